/*
 * Shows a centered dialog with a store's circular logo and name from the given bean, and runs the
 * success callback only when the confirm button is tapped.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreByInvitationCodeBean
import kotlinx.android.synthetic.main.dialog_invitation.*

/**
 * 邀请店铺
 */
class InvitationDialog(context: Context,private val item:StoreByInvitationCodeBean?, private val succeccFun:()->Unit) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invitation)
        window?.attributes?.run {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // Back press and outside touches are both disabled, so the dialog closes only through the
        // two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        submitBtn.setOnSingleClickListener {//确定邀请
            succeccFun()
            dismiss()
        }
        cancelTv.setOnSingleClickListener {//关闭
            dismiss()
        }
        // A null bean gives a null logo URL and null name text, and R.mipmap.default_avatar is
        // passed to the loader with that URL.
        val logoImg:String? = item?.logo
        //店铺logo
        GlideUtils.loadCircle(logoImg, logo, null, R.mipmap.default_avatar)
        name.text = item?.name
    }
}
