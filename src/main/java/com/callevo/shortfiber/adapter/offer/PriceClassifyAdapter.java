/*
 * Supplies an AdapterView such as a ListView with category names and marks one selected row by its
 * title color; the caller picks the row with setSelectedPosition, and getView reads that index
 * whenever a row is drawn.
 */
package com.callevo.shortfiber.adapter.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.classification.AllClassificationContentBean;

import java.util.ArrayList;
import java.util.List;

public class PriceClassifyAdapter extends BaseAdapter {

    private List<AllClassificationContentBean> mData;
    private Context mContext;
    /**
     * Selected row index; it starts at 0, so the first row is highlighted until another position
     * is set.
     */
    private int pos;

    public PriceClassifyAdapter(Context context, List<AllClassificationContentBean> data) {
        mData = data;
        mContext = context;
        // A null list is replaced by an empty one so getCount returns 0 instead of throwing.
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // View-holder pattern: a new row caches its two child views in its tag, and a recycled row
        // reuses them to skip repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_price_classify, parent, false);
            holder = new ViewHolder();
            holder.mClassifyRl = convertView.findViewById(R.id.item_classify_title_rl);
            holder.mTitleTv = convertView.findViewById(R.id.item_classify_titile_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //赋值
        holder.mTitleTv.setText(mData.get(position).getCategoryName());
        // The background is white in both branches, so only the title color separates the selected
        // row from the rest.
        if (pos == position) {//选中效果
            holder.mClassifyRl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {//未选中
            holder.mClassifyRl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.gray3));
        }
        return convertView;
    }

    //附加一个选中item的方法
    public void setSelectedPosition(int position) {
        // The widget is not notified here; the new index takes effect when rows are next drawn
        // through getView.
        pos = position;
    }

    class ViewHolder {
        RelativeLayout mClassifyRl;
        TextView mTitleTv;
    }

}
