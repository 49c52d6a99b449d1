package com.callevo.shortfiber.ui.activity.businesscard;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.view.ViewPagerForScrollView;
import com.google.android.material.tabs.TabLayout;
import com.radish.framelibrary.banner.BannerView;

/**
 * Binds ManufacturerDetailsActivity's views found under a root view and sends its clicks to onViewClicked.
 */
public class ManufacturerDetailsActivity_ViewBinding implements Unbinder {
    private ManufacturerDetailsActivity target;

    private View llManufacturerWeChatView;

    private View llManufacturerShareView;

    private View ibReturnView;

    private View llTelephoneView;

    public ManufacturerDetailsActivity_ViewBinding(ManufacturerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManufacturerDetailsActivity_ViewBinding(final ManufacturerDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mIvManufacturerHead = Utils.findRequiredViewAsType(source, R.id.id_iv_manufacturer_head, "field 'mIvManufacturerHead'", ImageView.class);
        target.mClauseWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mClauseWebview'", WebView.class);
        target.mIvCompanyPic = Utils.findRequiredViewAsType(source, R.id.id_iv_company_pic, "field 'mIvCompanyPic'", ImageView.class);
        target.mTabClassification = Utils.findRequiredViewAsType(source, R.id.id_tab_classification, "field 'mTabClassification'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'mViewPager'", ViewPagerForScrollView.class);
        target.mTvCorporateName = Utils.findRequiredViewAsType(source, R.id.id_tv_corporate_name, "field 'mTvCorporateName'", TextView.class);
        target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.id_tv_member_name, "field 'mTvMemberName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvMainProducts = Utils.findRequiredViewAsType(source, R.id.id_tv_main_products, "field 'mTvMainProducts'", TextView.class);
        target.mTvYear = Utils.findRequiredViewAsType(source, R.id.id_tv_year, "field 'mTvYear'", TextView.class);
        target.mTvYield = Utils.findRequiredViewAsType(source, R.id.id_tv_yield, "field 'mTvYield'", TextView.class);
        target.mRlEnterpriseMap = Utils.findRequiredViewAsType(source, R.id.id_rl_enterprise_map, "field 'mRlEnterpriseMap'", RelativeLayout.class);
        target.mBannerViewEnterpriseMap = Utils.findRequiredViewAsType(source, R.id.id_banner_view_enterprise_map, "field 'mBannerViewEnterpriseMap'", BannerView.class);
        target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.id_tv_telephone, "field 'mTvTelephone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_ll_manufacturer_we_chat, "field 'mLlManufacturerWeChat' and method 'onViewClicked'");
        target.mLlManufacturerWeChat = Utils.castView(view, R.id.id_ll_manufacturer_we_chat, "field 'mLlManufacturerWeChat'", LinearLayout.class);
        llManufacturerWeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_ll_manufacturer_share, "field 'mLlManufacturerShare' and method 'onViewClicked'");
        target.mLlManufacturerShare = Utils.castView(view, R.id.id_ll_manufacturer_share, "field 'mLlManufacturerShare'", LinearLayout.class);
        llManufacturerShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_ib_return, "method 'onViewClicked'");
        ibReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_ll_telephone, "method 'onViewClicked'");
        llTelephoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManufacturerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvManufacturerHead = null;
        target.mClauseWebview = null;
        target.mIvCompanyPic = null;
        target.mTabClassification = null;
        target.mViewPager = null;
        target.mTvCorporateName = null;
        target.mTvMemberName = null;
        target.mTvAddress = null;
        target.mTvMainProducts = null;
        target.mTvYear = null;
        target.mTvYield = null;
        target.mRlEnterpriseMap = null;
        target.mBannerViewEnterpriseMap = null;
        target.mTvTelephone = null;
        target.mLlManufacturerWeChat = null;
        target.mLlManufacturerShare = null;

        llManufacturerWeChatView.setOnClickListener(null);
        llManufacturerWeChatView = null;
        llManufacturerShareView.setOnClickListener(null);
        llManufacturerShareView = null;
        ibReturnView.setOnClickListener(null);
        ibReturnView = null;
        llTelephoneView.setOnClickListener(null);
        llTelephoneView = null;
    }
}
