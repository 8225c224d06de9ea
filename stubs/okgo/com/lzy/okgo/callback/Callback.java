// Stand-in for OkGo 3 (not served): the callback contract the app's mappers take (Callback<String>).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * All methods but convertResponse run on the main looper: onStart before the request is sent, then
 * onSuccess or onError, then always onFinish.
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Runs on the network thread and turns the raw OkHttp response into the body type. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
