/*
 * Fills one news row with an item's title, optional HTML content and optional cover image, hiding
 * the content or image view when that field is blank.
 */
package com.callevo.shortfiber.adapter.news;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.news.InformationBean;
import com.radish.framelibrary.base.BaseRecyclerViewHolder;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.StringUtils;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;

public class InformationViewHolder extends BaseRecyclerViewHolder<InformationBean> {
    private TextView mTvTitle;
    private ImageView mIvPicture;
    private TextView mTvContent;

    public InformationViewHolder(View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.id_tv_title);
        mIvPicture = itemView.findViewById(R.id.id_iv_picture);
        mTvContent = itemView.findViewById(R.id.id_tv_content);
    }

    @Override
    public void setEntityView(InformationBean mInformationEntity) {
        try {
            LogUtils.i(mInformationEntity.toString());
            mTvTitle.setText(mInformationEntity.getTitle());
            // Both branches set visibility because a recycled holder keeps the state of the item
            // it showed before, so a blank content field must hide the text view explicitly.
            if (StringUtils.isNotBlank(mInformationEntity.getCountent())) {
                // Content is parsed as HTML, so tags in it are rendered as styling rather than
                // shown as literal text.
                mTvContent.setText(Html.fromHtml(mInformationEntity.getCountent()));
                mTvContent.setVisibility(View.VISIBLE);
            } else {
                mTvContent.setVisibility(View.GONE);
            }
            if (StringUtils.isNotBlank(mInformationEntity.getCoverPhoto())) {
                mIvPicture.setVisibility(View.VISIBLE);
                ImageLoaderManager.loadImage(itemView.getContext(), mInformationEntity.getCoverPhoto(), mIvPicture);
            } else {
                mIvPicture.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, so the row may be left with
            // only the fields that were set before the failure.
            e.printStackTrace();
        }
    }
}
