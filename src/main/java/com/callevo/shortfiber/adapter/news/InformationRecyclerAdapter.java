/*
 * Binds a list of InformationBean items to a RecyclerView, inflating one news row layout per
 * holder and leaving item binding to InformationViewHolder through the shared base adapter.
 */
package com.callevo.shortfiber.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.news.InformationBean;
import com.radish.framelibrary.base.BaseRecyclerViewAdapter;

import java.util.List;

public class InformationRecyclerAdapter extends BaseRecyclerViewAdapter<InformationViewHolder, InformationBean> {
    public InformationRecyclerAdapter(Context context, List<InformationBean> entityList) {
        super(context, entityList);
    }

    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup viewGup, int itemType) {
        // attachToRoot is false so RecyclerView can add the row itself, while passing the parent
        // still lets the row's layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_news, viewGup, false);
        return new InformationViewHolder(itemView);
    }
}
