/*
 * Feeds a looping offer list to a RecyclerView: it reports an effectively endless item count, maps
 * each adapter position back into the list with a modulo, and forwards row clicks to an optional
 * listener.
 */
package com.callevo.shortfiber.adapter.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.offer.OfferBean;

import java.util.List;

public class HomeOfferRecyclerAdapter extends RecyclerView.Adapter<HomeOfferViewHolder> implements View.OnClickListener {
    Context context;
    List<OfferBean> entityList;
    private OnItemClickListener mOnItemClickListener = null;

    public HomeOfferRecyclerAdapter(Context context, List<OfferBean> entityList) {
        this.context = context;
        this.entityList = entityList;
    }

    @Override
    public HomeOfferViewHolder onCreateViewHolder(ViewGroup viewGup, int itemType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_home_offer, viewGup, false);
        return new HomeOfferViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeOfferViewHolder holder, int position) {
        // The raw adapter position is stored as the tag and passed to the listener unchanged, so
        // it can exceed the list size; the item index is position % size.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // With an empty list nothing is bound, which also avoids a division by zero in the modulo.
        if (entityList.size() > 0) {
            holder.setEntityView(getItem(position % entityList.size()));
        }
    }

    private OfferBean getItem(int position) {
        return entityList.get(position);
    }

    @Override
    public void onClick(View view) {
        try {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (int) view.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE lets scrolling continue with no end, so the list appears to loop.
        return Integer.MAX_VALUE;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
