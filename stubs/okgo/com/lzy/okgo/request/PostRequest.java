// Stand-in for OkGo 3 (not served): POST request with a string body, as the app's mappers build it.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private String content = "";
    private MediaType mediaType;

    public PostRequest(String url) {
        super(url);
    }

    /** Sends the string as the body, encoded with the media type's charset (UTF-8 when absent). */
    public PostRequest<T> upString(String string, MediaType type) {
        content = string;
        mediaType = type;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return newBuilder().post(RequestBody.create(mediaType, content)).build();
    }
}
