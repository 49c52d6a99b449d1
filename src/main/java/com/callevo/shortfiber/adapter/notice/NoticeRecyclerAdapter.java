/*
 * Shows notice messages in a RecyclerView and hands each holder both its own item and the one
 * above it, so the holder can decide whether to show a timestamp.
 */
package com.callevo.shortfiber.adapter.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.notice.NoticeBean;
import com.radish.framelibrary.base.BaseRecyclerViewAdapter;

import java.util.List;

public class NoticeRecyclerAdapter extends BaseRecyclerViewAdapter<NoticeViewHolder, NoticeBean> {
    public NoticeRecyclerAdapter(Context context, List<NoticeBean> list) {
        super(context, list);
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_notice, viewGroup, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Position 0 has no predecessor, so null is passed, which makes the holder always show the
        // first item's time.
        holder.setEntityView(position == 0 ? null : entityList.get(position - 1), entityList.get(position));
    }
}
