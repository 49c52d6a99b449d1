// Stand-in for the zhongjh picker's ImageEngine: how the picker loads thumbnails.
package com.zhongjh.common.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
