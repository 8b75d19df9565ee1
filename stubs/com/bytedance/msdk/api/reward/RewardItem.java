// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final boolean rewardVerify;
    private final Map<String, Object> customData;

    public RewardItem(boolean rewardVerify, Map<String, Object> customData) {
        this.rewardVerify = rewardVerify;
        this.customData = customData;
    }

    /** Whether the reward passed its verification; only a verified reward is to be granted. */
    public boolean rewardVerify() {
        return rewardVerify;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
