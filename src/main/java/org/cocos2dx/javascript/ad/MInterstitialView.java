/*
 * Loads and shows one interstitial ad through the mediation SDK and reports each stage to the game
 * through AppActivity.listenerMSDK_InsertAd. loadView stores the auto-show choice, then loads at
 * once if the SDK config is present. Otherwise it registers a config callback that loads once the
 * config arrives. The load callback sets isLoadSuccess and, when the ad is ready, reports
 * loadSuccess and calls showView if autoShow is set. showView attaches the event listener and
 * displays on AppActivity.activity only when a loaded, ready ad exists.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * 插屏广告
 */
public class MInterstitialView {
    /**
     * Replaced by every load; the listeners read network details from this field rather than from
     * the ad that fired the event.
     */
    private TTInterstitialAd mInterstitialAd;
    /**
     * Set true only by onInterstitialLoad and false only by onInterstitialLoadFail, and not
     * cleared after showing, so every show path also checks isReady.
     */
    private boolean isLoadSuccess = false;
    /**
     * Read inside the asynchronous load callback; when true, a successful load is displayed
     * immediately.
     */
    public boolean autoShow = true;

    /**
     * autoShow is set before loading so the later load callback sees the value for this request;
     * isAutoShow must not be null, since it is unboxed into the boolean field.
     */
    public void loadView(Boolean isAutoShow){
        autoShow = isAutoShow;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            //当config配置不存在的时候，等待config回调后再请求广告
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // This only registers the callback; the ad is requested later from configLoad.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Needs a completed load: if no ready ad exists, it only logs and does not start a new load,
     * so the game must call loadView again.
     */
    public void showView(){
        if(mInterstitialAd!=null){
            Log.e(AppConfig.TAG,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }
        if(isLoadSuccess&& mInterstitialAd!=null && mInterstitialAd.isReady()){
            // The listener is attached right before showAd so show, click and close events reach
            // the game.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        }else {
            Log.d(AppConfig.TAG,"显示插屏失败");
        }
    }

    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    /**
     * Forwards show, close and click to the game; show also sends a single-quoted JSON-like
     * string, for example {'adId':'A','ecpm':'B','platformId':3}.
     */
    TTInterstitialAdListener interstitialListener=new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {//当广告打开时调用
            Log.d(AppConfig.TAG,"插屏广告show onInterstitialShow");
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: "+adNetworkPlatformId
                    +"   adNetworkRitId："+adNetworkRitId
                    +"   preEcpm: "+preEcpm);
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
        }

        @Override
        public void onInterstitialClosed() {//当广告关闭时调用
            Log.d(AppConfig.TAG,"插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onInterstitialAdClick() {//当广告点击时调用
            Log.d(AppConfig.TAG,"插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onAdOpened() {
            // Opened and left-application events are only logged and never sent to the game.
            Log.d(AppConfig.TAG,"插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG,"插屏广告onAdLeftApplication");
        }
    };


    /**
     * Each call creates a fresh TTInterstitialAd, dropping the previous one, and requests it with
     * style type 1, the shared video option and the 600x900 size from AppConfig.
     */
    private void loadInteractionAd() {
        //只有请求到SUCCESS，才进行插屏广告的创建和请求
        //创建插屏广告对象
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);

        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();

        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth,AppConfig.AInsertHeight)//需要传入自渲染要求的宽高
                .build();

        //请求广告
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {//广告加载成功回调
                // 插屏广告加载成功， 可在此回调中进行插屏广告的展示逻辑
                isLoadSuccess  = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果："+(mInterstitialAd.isReady()?"有":"没有"));

                // isLoadSuccess was just set true, so this branch depends only on isReady: a load
                // callback with no ready ad is reported to the game as loadFail.
                if(isLoadSuccess && mInterstitialAd!=null && mInterstitialAd.isReady()){
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow){
                        showView();
                    }
                }else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {//广告加载失败回调
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                // The error code and message go to the game in the same single-quoted form as the
                // show event.
                AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
            }
        });
    }
}
