/*
 * Builds one centred TextView per wheel slot from a list of strings. HorizontalWheelView passes
 * the current index through setCurrentItem before asking for views, and the view at that index is
 * drawn larger and blue while the others are smaller and gray.
 */
package com.lorranor.focusapp.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorranor.focusapp.R;

import java.util.List;

/**
 * Makes HorizontalWheelView's item views from strings: the current item at maxTextSize, the
 * others at minTextSize, in sp.
 */
public class WheelTexImageAdapter {

    private final Context context;
    private final List<String> items;
    /**
     * Must match the wheel's current item, or the highlighted view is not the middle one; only
     * setCurrentItem changes it after construction.
     */
    private int currentItem;
    private final int maxTextSize;
    private final int minTextSize;

    public WheelTexImageAdapter(Context context, List<String> items, int currentItem, int maxTextSize, int minTextSize) {
        this.context = context;
        this.items = items;
        this.currentItem = currentItem;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * A new view is made on every call and never reused, because the wheel discards all its
     * children each time it redraws; index must lie in 0..getItemsCount() - 1.
     */
    public TextView getItem(int index) {
        TextView view = new TextView(context);
        boolean current = index == currentItem;
        view.setGravity(Gravity.CENTER);
        view.setText(items.get(index));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, current ? maxTextSize : minTextSize);
        view.setTextColor(ContextCompat.getColor(context, current ? R.color.mBlue : R.color.gray));
        return view;
    }
}
