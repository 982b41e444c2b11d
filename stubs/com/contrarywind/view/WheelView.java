// Stand-in for WheelView (com.contrarywind.view.WheelView): draws the adapter's items around the current one
// (IPickerViewData.getPickerViewText() or toString()), looping round when cyclic (the default); dragging or tapping
// moves to another item and reports its index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int current;
    private boolean cyclic = true;
    private float offset;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are not read here: the text size, item height and colors are fixed, unlike
     * the library's wheel, which takes these from XML.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = 40 * getResources().getDisplayMetrics().density;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        current = clamp(current);
        invalidate();
    }

    public void setCurrentItem(int index) {
        current = clamp(index);
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        if (cyclic && count() > 0) return (index % count() + count()) % count();
        return Math.max(0, Math.min(index, count() - 1));
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (itemHeight * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, paint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, paint);
        for (int k = -3; k <= 3 && count() > 0; k++) {
            int i = current + k;
            if (!cyclic && (i < 0 || i >= count())) continue;
            float y = middle + k * itemHeight + offset;
            paint.setColor(k == 0 ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(text(clamp(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                break;
            // On release the wheel jumps straight to the target item and reports it at once, with
            // no fling or smooth scroll as in the library.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean tap = Math.abs(event.getY() - downY) < itemHeight / 4;
                int target = clamp(tap ? current + Math.round((event.getY() - getHeight() / 2f) / itemHeight) : current - Math.round(offset / itemHeight));
                offset = 0;
                if (count() > 0 && target != current) {
                    current = target;
                    if (listener != null) listener.onItemSelected(current);
                }
                break;
        }
        invalidate();
        return true;
    }
}
