// Stand-in for the zhongjh picker's MultiMediaSetting: entry point, and reader of the picker's result.
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.ClipData;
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

    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(activity, mimeTypes);
    }

    public static List<LocalFile> obtainLocalFileResult(Intent data) {
        List<LocalFile> result = new ArrayList<>();
        Uri uri = data.getData();
        ClipData clip = data.getClipData();
        if (uri == null && clip != null && clip.getItemCount() > 0) {
            uri = clip.getItemAt(0).getUri();
        }
        if (uri == null) {
            return result;
        }
        LocalFile file = new LocalFile();
        String mimeType = null;
        String path;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver resolver = appContext.getContentResolver();
            mimeType = resolver.getType(uri);
            try {
                path = copyToCache(resolver, uri);
            } catch (IOException e) {
                return result;
            }
        } else {
            path = uri.getPath();
        }
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(path);
        }
        file.setPath(path);
        file.setMimeType(mimeType);
        file.setSize(new File(path).length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        file.setWidth(Math.max(0, bounds.outWidth));
        file.setHeight(Math.max(0, bounds.outHeight));
        result.add(file);
        return result;
    }

    private static String copyToCache(ContentResolver resolver, Uri uri) throws IOException {
        File dir = new File(appContext.getCacheDir(), "picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, displayName(resolver, uri));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return target.getPath();
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return new File(c.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            // provider without a display name column
        }
        String last = uri.getLastPathSegment();
        return last != null ? new File(last).getName() : "picked";
    }
}
