// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

import java.util.Collections;

public class TTRewardAd extends TTBaseAd {
    public static final int ERROR_NO_USER_ID = 40001;
    public static final String ERROR_NO_USER_ID_MESSAGE = "user id is required";

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        mainHandler.post(() -> {
            String userId = adSlot.getUserID();
            if (userId == null || userId.isEmpty()) {
                callback.onRewardVideoLoadFail(new AdError(ERROR_NO_USER_ID, ERROR_NO_USER_ID_MESSAGE));
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    /** Plays the whole video, so its reward is verified; a shown ad is used up. */
    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        ready = false;
        mainHandler.post(() -> {
            // The whole sequence fires at once here. With the SDK it follows real playback, and
            // close comes when the user dismisses the ad.
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem(true, Collections.<String, Object>singletonMap("adnName", NETWORK_NAME)));
            listener.onRewardedAdClosed();
        });
    }
}
