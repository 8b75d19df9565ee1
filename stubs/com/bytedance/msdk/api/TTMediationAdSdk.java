// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Fetches the config "over the network": it arrives a moment after initialize, on the main thread.
 */
public class TTMediationAdSdk {
    public static final long CONFIG_FETCH_MILLIS = 500;

    private static boolean configLoaded = false;
    private static final Set<TTSettingConfigCallback> waiting = new LinkedHashSet<>();

    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : new ArrayList<>(waiting)) {
                waiting.remove(callback);
                callback.configLoad();
            }
        }, CONFIG_FETCH_MILLIS);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        waiting.add(callback);
    }
}
