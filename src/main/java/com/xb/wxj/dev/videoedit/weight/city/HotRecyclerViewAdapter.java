/*
 * Shows each CityInfoModel from a list as one ItemLayoutHotCityBinding cell with the city's name,
 * and sends a tap on that name to one optional OnItemClickListener. The adapter keeps the caller's
 * list as it is, without copying it, so later changes to that list appear only after the caller
 * notifies the adapter. The listener can be set at any time, because each tap reads the field when
 * it fires.
 */
package com.xb.wxj.dev.videoedit.weight.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xb.wxj.dev.videoedit.databinding.ItemLayoutHotCityBinding;

import java.util.List;

/**
 * Grid of hot cities, one item_layout_hot_city cell per city. A tap goes to the
 * OnItemClickListener with that city's model.
 */
public class HotRecyclerViewAdapter extends RecyclerView.Adapter<HotRecyclerViewAdapter.ViewHolder> {
    private final Context mContext;
    private final List<CityInfoModel> mDatas;
    private OnItemClickListener itemClickListener;

    public HotRecyclerViewAdapter(Context mContext, List<CityInfoModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the cell itself, while the
        // parent's layout params still apply.
        return new ViewHolder(ItemLayoutHotCityBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityInfoModel model = mDatas.get(position);
        holder.binding.tvCity.setText(model.getCityName());
        // The click listener is set again on every bind, so a recycled holder reports the model of
        // its current position and never a model it showed earlier.
        holder.binding.tvCity.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of throwing, so onBindViewHolder is never called
        // and its unguarded get is never reached.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLayoutHotCityBinding binding;

        ViewHolder(ItemLayoutHotCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
