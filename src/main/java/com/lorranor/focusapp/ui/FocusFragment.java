/*
 * Runs the focus timer screen. The user picks count-down mode (minutes chosen on a wheel) or
 * count-up mode, picks a label, and then starts, pauses, continues or ends a session on the
 * countDownTime view. A flag on the application object (setCountTime/isCountTime) marks a running
 * session. While it is set, the mode buttons, label choice and history navigation are refused.
 * Finished sessions are saved with LitePal as FocusHistory rows, using the current label's name
 * and icon. Labels come from a bottom dialog, and the two toUnLock overloads load a reward video
 * ad and, on a verified reward, clear lock flags on matching LabelData and IconState rows.
 */
package com.lorranor.focusapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.classic.adapter.CommonAdapter;
import com.classic.adapter.CommonRecyclerAdapter;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.adapter.GridviewAdapter;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.base.BaseFragment;
import com.lorranor.focusapp.bean.FocusHistory;
import com.lorranor.focusapp.bean.IconState;
import com.lorranor.focusapp.bean.LabelData;
import com.lorranor.focusapp.databinding.FragmentFocusBinding;
import com.lorranor.focusapp.utils.BaseUtils;
import com.lorranor.focusapp.widget.WheelTexImageAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * The click listeners are wired once in onCreateView and read the fields below at click time, so a
 * label picked in a dialog is the one recorded by the next saved session.
 */
public class FocusFragment extends BaseFragment {
    private FragmentFocusBinding binding;
    /**
     * Holds the minute values as strings, "10" to "300" in steps of 10, which is 30 entries. Wheel
     * index i maps to (i+1)*10 minutes, and Integer.parseInt turns the entry back into a number
     * when a session starts or completes.
     */
    private List<String> wheelList = new ArrayList<>();
    /**
     * Set to true by tv01 (count-down, wheel shown) and to false by tv02 (count-up). It starts
     * false, which matches the initial "完成" text on the cancel button. It is passed to setStopTime
     * and decides whether cancelling saves a history row.
     */
    private boolean isCountDown = false;
    /**
     * Label written into every saved FocusHistory. It starts as a new, unsaved "阅读" label and is
     * replaced by a pick from the chooser or by a newly added label.
     */
    private LabelData currentLabel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFocusBinding.inflate(inflater, container, false);
        // Caches the application object, whose count-time flag is the session state checked by
        // every guarded click handler below.
        myApplication = (MyApplication) getActivity().getApplication();
        currentLabel = new LabelData("阅读", R.mipmap.icon_read);
        binding.tvPrograme.setText(currentLabel.getName());
        // The initial text is "完成" because the screen starts in count-up mode, where cancelling
        // ends and records the session rather than abandoning it.
        binding.tvCancle.setText("完成");
        // Switches to count-down mode: shows the right panel and the wheel, hides the count-up
        // text, and relabels cancel as "放弃". It is refused while the count-time flag is set, so
        // the mode cannot change under a running or paused timer.
        binding.tv01.setOnClickListener(v -> {
            if (!myApplication.isCountTime()) {
                binding.llRight.setVisibility(View.VISIBLE);
                binding.llLeft.setVisibility(View.GONE);
                binding.tvCountUp.setVisibility(View.GONE);
                binding.wheelview.setVisibility(View.VISIBLE);
                binding.tvCancle.setText("放弃");
                isCountDown = true;
            } else {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
            }
        });
        // The mirror of tv01: returns to count-up mode with the left panel and count-up text
        // shown. It is refused under the same flag.
        binding.tv02.setOnClickListener(v -> {
            if (!myApplication.isCountTime()) {
                binding.llRight.setVisibility(View.GONE);
                binding.llLeft.setVisibility(View.VISIBLE);
                binding.tvCountUp.setVisibility(View.VISIBLE);
                binding.wheelview.setVisibility(View.GONE);
                binding.tvCancle.setText("完成");
                isCountDown = false;
            } else {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
            }
        });
        // The progress bar starts full. The bar itself is handed to countDownTime on start, so
        // that view drives it from then on.
        binding.proPercent.setProgress(100);
        binding.wheelview.setVisibleItems(3);
        // Cyclic scrolling wraps the wheel from "300" back to "10".
        binding.wheelview.setCyclic(true);
        // Builds the 30 wheel entries. For example, i=10 gives index 0 "10" and i=300 gives index
        // 29 "300".
        for (int i = 10; i <= 300; i += 10) {
            wheelList.add(i + "");
        }
        WheelTexImageAdapter timeAdapter = new WheelTexImageAdapter(getActivity(), wheelList, 0, 24, 15);
        binding.wheelview.setViewAdapter(timeAdapter);
        // The default selection is index 0, which is 10 minutes.
        binding.wheelview.setCurrentItem(0);
        // The label can only be changed when no session holds the count-time flag.
        binding.tvPrograme.setOnClickListener(v -> {
            if (myApplication.isCountTime()) {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
            } else {
                showChooseDialog();

            }
        });
        binding.ivToHistory.setOnClickListener(v -> {
            if (myApplication.isCountTime()) {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
            } else {
                BaseUtils.toActivity(getActivity(), HistoryActivity.class);

            }
        });
        // Sets the count-time flag first, so the guarded handlers refuse switches from this point
        // on. The wheel value is read in both modes and converted to seconds. For example, index 2
        // is "30", which gives 30*60 = 1800. That value goes to setStopTime together with
        // isCountDown and the progress bar.
        binding.tvStart.setOnClickListener(v -> {
            binding.tvStart.setVisibility(View.GONE);
            binding.ivPause.setVisibility(View.VISIBLE);
            myApplication.setCountTime(true);
            binding.wheelview.setVisibility(View.GONE);
            binding.tvCountUp.setVisibility(View.GONE);
            binding.countDownTime.setVisibility(View.VISIBLE);
            binding.countDownTime.setStopTime(Integer.parseInt(wheelList.get(binding.wheelview.getCurrentItem())) * 60, isCountDown, binding.proPercent, () -> {
                // Completion callback. It saves a history row whose duration is the wheel's
                // minutes read again at completion time, not a measured elapsed time. It then
                // clears the flag and restores the start button and the wheel.
                new FocusHistory(System.currentTimeMillis(), currentLabel.getName(), currentLabel.getIconRes(), Integer.parseInt(wheelList.get(binding.wheelview.getCurrentItem()))).save();
                myApplication.setCountTime(false);
                binding.countDownTime.pause();
                binding.wheelview.setVisibility(View.VISIBLE);
                binding.countDownTime.setVisibility(View.GONE);
                binding.tvStart.setVisibility(View.VISIBLE);
                binding.ivPause.setVisibility(View.GONE);
            });
        });
        // Pausing keeps the count-time flag set, so mode and label switches stay blocked. The
        // pause icon is swapped for the cancel and continue buttons.
        binding.ivPause.setOnClickListener(v -> {
            binding.countDownTime.pause();
            binding.ivPause.setVisibility(View.GONE);
            binding.tvCancle.setVisibility(View.VISIBLE);
            binding.tvContinue.setVisibility(View.VISIBLE);

        });
        // Ends the session. It clears the flag and takes the int returned by pause(). In
        // count-down mode nothing is saved and the wheel comes back. In count-up mode that int is
        // saved as the duration and the count-up text comes back.
        binding.tvCancle.setOnClickListener(v -> {
            myApplication.setCountTime(false);
            int time = binding.countDownTime.pause();
            if (isCountDown) {
                binding.wheelview.setVisibility(View.VISIBLE);
            } else {
                new FocusHistory(System.currentTimeMillis(), currentLabel.getName(), currentLabel.getIconRes(), time).save();
                binding.tvCountUp.setVisibility(View.VISIBLE);
            }
            binding.countDownTime.setVisibility(View.GONE);
            binding.tvStart.setVisibility(View.VISIBLE);
            binding.tvCancle.setVisibility(View.GONE);
            binding.tvContinue.setVisibility(View.GONE);
        });
        // Resumes the paused count and restores the pause icon in place of the cancel and continue
        // buttons.
        binding.tvContinue.setOnClickListener(v -> {
            binding.countDownTime.continueCount();
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.tvCancle.setVisibility(View.GONE);
            binding.tvContinue.setVisibility(View.GONE);
        });
        return binding.getRoot();
    }

    /**
     * Shows the label chooser as a bottom-aligned dialog. The list is rebuilt from the database
     * each time the dialog is built: index 0 is a synthetic "新增" entry and indexes 1 onward are
     * stored labels. Picking a label only updates currentLabel and the title text; nothing is
     * written to the database.
     */
    private void showChooseDialog() {
        CustomDialog customDialog = CustomDialog.build((AppCompatActivity) getActivity(), R.layout.bootom_dialog, (dialog, v) -> {
            RecyclerView rcy = v.findViewById(R.id.rcy_data);
            TextView tv_edit = v.findViewById(R.id.tv_edit);
            tv_edit.setOnClickListener(v1 -> {
                // Opens the label editor and closes the dialog. Because the list is reloaded on
                // every build, edits appear the next time the chooser opens.
                BaseUtils.toActivity(getActivity(), EditLabelActivity.class);
                dialog.doDismiss();
            });
            List<LabelData> column_data = new ArrayList<>();
            column_data.add(new LabelData("新增", R.mipmap.icon_new_add, false));
            // Loads only these five columns, newest createTime first, after the fixed add entry.
            column_data.addAll(LitePal.select("id", "name", "iconRes", "isLock", "createTime").order("createTime desc").find(LabelData.class));
            // The adapter is built on the same list, so adapter positions index column_data
            // directly, with the add entry at 0.
            CommonRecyclerAdapter adapter = new LabelChooserAdapter(this, getActivity(), R.layout.item_bottom, column_data);
            rcy.setAdapter(adapter);
            adapter.setOnItemClickListener((holder, view, position) -> {
                // Position 0 is the add entry: it opens the add dialog and closes this one.
                if (position == 0) {
                        showAddDialog();
                        dialog.doDismiss();

                } else {
                    // Positions 1 onward are stored labels, taken from the same list the adapter
                    // shows.
                    LabelData clickData = column_data.get(position);
                    if (MyApplication.isAdSwitchStatus()) {
                        currentLabel = clickData;
                        binding.tvPrograme.setText(currentLabel.getName());
                        dialog.doDismiss();
                    } else {
                        currentLabel = clickData;
                        binding.tvPrograme.setText(currentLabel.getName());
                        dialog.doDismiss();
                    }
                }
            });
        });
        // Sets full width, content height and bottom alignment before show(), so the dialog
        // appears as a bottom sheet.
        customDialog.setCustomLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        customDialog.setAlign(BaseDialog.ALIGN.BOTTOM);
        customDialog.show();
    }

    // 激活标记
    private boolean mHasShowDownloadActive = false;

    /**
     * Loads a reward video ad and shows it as soon as it loads. On a verified reward, the label is
     * unlocked and saved, the first IconState whose pic equals its icon is unlocked, and the
     * chooser list is rebuilt into the given adapter. Every callback runs asynchronously after the
     * call returns.
     */
    private void toUnLock(LabelData labelData, CommonRecyclerAdapter adapter) {
        TTAdSdk.getAdManager().createAdNative(getContext()).loadRewardVideoAd(new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID").setOrientation(1).build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure only shows the SDK's message; nothing is unlocked.
                ToastUtils.showShort(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Most callbacks only log. State changes happen in onRewardVerify, and onAdClose
                // shows a toast.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TAG", "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TAG", "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        // This toast appears on every close, whether or not onRewardVerify
                        // reported a verified reward.
                        ToastUtils.showLong("恭喜解锁新的标签图标");
                        Log.d("TAG", "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TAG", "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TAG", "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only a verified reward changes stored data; an unverified one leaves
                        // every lock in place.
                        if (rewardVerify) {
                            labelData.setLock(false);
                            labelData.save();
                            // The match is by pic equal to the label's icon id as a string. An
                            // empty result makes get(0) throw IndexOutOfBoundsException, and with
                            // several matches only the first is unlocked.
                            List<IconState> states = LitePal.where("pic  = ?", labelData.getIconRes() + "").find(IconState.class);
                            IconState state = states.get(0);
                            state.setLock(false);
                            state.save();
                            // Rebuilds the list in the same shape as showChooseDialog, with the
                            // add entry at 0, so adapter positions still line up after replaceAll.
                            List<LabelData> column_data = new ArrayList<>();
                            column_data.add(new LabelData("新增", R.mipmap.icon_new_add, false));
                            column_data.addAll(LitePal.select("id", "name", "iconRes", "isLock", "createTime").order("createTime desc").find(LabelData.class));
                            adapter.replaceAll(column_data);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TAG", "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // The download callbacks only log and toast. mHasShowDownloadActive, which both
                // overloads share, lets "下载中" appear once per active download, and onIdle re-arms
                // it.
                ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtils.showShort("下载中，点击下载区域暂停", 1);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("下载暂停，点击下载区域继续", 1);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("下载失败，点击下载区域重新下载", 1);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("下载完成，点击下载区域重新下载", 1);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("安装完成，点击下载区域打开", 1);
                    }
                });
                //该方法直接展示广告
                ttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

            }


            // The ad is shown from onRewardVideoAdLoad, so both cache callbacks are left empty.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * The reverse direction of the other overload. On a verified reward, it unlocks the icon, then
     * unlocks every LabelData whose iconRes equals that icon's pic, then reloads all IconState
     * rows into the given grid adapter.
     */
    private void toUnLock(IconState iconState, CommonAdapter adapter) {
        TTAdSdk.getAdManager().createAdNative(getContext()).loadRewardVideoAd(new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID").setOrientation(1).build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TAG", "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TAG", "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        ToastUtils.showLong("恭喜解锁新的标签图标");
                        Log.d("TAG", "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TAG", "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TAG", "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        if (rewardVerify) {
                            iconState.setLock(false);
                            iconState.save();
                            // Every matching label is updated, so the id-descending order has no
                            // effect on the result; zero matches simply unlock nothing.
                            List<LabelData> states = LitePal.where("iconRes  = ?", iconState.getPic() + "").order("id desc").find(LabelData.class);
                            for (LabelData labelData : states) {
                                labelData.setLock(false);
                                labelData.save();
                            }
                            // Reloads the icon list fresh from the database so the grid shows the
                            // saved lock state.
                            List<IconState> iconStates = LitePal.findAll(IconState.class);
                            adapter.replaceAll(iconStates);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TAG", "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtils.showShort("下载中，点击下载区域暂停", 1);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("下载暂停，点击下载区域继续", 1);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("下载失败，点击下载区域重新下载", 1);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("下载完成，点击下载区域重新下载", 1);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                        ToastUtils.showShort("安装完成，点击下载区域打开", 1);
                    }
                });
                //该方法直接展示广告
                ttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

            }


            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }


    /**
     * Shows a dialog for creating a label from a grid of every stored IconState. The adapter keeps
     * the selected icon, and -1 means none is chosen. Confirming checks that the name is present
     * and an icon is chosen, saves a new label, and makes it the current label right away.
     */
    private void showAddDialog() {
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_add, (dialog, v1) -> {
            GridView gv_icon = v1.findViewById(R.id.gv_icon);
            TextView tv_sure = v1.findViewById(R.id.tv_sure);
            TextView tv_cancle = v1.findViewById(R.id.tv_cancle);
            EditText et_input = v1.findViewById(R.id.et_input);
            List<IconState> list = LitePal.findAll(IconState.class);
            final GridviewAdapter adapter = new GridviewAdapter(getActivity(), list);
            gv_icon.setAdapter(adapter);
            // Both branches only record the clicked position in the adapter.
            gv_icon.setOnItemClickListener((parent, view, position, id) -> {
                if (MyApplication.isAdSwitchStatus()) {
                    adapter.setClickposition(position);
                } else {
                    adapter.setClickposition(position);
                }
            });
            // Cancel closes the dialog without saving anything.
            tv_cancle.setOnClickListener(v -> dialog.doDismiss());
            tv_sure.setOnClickListener(v -> {
                // Only an empty name is rejected, so a name made only of spaces passes this check.
                if (StringUtils.isEmpty(et_input.getText().toString())) {
                    ToastUtils.showShort("标签名称不能为空");
                } else if (adapter.getClickPosition() == -1) {
                    ToastUtils.showShort("请选择一个图标");
                } else {
                    // The icon comes from the same list the grid shows, so the adapter's click
                    // position indexes it directly. The label is stamped with the current time in
                    // milliseconds.
                    LabelData labelData = new LabelData(et_input.getText().toString(), list.get(adapter.getClickPosition()).getPic(), new Date().getTime());
                    labelData.save();
                    currentLabel = labelData;
                    binding.tvPrograme.setText(currentLabel.getName());
                    ToastUtils.showShort("添加标签成功");
                    dialog.doDismiss();
                }
            });
        });
    }

    /**
     * The body is empty and there is no super call, so any result delivered to this fragment is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }
}
