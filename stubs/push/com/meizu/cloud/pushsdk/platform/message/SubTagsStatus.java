// Stand-in for the Meizu (Flyme) push SDK (not served; a push service, not rebuilt), written from this app's calls:
// a status result MzPushMessageReceiver hands to the app.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus extends BasicPushStatus {
    public SubTagsStatus(String code, String message) {
        super(code, message);
    }
}
