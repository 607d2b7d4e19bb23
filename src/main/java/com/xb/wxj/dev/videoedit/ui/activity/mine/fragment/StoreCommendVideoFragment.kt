/*
 * Shows one brand's store videos in a three-column grid that can refresh and load more pages, and
 * starts a video task when an item is tapped. The brand id travels in the fragment arguments under
 * "vi_brand_id", and every request reads it back from there. initView first fetches the store
 * detail. If that detail allows videos, an auto refresh loads page 1 through onRefresh, and
 * load-more then fetches later pages while the shared page counter tracks the request. A tap
 * checks an installed app's version code and then asks for a video. Some error codes lead to a VIP
 * dialog or to a material download, and every successful path ends by opening VideoReviewActivity.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentStoreCommendVideoBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BRMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrandByRandomMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenmaterialVideoBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoListBean
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.adapter.StoreDetailAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.DownModelVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.ui.dialog.VipDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

import org.jetbrains.anko.startActivity

/**
 * 门店视频推荐库
 */
class StoreCommendVideoFragment : BaseFragment<FragmentStoreCommendVideoBinding>(), OnRefreshListener,
    OnLoadMoreListener, StoreDetailAdapter.OnItemClick {

    /**
     * One adapter instance is used for both replacing and appending rows, and its itemCount
     * decides whether load-more stays enabled.
     */
    private val adapter: StoreDetailAdapter by lazy { StoreDetailAdapter() }
    /**
     * A 1-based page number that onRefresh resets, onLoadMore advances before requesting, and the
     * error handler moves back.
     */
    var page: Int = 1
    /**
     * Holds the store detail response; only show_video is read from it.
     */
    var bean: LocalLifeDetailBean? = null

    /**
     * This is a member function, so an existing instance is needed to call it; it returns a new
     * fragment whose arguments hold the brand id.
     */
    fun newInstants(vi_brand_id: String): StoreCommendVideoFragment {
        val fragment = StoreCommendVideoFragment()
        val bundle = Bundle()
        bundle.putString("vi_brand_id", vi_brand_id)
        fragment.arguments = bundle
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentStoreCommendVideoBinding.inflate(inflater, container, false)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_store_commend_video
    }


    /**
     * The listeners and adapter must be set before the detail request, because that request's
     * success handler may trigger a refresh straight away.
     */
    override fun initView() {
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(this)

        // get门店详情api
        getLocalLifeDetailApi()
    }

    private fun getLocalLifeDetailApi() {
        apiService().getLocalLifeDetailApi(arguments?.getString("vi_brand_id")).onCallback(
            context,
            success = {
                this.bean = it.data
                if (bean?.show_video == 1) {
                    // autoRefresh runs the refresh animation and calls onRefresh, which loads page
                    // 1.
                    binding.smartrefreshLayout.autoRefresh()
                } else {
                    // Any other show_video value, including a null detail, shows the empty view
                    // and turns off both gestures, so the video list is never requested.
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                    binding.smartrefreshLayout.setEnableRefresh(false)
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }
        )
    }

    /**
     * If the request fails while page is above 1, page drops back, so a failed request for page 3
     * leaves page at 2 and the next load-more asks for page 3 again. If page 1 fails, the empty
     * view is shown instead. Both finish calls run, so whichever indicator is active stops.
     */
    private fun getStoreVideoListApi() {
        apiService().getStoreVideoListApi(arguments?.getString("vi_brand_id"), page).onCallback(
            context,
            error = {
                if (page > 1) page-- else {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            },
            success = {
                if (page == 1) {
                    // Page 1 replaces the list. The !! throws if the response data or its list is
                    // null.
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
                    // Later pages are appended to the rows already shown.
                    adapter.addData(it.data?.data!!)
                }
                if (adapter.itemCount < it.data?.total_count!!) {
                    // Load-more stays on while fewer rows are shown than total_count. For example,
                    // with a total of 25, if 12 rows are shown it stays enabled, and once 25 rows
                    // are shown it is disabled.
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getStoreVideoListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getStoreVideoListApi()
    }

    override fun onResult(item: StoreVideoListBean?) {
        // Stores the tapped id as a string in a shared LoginUtils field; a null item gives the
        // text "null".
        LoginUtils.goods_id = item?.id.toString()
        getVideoComposeNumApi(item)
    }


    private fun getVideoComposeNumApi(item: StoreVideoListBean?) {
        val code = UIUtils.getAppVersionCode(requireContext(), "com.ss.android.ugc.aweme")
        Log.d("TAG-->>", "抖音code=$code")
        when {
            // A code below the threshold, for example 220100, shows a toast and returns before any
            // request is sent.
            220200 > code -> {
                ToastUtils.showCenter("用户抖音版本过低，请先升级版本后在来抢单赚钱")
                return
            }
        }
        apiService().getBrokenmaterialVideo(item?.id, arguments?.getString("vi_brand_id")).onCallback(
            context,
            loadingDialog = loadingDialog,
            error = {
                when (it.code) {
                    // Error code 50001 opens the VIP dialog.
                    50001 -> VipDialog(requireContext()).show()
                    // For code 51000 the error payload is cast to BrokenmaterialVideoBean and its
                    // share_id is passed on as text. If the cast fails, the fallback still runs
                    // with an empty share id.
                    51000 -> try {
                        val data = it.data as BrokenmaterialVideoBean
                        val s = "${data.share_id}"
                        getBrandMaterialApi(item?.id, s)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getBrandMaterialApi(item?.id, "")
                    }
                    else -> {
                        // Any other error code shows the server message.
                        ToastUtils.showShort(it.msg)
                    }
                }
            },
            success = {
                if (it.data != null) {
                    // A success with null data does nothing. The !! on the brand argument throws
                    // if it is missing.
                    context?.startActivity<VideoReviewActivity>(
                        "cate_id" to item?.id,
                        "video_id" to it.data?.video_id,
                        "share_id" to it.data?.share_id,
                        "schema" to it.data?.schema,
                        "isVisibleTip" to "isVisibleTip",
                        "join_type" to "local_life",
                        "brand_id" to arguments?.getString("vi_brand_id")!!
                    )
                }
            }
        )
    }

    /**
     * Only success is handled here; the share id from the failed video request is carried through
     * to the review screen.
     */
    private fun getBrandMaterialApi(cate_id: String?, share_id: String) {
        apiService().getBrandMaterialApi(cate_id, arguments?.getString("vi_brand_id")).onCallback(
            context,
            loadingDialog = loadingDialog,
            success = {
                if (it.data != null) {
                    getDownModelVideo(it.data, cate_id, arguments?.getString("vi_brand_id")!!, share_id)
                }
            }
        )
    }

    private fun getDownModelVideo(bean: BrandByRandomMaterialBean?, cate_id: String?, brand_id: String, share_id: String?) {
        // The download dialog opens only when bgm, its video_id and the material list are all
        // present; otherwise a toast explains which part is missing.
        if (bean?.bgm != null) {
            if (bean.bgm?.video_id != null && bean.list != null) {
                // When the download finishes, the callback opens the review screen with an empty
                // video_id and schema, and adds the output path.
                DownModelVideoAndMusicDialog(requireContext(), bean.bgm?.video_id, bean.list as ArrayList<BRMaterialBean>) { outPath: String ->
                    context?.startActivity<VideoReviewActivity>(
                        "cate_id" to cate_id,
                        "video_id" to "",
                        "share_id" to share_id,
                        "schema" to "",
                        "join_type" to "local_life",
                        "isVisibleTip" to "isVisibleTip",
                        "brand_id" to brand_id,
                        "outPath" to outPath
                    )
                }.show()
            } else {
                ToastUtils.showCenter("该模板未获取到素材")
            }
        } else {
            ToastUtils.showCenter("该模板未配置背景音乐")
        }
     }
}
