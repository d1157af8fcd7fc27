/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt
 * here: it has no ads to give, so every load ends in the listener's onError.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene);
}
