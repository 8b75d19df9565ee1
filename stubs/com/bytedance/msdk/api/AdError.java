// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): only what the game calls.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
