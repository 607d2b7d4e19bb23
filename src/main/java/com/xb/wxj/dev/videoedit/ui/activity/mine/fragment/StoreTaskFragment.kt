/*
 * Shows a paged, pull-to-refresh list of reward tasks for one brand id, and opens a task's detail
 * screen once location permissions are granted. initView reads the brand id from the fragment
 * arguments, wires the refresh layout and adapter, then calls autoRefresh, which leads into
 * onRefresh. onRefresh and onLoadMore set the shared page counter before calling getRewardListApi.
 * Its success callback replaces the list when page is 1 and appends otherwise, while its error
 * callback rolls page back. Item taps request the location permissions, showing an explanatory
 * dialog first until a stored flag has been set.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentStoreTaskBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.task.TaskDetailActivity
import com.xb.wxj.dev.videoedit.ui.adapter.TaskListAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import org.jetbrains.anko.startActivity

class StoreTaskFragment : BaseFragment<FragmentStoreTaskBinding>(),OnRefreshListener,OnLoadMoreListener,OnItemClickListener{
    /**
     * Read from the arguments in initView and passed as the last request argument; becomes null if
     * the fragment was created without the "vi_brand_id" argument.
     */
    var vi_brand_id: String? = ""
    private val adapter: TaskListAdapter by lazy {
        TaskListAdapter()
    }
    //权限请求
    private val permissionList: Array<String> by lazy {
        // Requested as one batch, so the RxPermissions subscriber receives true only when every
        // permission in this array is granted.
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
    }
    /**创建实例**/
    fun newInstants(vi_brand_id:String):StoreTaskFragment{
        // Stores the id under "vi_brand_id", the same key initView reads it back from.
        return StoreTaskFragment().apply {
            arguments=Bundle().apply {
                putString("vi_brand_id",vi_brand_id)
            }
        }
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoreTaskBinding {
        return FragmentStoreTaskBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        vi_brand_id = arguments?.getString("vi_brand_id")
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // The listeners are set on the lines above so that this automatic refresh reaches
        // onRefresh and loads page 1.
        binding.smartrefreshLayout.autoRefresh()
        adapter.setOnItemClickListener(this)

    }
    /**
     * Shared by onRefresh, onLoadMore and both request callbacks; the value 1 means the next
     * response replaces the list instead of extending it.
     */
    var page = 1
    private fun getRewardListApi() {
        apiService().getRewardListApi(
            "",
            "",
            "",
            "",
            page,
            vi_brand_id
        )
            .onCallback(requireContext(), error = {
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
                if (page > 1) {
                    // Reverts the increment made in onLoadMore so the next load-more asks for the
                    // same page again: a failed page 3 leaves page at 2, and the retry requests 3.
                    page--
                } else {
                    // A failed first page hides the list and shows the empty layout instead.
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
            }) {
                // A first-page response decides whether the list or the empty layout is visible.
                if (page == 1) {
                    if (it.data?.data!!.isEmpty()) {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    } else {
                        binding.emptyView.emptyLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    // setList discards the rows from any earlier refresh.
                    adapter.setList(it.data?.data)
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    // Later pages are appended below the rows already shown.
                    adapter.addData(it.data?.data!!)
                }
                // Load-more stays off after any empty page.
                if (it.data?.data!!.isEmpty()) {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                }
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page =1
        getRewardListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter advances before the request is sent; the error callback steps it back.
        page++
        getRewardListApi()
    }

    override fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Until this flag is stored as true, a tap shows an explanatory dialog before any
        // permission request.
        if(!SPUtils.getBoolean("isFirstTaskLocationPermiss")) {
            requireActivity().let {
                TipsDialog(it, "温馨提示", "需要您授权允许定位权限，用于查询当前悬赏的商家POI位置","取消","确定") {
                    // The flag is saved before the request runs, so later taps skip the dialog
                    // whether or not the permissions end up granted.
                    SPUtils.put("isFirstTaskLocationPermiss",true)   //第一次申请先弹框提示  第一次

                    val permissions = RxPermissions(this@StoreTaskFragment)
                    permissions.request(*permissionList)
                        .subscribe {
                            if (it) {
                                // The item is looked up by its tap position only after all
                                // permissions have been granted; a denial leaves the user on the
                                // list.
                                context?.startActivity<TaskDetailActivity>(
                                    "task_id" to adapter.getItem(
                                        position
                                    )?.id
                                )
                            }
                        }
                }.show()
            }
        }else{
            // Once the flag is set, taps go straight to the same permission request and navigation
            // without the dialog.
            val permissions = RxPermissions(this)
                permissions.request(*permissionList)
                    .subscribe {
                        if (it) {
                            context?.startActivity<TaskDetailActivity>(
                                "task_id" to adapter.getItem(
                                    position
                                )?.id
                            )
                        }
                    }
        }
    }

    /**
     * Points to the same layout that the view binding inflates in getViewBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_store_task
    }
}
