// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api;

/**
 * The app's settings for initialize; the stand-in reads none of them.
 */
public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
