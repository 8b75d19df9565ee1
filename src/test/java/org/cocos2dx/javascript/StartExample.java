/*
 * Runs the interstitial flow, then the rewarded-video flow, once each, asserting nothing. The log
 * is streamed to standard output, so each SDK step and each script line prints in the order it
 * happened.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.runLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example (README), kept out of the default test run: Robolectric plays the host,
 * launches the game's activity and prints the log, so the ad flow and each script line show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Set before setup so the activity's start and the config fetch are printed as well.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();

        // The game's script asks for an interstitial, shown as soon as it has loaded.
        AppActivity.loadMSDK_InsertAd(true);
        runLooper();

        // Then for a rewarded video, played once it has loaded; the next one loads after it.
        AppActivity.showMSDK_Video("player-1", "stage=3");
        runLooper();
    }
}
