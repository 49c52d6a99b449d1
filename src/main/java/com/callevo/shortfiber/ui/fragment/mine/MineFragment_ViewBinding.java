package com.callevo.shortfiber.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callevo.shortfiber.R;

/**
 * Binds MineFragment's views found under a root view and sends its clicks to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    private View ivHeadPortraitView;

    private View rlMineVideoView;

    private View rlMineVideoCollectionView;

    private View tvMineNameView;

    private View tvMineExitView;

    private View tvMineIntroductionView;

    private View rlMineAdministratorsView;

    private View rlMineDataView;

    private View rlOpenMemberView;

    private View rlMyTheSameView;

    private View rlMyCooperateView;

    private View rlMineShareView;

    private View rlMineSetUpView;

    private View rlMineOrderView;

    private View rlMineNewsView;

    private View rlMineCouponView;

    private View rlMineCollectionView;

    private View rlMineDemandView;

    private View rlMineSupplyView;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        target.mMyInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_ll_me_top_header, "field 'mMyInfoLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.id_iv_head_portrait, "field 'mIvHeadPortrait' and method 'onViewClicked'");
        target.mIvHeadPortrait = Utils.castView(view, R.id.id_iv_head_portrait, "field 'mIvHeadPortrait'", ImageView.class);
        ivHeadPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_video, "field 'mRlMineVideo' and method 'onViewClicked'");
        target.mRlMineVideo = Utils.castView(view, R.id.id_rl_mine_video, "field 'mRlMineVideo'", LinearLayout.class);
        rlMineVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_video_collection, "field 'mRlMineVideoCollection' and method 'onViewClicked'");
        target.mRlMineVideoCollection = Utils.castView(view, R.id.id_rl_mine_video_collection, "field 'mRlMineVideoCollection'", LinearLayout.class);
        rlMineVideoCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tv_mine_name, "field 'mNameTv' and method 'onViewClicked'");
        target.mNameTv = Utils.castView(view, R.id.id_tv_mine_name, "field 'mNameTv'", TextView.class);
        tvMineNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_area_tv, "field 'mAreaTv'", TextView.class);
        target.mGradenameTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_gradename_tv, "field 'mGradenameTv'", TextView.class);
        target.mStartTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_starttime_tv, "field 'mStartTv'", TextView.class);
        target.mEndTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_endtime_tv, "field 'mEndTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_tv_mine_exit, "field 'mExitTv' and method 'onViewClicked'");
        target.mExitTv = Utils.castView(view, R.id.id_tv_mine_exit, "field 'mExitTv'", TextView.class);
        tvMineExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tv_mine_introduction, "field 'mIntroductionTv' and method 'onViewClicked'");
        target.mIntroductionTv = Utils.castView(view, R.id.id_tv_mine_introduction, "field 'mIntroductionTv'", TextView.class);
        tvMineIntroductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_version_tv, "field 'mVersionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_rl_mine_administrators, "field 'mRlMyAdministrators' and method 'onViewClicked'");
        target.mRlMyAdministrators = Utils.castView(view, R.id.id_rl_mine_administrators, "field 'mRlMyAdministrators'", LinearLayout.class);
        rlMineAdministratorsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUnread = Utils.findRequiredViewAsType(source, R.id.id_tv_unread, "field 'mTvUnread'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_rl_mine_data, "method 'onViewClicked'");
        rlMineDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_open_member, "method 'onViewClicked'");
        rlOpenMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_my_the_same, "method 'onViewClicked'");
        rlMyTheSameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_my_cooperate, "method 'onViewClicked'");
        rlMyCooperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_share, "method 'onViewClicked'");
        rlMineShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_set_up, "method 'onViewClicked'");
        rlMineSetUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_order, "method 'onViewClicked'");
        rlMineOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_news, "method 'onViewClicked'");
        rlMineNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_coupon, "method 'onViewClicked'");
        rlMineCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_collection, "method 'onViewClicked'");
        rlMineCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_demand, "method 'onViewClicked'");
        rlMineDemandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rl_mine_supply, "method 'onViewClicked'");
        rlMineSupplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyInfoLayout = null;
        target.mIvHeadPortrait = null;
        target.mRlMineVideo = null;
        target.mRlMineVideoCollection = null;
        target.mNameTv = null;
        target.mPhoneTv = null;
        target.mAreaTv = null;
        target.mGradenameTv = null;
        target.mStartTv = null;
        target.mEndTv = null;
        target.mExitTv = null;
        target.mIntroductionTv = null;
        target.mVersionTv = null;
        target.mRlMyAdministrators = null;
        target.mTvUnread = null;

        ivHeadPortraitView.setOnClickListener(null);
        ivHeadPortraitView = null;
        rlMineVideoView.setOnClickListener(null);
        rlMineVideoView = null;
        rlMineVideoCollectionView.setOnClickListener(null);
        rlMineVideoCollectionView = null;
        tvMineNameView.setOnClickListener(null);
        tvMineNameView = null;
        tvMineExitView.setOnClickListener(null);
        tvMineExitView = null;
        tvMineIntroductionView.setOnClickListener(null);
        tvMineIntroductionView = null;
        rlMineAdministratorsView.setOnClickListener(null);
        rlMineAdministratorsView = null;
        rlMineDataView.setOnClickListener(null);
        rlMineDataView = null;
        rlOpenMemberView.setOnClickListener(null);
        rlOpenMemberView = null;
        rlMyTheSameView.setOnClickListener(null);
        rlMyTheSameView = null;
        rlMyCooperateView.setOnClickListener(null);
        rlMyCooperateView = null;
        rlMineShareView.setOnClickListener(null);
        rlMineShareView = null;
        rlMineSetUpView.setOnClickListener(null);
        rlMineSetUpView = null;
        rlMineOrderView.setOnClickListener(null);
        rlMineOrderView = null;
        rlMineNewsView.setOnClickListener(null);
        rlMineNewsView = null;
        rlMineCouponView.setOnClickListener(null);
        rlMineCouponView = null;
        rlMineCollectionView.setOnClickListener(null);
        rlMineCollectionView = null;
        rlMineDemandView.setOnClickListener(null);
        rlMineDemandView = null;
        rlMineSupplyView.setOnClickListener(null);
        rlMineSupplyView = null;
    }
}
