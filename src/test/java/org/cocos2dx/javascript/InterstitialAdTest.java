/*
 * Drives the interstitial flow through AppActivity's static entry points against the SDK stubs. It
 * compares the exact sequence of script calls, which the bridge stub logs under its TAG. Each test
 * starts a fresh activity, which restarts the delayed config fetch. It then calls entry points and
 * runs the main looper before it checks.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.cocos2dx.javascript.AppActivityTest.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.TTBaseAd;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private static final String LOAD_SUCCESS = "listenerMSDK_InsertAd('loadSuccess')";
    /**
     * The data comes from the ad unit id and the stub network's fixed ecpm and platform id. The
     * ecpm is quoted; platformId is not.
     */
    private static final String SHOW = "listenerMSDK_InsertAd('show',{'adId':'" + AppConfig.AInterstitialID
            + "','ecpm':'" + TTBaseAd.NETWORK_PRE_ECPM + "','platformId':" + TTBaseAd.NETWORK_PLATFORM_ID + "})";
    private static final String CLOSE = "listenerMSDK_InsertAd('close')";

    @Before
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void loadBeforeConfigWaitsForItThenShowsAtOnce() {
        // Called before runLooper, so the config has not loaded yet. The expected sequence shows
        // that the load waited for it and then showed with no further call.
        AppActivity.loadMSDK_InsertAd(true);
        runLooper();

        assertEquals(Arrays.asList(LOAD_SUCCESS, SHOW, CLOSE), logs(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void showNeedsALoadedAdAndUsesItOnce() {
        AppActivity.showMSDK_InsertAd();
        runLooper();
        // Showing with nothing loaded sends no event to the script at all.
        assertEquals(Collections.emptyList(), logs(Cocos2dxJavascriptJavaBridge.TAG));

        AppActivity.loadMSDK_InsertAd(false);
        runLooper();
        assertEquals(Arrays.asList(LOAD_SUCCESS), logs(Cocos2dxJavascriptJavaBridge.TAG));

        AppActivity.showMSDK_InsertAd();
        runLooper();
        // This second show finds the ad used up. It sends nothing to the script and only logs
        // 显示插屏失败 under AppConfig.TAG.
        AppActivity.showMSDK_InsertAd();
        runLooper();
        assertEquals(Arrays.asList(LOAD_SUCCESS, SHOW, CLOSE), logs(Cocos2dxJavascriptJavaBridge.TAG));
        assertTrue(logs(AppConfig.TAG).contains("显示插屏失败"));
    }
}
