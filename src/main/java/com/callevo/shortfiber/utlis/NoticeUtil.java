/*
 * Fetches a module's express items from /express/getList and feeds them to an auto-scrolling list.
 * The request is asynchronous, so the layout keeps its current visibility until the reply arrives.
 * A network error, a code other than "000" or an empty list hides the layout. Otherwise the layout
 * is shown, the list gets a vertical layout manager and a HomeOfferRecyclerAdapter, and polling
 * starts.
 */
package com.callevo.shortfiber.utlis;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.adapter.offer.HomeOfferRecyclerAdapter;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.callevo.shortfiber.entity.offer.OfferListBean;
import com.callevo.shortfiber.view.AutoPollRecyclerView;
import com.callevo.shortfiber.view.WrapContentLinearLayoutManager;
import com.radish.framelibrary.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * The express-news ticker of a module.
 */
public class NoticeUtil {

    /**
     * Loads the module's express quotes into the ticker, which then scrolls on its own. The layout
     * is hidden while there are none.
     */
    public static void setNoticeView(LinearLayout layout, AutoPollRecyclerView recyclerView, Activity activity, String module) {
        HashMap<String, String> params = new HashMap<>();
        params.put("module", module);
        OkHttpUtils.get().url(InterfaceUrl.getInterfaceUrl("/express/getList")).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i("快讯" + e.toString());
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                OfferListBean bean = JSON.parseObject(response, OfferListBean.class);
                // A failed code is folded into the empty case, so the one check below hides the
                // ticker in both cases.
                List<OfferBean> list = "000".equals(bean.getCode()) ? bean.getData().getContent() : null;
                if (list == null || list.isEmpty()) {
                    layout.setVisibility(View.GONE);
                    return;
                }
                layout.setVisibility(View.VISIBLE);
                // This manager logs and swallows an IndexOutOfBoundsException during layout
                // instead of crashing while the list scrolls on its own.
                WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(activity);
                manager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(new HomeOfferRecyclerAdapter(activity, list));
                // Started only after the adapter is set; start stops any earlier polling first, so
                // calling setNoticeView again does not double the speed.
                recyclerView.start();
            }
        });
    }
}
