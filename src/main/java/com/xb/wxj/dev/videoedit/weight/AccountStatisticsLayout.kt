/*
 * Compound view that inflates the account statistics header into itself and shows three counts
 * from a LocalLifeDetailBean.
 */
package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.xb.wxj.dev.videoedit.databinding.LayoutAccountStatisticsHeaderBinding
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean

class AccountStatisticsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated root becomes a child of this ConstraintLayout.
     */
    private val binding =
        LayoutAccountStatisticsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null bean sets all three texts to null, which clears them.
     */
    fun getData(bean: LocalLifeDetailBean?) {
        binding.num1.text = bean?.child_jr_tg_num
        binding.num2.text = bean?.child_zr_tg_num
        binding.num3.text = bean?.child_all_tg_num
    }


}
