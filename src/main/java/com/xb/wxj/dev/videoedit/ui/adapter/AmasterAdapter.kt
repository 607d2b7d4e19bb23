/*
 * Fills listitem_amaster rows from MyRecommendListBean with the reward amount and a reward time
 * formatted by TimeUtils.getCurrTimeByYDMHMS. It also shows a circular avatar loaded with
 * default_user passed as the fallback image, the nickname, and the phone run through
 * UIUtils.changPhoneNumber.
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

class AmasterAdapter : BaseQuickAdapter<MyRecommendListBean,BaseViewHolder>(R.layout.listitem_amaster) {
    override fun convert(holder: BaseViewHolder, item: MyRecommendListBean) {
        holder.setText(R.id.rewardTv,"收获奖励：¥${item?.money}")
        // time is turned into a string first, so a null time reaches the formatter as "null".
        holder.setText(R.id.rewardTimeTv,"奖励时间：${TimeUtils.getCurrTimeByYDMHMS("${item?.time}")}")
        GlideUtils.loadCircle(item?.memberAvatar,holder.getView<ImageView>(R.id.headIv),null,R.mipmap.default_user)
        holder.setText(R.id.nickName,item?.memberNickname)
        // isEmpty is true for both null and "", and either case shows "暂无" instead of calling
        // changPhoneNumber.
        if (TextUtils.isEmpty(item?.memberMobile)) {
            holder.setText(R.id.phone,"暂无")
        }else {
            holder.setText(R.id.phone,UIUtils.changPhoneNumber(item?.memberMobile))
        }

    }
}
