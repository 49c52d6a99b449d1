/*
 * Binds OfferBean items to a RecyclerView with the plain offer row layout, creating
 * OfferViewHolder instances that the base adapter then fills per item.
 */
package com.callevo.shortfiber.adapter.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.radish.framelibrary.base.BaseRecyclerViewAdapter;

import java.util.List;

public class OfferRecyclerAdapter extends BaseRecyclerViewAdapter<OfferViewHolder, OfferBean> {
    public OfferRecyclerAdapter(Context context, List<OfferBean> entityList) {
        super(context, entityList);
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup viewGup, int itemType) {
        // attachToRoot is false so RecyclerView stays in charge of adding the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_offer, viewGup, false);
        return new OfferViewHolder(itemView);
    }
}
