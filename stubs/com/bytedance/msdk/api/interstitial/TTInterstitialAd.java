// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTInterstitialAd extends TTBaseAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        mainHandler.post(() -> {
            ready = true;
            callback.onInterstitialLoad();
        });
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** A shown ad is used up. */
    public void showAd(Activity activity) {
        ready = false;
        mainHandler.post(() -> {
            // Here close follows show at once; the SDK sends it when the user dismisses the ad.
            listener.onInterstitialShow();
            listener.onInterstitialClosed();
        });
    }
}
