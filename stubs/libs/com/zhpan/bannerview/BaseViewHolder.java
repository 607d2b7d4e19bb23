// Stand-in for BannerViewPager's com.zhpan.bannerview.BaseViewHolder (no registry serves the
// library): the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The view with this id in the page, or null. */
    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
