/*
 * Binds LabelData rows into label chooser items: icon, title and a lock badge. The badge is
 * visible only when the global ad switch is on and the item is locked. When the switch is off,
 * every badge is hidden, so locked labels look the same as unlocked ones.
 */
package com.lorranor.focusapp.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.bean.LabelData;

import java.util.List;

class LabelChooserAdapter extends CommonRecyclerAdapter<LabelData> {
    final FocusFragment fragment;
    /**
     * Passes the context, item layout and list to the base adapter, and keeps the owning fragment.
     */
    LabelChooserAdapter(FocusFragment fragment, Context context, int layoutId, List<LabelData> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, LabelData item, int position) {
        ImageView iv_lock = helper.getView(R.id.iv_lock);
        helper.setImageResource(R.id.iv_pic, item.getIconRes());
        helper.setText(R.id.tv_title, item.getName());
        // Visibility is set in every branch, so a recycled view never keeps a badge left over from
        // an earlier item.
        if(MyApplication.isAdSwitchStatus()){
            if (item.isLock()) {
                iv_lock.setVisibility(View.VISIBLE);
            } else {
                iv_lock.setVisibility(View.GONE);
            }
        }else{
            iv_lock.setVisibility(View.GONE);
        }
    }
}
