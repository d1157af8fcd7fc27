/*
 * Stand-in for Kongzue dialog v3's CustomDialog (com.kongzue.dialog), which no registry here
 * serves: a real android Dialog that inflates the given layout and hands it to onBind.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final AppCompatActivity activity;
    private final int layoutId;
    private final OnBindView onBindView;
    private ViewGroup.LayoutParams customLayoutParams;
    private ALIGN align = ALIGN.DEFAULT;
    private boolean cancelable = true;
    private Dialog dialog;

    private CustomDialog(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutId, onBindView);
    }

    public static CustomDialog show(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        return build(activity, layoutId, onBindView).show();
    }

    public CustomDialog setCustomLayoutParams(ViewGroup.LayoutParams customLayoutParams) {
        this.customLayoutParams = customLayoutParams;
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public CustomDialog show() {
        dialog = new Dialog(activity);
        dialog.setCancelable(cancelable);
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        if (customLayoutParams != null) {
            dialog.setContentView(view, customLayoutParams);
        } else {
            dialog.setContentView(view);
        }
        if (onBindView != null) {
            onBindView.onBind(this, view);
        }
        if (align == ALIGN.BOTTOM) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (align == ALIGN.TOP) {
            dialog.getWindow().setGravity(Gravity.TOP);
        }
        dialog.show();
        return this;
    }

    public void doDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
