// Stand-in for MobSDK (not served; a share service, not rebuilt), written from this app's calls:
// the callback of an asynchronous MobSDK operation.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
