// Stand-in for the okhttputils RequestCall: runs a built request and reports on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int ID = 0;
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(Callback<?> cb) {
        enqueue(cb);
    }

    private <T> void enqueue(final Callback<T> cb) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> cb.onError(call, e, ID));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        IOException e = new IOException("request failed, response code is " + r.code());
                        MAIN.post(() -> cb.onError(call, e, ID));
                        return;
                    }
                    T result = cb.parseNetworkResponse(r, ID);
                    MAIN.post(() -> cb.onResponse(result, ID));
                } catch (Exception e) {
                    MAIN.post(() -> cb.onError(call, e, ID));
                }
            }
        });
    }
}
