// Stand-in for JiGuang JVerification one-click login (not served; a carrier service, not rebuilt), written from this app's calls:
// the listener loginAuth answers with a code (6000 = login token in content), content and operator.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
