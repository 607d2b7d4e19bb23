/*
 * Multi-section RecyclerView adapter for a city picker, where each item's type field picks one of
 * four rows. These are a plain city, a located city with retry, a grid of hot cities, and a
 * current-city header with a collapsible area grid. onCreateViewHolder and onBindViewHolder both
 * branch on the type value that getItemViewType returns. Every selection path writes "isLocation"
 * and "area" through SPUtils before calling the item click listener, and nothing is saved when no
 * listener is set. Hot cities come from bindHotCity, and the retry action goes to the location
 * listener; both are supplied from outside.
 */
package com.xb.wxj.dev.videoedit.weight.city;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallelin.common.ccc.utils.SPUtils;
import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.utils.LoginUtils;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.BaseViewHolder> {
    private Context mContext;
    private List<CityInfoModel> mDatas;
    private OnItemClickListener itemClickListener;
    private OnLocationListener locationListener;
    /**
     * Set through bindHotCity; if still null when the hot row is bound, that row is left without
     * an adapter.
     */
    private List<CityInfoModel> hotCitys;
    /**
     * Expanded state of the area grid in the current-city header; kept on the adapter so a rebind
     * of that row restores the same icon and visibility.
     */
    public boolean isOpenArea = false;

    public CitySelectAdapter(Context mContext, List<CityInfoModel> mDatas) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    public void bindHotCity(List<CityInfoModel> hotCitys) {
        this.hotCitys = hotCitys;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type here is the model's type from getItemViewType, so every type that can
        // appear in the data needs a branch.
        if (viewType == CityInfoModel.TYPE_NORMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_normal, viewGroup, false);
            return new NormalHolder(view);
        } else if (viewType == CityInfoModel.TYPE_LOCATION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_current_city, viewGroup, false);
            return new LocationCityHolder(view);
        } else if (viewType == CityInfoModel.TYPE_HOT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_hot_view, viewGroup, false);
            return new HotCityHolder(view);
        } else if (viewType == CityInfoModel.TYPE_CURRENT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_city_current_header, viewGroup, false);
            return new CurrentHolder(view);
        }
        return new NormalHolder(null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CityInfoModel cityInfoModel = mDatas.get(position);
        if (cityInfoModel.getType() == CityInfoModel.TYPE_NORMAL) {
            NormalHolder holder1 = ((NormalHolder) holder);
            holder1.tvContent.setText(cityInfoModel.getCityName());
            // The click handler reads mDatas at the position captured when this row was bound, not
            // the holder's current position.
            holder1.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        SPUtils.INSTANCE.put("isLocation",false);
                        // Saves a manual choice: "isLocation" false and the tapped city's name as
                        // "area".
                        SPUtils.INSTANCE.put("area",mDatas.get(position).getCityName());
                        itemClickListener.onItemClick(mDatas.get(position));
                    }
                }
            });
        } else if (cityInfoModel.getType() == CityInfoModel.TYPE_LOCATION) {
            LocationCityHolder cityHolder = ((LocationCityHolder) holder);
            // A name containing the failure text is shown in red and ignored on tap below, so a
            // failed location is never saved as the area.
            if (cityInfoModel.getCityName().contains("定位失败")) {
                cityHolder.tv_current_city.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3d3d));
            } else {
                cityHolder.tv_current_city.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            cityHolder.tv_current_city.setText(cityInfoModel.getCityName());
            cityHolder.tv_retry_location.setText("重新定位");
            cityHolder.tv_retry_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label switches to the in-progress text immediately; the next bind of
                    // this row sets it back to the retry text.
                    cityHolder.tv_retry_location.setText("正在定位");
                    if (locationListener != null)
                        locationListener.onLocation();
                }
            });
            cityHolder.tv_current_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null && !cityInfoModel.getCityName().contains("定位失败")) {
                        // Saves the located city with "isLocation" true, the only path in this
                        // adapter that stores true.
                        SPUtils.INSTANCE.put("isLocation",true);
                        SPUtils.INSTANCE.put("area",cityInfoModel.getCityName());
                        itemClickListener.onItemClick(cityInfoModel);
                    }
                }
            });

        } else if (cityInfoModel.getType() == CityInfoModel.TYPE_HOT) {
            if (hotCitys == null) return;
            // A new three-column nested adapter is built on every bind, and its clicks are
            // forwarded with the same saving rule as plain rows.
            HotRecyclerViewAdapter adapter1 = new HotRecyclerViewAdapter(mContext, hotCitys);
            HotCityHolder holder1 = ((HotCityHolder) holder);
            holder1.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            adapter1.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(CityInfoModel model) {
                    if (itemClickListener != null) {
                        SPUtils.INSTANCE.put("isLocation",false);
                        SPUtils.INSTANCE.put("area",model.getCityName());
                        itemClickListener.onItemClick(model);
                    }
                }
            });
            holder1.recyclerView.setAdapter(adapter1);
        } else if(cityInfoModel.getType() == CityInfoModel.TYPE_CURRENT){
            CurrentHolder currentHolder = (CurrentHolder) holder;

            // An empty name leaves just the label prefix.
            if(cityInfoModel.getCityName().isEmpty()){
                currentHolder.currentCityTv.setText("当前城市：");
            }else{
                currentHolder.currentCityTv.setText("当前城市："+cityInfoModel.getCityName());
            }

            String cityName = "";
            // Any exception while reading the selected city is printed and leaves the name empty,
            // which AreaAdapter then receives as is.
            try {
                cityName = LoginUtils.INSTANCE.getSelectCityBean().getCityName();
            }catch (Exception e){
                e.printStackTrace();
            }
            AreaAdapter adapter = new AreaAdapter(cityName);
            try{
                // If extra is not a List the cast throws and the catch leaves the area grid empty;
                // element types are not checked here.
                adapter.setList((List<? extends CityModel>) cityInfoModel.getExtra());
            }catch (Exception e){
                e.printStackTrace();
            }

            Log.d("TAG-->>","---->>>>"+ JSON.toJSON(cityInfoModel.getExtra()));
            currentHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            currentHolder.recyclerView.setAdapter(adapter);
            // Icon and visibility are applied from isOpenArea on every bind, so a recycled holder
            // matches the adapter's current state.
            currentHolder.selectAdTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,isOpenArea ? R.mipmap.ad_up : R.mipmap.ad_down),null);
            currentHolder.recyclerView.setVisibility(isOpenArea ? View.VISIBLE : View.GONE);
            currentHolder.viewLine.setVisibility(isOpenArea ? View.VISIBLE : View.GONE);
            currentHolder.selectAdTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling flips the shared flag and updates this holder directly, without
                    // notifying the adapter.
                    isOpenArea = !isOpenArea;
                    if(isOpenArea){
                        Drawable drawable = ContextCompat.getDrawable(mContext,R.mipmap.ad_up);
                        currentHolder.selectAdTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null);
                        currentHolder.recyclerView.setVisibility(View.VISIBLE);
                        currentHolder.viewLine.setVisibility(View.VISIBLE);
                    }else{
                        Drawable drawable = ContextCompat.getDrawable(mContext,R.mipmap.ad_down);
                        currentHolder.selectAdTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null);
                        currentHolder.recyclerView.setVisibility(View.GONE);
                        currentHolder.viewLine.setVisibility(View.GONE);
                    }

                }
            });
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Saves the header row's city name as "area" and passes on a fresh model that
                    // copies only the tapped item's name and extra.
                    if (itemClickListener != null) {
                        SPUtils.INSTANCE.put("isLocation",false);
                        SPUtils.INSTANCE.put("area",cityInfoModel.getCityName());
                        CityInfoModel model = new CityInfoModel();
                        model.setCityName(adapter.getItem(i).getCityName());
                        model.setExtra(adapter.getItem(i).getExtra());
                        itemClickListener.onItemClick(model);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Null data counts as empty; getItemViewType and onBindViewHolder index mDatas without a
        // null check and rely on this count of zero.
        if (mDatas != null)
            return mDatas.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLocationListener(OnLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Common base so onCreateViewHolder can return any of the four holder kinds; onBindViewHolder
     * casts back according to the model type.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class NormalHolder extends BaseViewHolder {
        TextView tvContent;

        public NormalHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_city);
        }
    }

    private class LocationCityHolder extends BaseViewHolder {
        TextView tv_current_city;
        TextView tv_retry_location;

        public LocationCityHolder(View view) {
            super(view);
            tv_current_city = view.findViewById(R.id.tv_current_city);
            tv_retry_location = view.findViewById(R.id.tv_retry_location);
        }
    }

    private class HotCityHolder extends BaseViewHolder {
        RecyclerView recyclerView;

        public HotCityHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerView);
        }
    }

    private class CurrentHolder extends BaseViewHolder {
        TextView currentCityTv;
        TextView selectAdTv;
        RecyclerView recyclerView;
        View viewLine;

        CurrentHolder(View view) {
            super(view);
            currentCityTv = view.findViewById(R.id.currentCityTv);
            viewLine = view.findViewById(R.id.viewLine);
            selectAdTv = view.findViewById(R.id.selectAdTv);
            recyclerView = view.findViewById(R.id.recyclerview);
        }
    }


}
