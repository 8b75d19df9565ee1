// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
