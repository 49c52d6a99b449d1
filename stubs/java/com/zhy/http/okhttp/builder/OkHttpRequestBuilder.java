// Stand-in for the okhttputils OkHttpRequestBuilder: url, headers and parameters shared by the GET and POST builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    final Request.Builder request = new Request.Builder();
    // Null values are sent as empty strings.
    final Map<String, String> params = new LinkedHashMap<>();
    String url;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T addHeader(String name, String value) {
        request.addHeader(name, value);
        return (T) this;
    }

    public T params(Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            addParams(e.getKey(), e.getValue());
        }
        return (T) this;
    }

    public T addParams(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (T) this;
    }

    public abstract RequestCall build();
}
