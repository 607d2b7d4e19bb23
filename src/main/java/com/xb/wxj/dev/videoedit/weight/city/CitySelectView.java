package com.xb.wxj.dev.videoedit.weight.city;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.xb.wxj.dev.videoedit.databinding.LayoutCitySelectViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * City picker (layout_city_select_view): a search box, then one list shown by CitySelectAdapter
 * with the current-city header and its districts, the located city, the hot-city grid and every
 * city grouped under its pinyin initial, plus an A–Z side index. Typing in the search box lists
 * only the cities whose name, pinyin or pinyin initials contain the text. A picked city goes to
 * OnCitySelectListener as a CityModel with the extra it was given; the back button calls
 * onSelectCancel and the re-locate button OnLocationListener.
 */
public class CitySelectView extends FrameLayout {
    private LayoutCitySelectViewBinding binding;
    private LinearLayoutManager layoutManager;
    private CitySelectAdapter adapter;
    /** Rows above the cities: current-city header, located city and hot-city grid, in that order. */
    private final List<CityInfoModel> headers = new ArrayList<>();
    /** Every city, sorted by pinyin with the "#" group last. */
    private final List<CityInfoModel> cities = new ArrayList<>();
    /** The rows the adapter shows; the adapter keeps this very list. */
    private final List<CityInfoModel> shown = new ArrayList<>();
    private OnCitySelectListener citySelectListener;
    private OnLocationListener locationListener;
    private final Runnable hideIndex = () -> binding.tvIndex.setVisibility(GONE);

    public CitySelectView(@NonNull Context context) {
        super(context);
        init();
    }

    public CitySelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CitySelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = LayoutCitySelectViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CitySelectAdapter(getContext(), shown);
        adapter.setItemClickListener(model -> {
            // An empty-string or null extra marks a placeholder row ("定位中", "定位失败", no current
            // city), which is not a city to return.
            Object extra = model.getExtra();
            if (citySelectListener != null && extra != null && !"".equals(extra)) {
                citySelectListener.onCitySelect(new CityModel(model.getCityName(), extra));
            }
        });
        adapter.setLocationListener(() -> {
            if (locationListener != null) locationListener.onLocation();
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new CustomItemDecoration(getContext(),
                new CustomItemDecoration.TitleDecorationCallback() {
                    @Override
                    public String getGroupId(int position) {
                        CityInfoModel model = shown.get(position);
                        return model.getType() == CityInfoModel.TYPE_NORMAL ? model.getLetter() : "type" + model.getType();
                    }

                    @Override
                    public String getGroupName(int position) {
                        CityInfoModel model = shown.get(position);
                        switch (model.getType()) {
                            case CityInfoModel.TYPE_NORMAL:
                                return model.getLetter();
                            case CityInfoModel.TYPE_LOCATION:
                                return "当前定位";
                            case CityInfoModel.TYPE_HOT:
                                return "热门城市";
                            default:
                                return null;
                        }
                    }
                }));

        binding.fastIndexView.setListener(this::scrollToLetter);
        binding.tvCancel.setOnClickListener(v -> {
            if (citySelectListener != null) citySelectListener.onSelectCancel();
        });
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        binding.tvIndex.setVisibility(GONE);
    }

    public void setSearchTips(String tips) {
        binding.edSearch.setHint(tips);
    }

    /**
     * Fills the picker. Rows are left out for a null hotCities (or an empty one), locationCity or
     * currentCity; the re-bind methods below only update rows that exist.
     */
    public void bindData(List<CityModel> allCities, List<CityModel> hotCities, CityModel locationCity,
                         CityModel currentCity) {
        headers.clear();
        if (currentCity != null) {
            headers.add(new CityInfoModel(CityInfoModel.TYPE_CURRENT, nameOf(currentCity), currentCity.getExtra()));
        }
        if (locationCity != null) {
            headers.add(new CityInfoModel(CityInfoModel.TYPE_LOCATION, nameOf(locationCity), locationCity.getExtra()));
        }
        if (hotCities != null && !hotCities.isEmpty()) {
            List<CityInfoModel> hot = new ArrayList<>();
            for (CityModel city : hotCities) {
                hot.add(new CityInfoModel(CityInfoModel.TYPE_NORMAL, nameOf(city), city.getExtra()));
            }
            adapter.bindHotCity(hot);
            headers.add(new CityInfoModel(CityInfoModel.TYPE_HOT, "", hot));
        }

        cities.clear();
        if (allCities != null) {
            for (CityModel city : allCities) {
                CityInfoModel model = new CityInfoModel(CityInfoModel.TYPE_NORMAL, nameOf(city), city.getExtra());
                setPinyin(model);
                cities.add(model);
            }
        }
        Collections.sort(cities, (a, b) -> {
            boolean aOther = "#".equals(a.getLetter());
            boolean bOther = "#".equals(b.getLetter());
            if (aOther != bOther) return aOther ? 1 : -1;
            return a.getPinyin().compareTo(b.getPinyin());
        });
        refresh();
    }

    /**
     * Shows a new located city (or a label such as "定位失败") in the located-city row.
     */
    public void reBindLocationCity(CityModel model) {
        updateHeader(CityInfoModel.TYPE_LOCATION, model);
    }

    /**
     * Shows a new current city in the current-city header.
     */
    public void reBindCurrentCity(CityModel model) {
        updateHeader(CityInfoModel.TYPE_CURRENT, model);
    }

    /**
     * Sets the current-city header to model, whose extra is the city's districts as a
     * List&lt;CityModel&gt;, shown in the header's district grid.
     */
    public void updateCurrentCityByDistrict(CityModel model) {
        updateHeader(CityInfoModel.TYPE_CURRENT, model);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.citySelectListener = listener;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.locationListener = listener;
    }

    private void updateHeader(int type, CityModel model) {
        if (model == null) return;
        for (CityInfoModel header : headers) {
            if (header.getType() == type) {
                header.setCityName(nameOf(model));
                header.setExtra(model.getExtra());
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The adapter calls contains() and isEmpty() on names, so null becomes "".
     */
    private static String nameOf(CityModel city) {
        return city.getCityName() == null ? "" : city.getCityName();
    }

    private static void setPinyin(CityInfoModel model) {
        String name = model.getCityName();
        String pinyin = name;
        String shortPinyin = name;
        try {
            pinyin = PinyinHelper.convertToPinyinString(name, "", PinyinFormat.WITHOUT_TONE);
            shortPinyin = PinyinHelper.getShortPinyin(name);
        } catch (PinyinException e) {
            e.printStackTrace();
        }
        pinyin = pinyin.toLowerCase(Locale.ROOT);
        model.setPinyin(pinyin);
        model.setShortPinyin(shortPinyin.toLowerCase(Locale.ROOT));
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        model.setLetter(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
    }

    /**
     * Rebuilds the shown rows from the search text: all rows when it is empty, otherwise the
     * matching cities alone.
     */
    private void refresh() {
        String query = binding.edSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        shown.clear();
        if (query.isEmpty()) {
            shown.addAll(headers);
            shown.addAll(cities);
        } else {
            for (CityInfoModel city : cities) {
                if (city.getCityName().contains(query) || city.getPinyin().contains(query)
                        || city.getShortPinyin().contains(query)) {
                    shown.add(city);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the letter in the middle of the view for a moment and scrolls its group to the top.
     */
    private void scrollToLetter(String letter) {
        binding.tvIndex.setText(letter);
        binding.tvIndex.setVisibility(VISIBLE);
        removeCallbacks(hideIndex);
        postDelayed(hideIndex, 800);
        for (int i = 0; i < shown.size(); i++) {
            CityInfoModel model = shown.get(i);
            if (model.getType() == CityInfoModel.TYPE_NORMAL && model.getLetter().equals(letter)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideIndex);
        super.onDetachedFromWindow();
    }
}
