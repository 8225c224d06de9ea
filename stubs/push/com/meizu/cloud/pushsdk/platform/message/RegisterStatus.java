// Stand-in for the Meizu (Flyme) push SDK (not served; a push service, not rebuilt), written from this app's calls:
// the register result; pushId is null when registration did not succeed.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {
    private final String pushId;

    public RegisterStatus(String code, String message, String pushId) {
        super(code, message);
        this.pushId = pushId;
    }

    public String getPushId() { return pushId; }
}
