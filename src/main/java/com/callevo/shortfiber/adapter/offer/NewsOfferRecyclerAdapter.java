/*
 * Binds OfferBean items to a RecyclerView using the news offer row layout, with holder creation
 * here and item binding left to NewsOfferViewHolder through the base adapter.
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

public class NewsOfferRecyclerAdapter extends BaseRecyclerViewAdapter<NewsOfferViewHolder, OfferBean> {
    public NewsOfferRecyclerAdapter(Context context, List<OfferBean> entityList) {
        super(context, entityList);
    }

    @Override
    public NewsOfferViewHolder onCreateViewHolder(ViewGroup viewGup, int itemType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_mews_offer, viewGup, false);
        return new NewsOfferViewHolder(itemView);
    }
}
