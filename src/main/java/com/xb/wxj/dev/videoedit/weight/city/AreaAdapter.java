package com.xb.wxj.dev.videoedit.weight.city;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xb.wxj.dev.videoedit.R;

/**
 * Grid of the current city's districts (layout listitem_area). The district named like the
 * selected city is shown in the accent colour.
 */
public class AreaAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    private final String selectedCityName;

    public AreaAdapter(String selectedCityName) {
        super(R.layout.listitem_area);
        this.selectedCityName = selectedCityName;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityModel item) {
        boolean selected = item.getCityName() != null && item.getCityName().equals(selectedCityName);
        holder.setText(R.id.tv_city, item.getCityName());
        holder.setTextColor(R.id.tv_city,
                ContextCompat.getColor(getContext(), selected ? R.color.color_d3d : R.color.color_33));
    }
}
