/*
 * Drives the VIP purchase screen under Robolectric against the MoneyTest server. Each test logs
 * in, builds BuyVipActivity and waits until its plan list holds two rows, then works the agreement
 * checkbox and the submit button. One test picks a plan and checks two things: the order handed to
 * PayActivity and the plan id sent to the confirm-order endpoint. The other checks that submitting
 * with the box unticked only shows the agreement toast and sends no order.
 */
package com.xb.wxj.dev.videoedit.money

import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.BuyVipActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.CheckAgreeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipTest : MoneyTest() {

    @Test
    fun buysTheChosenVipPlanAfterAgreeing() {
        login("13800000004")
        val activity = Robolectric.buildActivity(BuyVipActivity::class.java).setup().get()
        waitUntil { activity.binding.recyclerview.adapter!!.itemCount == 2 }
        activity.onResult(1)
        activity.binding.checkxy.performClick()
        activity.binding.submitBtn.performClick()
        val pay = started(activity, PayActivity::class.java)
        assertEquals("198.00", (pay.getSerializableExtra("confirmOrderBean") as ConfirmMealOrderBean).total_money)
        assertEquals("2", server.requests().last { it.path == "api/vigoods/confirm_order" }.params["vivipgrade_id"])
    }

    @Test
    fun buyingNeedsTheAgreementTicked() {
        login("13800000004")
        val activity = Robolectric.buildActivity(BuyVipActivity::class.java).setup().get()
        waitUntil { activity.binding.recyclerview.adapter!!.itemCount == 2 }
        activity.binding.submitBtn.performClick()
        assertEquals("请先阅读并同意《星视会员收费协议》", toast())
        activity.binding.checkxy.performClick()
        // The first click ticked the box and this second click unticks it, so the submit below
        // must still be refused with the same toast.
        afterGuard(); activity.binding.checkxy.performClick()
        afterGuard(); activity.binding.submitBtn.performClick()
        assertEquals("请先阅读并同意《星视会员收费协议》", toast())
        assertTrue(server.requests().none { it.path == "api/vigoods/confirm_order" })
        activity.binding.openxy.performClick()
        started(activity, CheckAgreeActivity::class.java)
    }
}
