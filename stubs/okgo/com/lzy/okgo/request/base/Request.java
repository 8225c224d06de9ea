// Stand-in for OkGo 3 (not served): the request base class; execute does real asynchronous HTTP
// through OkGo's OkHttpClient (OkHttp 3.14.9) and delivers the callbacks on the main looper.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Builds the OkHttp request for this method. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Returns at once. On the main looper: onStart, then (once the reply is in) onSuccess for any
     * HTTP code except 404 and 5xx, otherwise onError carrying the exception; onFinish last.
     */
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final OkHttpClient client = okGo.getOkHttpClient();
        HttpUtils.runOnUiThread(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (RuntimeException e) {
                deliverError(callback, e);
                return;
            }
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(callback, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        raw.close();
                        deliverError(callback, new IOException("HTTP " + code + " " + raw.message()));
                        return;
                    }
                    T body;
                    try {
                        body = callback.convertResponse(raw);
                    } catch (Throwable t) {
                        deliverError(callback, t);
                        return;
                    }
                    final Response<T> response = Response.success(body);
                    okGo.getDelivery().post(() -> {
                        callback.onSuccess(response);
                        callback.onFinish();
                    });
                }
            });
        });
    }

    private void deliverError(final Callback<T> callback, Throwable e) {
        final Response<T> response = Response.error(e);
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }
}
