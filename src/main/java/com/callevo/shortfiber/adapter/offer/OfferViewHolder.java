/*
 * Shows an offer's title and its creation date, coloring the date red for offers created today and
 * gray otherwise.
 */
package com.callevo.shortfiber.adapter.offer;

import android.view.View;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.callevo.shortfiber.utlis.DateUtils;
import com.radish.framelibrary.base.BaseRecyclerViewHolder;

import java.util.Date;

public class OfferViewHolder extends BaseRecyclerViewHolder<OfferBean> {
    private TextView mTvTitle;
    private TextView mTvTime;

    public OfferViewHolder(View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.id_tv_title);
        mTvTime = itemView.findViewById(R.id.id_tv_time);
    }

    @Override
    public void setEntityView(OfferBean mOfferEntity) {
        mTvTitle.setText(mOfferEntity.getTitle());
        // The yyyy-MM-dd pattern drops the time of day, so two offers from the same day display
        // the same date text.
        mTvTime.setText(DateUtils.convertToString(mOfferEntity.getCreateTime(), "yyyy-MM-dd"));
        // The color is reset in both branches because holders are reused across items from
        // different days.
        if (DateUtils.isToday(new Date(mOfferEntity.getCreateTime()))) {
            mTvTime.setTextColor(itemView.getContext().getResources().getColor(R.color.red_ec1010));
        } else {
            mTvTime.setTextColor(itemView.getContext().getResources().getColor(R.color.gray6));
        }

    }
}
