/*
 * Cuts a picture to a square and saves it. initBundle keeps the destination path, and initView
 * decodes the source file and stores the centred square in clipped. save, run by the confirm
 * button, compresses clipped to that path and returns it as the result. If decoding fails,
 * initView shows a toast and finishes, so save only runs once clipped has been set.
 */
package com.callevo.shortfiber.ui.activity.other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.view.TitleBuilderView;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture in the extra "fileNews" to its centre square and, on 确定, writes it to the
 * path in the extra "news" and returns that path with result code 666.
 */
public class ClippingViewActivity extends MyBaseActivity {
    /**
     * The caller checks for this code; the saved path is returned in the "news" extra.
     */
    public static final int RESULT_CLIPPED = 666;
    private Bitmap clipped;
    private String news;

    @Override
    protected int initLayout() {
        return R.layout.activity_clipping_view;
    }

    @Override
    protected void initBundle() {
        news = getIntent().getStringExtra("news");
    }

    @Override
    protected void initView() {
        File file = (File) getIntent().getSerializableExtra("fileNews");
        Bitmap source = BitmapFactory.decodeFile(file.getPath());
        // decodeFile returns null for a missing or unreadable file, so the screen closes rather
        // than cropping nothing.
        if (source == null) {
            ToastUtil.showShort(mActivity, "图片读取失败");
            finish();
            return;
        }
        // The side is the shorter edge and the offsets centre the square: a 1200x800 picture gives
        // side 800, x offset (1200-800)/2 = 200 and y offset 0.
        int side = Math.min(source.getWidth(), source.getHeight());
        clipped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        ((ImageView) findViewById(R.id.id_iv_clip)).setImageBitmap(clipped);
    }

    @Override
    protected void initTitle() {
        new TitleBuilderView(this)
                .setLeftImageRes(R.mipmap.icon_back)
                .setMiddleTitleText("裁剪头像")
                .setLeftTextOrImageListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.id_btn_clip_sure).setOnClickListener(v -> save());
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(news)) {
            // A name ending in ".png" in any letter case is written as PNG; every other name is
            // written as JPEG.
            Bitmap.CompressFormat format = news.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // The quality value 90 affects only JPEG, because PNG compression is lossless and
            // ignores it.
            clipped.compress(format, 90, out);
        } catch (IOException e) {
            // On a write failure no result is set and the activity stays open, so the user can
            // press confirm again.
            LogUtils.e("裁剪保存失败" + e);
            ToastUtil.showShort(mActivity, "保存失败");
            return;
        }
        setResult(RESULT_CLIPPED, new Intent().putExtra("news", news));
        finish();
    }
}
