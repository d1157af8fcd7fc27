/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt
 * here: it has no ads to give, so every load ends in the listener's onError.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    /** The code and message that every load reports. */
    public static final int NO_AD = 20001;
    public static final String NO_AD_MESSAGE = "no ad to give";

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * timeout is ignored, so onTimeout never comes; the real SDK calls it when loading runs over.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }
}
