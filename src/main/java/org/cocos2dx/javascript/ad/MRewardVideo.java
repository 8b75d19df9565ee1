/*
 * Loads and plays rewarded video ads through the mediation SDK and reports each stage to the game
 * through AppActivity.listenerMSDK_Video. showView stores the user id and extra data, marks that
 * playback was requested, then plays a ready cached ad or starts a load. Loading waits for the SDK
 * config callback when the config is not yet present. The load callback reports loadSuccess or
 * loadFail, and when the video finishes caching while playback is requested, the cache callback
 * plays it. Closing an ad clears the request flag and at once loads the next one in advance.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * 激励视频广告
 */
public class MRewardVideo {
    /**
     * Replaced by every loadAd call; the show listener reads network details from this field.
     */
    private TTRewardAd mttRewardAd;
    private int orientation = 1; // 1代表竖屏，2代表横屏
    public String userId = "";
    public String media_extra = "";
    /**
     * Set true on load and on cache and false on load failure, but not cleared after playing, so
     * every play path also checks isReady.
     */
    private boolean loadSuccess = false;
    /**
     * True from showView until the ad closes; while true, onRewardVideoCached plays the ad and
     * onVideoError reports to the game.
     */
    private boolean isAutoPlayer = false;

    /**
     * Resets request data and sets orientation from AppConfig.VERTICAL, true giving 1 and false
     * giving 2; without this call, orientation keeps its default of 1.
     */
    public void init(){
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if(AppConfig.VERTICAL){
            orientation = 1; // 1代表竖屏，2代表横屏
        }else {
            orientation = 2; // 1代表竖屏，2代表横屏
        }

    }

    /**
     * userId and media_extra are stored before loading because loadAd copies them into the AdSlot;
     * an ad preloaded after a close was requested with the earlier call's values, not these.
     */
    public void showView(String userId_, String media_extra_){
        isAutoPlayer = true;
        userId = userId_;
        media_extra = media_extra_;

        if (loadSuccess && mttRewardAd!=null && mttRewardAd.isReady()){
            Log.d(AppConfig.TAG,"有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        }else {
            Log.d(AppConfig.TAG,"无缓存，加载");
            // On this path, playback happens later in onRewardVideoCached, because isAutoPlayer is
            // already true.
            loadAdWithCallback();
        }
    }

    /**
     * fromCacheCallback true means the call came from the cache callback, so a not-ready ad is not
     * reloaded there.
     */
    private void showAd(boolean fromCacheCallback){

        if (loadSuccess && mttRewardAd!=null && mttRewardAd.isReady()){
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        }else {
            Log.d(AppConfig.TAG,"请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd!=null  && mttRewardAd.isReady()));
            if(!fromCacheCallback){
                loadAdWithCallback();
            }
        }

    }

    /**
     * If the config is present, the ad loads now; otherwise mSettingConfigCallback is registered
     * and loadAd runs from configLoad.
     */
    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * config 拉取完成的回调，这个时候已经拉取到了最新的config配置
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

    /**
     * 加载激励广告
     */
    private void loadAd() {
        //创建激励广告对象
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);

        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();

        // media_extra is sent under both the pangle and gdt keys, so whichever network serves the
        // ad receives it.
        Map<String, String> customData = new HashMap<String, String>();
        customData.put("pangle",media_extra); // 穿山甲要注意customData的key 为pangle
        customData.put("gdt",media_extra);

        //创建广告请求参数AdSlot
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId)//用户id,必传参数
                .setCustomData(customData)
                .setOrientation(orientation);//设置期望视频播放的方向

        //请求广告，调用激励视频广告异步请求接口
        mttRewardAd.loadRewardAd(builder.build(), rewardedAdLoadCallback);
    }


    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener(){
        @Override
        public void onRewardedAdShow() {//当广告打开时调用
            Log.d(AppConfig.TAG,"激励视频广告展示onRewardedAdShow");
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: "+adNetworkPlatformId
                    +"   adNetworkRitId："+adNetworkRitId
                    +"   preEcpm: "+preEcpm);
            // The show event carries the network ad id, pre-ecpm and platform id in single-quoted
            // JSON-like form, for example {'adId':'A','ecpm':'B','platformId':7}.
            AppActivity.listenerMSDK_Video("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
        }

        @Override
        public void onRewardClick() {//当广告点击时调用
            Log.d(AppConfig.TAG,"激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");

        }

        @Override
        public void onRewardedAdClosed() {//当广告关闭时调用
            Log.d(AppConfig.TAG,"激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");

            // The flag is cleared before reloading, so the preloaded ad does not play on its own
            // when it finishes caching.
            isAutoPlayer = false;
            // Preloads the next ad with the current userId, media_extra and orientation.
            loadAd();
        }

        @Override
        public void onVideoComplete() {//当广告播放完成时调用
            Log.d(AppConfig.TAG,"激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {//当广告播放出错时调用
            Log.d(AppConfig.TAG,"激励视频播放失败onVideoError");
            // Playback errors reach the game only while a play request is active.
            if(isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {//当广告播放完成，验证是否有效发放奖励的回调
            // adnName is read only to log the gdt transId; the reward event is sent only when the
            // reward is verified.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                if (adnName != null) {
                    switch (adnName) {
                        case "gdt":
                            Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                            break;

                    }
                }
            }
            Log.d(AppConfig.TAG,"激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // The reward event is sent only when rewardVerify() is true; finish comes separately
            // from onVideoComplete, so the game can receive finish without reward.
            if (rewardItem.rewardVerify()) {
                AppActivity.listenerMSDK_Video("reward");
            }
        }

        @Override
        public void onSkippedVideo() {//当广告播放被跳过时调用
            Log.d(AppConfig.TAG,"激励视频广告不存在该回调");
        }
    };

    /**
     * 广告请求监听
     */
    private TTRewardedAdLoadCallback rewardedAdLoadCallback = new TTRewardedAdLoadCallback() {
        @Override
        public void onRewardVideoLoadFail(AdError adError) {
            // A failure does not retry; the next showView call finds no ready ad and starts a new
            // load.
            loadSuccess = false;
            Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
            AppActivity.listenerMSDK_Video("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
        }

        @Override
        public void onRewardVideoAdLoad() {
            loadSuccess = true;
            Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !"+mttRewardAd.isReady());

            //激励视频广告加载成功，通知游戏加载结果
            if(loadSuccess && mttRewardAd!=null  && mttRewardAd.isReady()){
                AppActivity.listenerMSDK_Video("loadSuccess");
            }else {
                Log.e(AppConfig.TAG, "视频加载不成功");
                AppActivity.listenerMSDK_Video("loadFail");
            }
        }

        @Override
        public void onRewardVideoCached() {
            Log.d(AppConfig.TAG,"激励视频素材缓存成功！ onRewardVideoCached....缓存成功"+mttRewardAd.isReady());
            loadSuccess = true;
            //视频文件已经下载完毕

            if(isAutoPlayer){
                // Passing true means that if the ad is still not ready, this path only logs and
                // does not start another load.
                showAd(true);
            }
        }
    };
}
