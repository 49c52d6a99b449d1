/*
 * Loads the logged-in user's profile into a form and lets the user change text, identity, area and
 * three pictures, then uploads the new pictures and posts the whole form back. initData fires two
 * independent requests: the user details fill the form through setUserInformation, and the
 * identity list feeds the bottom dialog. Picked pictures wait in pickedFiles until save.
 * uploadNext sends them one at a time and records each returned address in pictureUrls, and only
 * an empty queue leads to saveInfo. Province, city and district are chained, so choosing a higher
 * level clears the lower ones.
 */
package com.callevo.shortfiber.ui.activity.businesscard;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.bus.LoginInBus;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.BaseBean;
import com.callevo.shortfiber.entity.user.UserDetailsBean;
import com.callevo.shortfiber.entity.user.UserType;
import com.callevo.shortfiber.entity.user.UserTypeBean;
import com.callevo.shortfiber.utlis.CheckLoginDialog;
import com.callevo.shortfiber.utlis.SavePhotoUtils;
import com.callevo.shortfiber.view.ClearWriteEditText;
import com.callevo.shortfiber.view.TitleBuilderView;
import com.callevo.shortfiber.view.WrapContentLinearLayoutManager;
import com.callevo.shortfiber.view.dialog.BaseShowDialog;
import com.callevo.shortfiber.view.dialog.ListBottomDialog;
import com.radish.framelibrary.dialog.RadishDialog;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.NoDoubleClickUtils;
import com.radish.framelibrary.utils.SPUtils;
import com.radish.framelibrary.utils.StringUtils;
import com.radish.framelibrary.utils.ToastUtil;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zxw.arealibrary.until.AreaUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the company information that the company card shows. The company map is the card's
 * banner (adPic), the top poster its top picture (companyPic).
 */
public class EditEnterpriseInformationActivity extends MyBaseActivity implements AreaUntil.OnAreaClickListener {
    /**
     * These distinct request codes tie selectPhoto's pick to the field onActivityResult stores it
     * under; the values only need to differ.
     */
    private static final int REQUEST_HEAD = 1;
    private static final int REQUEST_COMPANY_MAP = 2;
    private static final int REQUEST_TOP_POSTER = 3;

    ImageView mIvHeadPortrait;
    LinearLayout mLlHeadPortrait;
    ClearWriteEditText mEtMemberName;
    TextView mTvIdentity;
    LinearLayout mLlIdentity;
    ClearWriteEditText mEtCorporateName;
    TextView mTvProvince;
    TextView mTvCity;
    TextView mTvDistrict;
    ClearWriteEditText mEtDemandInformation;
    ClearWriteEditText mEtSupplyInformation;
    ClearWriteEditText mEtRawMaterial;
    ClearWriteEditText mEtEnterpriseIntroduction;
    ClearWriteEditText mEtMainBusiness;
    ClearWriteEditText mEtProductPicIntroduce;
    ImageView mIvCompanyMap;
    ImageView mIvTopPoster;
    RecyclerView mRecyclerViewMainPublicityMap;
    RecyclerView mRecyclerViewCompanyProductDiagram;
    RecyclerView mRecyclerViewRawMaterial;

    private AreaUntil areaUntil;
    /**
     * These start empty, so city and district choices are refused until a province, and then a
     * city, is set.
     */
    private String mProviceName = "";
    private String mCityName = "";
    private String mDistrictName = "";
    /**
     * Null until the identity list arrives with code "000", and setIdentity does nothing while it
     * is null.
     */
    private List<UserType> userTyList;
    /**
     * Parallel to userTyList by index, holding only the names the dialog shows.
     */
    private final List<String> identitList = new ArrayList<>();
    /**
     * Null until the details request succeeds; setUserInformation reads it only after that.
     */
    private UserDetailsBean.DataBean data;
    /**
     * Pictures picked but not yet uploaded, by the field their address is saved under.
     */
    private final Map<String, File> pickedFiles = new LinkedHashMap<>();
    /**
     * Holds the current picture address per field name. It is seeded from the loaded profile, so
     * an unchanged picture is sent back as it was, and each finished upload overwrites its entry.
     */
    private final HashMap<String, String> pictureUrls = new HashMap<>();
    /**
     * The wait dialog shown by preservation. It is dismissed at every end of the save chain:
     * upload failure, request error or reply.
     */
    private RadishDialog radishDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_enterprise_information;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        areaUntil = new AreaUntil(this);
        // All three picture lists scroll sideways with the same manager settings.
        for (RecyclerView recyclerView : new RecyclerView[]{mRecyclerViewMainPublicityMap, mRecyclerViewCompanyProductDiagram, mRecyclerViewRawMaterial}) {
            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
        }
    }

    @Override
    protected void initTitle() {
        new TitleBuilderView(this)
                .setLeftImageRes(R.mipmap.icon_back)
                .setMiddleTitleText("编辑企业信息")
                .setLeftTextOrImageListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Sends the token when there is one. A reply without code "000" leaves the form empty and
        // data null.
        authorized(OkHttpUtils.post()).url(InterfaceUrl.getInterfaceUrl("/user/userInfo/get")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                UserDetailsBean bean = JSON.parseObject(response, UserDetailsBean.class);
                if ("000".equals(bean.getCode())) {
                    data = bean.getData();
                    setUserInformation();
                }
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "0");
        // page 0 with the largest int as size, "2147483647", asks for every identity in one page.
        map.put("size", Integer.MAX_VALUE + "");
        OkHttpUtils.get().url(InterfaceUrl.getInterfaceUrl("/user/userType/getList")).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                UserTypeBean bean = JSON.parseObject(response, UserTypeBean.class);
                if ("000".equals(bean.getCode())) {
                    userTyList = bean.getData().getContent();
                    // Cleared first, so a repeated load does not append duplicates.
                    identitList.clear();
                    for (UserType type : userTyList) {
                        identitList.add(type.getName());
                    }
                }
            }
        });
    }

    private void setUserInformation() {
        // Seeds the picture addresses before any pick; the values may be null when the profile has
        // none.
        pictureUrls.put("avatarUrl", data.getAvatarUrl());
        pictureUrls.put("adPic", data.getAdPic());
        pictureUrls.put("companyPic", data.getCompanyPic());
        if (StringUtils.isNotEmpty(data.getAvatarUrl())) {
            ImageLoaderManager.loadRoundImage(mActivity, data.getAvatarUrl(), mIvHeadPortrait, 150);
        }
        if (StringUtils.isNotEmpty(data.getAdPic())) {
            // Only the text before the first comma is shown, so "a,b" shows a.
            ImageLoaderManager.loadImage(mActivity, data.getAdPic().split(",")[0], mIvCompanyMap);
        }
        if (StringUtils.isNotEmpty(data.getCompanyPic())) {
            ImageLoaderManager.loadImage(mActivity, data.getCompanyPic(), mIvTopPoster);
        }
        // Text fields are set straight from data, and a null value leaves the field empty.
        mEtMemberName.setText(data.getName());
        mTvIdentity.setText(data.getUserType());
        mEtCorporateName.setText(data.getCompanyName());
        mEtDemandInformation.setText(data.getDemandInfo());
        mEtSupplyInformation.setText(data.getSupplyInfo());
        mEtRawMaterial.setText(data.getRawMaterial());
        mEtEnterpriseIntroduction.setText(data.getCompanyDetails());
        mEtMainBusiness.setText(data.getMainBusiness());
        mEtProductPicIntroduce.setText(data.getProductPicIntroduce());
        if (StringUtils.isNotEmpty(data.getDistrict())) {
            String[] strings = data.getDistrict().split("/");
            // Applied only with exactly three parts. The calls must go province, city, district,
            // since each level clears those below it, so "A/B/C" ends with all three set, while a
            // two-part value leaves the area blank.
            if (strings.length == 3) {
                OnProvinceClickListener(strings[0], "");
                OnCityClickListener(strings[1], "");
                OnCountyClickListener(strings[2], "");
            }
        }
    }

    public void onViewClicked(View view) {
        // Taps that NoDoubleClickUtils reports as repeats are dropped, so one tap cannot open two
        // pickers or send two saves.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.id_iv_head_portrait:
            case R.id.id_ll_head_portrait:
                selectPhoto(REQUEST_HEAD);
                break;
            case R.id.id_iv_company_map:
                selectPhoto(REQUEST_COMPANY_MAP);
                break;
            case R.id.id_iv_top_poster:
                selectPhoto(REQUEST_TOP_POSTER);
                break;
            case R.id.id_ll_identity:
            case R.id.id_tv_identity:
                setIdentity();
                break;
            case R.id.id_tv_province:
                areaUntil.getProvinceDatas();
                break;
            case R.id.id_tv_city:
                // City needs a province and district needs a city; otherwise a toast asks for the
                // missing level and no list opens.
                if (TextUtils.isEmpty(mProviceName)) {
                    ToastUtil.showShort(mActivity, "请先选择省份");
                    return;
                }
                areaUntil.getCityDatasName(mProviceName);
                break;
            case R.id.id_tv_district:
                if (TextUtils.isEmpty(mCityName)) {
                    ToastUtil.showShort(mActivity, "请先选择市区");
                    return;
                }
                areaUntil.getDistrictDatasName(mProviceName, mCityName);
                break;
            case R.id.id_btn_preservation:
                preservation();
                break;
            default:
                break;
        }
    }

    /**
     * The request code comes back in onActivityResult and decides which field the picked image is
     * stored under.
     */
    private void selectPhoto(int requestCode) {
        MultiMediaSetting.from(this).choose(MimeType.ofImage())
                .albumSetting(new AlbumSetting(false).mimeTypeSet(MimeType.ofImage()))
                .maxSelectablePerMediaType(null, 1, 0, 0, 0, 0, 0)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or an empty result leaves the earlier choice and preview in place.
        if (resultCode != RESULT_OK || intent == null) {
            return;
        }
        List<LocalFile> list = MultiMediaSetting.obtainLocalFileResult(intent);
        if (list.isEmpty()) {
            return;
        }
        // Only the first returned file is kept. Picking again for the same field replaces the
        // queued file but keeps its place in the upload order.
        String path = list.get(0).getPath();
        File file = new File(path);
        switch (requestCode) {
            case REQUEST_HEAD:
                pickedFiles.put("avatarUrl", file);
                ImageLoaderManager.loadRoundImage(mActivity, file, mIvHeadPortrait, 150);
                break;
            case REQUEST_COMPANY_MAP:
                pickedFiles.put("adPic", file);
                ImageLoaderManager.loadImage(mActivity, file, mIvCompanyMap);
                break;
            case REQUEST_TOP_POSTER:
                pickedFiles.put("companyPic", file);
                ImageLoaderManager.loadImage(mActivity, file, mIvTopPoster);
                break;
            default:
                break;
        }
    }

    private void setIdentity() {
        if (userTyList == null) {
            return;
        }
        ListBottomDialog dialog = new ListBottomDialog(this);
        dialog.setList(identitList);
        // The dialog's position indexes identitList, so only the name is shown and later sent, not
        // the UserType id.
        dialog.setCallback(position -> mTvIdentity.setText(identitList.get(position)));
        dialog.show();
    }

    @Override
    public void OnProvinceClickListener(String mProviceName, String provinceId) {
        this.mProviceName = mProviceName;
        mTvProvince.setText(mProviceName);
        // Clearing the city cascades to the district, so a new province leaves both lower levels
        // empty.
        OnCityClickListener("", "");
    }

    @Override
    public void OnCityClickListener(String mCityName, String cityId) {
        this.mCityName = mCityName;
        mTvCity.setText(mCityName);
        OnCountyClickListener("", "");
    }

    @Override
    public void OnCountyClickListener(String mDistrictName, String districtId) {
        this.mDistrictName = mDistrictName;
        mTvDistrict.setText(mDistrictName);
    }

    @Override
    protected void initListener() {
        areaUntil.setOnAreaClickListener(this);
    }

    private void preservation() {
        // When the login check fails, nothing is sent and no dialog is shown.
        if (!CheckLoginDialog.againJudgeLogin(this, "你还未登录/注册，请先登录/注册了再修改信息。")) {
            return;
        }
        radishDialog = BaseShowDialog.showWaitForDialog(mActivity, "修改资料");
        // Uploads come first, so every new address is in pictureUrls before the form is built.
        uploadNext();
    }

    /**
     * Uploads the picked pictures one by one, then saves.
     */
    private void uploadNext() {
        // An empty queue, whether nothing was picked or everything is uploaded, goes straight to
        // saving.
        if (pickedFiles.isEmpty()) {
            saveInfo();
            return;
        }
        // Takes the oldest queued field, because LinkedHashMap keeps pick order; for example, the
        // avatar goes before the top poster.
        String key = pickedFiles.keySet().iterator().next();
        SavePhotoUtils.savePhoto(pickedFiles.get(key), "shortfiber/user/enterprise", bean -> {
            if (bean != null && 1 == bean.getCode()) {
                pictureUrls.put(key, bean.getUrl().getHttps().get(0));
                // Removed only after success, so a failed upload stays queued with the rest and a
                // later save starts again from it. Addresses already uploaded stay in pictureUrls.
                pickedFiles.remove(key);
                uploadNext();
            } else {
                // Failure stops the chain, with no further uploads and no save request.
                radishDialog.dismiss();
                ToastUtil.showShort(mActivity, "图片上传失败");
            }
        });
    }

    private void saveInfo() {
        // Built from the three area names with "/" between them, the same shape setUserInformation
        // splits when loading.
        String district = StringUtils.appand(mProviceName, "/", mCityName, "/", mDistrictName);
        // Starts from a copy of pictureUrls, so the three picture fields go out under their names
        // next to the text fields.
        HashMap<String, String> map = new HashMap<>(pictureUrls);
        map.put("name", mEtMemberName.getText().toString().trim());
        map.put("userType", mTvIdentity.getText().toString().trim());
        map.put("companyName", mEtCorporateName.getText().toString().trim());
        map.put("district", district);
        map.put("demandInfo", mEtDemandInformation.getText().toString().trim());
        map.put("supplyInfo", mEtSupplyInformation.getText().toString().trim());
        map.put("rawMaterial", mEtRawMaterial.getText().toString().trim());
        map.put("companyDetails", mEtEnterpriseIntroduction.getText().toString().trim());
        map.put("mainBusiness", mEtMainBusiness.getText().toString().trim());
        map.put("productPicIntroduce", mEtProductPicIntroduce.getText().toString().trim());
        authorized(OkHttpUtils.post()).url(InterfaceUrl.getInterfaceUrl("/user/userInfo/update")).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                radishDialog.dismiss();
                ToastUtil.showShort(mActivity, "修改失败");
            }

            @Override
            public void onResponse(String response, int id) {
                radishDialog.dismiss();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // The server's message is shown for success and failure alike, but only code "000"
                // updates the cache and closes the screen.
                ToastUtil.showShort(mActivity, baseBean.getMessage());
                if ("000".equals(baseBean.getCode())) {
                    // Caches name, avatar, identity and area in SPUtils, then posts LoginInBus
                    // with 3 to subscribers before this screen closes.
                    SPUtils.put(mActivity, "name", map.get("name"));
                    SPUtils.put(mActivity, "avatarUrl", map.get("avatarUrl"));
                    SPUtils.put(mActivity, "userType", map.get("userType"));
                    SPUtils.put(mActivity, "district", district);
                    EventBus.getDefault().post(new LoginInBus(3));
                    finish();
                }
            }
        });
    }

    /**
     * Adds the Authorization header only when a token is stored, so a logged-out request goes
     * without it. Returns the same builder for chaining.
     */
    private static PostFormBuilder authorized(PostFormBuilder builder) {
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        return builder;
    }
}
