/*
 * Builds the OkHttp client that OkGo uses for the application, with 60-second connect, read and
 * write timeouts, and installs it on OkGo's singleton, adding the rerouting interceptor only when
 * siji.server is set.
 */
package com.renmenix.siji.utils.httpcomponent

import android.app.Application
import com.lzy.okgo.OkGo
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 初始化OkGo。系统属性 siji.server（如 http://127.0.0.1:8765）有值时，所有请求改发到该地址的
 * scheme、host、port，路径和查询参数不变；没有值时按mapper里写的地址发送。
 */
object AppClient {

    fun initOkGo(app: Application) {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        val server = System.getProperty("siji.server")
        if (!server.isNullOrEmpty()) {
            // OkHttp's HttpUrl.parse returns null for anything that is not an http or https URL,
            // so a bad value fails here instead of letting requests go out unrouted.
            val target = HttpUrl.parse(server)
                ?: throw IllegalArgumentException("siji.server is not an http(s) URL: $server")
            builder.addInterceptor { chain ->
                val request = chain.request()
                // Only scheme, host and port are replaced; path, query, method, headers and body
                // of the request stay as they were.
                val url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        // The interceptor is already on the builder at build(), so the client handed to OkGo
        // carries it.
        OkGo.getInstance().init(app).setOkHttpClient(builder.build())
    }
}
