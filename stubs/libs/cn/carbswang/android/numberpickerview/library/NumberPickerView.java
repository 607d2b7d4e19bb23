// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library), which no registry
// serves: a vertical wheel that shows displayed values, the chosen one in the middle row; dragging
// or tapping the row above or below changes the value and fires OnValueChangeListener.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A three-row wheel that clamps the chosen index to the ends and never wraps around; the library's
 * view can wrap its values and lets a drag fling and scroll smoothly.
 */
public class NumberPickerView extends View {

    private static final int VISIBLE_ROWS = 3;

    private String[] displayedValues = new String[0];
    private int value;
    private OnValueChangeListener onValueChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float textSize;
    private final float rowHeight;
    private final int touchSlop;
    private float downY;
    private float dragOffset;
    private boolean dragging;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        rowHeight = textSize * 2.5f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        dividerPaint.setColor(0xFFDDDDDD);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows these values instead of the old ones, starting again from the first. */
    public void refreshByNewDisplayedValues(String[] values) {
        displayedValues = values == null ? new String[0] : values.clone();
        value = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues.clone();
    }

    /** Index of the chosen displayed value. */
    public int getValue() {
        return value;
    }

    /** Chooses this index (kept within the values); like NumberPicker, it does not notify. */
    public void setValue(int value) {
        this.value = clamp(value);
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, displayedValues.length - 1));
    }

    private void changeValueBy(int rows) {
        int old = value;
        value = clamp(value + rows);
        invalidate();
        if (value != old && onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, old, value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String text : displayedValues) {
            widest = Math.max(widest, textPaint.measureText(text == null ? "" : text));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight() + (int) textSize * 2, widthMeasureSpec);
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawRect(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2 + 1, dividerPaint);
        canvas.drawRect(0, centerY + rowHeight / 2 - 1, getWidth(), centerY + rowHeight / 2, dividerPaint);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = value - half; i <= value + half; i++) {
            if (i < 0 || i >= displayedValues.length || displayedValues[i] == null) {
                continue;
            }
            float rowCenter = centerY + (i - value) * rowHeight + dragOffset;
            boolean chosen = i == value && !dragging;
            textPaint.setColor(chosen ? Color.BLACK : Color.GRAY);
            textPaint.setTextSize(chosen ? textSize * 1.1f : textSize);
            float baseline = rowCenter - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(displayedValues[i], centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || displayedValues.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset = event.getY() - downY;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // On release the value jumps by the rounded number of rows dragged, with no fling
                // and no settling animation, unlike the library's wheel. For example, with a row
                // height of 100 pixels, a drag of 160 pixels upward rounds to 2 and moves the
                // value two rows on.
                if (dragging) {
                    // Dragging up by n rows moves n values on.
                    changeValueBy(Math.round(-(event.getY() - downY) / rowHeight));
                } else {
                    float fromCenter = event.getY() - getHeight() / 2f;
                    if (Math.abs(fromCenter) > rowHeight / 2) {
                        changeValueBy(fromCenter < 0 ? -1 : 1);
                    }
                    performClick();
                }
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
