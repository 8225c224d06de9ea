// Stand-in for JiGuang JVerification one-click login (not served; a carrier service, not rebuilt), written from this app's calls:
// the callback JVerificationInterface.init answers with a code (8000 = ready) and a message.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
