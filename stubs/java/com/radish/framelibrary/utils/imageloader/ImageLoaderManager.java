// Stand-in for the radish framelibrary ImageLoaderManager (Glide-backed there): plain Android decoding plus OkHttp for URLs.
package com.radish.framelibrary.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts an image from a resource id, an http(s) URL or a file path into an ImageView, optionally
 * with rounded corners. URLs are fetched in the background with one shared OkHttp client, and the
 * result is applied on the main thread only if the view's tag still holds that source. File paths
 * are decoded at once, and a failed fetch or decode leaves the current image in place.
 */
public class ImageLoaderManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void loadImage(Context context, Object source, ImageView imageView) {
        loadRoundImage(context, source, imageView, -1);
    }

    // source: a drawable resource id, a File or path, or an http(s) URL; radius -1 leaves the corners square.
    public static void loadRoundImage(Context context, Object source, ImageView imageView, int radius) {
        imageView.setTag(source);
        HttpUrl url = source instanceof String ? HttpUrl.parse((String) source) : null;
        if (source instanceof Integer) {
            imageView.setImageResource((Integer) source);
            if (radius >= 0) {
                show(context, imageView, BitmapFactory.decodeResource(context.getResources(), (Integer) source), radius);
            }
        } else if (url != null) {
            CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        Bitmap bitmap = r.isSuccessful() ? BitmapFactory.decodeStream(r.body().byteStream()) : null;
                        MAIN.post(() -> {
                            if (source.equals(imageView.getTag())) {
                                show(context, imageView, bitmap, radius);
                            }
                        });
                    }
                }
            });
        } else if (source != null) {
            show(context, imageView, BitmapFactory.decodeFile(source.toString()), radius);
        }
    }

    private static void show(Context context, ImageView imageView, Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return;
        }
        if (radius < 0) {
            imageView.setImageBitmap(bitmap);
        } else {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            drawable.setCornerRadius(radius);
            imageView.setImageDrawable(drawable);
        }
    }
}
