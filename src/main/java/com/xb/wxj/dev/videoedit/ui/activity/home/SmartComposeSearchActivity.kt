/*
 * Lets the user search smart-compose templates by product name, pages the results into a
 * three-column grid, and turns a tapped template into a video opened in VideoReviewActivity. The
 * join_type intent extra ("brand" or "platform") decides the search type and the path a tap takes;
 * for "brand", the vibrand id comes from the user-info call. onRefresh resets the shared page
 * counter and onLoadMore advances it, and both call getSmartComposeListApi. A tap goes to
 * getRandomByMaterial, which either opens review at once or, on some failure codes, shows VIP
 * dialogs or download-and-compose dialogs that open review with the output path.
 */
package com.xb.wxj.dev.videoedit.ui.activity.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivitySmartComposeSearchBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BrandByRandomMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenmaterialVideoBean
import com.xb.wxj.dev.videoedit.net.bean.SmartComposeBean
import com.xb.wxj.dev.videoedit.ui.adapter.SmartComposeAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.DownLoadFreeDialog
import com.xb.wxj.dev.videoedit.ui.dialog.DownLoadVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.ui.dialog.DownModelVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.ui.dialog.VipDialog
import org.jetbrains.anko.startActivity

class SmartComposeSearchActivity : BaseActivity<ActivitySmartComposeSearchBinding>(),
    OnRefreshListener, OnLoadMoreListener, SmartComposeAdapter.OnItemClick, OnSingleClickListener {

    /**
     * Page number sent to the list API; it starts at 1, onRefresh sets it back to 1 and onLoadMore
     * adds one before each request.
     */
    var page = 1
    /**
     * Read from the intent in initView; it stays null when the extra is absent, and then neither
     * the "brand" nor the "platform" branch runs.
     */
    var join_type: String? = ""

    private val adapter: SmartComposeAdapter by lazy {
        SmartComposeAdapter()
    }
    /**
     * Only filled when the user-info call in initData succeeds with audit_state 2; until then it
     * stays empty, and that is what getSmartComposeListApi sends.
     */
    var vi_brand_id = ""//本用户的，绑定的品牌id
    override fun getLayoutRes(): Int {
        return R.layout.activity_smart_compose_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initView runs before initData, so join_type is already set when initData compares it to
        // "brand".
        join_type = intent.getStringExtra("join_type")
        binding.ivBack.setOnSingleClickListener(this)
        binding.searchBtn.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)

        // Three columns per row; the adapter sends item taps back to this activity through
        // onResult.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(this)
        //调取个人中心
        if (join_type == "brand") {
            // The brand id is needed by every brand search, so it is fetched once here, while a
            // tap in onResult fetches the user info again.
            onCallback(apiService().getUserInfo(), success = {
                if (it.data?.vibrand != null && it.data?.vibrand?.audit_state == 2) {
                    vi_brand_id = it.data?.vibrand?.id.toString()
                } else {
                    ToastUtils.showShort("账号正在审核中，请稍候再试")
                }

            })
        } else {
            vi_brand_id = ""
        }

    }


    override fun onSingleClick(view: View) {
        when (view) {
            binding.ivBack -> {
                finish()
            }
            binding.searchBtn -> {
                if (binding.edContent.text.toString().isEmpty()) {
                    ToastUtils.showCenter("请输入商品名称")
                } else {
                    // The search only triggers the refresh animation; onRefresh then resets the
                    // page and loads the list, so a new query always starts at page 1.
                    binding.smartrefreshLayout.autoRefresh()

                }

            }
        }
    }

    private fun getSmartComposeListApi() {
        // Brand users always search with type 0; otherwise the caller's "type" extra is used, and
        // it is 1 when that extra is missing.
        val type = if (join_type == "brand") {
            0
        } else {
            intent.getIntExtra(
                "type",
                1
            )
        }
        // The query text is read again on every page load, so editing the field and then scrolling
        // sends the new text with the next page number.
        onCallback(
            apiService().getSmartComposeListApi(
                "",
                binding.edContent.text.toString(),
                page,
                vi_brand_id,
                type
            ),
            this,
            success = {
                if (page == 1) {
                    // On page 1 the empty view replaces the grid when the server sends no items,
                    // and setList then replaces the old results.
                    if (it.data?.data!!.isEmpty()) {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    } else {
                        binding.emptyView.emptyLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    adapter.setList(it.data?.data)


                } else {
                    binding.smartrefreshLayout.finishLoadMore()


                    // Later pages are added to the end of the existing list, not put in its place.
                    adapter.addData(it.data?.data!!)
                }
                if (adapter.itemCount < it.data?.total_count!!) {
                    // Load more stays on only while fewer items are shown than the server total:
                    // with 30 of 45 loaded it stays on, and at 45 of 45 it turns off.
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }

            },
            failure = {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again; for example, page 3 fails, page goes back to 2, and the
                    // next scroll requests 3.
                    page--
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }
        )
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getSmartComposeListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getSmartComposeListApi()
    }


    /**
     * Brand users must pass the audit check again before any material request; any join_type other
     * than "brand" or "platform" does nothing.
     */
    override fun onResult(item: SmartComposeBean?) {

        if (join_type == "brand") {
            onCallback(apiService().getUserInfo(), success = {
                if (it.data?.vibrand != null && it.data?.vibrand?.audit_state == 2) {
                    getRandomByMaterial(item?.id,it.data?.vibrand?.id.toString())
                } else {
                    ToastUtils.showShort("账号正在审核中，请稍候再试")
                }

            })
        } else if (join_type == "platform") {
            // Platform users send an empty brand id.
            getRandomByMaterial(item?.id,"")
        }

    }


    /**
     * On success with data, opens review with the server's video_id, share_id and schema. On
     * failure the branch depends on the response code, and any code not handled below only shows
     * its message.
     */
    private fun getRandomByMaterial(cate_id: String?, brand_id: String) {
        onCallback(
            apiService().getBrokenmaterialVideo(cate_id, brand_id),
            this,
            loadingDialog,
            success = {
                if (it.data != null) {
                    val dat = it.data
                    startActivity<VideoReviewActivity>(
                        "cate_id" to cate_id,
                        "video_id" to dat?.video_id,
                        "share_id" to dat?.share_id,
                        "schema" to dat?.schema,
                        "join_type" to join_type,
                        "brand_id" to brand_id
                    )
                }
            }, failure = {
                when (it.code) {
                    50001 -> {
                        // Uses the same "type" extra, with default 1, as the search: type 1 first
                        // asks the server whether the free-VIP offer is on, and other types go
                        // straight to the plain VIP dialog.
                        if (intent.getIntExtra("type", 1) == 1) {
                            getHuaweiVipSwitch(cate_id)
                        } else {
                            val vipDialog = VipDialog(this)
                            vipDialog.show()
                        }

                    }
                    51000 -> {
                        // For this code the failure payload is cast to BrokenmaterialVideoBean and
                        // carries the share_id and ena_temp used to choose the local compose path.
                        val brokenmaterialVideoBean = it.data as BrokenmaterialVideoBean
                        getOldProcess(cate_id!!, brokenmaterialVideoBean)
                    }
                    else -> {
                        ToastUtils.showShort(it.msg)
                    }
                }

            })

    }


    /**
     * When the switch is "1", the VIP dialog gets the category and a click callback that opens
     * DownLoadFreeDialog with the value the dialog passes back; any other value shows the plain
     * VIP dialog, and null data shows nothing.
     */
    private fun getHuaweiVipSwitch(cate_id: String?) {
        onCallback(apiService().getHuaweiVipSwitch(), this, loadingDialog, success = {
            if (it.data != null) {
                if (it.data?.huaweiFreeVipSwitch == "1") {
                    val vipDialog = VipDialog(this, cate_id, true, clickFun = {
                        val downLoadFreeDialog = DownLoadFreeDialog(this, it!!)
                        downLoadFreeDialog.show()
                    })
                    vipDialog.show()
                } else {
                    val vipDialog = VipDialog(this)
                    vipDialog.show()
                }
            }
        })
    }


    /**
     * Picks a compose path from the payload: for platform users, ena_temp "0" uses the
     * random-material dialog and any other value uses the defective-material list; every other
     * join_type takes the brand material path.
     */
    private fun getOldProcess(cate_id: String, brokenmaterialVideoBean: BrokenmaterialVideoBean) {
        try {
            val share_id = brokenmaterialVideoBean.share_id.toString()
            val ena_temp = brokenmaterialVideoBean.ena_temp.toString()
            Log.d("TAG-->>", "share_id=$share_id,,ena_temp=$ena_temp")
            if (join_type == "platform") {
                if (ena_temp == "0") {
                    getRandomByPlatForm(cate_id, share_id)
                } else {
                    getBrokenmaterialBkList(cate_id, share_id)
                }

            } else {
                getBrandApi(cate_id, share_id)
            }
        } catch (ex: Exception) {
            // If reading the payload throws, the code falls back to the platform random-material
            // path with an empty share_id.
            ex.printStackTrace()
            getRandomByPlatForm(cate_id, "")
        }

    }


    /**
     * Loads random material for the category and shows DownLoadVideoAndMusicDialog; once composing
     * finishes, its callback opens review with the output path and empty video_id, schema and
     * brand_id.
     */
    private fun getRandomByPlatForm(cate_id: String, share_id: String) {
        onCallback(
            apiService().getRandomByMaterial(cate_id),
            this, loadingDialog,
            success = {

                it.data?.let {
                    DownLoadVideoAndMusicDialog(this, it, clickFun = { outPath ->
                        Log.d("TAG-->>", "合成后路径=$outPath")
                        startActivity<VideoReviewActivity>(
                            "cate_id" to cate_id,
                            "video_id" to "",
                            "share_id" to share_id,
                            "schema" to "",
                            "join_type" to join_type,
                            "brand_id" to "",
                            "outPath" to outPath
                        )
                    }
                    ).show()
                }
            }
        )

    }


    //残次品通道，去下载素材
    private fun getBrokenmaterialBkList(cate_id: String, share_id: String) {
        // Passes the list with an empty brand id to getDownModelVideo, which checks it and shows
        // the download dialog.
        onCallback(apiService().getBrokenmaterialBkList(cate_id),
            this,
            loadingDialog,
            success = {
                if (it.data != null) {
                    getDownModelVideo(it.data, cate_id, "", share_id)
                }
            })
    }

    /**
     * Fetches the user again for the brand id without checking audit_state; when vibrand is null,
     * nothing happens.
     */
    private fun getBrandApi(cate_id: String, share_id: String) {
        onCallback(apiService().getUserInfo(), success = {
            if (it.data?.vibrand != null) {
                getBrandrandomMaterialApi(cate_id, it.data?.vibrand?.id.toString(), share_id)
            }
        })
    }

    /**
     * Same last step as the defective-material path, but sends the brand id with the request and
     * passes it on to review.
     */
    private fun getBrandrandomMaterialApi(cate_id: String, brand_id: String, share_id: String) {
        onCallback(apiService().getBrandMaterialApi(cate_id, brand_id), this, loadingDialog, success = {
            if (it.data != null) {
                getDownModelVideo(it.data, cate_id, brand_id, share_id)

            }
        })
    }


    private fun getDownModelVideo(bean: BrandByRandomMaterialBean?, cate_id: String, brand_id: String, share_id: String) {
        // Checked in order: a missing bgm shows one message; a missing bgm video_id or material
        // list shows another; only then does the download dialog open.
        if (bean?.bgm == null) {
            ToastUtils.showCenter("该模板未配置背景音乐")
        } else if (bean.bgm?.video_id == null || bean.list == null) {
            ToastUtils.showCenter("该模板未获取到素材")
        } else {
            // The dialog downloads the bgm video and the material list; its callback gets the
            // output path and opens review with the category, share and brand ids passed in here.
            val downModelVideoAndMusicDialog = DownModelVideoAndMusicDialog(
                this,
                bean.bgm?.video_id,
                bean.list,
                clickFun = { outPath ->
                    //合成成功回调地址
                    startActivity<VideoReviewActivity>(
                        "cate_id" to cate_id,
                        "video_id" to "",
                        "share_id" to share_id,
                        "schema" to "",
                        "join_type" to join_type,
                        "brand_id" to brand_id,
                        "outPath" to outPath


                    )

                })
            downModelVideoAndMusicDialog.show()
        }


    }

}
