// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api;

import java.util.Map;

/**
 * What an ad request asks for; the stand-in reads only the user id.
 */
public class AdSlot {
    private String userId;

    public String getUserID() {
        return userId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * This stub drops the value, while the SDK's builder stores it on the slot. Every setter
         * here does the same except setUserID.
         */
        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
