/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt
 * here: it has no ads to give, so every load ends in the listener's onError.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {

        /**
         * Setters ignore their values, which the real builder keeps.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
