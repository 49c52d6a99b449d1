/*
 * Runs a price-quote screen with a grid of top-level categories, a paged list of quotes for the
 * selected category with its first three items moved into a highlighted list, a keyword search,
 * and a publish button in the title bar. initData requests the categories, and that response
 * selects the first one. Each category selection, pull-to-refresh, load-more or search then calls
 * loadOfferData using the shared fields category, page and keyWord. The refresh and LoadMore flags
 * tell the one response handler whether to replace or append the lists. Tapping a quote fetches
 * its detail URL before the details screen opens.
 */
package com.callevo.shortfiber.ui.fragment.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.adapter.offer.NewsOfferRecyclerAdapter;
import com.callevo.shortfiber.adapter.offer.OfferRecyclerAdapter;
import com.callevo.shortfiber.adapter.offer.PriceClassifyAdapter;
import com.callevo.shortfiber.bus.AdministratorsBus;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.BaseBean;
import com.callevo.shortfiber.entity.classification.AllClassificationBean;
import com.callevo.shortfiber.entity.classification.AllClassificationContentBean;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.callevo.shortfiber.entity.offer.OfferListBean;
import com.callevo.shortfiber.ui.activity.offer.OfferDetailsActivity;
import com.callevo.shortfiber.ui.activity.offer.ReleaseOfferActivity;
import com.callevo.shortfiber.utlis.CheckLoginDialog;
import com.callevo.shortfiber.utlis.NoticeUtil;
import com.callevo.shortfiber.utlis.SetViewPermissionDialogUtils;
import com.callevo.shortfiber.view.AutoPollRecyclerView;
import com.callevo.shortfiber.view.ClearWriteEditText;
import com.callevo.shortfiber.view.TitleBuilderView;
import com.callevo.shortfiber.view.WrapContentLinearLayoutManager;
import com.radish.framelibrary.base.BaseFragment;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.NoDoubleClickUtils;
import com.radish.framelibrary.utils.StringUtils;
import com.radish.framelibrary.utils.ToastUtil;
import com.radish.framelibrary.utils.UiManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价
 */
public class OfferFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.id_tv_old_express_news)
    AutoPollRecyclerView mAutoPollRecyclerView;//快讯

    @BindView(R.id.id_ll_old_express_news)
    LinearLayout mLlOldExpressNews;

    @BindView(R.id.id_et_search)
    ClearWriteEditText mEtSearch;

    @BindView(R.id.id_ll_news_offer)
    LinearLayout mLlNewsOffer;

    @BindView(R.id.id_tv_search)
    TextView mSearchTv;

    @BindView(R.id.id_recycler_view_offer)
    RecyclerView mRecyclerViewOffer;

    @BindView(R.id.id_recycler_view_news_offer)
    RecyclerView mRecyclerViewNewsOffer;

    @BindView(R.id.id_smart_refresh_layout_offer)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.id_grid_view_classification)
    GridView mGridViewClassification;

    /**
     * Each adapter wraps one of the lists below and is notified after every change. The response
     * handlers create an adapter again if it is still null.
     */
    private PriceClassifyAdapter priceClassifyAdapter ;
    private OfferRecyclerAdapter offerRecyclerAdapter;
    private NewsOfferRecyclerAdapter newsOfferRecyclerAdapter;

    /**
     * Set when a load-more is issued. The next successful response appends to offerList, and a
     * failed one steps page back by one.
     */
    boolean LoadMore = false;
    /**
     * Set by pull-to-refresh and by category selection. The next successful response clears both
     * lists and splits the first items into the highlighted list again.
     */
    boolean refresh = false;

    private TitleBuilderView mTitleView;

    /**
     * 报价列表
     */
    private List<OfferBean> offerList = new ArrayList<>();
    /**
     * 快讯报价
     */
    private List<OfferBean> newsOfferList = new ArrayList<>();

    /**
     * 一级分类数据
     */
    private List<AllClassificationContentBean> oneLevelClassificationList = new ArrayList<>();


    /**
     * 一级分类ID
     */
    private String category = "";
    /**
     * 当前页
     */
    private int page = 0;
    /**
     * 查询关键字
     */
    private String keyWord="";
    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {

        return R.layout.fragment_layout_information_offer;
    }

    @Override
    protected boolean registerEventBus() {
        // Registering with EventBus is what lets onEvent receive AdministratorsBus posts.
        return true;
    }

    @Override
    protected void initView() {
        //报价列表
        WrapContentLinearLayoutManager offerLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        offerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Only the main quote list gets row dividers. The highlighted list has none.
        mRecyclerViewOffer.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerViewOffer.setLayoutManager(offerLayoutManager);


        //快讯报价列表
        WrapContentLinearLayoutManager newsOfferLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        newsOfferLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewNewsOffer.setLayoutManager(newsOfferLayoutManager);

        // The title bar is built on the fragment's root view, and taps on its right text are
        // routed to this fragment's onClick.
        mTitleView = new TitleBuilderView(getContentView())
                .setMiddleTitleText("报价")
                .setRightText("发布")
                .setRightTextListener(this);//右边文字

        //按发布权限显示发布按钮
        setAdministrators();
    }

    /**
     * 按发布权限显示或隐藏发布按钮
     */
    private void setAdministrators() {
        // Clearing the field fires the TextWatcher, so a previously searched keyword is dropped
        // and the list refreshes without it.
        mEtSearch.setText("");
        // The publish button is shown only when there is a token, the user type has been loaded,
        // and its data allows publishing. Every other case hides it.
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {//已经登录
            if (JGApplication.getUserTypeBean() != null) {//获取个人类型
                if (JGApplication.getUserTypeBean().getData().isPublish()){
                    mTitleView.getRight_textview().setVisibility(View.VISIBLE);
                }else{
                    mTitleView.getRight_textview().setVisibility(View.GONE);
                }
            }else{
                mTitleView.getRight_textview().setVisibility(View.GONE);
            }
        }else {
            mTitleView.getRight_textview().setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        NoticeUtil.setNoticeView(mLlOldExpressNews, mAutoPollRecyclerView,mActivity,"1");
        // The category request is asynchronous, so the three adapters created just after it are
        // normally ready before its response arrives.
        getClassificationModule();
        setPriceClassifyAdapter();
        setOfferRecyclerAdapter();
        setNewsOfferRecyclerAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();

    }




    /**
     * 价格适配器
     */

    private void setPriceClassifyAdapter() {
        priceClassifyAdapter = new PriceClassifyAdapter(mActivity, oneLevelClassificationList);
        mGridViewClassification.setAdapter(priceClassifyAdapter);
        // A tap marks the cell as selected, reloads quotes for that category from page 0, and then
        // redraws the grid so the selection shows.
        mGridViewClassification.setOnItemClickListener((parent, view, position, id) -> {
            priceClassifyAdapter.setSelectedPosition(position);
            setOneClassificationData(position);
            priceClassifyAdapter.notifyDataSetChanged();
        });
    }
    /**
     * 模块分类
     */

    private void getClassificationModule() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("module", "1");
        GetBuilder builder = OkHttpUtils.get();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            // The token is sent only when logged in; otherwise the request goes without the
            // header.
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/category/getList/root/all"))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("报价分类" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("报价分类" + response);
                        // Only a code of "000" is handled. Other codes and network errors are only
                        // logged, which leaves the grid empty and loads no quotes.
                        AllClassificationBean bean = JSON.parseObject(response, AllClassificationBean.class);
                        if ("000".equals(bean.getCode())) {
                            if (priceClassifyAdapter == null) {
                                setPriceClassifyAdapter();
                            }
                            oneLevelClassificationList.clear();
                            oneLevelClassificationList.addAll(bean.getData().getContent());//所用分类数据
                            // Each category gets its own column, so all of them share one row; for
                            // example, five categories give five columns.
                            mGridViewClassification.setNumColumns(oneLevelClassificationList.size());
                            priceClassifyAdapter.notifyDataSetChanged();
                            //默认第一个一级分类
                            setOneClassificationData(0);
                        }
                    }
                });
    }



    /**
     * 加载指定一级分类数据
     * @param position 一级分类position
     */
    private void setOneClassificationData(int position){
        // Restarting at page 0 and clearing the no-more-data state lets load-more work again after
        // an earlier category reached its last page.
        page = 0;
        mSmartRefreshLayout.resetNoMoreData();
        // The response uses these flags to replace the lists instead of appending to them, also
        // when a load-more of the previous category is still running.
        refresh = true;
        LoadMore = false;
        // With no categories loaded, category keeps its current value (initially "") and the quote
        // list still loads.
        if (oneLevelClassificationList.size()>0){
            category = oneLevelClassificationList.get(position).getId();
        }
        loadOfferData();
    }

    /**
     * 适配器
     */

    private void setOfferRecyclerAdapter() {
        offerRecyclerAdapter = new OfferRecyclerAdapter(mActivity, offerList);
        mRecyclerViewOffer.setAdapter(offerRecyclerAdapter);
        offerRecyclerAdapter.setOnItemClickListener((view, position) -> {
            // Viewing details requires login, and repeated taps are dropped before any request is
            // made.
            if (!CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The position indexes offerList, which no longer holds the items moved into
            // newsOfferList.
            getOfferDetails(offerList.get(position));
        });

    }

    private void setNewsOfferRecyclerAdapter() {
        newsOfferRecyclerAdapter = new NewsOfferRecyclerAdapter(mActivity, newsOfferList);
        mRecyclerViewNewsOffer.setAdapter(newsOfferRecyclerAdapter);
        newsOfferRecyclerAdapter.setOnItemClickListener((view, position) -> {
            if (!CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Taps on the highlighted list go through the same detail flow, using newsOfferList.
            getOfferDetails(newsOfferList.get(position));
        });
    }

    /**
     * 报价详情
     */
    private void getOfferDetails(OfferBean offerBean) {

        HashMap<String, String> params = new HashMap<String, String>();
        // The quote id is turned into a string by concatenation.
        params.put("priceId", offerBean.getId() + "");
        GetBuilder builder = OkHttpUtils.get();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/price/getDetail"))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        // On success, data holds the page URL passed as "url". The share fields
                        // are concatenated with "", so a null value arrives as the text "null".
                        if ("000".equals(bean.getCode())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", bean.getData());
                            bundle.putString("detailsId", offerBean.getId() + "");
                            bundle.putString("shareDesc", offerBean.getShareContent() + "");
                            bundle.putString("shareTitle", offerBean.getShareTitle() + "");
                            bundle.putString("shareUrl", offerBean.getShareUrl() + "");
                            UiManager.startActivity(mActivity, OfferDetailsActivity.class, bundle);
                        } else {
                            // Any other code is handed to SetViewPermissionDialogUtils together
                            // with the response and the quote.
                            new SetViewPermissionDialogUtils(mActivity).setOfferViewPermissionDialog(bean, offerBean);
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        /**
         * 刷新
         */
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                // Page is advanced before the request so that it asks for the next page. The
                // request is asynchronous, so LoadMore is set before its callback runs.
                page += 1;
                loadOfferData();
                LoadMore = true;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // Reloads the current category and keyword from page 0. refresh is set before the
                // response arrives, so the lists are replaced.
                page = 0;
                mSmartRefreshLayout.resetNoMoreData();
                loadOfferData();
                refresh = true;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The list reacts only when the field becomes empty after a search: it clears
                // keyWord and auto-refreshes to show the unfiltered list. Typing new text does
                // nothing until the search button is tapped.
                if (charSequence.length()==0){
                    if (StringUtils.isNotEmpty(keyWord)){
                        keyWord = "";
                        mSmartRefreshLayout.autoRefresh();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
    

    /**
     * 加载数据
     */
    private void loadOfferData() {
        // Pages hold 30 items. The params map is captured by the callbacks, whose stored
        // "category" value is compared with the current field to spot responses from an earlier
        // selection.
        HashMap<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("status", "1");
        params.put("size", "30");
        params.put("page", page + "");
        params.put("title",keyWord+"");
        LogUtils.i(params.toString());
        GetBuilder builder = OkHttpUtils.get();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/price/getList"))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("报价列表"+e.toString());
                        if (!category.equals(params.get("category"))) {//已切换分类，忽略旧请求
                            return;
                        }
                        //加载更多失败，下次仍请求这一页
                        if (LoadMore) {
                            page -= 1;
                        }
                        //重置刷新与加载标记
                        refresh = false;
                        LoadMore = false;
                        //下拉刷新或者上拉加载失败
                        mSmartRefreshLayout.finishRefresh(false);
                        mSmartRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("报价列表"+response);
                        if (!category.equals(params.get("category"))) {//已切换分类，忽略旧请求
                            return;
                        }
                        // A stale response returns before parsing, so it changes neither the
                        // lists, nor page, nor the flags.
                        OfferListBean bean = JSON.parseObject(response, OfferListBean.class);
                        if ("000".equals(bean.getCode())) {

                            List<OfferBean> offerBeanList = bean.getData().getContent();

                            if (offerRecyclerAdapter == null) {
                                setOfferRecyclerAdapter();
                            }
                            if (newsOfferRecyclerAdapter == null) {
                                setNewsOfferRecyclerAdapter();
                            }
                            if (refresh) {//是下拉刷新，则清除数据。
                                newsOfferList.clear();
                                // Example: with refresh set and 30 items returned, the first three
                                // are removed from the parsed list and numbered "1" to "3" in
                                // newsOfferList, and the other 27 go to offerList. With three or
                                // fewer items, no split happens, the highlighted section is
                                // hidden, and all items go to the main list.
                                if (offerBeanList.size() > 3) {//前三条作为快讯报价
                                    for (int i = 1; i < 4; i++) {
                                        OfferBean newsOffer = offerBeanList.remove(0);
                                        newsOffer.setPosition(i + "");
                                        newsOfferList.add(newsOffer);
                                    }
                                    mLlNewsOffer.setVisibility(View.VISIBLE);
                                } else {
                                    mLlNewsOffer.setVisibility(View.GONE);
                                }
                                newsOfferRecyclerAdapter.notifyDataSetChanged();
                                offerList.clear();
                                offerList.addAll(offerBeanList);
                                offerRecyclerAdapter.notifyDataSetChanged();
                            }
                            // A load-more appends the whole page to the main list and never adds
                            // to the highlighted list.
                            if (LoadMore) {//加载更多
                                offerList.addAll(offerBeanList);
                                offerRecyclerAdapter.notifyDataSetChanged();

                            }
                            // The flags are cleared after every handled response, so each trigger
                            // affects only one response.
                            refresh = false;
                            LoadMore = false;
                            //下拉刷新或者上拉加载结束
                            mSmartRefreshLayout.finishRefresh(true);
                            mSmartRefreshLayout.finishLoadMore(true);
                            //上拉加载是否结束
                            if (bean.getData().getLast()) {
                                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        } else {
                            // A non-"000" code is sent through the same error path with the server
                            // message, so the page rollback and the failed finish also apply.
                            onError(null, new Exception(bean.getMessage()), id);
                        }

                    }
                });
    }



    @OnClick({R.id.id_tv_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.id_tv_search://搜索
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // keyWord is assigned before the check, so a blank entry leaves it empty and
                // reloads nothing.
                keyWord = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)){
                    ToastUtil.showShort(mActivity,"请输入您要搜索的内容！");
                    return;
                }
                if (TextUtils.isEmpty(keyWord)){
                    keyWord = "";
                }
                // autoRefresh triggers onRefresh, which reloads page 0 of the current category
                // filtered by the new keyword.
                mSmartRefreshLayout.autoRefresh();

                break;

            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Publishing requires login and a completed profile, and each check returns early when it
        // fails.
        if (view.getId() == R.id.title_right_textview) {//发布报价
            if (!CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再发布信息，方便联系您。")) {
                return;
            }
            if (!CheckLoginDialog.isTheDataPerfect(mActivity)) {
                return;
            }
            UiManager.startActivity(mActivity, ReleaseOfferActivity.class);


        }

    }


    /**
     * Runs on the main thread because it changes view visibility, and it re-checks publish
     * permission whenever an AdministratorsBus event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdministratorsBus bus) {
        setAdministrators();
    }

}
