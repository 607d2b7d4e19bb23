/*
 * Fills each referral row from a MyRecommendListBean. It shows the total reward, the formatted
 * last reward time, a rounded store cover, a circular member avatar, the store and member names,
 * and a phone number passed through UIUtils.changPhoneNumber.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.MyRecommendListBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

class RecommendAdapter : BaseQuickAdapter<MyRecommendListBean, BaseViewHolder>(R.layout.listitem_recommend, null)  {
    override fun convert(holder: BaseViewHolder, item: MyRecommendListBean) {
        holder.setText(R.id.rewardTv,"累计收获奖励：¥"+item?.recTotalAmount)
        // recLastAt is converted to a string before formatting, so a null value reaches TimeUtils
        // as the text "null".
        holder.setText(R.id.rewardTimeTv,"最近奖励时间："+TimeUtils.getCurrTimeByYDMHMS(item?.recLastAt.toString()))

        GlideUtils.loadRound(item?.cover,holder.getView<ImageView>(R.id.storeImg),5f,null,R.mipmap.default_user)

        GlideUtils.loadCircle(item?.memberAvatar,holder.getView(R.id.icon),null,R.mipmap.default_user)

        holder.setText(R.id.storeName,item?.name)
        holder.setText(R.id.nickName,item?.memberNickname)

        // A null or empty mobile shows the placeholder text and never calls changPhoneNumber.
        if (TextUtils.isEmpty(item?.memberMobile)){
            holder.setText(R.id.phone,"暂无")
        }else{
            holder.setText(R.id.phone,UIUtils.changPhoneNumber(item?.memberMobile))
        }




    }


}
