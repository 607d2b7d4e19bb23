// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a paging banner
// on the served ViewPager2, with a slider indicator, a page click listener and auto-play that
// follows the lifecycle it is given.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final Indicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean playing;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Pages here are just the adapter's items, so after the last page auto-play
                // smooth-scrolls back to page 0 (with 3 pages: (2 + 1) % 3 = 0), running back
                // across every page, and a swipe stops at either end; BannerViewPager itself loops
                // by default, so its pages carry on forward and can be swiped past either end.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(indicator, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Auto-play runs while this lifecycle is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    /** Width in pixels of one indicator slider. */
    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        indicator.sliderWidth = width;
        indicator.requestLayout();
        return this;
    }

    /** Height in pixels of the indicator. */
    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Puts the adapter in place; call after setAdapter and before refreshData. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
    }

    /** Shows these pages from the first one. */
    public void refreshData(List<T> list) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.setData(list);
        indicator.setPageCount(adapter.getItemCount());
        viewPager.setCurrentItem(0, false);
        indicator.setCurrent(0);
        if (playing) {
            startLoop();
        }
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    private void startLoop() {
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, INTERVAL_MS);
        playing = true;
    }

    private void stopLoop() {
        handler.removeCallbacks(autoPlay);
        playing = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startLoop();
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** A row of rounded sliders, the current one opaque. */
    private static final class Indicator extends View {
        int sliderWidth;
        int sliderHeight;
        private int pageCount;
        private int current;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Indicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            sliderWidth = Math.round(8 * density);
            sliderHeight = Math.round(8 * density);
        }

        void setPageCount(int count) {
            pageCount = count;
            setVisibility(count > 1 ? VISIBLE : GONE);
            requestLayout();
            invalidate();
        }

        void setCurrent(int position) {
            current = position;
            invalidate();
        }

        private int gap() {
            return Math.max(sliderHeight, sliderWidth / 4);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageCount == 0 ? 0 : pageCount * sliderWidth + (pageCount - 1) * gap();
            setMeasuredDimension(width, sliderHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = sliderHeight / 2f;
            for (int i = 0; i < pageCount; i++) {
                float left = i * (sliderWidth + gap());
                rect.set(left, 0, left + sliderWidth, sliderHeight);
                paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
    }
}
