/*
 * Shows each note of a shared list as a row with its title, content, creation time and a selection
 * mark. Each row gets one click handler, made with the holder, that passes the row's current
 * position to the registered listener. The batch-deletion flag is read only while binding, so
 * after changing it the caller must notify the adapter before rows on screen change.
 */
package com.lorranor.focusapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.focusapp.R;
import com.lorranor.focusapp.bean.Notebook;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Notes from R.layout.item_notebook over the activity's own list; in batch deletion each row shows
 * whether it is selected.
 */
public class NotebookAdapter extends RecyclerView.Adapter<NotebookAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(NotebookAdapter adapter, View view, int position);
    }

    /**
     * Kept by reference: the owner edits this same list and must then notify the adapter, since
     * getItemCount and binding read it directly.
     */
    private final List<Notebook> list;
    private OnItemClickListener onItemClickListener;
    private boolean batchDeletion;

    public NotebookAdapter(List<Notebook> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBatchDeletion(boolean batchDeletion) {
        this.batchDeletion = batchDeletion;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notebook, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, because holders are reused; NO_POSITION
            // means the row is being removed or not yet laid out, and such clicks are dropped.
            if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Notebook notebook = list.get(position);
        holder.tvTitle.setText(notebook.getTitle());
        holder.tvContent.setText(notebook.getContent());
        // A null creation time gives empty text instead of a formatting error; otherwise the
        // pattern yields year-month-day and a 24-hour hour:minute.
        holder.tvTime.setText(notebook.getCreateTime() == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(notebook.getCreateTime()));
        holder.ivSelect.setVisibility(batchDeletion ? View.VISIBLE : View.GONE);
        // The selected state is set even while the mark is hidden, so it is already right when
        // batch mode turns on and the row is rebound.
        holder.ivSelect.setSelected(notebook.isSelect());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvContent;
        final TextView tvTime;
        final ImageView ivSelect;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
