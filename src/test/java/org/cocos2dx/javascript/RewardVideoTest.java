/*
 * Drives the rewarded-video flow through AppActivity.showMSDK_Video against the SDK stubs and
 * compares the script calls the bridge stub logs. A show with nothing cached loads first and plays
 * as soon as the video has loaded. After each play the next video loads ahead, so a later show
 * plays at once. An empty user id ends in loadFail. A reward that fails verification sends
 * nothing.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.cocos2dx.javascript.AppActivityTest.runLooper;
import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.TTBaseAd;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private static final String LOAD_SUCCESS = "listenerMSDK_Video('loadSuccess')";
    /**
     * One full play as the stub sends it: show with the ad data, then finish, reward and close.
     * The reward event follows the stub's verified RewardItem.
     */
    private static final List<String> PLAY = Arrays.asList(
            "listenerMSDK_Video('show',{'adId':'" + AppConfig.ARewardedVideoID + "','ecpm':'"
                    + TTBaseAd.NETWORK_PRE_ECPM + "','platformId':" + TTBaseAd.NETWORK_PLATFORM_ID + "})",
            "listenerMSDK_Video('finish')", "listenerMSDK_Video('reward')", "listenerMSDK_Video('close')");

    @Before
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void showLoadsAndPlaysThenPlaysTheNextCachedVideo() {
        AppActivity.showMSDK_Video("player-1", "stage=3");
        runLooper();
        List<String> expected = new ArrayList<>();
        expected.add(LOAD_SUCCESS);
        expected.addAll(PLAY);
        // The trailing loadSuccess is the next video preloading after the play.
        expected.add(LOAD_SUCCESS);
        assertEquals(expected, logs(Cocos2dxJavascriptJavaBridge.TAG));

        // This show uses the preloaded video, so the expected list gains the play with no
        // loadSuccess before it.
        AppActivity.showMSDK_Video("player-1", "stage=4");
        runLooper();
        expected.addAll(PLAY);
        expected.add(LOAD_SUCCESS);
        assertEquals(expected, logs(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void showWithoutUserIdFailsToLoad() {
        // The stub rejects an empty user id with ERROR_NO_USER_ID. The failure reaches the script
        // as loadFail, with the code quoted as a string.
        AppActivity.showMSDK_Video("", "x");
        runLooper();

        assertEquals(Arrays.asList("listenerMSDK_Video('loadFail',{'code':'" + TTRewardAd.ERROR_NO_USER_ID
                + "','message':'" + TTRewardAd.ERROR_NO_USER_ID_MESSAGE + "'})"), logs(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void unverifiedRewardIsNotGranted() throws Exception {
        // The listener is private, so reflection is used to call onRewardVerify directly, without
        // a play.
        Field video = AppActivity.class.getDeclaredField("mRewardVideo");
        Field listener = MRewardVideo.class.getDeclaredField("mTTRewardedAdListener");
        video.setAccessible(true);
        listener.setAccessible(true);
        ((TTRewardedAdListener) listener.get(video.get(AppActivity.activity)))
                .onRewardVerify(new RewardItem(false, Collections.<String, Object>emptyMap()));
        runLooper();

        // A RewardItem whose rewardVerify is false produces no reward event and no other script
        // call.
        assertEquals(Collections.emptyList(), logs(Cocos2dxJavascriptJavaBridge.TAG));
    }
}
