/*
 * Sets up the ad SDK and shows a splash ad, sending the user on to MainActivity when the ad ends
 * or cannot be shown. initSDK builds the SDK config and reports success through an AdHelper.
 * openScreen then loads a splash ad and places its view into a caller-supplied container. The user
 * is moved to MainActivity on a load error, a load timeout, a missing view or container, a skip,
 * or the countdown finishing. Download-type ads also get a listener that only logs progress.
 */
package com.lorranor.focusapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lorranor.focusapp.MainActivity;

public class AdUtils {
    /**
     * mListener must be non-null, since success() calls it without a check. asyncInit(true) lets
     * the SDK finish setting up off the caller's path, so the result arrives later through the
     * callback rather than on return.
     */
    public static void initSDK(Context context, AdHelper mListener) {
        TTAdConfig build = new TTAdConfig.Builder()
                .appId(ConstantUtils.AD_APP_ID)
                .useTextureView(true)
                .appName("fanghe")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .build();
        TTAdSdk.init(context, build, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                mListener.initSDKSuccess();
            }

            // Failure is only logged: mListener gets no call, so anything waiting on
            // initSDKSuccess will not run in that case.
            @Override
            public void fail(int i, String s) {
                LogUtils.e("广告初始化失败!! i=" + i + ",s=" + s);
            }
        });
    }

    private static boolean mIsHalfSize = false;

    /**
     * context must be an Activity, because every path that leaves the splash casts it to Activity
     * and would throw ClassCastException otherwise. mADLayout stays as the caller left it until an
     * ad view is actually added.
     */
    public static void openScreen(Context context, View mADLayout, FrameLayout mSplashContainer) {

        int screenWidthDp = UIUtils.getScreenWidthDp(context);
        int screenWidthInPx = UIUtils.getScreenWidthInPx(context);
        int height = UIUtils.getScreenHeight(context);
        int px2dip = UIUtils.px2dip(context, height);
        boolean isHalf = mIsHalfSize;
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        //加载开屏广告
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ConstantUtils.AD_APP_SCREEN_ID)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F)
                .build();

        // The slot asks for a 1080x1920 express size (a 9:16 portrait frame) whatever the measured
        // screen size. The trailing 5000 passed to loadSplashAd is the load timeout after which
        // onTimeout fires.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.e("AD", "Response openScreen-loadSplashAd-onError code=" + code + ",msg=" + msg);
                UIHelper.toActivity((Activity) context, MainActivity.class);
            }

            @Override
            public void onTimeout() {
                LogUtils.e("AD", "Response openScreen-loadSplashAd-onTimeout ");
                UIHelper.toActivity((Activity) context, MainActivity.class);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                // A null ad returns without navigating, so in this case the screen is neither
                // filled nor left.
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();

                // Both the ad view and the container are needed. removeAllViews clears earlier
                // children so that only this ad is shown before the layout is made visible.
                if (view != null && mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                    //把开屏广告容器添加到你的容器中
                    mSplashContainer.addView(view);
                    mADLayout.setVisibility(View.VISIBLE);
                } else {
                    UIHelper.toActivity((Activity) context, MainActivity.class);
                }
                // Skip and countdown end both lead to MainActivity. Clicks and impressions are
                // only logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.e("AD", "Response openScreen-onAdClicked ");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.e("AD", "Response openScreen-onAdShow ");
                    }

                    @Override
                    public void onAdSkip() {
                        UIHelper.toActivity((Activity) context, MainActivity.class);
                    }

                    @Override
                    public void onAdTimeOver() {
                        UIHelper.toActivity((Activity) context, MainActivity.class);
                    }
                });

                // 下载类广告
                if (ad.getInteractionType() == 4) {

                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // onDownloadActive fires repeatedly while a download runs. This flag makes
                        // the "downloading" message log once per listener.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                LogUtils.e("下载中...");
                                hasShow = true;
                            }
                        }

                        // Pause, failure, finish and install are only logged, and none of them
                        // changes navigation.
                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.e("下载暂停...");

                        }


                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.e("下载失败...");

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            LogUtils.e("下载完成...");

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            LogUtils.e("安装完成...");

                        }
                    });
                }
            }
        }, 5000);
    }
}
