/*
 * Image engine for the picker that sets each thumbnail straight from its URI; the resize sizes are
 * not used.
 */
package com.callevo.shortfiber.utlis.configuration;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.zhongjh.common.engine.ImageEngine;

/**
 * Shows the picker's thumbnails.
 */
public class Glide4Engine implements ImageEngine {
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        imageView.setImageURI(uri);
    }
}
