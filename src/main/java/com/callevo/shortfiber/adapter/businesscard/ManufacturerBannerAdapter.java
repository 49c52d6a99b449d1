/*
 * Supplies banner pages from an array of picture addresses, one ImageView per entry, loaded
 * through ImageLoaderManager.
 */
package com.callevo.shortfiber.adapter.businesscard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.radish.framelibrary.banner.BannerAdapter;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;

/**
 * One banner page per picture address.
 */
public class ManufacturerBannerAdapter extends BannerAdapter {
    private final Context context;
    private final String[] pictures;

    public ManufacturerBannerAdapter(Context context, String[] pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures.length;
    }

    /**
     * Reuses convertView only when it is already an ImageView and otherwise builds one. Either
     * way, size and scale are set again before pictures[position] is loaded, so reused and new
     * views end up alike.
     */
    @Override
    public View getView(int position, View convertView) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderManager.loadImage(context, pictures[position], imageView);
        return imageView;
    }
}
