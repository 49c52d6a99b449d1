/*
 * Lists system notices. initView binds a RecyclerView to NoticeRecyclerAdapter over the shared
 * noticeList, and initTitle takes the screen title from the "title" extra. initData requests the
 * first page of notices from /systemMessage/getList with the stored access token. A response with
 * code "000" replaces the list's contents and refreshes the adapter.
 */
package com.callevo.shortfiber.ui.activity.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.adapter.notice.NoticeRecyclerAdapter;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.notice.NoticeBean;
import com.callevo.shortfiber.entity.notice.NoticeListBean;
import com.callevo.shortfiber.view.TitleBuilderView;
import com.callevo.shortfiber.view.WrapContentLinearLayoutManager;
import com.radish.framelibrary.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * The system notices, titled by the extra "title". Listing them marks them read.
 */
public class NoticeActivity extends MyBaseActivity {
    /**
     * Shared by reference with the adapter, so it is refilled in place rather than reassigned.
     */
    private final List<NoticeBean> noticeList = new ArrayList<>();
    private NoticeRecyclerAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.id_recycler_view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapter = new NoticeRecyclerAdapter(mActivity, noticeList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initTitle() {
        // If the intent carries no "title" extra, getStringExtra returns null and that null
        // becomes the title text.
        new TitleBuilderView(this)
                .setLeftImageRes(R.mipmap.icon_back)
                .setMiddleTitleText(getIntent().getStringExtra("title"))
                .setLeftTextOrImageListener(v -> finish());
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        // Page 0 with size 100 fetches at most 100 notices; later pages are never requested.
        params.put("page", "0");
        params.put("size", "100");
        OkHttpUtils.get()
                .addHeader("Authorization", "bearer" + JGApplication.getAccess_token())
                .url(InterfaceUrl.getInterfaceUrl("/systemMessage/getList"))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only logged, so a failed load leaves the previous notices on
                        // screen.
                        LogUtils.i("消息" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NoticeListBean bean = JSON.parseObject(response, NoticeListBean.class);
                        // Any code other than "000" is ignored without a message.
                        if ("000".equals(bean.getCode())) {
                            // Clear before addAll so a second load replaces the notices instead of
                            // duplicating them.
                            noticeList.clear();
                            noticeList.addAll(bean.getData().getContent());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }
}
