/*
 * Holds one home offer row and shows only the offer's title, with the title view looked up once at
 * construction and reused on every bind.
 */
package com.callevo.shortfiber.adapter.offer;

import android.view.View;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.radish.framelibrary.base.BaseRecyclerViewHolder;

public class HomeOfferViewHolder extends BaseRecyclerViewHolder<OfferBean> {
    private TextView mTvTitle;

    public HomeOfferViewHolder(View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.id_tv_title);
    }

    @Override
    public void setEntityView(OfferBean mOfferEntity) {
        mTvTitle.setText(mOfferEntity.getTitle());

    }

}
