// Stand-in for the zhongjh picker's MultiMediaSetting: entry point, and reader of the picker's result (file: or content: Uri).
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MultiMediaSetting {
    // Needed to copy content: Uris in obtainLocalFileResult, which gets no Context.
    private static Context appContext;
    private final Activity activity;

    private MultiMediaSetting(Activity activity) {
        this.activity = activity;
    }

    public static MultiMediaSetting from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new MultiMediaSetting(activity);
    }

    /**
     * The mime types are dropped; the library uses them to decide which kinds of media the picker
     * offers.
     */
    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(activity);
    }

    /**
     * Gives at most one file, taken from the Intent's data Uri, where the library's result can
     * list every file the user selected.
     */
    public static List<LocalFile> obtainLocalFileResult(Intent data) {
        List<LocalFile> result = new ArrayList<>();
        Uri uri = data.getData();
        if (uri == null) {
            return result;
        }
        String path = uri.getPath();
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver resolver = appContext.getContentResolver();
            mimeType = resolver.getType(uri);
            try {
                path = copyToCache(resolver, uri);
            } catch (IOException e) {
                return result;
            }
        }
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        result.add(new LocalFile(path, mimeType, new File(path).length(),
                Math.max(0, bounds.outWidth), Math.max(0, bounds.outHeight)));
        return result;
    }

    // Copies into the cache under the provider's display name, so the file keeps its extension.
    private static String copyToCache(ContentResolver resolver, Uri uri) throws IOException {
        String name = "picked";
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                name = new File(c.getString(0)).getName();
            }
        }
        File dir = new File(appContext.getCacheDir(), "picker");
        dir.mkdirs();
        File target = new File(dir, name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return target.getPath();
    }
}
