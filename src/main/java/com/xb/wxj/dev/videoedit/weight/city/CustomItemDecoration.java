package com.xb.wxj.dev.videoedit.weight.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xb.wxj.dev.videoedit.R;

/**
 * Group titles for a vertical list: a title bar above the first item of each group, and the
 * current group's title pinned to the top, pushed up by the next group's title as it arrives.
 * Groups come from TitleDecorationCallback; an item whose group name is null or empty gets no
 * title.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final TitleDecorationCallback callback;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textLeft;

    public CustomItemDecoration(Context context, TitleDecorationCallback callback) {
        this.callback = callback;
        titleHeight = dp(context, 30);
        textLeft = dp(context, 15);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.color_24));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_99));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private boolean hasTitle(int position) {
        String name = callback.getGroupName(position);
        return name != null && !name.isEmpty();
    }

    /**
     * True for a titled item that starts its group.
     */
    private boolean isGroupFirst(int position) {
        if (!hasTitle(position)) return false;
        return position == 0 || !callback.getGroupId(position).equals(callback.getGroupId(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isGroupFirst(position)) {
            outRect.top = titleHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isGroupFirst(position)) {
                drawTitle(c, parent, child.getTop() - titleHeight, callback.getGroupName(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) return;
        int groupFirst = position;
        while (groupFirst > 0
                && callback.getGroupId(groupFirst).equals(callback.getGroupId(groupFirst - 1))) {
            groupFirst--;
        }
        if (!hasTitle(groupFirst)) return;
        int top = parent.getPaddingTop();
        // When the next item starts another group, the pinned title leaves with the last item of
        // its own group.
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null && position + 1 < adapter.getItemCount()
                && !callback.getGroupId(position).equals(callback.getGroupId(position + 1))
                && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, callback.getGroupName(groupFirst));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String name) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + titleHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + (titleHeight - fm.bottom - fm.top) / 2f;
        c.drawText(name, left + textLeft, baseline, textPaint);
    }

    /**
     * Groups for the decoration. Adjacent items with the same id form one group, titled with the
     * name of its first item.
     */
    public interface TitleDecorationCallback {
        String getGroupId(int position);

        String getGroupName(int position);
    }
}
