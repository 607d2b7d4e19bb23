/*
 * Shows a paged, filterable list of reward tasks with a floating upload button that hides while
 * the list scrolls and comes back once scrolling stops. initData loads the filter options and then
 * triggers a refresh. onRefresh and onLoadMore set page and call getRewardListApi, which turns the
 * stored selection indices into request parameters through the adapters that hold the options.
 * Three tab buttons open drop-down popups through the PopupWindowManager singleton; each popup
 * writes its choice into the select fields, and an autoRefresh applies it. The upload button
 * checks the user's identity and brand data before opening a screen, and tapping a task first asks
 * for location permission.
 */
package com.xb.wxj.dev.videoedit.ui.fragment

import android.Manifest
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentTaskBinding
import com.xb.wxj.dev.videoedit.databinding.PupComprehensiveBinding
import com.xb.wxj.dev.videoedit.databinding.PupMoreSelectBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.net.bean.RewardBaseBean
import com.xb.wxj.dev.videoedit.net.bean.UserBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.AddStoreActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.PoiSetActivity
import com.xb.wxj.dev.videoedit.ui.activity.task.TaskDetailActivity
import com.xb.wxj.dev.videoedit.ui.activity.task.UploadTaskActivity
import com.xb.wxj.dev.videoedit.ui.adapter.ComprehensiveAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.TaskLevelAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.TaskListAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.TaskStatusAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.TaskTypeAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.PoiTipDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.PopupWindowManager
import com.xb.wxj.dev.videoedit.utils.TimeUtils

import org.jetbrains.anko.startActivity

/**
 * 任务大厅
 */
class TaskFragment : BaseFragment<FragmentTaskBinding>(), OnSingleClickListener, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    override fun getLayoutRes(): Int = R.layout.fragment_task

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTaskBinding = FragmentTaskBinding.inflate(inflater, container, false)

    /**
     * Set by getRewardBaseApi and read by selectMore for its level and status options; it stays
     * null until that response arrives, so the popup opens empty if tapped earlier.
     */
    var baseBean: RewardBaseBean? = null
    /**
     * Set by getLocalLifeOneTypeApi and used to fill the task-attribute popup; select_two indexes
     * into the list copied from it.
     */
    var taskAttributeBean: MutableList<LocalLifeTypeListBean>? = null
    /**
     * Only one countdown is kept: startTimer cancels the old one before replacing it, scrolling
     * cancels it, and onDestroyView cancels it.
     */
    private var taskUploadTimer: CountDownTimer? = null

    /**
     * One-based page number. onRefresh resets it to 1, onLoadMore increments it before the
     * request, and a failed later page decrements it again.
     */
    var page = 1
    private val adapter by lazy { TaskListAdapter() }
    private val selectAdapter by lazy { ComprehensiveAdapter() }
    private val typeAdapter by lazy { TaskTypeAdapter() }
    private val taskStatusAdapter by lazy { TaskStatusAdapter() }
    private val taskLevelAdapter by lazy { TaskLevelAdapter() }
    /**
     * Index into the three sort labels of selectAdapter, or -1 for none; getRewardListApi maps 0,
     * 1 and 2 to task types "1", "2" and "3".
     */
    var select_one: Int = -1
    /**
     * Index into typeAdapter's items, or -1; the item's id is sent as the attribute filter.
     */
    var select_two: Int = -1
    var taskTypeSelect: Int = -1
    /**
     * Index into taskStatusAdapter's items, or -1; the item's key is sent as the status filter.
     */
    var taskStatusSelect: Int = -1
    /**
     * Index into taskLevelAdapter's items, or -1; the item's id is sent as the level filter.
     */
    var taskLevelSelect: Int = -1

    override fun initView() {
        binding.uploadTask.setOnSingleClickListener(this)
        binding.tabLayout1.setOnSingleClickListener(this)
        binding.tabLayout2.setOnSingleClickListener(this)
        binding.tabLayout3.setOnSingleClickListener(this)
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.cityNameTv.visibility = View.GONE
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // Hides the upload button as soon as the list moves and schedules it to reappear once the
        // list comes to rest.
        binding.recyclerview.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Each time the list settles, a fresh countdown starts; the button shows
                        // only when that countdown reaches zero.
                        startTimer(3)
                    }

                    RecyclerView.SCROLL_STATE_SETTLING, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Stops a pending countdown so the button cannot reappear while the list
                        // is still moving.
                        taskUploadTimer?.cancel()
                        // The exit animation is set only when the button is still showing, so
                        // repeated drag and settle states do not animate an already hidden button.
                        if (binding.uploadTask.visibility == View.VISIBLE) binding.uploadTask.animation =
                            AnimationUtils.makeOutAnimation(requireActivity(), true)
                        binding.uploadTask.visibility = View.GONE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        adapter.setOnItemClickListener(this)
    }

    /**
     * The tick callback shows the button only on a value of zero or below, so earlier ticks do
     * nothing. A new call restarts the wait from the full count.
     */
    private fun startTimer(needTime: Long?) {
        taskUploadTimer?.cancel()
        taskUploadTimer = TimeUtils.startCountdown(needTime) {
            if (it <= 0) {
                binding.uploadTask.animation =
                    AnimationUtils.makeInAnimation(requireActivity(), false)
                binding.uploadTask.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        // Both events call autoRefresh, which goes through onRefresh, so the list reloads from
        // page 1 with the current filters.
        LiveEventBus.get<Boolean>("bus_key_local_pay_success").observe(this) {
            binding.smartrefreshLayout.autoRefresh()
        }
        LiveEventBus.get<Boolean>("bus_key_refresh_task_list").observe(this) {
            binding.smartrefreshLayout.autoRefresh()
        }
        // Both requests are asynchronous; their results are only read later, when the filter
        // popups open.
        getRewardBaseApi()
        getLocalLifeOneTypeApi()
        // The first page load goes through the refresh listener, which sets page to 1.
        binding.smartrefreshLayout.autoRefresh()
        // Shows the upload button 3000 ms after start-up even if no scroll has happened.
        // requireActivity throws when the fragment is no longer attached, which the catch absorbs.
        binding.uploadTask.postDelayed({
            try {
                binding.uploadTask.animation =
                    AnimationUtils.makeInAnimation(requireActivity(), false)
                binding.uploadTask.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 3000)
    }

    private fun getRewardBaseApi() {
        val filterTypeArray = arrayOf(1, 3)
        apiService().getRewardBaseApi(filterTypeArray).onCallback(context) {
            // A null data response leaves any earlier baseBean in place.
            if (it.data != null) {
                baseBean = it.data
            }
        }
    }

    private fun getLocalLifeOneTypeApi() {
        apiService().getLocalLifeOneTypeApi().onCallback(context) {
            if (it.data != null) {
                // The type list is nested one level deeper in the response; it is stored only when
                // both levels are present.
                if (it.data?.data != null) {
                    taskAttributeBean = it.data?.data
                }
            }
        }
    }

    /**
     * Each filter is sent as an empty string when its index is -1. For example, with select_one =
     * 1, select_two = -1 and taskStatusSelect = 0, the request carries task type "2", an empty
     * attribute, and the key of the first status item. On failure both refresh indicators stop. On
     * a later page, page is stepped back, so a failure on page 3 leaves page at 2 and the next
     * load-more asks for 3 again. On page 1 the empty view replaces the list.
     */
    private fun getRewardListApi() {
        val taskType = when (select_one) {
            0 -> "1"
            1 -> "2"
            2 -> "3"
            else -> ""
        }
        apiService().getRewardListApi(
            if (select_two == -1) "" else "${typeAdapter.getItem(select_two)?.id}",
            taskType,
            if (taskStatusSelect == -1) "" else taskStatusAdapter.getItem(taskStatusSelect)?.key,
            if (taskLevelSelect == -1) "" else "${taskLevelAdapter.getItem(taskLevelSelect)?.id}",
            page
        ).onCallback(context, error = {
            binding.smartrefreshLayout.finishRefresh()
            binding.smartrefreshLayout.finishLoadMore()
            if (page > 1) {
                page--
            } else {
                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            }
        }) {
            // Page 1 replaces the whole list and switches between the empty view and the list;
            // later pages append to the existing rows.
            if (page == 1) {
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
                adapter.addData(it.data?.data!!)
            }
            // Load-more stays on while a page returns rows; an empty page turns it off.
            if (it.data?.data!!.isNotEmpty()) binding.smartrefreshLayout.setEnableLoadMore(
                true
            )
            else binding.smartrefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * Dispatches the upload button and the three filter tabs; each filter tab collapses the app
     * bar at once and opens its popup 300 ms later.
     */
    override fun onSingleClick(v: View) {
        if (v == binding.uploadTask) {
            apiService().getUserInfo().onCallback(context, loadingDialog) {
                if (it.data != null) {
                    // Identities 0, 1 and 2 get a toast; identity 3 continues only when a shop is
                    // present; any other value does nothing.
                    when (it.data?.my_ident) {
                        0, 1, 2 -> {
                            ToastUtils.showCenter("您还不是商家")
                        }

                        3 -> {
                            if (it.data != null && it.data?.my_shop != null) {
                                getVibrand(it.data!!)
                            }
                        }
                    }
                }
            }
        } else if (v == binding.tabLayout1) {
            binding.appbarLayout.setExpanded(false, false)
            binding.tabLayout1.postDelayed({ getSelectOne() }, 300)
        } else if (v == binding.tabLayout2) {
            binding.appbarLayout.setExpanded(false, false)
            binding.tabLayout2.postDelayed({ getSelectType() }, 300)
        } else if (v == binding.tabLayout3) {
            binding.appbarLayout.setExpanded(false, false)
            binding.tabLayout3.postDelayed({ selectMore() }, 300)
        }
    }

    /**
     * Checks the brand record in order. An empty name prompts the user to finish the store
     * details, a shop with is_poi == 0 prompts POI setup with the brand id passed as a string, and
     * otherwise the upload screen opens. A null response shows nothing.
     */
    private fun getVibrand(userBean: UserBean) {
        apiService().getVibrand().onCallback(requireContext()) {
            if (it.data != null) {
                if (TextUtils.isEmpty(it.data?.name)) {
                    TipsDialog(requireContext(), "温馨提示", "您还未完善商家基础信息！", "下次再说", "立即前往") {
                        context?.startActivity<AddStoreActivity>()
                    }.show()
                } else {
                    if (userBean.my_shop?.is_poi == 0) {
                        PoiTipDialog(requireContext()) {
                            context?.startActivity<PoiSetActivity>(("brand_id" to userBean.my_shop?.vi_brand_id.toString()))
                        }.show()
                    } else {
                        context?.startActivity<UploadTaskActivity>()
                    }
                }
            }
        }
    }

    /**
     * Marks tab 1 as active, refills the sort popup and shows it below groupLayout. Picking an
     * item stores the adapter's selection and refreshes. On dismissal, the tab colour and icon are
     * restored and the tab text shows the chosen label.
     */
    private fun getSelectOne() {
        val color = ContextCompat.getColor(requireContext(), R.color.color_d3d)
        binding.tab1.setTextColor(color)
        val fabuBtnNormalDrawable =
            ContextCompat.getDrawable(requireContext(), R.mipmap.expand_red)
        binding.tab1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, fabuBtnNormalDrawable, null
        )
        binding.appbarLayout.setExpanded(false, false)
        // The adapter outlives the popup, so the labels are cleared before being added again;
        // otherwise they would pile up on each open.
        if (selectAdapter.itemCount > 0) selectAdapter.data.clear()
        val binding1 = PupComprehensiveBinding.inflate(layoutInflater, null, false)
        binding1.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding1.recyclerview.adapter = selectAdapter
        binding1.disLayout.setOnSingleClickListener {
            PopupWindowManager.getInstance()?.close()
        }
        // Presets the adapter with the stored choice so the current selection is shown when the
        // popup opens.
        selectAdapter.select = select_one
        selectAdapter.addData("赏金最高")
        selectAdapter.addData("带货佣金比例最高")
        selectAdapter.addData("带货佣金最高")
        selectAdapter.setOnItemClick(object : ComprehensiveAdapter.OnItemClick {
            override fun onResult(position: Int) {
                select_one = selectAdapter.select
                PopupWindowManager.getInstance()?.close()
                binding.smartrefreshLayout.autoRefresh()
            }
        })
        PopupWindowManager.getInstance()?.init(binding1.root)?.setOnDismissListener {
            PopupWindowManager.getInstance()?.close()
            // Copies the adapter's selection again on dismissal, so closing by tapping outside
            // still keeps whatever the adapter holds.
            select_one = selectAdapter.select
            binding.tab1.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            val fabuBtnNormalDrawable =
                ContextCompat.getDrawable(requireContext(), R.mipmap.task_expand)
            binding.tab1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, fabuBtnNormalDrawable, null
            )
            if (select_one != -1) binding.tab1.text = selectAdapter.getItem(select_one)
        }
            ?.showAsDropDown(binding.groupLayout)
    }

    /**
     * Works like the sort popup but shows the task types in a three-column grid.
     * typeAdapter.select is not reassigned here, so it keeps the value from the last pick or the
     * last reset. If the types have not loaded yet, the grid is empty.
     */
    private fun getSelectType() {
        binding.tab2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_d3d))
        val expandDrawable = ContextCompat.getDrawable(requireContext(), R.mipmap.expand_red)
        binding.tab2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, expandDrawable, null
        )
        binding.appbarLayout.setExpanded(false, false)
        if (typeAdapter.itemCount > 0) typeAdapter.data.clear()
        val binding1 = PupComprehensiveBinding.inflate(layoutInflater, null, false)
        binding1.recyclerview.layoutManager = GridLayoutManager(requireContext(), 3)
        binding1.recyclerview.adapter = typeAdapter
        binding1.disLayout.setOnSingleClickListener {
            PopupWindowManager.getInstance()?.close()
        }
        taskAttributeBean?.forEach {
            typeAdapter.addData(it)
        }
        typeAdapter.setOnItemClick(object : TaskTypeAdapter.OnItemClick {
            override fun onResult(position: Int) {
                select_two = typeAdapter.select
                PopupWindowManager.getInstance()?.close()
                binding.smartrefreshLayout.autoRefresh()
            }
        })
        PopupWindowManager.getInstance()?.init(binding1.root)?.setOnDismissListener {
            PopupWindowManager.getInstance()?.close()
            select_two = typeAdapter.select
            binding.tab2.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            val expandDrawable =
                ContextCompat.getDrawable(requireContext(), R.mipmap.task_expand)
            binding.tab2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, expandDrawable, null
            )
            // Uses the type's name as the tab text, so a type whose name is null leaves the text
            // null.
            if (select_two != -1) binding.tab2.text = typeAdapter.getItem(select_two)?.name
        }
            ?.showAsDropDown(binding.groupLayout)
    }

    /**
     * Shows status and level options in two three-column grids. Tapping an option only records the
     * index and redraws that grid; nothing is requested until submit or cancel. Dismissing the
     * popup any other way keeps the recorded indices, and the next refresh uses them.
     */
    private fun selectMore() {
        binding.tab3.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_d3d))
        val expandDrawable = ContextCompat.getDrawable(requireContext(), R.mipmap.expand_red)
        binding.tab3.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, expandDrawable, null
        )
        // Both option lists are cleared before refilling from baseBean, since the adapters are
        // reused across opens.
        if (taskStatusAdapter.itemCount > 0) taskStatusAdapter.data.clear()
        if (taskLevelAdapter.itemCount > 0) taskLevelAdapter.data.clear()
        taskStatusAdapter.select = taskStatusSelect
        taskLevelAdapter.select = taskLevelSelect
        val binding1 = PupMoreSelectBinding.inflate(layoutInflater, null, false)
        binding1.reTaskStatusListView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding1.reTaskStatusListView.adapter = taskStatusAdapter
        binding1.reTaskLevelListView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding1.reTaskLevelListView.adapter = taskLevelAdapter
        binding1.disLayout.setOnSingleClickListener { PopupWindowManager.getInstance()?.close() }
        // Clears every filter, including the sort and type choices from the other two tabs, and
        // resets those tab labels before reloading.
        binding1.cancelTv.setOnSingleClickListener {
            select_one = -1
            select_two = -1
            taskTypeSelect = -1
            taskStatusSelect = -1
            taskLevelSelect = -1
            selectAdapter.select = select_one
            typeAdapter.select = select_two
            taskStatusAdapter.select = taskStatusSelect
            taskLevelAdapter.select = taskLevelSelect
            binding.tab1.text = "综合"
            binding.tab2.text = "任务属性"
            PopupWindowManager.getInstance()?.close()
            binding.smartrefreshLayout.autoRefresh()
        }
        binding1.submitBtn.setOnSingleClickListener {
            Log.d("TAG-->>", "taskTypeSelect=$taskTypeSelect->taskStatusSelect=$taskStatusSelect->taskLevelSelect=$taskLevelSelect")
            PopupWindowManager.getInstance()?.close()
            binding.smartrefreshLayout.autoRefresh()
        }
        // Level options come from baseBean.dylevels and status options from baseBean.task_status;
        // either is skipped when null.
        baseBean?.dylevels?.forEach {
            taskLevelAdapter.addData(it)
        }
        baseBean?.task_status?.forEach {
            taskStatusAdapter.addData(it)
        }
        taskStatusAdapter.setOnItemClick(object : TaskStatusAdapter.OnItemClick {
            override fun onResult(position: Int) {
                taskStatusSelect = taskStatusAdapter.select
                taskStatusAdapter.notifyDataSetChanged()
            }
        })
        taskLevelAdapter.setOnItemClick(object : TaskLevelAdapter.OnItemClick {
            override fun onResult(position: Int) {
                taskLevelSelect = taskLevelAdapter.select
                taskLevelAdapter.notifyDataSetChanged()
            }
        })
        PopupWindowManager.getInstance()?.init(binding1.root)?.setOnDismissListener {
            PopupWindowManager.getInstance()?.close()
            binding.tab3.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            val expandDrawable =
                ContextCompat.getDrawable(requireContext(), R.mipmap.task_expand)
            binding.tab3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, expandDrawable, null
            )
        }
            ?.showAsDropDown(binding.groupLayout)
    }

    /**
     * Any refresh, whether pulled by the user or started by autoRefresh, restarts from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getRewardListApi()
    }

    /**
     * The page is advanced before the request; getRewardListApi's error path undoes this on
     * failure.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getRewardListApi()
    }

    /**
     * Stops the countdown so its callback cannot touch the binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        taskUploadTimer?.cancel()
    }

    /**
     * Opens the detail screen for the tapped task only when the location permissions are granted.
     * Before the first request, an explanation dialog runs, and its confirm button saves a flag
     * that skips the dialog from then on.
     */
    override fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (SPUtils.getBoolean("isFirstTaskLocationPermiss")) {
            RxPermissions(this).request(*permissionList).subscribe { it ->
                if (it) {//允许使用位置
                    // The task id is read from the list adapter at the tapped position when
                    // permission is granted, not when the tap happens.
                    context?.startActivity<TaskDetailActivity>(("task_id" to adapter.getItem(position)?.id))
                } else {//拒绝
                    ToastUtils.showShort("您已拒绝使用位置信息授权，如需打开，请前往应用设置")
                }
            }
        } else {
            TipsDialog(
                requireActivity(), "温馨提示", "需要您授权允许定位权限，用于查询当前悬赏的商家POI位置", "取消", "确定"
            ) {
                // The flag is saved before the permission request, so a later refusal still skips
                // this dialog next time. Cancelling the dialog leaves the flag unset, so the
                // dialog appears again on the next tap.
                SPUtils.put("isFirstTaskLocationPermiss", true)
                RxPermissions(this).request(*permissionList).subscribe { it ->
                    if (it) {//允许使用位置
                        context?.startActivity<TaskDetailActivity>(("task_id" to adapter.getItem(position)?.id))
                    } else {//拒绝
                        ToastUtils.showShort("您已拒绝使用位置信息授权，如需打开，请前往应用设置")
                    }
                }
            }.show()
        }
    }

    /**
     * RxPermissions' request emits true only when every permission in this array is granted, so
     * refusing any one of them shows the refusal toast.
     */
    private val permissionList by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
    }
}
