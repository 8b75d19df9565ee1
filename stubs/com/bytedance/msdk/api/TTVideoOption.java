// Stand-in for the mediation ad SDK (an ad service, not rebuilt here): the video settings of an ad slot.
package com.bytedance.msdk.api;

public class TTVideoOption {
}
