// Stand-in for the zhongjh picker's GlobalSetting: opens Android's own image picker, which takes none of the options.
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhongjh.common.engine.ImageEngine;
import com.zhongjh.common.entity.SaveStrategy;

public class GlobalSetting {
    private Activity activity;

    GlobalSetting(Activity activity) {
        this.activity = activity;
    }

    public GlobalSetting albumSetting(AlbumSetting albumSetting) {
        return this;
    }

    public GlobalSetting isImageEdit(boolean imageEdit) {
        return this;
    }

    public GlobalSetting allStrategy(SaveStrategy saveStrategy) {
        return this;
    }

    public GlobalSetting imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /**
     * The counts are ignored, and ACTION_PICK returns at most one image; the library lets the user
     * select up to these numbers.
     */
    public GlobalSetting maxSelectablePerMediaType(Integer... counts) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public void onDestroy() {
        activity = null;
    }
}
