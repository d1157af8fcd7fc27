/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt
 * here: it has no ads to give, so every load ends in the listener's onError.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);
}
