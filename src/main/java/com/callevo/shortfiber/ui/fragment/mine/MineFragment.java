/*
 * Drives the "mine" tab: it shows the signed-in user's profile, membership status, administrator
 * entry and unread-message dot, and routes taps to other screens. initData and every onResume call
 * setInfo. When an access token exists, setInfo shows the user bean cached in JGApplication or
 * fetches it, then requests both the plain and the fused membership lists. Those responses fill
 * two list fields, and setMemberProgress picks one open plan from them to display. LoginInBus and
 * AdministratorsBus events also change this state. The name label's text "点击登录" doubles as the
 * logged-out marker that the click handler and Logout rely on.
 */
package com.callevo.shortfiber.ui.fragment.mine;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.bus.AdministratorsBus;
import com.callevo.shortfiber.bus.LoginInBus;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.config.PushFactory;
import com.callevo.shortfiber.entity.member.FuseMyMemberBean;
import com.callevo.shortfiber.entity.member.FuseMyMemberListBean;
import com.callevo.shortfiber.entity.member.MyMemberBean;
import com.callevo.shortfiber.entity.member.MyMemberListBean;
import com.callevo.shortfiber.entity.notice.UserReadStatusBean;
import com.callevo.shortfiber.entity.user.UserDetailsBean;
import com.callevo.shortfiber.ui.activity.member.MyMoreMemberListActivity;
import com.callevo.shortfiber.ui.activity.member.OpenMemberActivity;
import com.callevo.shortfiber.ui.activity.mine.AdministratorsActivity;
import com.callevo.shortfiber.ui.activity.mine.CouponsListActivity;
import com.callevo.shortfiber.ui.activity.mine.CustomerServiceActivity;
import com.callevo.shortfiber.ui.activity.mine.MemberOrderListActivity;
import com.callevo.shortfiber.ui.activity.mine.MyCollectionActivity;
import com.callevo.shortfiber.ui.activity.mine.MySupplyDemandListActivity;
import com.callevo.shortfiber.ui.activity.mine.NoticeActivity;
import com.callevo.shortfiber.ui.activity.mine.ShareActivity;
import com.callevo.shortfiber.ui.activity.setup.SetActivity;
import com.callevo.shortfiber.ui.activity.user.LoginActivity;
import com.callevo.shortfiber.ui.activity.user.PersonalInfoActivity;
import com.callevo.shortfiber.utlis.CheckLoginDialog;
import com.callevo.shortfiber.utlis.DateUtils;
import com.callevo.shortfiber.video.activity.MyVideoActivity;
import com.callevo.shortfiber.video.activity.VideoCollectionActivity;
import com.radish.framelibrary.base.BaseFragment;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.NoDoubleClickUtils;
import com.radish.framelibrary.utils.PackageUtils;
import com.radish.framelibrary.utils.StringUtil;
import com.radish.framelibrary.utils.StringUtils;
import com.radish.framelibrary.utils.UiManager;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;
import com.radish.framelibrary.widget.GeneralDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的tab
 *
 */

public class MineFragment extends BaseFragment {
    @BindView(R.id.id_ll_me_top_header)
    LinearLayout mMyInfoLayout;
    @BindView(R.id.id_iv_head_portrait)
    ImageView mIvHeadPortrait;
    @BindView(R.id.id_rl_mine_video)
    LinearLayout mRlMineVideo;
    @BindView(R.id.id_rl_mine_video_collection)
    LinearLayout mRlMineVideoCollection;
    @BindView(R.id.id_tv_mine_name)
    TextView mNameTv;
    @BindView(R.id.fragment_me_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.fragment_me_area_tv)
    TextView mAreaTv;
    @BindView(R.id.fragment_me_gradename_tv)
    TextView mGradenameTv;
    @BindView(R.id.fragment_me_starttime_tv)
    TextView mStartTv;
    @BindView(R.id.fragment_me_endtime_tv)
    TextView mEndTv;
    @BindView(R.id.id_tv_mine_exit)
    TextView mExitTv;
    @BindView(R.id.id_tv_mine_introduction)
    TextView mIntroductionTv;
    @BindView(R.id.fragment_me_version_tv)
    TextView mVersionTv;
    @BindView(R.id.id_rl_mine_administrators)
    LinearLayout mRlMyAdministrators;
    private int endValue = 0;
    private int useValue = 0;
    /**
     * Unread-message dot; getUserReadStatus hides it when the server reports the messages as read
     * and shows it otherwise.
     */
    @BindView(R.id.id_tv_unread)
    ImageView mTvUnread;

    /**
     * 数据
     */
    private String nonferrousMetalsClassInfoId;
    private String getType;
    /**
     * Latest plain membership list from /mine/getMemberList. It is replaced wholesale on each
     * successful response that carries data, and setMemberProgress reads it.
     */
    private ArrayList<MyMemberBean> myMemberBeanList = new ArrayList<>();
    /**
     * Latest fused membership list from /mine/getMemberFuseList. It is replaced the same way and
     * read by setMemberProgress alongside myMemberBeanList.
     */
    private ArrayList<FuseMyMemberBean> mFuseMyMemberListBean = new ArrayList<>();
    private String memberType;

    /**
     * Runs once when the view is ready. It styles the introduction link, prints the app version,
     * fills login-dependent content through setInfo, and shows or hides the two video entries
     * based on the system config's videoModule flag.
     */
    @Override
    protected void initData() {
        // setFlags replaces every paint flag with the underline flag alone, which also drops
        // anti-aliasing. That is why setAntiAlias(true) must come after this call and not before.
        mIntroductionTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mVersionTv.setText(StringUtil.appand("当前版本号：", PackageUtils.getVersionName(mActivity)));
        mIntroductionTv.getPaint().setAntiAlias(true);//抗锯齿
        setInfo();
        // Both video entries, "my videos" and "video collection", switch together. When the module
        // is off they are GONE, so they take no layout space.
        if (JGApplication.getConfigSystem().getData().getVideoModule()) {
            mRlMineVideoCollection.setVisibility(View.VISIBLE);
            mRlMineVideo.setVisibility(View.VISIBLE);
        } else {
            mRlMineVideoCollection.setVisibility(View.GONE);
            mRlMineVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the logged-in and logged-out header based only on whether an access token is
     * present. When logged in, it uses the cached user bean if there is one and skips the network;
     * otherwise getData fetches it. The membership lists are requested on every call either way.
     * The logged-out branch only rewrites the name and exit labels; Logout clears the remaining
     * fields.
     */
    private void setInfo() {
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            mExitTv.setVisibility(View.VISIBLE);
            mExitTv.setText("退出登录");
            if (JGApplication.getUserTypeBean() != null) {
                setUserInformation(JGApplication.getUserTypeBean().getData());
            } else {
                getData();
            }
            getMemberData();
        } else {
            // This exact text is compared in onViewClicked to decide whether a tap opens login or
            // the profile screen, so it must match those comparisons.
            mNameTv.setText("点击登录");
            mExitTv.setText("点击登录");
        }
    }

    /**
     * Fires two independent GET requests whose callbacks can finish in either order. Each success
     * stores its own list and then calls setMemberProgress, which recomputes from both lists. The
     * header therefore reflects whichever response arrived last, combined with whatever the other
     * list held at that moment. Errors are only logged, and the previous lists and labels stay as
     * they were.
     */
    private void getMemberData() {
        GetBuilder builder = OkHttpUtils.get();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/mine/getMemberList"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("会员信息" + response);
                MyMemberListBean bean = JSON.parseObject(response, MyMemberListBean.class);
                // "000" is the success code checked by every response in this class. When the code
                // matches but data is null, the old list is kept and the display is still
                // recomputed.
                if ("000".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        myMemberBeanList.clear();
                        myMemberBeanList.addAll(bean.getData());
                    }
                    setMemberProgress();
                }
            }
        });
        //融合会员
        GetBuilder builder1 = OkHttpUtils.get();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder1.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        // The fused request is sent with the same optional bearer header as the plain one. Each
        // request stands alone, so a failure in one does not stop the other from updating the
        // display.
        builder1.url(InterfaceUrl.getInterfaceUrl("/mine/getMemberFuseList"));
        builder1.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("融合会员信息" + response);
                FuseMyMemberListBean bean = JSON.parseObject(response, FuseMyMemberListBean.class);
                if ("000".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        mFuseMyMemberListBean.clear();
                        mFuseMyMemberListBean.addAll(bean.getData());
                    }
                    setMemberProgress();
                }
            }
        });
    }

    /**
     * Keeps only entries whose openStatus is "1". A plain plan wins over a fused one, and within
     * each list the first open entry is used. For example, if the plain list is empty and the
     * fused list has one open entry, the fused plan's name and dates are shown. If neither list
     * has an open entry, the "open membership" prompt is shown instead.
     */
    private void setMemberProgress() {
        List<MyMemberBean> openMemberList = new ArrayList<>();
        if (myMemberBeanList != null) {
            for (MyMemberBean bean : myMemberBeanList) {
                if ("1".equals(bean.getOpenStatus())) {
                    openMemberList.add(bean);
                }
            }
        }

        List<FuseMyMemberBean> openFuseMemberList = new ArrayList<>();
        if (mFuseMyMemberListBean != null) {
            for (FuseMyMemberBean bean : mFuseMyMemberListBean) {
                if ("1".equals(bean.getOpenStatus())) {
                    openFuseMemberList.add(bean);
                }
            }
        }

        if (openMemberList.size() > 0) {
            setOpenMemberProgress(openMemberList.get(0));
        } else if (openFuseMemberList.size() > 0) {
            setOpenMemberProgress(openFuseMemberList.get(0));
        } else {
            setCloseMemberProgress();
        }
    }

    /**
     * Shows a plain plan. limitType "1" shows start and expiry dates formatted as yyyy-MM-dd.
     * limitType "2" shows total and remaining counts instead. Any other limitType changes only the
     * grade name and leaves the start and end labels as they were.
     */
    private void setOpenMemberProgress(MyMemberBean bean) {
        mGradenameTv.setText(bean.getMemberTypeDesc());
        if ("1".equals(bean.getLimitType())) {
            String startDate = DateUtils.convertToString(bean.getStartTime(), "yyyy-MM-dd");
            String endDate = DateUtils.convertToString(bean.getExpireTime(), "yyyy-MM-dd");
            mStartTv.setText(StringUtils.appand("开始时间：", startDate));
            mEndTv.setText(StringUtils.appand("结束时间：", endDate));
        } else if ("2".equals(bean.getLimitType())) {
            mEndTv.setText("");
            mStartTv.setText(StringUtils.appand("总共", bean.getTotalTimes(), "条"));// 总共
            mEndTv.setText(StringUtils.appand("剩余", bean.getRemainTimes(), "条"));// 剩余
        }
    }

    /**
     * Fused plans always show start and expiry dates; no limitType is checked on this path.
     */
    private void setOpenMemberProgress(FuseMyMemberBean bean) {
        mGradenameTv.setText(bean.getMemberFuseName());
        String startDate = DateUtils.convertToString(bean.getStartTime(), "yyyy-MM-dd");
        String endDate = DateUtils.convertToString(bean.getExpireTime(), "yyyy-MM-dd");
        mStartTv.setText(StringUtils.appand("开始时间：", startDate));
        mEndTv.setText(StringUtils.appand("结束时间：", endDate));
    }

    /**
     * Fallback when no plan is open: a call to open membership with a benefits hint, and the end
     * label cleared.
     */
    private void setCloseMemberProgress() {
        mGradenameTv.setText("开通会员");
        mStartTv.setText("享更多权益");
        mEndTv.setText("");
    }

    /**
     * POSTs with no form fields, identifying the user only through the bearer header. On success
     * it stores the whole response in JGApplication before calling setUserInformation. That order
     * matters, because setAdministrators reads the role from the stored bean.
     */
    private void getData() {
        PostFormBuilder builder = OkHttpUtils.post();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/user/userInfo/get"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UserDetailsBean bean = JSON.parseObject(response, UserDetailsBean.class);
                        if ("000".equals(bean.getCode())) {
                            UserDetailsBean.DataBean data = bean.getData();
                            // Once cached here, later setInfo calls take the cached branch and
                            // skip this request until Logout clears the bean or a LoginInBus event
                            // with value 3 refetches it.
                            JGApplication.setUserTypeBean(bean);
                            setUserInformation(data);
                        }
                    }
                });
    }

    /**
     * Every field is either set or explicitly blanked, so switching accounts cannot leave a
     * previous user's name, phone, district or avatar on screen. It finishes by re-evaluating the
     * administrator entry.
     */
    private void setUserInformation(UserDetailsBean.DataBean bean) {
        if (StringUtils.isNotEmpty(bean.getAvatarUrl())) {
            // Loads the avatar as a rounded image with parameter 250; when there is no URL, the
            // bundled share logo is loaded through the same rounding call.
            ImageLoaderManager.loadRoundImage(mActivity, bean.getAvatarUrl(), mIvHeadPortrait, 250);
        } else {
            ImageLoaderManager.loadRoundImage(mActivity, R.mipmap.icon_share_logo, mIvHeadPortrait, 250);
        }
        if (StringUtils.isNotEmpty(bean.getName())) {
            mNameTv.setText(bean.getName());
        } else {
            mNameTv.setText("");
        }
        if (StringUtils.isNotEmpty(bean.getPhone())) {
            mPhoneTv.setText(bean.getPhone());
        } else {
            mPhoneTv.setText("");
        }
        if (StringUtils.isNotEmpty(bean.getDistrict())) {
            mAreaTv.setText(bean.getDistrict());
        } else {
            mAreaTv.setText("");
        }
        setAdministrators();
    }

    /**
     * The administrator entry is shown only when a token exists, a user bean is cached and its
     * role is "2". Every other case uses INVISIBLE rather than GONE, so the row keeps its space in
     * the layout.
     */
    private void setAdministrators() {
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            if (JGApplication.getUserTypeBean() != null) {
                // 角色 "2" 为管理员
                if ("2".equals(JGApplication.getUserTypeBean().getData().getRole())) {
                    mRlMyAdministrators.setVisibility(View.VISIBLE);
                } else {
                    mRlMyAdministrators.setVisibility(View.INVISIBLE);
                }
            } else {
                mRlMyAdministrators.setVisibility(View.INVISIBLE);
            }
        } else {
            mRlMyAdministrators.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Most destinations first drop rapid repeat taps through NoDoubleClickUtils and then require
     * login through CheckLoginDialog. The administrator and customer-service entries skip the
     * repeat-tap check. Share, settings, customer service and the name/avatar entries skip the
     * login check.
     */
    @OnClick({R.id.id_iv_head_portrait, R.id.id_tv_mine_name, R.id.id_tv_mine_introduction, R.id.id_tv_mine_exit, R.id.id_rl_mine_data//我的资料
            , R.id.id_rl_open_member, R.id.id_rl_my_the_same, R.id.id_rl_my_cooperate//联系客服
            , R.id.id_rl_mine_share, R.id.id_rl_mine_set_up, R.id.id_rl_mine_order, R.id.id_rl_mine_news//我的分享 设置 我的订单和消息
            , R.id.id_rl_mine_coupon, R.id.id_rl_mine_collection, R.id.id_rl_mine_demand, R.id.id_rl_mine_supply//优惠券 收藏 采购、供应
            , R.id.id_rl_mine_administrators, R.id.id_rl_mine_video, R.id.id_rl_mine_video_collection//管理员、短视频
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_rl_mine_video://我的视频
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, MyVideoActivity.class));
                }
                break;
            case R.id.id_rl_mine_video_collection://视频收藏
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, VideoCollectionActivity.class));
                }
                break;
            case R.id.id_rl_mine_administrators:
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, AdministratorsActivity.class));
                }
                break;
            case R.id.id_tv_mine_name://编辑我的信息
            case R.id.id_iv_head_portrait:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Routes by the label text set in setInfo or Logout: the logged-out text opens
                // login, and anything else opens the profile editor titled "我的资料".
                if ("点击登录".equals(mNameTv.getText())) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    //编辑个人信息页面
                    startActivity(new Intent(mActivity, PersonalInfoActivity.class).putExtra("title", "我的资料"));
                }
                break;
            case R.id.id_tv_mine_introduction:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(JGApplication.context, MyMoreMemberListActivity.class));
                }
                break;
            case R.id.id_rl_open_member://开通会员
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(JGApplication.context, OpenMemberActivity.class));
                }
                break;
            case R.id.id_rl_mine_news://我的消息
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, NoticeActivity.class)
                            .putExtra("title", getString(R.string.short_fiber_app_name) + "助手"));
                }
                break;
            case R.id.id_rl_my_the_same:
            // The "same" and cooperate entries both open customer service, with no login or
            // repeat-tap check.
            case R.id.id_rl_my_cooperate:
                startActivity(new Intent(mActivity, CustomerServiceActivity.class));
                break;
            case R.id.id_rl_mine_share://我的分享
                if (NoDoubleClickUtils.isDoubleClick()) return;
                UiManager.startActivity(mActivity, ShareActivity.class);
                break;
            case R.id.id_rl_mine_collection://我的收藏
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, MyCollectionActivity.class));
                }
                break;
            case R.id.id_rl_mine_set_up://设置
                if (NoDoubleClickUtils.isDoubleClick()) return;
                startActivity(new Intent(JGApplication.context, SetActivity.class));
                break;
            case R.id.id_tv_mine_exit:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Shares the same logged-out test as the name label. When logged in, it asks for
                // confirmation before signing out.
                if ("点击登录".equals(mNameTv.getText())) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    final GeneralDialog dialog = new GeneralDialog(mActivity, android.R.style.Theme_InputMethod);
                    dialog.setContentTxt("确定退出登录？");
                    dialog.setYesTxt("确定");
                    dialog.setCureTxt("取消");
                    dialog.setOnCureButtonClickListener(dialog1 -> dialog1.dismiss());
                    // On confirm it resets local state through Logout, closes the dialog, then
                    // opens the login screen; cancel only closes the dialog.
                    dialog.setOnSureButtonClickListener(dialog1 -> {
                        Logout();
                        dialog1.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(mActivity, LoginActivity.class);
                        startActivity(intent);
                    });
                    dialog.show();
                }
                break;
            case R.id.id_rl_mine_order://我的订单
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, MemberOrderListActivity.class));
                }
                break;
            case R.id.id_rl_mine_data://我的资料
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, PersonalInfoActivity.class));
                }
                break;
            case R.id.id_rl_mine_coupon://优惠券
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, CouponsListActivity.class));
                }
                break;
            case R.id.id_rl_mine_demand://采购
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    // Purchases and supplies open the same list activity and differ only in the
                    // supplyType extra ("4" here, "2" for supply) and the title.
                    startActivity(new Intent(mActivity, MySupplyDemandListActivity.class)
                            .putExtra("supplyType", "4")
                            .putExtra("title", "我的采购"));
                }
                break;
            case R.id.id_rl_mine_supply://供应
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //判断登录
                if (CheckLoginDialog.againJudgeLogin(mActivity, "你还未登录/注册，请先登录/注册了再查看信息。")) {
                    startActivity(new Intent(mActivity, MySupplyDemandListActivity.class)
                            .putExtra("supplyType", "2")
                            .putExtra("title", "我的供应"));
                }
                break;
        }
    }

    /**
     * Restores the logged-out header and ends this session's local state. It stops push delivery
     * by unbinding the push account and enabling do-not-disturb, and clears this app's
     * notifications. Clearing the cached user bean forces the next logged-in setInfo to fetch
     * details again. It runs both from the confirm dialog and from a LoginInBus event with value
     * 2.
     */
    public void Logout() {
        mNameTv.setText("点击登录");
        mPhoneTv.setText("");
        mAreaTv.setText("");
        PushFactory.unbindAccount();//解绑推送账号
        PushFactory.setDoNotDisturb();//开启免打扰
        // Uses the default head icon here, while setUserInformation's no-avatar fallback uses the
        // share logo.
        mIvHeadPortrait.setImageResource(R.mipmap.icon_default_head);
        cancelNotification();//清除通知栏
        mGradenameTv.setText("");//等级
        mStartTv.setText("");//开始时间
        mEndTv.setText("");//结束时间
        mExitTv.setText("点击登录");
        JGApplication.setUserTypeBean(null);
    }

    /**
     * 清除通知栏的全部通知
     */
    public void cancelNotification() {
        // NotificationManager.cancelAll removes only notifications posted by this app, not those
        // of other apps.
        NotificationManager nm = (NotificationManager) mActivity.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    /**
     * Delivered on the main thread, so each branch can touch views directly. Values other than 1,
     * 2 and 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInBus bus) {
        // 1 登录，2 退出登录，3 刷新用户信息
        switch (bus.getLogin()) {
            case 1:
                setInfo();
                break;
            case 2:
                Logout();
                break;
            case 3:
                getData();
                break;
        }
    }

    /**
     * Re-checks the administrator entry against the currently cached user bean; no network request
     * is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdministratorsBus object) {
        setAdministrators();
    }

    /**
     * Refreshes everything on each return to the tab. The membership lists and read status are
     * requested again every time, while user details come from the cache when it is present.
     */
    @Override
    public void onResume() {
        super.onResume();
        setInfo();
        getUserReadStatus();
    }

    /**
     * The request is sent even without a token, just without the header. readStatus 1 hides the
     * dot, and any other value shows it. Errors are only logged, so the dot keeps its previous
     * state.
     */
    private void getUserReadStatus() {
        GetBuilder builder = OkHttpUtils.get();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/systemMessage/getUserReadStatus"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i(response);
                UserReadStatusBean bean = JSON.parseObject(response, UserReadStatusBean.class);
                if ("000".equals(bean.getCode())) {
                    if (1 == bean.getData().getReadStatus()) {
                        mTvUnread.setVisibility(View.GONE);
                    } else {
                        mTvUnread.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Answers true; onDestroy pairs with this by unregistering from the default EventBus, which
     * stops both onEvent handlers from firing after destruction.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.frament_layout_mine;
    }
}
