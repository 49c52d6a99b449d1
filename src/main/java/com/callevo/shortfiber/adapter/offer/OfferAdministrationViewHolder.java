/*
 * Shows an offer row for administration: the title, the creation date in red when it falls on
 * today, and a state icon chosen from the offer status.
 */
package com.callevo.shortfiber.adapter.offer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.callevo.shortfiber.utlis.DateUtils;
import com.radish.framelibrary.base.BaseRecyclerViewHolder;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;

import java.util.Date;

public class OfferAdministrationViewHolder extends BaseRecyclerViewHolder<OfferBean> {
    private TextView mTvTitle;
    private TextView mTvTime;
    private ImageView mIvState;

    public OfferAdministrationViewHolder(View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.id_tv_title);
        mTvTime = itemView.findViewById(R.id.id_tv_time);
        mIvState = itemView.findViewById(R.id.id_iv_state);
    }

    @Override
    public void setEntityView(OfferBean mOfferEntity) {
        mTvTitle.setText(mOfferEntity.getTitle());
        // Only the date part is shown, since the yyyy-MM-dd pattern drops the time of day.
        mTvTime.setText(DateUtils.convertToString(mOfferEntity.getCreateTime(), "yyyy-MM-dd"));
        if (DateUtils.isToday(new Date(mOfferEntity.getCreateTime()))) {
            // Both branches set a color because a recycled holder would otherwise keep the red
            // from an earlier item created today.
            mTvTime.setTextColor(itemView.getContext().getResources().getColor(R.color.red_ec1010));
        } else {
            mTvTime.setTextColor(itemView.getContext().getResources().getColor(R.color.gray6));
        }
        // Status 1 gets the start-up icon; every other status value, including 0 or unknown codes,
        // gets the shield icon.
        if (mOfferEntity.getStatus() == 1) {
            ImageLoaderManager.loadImage(itemView.getContext(), R.mipmap.icon_start_up, mIvState);
        } else {
            ImageLoaderManager.loadImage(itemView.getContext(), R.mipmap.icon_shield, mIvState);

        }
    }
}
