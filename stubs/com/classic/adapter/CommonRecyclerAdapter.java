/*
 * Stand-in for the classic adapter library's CommonRecyclerAdapter (com.classic.adapter), which no
 * registry here serves: a RecyclerView adapter over its own copy of the list it is given.
 */
package com.classic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int position);
    }

    protected final Context context;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CommonRecyclerAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public CommonRecyclerAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void replaceAll(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseAdapterHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAdapterHelper helper = new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutId, parent, false));
        helper.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && helper.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(helper, v, helper.getAdapterPosition());
            }
        });
        return helper;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterHelper helper, int position) {
        onUpdate(helper, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
