/*
 * Renders the user's personal-center screen: profile, VIP status, earnings and task counts, a grid
 * of tool entries, and buttons that open related screens. Each onResume fetches the user profile,
 * and its success handler stores userBean and runs notifyData. notifyData fills the tool grid,
 * requests the statistics and may request the expired-authorization notice. Click handlers and
 * grid items read the shared userBean, and several return early while it is still null, so they do
 * nothing until the first profile request has succeeded. getVibrand has two forms: the
 * one-argument form prompts for missing store details or opens the store manager, while the
 * no-argument form only relabels the store button.
 */
package com.xb.wxj.dev.videoedit.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentMineBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.UserBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.BuyVipActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.BrandListActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.DouyinManagerActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.fans.FansActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.profit.ProfitActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.MyInformationActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SettingsActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.ShareAppActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.AddStoreActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.ConfirmMealOrderActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreManagerActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.wallet.WalletActivity
import com.xb.wxj.dev.videoedit.ui.activity.task.MyTaskActivity
import com.xb.wxj.dev.videoedit.ui.adapter.MineToolAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.AddBrandDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.xb.wxj.dev.videoedit.utils.db.UserTableDaoUtilsStore
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class MineFragment : BaseFragment<FragmentMineBinding>(),
    OnSingleClickListener, OnItemClickListener {
    /**
     * Latest profile from getUserInfo; it stays null until the first successful response and is
     * replaced on every later one.
     */
    var userBean: UserBean? = null
    /**
     * Set when the expired-authorization dialog is shown, so notifyData does not request it again;
     * only the dialog's left button clears it, so after the right button it stays set for the life
     * of this fragment instance.
     */
    var isTiktokDialogShow = false
    /**
     * Built on first access, which happens in initView when it is attached to the grid.
     */
    private val toolAdapter: MineToolAdapter by lazy { MineToolAdapter() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * All listed views share onSingleClick, which tells them apart by identity.
     */
    override fun initView() {
        binding.settingTv.setOnSingleClickListener(this)
        binding.avatar.setOnSingleClickListener(this)
        binding.vipTv.setOnSingleClickListener(this)
        binding.createModelTv.setOnSingleClickListener(this)
        binding.checkDetail.setOnSingleClickListener(this)
        binding.tip4Layout.setOnSingleClickListener(this)
        binding.tip5Layout.setOnSingleClickListener(this)
        binding.tip6Layout.setOnSingleClickListener(this)
        binding.avatar2.setOnSingleClickListener(this)
        binding.recommendTitleTv.setOnSingleClickListener(this)
        binding.pupMineTip.closeTipTv.setOnSingleClickListener(this)
        binding.profitLeftLayout.setOnSingleClickListener(this)
        binding.profitRightLayout.setOnSingleClickListener(this)
        binding.buyStoreVipBtn.setOnSingleClickListener(this)

        // The scroll position drives the fade of the top bar in moveScroll.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            moveScroll(scrollY)
        })

        // Tools are laid out four per row.
        binding.recyclerview.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerview.adapter = toolAdapter
        toolAdapter.setOnItemClickListener(this)
        // Observed with this fragment as lifecycle owner; any event on this key refreshes only the
        // statistics, not the profile.
        LiveEventBus.get<Any>("bus_key_refresh_task_list").observe(this) { it ->
            getUserCenterStatisticsApi()
        }
        // Key 0 means only the missing-details prompt can appear here; this call never opens the
        // store manager.
        getVibrand(0)
    }

    override fun onResume() {
        super.onResume()
        // Both requests run asynchronously and may complete in either order; the profile one leads
        // to notifyData, the other only relabels the store button.
        getUserInfo()
        getVibrand()
    }

    private fun getUserInfo() {
        apiService().getUserInfo()
            .onCallback(context, success = { it ->
                userBean = it.data
                notifyData()
            })
    }

    /**
     * Copies the statistics fields into their text views; if the response has no data nothing
     * changes, so the previous values stay on screen.
     */
    private fun getUserCenterStatisticsApi() {
        apiService().getUserCenterStatisticsApi()
            .onCallback(context, success = {
                it.data?.let {
                    binding.res1.setText(it.day_award_amount)
                    binding.yesterdayAwardAmount.setText(it.yesterday_award_amount)
                    binding.awardAmount.setText(it.award_amount)

                    binding.res4Tv.setText(it.task_under_count)
                    binding.res5Tv.setText(it.task_succ_count)
                    binding.res6Tv.setText(it.task_fail_count)

                    binding.recommendTv.setText(it.rec_vip_count)
                    binding.rewardTv.setText(it.rec_vip_amount)
                    binding.recommend2Tv.setText(it.rec_shop_count)
                    binding.reward2Tv.setText(it.rec_shop_amount)
                    // The two profit cards show award_amount and yuntan_amount behind the same
                    // prefix, meaning "reward earned".
                    binding.profitLeftAmountTv.setText("获得赏金${it.award_amount}")
                    binding.profitRightAmountTv.setText("获得赏金${it.yuntan_amount}")
                }
            })
    }

    /**
     * Reached only from a profile response; a null body leaves the screen unchanged.
     */
    private fun notifyData() {
        if (userBean == null) {
            return
        }

        // The grid contents are derived from the profile by UIUtils.getToolList, so they can
        // change with each refresh.
        toolAdapter.setList(UIUtils.getToolList(userBean))

        // Statistics are re-requested on every profile refresh, so once per resume as well as on
        // each bus event.
        getUserCenterStatisticsApi()
        GlideUtils.loadCircle(userBean?.member_avatar, binding.avatar, null, R.mipmap.default_avatar)
        GlideUtils.loadCircle(
            userBean?.member_avatar,
            binding.avatar2,
            null,
            R.mipmap.default_avatar
        )
        // Identity value 3 is the only one that shows the business label.
        if (userBean?.my_ident == 3) {
            binding.businessesLable.visibility = View.VISIBLE
        } else {
            binding.businessesLable.visibility = View.GONE
        }
        binding.nickName.setText(userBean?.member_nickname)
        binding.invitationCodeTv.setText("邀请码：${userBean?.member_code}")
        // The expiry line appears only when is_vip is 1; any other value clears it.
        if (userBean?.is_vip == 1) {
            binding.vipTime.setText("到期时间：${userBean?.vipend_time}")
        } else {
            binding.vipTime.setText("")
        }
        // vip_state 1 gets the styled name and the membership badge at the end; 0 and 2 only
        // remove the badge, and any other value leaves the name as it was.
        if (userBean?.vip_state == 0) {
            binding.nickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else if (userBean?.vip_state == 1) {
            UIUtils.setTextViewStyles(
                requireActivity(),
                com.xb.wxj.dev.videoedit.R.color.color_b2,
                com.xb.wxj.dev.videoedit.R.color.color_67,
                binding.nickName
            )

            var drawable =
                ContextCompat.getDrawable(requireActivity(), com.xb.wxj.dev.videoedit.R.mipmap.membership)
            binding.nickName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        } else if (userBean?.vip_state == 2) {
            binding.nickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

        // Identity 1 hides the recommendation and reward blocks; every other value shows them
        // together with both profit cards.
        if (userBean?.my_ident == 1) {
            binding.recommendLayout.visibility = View.GONE
            binding.rewardLayout.visibility = View.GONE
        } else {
            binding.profitLeftLayout.visibility = View.VISIBLE
            binding.profitRightLayout.visibility = View.VISIBLE
            binding.recommendLayout.visibility = View.VISIBLE
            binding.rewardLayout.visibility = View.VISIBLE
        }
        // The authorization check runs only if the user never chose "do not remind again" and the
        // dialog is not already up.
        if (!SPUtils.getBoolean("noTipDouyinAuth")) {
            if (!isTiktokDialogShow) {
                getTiktokInfo()
            }
        }
    }

    /**
     * Uses the loading dialog and shows the notice only when the returned status is 2; other
     * statuses or a null body do nothing.
     */
    private fun getTiktokInfo() {
        apiService().getTiktokTipApi()
            .onCallback(
                requireContext(),
                loadingDialog,
                success = { it ->
                    it.data?.let {
                        if (it.status == 2) {
                            isTiktokDialogShow = true
                            // The left button stores the preference that suppresses all future
                            // checks; the right button opens the account authorization screen.
                            TipsDialog(requireContext(), "提示", "您的抖音视频授权已过期，请重新授权！",
                                "不再提示", "前往授权", leftFun = {
                                    SPUtils.put("noTipDouyinAuth", true)
                                    isTiktokDialogShow = false
                                }, rightFun = {
                                    context?.startActivity<DouyinManagerActivity>()
                                }).show()
                        }
                    }
                })
    }

    /**
     * Runs with the loading dialog. If the returned brand has an empty name, a prompt offers to
     * open AddStoreActivity with its viBrandId whatever the key; if the name is set and key is 1,
     * the store manager opens with the profile's shop. A null body does nothing.
     */
    private fun getVibrand(key: Int) {
        apiService().getVibrand()
            .onCallback(
                requireContext(),
                loadingDialog,
                success = {
                    it.data?.let {
                        if (TextUtils.isEmpty(it.name)) {
                            TipsDialog(requireContext(), "温馨提示", "您还未完善商家基础信息！",
                                "下次再说", "立即前往", rightFun = {
                                    context?.startActivity<AddStoreActivity>(
                                        "viBrandId" to it.viBrandId
                                    )
                                }).show()
                        } else {
                            if (key == 1) {
                                context?.startActivity<StoreManagerActivity>(
                                    "item" to userBean?.my_shop
                                )
                            }
                        }
                    }


                })
    }

    /**
     * Relabels the store button from whether the brand request returned data: present gives "enter
     * store", absent gives "open now".
     */
    private fun getVibrand() {
        apiService().getVibrand()
            .onCallback(
                requireContext(),
                success = { it ->
                    it.data?.let {
                        binding.buyStoreVipBtn.text = "进入店铺"
                    } ?: let {
                        binding.buyStoreVipBtn.text = "立即开通"
                    }
                })
    }

    /**
     * Sends the entered invite code; on success it shows a pending-review toast and restarts
     * MainActivity.
     */
    private fun getApplyBrandApi(inviteCode: String) {
        apiService().getApplyBrandApi(inviteCode)
            .onCallback(
                context,
                loadingDialog,
                success = {
                    ToastUtils.showShort("申请加入成功，等待审核")
                    context?.startActivity(context?.intentFor<MainActivity>()?.apply {
                        // Together with the next flag this clears the current task, so the whole
                        // back stack is replaced by a fresh MainActivity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                })
    }

    /**
     * Views are compared by identity in order; a view that matches no branch is ignored.
     */
    override fun onSingleClick(v: View) {
        if (v == binding.settingTv) {
            context?.startActivity<SettingsActivity>()
        } else if (v == binding.avatar || v == binding.avatar2) {
            context?.startActivity<MyInformationActivity>()
        } else if (v == binding.vipTv) {

            // BuyVipActivity opens only when the local user table has at least one row; otherwise
            // the tap is silently ignored.
            val list = UserTableDaoUtilsStore.getInstance().daoUtils.queryAll()
            if (list.size > 0) {
                context?.startActivity<BuyVipActivity>()
            }
        } else if (v == binding.buyStoreVipBtn) {
            // Before the profile loads the tap does nothing. With a shop it goes through
            // getVibrand(1), which may show the missing-details prompt instead of the manager;
            // without one it opens the package order screen.
            userBean ?: return

            if (userBean?.my_shop != null) {
                getVibrand(1)
            } else {
                context?.startActivity<ConfirmMealOrderActivity>()
            }

        } else if (v == binding.tip4Layout) {
            // The three task cards open the same screen with select 1, 2 and 3.
            context?.startActivity<MyTaskActivity>("select" to 1)
        } else if (v == binding.tip5Layout) {
            context?.startActivity<MyTaskActivity>("select" to 2)
        } else if (v == binding.tip6Layout) {
            context?.startActivity<MyTaskActivity>("select" to 3)
        } else if (v == binding.checkDetail) {
            userBean ?: return
            // The profit screen opens on index 2 here and on index 1 from the right profit card.
            context?.startActivity<ProfitActivity>("index" to 2)
        } else if (v == binding.recommendTitleTv) {
            pupTip(v)
        } else if (v == binding.pupMineTip.closeTipTv) {
            // Closes whichever tip is open; checkDetail visibility is left as it is.
            if (binding.rewardTipLayout.isVisible) {
                binding.rewardTipLayout.visibility = View.GONE
            }
            if (binding.recommendTipLayout.isVisible) {
                binding.recommendTipLayout.visibility = View.GONE
            }
        } else if (v == binding.profitLeftLayout) {
            // The wallet opens only after the profile has loaded.
            userBean ?: return
            context?.startActivity<WalletActivity>()
        } else if (v == binding.profitRightLayout) {
            userBean ?: return
            context?.startActivity<ProfitActivity>("index" to 1)
        }
    }

    /**
     * Fades the top bar from transparent to opaque black over the first 100dp of scroll. Example:
     * at density 3 the threshold is 300px, so scrollY 150 gives alpha 0.5 and an argb alpha of
     * 127, and scrollY 300 is still in range and gives 255.
     */
    private fun moveScroll(scrollY: Int) {
        val height = UIUtils.dip2px(requireContext(), 100f)
        if (scrollY <= 0) {
            binding.top.setBackgroundColor(Color.argb(0, 0, 0, 0))
            // avatar2 is hidden only at the top and shown only past the threshold; inside the
            // range it keeps its last state.
            binding.avatar2.visibility = View.GONE
        } else if (scrollY in 1..height) {
            val alpha = scrollY.toFloat() / height
            binding.top.setBackgroundColor(Color.argb((255 * alpha).toInt(), 0, 0, 0))
        } else {
            binding.top.setBackgroundColor(Color.argb(255, 0, 0, 0))
            binding.avatar2.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles one tip and always hides the other, so at most one is visible; the recommendation
     * tip also hides checkDetail while open and restores it on close.
     */
    private fun pupTip(view: View) {
        if (view == binding.rewardTitleTv) {
            binding.recommendTipLayout.visibility = View.GONE

            if (binding.rewardTipLayout.isVisible) {
                binding.rewardTipLayout.visibility = View.GONE
            } else {
                binding.rewardTipLayout.visibility = View.VISIBLE
            }
        } else if (view == binding.recommendTitleTv) {
            binding.rewardTipLayout.visibility = View.GONE

            if (binding.recommendTipLayout.isVisible) {
                binding.recommendTipLayout.visibility = View.GONE
                binding.checkDetail.visibility = View.VISIBLE

            } else {
                binding.checkDetail.visibility = View.GONE
                binding.recommendTipLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dispatches on the item's id, not its position; ids without a branch do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = toolAdapter.getItem(position)
        when (item.id) {
            1 -> {
                context?.startActivity<DouyinManagerActivity>()
            }

            2 -> {
                userBean ?: return
                // Identity 0 can apply to a brand with the invite code typed into the dialog, 1
                // and 2 see the brand list, and 3 is refused with a toast; other values do
                // nothing.
                when (userBean?.my_ident) {
                    0 -> {
                        AddBrandDialog(requireActivity()) {
                            getApplyBrandApi(it)
                        }.show()
                    }
                    1, 2 -> {
                        startActivity(Intent(context, BrandListActivity::class.java))
                    }
                    3 -> {
                        ToastUtils.showCenter("您已成为本地生活商家，无法加入其他品牌方")
                    }
                }
            }
            3 -> {
                userBean ?: return

                // The share link carries member_code as a query parameter and is passed, with the
                // code itself, to the share screen.
                val url =
                    "https://h5.example/H5/#/pages/starvideo/starvideo?regcode=${userBean?.member_code}"
                context?.startActivity<ShareAppActivity>(
                    "url" to url,
                    "code" to userBean?.member_code
                )
            }
            4 -> {
                // Only identity 0 continues; this also rejects the case where the profile has not
                // loaded, since null is not equal to 0.
                if (userBean?.my_ident != 0) {
                    ToastUtils.showCenter("您已加入经销商，无法成为商家")
                    return
                }
                context?.startActivity<ConfirmMealOrderActivity>()
            }
            5 -> {
                // Same as the store button when a shop exists, but without a shop nothing happens
                // here.
                userBean ?: return
                if (userBean?.my_shop != null) {
                    getVibrand(1)
                }
            }
            6 -> {
                context?.startActivity<FansActivity>()
            }
            8 -> {
                // 判断是否安装星播
                if (UIUtils.isAvilible(requireContext(), "uni.star.simple")) {
                    // If the package has no launch activity, the intent is null and nothing
                    // starts.
                    requireContext().packageManager.getLaunchIntentForPackage("uni.star.simple")
                        ?.run {
                            startActivity(this)
                        }
                } else {
                    // The toast tells the user the app is not installed.
                    ToastUtils.showCenter("未安装星播App")
                }
            }
        }
    }
}
