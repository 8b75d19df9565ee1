/*
 * Checks that starting the activity publishes it and leaves the ad config pending until the main
 * looper runs. It also holds the two helpers the other ad tests import: runLooper advances the
 * main looper, and logs reads captured log lines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.msdk.api.TTMediationAdSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startSetsActivityAndLoadsAdConfig() {
        AppActivity started = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(started, AppActivity.activity);
        // The config arrives only after a delay posted to the paused main looper, so right after
        // setup it has not loaded.
        assertFalse(TTMediationAdSdk.configLoadSuccess());

        runLooper();
        assertTrue(TTMediationAdSdk.configLoadSuccess());
    }

    /** Runs the main thread past the ad SDK's config fetch and every ad callback. */
    static void runLooper() {
        // idleFor advances the main looper's clock by five seconds and runs every task that falls
        // due, including tasks those tasks post. This covers the stub's CONFIG_FETCH_MILLIS delay
        // and every chained ad callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** The lines logged under a tag, in order; under the engine's tag, what the game's script received. */
    static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        // ShadowLog is reset between tests, so the list holds only the current test's lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
