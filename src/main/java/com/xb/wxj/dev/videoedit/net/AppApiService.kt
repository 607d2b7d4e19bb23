/*
 * Declares the app's HTTP API as one Retrofit interface: each method describes a single request by
 * its path, verb, parameters and typed result. Callers get an implementation from a Retrofit
 * instance and call a method to obtain an RxJava Observable. No request goes out until that
 * Observable is subscribed, and each new subscription sends the request again. Arguments travel as
 * form fields, query parameters or a caller-built okhttp RequestBody. Nullable fields and queries
 * are left out of the request entirely when null. The reply is converted into a BaseBean or
 * BaseListBean wrapper around the named bean type. The methods hold no shared state of their own.
 */
package com.xb.wxj.dev.videoedit.net

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.BaseListBean
import com.xb.wxj.dev.videoedit.net.bean.AddressBean
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.xb.wxj.dev.videoedit.net.bean.AmasterBean
import com.xb.wxj.dev.videoedit.net.bean.BalanceBean
import com.xb.wxj.dev.videoedit.net.bean.BalanceListBean
import com.xb.wxj.dev.videoedit.net.bean.BdshaddpackageLisBean
import com.xb.wxj.dev.videoedit.net.bean.BrandBean
import com.xb.wxj.dev.videoedit.net.bean.BrandByRandomMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrandInfoJaveBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenCateListBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenmaterialVideoBean
import com.xb.wxj.dev.videoedit.net.bean.BuyMealJaveBean
import com.xb.wxj.dev.videoedit.net.bean.CheckTiktokAuthBean
import com.xb.wxj.dev.videoedit.net.bean.CityBean
import com.xb.wxj.dev.videoedit.net.bean.ClockVideoBean
import com.xb.wxj.dev.videoedit.net.bean.CloudProfitBean
import com.xb.wxj.dev.videoedit.net.bean.ComposeCheckBean
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.ContactBean
import com.xb.wxj.dev.videoedit.net.bean.ExtensionDetailBean
import com.xb.wxj.dev.videoedit.net.bean.FansCountBean
import com.xb.wxj.dev.videoedit.net.bean.FansListBean
import com.xb.wxj.dev.videoedit.net.bean.FreeBean
import com.xb.wxj.dev.videoedit.net.bean.GoodsListBean
import com.xb.wxj.dev.videoedit.net.bean.HistoryProfitBean
import com.xb.wxj.dev.videoedit.net.bean.HomeSwitchBean
import com.xb.wxj.dev.videoedit.net.bean.HuaweiVipSwitchBean
import com.xb.wxj.dev.videoedit.net.bean.InformationBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.net.bean.LoginBean
import com.xb.wxj.dev.videoedit.net.bean.MealListBean
import com.xb.wxj.dev.videoedit.net.bean.MealLogBean
import com.xb.wxj.dev.videoedit.net.bean.MemberbankListBean
import com.xb.wxj.dev.videoedit.net.bean.MusicListBean
import com.xb.wxj.dev.videoedit.net.bean.MyPushBean
import com.xb.wxj.dev.videoedit.net.bean.MyRecommendBean
import com.xb.wxj.dev.videoedit.net.bean.MyTaskBean
import com.xb.wxj.dev.videoedit.net.bean.OrderDetailsBean
import com.xb.wxj.dev.videoedit.net.bean.OrderListBean
import com.xb.wxj.dev.videoedit.net.bean.PayTypeBean
import com.xb.wxj.dev.videoedit.net.bean.PayTypeJavaBean
import com.xb.wxj.dev.videoedit.net.bean.PdLogBean
import com.xb.wxj.dev.videoedit.net.bean.PoiBean
import com.xb.wxj.dev.videoedit.net.bean.ProvinceBean
import com.xb.wxj.dev.videoedit.net.bean.RandomMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.RechargeBean
import com.xb.wxj.dev.videoedit.net.bean.RecommendProfitBean
import com.xb.wxj.dev.videoedit.net.bean.RewardBaseBean
import com.xb.wxj.dev.videoedit.net.bean.RewardBean
import com.xb.wxj.dev.videoedit.net.bean.RewardDetailBean
import com.xb.wxj.dev.videoedit.net.bean.RewardProgressBean
import com.xb.wxj.dev.videoedit.net.bean.RewardTotalBean
import com.xb.wxj.dev.videoedit.net.bean.ShopPoiBean
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyBean
import com.xb.wxj.dev.videoedit.net.bean.SmartListBean
import com.xb.wxj.dev.videoedit.net.bean.StoreAccountBean
import com.xb.wxj.dev.videoedit.net.bean.StoreBean
import com.xb.wxj.dev.videoedit.net.bean.StoreByCodeBean
import com.xb.wxj.dev.videoedit.net.bean.StoreListBean
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoBean
import com.xb.wxj.dev.videoedit.net.bean.TaskDetailBean
import com.xb.wxj.dev.videoedit.net.bean.TaskProfitBean
import com.xb.wxj.dev.videoedit.net.bean.TaskResultBean
import com.xb.wxj.dev.videoedit.net.bean.TiktokInfoBean
import com.xb.wxj.dev.videoedit.net.bean.UserBean
import com.xb.wxj.dev.videoedit.net.bean.UserCenterBean
import com.xb.wxj.dev.videoedit.net.bean.VersionUpdateBean
import com.xb.wxj.dev.videoedit.net.bean.VideoTandianSettlementDetailBean
import com.xb.wxj.dev.videoedit.net.bean.VideoUrlBean
import com.xb.wxj.dev.videoedit.net.bean.VideoXuanshangSettlementDetailBean
import com.xb.wxj.dev.videoedit.net.bean.VipListBean
import com.xb.wxj.dev.videoedit.net.bean.WalletBean
import com.xb.wxj.dev.videoedit.net.bean.WalletDetailBean
import com.xb.wxj.dev.videoedit.net.bean.WxPayJavaBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Two request styles sit side by side here. Every path starting with api/ uses form fields or
 * query parameters, pages with page, and carries no extra header. Every path starting with video/
 * carries the urlName: java header, sends its POST data as a RequestBody, and pages with pageNo
 * where it pages at all. Kotlin default arguments, such as plantform on getVersionUpdateApi, are
 * filled in by the calling code, so omitting them still sends the field. Keys ending in [] repeat
 * once per element: type = arrayOf(1, 3) yields type[]=1&type[]=3, and an empty imgs list sends no
 * imgs[] entry.
 */
interface AppApiService {


    /**
     * 手机号码登录
     */
    @FormUrlEncoded
    @POST("api/vilogin/login")
    fun login(@Field("account") mobile: String, @Field("verification_code") code: String,@Field("source") inviteType: String,@Field("inviter_id") inviteNum: String): Observable<BaseBean<LoginBean>>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/common/getcode")
    fun sendCode(@Field("account") mobile: String): Observable<BaseBean<Any>>

    /**
     *
     * 获取用户资料
     */
    @POST("api/member/info")
    fun getMyInformation(): Observable<BaseBean<InformationBean>>

    /**
     * 修改用户资料
     */
    @POST("video/member/updateInfo")
    @Headers("urlName:java")
    fun updateMyInformation(@Body body: RequestBody):Observable<BaseBean<Any>>


    /**
     * 修改用户手机号
     */
    @POST("video/member/updateMobile")
    @Headers("urlName:java")
    fun updateMobile(@Body body: RequestBody):Observable<BaseBean<Any>>

    /**
     * 验证验证码
     */
    @GET("video/common/checkPhoneCode")
    @Headers("urlName:java")
    fun checkPhoneCode(@Query("code") code:String?,@Query("phone") mobile:String?,@Query("smsType") type:Int?):Observable<BaseBean<Any>>


    /**
     * 获取用户地址列表
     */
    @GET("api/address/list")
    fun getAddressListApi(): Observable<BaseListBean<AddressBean>>

    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @POST("api/address/edit")
    fun editAddressApi(@Field("address_id") address_id: String,@Field("receiver") receiver: String, @Field("phone") phone: String, @Field("area") area: String, @Field("address") address: String, @Field("default") isDefault: String?, @Field("city_id") city_id: String, @Field("area_id") area_id: String): Observable<BaseBean<Any>>

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("api/address/add")
    fun addAddressApi(@Field("receiver") receiver: String, @Field("phone") phone: String, @Field("area") area: String, @Field("address") address: String, @Field("default") isDefault: String?, @Field("city_id") city_id: String, @Field("area_id") area_id: String): Observable<BaseBean<Any>>

    /**
     * 设置默认地址
     */
    @GET("api/address/default")
    fun setDefaultAddress(@Query("address_id") address_id: String, @Query("default") isDefault: Int?): Observable<BaseBean<Any>>

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("api/address/del")
    fun deleteAddress(@Field("address_id") address_id: String): Observable<BaseBean<Any>>

    /**
     * 获取省市区
     */
    @GET("api/common/getarea")
    fun getCityListApi(): Observable<BaseBean<ProvinceBean>>


    /**
     * 获取最新版本
     */
    @FormUrlEncoded
    @POST("api/verupdate/vi_update_data")
    fun getVersionUpdateApi(@Field("version_code") version_code: String, @Field("plantform") plantform: String = "android"): Observable<BaseBean<VersionUpdateBean>>

    /**
     * 获取用户信息
     */
    @GET("api/vilogin/user_info")
    fun getUserInfo(): Observable<BaseBean<UserBean>>


    /**
     * 获取会员等级列表
     */
    @GET("api/vigoods/get_grade")
    fun getVipListApi(): Observable<BaseListBean<VipListBean>>

    /**
     * 获取商品列表
     */
    @GET("api/vigoods/index")
    fun getGoodListApi(@Query("vivipgrade_id") vivipgrade_id: String): Observable<BaseListBean<GoodsListBean>>

    /**
     * 购买会员创建订单
     */
    @FormUrlEncoded
    @POST("api/vigoods/confirm_order")
    fun getConfirmOrderApi(@Field("vivipgrade_id") vivipgrade_id: String?, @Field("remark") remark: String): Observable<BaseBean<ConfirmMealOrderBean>>

    /**
     * 支付类型列表
     */
    @FormUrlEncoded
    @POST("api/vipayment/get_pay_data")
    fun getPayTypeApi(@Field("pay_sn") pay_sn: String?): Observable<BaseBean<PayTypeBean>>


    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("api/order/confirm_receipt")
    fun getConfirmReceipt(@Field("order_sn") order_sn: String?): Observable<BaseBean<Any>>

    /**
     * 获取用户中心统计
     */
    @GET("api/member/vi_user_center")
    fun getUserCenterStatisticsApi(): Observable<BaseBean<UserCenterBean>>

    /**
     * 获取商品订单记录
     */
    @GET("api/vivipbuyrecord/index")
    fun orderListApi(@Query("page") page: Int?): Observable<BaseBean<OrderListBean>>

    /**
     * 商品订单详情
     */
    @GET("api/vivipbuyrecord/detail")
    fun orderDetailsApi(@Query("vivipbuyrecord_id") vivipbuyrecord_id: String?): Observable<BaseBean<OrderDetailsBean>>


    /**
     * 获取余额记录
     */
    @GET("api/member/balance_log")
    fun getBalanceListApi(@Query("page") page: Int?): Observable<BaseBean<BalanceListBean>>

    /**
     * 获取余额
     */
    @GET("api/member/balance")
    fun getBalanceApi(): Observable<BaseBean<BalanceBean>>

    /**
     * 获取达人等级申请记录
     */
    @GET("api/member/dy_level_logs")
    fun getAmasterInfoApi(): Observable<BaseBean<AmasterBean>>

    /**
     * 申请达人等级
     */
    @FormUrlEncoded
    @POST("api/member/dy_level_apply")
    fun getApplyAmasterApi(@Field("dy_level_id") dy_level_id: String): Observable<BaseBean<Any>>

    /**
     * 获取充值配置
     */
    @GET("api/Recharge/configs")
    fun rechargeConfig(): Observable<BaseListBean<RechargeBean>>

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("api/Recharge/confirm_order")
    fun rechargeConfirmOrder(@Field("amount") mount: String): Observable<BaseBean<ConfirmMealOrderBean>>

    /**
     * 获取用户我的推送任务列表
     */
    @GET("api/Virewardtask/my_pushs")
    fun myPushListApi(@Query("status") status: Int?, @Query("page") page: Int?): Observable<BaseBean<MyPushBean>>

    /**
     * 获取我发布的任务详情
     */
    @GET("api/Virewardtask/my_push_detail")
    fun getMyPushDetailApi(@Query("id") id: String?): Observable<BaseBean<RewardDetailBean>>

    /**
     * 获取我接取的任务详情
     */
    @GET("api/Virewardtask/my_take_detail")
    fun getMyTaskDetailApi(@Query("id") id: String?): Observable<BaseBean<TaskDetailBean>>

    /**
     * 获取赏金基础数据
     */
    @GET("api/Virewardtask/base_data")
    fun getRewardBaseApi(@Query("type[]") type: Array<Int>): Observable<BaseBean<RewardBaseBean>>

    /**
     * 获取可选门店
     */
    @GET("api/Bdshshop/poi_list")
    fun getPoiListApi(): Observable<BaseBean<PoiBean>>

    /**
     * 设置默认门店
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/set_default_poi")
    fun setDefaultPoi(@Field("id") id: String): Observable<BaseBean<Any>>

    /**
     * 获取发布任务可选门店
     */
    @GET("api/Virewardtask/shop_poi")
    fun getShopPoiApi(): Observable<BaseListBean<ShopPoiBean>>

    /**
     * 获取赏金任务列表
     */
    @GET("api/Virewardtask/index")
    fun getRewardListApi(@Query("store_type") store_type: String, @Query("sort_type") sort_type: String, @Query("status") status: String?, @Query("dy_level") dy_level: String, @Query("page") page: Int?, @Query("vi_brand_id") vi_brand_id: String? = ""): Observable<BaseBean<RewardBean>>

    /**
     * 获赏金详情
     */
    @GET("api/Virewardtask/detail")
    fun getRewardDetilApi(@Query("id") id: String?, @Query("citycode") citycode: String): Observable<BaseBean<RewardDetailBean>>

    /**
     * 接取任务
     */
    @FormUrlEncoded
    @POST("api/Virewardtask/receive_task")
    fun getMeetRewardApi(@Field("task_id") id: String?, @Field("citycode") citycode: String): Observable<BaseBean<TaskResultBean>>

    /**
     * 获取我得任务统计
     */
    @GET("api/Virewardtask/my_task_amounts")
    fun getRewardStatisticsApi(@Query("id") id: String?): Observable<BaseBean<RewardTotalBean>>

    /**
     * 查看进度列表
     */
    @GET("api/Virewardtask/my_task_progress")
    fun getRewardProgressApi(@Query("id") id: String?, @Query("status") status: Int?, @Query("page") page: Int?): Observable<BaseBean<RewardProgressBean>>


    /**
     * 获取城市树
     */
    @GET("api/Gdarea/tree")
    fun getCityTreeApi(@Query("adcode") adcode: String): Observable<BaseListBean<CityBean>>


    /**
     * 获取抖音授权配置
     */
    @GET("api/vitiktok/check_new_dy_auth")
    fun getTiktokTipApi(): Observable<BaseBean<CheckTiktokAuthBean>>

    /**
     * 获取视频地址
     */
    @GET("api/viupanddow/getvideourl")
    fun getVideoUrl(@Query("videoid") videoid:String?):Observable<BaseBean<VideoUrlBean>>

    /**
     * 获取首页开关
     */
    @GET("video/index/getIndexSwtich")
    @Headers("urlName:java")
    fun getIndexSwtich():Observable<BaseBean<HomeSwitchBean>>
    /**
     * 华为会员开关
     */
    @GET("video/index/getHuaweiVipSwitch")
    @Headers("urlName:java")
    fun getHuaweiVipSwitch():Observable<BaseBean<HuaweiVipSwitchBean>>

    /**
     * Overload of the parameterless switch call above, on the same path and returning the same
     * bean, with one value query parameter added. Because value is a non-null String, it is sent
     * on every call. The other overload sends no query at all, so callers pick an overload by
     * whether they have a value to pass. Retrofit parses each interface Method separately, so the
     * two overloads do not clash even though they share a name and a path.
     */
    @GET("video/index/getHuaweiVipSwitch")
    @Headers("urlName:java")
    fun getHuaweiVipSwitch(@Query("value") value: String):Observable<BaseBean<HuaweiVipSwitchBean>>


    /**
     * 获取推广视频列表
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/dt_video")
    fun getClockVideoApi(@Field("vi_brand_id") vi_brand_id:String?,@Field("union_id") union_id:String?):Observable<BaseBean<ClockVideoBean>>

    /**
     * 删除子账号
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/del_child_account")
    fun getDeleteAccountApi(@Field("c_member_id") c_member_id:String,@Field("vi_brand_id") vi_brand_id:String):Observable<BaseBean<Any>>

    /**
     * 退出品牌
     */
    @FormUrlEncoded
    @POST("api/vibrand/quit_brand")
    fun getDeleteBrand(@Field("id") id:Int?,@Field("vi_brand_id") vi_brand_id: Int?): Observable<BaseBean<Any>>

    /**
     * 获取门店详情
     */
    @GET("api/Bdshshop/info")
    fun getLocalLifeDetailApi(@Query("vi_brand_id") vi_brand_id: String?): Observable<BaseBean<LocalLifeDetailBean>>

    /**
     * 获取一级门店类型
     */
    @GET("api/Bdshstoretype/list")
    fun getLocalLifeOneTypeApi(): Observable<BaseBean<LocalLifeTypeBean>>

    /**
     * 获取二级门店类型
     */
    @GET("api/Bdshstoretype/child_list")
    fun getLocalLifeTwoTypeApi(@Query("pid") pid: String = ""): Observable<BaseBean<LocalLifeTypeBean>>

    /**
     * 获取本地类别
     */
    @GET("api/Bdshstoretype/tree")
    fun getLocalLifeTypeApi(): Observable<BaseListBean<LocalLifeTypeListBean>>

    /**
     * 获取套餐购买记录
     */
    @GET("api/Bdshpackage/buy_logs")
    fun getMealLogApi(@Query("page") page: Int): Observable<BaseBean<MealLogBean>>

    /**
     * 获取我加入的门店
     */
    @GET("api/Bdshshop/in_shop")
    fun getMyJoinStoreApi(): Observable<BaseBean<StoreBean>>

    /**
     * 获取我的任务列表
     */
    @GET("api/Virewardtask/my_takes")
    fun getMyTaskListApi(@Query("status") status: Int?, @Query("page") page: Int?): Observable<BaseBean<MyTaskBean>>

    /**
     * 同意子账号
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/agree_child_account")
    fun getPassAccountApi(@Field("c_member_id") c_member_id: String, @Field("vi_brand_id") vi_brand_id: String): Observable<BaseBean<Any>>

    /**
     * 拒绝子账号
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/refuse_child_account")
    fun getPejectAccountApi(@Field("c_member_id") c_member_id: String, @Field("vi_brand_id") vi_brand_id: String): Observable<BaseBean<Any>>

    /**
     * 发布赏金任务
     */
    @FormUrlEncoded
    @POST("api/Virewardtask/push_task")
    fun getPushTaskApi(@Field("store_type") store_type: String, @Field("poi_id") poi_id: String, @Field("goods_id") goods_id: String?, @Field("level_id") level_id: String, @Field("reward_amount") reward_amount: String, @Field("title") title: String,
                       @Field("topic") topic: String, @Field("intro") intro: String, @Field("pp_num") pp_num: String, @Field("imgs[]") imgs: ArrayList<String>, @Field("gd_areas[]") gd_areas: ArrayList<String>,
                       @Field("start_time") start_time: String?,
                       @Field("end_time") end_time: String?): Observable<BaseBean<ConfirmMealOrderBean>>

    /**
     * 重新支付任务订单
     */
    @FormUrlEncoded
    @POST("api/Virewardtask/pay_order")
    fun rePayOrderApi(@Field("task_id") task_id: String?): Observable<BaseBean<ConfirmMealOrderBean>>

    /**
     * 发布结果回调
     * @param union_id 发布视频的unionid
     * @param video_id 发布返回的videoid
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/push_video_success")
    fun getPushVideoSuccessApi(@Field("union_id") union_id: String?, @Field("video_id") video_id: String?): Observable<BaseBean<Any>>

    /**
     * 发布结果回调
     * @param union_id 发布视频的unionid
     * @param video_id 发布返回的videoid
     * @param vi_brand_id 品牌id
     * @param share_id 推广视频id
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/push_video_callback")
    fun getPushVideoCallBackApi(@Field("vi_brand_id") vi_brand_id: String?, @Field("union_id") union_id: String?, @Field("video_id") video_id: String?, @Field("share_id") share_id: String): Observable<BaseBean<Any>>

    /**
     * 获取子账号列表
     */
    @GET("api/Bdshshop/my_childs_account")
    fun getStoreAccountListApi(@Query("page") page: Int?): Observable<BaseBean<StoreAccountBean>>

    /**
     * 根据邀请码获取门店品牌信息
     */
    @GET("api/Bdshshop/invite_brand_info")
    fun getStoreByInvitationCodeApi(@Query("code") code: String): Observable<BaseBean<StoreByCodeBean>>

    /**
     * 获取门店列表
     * city_code市编码
     * adcode区编码
     */
    @GET("api/Bdshshop/list")
    fun getStoreListApi(@Query("center") center: String?, @Query("city_code") city_code: String?, @Query("adcode") adcode: String?, @Query("c_type_id") c_type_id: String, @Query("page") page: Int?, @Query("name") name: String = "",
                        @Query("type_id") type_id: String = ""): Observable<BaseBean<StoreListBean>>

    /**
     * 获取门店视频列表
     */
    @GET("api/Bdshshop/shop_goods")
    fun getStoreVideoListApi(@Query("vi_brand_id") vi_brand_id: String?, @Query("page") page: Int?): Observable<BaseBean<StoreVideoBean>>

    /**
     * 通过code获取抖音用户信息
     */
    @FormUrlEncoded
    @POST("api/vitiktok/auth_code_user_info")
    fun getTiktokUserInfo(@Field("code") code: String):Observable<BaseBean<CheckTiktokAuthBean>>

    /**
     * Posts the invite code to vibrand/apply as the form field invite_code; the code is non-null,
     * so it is always sent. The payload is typed Any, so callers can only act on the BaseBean
     * wrapper itself, not on any returned fields. The related reads work differently.
     * getStoreByInvitationCodeApi looks up brand details for a code through a query parameter
     * instead of a form field. getApplyBrandListApi pages through the application records with
     * page and page_size, and since both are nullable, either can be left off the query.
     */
    @FormUrlEncoded
    @POST("api/vibrand/apply")
    fun getApplyBrandApi(@Field("invite_code") invite_code: String): Observable<BaseBean<Any>>

    /**
     * 获取申请记录
     */
    @GET("api/vibrand/applyList")
    fun getApplyBrandListApi(@Query("page") page: Int?, @Query("page_size") page_size: Int?): Observable<BaseBean<BrandBean>>

    /**
     * 获取广告列表
     */
    @GET("api/adv/vilist")
    fun getAdvListApi(@Query("type") type: String): Observable<BaseListBean<AdvListBean>>

    /**
     * 获取品牌广告列表
     */
    @GET("api/adv/vibrandlist")
    fun getBrandApi(@Query("vi_brand_id") vi_brand_id: String): Observable<BaseListBean<AdvListBean>>

    /**
     * 获取推广套餐列表
     */
    @GET("api/Bdshaddpackage/list")
    fun getBdshaddpackageListApi(): Observable<BaseListBean<BdshaddpackageLisBean>>

    /**
     * 获取扩展列表
     */
    @GET("api/Bdshshop/seo_list")
    fun getExtensionDetailApi(@Query("type") type: Int,@Query("page") page: Int?): Observable<BaseBean<ExtensionDetailBean>>

    /**
     * 获取扩展记录
     */
    @GET("api/Bdshaddpackage/buy_record")
    fun getExtensionRecordApi(@Query("page") page: Int?): Observable<BaseBean<MealLogBean>>

    /**
     * 设置店铺扩展信息
     */
    @FormUrlEncoded
    @POST("api/Bdshpackage/set_shop_info")
    fun setShopInfoApi(@Field("name") name: String, @Field("link_phone") link_phone: String, @Field("type_id") type_id: Int?, @Field("c_type_id") c_type_id: Int?, @Field("lat") lat: String,
                       @Field("lon") lon: String, @Field("province_code") province_code: String?, @Field("ad_code") ad_code: String?, @Field("addr_detail") addr_detail: String, @Field("cover") cover: String,
                       @Field("dy_commission_rate") dy_commission_rate: String, @Field("dy_commission") dy_commission: String): Observable<BaseBean<Any>>

    /**
     * Both parameters have defaults and are nullable, which gives three behaviours. A call with no
     * arguments sends ?type=2&num=1. A call with num = 3 sends ?type=2&num=3. Passing null
     * explicitly for either one drops that key from the query, rather than sending the default.
     * The reply is a BaseListBean of music entries, so a caller asking for several items reads
     * them from the list wrapper instead of a single payload.
     */
    @GET("api/vibgmusic/randomLimit")
    fun getMusicRandomApi(@Query("type") type: Int? = 2,@Query("num") num: Int? = 1): Observable<BaseListBean<MusicListBean>>

    /**
     * Creates an order for the extension package identified by bap_id, which is sent as a form
     * field. The result type, ConfirmMealOrderBean, is shared with getConfirmOrderApi,
     * rechargeConfirmOrder, getPushTaskApi and rePayOrderApi. Because of that, the order data
     * coming back has the same shape whichever of these flows produced it. The bap_id value can be
     * taken from the entries returned by getBdshaddpackageListApi, and getExtensionRecordApi pages
     * through past purchases using the same MealLogBean type as getMealLogApi.
     */
    @FormUrlEncoded
    @POST("api/Bdshaddpackage/confirm_order")
    fun getExtensionConfirmOrder(@Field("bap_id") bap_id: String): Observable<BaseBean<ConfirmMealOrderBean>>

    /**
     * 获取随机素材
     */
    @GET("api/Brokenmaterial/list")
    fun getRandomByMaterial(@Query("goods_id") goods_id: String?): Observable<BaseListBean<RandomMaterialBean>>

    /**
     * 获取智能成片列表
     */
    @GET("api/Brokengoods/list")
    fun getSmartComposeListApi(@Query("cate_id") cate_id: String, @Query("name") name: String, @Query("page") page: Int?, @Query("vi_brand_id") vi_brand_id: String, @Query("goods_ident") goods_ident: Int?): Observable<BaseBean<SmartListBean>>

    /**
     * tab 获取智能成片分类类型
     */
    @GET("api/Brokencate/list")
    fun getSmartClassify(@Query("vi_brand_id") vi_brand_id: String = ""): Observable<BaseBean<SmartClassifyBean>>

    /**
     * 更改推广状态
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/edit_shop_info")
    fun updateExtensionStatus(@Field("vi_brand_id") vi_brand_id: Int?, @Field("prom_status") prom_status: Int?, @Field("bdsh_prom_num") bdsh_prom_num: String, @Field("disc_prom_num") disc_prom_num: String): Observable<BaseBean<Any>>

    /**
     * 更新门店信息
     */
    @FormUrlEncoded
    @POST("api/Bdshshop/update_poi")
    fun updatePoiListApi(@Field("name") name: String, @Field("lat") lat: String, @Field("lon") lon: String, @Field("province_code") province_code: String, @Field("ad_code") ad_code: String, @Field("addr_detail") addr_detail: String): Observable<BaseBean<PoiBean>>


    /**
     * 获取素材使用次数
     */
    @GET("api/vimaterial/setUseNum")
    fun getVideoComposeNumApi(@Query("vi_brand_id") vi_brand_id: String): Observable<BaseBean<ComposeCheckBean>>

    /**
     * 增加素材使用次数
     */
    @FormUrlEncoded
    @POST("api/vimaterial/addUseNum")
    fun addVideoComposeNumApi(@Field("type")type: Int?,@Field("vi_brand_id") vi_brand_id: String,@Field("goods_id") goods_id: String,@Field("video_id") video_id:String,@Field("share_id") share_id:String): Observable<BaseBean<Any>>

    /**
     * Reads Brokenmaterial/bk_list for one goods_id; if goods_id is null, the query key is dropped
     * and the request carries no parameters. It returns the same BrandByRandomMaterialBean type as
     * getBrandMaterialApi below, so both replies can be handled by one code path. That differs
     * from getRandomByMaterial, which hits Brokenmaterial/list and gets a BaseListBean of
     * RandomMaterialBean.
     */
    @GET("api/Brokenmaterial/bk_list")
    fun getBrokenmaterialBkList(@Query("goods_id") goods_id: String?): Observable<BaseBean<BrandByRandomMaterialBean>>


    /**
     * Same result type as getBrokenmaterialBkList, but for the brand_list path, and it also sends
     * vi_brand_id. Both parameters are nullable and each is omitted independently when null. For
     * example, a null vi_brand_id with goods_id "5" sends only ?goods_id=5.
     */
    @GET("api/Brokenmaterial/brand_list")
    fun getBrandMaterialApi(@Query("goods_id") goods_id: String?,@Query("vi_brand_id") vi_brand_id: String?): Observable<BaseBean<BrandByRandomMaterialBean>>

    /**
     * Shares its parameter pair, goods_id and vi_brand_id, with getBrandMaterialApi, but calls the
     * video path and returns a BrokenmaterialVideoBean instead. Null parameters are omitted in the
     * same way.
     */
    @GET("api/Brokenmaterial/video")
    fun getBrokenmaterialVideo(@Query("goods_id") goods_id: String?,@Query("vi_brand_id") vi_brand_id: String?): Observable<BaseBean<BrokenmaterialVideoBean>>



    /**
     * 本地生活查看可以激活抖音授权的账号
     */
    @GET("api/vitiktok/check_douyin_auth")
    fun getCheckTiktokAuth(): Observable<BaseBean<CheckTiktokAuthBean>>

    /**
     * 获取品牌方信息
     */
    @GET("video/localLife/getVibrand")
    @Headers("urlName:java")
    fun getVibrand() : Observable<BaseBean<BrandInfoJaveBean>>

    /**
     * 发送验证码
     */
    @POST("video/common/getCode")
    @Headers("urlName:java")
    fun sendInvateCode(@Body body: RequestBody) : Observable<BaseBean<Any>>

    /**
     * 绑定邀请码
     */
    @POST("video/login/addInviteCode")
    @Headers("urlName:java")
    fun addInvite(@Body body: RequestBody) : Observable<BaseBean<Any>>


    /**
     * 保存或更新品牌信息
     */
    @POST("video/localLife/saveOrUpdateVibrand")
    @Headers("urlName:java")
    fun saveOrUpdateVibrand(@Body body: RequestBody) : Observable<BaseBean<Any>>


    /**
     * 获取品牌套餐
     */
    @GET("video/localLife/getbdshPackagesList")
    @Headers("urlName:java")
    fun getbdshPackagesList() : Observable<BaseListBean<MealListBean>>


    /**
     * 创建套餐订单
     */
    @POST("video/localLife/saveBdshPackagesOrder")
    @Headers("urlName:java")
    fun saveBdshPackagesOrder(@Body body: RequestBody) : Observable<BaseBean<BuyMealJaveBean>>



    /**
     * 获取微信支付参数
     */
    @POST("video/payment/wechat")
    @Headers("urlName:java")
    fun getPayDataByWx(@Body body: RequestBody) : Observable<BaseBean<WxPayJavaBean>>

    /**
     * 获取支付宝支付参数
     */
    @POST("video/payment/alipay")
    @Headers("urlName:java")
    fun getPayDataByAli(@Body body: RequestBody) : Observable<BaseBean<String>>

    /**
     * 获取支付方式列表
     */
    @GET("video/payment/getPaymentList")
    @Headers("urlName:java")
    fun getPaymentList(@Query("platform")
                       platform: String = "app",
                       @Query("type")
                       type: String = "2") : Observable<BaseListBean<PayTypeJavaBean>>


    /**
     * 获取提现方式列表
     */
    @GET("video/payment/getWithdrawCashTypeList")
    @Headers("urlName:java")
    fun getWithdrawCashTypeList(@Query("platform")
                                platform: String = "app",
                                @Query("type")
                           type: String = "2") : Observable<BaseListBean<PayTypeJavaBean>>

    /**
     * 获取我的钱包
     */
    @GET("video/wallet/getWallet")
    @Headers("urlName:java")
    fun getWallet() : Observable<BaseBean<WalletBean>>

    /**
     * 获取提现账号列表
     */
    @GET("video/wallet/getMemberbankList")
    @Headers("urlName:java")
    fun getMemberbankList(@Query("memberbankType")
                      memberbankType: String) : Observable<BaseListBean<MemberbankListBean>>

    /**
     * 保存提现账号
     */
    @POST("video/wallet/saveMemberbank")
    @Headers("urlName:java")
    fun saveMemberbank(@Body body: RequestBody) : Observable<BaseBean<Any>>

    /**
     * 解绑提现账号
     */
    @POST("video/wallet/relieveMemberbank")
    @Headers("urlName:java")
    fun relieveMemberbank(@Body body: RequestBody) : Observable<BaseBean<Any>>

    /**
     * 保存提现
     */
    @POST("video/wallet/saveWithdrawCash")
    @Headers("urlName:java")
    fun saveWithdrawCash(@Body body: RequestBody) : Observable<BaseBean<Any>>


    /**
     * 获取钱包明细
     */
    @GET("video/wallet/getPdlogList")
    @Headers("urlName:java")
    fun getWalletDetail(@Query("lgType")
                        lgType: String,
                        @Query("pageNo")
                        pageNo: Int?,
                        @Query("pageSize")
                        pageSize: Int?,
                        ): Observable<BaseBean<WalletDetailBean>>

    /**
     * 获取奖励明细
     */
    @GET("video/wallet/getPdlog")
    @Headers("urlName:java")
    fun getPdlog(
        @Query("pageNo")
        pageNo: Int?,
        @Query("pageSize")
        pageSize: Int?,
    ): Observable<BaseBean<PdLogBean>>

    /**
     * 获取累计获取收益
     */
    @GET("video/earnings/getVideoTandianSettlement")
    @Headers("urlName:java")
    fun getVideoTandianSettlement() : Observable<BaseBean<CloudProfitBean>>

    /**
     * 获取云推送历史列表
     */
    @GET("video/earnings/getVideoTandianSettlementDetail")
    @Headers("urlName:java")
    fun getVideoTandianSettlementDetail(@Query("pageNo")
                                        pageNo: Int?,
                                        @Query("startTime")
                                        startTime: String,
                                        @Query("endTime")
                                        endTime: String
    ) : Observable<BaseBean<VideoTandianSettlementDetailBean>>

    /**
     * 获取赏金任务收益
     */
    @GET("video/earnings/getVideoXuanShangSettlement")
    @Headers("urlName:java")
    fun getVideoXuanShangSettlement() : Observable<BaseBean<TaskProfitBean>>

    /**
     * 获取赏金任务收益明细列表
     */
    @GET("video/earnings/getVideoXuanshangSettlementDetail")
    @Headers("urlName:java")
    fun getVideoXuanshangSettlementDetail(@Query("pageNo")
                                        pageNo: Int?,
                                        @Query("startTime")
                                        startTime: String,
                                        @Query("endTime")
                                        endTime: String
    ) : Observable<BaseBean<VideoXuanshangSettlementDetailBean>>

    /**收益历史
     */
    @GET("video/earnings/getVideoSettlementHistoryList")
    @Headers("urlName:java")
    fun getVideoSettlementHistoryList(@Query("groupBy")
                                      groupBy: Int?,
                                      @Query("pageNo")
                                      pageNo: Int?,
                                      @Query("startTime")
                                      startTime: String,
                                      @Query("endTime")
                                      endTime: String
    ) : Observable<BaseBean< HistoryProfitBean>>

    /**推荐收益
     */
    @GET("video/earnings/getVideoTuiJianSettlement")
    @Headers("urlName:java")
    fun getVideoTuiJianSettlement() : Observable<BaseBean< RecommendProfitBean>>

    /**推荐收益明细
     */
    @GET("video/earnings/getVideoTuiJianSettlementDetail")
    @Headers("urlName:java")
    fun getVideoTuiJianSettlementDetail(@Query("pageNo")
                                        pageNo: Int?,
                                        @Query("type")
                                        type: Int?,
    ) : Observable<BaseBean< MyRecommendBean>>

    /**赏金收益历史
     */
    @GET("video/earnings/getVideoXuanShangHistoryList")
    @Headers("urlName:java")
    fun getVideoXuanShangHistoryList(@Query("groupBy")
                                      groupBy: Int?,
                                      @Query("pageNo")
                                      pageNo: Int?,
                                      @Query("startTime")
                                      startTime: String,
                                      @Query("endTime")
                                      endTime: String
    ) : Observable<BaseBean<HistoryProfitBean>>


    /**
     * 获取免费看视频次数
     */
    @GET("video/index/getFreeVideo")
    @Headers("urlName:java")
    fun getFreeVideo(@Query("brokenCatesId")
                     brokenCatesId: String?
    ): Observable<BaseBean<FreeBean>>

    /**
     * 获取免费看视频次数
     */
    @GET("video/index/getFreeVideoNum")
    @Headers("urlName:java")
    fun getFreeVideoNum(
    ): Observable<BaseBean<FreeBean>>

    /**
     * 客服电话
     */
    @GET("video/index/getContact")
    @Headers("urlName:java")
    fun getContact(
    ): Observable<BaseListBean<ContactBean>>

    /**
     * 获取标签列表
     */
    @GET("video/index/getBrokenCatesList")
    @Headers("urlName:java")
    fun getBrokenCatesList(@Query("pageNo")
                           pageNo: Int?,
                           @Query("pageSize")
                           pageSize: Int?
    ): Observable<BaseBean<BrokenCateListBean>>

    /**
     * 获取次数
     */
    @GET("video/viopenai/getNum")
    @Headers("urlName:java")
    fun getInfo(
    ): Observable<BaseBean<Any>>

    /**
     * 获取抖音信息
     */
    @GET("api/member/bdsh_dy_info")
    fun getTiktokInfo(
    ): Observable<BaseBean<TiktokInfoBean>>


    /**
     * Fetches the follower count bean with no parameters, under the urlName: java header like the
     * other video/member calls. The list counterpart below takes the Kotlin parameter fens_type
     * but sends it under the query key fensType. A null pageNo or pageSize drops that key, so the
     * server sees only the keys that were given.
     */
    @GET("video/member/getFansCount")
    @Headers("urlName:java")
    fun getFansCount(
    ): Observable<BaseBean<FansCountBean>>

    /**
     *获取粉丝
     */
    @GET("video/member/getFansList")
    @Headers("urlName:java")
    fun getFansListApi(@Query("fensType")
                       fens_type: Int?,
                       @Query("pageNo")
                       pageNo: Int?,
                       @Query("pageSize")
                       pageSize: Int?
    ): Observable<BaseBean<FansListBean>>


    /**
     *清除抖音授权
     */
    @POST("video/member/updateUnbindDouyin")
    @Headers("urlName:java")
    fun clearTiktokAuth(@Body body: RequestBody) : Observable<BaseBean<Any>>

}
