/*
 * Binds OfferBean items to a RecyclerView with the offer administration row layout; this class
 * only creates holders, and the base adapter drives binding through OfferAdministrationViewHolder.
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

public class OfferAdministrationRecyclerAdapter extends BaseRecyclerViewAdapter<OfferAdministrationViewHolder, OfferBean> {
    public OfferAdministrationRecyclerAdapter(Context context, List<OfferBean> entityList) {
        super(context, entityList);
    }

    @Override
    public OfferAdministrationViewHolder onCreateViewHolder(ViewGroup viewGup, int itemType) {
        // The parent gives the inflated row its layout params, while attachToRoot false leaves
        // adding it to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_offer_administration, viewGup, false);
        return new OfferAdministrationViewHolder(itemView);
    }
}
