/*
 * Shows settlement totals fetched once in initView and links to detail screens: three labels open
 * HistoricalOverviewActivity with gourpBy 1 or 2, or ProfitDetailActivity, each with type 2. The
 * success callback copies seven response fields into text views.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.profit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentCloudExplorationBinding
import com.xb.wxj.dev.videoedit.net.apiService

import org.jetbrains.anko.startActivity

class CloudExplorationFragment : BaseFragment<FragmentCloudExplorationBinding>() {

    /**
     * Builds a new instance with an empty arguments Bundle; the instance it is called on is not
     * used.
     */
    fun newInstants(): CloudExplorationFragment {
        val args = Bundle()
        val fragment = CloudExplorationFragment()
        fragment.arguments= args
        return  fragment

    }
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCloudExplorationBinding =
        FragmentCloudExplorationBinding.inflate(inflater, container, false)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_cloud_exploration
    }

    override fun initView() {
        binding.todaySurveyTv.setOnSingleClickListener {
            // Uses the fragment's context, so if the fragment is detached and context is null, the
            // click opens nothing.
            context?.startActivity<HistoricalOverviewActivity>("gourpBy" to 1,"type" to 2)
        }
        binding.monthHitstoryTv.setOnSingleClickListener {
            context?.startActivity<HistoricalOverviewActivity>("gourpBy" to 2,"type" to 2)
        }
        binding.profitDetailTv.setOnSingleClickListener {
            context?.startActivity<ProfitDetailActivity>("type" to 2)
        }

        getVideoTandianSettlement()

    }

    private fun getVideoTandianSettlement(){
        // Fields are written only when the response carries data; otherwise the views keep their
        // current text.
        apiService().getVideoTandianSettlement().onCallback(context, success = {
            if (it.data!=null){
                binding.laseMonthProfitTv.text=it.data?.tandianVideoTotal
                binding.monthArrivalProfitTv.text=it.data?.tandianShopTotal
                // The award fields are converted with toString(), so a null value appears as the
                // text null, while the other fields are assigned directly.
                binding.monthestimateProfitTv.text= it.data?.tandianAwardTotal.toString()
                binding.orderNumTv.text=it.data?.tandianVideoToday
                binding.todayProfitTv.text= it.data?.tandianAwardToDay.toString()
                binding.orderNumMonthTv.text=it.data?.tandianVideoMonth
                binding.monthProfitTv.text= it.data?.tandianAwardMonth.toString()
            }
        })
    }
}
