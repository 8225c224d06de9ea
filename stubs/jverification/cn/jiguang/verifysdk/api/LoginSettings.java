// Stand-in for JiGuang JVerification one-click login (not served; a carrier service, not rebuilt), written from this app's calls:
// the options loginAuth takes.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish = true;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    public boolean getAutoFinish() { return autoFinish; }

    public void setAutoFinish(boolean autoFinish) { this.autoFinish = autoFinish; }

    public int getTimeout() { return timeout; }

    public void setTimeout(int timeout) { this.timeout = timeout; }

    public AuthPageEventListener getAuthPageEventListener() { return authPageEventListener; }

    public void setAuthPageEventListener(AuthPageEventListener listener) { this.authPageEventListener = listener; }
}
