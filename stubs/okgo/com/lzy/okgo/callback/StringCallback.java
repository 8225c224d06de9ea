// Stand-in for OkGo 3 (not served): StringCallback as this app extends it (OkGoStringCallBack).
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

/** Callback whose body is the response text, decoded with the Content-Type charset (UTF-8 when absent). */
public abstract class StringCallback implements Callback<String> {
    public StringCallback() {
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
    }

    @Override
    public void onError(Response<String> response) {
        if (response != null && response.getException() != null) {
            Log.w("OkGo", "request failed", response.getException());
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string(); // string() also closes the body
    }
}
