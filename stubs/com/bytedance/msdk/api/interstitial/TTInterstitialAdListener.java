// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api.interstitial;

public interface TTInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialClosed();

    void onInterstitialAdClick();

    void onAdOpened();

    void onAdLeftApplication();
}
