/*
 * Shows a paged list of earnings rows for one of two modes, picked by the "type" intent extra and
 * optionally narrowed to a date range. initView reads type and wires the click, refresh and
 * load-more listeners. initData then picks the adapter that matches type and starts a refresh.
 * onRefresh and onLoadMore set the page counter and call the fetch method for the current mode,
 * which fills the adapter, toggles the empty view and turns load-more on or off. The page, the
 * range strings and type are shared between these callbacks, and initData relies on type having
 * already been read.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.profit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityProfitDetailBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.CloudProfitDetailAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.TaskProfitDetailAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.TimeSelectDialog
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

class ProfitDetailActivity : BaseActivity<ActivityProfitDetailBinding>(), OnSingleClickListener,
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Starts at 1. onRefresh resets it to 1 and onLoadMore bumps it before fetching. A failed
     * later page steps it back, so the next load-more asks for the same page again.
     */
    var page = 1

    //1是悬赏模式 其他是探店
    var type = 1
    /**
     * startTime and endTime are the converted values sent to the API, while sTime and eTime keep
     * the raw dialog strings so the dialog reopens with the last choice. All four are empty when
     * no range is chosen.
     */
    var startTime = ""
    var endTime = ""
    var sTime = ""
    var eTime = ""

    /**
     * Both adapters are lazy, and type is set only in initView. So only the adapter for the chosen
     * mode is ever touched by initData and the matching fetch, and the other is never built.
     */
    private val cloudAdapter by lazy {
        CloudProfitDetailAdapter()
    }
    private val taskAdapter by lazy {
        TaskProfitDetailAdapter()
    }

    override fun onLastClick(view: View) {
        super<OnSingleClickListener>.onLastClick(view)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra falls back to 1, which selects the reward-mode title, taskAdapter and
        // the reward endpoint.
        type = intent.getIntExtra("type", 1)
        binding.includeTitle.titleTv.text = if (type == 1) "悬赏收益明细" else "探店收益明细"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)

        binding.selectIv.setOnSingleClickListener(this)

        // This activity handles both gestures. Each one goes through page before calling the
        // mode's fetch.
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)

    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        // Light status and navigation icons on a black navigation bar. titleBarMarginTop pushes
        // the included title bar below the status bar.
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false).titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        if (type == 1) {
            binding.recyclerview.adapter = taskAdapter
        } else {
            binding.recyclerview.adapter = cloudAdapter
        }
        // autoRefresh fires onRefresh, which loads page 1. Apart from user gestures, this is how
        // the first load starts.
        binding.smartrefreshLayout.autoRefresh()
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.selectIv) {
            // The dialog is seeded with the previous raw strings, and its callback returns the new
            // start and end strings.
            TimeSelectDialog(this, sTime, eTime) { s, e ->
                sTime = s
                eTime = e
                // Only the start string is checked. If it is empty, all four range fields are
                // cleared, so the next fetch is unfiltered and the dialog reopens blank.
                if (s.isNotEmpty()) {
                    //不为空，日期转时间戳
                    startTime = TimeUtils.dateToStamp2(s)
                    endTime = TimeUtils.dateToStamp2(e)
                } else {
                    //为空
                    startTime = ""
                    endTime = ""
                    sTime = ""
                    eTime = ""
                }
                // Refreshing restarts from page 1 with the new range, so the rows already shown
                // are replaced rather than appended to.
                binding.smartrefreshLayout.autoRefresh()
            }.show()
        }
    }




    /**
     * Fetches one page of reward-mode rows into taskAdapter. On error it ends both refresh and
     * load-more, since either one may have started the call. A failed first page shows the empty
     * placeholder; a failed later page steps the page counter back and keeps the shown rows.
     */
    private fun getVideoXuanshangSettlementDetail() {
        //收益明细列表分页
        apiService().getVideoXuanshangSettlementDetail(page, startTime, endTime)
            .onCallback(this, error = {
                if (page > 1) {
                    page--
                } else {
                    binding.emptyView.emptyLayout.visibility= View.VISIBLE
                    binding.recyclerview.visibility= View.GONE
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
                UIUtils.setEmptyTxt(
                    this,
                    binding.emptyView.emptyTv,
                    "您还没有收益哦~",
                    R.mipmap.no_money
                )
            }) {

                // Page 1 replaces the whole list with setList, and later pages append with
                // addData. The empty placeholder is decided only for page 1.
                if (page == 1) {
                    taskAdapter.setList(it.data?.list)
                    if (taskAdapter.itemCount == 0) {
                        binding.emptyView.emptyLayout.visibility= View.VISIBLE
                        binding.recyclerview.visibility= View.GONE
                        UIUtils.setEmptyTxt(
                            this,
                            binding.emptyView.emptyTv,
                            "您还没有收益哦~",
                            R.mipmap.no_money
                        )
                    } else {
                        binding.emptyView.emptyLayout.visibility= View.GONE
                        binding.recyclerview.visibility= View.VISIBLE
                    }

                    // A page-1 result always comes from a refresh, so only the refresh indicator
                    // is finished here, and later pages finish load-more.
                    binding.smartrefreshLayout.finishRefresh()
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    taskAdapter.addData(it.data?.list!!)
                }

                // Load-more stays enabled while fewer rows are shown than the server's total. With
                // total 25 and 20 rows shown it stays on, and once all 25 are shown it turns off.
                if (taskAdapter.itemCount < it.data?.total!!) {
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }
    }

    /**
     * Same paging, empty-view and error handling as the reward-mode fetch, but it calls the other
     * endpoint and fills cloudAdapter.
     */
    private fun getVideoTandianSettlementDetail() {
        //收益明细列表分页
        apiService().getVideoTandianSettlementDetail(page, startTime, endTime)
            .onCallback(this, error = {
                if (page > 1) {
                    page--
                } else {
                    binding.emptyView.emptyLayout.visibility= View.VISIBLE
                    binding.recyclerview.visibility= View.GONE
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
                UIUtils.setEmptyTxt(
                    this,
                    binding.emptyView.emptyTv,
                    "您还没有收益哦~",
                    R.mipmap.no_money
                )
            }) {

                if (page == 1) {
                    cloudAdapter.setList(it.data?.list)
                    if (cloudAdapter.itemCount == 0) {
                        binding.emptyView.emptyLayout.visibility= View.VISIBLE
                        binding.recyclerview.visibility= View.GONE
                        UIUtils.setEmptyTxt(
                            this,
                            binding.emptyView.emptyTv,
                            "您还没有收益哦~",
                            R.mipmap.no_money
                        )
                    } else {
                        binding.emptyView.emptyLayout.visibility= View.GONE
                        binding.recyclerview.visibility= View.VISIBLE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    cloudAdapter.addData(it.data?.list!!)
                }
                // Same rule as for the other mode: load-more is allowed only while cloudAdapter
                // holds fewer rows than the reported total.
                if (cloudAdapter.itemCount < it.data?.total!!) {
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every refresh restarts at the first page, whether it came from a pull, initData or the
        // date dialog.
        page = 1
        if (type == 1) {
            getVideoXuanshangSettlementDetail()
        } else {
            getVideoTandianSettlementDetail()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, and the fetch's error path undoes this if
        // the request fails.
        page++
        if (type == 1) {
            getVideoXuanshangSettlementDetail()
        } else {
            getVideoTandianSettlementDetail()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_profit_detail
    }
}
