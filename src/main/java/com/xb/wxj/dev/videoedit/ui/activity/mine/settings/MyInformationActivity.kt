/*
 * Shows and edits the signed-in user's profile. initData fetches the profile once and fills the
 * avatar, nickname, phone, birthday and sex views. Each tap in onSingleClick opens a dialog or
 * picker, and its result goes to updateMyInformation, which posts one field/value pair, updates
 * just that view and broadcasts a refresh event. An avatar change takes a longer route:
 * permissions, a choice dialog, the album or camera activity, onActivityResult, a PNG save for
 * camera shots, then UploadAvatarDialog, whose success value is passed back into
 * updateMyInformation. The nickname and phone actions read informationBean, so they rely on the
 * initial fetch.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityMyInformationBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.InformationBean
import com.xb.wxj.dev.videoedit.ui.dialog.NickNameDialog
import com.xb.wxj.dev.videoedit.ui.dialog.SelectAvatarDialog
import com.xb.wxj.dev.videoedit.ui.dialog.SexDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.dialog.UploadAvatarDialog
import com.xb.wxj.dev.videoedit.utils.DayCallback
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.TimeUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.RequestBody.Companion.toRequestBody

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import com.jeremyliao.liveeventbus.LiveEventBus

class MyInformationActivity : BaseActivity<ActivityMyInformationBinding>(),
    OnSingleClickListener {
    /**
     * Holds the profile from the last successful myInformation call and stays null until then.
     * updateMyInformation changes only the views, not this object, so NickNameDialog is prefilled
     * with the nickname from that fetch.
     */
    var informationBean: InformationBean? = null
    /**
     * These request codes tell onActivityResult which launched activity returned, so the two
     * values must stay different.
     */
    private val REQUEST_CODE_ALBUM = 100
    private val REQUEST_CODE_CAMERA = 101
    /**
     * All three permissions are requested together on every avatar tap; RxPermissions emits true
     * only when every one of them is granted.
     */
    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Every clickable row and the back button report to onSingleClick with this activity as the
     * listener, so a new clickable view also needs a branch there.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "我的资料"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.avatar.setOnSingleClickListener(this)
        binding.birthday.setOnSingleClickListener(this)
        binding.sex.setOnSingleClickListener(this)
        binding.nickName.setOnSingleClickListener(this)
        binding.phone.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)

    }

    override fun initData() {
        myInformation()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_information
    }

    /**
     * The trailing lambda receives the response, and its data becomes informationBean. If data is
     * null the views keep their layout defaults.
     */
    private fun myInformation() {
        onCallback(
            apiService().getMyInformation(),
            this
            , loadingDialog
        ) {
            informationBean = it.data
            if (informationBean != null) {
                GlideUtils.loadCircle(informationBean?.member_avatar, binding.avatar)
                binding.nickName.text = informationBean?.member_nickname
                binding.phone.text = informationBean?.mobile

                // A missing birthday shows a hint instead of text, so the row still reads as
                // something to fill in.
                if (informationBean?.member_birthday != null) {
                    binding.birthday.text = informationBean?.member_birthday
                } else {
                    binding.birthday.hint = "请选择生日"
                }

                // For example, "0" shows 女, "1" or any other non-null value shows 男, and null
                // leaves the view untouched.
                if (informationBean?.member_sex != null) {
                    if (informationBean?.member_sex == "0") {
                        binding.sex.text = "女"
                    } else {
                        binding.sex.text = "男"
                    }
                }
            }
        }
    }

    /**
     * Sends a single field per request as the JSON body {"field": field, "value": value}, for
     * example memberSex with "1". On success it updates only the matching view instead of fetching
     * the profile again.
     */
    private fun updateMyInformation(field: String, value: String) {
        val jsonObject = JSONObject()
        jsonObject["field"] = field
        jsonObject["value"] = value

        onCallback(
            apiService().updateMyInformation(
                jsonObject.toJSONString().toRequestBody(
                    LoginUtils.jsonx
                )
            ),
            this
            , loadingDialog
        ) {
            ToastUtils.showShort("修改成功")
            // The event carries no payload; it only signals that the profile changed.
            LiveEventBus.get<Any>("bus_key_refresh_user_info").post(null)
            // Callers must pass one of these field names for the view to change. Any other name is
            // still sent, but no view updates.
            when (field) {
                "memberAvatar" -> GlideUtils.loadCircle(value, binding.avatar)
                "memberNickname" -> binding.nickName.text = value
                "memberBirthday" -> binding.birthday.text = value
                "memberSex" -> {
                    // Uses the same "0" to 女 mapping as myInformation.
                    if (value == "0") binding.sex.text = "女" else binding.sex.text = "男"
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the user backing out of the picker or camera,
        // is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CODE_ALBUM == requestCode) {
                // The album activity returns the chosen file path under "path". The dialog uploads
                // it and passes the uploaded value to updateMyInformation.
                val path = data?.getStringExtra("path")
                UploadAvatarDialog(this
                    , path,
                    successFun = {
                        updateMyInformation("memberAvatar", it)
                    })
                    .show()
            } else if (REQUEST_CODE_CAMERA == requestCode) {
                // ACTION_IMAGE_CAPTURE launched without EXTRA_OUTPUT returns only a small
                // thumbnail Bitmap in the "data" extra.
                val img = data?.extras?.get("data") as Bitmap

                // The upload dialog takes a file path, so the thumbnail goes to a new temp file.
                // The view shows the bitmap right away, before the upload runs.
                val path = FileUtils.getInstance().newTempImageFile().absolutePath
                GlideUtils.loadCircle(img, binding.avatar)
                saveBitmapAsPng(img, path)
            }
        }
    }

    /**
     * Writes the bitmap as a lossless PNG and opens the upload dialog only if writing did not
     * throw. On FileNotFoundException, which is caught before its parent IOException, or on any
     * other IOException, the trace is printed and no upload starts.
     */
    private fun saveBitmapAsPng(bmp: Bitmap, path: String) {
        try {
            FileOutputStream(File(path)).use { fos ->
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos) //将bitmap压缩成PNG编码，质量为100%存储
            // The use block closes the stream again on exit, and a second close on a
            // FileOutputStream has no effect.
            fos.flush()
            fos.close()
            }
            UploadAvatarDialog(this
                , path,
                successFun = {
                    updateMyInformation("memberAvatar", it)

                })
                .show()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun onSingleClick(v: View) {
        // Branches match by view identity against the bound views.
        when (v) {
            binding.includeTitle.ivBack -> {
                finish()
            }

            binding.avatar -> {
                // On the first avatar tap, while the flag is unset, an explanation dialog comes
                // before the permission request. Confirming stores the flag; cancelling does not,
                // so the explanation appears again on the next tap.
                if (!SPUtils.getBoolean("isFirstAvatarPermiss")) {
                    TipsDialog(
                        this,
                        "温馨提示",
                        "需要您授权允许本地相册/相机权限，用于选择本地相册/拍照上传头像",
                        "取消",
                        "确定",
                        rightFun = {
                            SPUtils.put("isFirstAvatarPermiss", true)
                            val activity = this
                            val rxPermissions = RxPermissions(activity)
                            rxPermissions
                                .request(*permissionList)
                                .subscribe { given ->
                                    if (given) {
                                        // Choice 1 opens the camera and any other value opens
                                        // SelectAlbumActivity. Both results return through
                                        // onActivityResult with their own request code.
                                        SelectAvatarDialog(this, {
                                            when (it) {
                                                1 -> {
                                                    val takePictureIntent =
                                                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                                    activity.startActivityForResult(
                                                        takePictureIntent,
                                                        REQUEST_CODE_CAMERA
                                                    )
                                                }
                                                else -> {
                                                    activity.startActivityForResult<SelectAlbumActivity>(
                                                        REQUEST_CODE_ALBUM
                                                    )
                                                }
                                            }
                                        }).show()
                                    }
                                }


                        }).show()
                } else {
                    // Same flow as the first-time branch but without the explanation dialog. If
                    // permission is denied, nothing happens.
                    val activity = this
                    val rxPermissions = RxPermissions(activity)
                    rxPermissions
                        .request(*permissionList)
                        .subscribe { given ->
                            if (given) {
                                SelectAvatarDialog(this, {
                                    when (it) {
                                        1 -> {
                                            val takePictureIntent =
                                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                            activity.startActivityForResult(
                                                takePictureIntent,
                                                REQUEST_CODE_CAMERA
                                            )
                                        }
                                        else -> {
                                            activity.startActivityForResult<SelectAlbumActivity>(
                                                REQUEST_CODE_ALBUM
                                            )
                                        }
                                    }
                                }).show()
                            }
                        }
                }

            }

            binding.birthday -> {
                TimeUtils.dayDialog(this, object : DayCallback {
                    override fun onSuccess(data: String, msg: String) {
                        // Only a result of 3 from comparing the picked date with the current time
                        // is sent. Every other result shows a toast and leaves the birthday
                        // unchanged.
                        if (TimeUtils.getTimeCompareSize(data, TimeUtils.getCurrTime()) == 3) {
                            updateMyInformation("memberBirthday", data)
                        } else {
                            ToastUtils.showShort("生日需小于当前时间")
                        }
                    }

                    // Picker errors are ignored, so no message is shown.
                    override fun onError(code: Int, msg: String) {
                    }
                })
            }

            binding.sex -> {
                SexDialog(this, {
                    // The dialog's choice is sent as a string, so it must be "0" for
                    // updateMyInformation to show 女.
                    updateMyInformation("memberSex", it.toString())
                }).show()
            }

            binding.nickName -> {
                // The nickname can only be edited once the profile has loaded; before that, the
                // tap does nothing.
                if (informationBean != null) {
                    NickNameDialog(this, informationBean?.member_nickname, {
                        updateMyInformation("memberNickname", it.toString())
                    }).show()
                }
            }

            binding.phone -> {
                // Tapping the phone sends a code to the current number before the input screen
                // opens.
                sendInvateCode()
            }
        }
    }

    /**
     * 发短信验证码
     */
    private fun sendInvateCode() {
        // The body carries the current mobile from informationBean plus fixed smsType and
        // smsTypeUpdate values. It reads the loaded profile, so it assumes the fetch in initData
        // has succeeded.
        val jsonObject = JSONObject()
        jsonObject["account"] = informationBean?.mobile
        jsonObject["smsType"] = 3
        jsonObject["smsTypeUpdate"] = 2
        onCallback(
            apiService().sendInvateCode(
                jsonObject.toJSONString().toRequestBody(
                    LoginUtils.jsonx
                )
            ),
            this
            , loadingDialog
        ) {

            // Opens InputCodeActivity only from the send call's callback and passes the same
            // number under "phone".
            startActivity<InputCodeActivity>("phone" to informationBean?.mobile)
        }
    }
}
