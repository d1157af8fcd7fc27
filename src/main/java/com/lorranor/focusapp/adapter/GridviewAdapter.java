/*
 * Binds IconState items into item_add_pic cells of a list-backed grid. Each cell shows its picture
 * and an optional lock badge, and at most one cell is selected. Selection is a stored index that
 * setClickposition updates before rebinding every cell.
 */
package com.lorranor.focusapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonAdapter;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.bean.IconState;

import java.util.List;

public class GridviewAdapter extends CommonAdapter<IconState> {

    /**
     * -1 means no cell is selected.
     */
    private int clickposition = -1;

    public GridviewAdapter(Context context, List<IconState> list) {
        super(context, R.layout.item_add_pic, list);
    }

    public void setClickposition(int position) {
        clickposition = position;
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickposition;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, IconState item, int position) {
        ImageView iv_lock;
        RelativeLayout rl_item;
        iv_lock = helper.getView(R.id.iv_lock);
        rl_item = helper.getView(R.id.rl_item);
        helper.setImageResource(R.id.iv_pic, item.getPic());
        // The lock badge appears only when the app-wide ad switch is on and the item is locked.
        // With the switch off, every cell hides it, whatever isLock returns.
        if (MyApplication.isAdSwitchStatus()){
            if (item.isLock()) {
                iv_lock.setVisibility(View.VISIBLE);
            } else {
                iv_lock.setVisibility(View.GONE);
            }
        }else {
            iv_lock.setVisibility(View.GONE);
        }
        if (position == getClickPosition()) {
            rl_item.setSelected(true);
        } else {
            rl_item.setSelected(false);
        }
    }
}
