// Stand-in for the radish framelibrary ImageLoaderManager (Glide-backed there): plain Android decoding plus OkHttp for URLs.
package com.radish.framelibrary.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageLoaderManager {
    private static final int NO_ROUND = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    public static void loadImage(Context context, Object source, ImageView imageView) {
        load(context, source, imageView, NO_ROUND);
    }

    public static void loadRoundImage(Context context, Object source, ImageView imageView, int radius) {
        load(context, source, imageView, radius);
    }

    private static void load(Context context, Object source, ImageView imageView, int radius) {
        imageView.setTag(source);
        if (source instanceof Integer) {
            int resId = (Integer) source;
            Bitmap bitmap = radius == NO_ROUND ? null : BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap == null) {
                imageView.setImageResource(resId);
            } else {
                show(context, imageView, bitmap, radius);
            }
        } else if (source instanceof File) {
            show(context, imageView, BitmapFactory.decodeFile(((File) source).getPath()), radius);
        } else if (source instanceof String) {
            String s = (String) source;
            if (s.startsWith("http://") || s.startsWith("https://")) {
                fetch(context, s, imageView, radius);
            } else {
                show(context, imageView, BitmapFactory.decodeFile(s), radius);
            }
        }
    }

    private static void fetch(final Context context, final String url, final ImageView imageView, final int radius) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            return;
        }
        httpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final Bitmap bitmap;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    byte[] bytes = body.bytes();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                MAIN.post(() -> {
                    if (url.equals(imageView.getTag())) {
                        show(context, imageView, bitmap, radius);
                    }
                });
            }
        });
    }

    private static void show(Context context, ImageView imageView, Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return;
        }
        if (radius == NO_ROUND) {
            imageView.setImageBitmap(bitmap);
        } else {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            drawable.setCornerRadius(radius);
            imageView.setImageDrawable(drawable);
        }
    }

    private static synchronized OkHttpClient httpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
