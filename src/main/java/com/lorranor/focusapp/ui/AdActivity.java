/*
 * Shows a launch screen that either loads a splash ad into a container or, when the app's ad
 * switch is off, waits out a four-second countdown, and in both cases ends by opening MainActivity
 * and finishing itself. On the ad path, load errors, load timeouts, a missing view, a skip and the
 * end of the ad's display time all go through JumpToNextActivity. On the countdown path the
 * timer's onFinish does the same, and onDestroy cancels that timer.
 */
package com.lorranor.focusapp.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lorranor.focusapp.MainActivity;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.base.BaseActivity;
import com.lorranor.focusapp.databinding.ActivityAdBinding;
import com.lorranor.focusapp.utils.BaseUtils;

public class AdActivity extends BaseActivity {
    private ActivityAdBinding binding;
    //第三方平台
    private TTAdNative mTTAdNative;
    //广告容器
    private FrameLayout frameLayout;
    //倒计时
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        frameLayout = binding.frameContainer;
        binding.tvToMain.setVisibility(View.GONE);
        //判断是否开启广告
        if (MyApplication.isAdSwitchStatus()) {
            //如果开启广告则加载广告,跳转函数在加载广告的结果中
            showSplashAd();
        } else {
            //关闭则直接跳转至主页面
            toMainActivity();
        }

    }
    private void toMainActivity() {
        // Runs for 4000 ms with a tick every 1000 ms; the reference is kept in a field so
        // onDestroy can cancel it.
        countDownTimer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division gives whole seconds left, so a tick reporting 2999 ms shows 2.
                binding.tvToMain.setText(" 跳过" + (l / 1000));
            }

            @Override
            public void onFinish() {
                // Finishing after starting MainActivity keeps the back button from returning to
                // this screen.
                BaseUtils.toActivity(AdActivity.this, MainActivity.class);
                finish();
            }
        };
        countDownTimer.start();
    }

    /**
     * Builds an ad slot for a 1080x1920 image and asks the SDK for a splash ad, passing 5000 as
     * the load time limit in milliseconds; any move to the main screen on this path happens inside
     * the listener callbacks.
     */
    private void showSplashAd() {
        // 创建TTAdNative对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // 设置广告位参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(1080, 1920)
                .build();
        // 加载广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                // Logs the SDK error code and message, then moves on to the main screen so a
                // failed load does not hold the user here.
                Log.e("onError", i + ":" + s);
                JumpToNextActivity();
            }

            @Override
            public void onTimeout() {
                JumpToNextActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A null ad returns without attaching anything or navigating.
                if (ttSplashAd == null) {
                    return;
                }
                //获取SplashView, 并且添加到界面上
                View view = ttSplashAd.getSplashView();
                // The ad view is attached only when it exists, the container is set and the
                // activity is not already finishing; otherwise the user goes straight to the main
                // screen.
                if (view != null && frameLayout != null && !AdActivity.this.isFinishing()) {
                    // Clearing the container first keeps exactly one ad view in it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(view);
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    JumpToNextActivity();//跳转至主页面
                }
                //设置广告互动监听回调
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        Log.d("tag", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        Log.d("tag", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("tag", "onAdSkip");
                        JumpToNextActivity();//跳转至主页面
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("tag", "onAdTimeOver");
                        JumpToNextActivity();//跳转至主页面
                    }
                });
                //如果是下载类型的广告(交互类型 4)，可以设置下载回调
                if (ttSplashAd.getInteractionType() == 4) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag so the downloading toast appears on the first
                        // active-progress callback only, while pause, failure, finish and install
                        // show their toast every time.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long current, String fileName, String appName) {
                            if (!hasShow) {
                                Toast.makeText(AdActivity.this, "下载中...", Toast.LENGTH_SHORT).show();
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long current, String fileName, String appName) {
                            Toast.makeText(AdActivity.this, "下载暂停...", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long current, String fileName, String appName) {
                            Toast.makeText(AdActivity.this, "下载失败...", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Toast.makeText(AdActivity.this, "下载成功...", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Toast.makeText(AdActivity.this, "安装完成...", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        }, 5000);
    }

    /**
     * 跳转到主页面
     */
    private void JumpToNextActivity() {
        // Shared exit for the ad-path outcomes; finishing removes this screen so back does not
        // return to it.
        BaseUtils.toActivity(this, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen closed during the countdown opens nothing later.
        if (countDownTimer != null) countDownTimer.cancel();
    }


}
