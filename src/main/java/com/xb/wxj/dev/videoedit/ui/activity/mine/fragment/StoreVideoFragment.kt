/*
 * Shows a brand's store videos in a three-column paged grid, and opens VideoReviewActivity when
 * one is tapped. The brand comes from the MyShowBean argument. Refresh and load-more both call
 * getStoreVideoListApi, and the shared page counter decides whether the results replace the list
 * or extend it. A tap first asks the server for an existing video. On error code 51000 it fetches
 * the brand's material instead and passes the background music id and clip list to
 * DownModelVideoAndMusicDialog, whose output path is sent to the same activity.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fragment

import android.os.Bundle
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
import com.xb.wxj.dev.videoedit.databinding.FragmentStoreVideoBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BRMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrandByRandomMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenmaterialVideoBean
import com.xb.wxj.dev.videoedit.net.bean.MyShowBean
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoListBean
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.adapter.StoreVideoAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.DownModelVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils

import java.util.ArrayList

import org.jetbrains.anko.startActivity

class StoreVideoFragment : BaseFragment<FragmentStoreVideoBinding>(), OnLoadMoreListener,
    OnRefreshListener, StoreVideoAdapter.OnItemClick {

    /**
     * Brand source for every request here; its vi_brand_id is sent to the list, video and material
     * calls, and it is read from the arguments in initView.
     */
    var item: MyShowBean? = null
    /**
     * Created on first use, so initView's assignment and every later setList or addData share one
     * adapter instance.
     */
    private val adapter: StoreVideoAdapter by lazy {
        StoreVideoAdapter()
    }

    /**
     * Builds a new fragment rather than configuring this one; the item is stored under the "item"
     * key that initView reads back.
     */
    fun newInstants(item: MyShowBean?): StoreVideoFragment {
        val fragment = StoreVideoFragment()
        val bundle = Bundle()
        bundle.putSerializable("item", item)
        fragment.arguments = bundle
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoreVideoBinding {
        return FragmentStoreVideoBinding.inflate(inflater, container, false)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_store_video
    }

    override fun initView() {
        binding.recyclerview.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerview.adapter = adapter
        // This must run before autoRefresh below, because the refresh it starts builds the request
        // from item.
        item = arguments?.getSerializable("item") as MyShowBean?

        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        // Starts the first load through onRefresh, which sets page to 1.
        binding.smartrefreshLayout.autoRefresh()

        adapter.setOnItemClick(this)
    }


    /**
     * One-based page of the last request; onRefresh resets it, onLoadMore advances it, and a
     * failed later page steps it back.
     */
    var page = 1

    private fun getStoreVideoListApi() {
        apiService().getStoreVideoListApi(
            item?.vi_brand_id.toString(),
            page
        ).onCallback(
            context = context,
            error = {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // Rolls back the increment so the next load-more asks for the same page again;
                    // for example, a failed page 3 leaves page at 2, and the next load-more
                    // retries 3.
                    page -= 1
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            },
            success = {
                if (page == 1) {
                    if (it.data?.data!!.isEmpty()) {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    } else {
                        binding.emptyView.emptyLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    // Page 1 replaces the whole list, so stale rows from an earlier refresh are
                    // dropped.
                    adapter.setList(it.data?.data)
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    adapter.addData(it.data?.data!!)
                }
                if (adapter.itemCount < it.data?.total_count!!) {
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        getStoreVideoListApi()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getStoreVideoListApi()
    }

    /**
     * Tap callback from StoreVideoAdapter; it records the goods id on LoginUtils before the lookup
     * starts.
     */
    override fun onResult(item: StoreVideoListBean?) {
        LoginUtils.goods_id = item?.id.toString()
        getVideoComposeNumApi(item)
    }

    private fun getVideoComposeNumApi(item: StoreVideoListBean?) {
        apiService().getBrokenmaterialVideo(
            goods_id = item?.id,
            vi_brand_id = item?.vi_brand_id.toString()
        ).onCallback(
            context = context,
            loadingDialog = getLoadingDialog(),
            success = { it ->
                if (it.data != null) {
                    // A non-null data means the server already has a video, so its video_id,
                    // share_id and schema are passed on directly.
                    context?.startActivity<VideoReviewActivity>(
                        "cate_id" to item?.id,
                        "video_id" to it.data?.video_id,
                        "share_id" to it.data?.share_id,
                        "schema" to it.data?.schema,
                        "isVisibleTip" to "isVisibleTip",
                        "join_type" to "local_life",
                        "brand_id" to item?.vi_brand_id.toString()
                    )
                }
            },
            error = {
                // Code 51000 falls back to building the video from the brand's material
                if (it.code == 51000) {
                    var share_id: String? = null
                    try {
                        // If data is missing or is not a BrokenmaterialVideoBean, the cast throws
                        // and the catch below retries with an empty share id, so the fallback runs
                        // in both cases.
                        share_id = (it.data as BrokenmaterialVideoBean).share_id.toString()
                        getBrandMaterialApi(item?.id, share_id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getBrandMaterialApi(item?.id, "")
                    }
                }
            }
        )
    }

    /**
     * The cate_id parameter is sent as goods_id, and the brand always comes from the fragment's
     * item, not from the tapped entry.
     */
    private fun getBrandMaterialApi(cate_id: String?, share_id: String?) {
        apiService().getBrandMaterialApi(
            goods_id = cate_id,
            vi_brand_id = item?.vi_brand_id.toString()
        ).onCallback(
            context = requireContext(),
            loadingDialog = getLoadingDialog(),
            success = { it ->
                if (it.data != null) {
                    // The brand id is passed on so the review screen receives the same brand that
                    // was used for the material request.
                    getDownModelVideo(it.data, cate_id, item?.vi_brand_id.toString(), share_id)
                }
            }
        )
    }

    private fun getDownModelVideo(bean: BrandByRandomMaterialBean?, cate_id: String?, brand_id: String?, share_id: String?) {
        // Each guard shows a centred toast and stops, so the dialog opens only when a background
        // music entry with a video_id and a material list are both present.
        if (bean?.bgm == null) {
            ToastUtils.showCenter("\u8be5\u6a21\u677f\u672a\u914d\u7f6e\u80cc\u666f\u97f3\u4e50")
            return
        }

        if (bean.bgm?.video_id == null || bean.list == null) {
            ToastUtils.showCenter("\u8be5\u6a21\u677f\u672a\u83b7\u53d6\u5230\u7d20\u6750")
            return
        }


        requireContext().let {
            // The dialog gets the music video id and the clips; when it finishes, its callback
            // opens VideoReviewActivity with empty video_id and schema, plus the produced outPath.
            DownModelVideoAndMusicDialog(it, bean.bgm?.video_id, bean.list as ArrayList<BRMaterialBean>?) { outPath ->
                context?.startActivity<VideoReviewActivity>(
                    "cate_id" to cate_id,
                    "video_id" to "",
                    "share_id" to share_id,
                    "schema" to "",
                    "isVisibleTip" to "isVisibleTip",
                    "join_type" to "local_life",
                    "brand_id" to brand_id,
                    "outPath" to outPath
                )
            }.show()
        }
    }

}
