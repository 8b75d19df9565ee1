/*
 * Builds a new TTVideoOption with default settings on every call.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * 视频广告的播放配置，插屏和激励视频共用
 */
public class VideoOptionUtil {

    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption();
    }
}
