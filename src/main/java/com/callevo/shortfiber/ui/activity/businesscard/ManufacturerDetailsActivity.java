/*
 * Shows a manufacturer's business card from a CardDetailBean passed in the launching intent.
 * initView reads the bean, builds the tab strip and a view pager, then fills the header text,
 * images and an optional banner of advertising pictures. Choosing the enterprise-introduction tab
 * hides the pager and loads a profile page into a WebView. The click handler dials the phone,
 * copies the number to the clipboard, or opens a share screen. The data field set in initView is
 * read by every later step, so initView must run before any tab or click handler.
 */
package com.callevo.shortfiber.ui.activity.businesscard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.adapter.businesscard.ManufacturerBannerAdapter;
import com.callevo.shortfiber.adapter.mine.TabFragmentPagerAdapter;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.entity.businesscard.CardDetailBean;
import com.callevo.shortfiber.ui.activity.mine.ShareActivity;
import com.callevo.shortfiber.ui.activity.other.ImagePreActivity;
import com.callevo.shortfiber.ui.fragment.card.CardCommodityFragment;
import com.callevo.shortfiber.view.ViewPagerForScrollView;
import com.callevo.shortfiber.wxapi.WXCallBack;
import com.radish.framelibrary.banner.BannerView;
import com.radish.framelibrary.utils.CallPhoneUtils;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.StringUtils;
import com.radish.framelibrary.utils.UiManager;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

public class ManufacturerDetailsActivity extends MyBaseActivity {
    /**
     * Tab titles in display order. The tab listener switches on this same text, so a title changed
     * here must also be changed in the matching case label.
     */
    List<String> mTitleDatas = new ArrayList<>();
    /**
     * Pages for mViewPager. The list is rebuilt on each setTabLayout call, and its order gives the
     * item index used by setCurrentItem.
     */
    private ArrayList<Fragment> fragments;
    private TabFragmentPagerAdapter tabFragmentPagerAdapter;
    private ArrayList<TabLayout.Tab> mTabList;
    @BindView(R.id.id_iv_manufacturer_head)
    ImageView mIvManufacturerHead;
    @BindView(R.id.webview)
    WebView mClauseWebview;
    @BindView(R.id.id_iv_company_pic)
    ImageView mIvCompanyPic;
    @BindView(R.id.id_tab_classification)
    TabLayout mTabClassification;
    @BindView(R.id.id_view_pager)
    ViewPagerForScrollView mViewPager;
    @BindView(R.id.id_tv_corporate_name)
    TextView mTvCorporateName;
    @BindView(R.id.id_tv_member_name)
    TextView mTvMemberName;
    @BindView(R.id.id_tv_address)
    TextView mTvAddress;
    @BindView(R.id.id_tv_main_products)
    TextView mTvMainProducts;
    @BindView(R.id.id_tv_year)
    TextView mTvYear;
    @BindView(R.id.id_tv_yield)
    TextView mTvYield;
    @BindView(R.id.id_rl_enterprise_map)
    RelativeLayout mRlEnterpriseMap;
    @BindView(R.id.id_banner_view_enterprise_map)
    BannerView mBannerViewEnterpriseMap;
    @BindView(R.id.id_tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.id_ll_manufacturer_we_chat)
    LinearLayout mLlManufacturerWeChat;
    @BindView(R.id.id_ll_manufacturer_share)
    LinearLayout mLlManufacturerShare;

    /**
     * Banner image URLs produced by splitting adPic on commas. The banner adapter and the
     * full-screen preview both read this array.
     */
    private String[] adPics;
    private String adPic;
    /**
     * Inner payload of the passed bean. It is assigned once in initView and read by every display,
     * share and call action.
     */
    private CardDetailBean.DataBean data;
    CardDetailBean cardDetailBean;

    @Override
    protected void initTitle() {

    }


    @Override
    protected int initLayout() {
        // The status-bar flag is set here, alongside supplying the layout id, so the window is
        // translucent before the layout is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_manufacturer_details;
    }


    @Override
    protected void initBundle() {



    }


    @Override
    protected void initView() {
        // The launching intent must carry a serializable CardDetailBean under this key, with
        // non-null data; every later step dereferences data.
        cardDetailBean = (CardDetailBean) getIntent().getSerializableExtra("cardDetailBean");
        data = cardDetailBean.getData();
        // Two titles are added, so the tab strip shows two tabs, and the switch in initListener
        // acts on these exact strings.
        mTitleDatas.add("商品");
        mTitleDatas.add("企业介绍");
        // Both the tabs and setView depend on data, so the order between them does not matter, but
        // both must follow the assignment above.
        setTabLayout();


        setView();
    }

    private void setTabLayout() {
        mTabList = new ArrayList<>();
        fragments = new ArrayList<>();

        // Tabs are created and added in title order, so mTabList.get(i) is the tab whose title is
        // mTitleDatas.get(i).
        for (int i = 0; i <mTitleDatas.size() ; i++) {
            mTabList.add(mTabClassification.newTab().setText(mTitleDatas.get(i)));
            mTabClassification.addTab(mTabList.get(i));
        }


        // Only one page is added, so the pager holds item 0 alone. The second tab is served by the
        // WebView instead of by a page.
        fragments.add(new CardCommodityFragment(data.getProductPic(),mViewPager,0));


        setTabFragmentPagerAdapter();
        mTabClassification.setTabMode(TabLayout.MODE_FIXED);
        // Starts the screen on the first tab and on pager item 0, keeping the strip and the pager
        // in step.
        mTabClassification.selectTab(mTabList.get(0));
        mViewPager.setCurrentItem(0);
    }

    private void setTabFragmentPagerAdapter() {
        tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(tabFragmentPagerAdapter);
    }

    private void setView() {
        // Missing URLs fall back to bundled images, so the header and avatar never stay blank. The
        // avatar is drawn rounded, with a radius argument of 150.
        if (StringUtils.isNotEmpty(data.getCompanyPic())) {
            ImageLoaderManager.loadImage(mActivity, data.getCompanyPic(), mIvCompanyPic);
        } else {
            ImageLoaderManager.loadImage(mActivity, R.mipmap.icon_manufacturer_bg_top, mIvCompanyPic);
        }
        if (StringUtils.isNotEmpty(data.getAvatarUrl())) {
            ImageLoaderManager.loadRoundImage(mActivity, data.getAvatarUrl(), mIvManufacturerHead,150);
        } else {
            ImageLoaderManager.loadRoundImage(mActivity, R.mipmap.icon_share_logo, mIvManufacturerHead,150);
        }
        mTvCorporateName.setText(data.getCompanyName());

        // The phone line is set with no emptiness check, so this row is shown whatever the phone
        // value is.
        mTvTelephone.setText("联系电话："+ data.getPhone());
        // This check and the ones after it follow one pattern: an empty value hides its row with
        // GONE, so the remaining rows close up the gap, and a present value sets the text and
        // makes the row visible again.
        if (StringUtils.isNotEmpty(data.getName())) {
            mTvMemberName.setText("联系人："+ data.getName());
            mTvMemberName.setVisibility(View.VISIBLE);
        } else {
            mTvMemberName.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(data.getDistrict())) {
            mTvAddress.setText("地址："+ data.getDistrict());
            mTvAddress.setVisibility(View.VISIBLE);
        } else {
            mTvAddress.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(data.getYears())) {
            mTvYear.setText("年限:" + data.getYears());
            mTvYear.setVisibility(View.VISIBLE);
        } else {
            mTvYear.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(data.getYield())) {
            mTvYield.setText("产量:" + data.getYield());
            mTvYield.setVisibility(View.VISIBLE);
        } else {
            mTvYield.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(data.getMainBusiness())) {
            mTvMainProducts.setText("主营：" + data.getMainBusiness());
            mTvMainProducts.setVisibility(View.VISIBLE);
        } else {
            mTvMainProducts.setVisibility(View.GONE);
        }
        adPic = data.getAdPic();
        if (StringUtils.isNotEmpty(adPic)) {
            // For example, "a.jpg,b.jpg" gives two banner items. A value made only of commas
            // splits to an empty array, and setBannerAdapter then hides the banner.
            adPics = adPic.split(",");
            setBannerAdapter();
        } else {
            mBannerViewEnterpriseMap.setVisibility(View.GONE);
            mRlEnterpriseMap.setVisibility(View.GONE);
        }
    }

    private void setBannerAdapter() {
        try {
            // Reached only with a non-empty adPic, but the array can still be empty after split
            // drops trailing empty strings, so this length check is needed.
            if (adPics.length > 0) {
                ManufacturerBannerAdapter bannerAdapter = new ManufacturerBannerAdapter(mActivity, adPics);

                mBannerViewEnterpriseMap.setScrollDuration(3000, 1000);
                mBannerViewEnterpriseMap.setAdapter(bannerAdapter);
                // A tapped banner item opens the preview at the tapped position.
                mBannerViewEnterpriseMap.setOnItemClickListener((view, position) -> setOnItemClickListener(position));
                mBannerViewEnterpriseMap.start();
                mBannerViewEnterpriseMap.setVisibility(View.VISIBLE);
                mRlEnterpriseMap.setVisibility(View.VISIBLE);
            } else {
                mBannerViewEnterpriseMap.setVisibility(View.GONE);
                mRlEnterpriseMap.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while building the banner is printed and dropped, so the rest of the
            // screen still shows; the banner's visibility is then left as it was before this call.
            e.printStackTrace();
        }
    }

    /**
     * Passes the whole list and the tapped index, so the preview opens on that image.
     */
    private void setOnItemClickListener(int position) {
        // The array is copied into an ArrayList because Bundle stores string lists only as
        // ArrayList.
        Bundle bundle = new Bundle();
        bundle.putInt("imagePosition",position);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < adPics.length; i++) {
            list.add(adPics[i]);
        }
        bundle.putStringArrayList("imageList",list);
        UiManager.startActivity(this,ImagePreActivity.class,bundle);
    }

    private void setEnterpriseIntroduction() {
        // The profile page occupies the pager's place, so the two views are toggled together.
        mViewPager.setVisibility(View.GONE);
        mClauseWebview.setVisibility(View.VISIBLE);
        mClauseWebview.getSettings().setLoadWithOverviewMode(true);
        mClauseWebview.getSettings().setUseWideViewPort(true);
        //开启DOM缓存功能，WebView可以使用HTML5(DOM) Storage API
        mClauseWebview.getSettings().setDomStorageEnabled(true);
        mClauseWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否应显示webview的内置缩放和显示缩放的屏幕控制。
        mClauseWebview.getSettings().setDisplayZoomControls(false);
        //不显示水平滚动条
        mClauseWebview.setHorizontalScrollBarEnabled(false);
        //设置支持javascript执行能触发window.openwindow操作。默认为false
        mClauseWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //启用Javascript
        mClauseWebview.getSettings().setJavaScriptEnabled(true);
        //设置是否支持缩放
        mClauseWebview.getSettings().setSupportZoom(true);
        mClauseWebview.getSettings().setBuiltInZoomControls(true);
        mClauseWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据
        mClauseWebview.getSettings().setBlockNetworkImage(false);//显示网落图片
        // MIXED_CONTENT_ALWAYS_ALLOW exists only from API 21, which is why it is guarded by a
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android 5.0+支持Http和Https混合模式
            mClauseWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mClauseWebview.setInitialScale(30);//设置缩放比例
        //根据像素密度设置webview的默认缩放
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        // Picks the default zoom from screen density. A 240 dpi screen gets FAR and a 160 dpi
        // screen gets MEDIUM; every other density, such as 480 dpi, gets CLOSE.
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            mClauseWebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            mClauseWebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            mClauseWebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
        mClauseWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mClauseWebview.getSettings().setDefaultTextEncodingName("utf-8");

        // The page load is started before the client is attached, so the link handling below
        // governs navigations after this call.
        mClauseWebview.loadUrl(data.getCompanyProfileDetailsUrl());
        LogUtils.d(data.getCompanyProfileDetailsUrl());
        mClauseWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {if(url.startsWith("tel:"))
            {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                view.reload();
                return true;
            }
            return false;}
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.i(url);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        mTabClassification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override //选中了tab的逻辑
            public void onTabSelected(TabLayout.Tab tab) {

                // Selection is matched on the tab's visible text, not on its position. A tab whose
                // text matches no case does nothing.
                switch (tab.getText().toString()) {
                    case "商品":
                        mViewPager.setCurrentItem(0);
                        mViewPager.setVisibility(View.VISIBLE);
                        mClauseWebview.setVisibility(View.GONE);
                        break;
                    case "供应":
                        mViewPager.setCurrentItem(1);
                        mViewPager.setVisibility(View.VISIBLE);
                        mClauseWebview.setVisibility(View.GONE);
                        break;
                    case "采购":
                        mViewPager.setCurrentItem(2);
                        mViewPager.setVisibility(View.VISIBLE);
                        mClauseWebview.setVisibility(View.GONE);
                        break;
                    // Each time this tab is selected, the WebView is configured again and the page
                    // is reloaded from the network.
                    case "企业介绍":
                        setEnterpriseIntroduction();
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }

    @OnClick({R.id.id_ib_return, R.id.id_ll_telephone, R.id.id_ll_manufacturer_we_chat,R.id.id_ll_manufacturer_share})
    public void onViewClicked(View view) {
        // The four ids in the annotation are wired to this method by the generated binding. Each
        // id has a case here.
        switch (view.getId()) {
            case R.id.id_ib_return:
                finish();
                break;
            case R.id.id_ll_telephone://拨打电话
                CallPhoneUtils.DIALPhone(mActivity,data.getPhone());
                break;
            case R.id.id_ll_manufacturer_share://分享
                share();
                break;
            case R.id.id_ll_manufacturer_we_chat://复制手机号

                // Copies the phone number to the clipboard and shows the given message as a toast.
                copyNumber(data.getPhone()," 已复制手机号");
                break;
        }
    }

    /**
     * The title, description, share type and link go to ShareActivity in a Bundle.
     */
    private void share() {
        Bundle bundle = new Bundle();
        bundle.putString("shareTitle",data.getCompanyName());
        bundle.putString("shareDesc",data.getMainBusiness());
        bundle.putString("shareType","1");
        bundle.putString("shareUrl",data.getManufacturerDetailsShareUrl());
        // The card id and a module code are stored in static WXCallBack fields before the share
        // screen opens. Being static, they hold these values after this activity finishes, until
        // something assigns them again.
        WXCallBack.detailsId = data.getId();
        WXCallBack.moduleType = "13";
        UiManager.startActivity(this, ShareActivity.class, bundle);
    }

    /**
     * Puts the number on the system clipboard as a plain-text clip labelled "text", replacing the
     * current clip, and then shows desc as a short toast.
     */
    public void copyNumber(String number,String desc) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("text", number);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
        // 显示消息
        Toast.makeText(mActivity, desc, Toast.LENGTH_SHORT).show();
    }
}
