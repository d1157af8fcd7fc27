/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt
 * here: it has no ads to give, so every load ends in the listener's onError.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    int NETWORK_STATE_2G = 2;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
