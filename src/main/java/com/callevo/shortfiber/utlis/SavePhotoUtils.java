/*
 * Sends one file as a multipart form POST to /file/upload, with the target dir as a parameter and
 * the file under the field "file". The parsed reply, or null on failure, goes to the single
 * Callback method.
 */
package com.callevo.shortfiber.utlis;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.mine.SavePhotoBean;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

/**
 * Uploads a picture to the server's file store.
 */
public class SavePhotoUtils {

    /**
     * Called for both outcomes, so implementations must handle null and check the parsed bean's
     * own code.
     */
    public interface Callback {
        /**
         * bean is null when the upload failed before the server answered.
         */
        void onSuccess(SavePhotoBean bean);
    }

    public static void savePhoto(File file, String dir, Callback callback) {
        PostFormBuilder builder = OkHttpUtils.post();
        // The Authorization header is added only while a token is held; without one the upload
        // still goes out.
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/file/upload"))
                .addParams("dir", dir)
                .addFile("file", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("上传图片" + e.toString());
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsed without checking the code, so a refused upload also arrives here
                        // as a non-null bean.
                        callback.onSuccess(JSON.parseObject(response, SavePhotoBean.class));
                    }
                });
    }
}
