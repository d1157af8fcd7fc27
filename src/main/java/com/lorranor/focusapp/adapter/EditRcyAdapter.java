/*
 * Binds LabelData items into item_edit rows of a RecyclerView. Each row shows the label's icon and
 * name, and at most one row is marked as selected. The selected index lives in clickposition:
 * setClickposition stores it and rebinds every row, so onUpdate can clear the old highlight and
 * set the new one.
 */
package com.lorranor.focusapp.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.bean.LabelData;

public class EditRcyAdapter extends CommonRecyclerAdapter<LabelData> {

    /**
     * Index of the highlighted row. -1 matches no position, so nothing is selected until
     * setClickposition is called.
     */
    private int clickposition = -1;

    public EditRcyAdapter(Context context) {
        super(context, R.layout.item_edit);
    }

    public void setClickposition(int position) {
        clickposition = position;
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickposition;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, LabelData item, int position) {
        RelativeLayout rl_item;
        TextView tv_label_name;
        rl_item = helper.getView(R.id.rl_item);
        tv_label_name = helper.getView(R.id.tv_label_name);
        helper.setImageResource(R.id.iv_pic,item.getIconRes());
        tv_label_name.setText(item.getName());
        if (position == getClickPosition()) {
            rl_item.setSelected(true);
            tv_label_name.setSelected(true);
        } else {
            rl_item.setSelected(false);
            tv_label_name.setSelected(false);
        }
    }
}
