// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): its logger writes to android.util.Log.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
