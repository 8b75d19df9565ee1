/*
 * Starts the mediation ad SDK, builds one interstitial helper and one rewarded-video helper, and
 * publishes itself in a static field. The script's calls enter through the static load and show
 * methods, which post the work to the UI thread and hand it to a helper. Ad events come back
 * through the listener methods. These build a script call as a string, and evalScript queues it on
 * the GL thread. Every static method reads the activity field, so none may run before onCreate has
 * set it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity: it starts the ad SDK, and its static methods are what the game's script
 * calls (jsb.reflection) and how each ad event reaches the script.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and read by every static method, so those methods work only after an
     * activity has been created. A newer activity replaces the older one here.
     */
    public static AppActivity activity;
    private MInterstitialView mInterstitialView;
    private MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // The config fetch started here completes later on the main thread. The tests show that a
        // load requested before then waits for it.
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        // Only the rewarded video gets an init call; the interstitial is loaded only when the
        // script asks for one.
        mRewardVideo.init();
    }

    //游戏调用：加载插屏广告，autoShow 为 true 时加载成功后直接显示
    public static void loadMSDK_InsertAd(final boolean autoShow) {
        // jsb.reflection calls come in on the GL thread, so the ad work is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mInterstitialView.loadView(autoShow);
            }
        });
    }

    //游戏调用：显示已加载的插屏广告
    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mInterstitialView.showView();
            }
        });
    }

    //游戏调用：播放激励视频，没有缓存时先加载
    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        // Both strings pass on unchanged. The tests show that an empty userId ends in a loadFail
        // event instead of a play.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mRewardVideo.showView(userId, mediaExtra);
            }
        });
    }

    //插屏广告 事件回调给游戏
    public static void listenerMSDK_InsertAd(String type) {
        evalScript("listenerMSDK_InsertAd('" + type + "')");
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        // data goes in unquoted, so it must already be a script literal, e.g.
        // listenerMSDK_InsertAd('show',{'adId':'…','ecpm':'…','platformId':1}).
        evalScript("listenerMSDK_InsertAd('" + type + "'," + data + ")");
    }

    //激励视频 事件回调给游戏
    public static void listenerMSDK_Video(String type) {
        evalScript("listenerMSDK_Video('" + type + "')");
    }

    public static void listenerMSDK_Video(String type, String data) {
        evalScript("listenerMSDK_Video('" + type + "'," + data + ")");
    }

    /**
     * The script runs on the GL thread.
     */
    private static void evalScript(final String script) {
        // SDK callbacks arrive on the main thread, so each event is posted over to the GL thread
        // before the script sees it.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
