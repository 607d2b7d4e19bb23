/*
 * Shows a splash screen for two seconds, then opens MainActivity when LoginUtils reports a login
 * and LoginActivity otherwise, and closes itself. The wait runs in a coroutine kept in job, which
 * onDestroy cancels. Back and home key presses are swallowed while it waits.
 */
package com.xb.wxj.dev.videoedit

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.utils.DeviceUtils
import com.xb.wxj.dev.videoedit.databinding.ActivityStartPageBinding
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class StartPageActivity: BaseActivity<ActivityStartPageBinding>(){
    private val versionCode by lazy { DeviceUtils.getAppVersion()?.versionCode }
    private var isAniminEnd: Boolean = false
    private var job: Job? = null
    override fun getLayoutRes(): Int = R.layout.activity_start_page

    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward rather than
        // started fresh, so the splash closes at once and no timer is started.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        job = lifecycleScope.launch {
            delay(2000)
            isAniminEnd = true
            if (LoginUtils.isLogin()) {
                startActivity<MainActivity>()
            }else{
                startActivity<LoginActivity>()
            }
            // Finishing after the start call removes the splash from the back stack, so pressing
            // back on the next screen does not return here.
            finish()
        }
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_HOME ->{
                return true
            }
            KeyEvent.KEYCODE_BACK ->{
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
    }

}
