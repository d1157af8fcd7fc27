/*
 * Shows visibleItems adapter views as equal-width children, rebuilt from scratch by showItems
 * whenever the adapter, the settings or the current item change. A touch is tracked from down to
 * up. Moves only slide the children by the drag distance, and the release turns a tap position, a
 * drag distance or a fling into a whole number of item steps. Those steps go to setCurrentItem,
 * which wraps or clamps the index, tells the adapter and rebuilds.
 */
package com.lorranor.focusapp.widget.horizontalWheelView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.lorranor.focusapp.widget.WheelTexImageAdapter;

/**
 * A horizontal wheel picker: visibleItems items in a row, the current one in the middle. A
 * sideways drag or fling moves the current item and snaps to whole items; a tap on a neighbour
 * selects it. A cyclic wheel wraps past either end.
 */
public class HorizontalWheelView extends LinearLayout {

    private WheelTexImageAdapter adapter;
    /**
     * Odd counts keep the current item centred; with 3 there is one slot on each side.
     */
    private int visibleItems = 3;
    private boolean cyclic;
    private int currentItem;
    /**
     * X of the last ACTION_DOWN; every later event of the gesture measures its drag from it.
     */
    private float downX;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        showItems();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        showItems();
    }

    public void setViewAdapter(WheelTexImageAdapter adapter) {
        this.adapter = adapter;
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Needs an adapter. Example with 30 items: cyclic -1 becomes (-1 % 30 + 30) % 30 = 29, while
     * non-cyclic -1 becomes 0 and 30 becomes 29.
     */
    public void setCurrentItem(int index) {
        int count = adapter.getItemsCount();
        currentItem = cyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
        adapter.setCurrentItem(currentItem);
        showItems();
    }

    private void showItems() {
        // Rebuilding also drops any translation left from a drag.
        removeAllViews();
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // Slots start at currentItem - visibleItems / 2: with 3 visible and current 0, i runs -1,
        // 0, 1.
        for (int i = currentItem - visibleItems / 2; i < currentItem - visibleItems / 2 + visibleItems; i++) {
            int index = cyclic ? (i % count + count) % count : i;
            // Past either end of a non-cyclic wheel an empty View fills the slot, so the current
            // item stays in the middle.
            View item = index >= 0 && index < count ? adapter.getItem(index) : new View(getContext());
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // On ACTION_DOWN this uses the previous gesture's downX and is ignored; only the move and
        // up cases use it.
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationX(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                // At least 1, so the divisions below never divide by zero before layout.
                float itemWidth = Math.max(1f, getWidth() / (float) visibleItems);
                int steps;
                if (Math.abs(dx) < touchSlop) {
                    // A tap picks the slot under the finger: width 300 with 3 items and x = 250
                    // gives 2 - 1 = 1 step forward.
                    steps = (int) (event.getX() / itemWidth) - visibleItems / 2;
                } else {
                    // a fling carries on for a quarter of a second at its speed
                    float distance = Math.abs(velocity) > minFlingVelocity ? dx + velocity / 4 : dx;
                    // A leftward drag is negative and moves forward: dx = -60 with velocity -2000
                    // px/s, above minFlingVelocity, gives -560, which with 100 px items is 6 steps
                    // forward.
                    steps = -Math.round(distance / itemWidth);
                }
                // The tracker is recycled before setCurrentItem, so the next ACTION_DOWN obtains a
                // fresh one.
                release();
                setCurrentItem(currentItem + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release();
                showItems();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release() {
        velocityTracker.recycle();
        velocityTracker = null;
    }
}
