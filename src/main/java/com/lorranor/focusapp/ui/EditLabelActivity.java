/*
 * Lets the user pick a stored label from a list, edit its name in a text field, and either save or
 * delete it in the LitePal database. The activity's list and the adapter's contents are kept in
 * the same order, so the adapter's selected position indexes both. A position of -1 means nothing
 * is selected and blocks save and delete.
 */
package com.lorranor.focusapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lorranor.focusapp.adapter.EditRcyAdapter;
import com.lorranor.focusapp.bean.LabelData;
import com.lorranor.focusapp.databinding.ActivityEditLabelBinding;
import com.lorranor.focusapp.utils.BaseUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class EditLabelActivity extends AppCompatActivity {
    private ActivityEditLabelBinding binding;
    private EditRcyAdapter adapter;
    private List<LabelData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseUtils.setTitleBarColor(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Loads the stored labels once; later changes update this in-memory list and refresh the
        // adapter rather than reloading.
        List<LabelData> all = LitePal.findAll(LabelData.class);
        list.addAll(all);
        adapter = new EditRcyAdapter(this);
        binding.rcyIcon.setAdapter(adapter);
        adapter.replaceAll(list);

        adapter.setOnItemClickListener((viewHolder, view, position) -> {
            adapter.setClickposition(position);
            binding.etInput.setText(list.get(position).getName());
            binding.etInput.setSelection(list.get(position).getName().length());
        });
        binding.tvSave.setOnClickListener(v -> {
            // Both buttons act only when BaseUtils.fastClick() returns true and a label is
            // selected.
            if (BaseUtils.fastClick()) {
                if (adapter.getClickPosition() != -1) {
                    saveData();
                } else {
                    ToastUtils.showShort("请先选择一个标签");
                }
            }
        });
        binding.tvDelete.setOnClickListener(v -> {
            if (BaseUtils.fastClick()) {
                if (adapter.getClickPosition() != -1) {
                    toDelete();
                } else {
                    ToastUtils.showShort("请先选择一个标签");
                }
            }
        });
    }

    private void toDelete() {
        LabelData labelData = LitePal.find(LabelData.class, list.get(adapter.getClickPosition()).getId());
        labelData.setName(binding.etInput.getText().toString());
        labelData.delete();
        ToastUtils.showShort("删除成功");
        // The entry is removed before the selection is reset because removal reads the selected
        // position; the reset then keeps a later save or delete from hitting a shifted row.
        list.remove(adapter.getClickPosition());
        adapter.setClickposition(-1);
        adapter.replaceAll(list);
    }

    private void saveData() {
        // Fetches the row by id, writes the edited name and saves it, then puts the saved object
        // back at the same position so the list shows the new name.
        LabelData labelData = LitePal.find(LabelData.class, list.get(adapter.getClickPosition()).getId());
        labelData.setName(binding.etInput.getText().toString());
        labelData.save();
        ToastUtils.showShort("修改成功");
        list.set(adapter.getClickPosition(), labelData);
        adapter.replaceAll(list);
    }

}
