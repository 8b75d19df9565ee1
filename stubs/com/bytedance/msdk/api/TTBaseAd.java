// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): what both ad kinds share.
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * One ad of the stand-in network. Like the real SDK it answers later, on the main thread.
 */
public abstract class TTBaseAd {
    public static final String NETWORK_NAME = "standin";
    public static final int NETWORK_PLATFORM_ID = 1;
    public static final String NETWORK_PRE_ECPM = "100";

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected boolean ready = false;
    private final String adUnitId;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    /**
     * Fixed in this stub; the SDK reports the id of the network that served the ad.
     */
    public int getAdNetworkPlatformId() {
        return NETWORK_PLATFORM_ID;
    }

    public String getPreEcpm() {
        return NETWORK_PRE_ECPM;
    }
}
