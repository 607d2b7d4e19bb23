/*
 * Binds one fan record per list row: circular avatar, nickname, mobile or placeholder text,
 * registration and binding times, VIP styling and a level badge. Every styled view is set or reset
 * in both branches, because BaseQuickAdapter reuses rows and a row would otherwise keep another
 * fan's colour, end drawable or badge. The badge is chosen first from level, then, for some
 * levels, from starLevel or joinRegion.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.FansBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

/**
 * @packageName:com.xb.wxj.dev.videoedit.ui.adapter
 */
class FansAdapter : BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.listitem_fans) {
    override fun convert(holder: BaseViewHolder, item: FansBean) {
        val nickNameTv = holder.getView<TextView>(R.id.nickNameTv)
        val levelImg = holder.getView<ImageView>(R.id.level)
        // Loads the avatar cropped to a circle, with default_avatar as the placeholder picture.
        GlideUtils.loadCircle(item?.memberAvatar, holder.getView(R.id.avatar), placeholderPic = R.mipmap.default_avatar)
        holder.setText(R.id.nickNameTv, item?.memberNickname)
        // TextUtils.isEmpty treats null and empty alike, so both show the fixed placeholder text
        // and changPhoneNumber is only called with a non-empty number.
        if (TextUtils.isEmpty(item?.memberMobile)) {
            holder.setText(R.id.mobileTv, "暂无")
        } else {
            holder.setText(R.id.mobileTv, UIUtils.changPhoneNumber(item?.memberMobile))
        }
        try {
            // If either time conversion throws, the catch rewrites both views with their bare
            // label text, so the two rows never show one formatted time next to a failed one.
            holder.setText(R.id.createTimeTv, "注册时间"+TimeUtils.getCurrTimeByYDMHM(item?.memberAddtime.toString()))
            holder.setText(R.id.updateTimeTv,
                TimeUtils.getCurrTimeByYDMHM(item?.bindSuperiorTime.toString()) + " TA成为了您的粉丝")
        } catch (e: Exception) {
            e.printStackTrace()
            holder.setText(R.id.createTimeTv,"注册时间")
            holder.setText(R.id.updateTimeTv, "TA成为了您的粉丝")
        }
        // Only videoMember == 1 gets the two-colour nickname style and the trailing VIP icon; the
        // else branch restores white text and removes the icon for a reused row.
        if (item?.videoMember == 1) {
            //vip昵称配色
            UIUtils.setTextViewStyles(
                context,
                R.color.color_b2, R.color.color_67, nickNameTv
            );
            nickNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.member_vip), null
            );
        } else {
            nickNameTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            nickNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        }
        // Levels 1 and 2 pick a badge by starLevel 1–3; any other level or starLevel leaves the
        // image cleared here.
        levelImg.setImageDrawable(null)
        val level = item?.level
        // Example: level 2 with starLevel 3 shows the diamond badge, while level 2 with starLevel
        // 0 matches no when branch and keeps the cleared image.
        if (level == 1 || level == 2) {
            when (item?.starLevel) {
                1 -> levelImg.setImageResource(R.mipmap.xingfen)
                2 -> levelImg.setImageResource(R.mipmap.ixingfen_gold)
                3 -> levelImg.setImageResource(R.mipmap.xingfen_diamond)
            }
        } else if (level == 3) {
            levelImg.setImageResource(R.mipmap.xingzuan)
        } else if (level == 4) {
            levelImg.setImageResource(R.mipmap.fengongsi)
        } else if (level == 5) {
            try {
                // A null joinRegion throws at !!; the catch leaves the level image cleared.
                val jr = item?.joinRegion!!
                // Any positive joinRegion picks one level-5 badge; zero or negative picks the
                // other.
                if (jr > 0) {
                    levelImg.setImageResource(R.mipmap.lianyingzongbu)
                } else {
                    levelImg.setImageResource(R.mipmap.yunyingzhongxin)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
