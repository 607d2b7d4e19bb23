/*
 * Shows task earnings. initView sets up three links: two open HistoricalOverviewActivity with the
 * extras gourpBy and type, and one opens ProfitDetailActivity with type. It then fetches a
 * settlement record and writes its total, today and month counts and award amounts into text
 * views. The inline comments mark type 1 as task data.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.profit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentTaskProfitBinding
import com.xb.wxj.dev.videoedit.net.apiService
import org.jetbrains.anko.startActivity

class TaskProfitFragment: BaseFragment<FragmentTaskProfitBinding>() {
    override fun initView() {
        binding.todaySurveyTv.setOnSingleClickListener {
            context?.startActivity<HistoricalOverviewActivity>("gourpBy" to 1,"type" to 1) //1 今日 2 月统计  type 1表示 任务
        }
        binding.monthHitstoryTv.setOnSingleClickListener {
            // Opens the same overview screen as the today link, but gourpBy 2 asks for monthly
            // grouping.
            context?.startActivity<HistoricalOverviewActivity>("gourpBy" to 2,"type" to 1)
        }

        binding.profitDetailTv.setOnSingleClickListener {
            context?.startActivity<ProfitDetailActivity>("type" to 1) //1 表示任务
        }
        getVideoXuanShangSettlement()
    }

    private fun getVideoXuanShangSettlement(){
        // Null data leaves all six views unchanged; the three award amounts are converted with
        // toString(), and the counts are assigned as they are.
        apiService().getVideoXuanShangSettlement().onCallback(context){
            it.data?.let {
                binding.laseMonthProfitTv.text = it.xuanshangTotal
                binding.monthestimateProfitTv.text = it.xuanshangAwardTotal.toString()

                binding.orderNumTv.text = it.xuanshangToday
                binding.todayProfitTv.text = it.xuanshangAwardToDay.toString()

                binding.orderNumMonthTv.text = it.xuanshangMonth
                binding.monthProfitTv.text = it.xuanshangAwardMonth.toString()
            }

        }
    }

    /**
     * Returns a fresh fragment whose arguments Bundle is empty.
     */
    fun newInstants(): TaskProfitFragment {
        return TaskProfitFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTaskProfitBinding {
        // Inflates without attaching to the container, so the container does not get the view
        // here.
        return FragmentTaskProfitBinding.inflate(inflater,container,false)
    }

    override fun getLayoutRes() = R.layout.fragment_task_profit
}
