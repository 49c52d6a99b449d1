/*
 * Renders a notice row: the message text with a leading indent, and a formatted time that is shown
 * only for the first row or when more than five minutes have passed since the previous row.
 */
package com.callevo.shortfiber.adapter.notice;

import android.view.View;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.notice.NoticeBean;
import com.callevo.shortfiber.utlis.DateUtils;
import com.callevo.shortfiber.utlis.TimeFormat;
import com.radish.framelibrary.base.BaseRecyclerViewHolder;

public class NoticeViewHolder extends BaseRecyclerViewHolder<NoticeBean> {
    private TextView mTvTime;
    private TextView mTvText;

    public NoticeViewHolder(View itemView) {
        super(itemView);
        mTvTime = itemView.findViewById(R.id.id_tv_time);
        mTvText = itemView.findViewById(R.id.id_tv_text);
    }

    @Override
    public void setEntityView(NoticeBean mNoticeBean) {

    }


    public void setEntityView(NoticeBean upMessage, NoticeBean mMessageEntity) {
        if (upMessage != null) {
            long upTime = DateUtils.convertToLong(upMessage.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            long downTime = DateUtils.convertToLong(mMessageEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            // 300000 ms is five minutes; for example a previous time of 10:00:00 and this one at
            // 10:05:00 differ by exactly 300000, so the time is hidden, while 10:05:01 shows it.
            if (downTime - 300000 > upTime) {
                mTvTime.setVisibility(View.VISIBLE);
            } else {
                mTvTime.setVisibility(View.GONE);
            }
        } else {
            mTvTime.setVisibility(View.VISIBLE);
        }
        long createTime = DateUtils.convertToLong(mMessageEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        TimeFormat timeFormat = new TimeFormat(itemView.getContext(), createTime);

        mTvTime.setText(timeFormat.getDetailTime());
        // Two ideographic spaces prefix the content as a first-line indent.
        mTvText.setText("\u3000\u3000" + mMessageEntity.getContent());
    }
}
