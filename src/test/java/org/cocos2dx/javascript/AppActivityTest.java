package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.msdk.api.TTMediationAdSdk;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startSetsActivityAndLoadsAdConfig() {
        AppActivity started = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(started, AppActivity.activity);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTMediationAdSdk.CONFIG_FETCH_MILLIS));
        assertTrue(TTMediationAdSdk.configLoadSuccess());
    }
}
