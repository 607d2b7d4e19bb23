/*
 * Runs a QR-code scanning screen. The activity starts the scanner view's camera and detection as
 * it becomes visible, stops the camera when hidden, and releases the view on destroy. Results
 * arrive through the QRCodeView.Delegate callbacks. A decoded string containing a fixed marker
 * opens ScanResultActivity with that string as "url" and closes this screen. A gallery button
 * requests storage permissions and then opens SelectAlbumActivity; the picked image path is
 * decoded by the same view, so its outcome reaches the same success callback.
 */
package com.xb.wxj.dev.videoedit.ui.activity.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityScanBinding
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SelectAlbumActivity
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ScanActivity : BaseActivity<ActivityScanBinding>(), QRCodeView.Delegate {

    override fun initView(savedInstanceState: Bundle?) {

        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }
        binding.chooseQrcdeFromGallery.setOnSingleClickListener {

            // 请求权限
            if (!SPUtils.getBoolean("isFirstGalleryPermiss")) {
                // The flag is written only when the user confirms this dialog, so the explanation
                // reappears on each tap until it has been confirmed once; after that the
                // permission request runs directly.
                TipsDialog(this, "温馨提示", "需要您授权允许访问手机相册权限，用于扫描二维码", "取消", "确定") {
                    SPUtils.put("isFirstGalleryPermiss", true)
                    val permissions = RxPermissions(this)
                    // The spread passes the array as varargs; the single emitted boolean is true
                    // only when every requested permission was granted.
                    permissions.request(*permissionList).subscribe { grantedAll ->
                        if (grantedAll) {
                            // 全部允许
                            startActivityForResult<SelectAlbumActivity>(
                                REQUEST_CODE_ALBUM
                            )
                        } else {
                            ToastUtils.showShort("您已拒绝使用相册授权，如需打开，请前往应用设置")
                        }
                    }
                }.show()
            } else {
                val permissions = RxPermissions(this)
                permissions.request(*permissionList).subscribe { grantedAll ->
                    Log.d("TAG-->>", "it=" + grantedAll)
                    if (grantedAll) {
                        // 全部允许
                        startActivityForResult<SelectAlbumActivity>(
                            REQUEST_CODE_ALBUM
                        )
                    } else {
                        ToastUtils.showShort("您已拒绝使用相册授权，如需打开，请前往应用设置")
                    }
                }
            }

        }

        binding.openFlashlight.setOnSingleClickListener {
            // The flag is flipped first, so it holds the new state; from false a tap sets true,
            // shows the flashing_light icon and turns the torch on.
            isOpenFlashLight = !isOpenFlashLight
            if (isOpenFlashLight) {
                binding.openFlashlight.setImageResource(R.mipmap.flashing_light)
                binding.zxingview.openFlashlight()
            } else {
                binding.openFlashlight.setImageResource(R.mipmap.turn_off_the_flash)
                binding.zxingview.closeFlashlight()
            }
        }
        binding.includeTitle.titleTv.text = "扫一扫"
        // Registers this activity so scan results, brightness changes and camera errors are
        // delivered to the callbacks below.
        binding.zxingview.setDelegate(this)
    }

    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * Within this class only the flash button reads or changes it.
     */
    var isOpenFlashLight = false
    /**
     * Matched in onActivityResult to recognise the image returned by SelectAlbumActivity.
     */
    private val REQUEST_CODE_ALBUM = 1001

    override fun initData() {

    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.color_trans)
            .navigationBarColor(R.color.black)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_scan
    }

    override fun onStart() {
        super.onStart()
        // The camera is opened and the scan box shown each time the screen becomes visible,
        // pairing with stopCamera in onStop.
        binding.zxingview.startCamera()
        binding.zxingview.startSpotAndShowRect()
    }

    override fun onResume() {
        super.onResume()
        // Detection is restarted on every resume, such as after coming back from the album picker.
        binding.zxingview.startSpot()
    }

    override fun onStop() {
        // The camera is released before the base class stops, the reverse of the order in onStart.
        binding.zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.zxingview.onDestroy()
        super.onDestroy()
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26; both branches vibrate for 200 ms, and the newer one also
        // sets amplitude 10 on the 1 to 255 scale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, 10))
        } else {
            vibrator.vibrate(200)
        }
    }

    /**
     * 识别二维码回调
     */
    override fun onScanQRCodeSuccess(result: String?) {

        Log.i("TAG-->>", "result:" + result)
        vibrate()
        // 扫描结果
        try {
            // Only results containing the marker substring are forwarded; a null result throws
            // inside the try block and is caught and printed.
            if (result!!.contains("OlKUeU8OXV")) {
                startActivity<ScanResultActivity>("url" to result)
                finish()
            } else {
                ToastUtils.showCenter("识别错误")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 摄像头环境亮度发生变化
     *
     * @param isDark 是否变暗
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        var tipText = binding.zxingview.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The hint is appended at most once. Removal cuts the text at the first occurrence of
            // the hint, so "Align code" plus the hint returns to "Align code".
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                binding.zxingview.scanBoxView.tipText = tipText
            }
        }
    }

    /**
     * 打开相机出错
     */
    override fun onScanQRCodeOpenCameraError() {
        Log.e("TAG-->>", "打开相机出错")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Detection restarts whether or not an image was picked. Only an OK result for
        // REQUEST_CODE_ALBUM passes the "path" extra to decodeQRCode, whose result comes back
        // through onScanQRCodeSuccess.
        binding.zxingview.startSpotAndShowRect()
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ALBUM) {

            val path = data?.getStringExtra("path")
            binding.zxingview.decodeQRCode(path)
        }
    }

}
