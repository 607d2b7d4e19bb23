/*
 * Sets up the app's main screen with a five-tab bottom bar and the first-run consent check.
 * initData starts the user-info request and the agreement check together. The bar is built in
 * changeTab only from the request callback, after fragmentList holds five fragments whose order
 * must match tabText, normalIcon and selectIcon index for index. Position 2 holds an
 * EmptyFragment, and a tap on that tab launches a WeChat mini program instead of switching pages.
 * Two back presses within 1500 ms of each other leave the screen.
 */
package com.xb.wxj.dev.videoedit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.next.easynavigation.view.EasyNavigationBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.xb.wxj.dev.videoedit.databinding.ActivityMainBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.dialog.AgreementDialog
import com.xb.wxj.dev.videoedit.ui.fragment.BrandFragment
import com.xb.wxj.dev.videoedit.ui.fragment.EmptyFragment
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import com.xb.wxj.dev.videoedit.ui.fragment.LocalLifeFragment
import com.xb.wxj.dev.videoedit.ui.fragment.MineFragment
import com.xb.wxj.dev.videoedit.ui.fragment.TaskFragment

/**
 * Home screen with a five-tab bottom bar. The tabs are built only after the user-info request
 * returns, because the first tab depends on the response.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    
    /**
     * Time in ms of the last back press that only showed the exit hint; it starts at 0 so the
     * first press always shows the hint.
     */
    private var lastBackClickTime = 0L
    /**
     * Tab titles, read by changeTab together with the two icon arrays below; all three must keep
     * five entries in the same order as fragmentList.
     */
    private var tabText = arrayOf("首页", "本地生活", "微信推客", "悬赏", "我的")
    private var normalIcon = intArrayOf(R.mipmap.home, R.mipmap.main_local_life, R.drawable.wechatmini, R.mipmap.main_task, R.mipmap.user)
    private var selectIcon = intArrayOf(R.mipmap.home_select, R.mipmap.main_local_life_select, R.drawable.wechatmini_select, R.mipmap.main_task_select, R.mipmap.user_select)
    /**
     * Filled by the getUserInfo callback before changeTab hands it to the bar.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    
    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        // Black status and navigation bars with light text and icons; titleBarMarginTop pushes the
        // navigation bar below the status bar.
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.navigationBar).statusBarColor(R.color.black).navigationBarColor(R.color.black)
    }
    
    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }
    
    override fun initView(savedInstanceState: Bundle?) = Unit
    
    /**
     * Both calls start at once, so the agreement dialog does not wait for the user-info response.
     */
    override fun initData() {
        getUserInfo()
        //协议
        getAreement()
    }
    
    private fun getUserInfo() {
        // The tabs are built inside this lambda, so the bar is only set up when onCallback invokes
        // it.
        apiService().getUserInfo().onCallback(this, getLoadingDialog()) {
            if (it.data != null) {
                // A my_ident of 1 puts BrandFragment in the first slot, and any other value puts
                // HomeFragment there, including a null my_ident inside non-null data; the other
                // four slots are the same in both branches.
                if (it.data?.my_ident != 1) {
                    fragmentList.add(HomeFragment())
                    fragmentList.add(LocalLifeFragment())
                    fragmentList.add(EmptyFragment())
                    fragmentList.add(TaskFragment())
                    fragmentList.add(MineFragment())
                } else {
                    tabText = arrayOf("首页", "本地生活", "微信推客", "悬赏", "我的")
                    normalIcon = intArrayOf(R.mipmap.home, R.mipmap.main_local_life, R.drawable.wechatmini, R.mipmap.main_task, R.mipmap.user)
                    selectIcon = intArrayOf(
                        R.mipmap.home_select,
                        R.mipmap.main_local_life_select,
                        R.drawable.wechatmini_select,
                        R.mipmap.main_task_select,
                        R.mipmap.user_select
                    )
                    fragmentList.add(BrandFragment())
                    fragmentList.add(LocalLifeFragment())
                    // Placeholder so position 2 lines up with the third title. Clicks on that tab
                    // open the mini program instead.
                    fragmentList.add(EmptyFragment())
                    fragmentList.add(TaskFragment())
                    fragmentList.add(MineFragment())
                }
            }
            // When data is null no fragments were added above, so the default tabs are used.
            if (fragmentList.isEmpty()) {
                fragmentList.add(HomeFragment())
                fragmentList.add(LocalLifeFragment())
                fragmentList.add(EmptyFragment())
                fragmentList.add(TaskFragment())
                fragmentList.add(MineFragment())
            }
            // Every path that reaches here has exactly five fragments, one for each of the five
            // titles.
            changeTab()
        }
    }
    
    private fun getAreement() {
        // These two keys are cleared each time this screen initialises, so stored area and
        // location values do not carry over from an earlier run.
        SPUtils.remove("area")
        SPUtils.remove("isLocation")
        //协议
        if (!SPUtils.getBoolean("isAgree")) {
            // The first lambda closes the screen, and the trailing one initialises analytics,
            // stores isAgree and records the location SDK's privacy prompt as shown and agreed.
            AgreementDialog(this, {
                finish()
            }) {
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "default", UMConfigure.DEVICE_TYPE_PHONE, "")
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                SPUtils.put("isAgree", true)
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                
            }.show()
        } else {
            // Consent was stored on an earlier run, so the location SDK's privacy flags are set
            // again for this process.
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
        }
        
    }
    
    private fun changeTab() {
        
        // The titles, both icon arrays and fragmentList are paired by index, so all of them must
        // have the same length.
        binding.navigationBar.titleItems(tabText)
            .fragmentManager(supportFragmentManager)
            .fragmentList(fragmentList)
            .normalIconItems(normalIcon)
            .selectIconItems(selectIcon)
            .lineHeight(0)
            .navigationBackground(Color.parseColor("#000000"))
            .canScroll(false)
            .iconSize(25f)
            .tabTextSize(10)
            .tabTextTop(2)//TextView与Icon的间距，可用于单独显示图标和文字的场景
            .normalTextColor(ContextCompat.getColor(baseContext, R.color.color_99))
            .selectTextColor(ContextCompat.getColor(baseContext, R.color.color_d3d))
            .mode(0)
            .setOnTabClickListener(object : EasyNavigationBar.OnTabClickListener {
                override fun onTabSelectEvent(view: View, position: Int): Boolean {
                    // Returning true marks the click as handled here, which keeps the
                    // EmptyFragment slot from being used as a page; every other position returns
                    // false and the bar switches pages as usual.
                    if (position == 2) {
                        openWeChatMiniProgram()
                        return true
                    }
                    return false
                }
                
                // Re-tapping the current tab is left to the bar's default handling.
                override fun onTabReSelectEvent(view: View, position: Int): Boolean {
                    return false
                }
                
            }).build()
    }
    
    override fun onBackPressed() {
        // Example: presses at t=10000 and t=11000 are 1000 ms apart, which is not over 1500, so
        // the second one exits. Presses at t=10000 and t=12000 are 2000 ms apart, so the second
        // one only shows the hint again and restarts the window.
        if (System.currentTimeMillis() - lastBackClickTime > 1500) {
            ToastUtils.showCenter("双击退出应用")
            lastBackClickTime = System.currentTimeMillis()
        } else {
            //退出应用
            super.onBackPressed()
        }
        
    }

    /** 打开微信小程序 */
    private fun openWeChatMiniProgram() {
        val context = this
        val appId = "YOUR_WECHAT_APP_ID"
        val userName = "YOUR_MINI_PROGRAM_ID"
        // The path is left empty, so no specific page inside the mini program is requested.
        val path = ""

        // 初始化微信 SDK
        val api = WXAPIFactory.createWXAPI(context, appId)

        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            // The release type opens the published build of the mini program.
            this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }

        // sendReq returns false when the request could not be handed to WeChat, and only that
        // result shows the toast below.
        val success = api.sendReq(req)

        if (!success) {
            Toast.makeText(
                context,
                "❌ 打开微信小程序失败，请检查是否安装微信或 AppID 是否正确",
                Toast.LENGTH_SHORT
            ).show()
        }
    }



}
