/*
 * Holds the app's login session and the values its screens share. loginSuccess writes the token,
 * key and identity as one row of the user table; getToken, getUserKey and isLogin read that row,
 * and loginOut deletes it. The profile is kept in memory in userInfo: checkIdentity and getBrand
 * fetch it on first use and return before the fetch has finished. login runs WeChat authorization
 * through the Umeng share SDK. The bus_key constants name LiveEventBus channels, and loginSuccess
 * and loginOut post to the login ones.
 */
package com.xb.wxj.dev.videoedit.utils

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.IdentiysBean
import com.xb.wxj.dev.videoedit.net.bean.LoginBean
import com.xb.wxj.dev.videoedit.net.bean.SelectCityBean
import com.xb.wxj.dev.videoedit.net.bean.UserBean
import com.xb.wxj.dev.videoedit.net.bean.UserToken
import com.xb.wxj.dev.videoedit.utils.db.UserTableDaoUtilsStore

import okhttp3.MediaType.Companion.toMediaTypeOrNull

object LoginUtils {
    /**
     * In-memory profile cache, filled by checkIdentity or getBrand and set back to null by
     * loginOut; it is not kept in the database.
     */
    var userInfo: UserBean? = null//用户信息
    var selectCityBean: SelectCityBean? = null
    var locationCityBean: SelectCityBean? = null
    /**
     * pay_success, pay_error and pay_cancel hold three distinct codes (1, 2, 3), read elsewhere to
     * tell payment outcomes apart.
     */
    var pay_success = 1

    const val bus_key_douyin_auth = "bus_key_douyin_auth"

    const val bus_key_douyin_auth2 = "bus_key_douyin_auth2"
    const val bus_key_douyin_auth3 = "bus_key_douyin_auth3"
    const val bus_key_douyin_upload_success = "bus_key_douyin_upload_success"
    const val bus_key_cancel_douyin_upload = "bus_key_cancel_douyin_upload"


    /**
     * loginSuccess posts null on this channel and loginOut posts null on bus_key_login_out, so
     * listeners should react to the event and not to its payload.
     */
    const val bus_key_login_success = "login_success"
    const val bus_key_login_out = "login_out"
    const val bus_key_location_first = "bus_key_location_first"
    const val bus_key_location_change = "bus_key_location_change"
    const val bus_key_refresh_task_list = "bus_key_refresh_task_list"
    const val bus_key_refresh_store = "bus_key_refresh_store"
    const val bus_key_refresh_address_list = "bus_key_refresh_address_list"
    const val bus_key_refresh_user_info = "bus_key_refresh_user_info"
    const val bus_key_refresh_withdrawal_setting = "bus_key_refresh_withdrawal_setting"
    const val bus_key_pay_notice = "bus_key_pay_notice"
    const val bus_key_pay_success = "bus_key_pay_success"
    const val bus_key_local_pay_success = "bus_key_local_pay_success"


    /**
     * Media type for JSON request bodies; toMediaTypeOrNull gives null only when the string does
     * not parse.
     */
    val jsonx = "application/json; charset=utf-8".toMediaTypeOrNull()

    var pay_error: Int? = 2
    var pay_cancel: Int? = 3
    var goods_id: String? = ""
    var brand_id = ""
    var isBrand = false // 是否是品牌身份


    fun getToken(): String {
        // Reads only the first row; loginSuccess empties the table before it inserts, so at most
        // one row is expected. Gives "" when the table is empty.
        val listTable = UserTableDaoUtilsStore.getInstance().daoUtils.queryAll()
        var userToken = ""
        if (listTable.size > 0) {
            userToken = listTable[0].userToken
        }
        return userToken
    }


    fun getUserKey(): String {
        val listTable = UserTableDaoUtilsStore.getInstance().daoUtils.queryAll()
        var userKey = ""
        if (listTable.size > 0) {
            userKey = listTable[0].userKey
        }
        return userKey
    }

    fun loginSuccess(loginBean: LoginBean?, identity: Int) {
        // The old row is cleared first so that row 0, which getToken and getUserKey read, belongs
        // to this login.
        UserTableDaoUtilsStore.getInstance().daoUtils.deleteAll()
        ToastUtils.showShort("登录成功")
        val userToken = UserToken()
        // A null loginBean still inserts a row with a null token and key, which makes isLogin
        // report true.
        userToken.userToken = loginBean?.token
        userToken.userKey = loginBean?.key
        userToken.identiys = identity
        UserTableDaoUtilsStore.getInstance().daoUtils.insert(userToken)
        LiveEventBus.get<Any>(bus_key_login_success).post(null)
    }


    fun loginOut() {
        // Clearing the cached city and userInfo makes the next checkIdentity or getBrand fetch the
        // profile again.
        UserTableDaoUtilsStore.getInstance().daoUtils.deleteAll()
        selectCityBean = null
        locationCityBean = null
        userInfo = null
        LiveEventBus.get<Any>(bus_key_login_out).post(null)
    }

    fun isLogin(): Boolean {
        // Login state is just whether the user table has any row; the token in it is not checked.
        val listTable = UserTableDaoUtilsStore.getInstance().daoUtils.queryAll()
        var isLogin = false
        if (listTable.size > 0) {
            isLogin = true
        }

        return isLogin
    }

    /**
     * Returns getIdentity's brand id for the cached profile, not the raw my_ident value.
     */
    fun checkIdentity(onLoaded: () -> Unit = {}): Int {
        // Stays 0 while userInfo is being fetched; onLoaded runs once it has arrived, so the
        // caller can ask again.
        var ident = 0
        if (userInfo == null) {
            onCallback<UserBean>(
                apiService().getUserInfo(),
                success = {
                    userInfo = it.data
                    ident = getIdentity(userInfo?.my_ident)
                    onLoaded()
                },
            )
        } else {
            ident = getIdentity(userInfo?.my_ident)
        }
        return ident
    }


    /**
     * Maps my_ident to a brand id. For 0 it gives 0. For 1 or 2 it gives userInfo.vibrand.id, so
     * my_ident = 2 with vibrand.id = 7 gives 7. For anything else, null included, it gives
     * userInfo.my_shop.vi_brand_id.
     */
    fun getIdentity(my_ident: Int?): Int {
        // Local variable that hides the object's brand_id field; that field is never written here.
        var brand_id = 0
        if (my_ident != null && my_ident == 0) {

        } else {
            val isBrand = my_ident != null && my_ident == 1 || my_ident != null && my_ident == 2
            val temp: Int?
            temp = if (isBrand) {
                userInfo?.vibrand?.id
            } else {
                userInfo?.my_shop?.vi_brand_id
            }
            // The chosen id must be non-null, or the !! throws a NullPointerException.
            brand_id = temp!!
        }
        return brand_id
    }

    fun getBrand(): IdentiysBean? {
        var brandBean: IdentiysBean? = null
        if (userInfo == null) {
            // When no profile is cached, this sends the request and returns the null brandBean
            // straight away.
            onCallback<UserBean>(
                apiService().getUserInfo(),
                success = {
                    userInfo = it.data
                    brandBean = it.data?.vibrand

                },
            )
        } else {
            brandBean = userInfo?.vibrand
        }
        // Null if userInfo has no vibrand, or is still being fetched (a later call finds it).
        return brandBean
    }

    /**
     * 微信授权登录，成功后把平台和用户信息交给 successFun
     *
     * @param successFun Function2<SHARE_MEDIA, MutableMap<String, String>, Unit>
     */
    fun login(
        activity: FragmentActivity,
        successFun: (platform: SHARE_MEDIA, data: MutableMap<String, String>) -> Unit
    ) {

        try {
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                val umShareConfig = UMShareConfig()
                // Makes Umeng request authorization while it fetches the WeChat user info.
                umShareConfig.isNeedAuthOnGetUserInfo(true)
                UMShareAPI.get(activity).setShareConfig(umShareConfig)
                UMShareAPI.get(activity)
                    .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                        override fun onStart(platform: SHARE_MEDIA) {
                        }

                        override fun onComplete(
                            platform: SHARE_MEDIA,
                            action: Int,
                            data: MutableMap<String, String>
                        ) {
                            // 只记录字段名，不把授权令牌写进日志
                            val jsons: String = JSON.toJSONString(data.keys)
                            LogUtils.d("TAG-->>", jsons)
                            // successFun gets the full map, tokens included, before openid is
                            // logged.
                            successFun(platform, data)
                            // getValue throws if the map has no openid key; by then successFun has
                            // already run.
                            Log.e("TAG", "openid-->" + data.getValue("openid"))

                        }

                        override fun onError(
                            platform: SHARE_MEDIA,
                            action: Int,
                            t: Throwable
                        ) {
                            ToastUtils.showCenter("授权登录失败，请重试")
                        }

                        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                        }
                    })

            } else {
                // With WeChat missing, only a toast is shown and successFun never runs.
                ToastUtils.showCenter("未安装微信")
            }
        } catch (e: Exception) {
            // Exceptions from the install check and setup are only printed, so the caller gets no
            // failure signal.
            e.printStackTrace()
        }
    }


}
