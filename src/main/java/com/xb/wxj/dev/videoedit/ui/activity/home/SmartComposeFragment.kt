/*
 * Shows a paged three-column grid of compose templates for one category and turns a tapped
 * template into a video preview through a chain of network calls. lazyInit reads the arguments,
 * wires the refresh and load-more listeners and starts the first refresh, which runs
 * getSmartComposeListApi through onRefresh. The page counter is shared by onRefresh, onLoadMore
 * and the request callbacks. A tap goes through onResult to getRandomByMaterial, whose result code
 * picks a membership dialog, the older material-download flow, or a direct jump to
 * VideoReviewActivity.
 */
package com.xb.wxj.dev.videoedit.ui.activity.home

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
import com.xb.wxj.dev.videoedit.databinding.FragmentSmartComposeBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BRMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrandByRandomMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenmaterialVideoBean
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean
import com.xb.wxj.dev.videoedit.net.bean.SmartComposeBean
import com.xb.wxj.dev.videoedit.ui.adapter.SmartComposeAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.DownLoadFreeDialog
import com.xb.wxj.dev.videoedit.ui.dialog.DownLoadVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.ui.dialog.DownModelVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.ui.dialog.VipDialog
import org.jetbrains.anko.startActivity

class SmartComposeFragment : BaseFragment<FragmentSmartComposeBinding>(), OnRefreshListener,
    OnLoadMoreListener, SmartComposeAdapter.OnItemClick {

    //是否懒加载初始化完成
    var isLazyInit: Boolean = false

    //模板分类
    var item: SmartClassifyListBean? = null

    //平台模板  品牌模板
    var join_type: String? = null

    //模板类型
    var checkType: Int? = 1

    /**
     * One-based page index. onLoadMore raises it before the request and a failed load-more lowers
     * it again, so the same page is requested next time.
     */
    var page: Int = 1

    /**
     * Created once and reused across refreshes: page 1 replaces its list, later pages append to
     * it.
     */
    private val adapter by lazy {
        SmartComposeAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SmartComposeFragment {
            // No arguments bundle is attached here, so lazyInit reads item and join_type as null
            // and checkType as null.
            val fragment = SmartComposeFragment()
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.fragment_smart_compose

    override fun initView() {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSmartComposeBinding.inflate(inflater, container, false)

    override fun lazyInit() {
        item = arguments?.getSerializable("item") as SmartClassifyListBean?
        join_type = arguments?.getString("join_type")
        // This overrides the default of 1. With no bundle the safe call yields null; with a bundle
        // lacking "type", getInt returns 0.
        checkType = arguments?.getInt("type")
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(this)
        // autoRefresh invokes onRefresh, so the first page loads through the same path as a
        // pull-to-refresh.
        binding.smartrefreshLayout.autoRefresh()
        isLazyInit = true
    }

    private fun getSmartComposeListApi() {
        // For brand templates checkType is forced to 0 before every request, whatever came from
        // the arguments. This also means a 50001 result in getRandomByMaterial always shows the
        // plain VipDialog for brand.
        if (join_type == "brand") {
            //品牌专属模板
            checkType = 0
        }
        // item?.id.toString() yields the text "null" when item is null, and that text is sent as
        // the category id.
        onCallback(
            apiService().getSmartComposeListApi( item?.id.toString(), "", page, "", checkType),
            mContext = context,
            failure = {
                if (page == 1) {
                    // A failed first page shows the empty view. Both finish calls below run
                    // because either a refresh or a load-more may be in progress.
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // Rolls back the increment from onLoadMore. For example, if page 3 fails the
                    // counter returns to 2, and the next load-more asks for 3 again.
                    page--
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
                    // setList replaces the whole list on refresh.
                    adapter.setList(it.data?.data)
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    // addData appends the new page to the rows already shown.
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

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getSmartComposeListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getSmartComposeListApi()
    }

    /**
     * Called by the adapter when a template is tapped. For brand, fresh user info is fetched
     * first. Only a vibrand whose audit_state is 2 continues; any other state shows the
     * under-review toast. A join_type other than brand or platform does nothing.
     */
    override fun onResult(item: SmartComposeBean?) {
        if (join_type == "brand") {
            //品牌专属视频
            onCallback(
                apiService().getUserInfo(),
                mContext = null,
                success = {
                    var isSus = false
                    if (it.data?.vibrand != null && it.data?.vibrand?.audit_state != null && it.data?.vibrand?.audit_state == 2) {
                        isSus = true
                    }
                    if (isSus) {
                        getRandomByMaterial(item?.id, it.data?.vibrand?.id.toString())
                    } else {
                        ToastUtils.showShort("账号正在审核中，请稍候再试")
                    }
                }
            )
        } else if (join_type == "platform") {
            //平台视频
            getRandomByMaterial(item?.id, "")
        }
    }

    /**
     * 破损素材判断
     * @param cate_id String
     */
    private fun getRandomByMaterial(cate_id: String?, brand_id: String?) {
        // On success with data, the preview opens with the server's video_id, share_id and schema.
        // On failure, code 50001 leads to membership handling, and 51000 runs the older flow using
        // the failure payload cast to BrokenmaterialVideoBean. Any other code shows the server
        // message.
        onCallback(
            apiService().getBrokenmaterialVideo(cate_id, brand_id),
            mContext = context,
            loadingDialog = getLoadingDialog(),
            failure = {
                when (it.code) {
                    50001 -> {
                        // Only checkType 1 asks the server which membership dialog to show. A null
                        // or any other value, which includes every brand request, shows the plain
                        // VipDialog.
                        if (checkType == null || checkType != 1) {
                            //弹出开通会员弹框
                            VipDialog(requireActivity()).show()
                        } else {
                            getHuaweiVipSwitch(cate_id)

                        }
                    }
                    51000 -> {
                        //原流程
                        getOldProcess(cate_id!!, it.data as BrokenmaterialVideoBean)
                    }
                    else -> ToastUtils.showShort(it.msg)
                }
            },
            success = {
                if (it.data != null) {
                    //跳到视频预览页面
                    context?.let { context ->
                        val schema = it.data?.schema
                        context.startActivity<VideoReviewActivity>(
                            "cate_id" to cate_id,
                            "video_id" to it.data?.video_id,
                            "share_id" to it.data?.share_id,
                            "schema" to schema,
                            "join_type" to join_type,
                            "brand_id" to brand_id
                        )
                    }
                }
            }
        )
    }

    /**
     * 根据华为免费模板开关决定弹出哪种会员弹框
     * @param id String?  模板id
     */
    private fun getHuaweiVipSwitch(id: String?) {
        // If huaweiFreeVipSwitch is "1", the VipDialog gets the template id, a true flag and a
        // callback. That callback's string opens DownLoadFreeDialog. Any other value shows the
        // plain dialog, and null data shows nothing.
        onCallback(
            apiService().getHuaweiVipSwitch(),
            mContext = requireActivity(),
            loadingDialog = getLoadingDialog(),
            success = {
                if (it.data != null) {
                    if (it.data?.huaweiFreeVipSwitch == "1") {
                        //打开会员弹框
                        VipDialog(requireActivity(), id, true) { s ->
                            //去下载视频
                            DownLoadFreeDialog(requireActivity(), s!!).show()
                        }.show()
                    } else {
                        //打开会员弹框
                        VipDialog(requireActivity()).show()
                    }
                }
            },
        )
    }

    /**
     * 原流程
     */
    private fun getOldProcess(cateId: String?, data: BrokenmaterialVideoBean) {
        try {
            // toString on a missing value gives "null", so ena_temp is "0" only when the server
            // sends 0. Anything else, including absence, takes the backup template branch.
            val share_id = data.share_id.toString()
            val ena_temp = data.ena_temp.toString()
            Log.d("TAG-->>", "share_id=$share_id,,ena_temp=$ena_temp")
            if (join_type == "platform") {
                //平台视频
                if (ena_temp == "0") {
                    //为0时走普通模板流程
                    getRandomByPlatForm(cateId, share_id)
                } else {
                    //否则走备用模板
                    getBrokenmaterialBkList(cateId, share_id)
                }
            } else {
                //品牌视频
                getBrandApi(cateId, share_id)
            }
        } catch (e: Exception) {
            // On any exception the flow falls back to the ordinary platform template with an empty
            // share id.
            e.printStackTrace()
            getRandomByPlatForm(cateId, "")
        }
    }

    /**
     * Fetches random material for the category. DownLoadVideoAndMusicDialog receives it and
     * reports the composed file path. The preview then opens with empty video_id and schema plus
     * that outPath.
     */
    private fun getRandomByPlatForm(cate_id: String?, share_id: String?) {
        onCallback(
            apiService().getRandomByMaterial(cate_id),
            mContext = context,
            loadingDialog = getLoadingDialog(),
            success = {
                if (it.data != null) {
                    DownLoadVideoAndMusicDialog(requireContext(), it.data!!) { outPath ->
                        Log.d("TAG-->>", "合成后路径=$outPath")
                        context?.let { context ->
                            context.startActivity<VideoReviewActivity>(
                                "cate_id" to cate_id,
                                "video_id" to "",
                                "share_id" to share_id,
                                "schema" to "",
                                "join_type" to join_type,
                                "brand_id" to "",
                                "outPath" to outPath
                            )
                        }
                    }.show()
                }
            }
        )
    }

    /**
     * Backup templates go to the same download step as brand templates, with an empty brand_id.
     */
    private fun getBrokenmaterialBkList(cate_id: String?, share_id: String?) {
        onCallback(
            apiService().getBrokenmaterialBkList(cate_id),
            mContext = requireContext(),
            loadingDialog = getLoadingDialog(),
            success = {
                if (it.data != null) {
                    getDownModelVideo(it.data, cate_id, "", share_id)
                }
            }
        )
    }

    /**
     * Fetches user info again only to get the brand id. Without a vibrand, nothing further happens
     * and no message is shown.
     */
    private fun getBrandApi(cate_id: String?, share_id: String?) {
        onCallback(
            apiService().getUserInfo(),
            mContext = null,
            success = {
                if (it.data?.vibrand != null) {
                    getBrandrandomMaterialApi(cate_id, it.data?.vibrand?.id.toString(), share_id)
                }
            }
        )
    }

    /**
     * Loads the brand's material for the category and passes it, with the brand id, to the shared
     * download step.
     */
    private fun getBrandrandomMaterialApi(cate_id: String?, brand_id: String?, share_id: String?) {
        onCallback(
            apiService().getBrandMaterialApi(cate_id, brand_id),
            mContext = context,
            loadingDialog = getLoadingDialog(),
            success = {
                if (it.data != null) {
                    getDownModelVideo(it.data, cate_id, brand_id, share_id)
                }
            }
        )
    }

    /**
     * 下载模板背景音乐和素材后跳转预览
     * @param bean BrandByRandomMaterialBean?
     * @param brand_id String?
     */
    private fun getDownModelVideo(bean: BrandByRandomMaterialBean?, cate_id: String?, brand_id: String?, share_id: String?) {
        //判断数据是否有缺失
        if (bean?.bgm == null) {
            // The checks run in order: a missing bgm is reported first, then a missing bgm video
            // id or material list. Only complete data reaches the download dialog.
            ToastUtils.showCenter("该模板未配置背景音乐")
        } else if (bean.bgm?.video_id == null || bean.list == null) {
            ToastUtils.showCenter("该模板未获取到素材")
        } else {
            // Downloads the background music and material, then opens the preview with the
            // resulting outPath, an empty video_id and schema, and the given brand_id.
            DownModelVideoAndMusicDialog(
                requireContext(),
                bean.bgm?.video_id,
                bean.list as ArrayList<BRMaterialBean>
            ) { outPath ->
                context?.let { context ->
                    context.startActivity<VideoReviewActivity>(
                        "cate_id" to cate_id,
                        "video_id" to "",
                        "share_id" to share_id,
                        "schema" to "",
                        "join_type" to join_type,
                        "brand_id" to brand_id,
                        "outPath" to outPath
                    )
                }
            }.show()
        }
    }
}
