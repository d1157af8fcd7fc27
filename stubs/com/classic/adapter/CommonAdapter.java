/*
 * Stand-in for the classic adapter library's CommonAdapter (com.classic.adapter), which no registry
 * here serves: an AbsListView adapter over its own copy of the list it is given.
 */
package com.classic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    protected final Context context;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public CommonAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    public void replaceAll(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper;
        if (convertView == null) {
            helper = new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutId, parent, false));
            helper.itemView.setTag(helper);
        } else {
            helper = (BaseAdapterHelper) convertView.getTag();
        }
        onUpdate(helper, getItem(position), position);
        return helper.itemView;
    }
}
