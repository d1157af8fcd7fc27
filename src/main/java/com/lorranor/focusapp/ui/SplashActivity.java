/*
 * Runs at launch and uses the stored PersonSetting row with id 1 to decide whether the user has
 * already accepted the agreements. If so, it starts the analytics and ad SDKs at once and leaves
 * after a one-second wait. Otherwise it shows a consent dialog that cannot be cancelled, whose
 * text has tappable links to the user agreement and privacy policy. Accepting saves the setting
 * and then takes the same path as a returning user. Declining closes the activity without saving,
 * so the SDKs start only after consent.
 */
package com.lorranor.focusapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorranor.focusapp.MainActivity;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.base.BaseActivity;
import com.lorranor.focusapp.bean.PersonSetting;
import com.lorranor.focusapp.utils.BaseUtils;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class SplashActivity extends BaseActivity {

    /**
     * These link colours are read in onCreate before the dialog builds its spans; the background
     * stays white whether the link is pressed or not.
     */
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;
    //离开启动页前的等待
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 对协议内容进行处理
        highlightTextNormalColor = ContextCompat.getColor(this, R.color.mBlue);
        highlightTextPressedColor = ContextCompat.getColor(this, R.color.mDeepBlue);
        highlightBgNormalColor = ContextCompat.getColor(this, R.color.white);
        highlightBgPressedColor = ContextCompat.getColor(this, R.color.white);

        // A missing row and a row still marked as a first open both lead to the consent dialog.
        PersonSetting pset = LitePal.find(PersonSetting.class, 1);
        if (pset!=null&&!pset.isFirstOpen()){
            UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER_1", MyApplication.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            initSDK();
            toNextActivity();
        }else {
            showFirstInDialog();
        }


    }



    private void showFirstInDialog() {
        CustomDialog.show(this, R.layout.dialog_permission, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // Back presses and outside taps do not close the dialog, so the user must pick one
                // of the two buttons.
                dialog.setCancelable(false);
                QMUIButton btnSure = v.findViewById(R.id.btn_sure);
                QMUIButton btnCancel = v.findViewById(R.id.btn_cancel);
                QMUISpanTouchFixTextView tvDetail = v.findViewById(R.id.tv_detail);
                tvDetail.setMovementMethodDefault();
                tvDetail.setNeedForceEventToParent(true);
                tvDetail.setText(generateSp(getResources().getString(R.string.info_detail)));

                btnSure.setOnClickListener(v1 -> {
                    // Saving firstOpen as false is what makes later launches skip this dialog. A
                    // missing row is made here as MyApplication seeds it, never asked (-2).
                    PersonSetting pset = LitePal.find(PersonSetting.class, 1);
                    if (pset == null) {
                        pset = new PersonSetting();
                        pset.setOnDeniedTime(-2L);
                    }
                    pset.setFirstOpen(false);
                    pset.save();

                    dialog.doDismiss();
                    // Runs the same start-up sequence as the returning-user branch in onCreate,
                    // but only after the setting has been saved.
                    UMConfigure.init(SplashActivity.this, "UMENG_APP_KEY_PLACEHOLDER_2", MyApplication.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
                    initSDK();
                    toNextActivity();
                });
                btnCancel.setOnClickListener(v1 -> {
                    dialog.doDismiss();
                    // Declining saves nothing, so the next launch asks again.
                    finish();
                });
            }
        });
    }
    private void initSDK() {
        // 穿山甲
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("PANGLE_APP_ID_PLACEHOLDER")
                .useTextureView(false) // 使用SurfaceView渲染广告
                .allowShowNotify(true) // 是否在通知栏显示下载通知
                .allowShowPageWhenScreenLock(true) // 在锁屏亮屏时是否展示广告
                .debug(false)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI,
                        TTAdConstant.NETWORK_STATE_3G) // 在这些网络环境下应用可以直接进行下载，无需提示用户
                .supportMultiProcess(false) // 是否启用多进程
                .build();
        // Both callbacks are empty, and toNextActivity does not wait for either, so navigation
        // goes ahead whether or not the ad SDK starts.
        TTAdSdk.init(this, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    /**
     * Marks every occurrence of each bracketed agreement title in content as a touchable span that
     * opens WebviewActivity with the matching URL and title. The search resumes just past each
     * match: 《服务使用协议》 is 8 characters long, so a match at index 10 spans 10 to 18 and the next
     * search starts at 18.
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);
        int start = 0;
        int keyIndex;
        while ((keyIndex = content.indexOf("《服务使用协议》", start)) > -1) {
            start = keyIndex + 8;
            sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor,highlightTextPressedColor,highlightBgNormalColor,highlightBgPressedColor){
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(SplashActivity.this, WebviewActivity.class);
                    intent.putExtra("url", MyApplication.userWeb);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            }, keyIndex, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The second search restarts from 0 because the two titles can appear in any order; 《隐私政策》
        // is 6 characters long, hence keyIndex + 6.
        start = 0;
        while ((keyIndex = content.indexOf("《隐私政策》", start)) > -1) {
            start = keyIndex + 6;
            sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor,highlightTextPressedColor,highlightBgNormalColor,highlightBgPressedColor){
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(SplashActivity.this, WebviewActivity.class);
                    intent.putExtra("url", MyApplication.yinsiWeb);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }, keyIndex, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }

    private void toNextActivity() {
        // A single one-second countdown with no work per tick; only onFinish matters.
        countDownTimer = new CountDownTimer(1000,1000) {
            @Override
            public void onTick(long l) {
            }
            @Override
            public void onFinish() {
                // MyApplication.isAdSwitchStatus() chooses between AdActivity and MainActivity,
                // and the splash finishes either way, so Back does not return to it.
                if (MyApplication.isAdSwitchStatus()){
                    BaseUtils.toActivity(SplashActivity.this,AdActivity.class);
                    finish();
                }else {
                    BaseUtils.toActivity(SplashActivity.this,MainActivity.class);
                    finish();
                }

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed during the wait opens nothing later.
        if (countDownTimer != null) countDownTimer.cancel();
    }

}
