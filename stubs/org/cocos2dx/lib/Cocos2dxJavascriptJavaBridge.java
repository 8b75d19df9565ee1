// Stand-in for the Cocos engine (not rebuilt here): only what the game's Java side calls.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JS_BRIDGE";

    /** The game's script is not here: the script it would run is logged, so a run shows what the game received. */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
