// Stand-in for the Honor push SDK (not served; a push service, not rebuilt), written from this app's calls:
// the callback HonorPushClient.getPushToken answers.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
