// Stand-in for the iFlytek MSC speech SDK (not served; a speech service, not rebuilt), written from this app's
// calls (activity/asrActivity.kt, reached from FaBuFragmentNew.startIflytek):
// parameter names for setParameter.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String APPID = "appid";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String RESULT_TYPE = "result_type";
    public static final String LANGUAGE = "language";
}
