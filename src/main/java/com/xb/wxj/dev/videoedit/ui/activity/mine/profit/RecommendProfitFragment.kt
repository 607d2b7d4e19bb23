/*
 * Shows recommendation earnings. initView links the detail text to MyRecommendActivity, then
 * fetches one settlement record through apiService. It copies that record's totals, today figures
 * and month figures into the bound text views. getViewBinding and getLayoutRes give BaseFragment
 * this fragment's layout.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.profit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentCommendProfitBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.task.MyRecommendActivity
import org.jetbrains.anko.startActivity

class RecommendProfitFragment: BaseFragment<FragmentCommendProfitBinding>() {
    override fun initView() {
        binding.profitDetailTv.setOnSingleClickListener {
            context?.startActivity<MyRecommendActivity>()
        }
        // The request runs after the click listener is set, and a new one is sent each time
        // initView runs.
        getVideoTuiJianSettlement()
    }

    private fun getVideoTuiJianSettlement(){
        // When the response's data is null the block is skipped, so every view keeps its layout
        // text.
        apiService().getVideoTuiJianSettlement().onCallback(context) {
            it.data?.let {
                binding.laseMonthProfitTv.text = it.tuijianPeopleTotal

                binding.monthArrivalProfitTv.text = it.tuijianShopTotal
                // Award amounts are turned into text with toString(), while the count fields are
                // assigned directly.
                binding.monthestimateProfitTv.text = it.tuijianAwardTotal.toString()

                binding.orderNumTv.text = it.tuijianPeopleToday
                binding.todayProfitTv.text = it.tuijianPeopleAwardToday.toString()

                binding.storeNumTv.text = it.tuijianShopToday
                binding.storeAmountTv.text = it.tuijianShopAwardToday.toString()

                binding.orderNumMonthTv.text = it.tuijianPeopleMonth
                binding.monthProfitTv.text = it.tuijianPeopleAwardMonth.toString()

                binding.monthStoreNumTv.text = it.tuijianShopMonth
                binding.monthStoreAmountTv.text = it.tuijianShopAwardMonth.toString()

            }
        }
    }


    /**
     * Builds a separate new fragment with an empty arguments Bundle; the instance it is called on
     * is not used.
     */
    fun newInstants(): RecommendProfitFragment {
        return RecommendProfitFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_commend_profit


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommendProfitBinding {
        // attachToRoot is false, so the container does not get the inflated view here.
        return FragmentCommendProfitBinding.inflate(inflater,container,false)
    }
}
