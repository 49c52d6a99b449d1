/*
 * Shows an offer row with its title and position text, both views looked up once when the holder
 * is created and overwritten on each bind.
 */
package com.callevo.shortfiber.adapter.offer;

import android.view.View;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.radish.framelibrary.base.BaseRecyclerViewHolder;

public class NewsOfferViewHolder extends BaseRecyclerViewHolder<OfferBean> {
    private TextView mTvTitle;
    private TextView mTvPosition;

    public NewsOfferViewHolder(View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.id_tv_title);
        mTvPosition = itemView.findViewById(R.id.id_tv_position);
    }

    @Override
    public void setEntityView(OfferBean mOfferEntity) {
        mTvPosition.setText(mOfferEntity.getPosition());
        mTvTitle.setText(mOfferEntity.getTitle());

    }
}
