// Stand-in for the okhttputils GetBuilder: a GET request with the parameters in the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        HttpUrl.Builder full = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            full.addQueryParameter(e.getKey(), e.getValue());
        }
        return new RequestCall(request.url(full.build()).build());
    }
}
