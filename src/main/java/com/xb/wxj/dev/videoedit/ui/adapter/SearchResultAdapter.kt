/*
 * Lists map search results (AMap PoiItem) with a distance-and-address subtitle and shows a check
 * icon only on the row at selectedPosition. The adapter only reads selectedPosition while binding,
 * so whoever changes it must refresh the rows.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.ImageView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.R
import java.math.BigDecimal

class SearchResultAdapter :
    BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.listitem_search_result, null) {

    /**
     * Holds the adapter position of the checked row; it starts on the first row.
     */
    var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setText(R.id.text_title, item.title)

        // Example: distance 1530 prints as 1.53km. Distance 850 goes through BigDecimal(850),
        // scale 2, then back to a Double, and prints as 850.0m.
        if (item.distance>=1000){
            holder.setText(
                R.id.text_title_sub,
                BigDecimal((item.distance.toDouble() / 1000)).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toDouble().toString() + "km | " + item.cityName + item.adName + item.snippet
            )
        }else{
            holder.setText(
                R.id.text_title_sub,
                BigDecimal(item.distance).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toDouble().toString() + "m | " + item.cityName + item.adName + item.snippet
            )
        }

        // INVISIBLE keeps the icon's space, so the text does not shift when the selection moves.
        holder.getView<ImageView>(R.id.image_check).visibility =
            if (holder.adapterPosition == selectedPosition) View.VISIBLE else View.INVISIBLE
    }

}
