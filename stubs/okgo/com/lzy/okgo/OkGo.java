// Stand-in for OkGo 3 (not served): the members this app calls, doing real HTTP through OkHttp 3.14.9.
// Written from the app's calls (mappers, OkGoStringCallBack, AppClient, MyActivity).
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Entry point: holds the application context and the OkHttpClient every request runs on. */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Must run once (from the Application or the first activity) before any request is executed. */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    /** Replaces the client requests run on (timeouts, interceptors such as a URL rewrite). */
    public synchronized OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    /** The client set with setOkHttpClient, or, when none was, a default one (60 s timeouts) built on first use. */
    public synchronized OkHttpClient getOkHttpClient() {
        checkInit();
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /** Handler on the main looper; callbacks and HttpUtils.runOnUiThread are delivered through it. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    private void checkInit() {
        if (context == null) {
            throw new IllegalStateException("call OkGo.getInstance().init(application) before sending requests");
        }
    }
}
