/*
 * Fetches and lists quotes for administrators. initView binds a RecyclerView to
 * OfferAdministrationRecyclerAdapter over the shared offerList. initData requests the first page
 * of quotes from /price/getList with the stored access token. A successful response replaces the
 * list's contents and tells the adapter to redraw, so adapter must already exist when the response
 * arrives.
 */
package com.callevo.shortfiber.ui.activity.mine;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.adapter.offer.OfferAdministrationRecyclerAdapter;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.callevo.shortfiber.entity.offer.OfferListBean;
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
 * Quote management for administrators: the quotes of every status.
 */
public class AdministratorsActivity extends MyBaseActivity {
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing stale rows.
     */
    private final List<OfferBean> offerList = new ArrayList<>();
    private OfferAdministrationRecyclerAdapter adapter;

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
        // Draws a divider line between consecutive quote rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        adapter = new OfferAdministrationRecyclerAdapter(mActivity, offerList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initTitle() {
        new TitleBuilderView(this)
                .setLeftImageRes(R.mipmap.icon_back)
                .setMiddleTitleText("报价管理")
                .setLeftTextOrImageListener(v -> finish());
    }

    @Override
    protected void initData() {
        // No status: the list holds quotes of every status.
        HashMap<String, String> params = new HashMap<>();
        // Page 0 with size 100 means at most the first 100 quotes are shown; nothing requests
        // later pages.
        params.put("page", "0");
        params.put("size", "100");
        OkHttpUtils.get()
                .addHeader("Authorization", "bearer" + JGApplication.getAccess_token())
                .url(InterfaceUrl.getInterfaceUrl("/price/getList"))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged; the list keeps whatever it showed
                        // before.
                        LogUtils.i("报价管理" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        OfferListBean bean = JSON.parseObject(response, OfferListBean.class);
                        // Only the code "000" counts as success; any other code leaves the list
                        // and the screen unchanged.
                        if ("000".equals(bean.getCode())) {
                            // Clearing first makes a reload replace the rows instead of appending
                            // duplicates after the old ones.
                            offerList.clear();
                            offerList.addAll(bean.getData().getContent());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }
}
