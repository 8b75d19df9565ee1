/*
 * Holds fixed settings for the game wrapper: names and version strings, ad slot IDs, third-party
 * SDK keys, the log tag, ad sizes and the screen-orientation flag. The ad classes read
 * AInterstitialID, ARewardedVideoID, AInsertWidth, AInsertHeight, TAG and VERTICAL from here when
 * they build and log ad requests.
 */
package org.cocos2dx.javascript;

public class AppConfig {

    //基础配置
    public static final String GameName = "沙滩寻宝";

    //游戏的应用包名
    public static final String GamePackageName = "conm.zenvezo.stxb";

    //cocos2dx 游戏打包的游戏版本号
    public static final String GameCode = "3";

    //安卓游戏名字显示版本号
    public static final String GameCodeName = "1.0.3";

    //App名称
    public static final String AppName = "沙滩寻宝";

    //App渠道号
    public static final String Organization = "YOUR_ORGANIZATION";


    public static final String AppId = "YOUR_APP_ID";
    public static final String AppKey = "";

    public static final String ABannerID = "946611049";//横幅广告位ID
    /**
     * Passed to the TTInterstitialAd constructor each time the interstitial is loaded.
     */
    public static final String AInterstitialID = "946756680";//插页广告位ID
    /**
     * Passed to the TTRewardAd constructor each time a rewarded video is loaded.
     */
    public static final String ARewardedVideoID = "946756681";//激励视频广告位ID
    public static final String FullvideoID = "946756682";//全屏视频广告位ID
    public static final String ANativeID = "";//信息流广告位ID
    public static final String ASplashID = "887573503";//开屏广告位ID

    //穿山甲 配置
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_AD_ID = "693079";//代码位ID
    public static final String ASplash_CSJ_Code_ID = "";//代码位ID


    public static final String JLInitId = "YOUR_JL_INIT_ID";


    //阿里云 配置
    public static final String alyidkey = "YOUR_ALIYUN_KEY";

    //数美防水墙配置
    public static final String shumeisetAppId = "default";

    //反外挂key
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    //友盟基础配置
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";

    //微信的 App Config
    public static  String wxAppId = "YOUR_WECHAT_APP_ID";


    //友盟云控密钥
    public static final String PublicKey = "";

    //本地打印的日志是否开启
    public static final Boolean isDebugLog = false;
    /**
     * Shared tag for every log call in the ad classes, so one filter shows all ad events.
     */
    public static final String TAG = "AD_TAG";

    //横向策划才有以下两个配置
    //广告横向配置 云控切换的时候，修改广告参数
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;

    //插页配置
    public static final int AInsertWidth = 600;
    /**
     * AInsertWidth and AInsertHeight go into setImageAdSize when the interstitial AdSlot is built,
     * so the request asks for a 600 by 900 image.
     */
    public static final int AInsertHeight = 900;

    //是否竖屏
    public static boolean VERTICAL = true;

}
