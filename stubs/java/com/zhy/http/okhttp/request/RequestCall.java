// Stand-in for the okhttputils RequestCall: runs a built request on one shared client and reports on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    // The request id handed to the callback is always 0.
    public <T> void execute(Callback<T> cb) {
        // Unlike okhttputils, the client is fixed at OkHttp's defaults, and no onBefore or onAfter
        // callback hook runs around the call.
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> cb.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response code is " + r.code());
                    }
                    T result = cb.parseNetworkResponse(r, 0);
                    MAIN.post(() -> cb.onResponse(result, 0));
                } catch (Exception e) {
                    MAIN.post(() -> cb.onError(call, e, 0));
                }
            }
        });
    }
}
