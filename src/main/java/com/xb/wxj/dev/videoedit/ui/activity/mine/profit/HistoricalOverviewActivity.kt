/*
 * Shows a paged history list fetched from one of two endpoints, picked by the "type" intent extra
 * and filtered by an optional time range and the "gourpBy" value. initView wires the refresh
 * layout and starts a refresh, and onRefresh and onLoadMore set page before calling the matching
 * fetch method. The fields page, startTime and endTime are shared by both fetch methods and sent
 * with every request. On success, page 1 replaces the adapter rows and any later page appends to
 * them, and load-more stays enabled while fewer rows are loaded than the server's total.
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
import com.xb.wxj.dev.videoedit.databinding.ActivityHistoryBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.HistoryListAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.TimeSelectDialog
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

class HistoricalOverviewActivity : BaseActivity<ActivityHistoryBinding>(), OnSingleClickListener,OnRefreshListener,
    OnLoadMoreListener {
    override fun getLayoutRes(): Int {
       return R.layout.activity_history
    }

    /**
     * One-based page sent with each request: onRefresh sets it to 1, onLoadMore raises it before
     * fetching, and a failed later page lowers it back.
     */
    var page:Int=1
    private val adapter by lazy{ HistoryListAdapter() }
    /**
     * Chooses the endpoint: 1 calls getVideoXuanShangHistoryList and any other value calls
     * getVideoSettlementHistoryList.
     */
    var type:Int=1
    /**
     * Sent with both requests and given to the adapter in initData, which also shows the
     * time-select button only when it is 1.
     */
    var gourpBy:Int=1
    /**
     * startTime and endTime hold the converted values from TimeUtils.dateToStamp2 that go to the
     * server; empty strings mean no time filter.
     */
    var startTime = "";
    var endTime = ""
    /**
     * sTime and eTime keep the dialog's own strings so that reopening the dialog starts from the
     * previous selection.
     */
    var sTime = ""
    var eTime = ""
    override fun initView(savedInstanceState: Bundle?) {
        gourpBy =  intent.getIntExtra("gourpBy",1)
        type =  intent.getIntExtra("type",1)
        binding.includeTitle.titleTv.text="历史概况"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.selectIv.setOnSingleClickListener(this)
        // Both listeners are registered before autoRefresh, so the refresh it starts reaches
        // onRefresh here and loads page 1.
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.smartrefreshLayout.autoRefresh()
        binding.recyclerview.layoutManager= LinearLayoutManager(this)
        binding.recyclerview.adapter=adapter
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false).titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }
    override fun initData() {
        adapter.groupBy = gourpBy
        if(gourpBy==1){
            binding.selectIv.visibility= View.VISIBLE
        }else{
            binding.selectIv.visibility= View.GONE
        }

    }

    override fun onSingleClick(v: View) {
        if(v==binding.includeTitle.ivBack){
            finish()
        }else if(v==binding.selectIv){
            // The dialog opens with the last selection; its callback stores the new strings,
            // converts them and reloads.
            TimeSelectDialog(this,sTime,eTime,{ s: String, e: String ->
                run {
                    sTime = s;
                    eTime = e;
                    // Only the start string is checked, so the end string is converted whenever a
                    // start is present.
                    if(s.isNotEmpty()) {
                        startTime = TimeUtils.dateToStamp2(s)
                        endTime = TimeUtils.dateToStamp2(e)
                    }else{
                        // an empty selection clears the time filter
                        startTime = ""
                        endTime = ""
                        sTime = ""
                        eTime = ""
                    }
                    // A refresh goes through onRefresh, which resets page to 1 so that the new
                    // filter applies from the first page.
                    binding.smartrefreshLayout.autoRefresh()
                }

            }).show()
        }
    }


    /**
     * Requests one page for the current gourpBy and time range; the first lambda passed to
     * onCallback handles failure and the second handles success.
     */
    private fun getVideoXuanShangHistoryList(){
        apiService().getVideoXuanShangHistoryList(gourpBy,page,startTime,endTime).onCallback(this,null,false,null,{
            // The failure path ends both a refresh and a load-more; page 1 shows the empty view,
            // later pages keep the rows and step the page counter back.
            run {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility=View.VISIBLE
                    binding.recyclerview.visibility= View.GONE
                    UIUtils.setEmptyTxt(this, binding.emptyView.emptyTv, "您还没有收益哦~", R.mipmap.no_money)
                } else {
                    page--
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }
        },{
            // The first page replaces all rows and switches between the empty view and the list,
            // while later pages only append rows.
            if (page == 1) {
                adapter.setList(it.data?.list)
                if(adapter.itemCount ==0){
                    binding.emptyView.emptyLayout.visibility=View.VISIBLE
                    binding.recyclerview.visibility= View.GONE
                    UIUtils.setEmptyTxt(this, binding.emptyView.emptyTv, "您还没有收益哦~", R.mipmap.no_money)
                }else{
                    binding.emptyView.emptyLayout.visibility=View.GONE
                    binding.recyclerview.visibility= View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()
            }else {
                binding.smartrefreshLayout.finishLoadMore()
                adapter.addData(it.data?.list!!)
            }
            // With pages of 10 rows and a total of 25, itemCount is 20 after page 2, so load-more
            // stays on; after page 3 it is 25 and load-more is switched off.
            if (adapter.itemCount < it.data?.total!!) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        })
    }
    /**
     * Follows the same paging and empty-view handling as getVideoXuanShangHistoryList, but against
     * the settlement history endpoint.
     */
    private fun getVideoSettlementHistoryList(){
        apiService().getVideoSettlementHistoryList(gourpBy,page,startTime,endTime).onCallback(this,null,false,null,{
            run {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility=View.VISIBLE
                    binding.recyclerview.visibility= View.GONE
                    UIUtils.setEmptyTxt(this, binding.emptyView.emptyTv, "您还没有收益哦~", R.mipmap.no_money)
                } else {
                    page--
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }
        },{
            if (page == 1) {
                adapter.setList(it.data?.list)
                if(adapter.itemCount ==0){
                    binding.emptyView.emptyLayout.visibility=View.VISIBLE
                    binding.recyclerview.visibility= View.GONE
                    UIUtils.setEmptyTxt(this, binding.emptyView.emptyTv, "您还没有收益哦~", R.mipmap.no_money)
                }else{
                    binding.emptyView.emptyLayout.visibility=View.GONE
                    binding.recyclerview.visibility= View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()
            }else {
                binding.smartrefreshLayout.finishLoadMore()
                adapter.addData(it.data?.list!!)
            }
            if (adapter.itemCount < it.data?.total!!) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        })
    }


    /**
     * Restarts from page 1, so the success path replaces the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        if (type == 1) {
            getVideoXuanShangHistoryList()
        }else{
            getVideoSettlementHistoryList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request; if it fails, the failure handler steps it back so
        // that the next load-more asks for the same page.
        page++
        if (type == 1) {
            getVideoXuanShangHistoryList()
        }else{
            getVideoSettlementHistoryList()
        }
    }

}
