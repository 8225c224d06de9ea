// Stand-in for JiGuang JVerification one-click login (not served; a carrier service, not rebuilt), written from this app's calls:
// the listener for events of the one-click auth page (set on LoginSettings).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
