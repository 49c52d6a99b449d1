/*
 * Shows and edits the signed-in user's profile. On start it sends two independent requests, one
 * for the profile, which fills the form, and one for the user-type names offered in the identity
 * picker. The avatar moves from a storage permission request to an image picker, then a cropper,
 * and ends as a held local file, with each step returning through onActivityResult under its own
 * request code. Saving reads the form into fields, uploads the held avatar file if there is one,
 * then posts the whole profile in one form request. Choosing a province or city in the area picker
 * clears the levels below it.
 */
package com.callevo.shortfiber.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.bus.LoginInBus;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.BaseBean;
import com.callevo.shortfiber.entity.mine.SavePhotoBean;
import com.callevo.shortfiber.entity.user.UserDetailsBean;
import com.callevo.shortfiber.entity.user.UserType;
import com.callevo.shortfiber.entity.user.UserTypeBean;
import com.callevo.shortfiber.ui.activity.other.ClippingViewActivity;
import com.callevo.shortfiber.utlis.CheckLoginDialog;
import com.callevo.shortfiber.utlis.FileUtil;
import com.callevo.shortfiber.utlis.SavePhotoUtils;
import com.callevo.shortfiber.utlis.configuration.GifSizeFilter;
import com.callevo.shortfiber.utlis.configuration.Glide4Engine;
import com.callevo.shortfiber.view.ClearWriteEditText;
import com.callevo.shortfiber.view.TitleBuilderView;
import com.callevo.shortfiber.view.dialog.BaseShowDialog;
import com.callevo.shortfiber.view.dialog.ListBottomDialog;
import com.callevo.shortfiber.view.dialog.PermissionDialog;
import com.permissionx.guolindev.PermissionX;
import com.radish.framelibrary.dialog.RadishDialog;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.NoDoubleClickUtils;
import com.radish.framelibrary.utils.SPUtils;
import com.radish.framelibrary.utils.StringUtils;
import com.radish.framelibrary.utils.ToastUtil;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;
import com.radish.framelibrary.utils.permissions.NeedPermission;
import com.radish.framelibrary.utils.permissions.OnPermission;
import com.radish.framelibrary.utils.permissions.Permissions;
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MediaExtraInfo;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;
import com.zhongjh.common.utils.MediaUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zxw.arealibrary.until.AreaUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own area-picker listener and title-bar click listener, so the province, city and
 * district callbacks and the back button all land in this class.
 */
public class PersonalInfoActivity extends MyBaseActivity implements AreaUntil.OnAreaClickListener, View.OnClickListener {
    /**
     * Request code for the cropper. It differs from REQUEST_CODE_CHOOSE (236) so onActivityResult
     * can tell a crop result from a picker result.
     */
    public static final int PICTURE_CROPPING_CODE = 200;

    @BindView(R.id.id_ll_head_portrait)
    LinearLayout mLlHeadPortrait;
    @BindView(R.id.id_iv_head_portrait)
    ImageView mIvHeadPortrait;
    @BindView(R.id.id_et_member_name)
    ClearWriteEditText mEtMemberName;
    @BindView(R.id.id_et_phone)
    TextView mEtPhone;
    @BindView(R.id.id_tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.id_et_corporate_name)
    ClearWriteEditText mEtCorporateName;
    @BindView(R.id.id_et_corporate_details)
    EditText mEtCompanyDetails;
    @BindView(R.id.id_et_main_products)
    ClearWriteEditText mEtMainProducts;
    @BindView(R.id.id_et_demand_information)
    ClearWriteEditText mEtDemandInformation;
    @BindView(R.id.id_et_supply_information)
    ClearWriteEditText mEtSupplyInformation;
    @BindView(R.id.id_tv_district)
    TextView mTvDistrict;
    @BindView(R.id.id_tv_city)
    TextView mTvCity;
    @BindView(R.id.id_tv_province)
    TextView mTvProvince;


    private TitleBuilderView titleBuilderView;

    private AreaUntil areaUntil;
    /**
     * The three area names are joined as "province/city/district" when saving. The matching ids
     * are only recorded by the area callbacks; saveInfo sends the names alone.
     */
    private String mCityName = "";
    private String mProviceName = "";
    private String mDistrictName = "";
    private String cityId = "";
    private String provinceId = "";
    private String districtId = "";

    private int maxImgCount = 1;

    private int maxImgListCount = 10;

    /**
     * These string fields are first filled from the server response in loadData. getInputContent
     * then overwrites them from the views just before saving, so the views are what actually get
     * sent.
     */
    private String mStrCompanyName = "";
    private String companyDetails = "";
    private String mainBusiness = "";

    private String mStrName = "";
    private String mStrPhone = "";
    private String mStrIdentity = "";
    /**
     * Remote avatar URL, where empty means no remote avatar. It is cleared when a new image is
     * picked and replaced by the upload result before saveInfo runs.
     */
    private String imgUrl = "";
    /**
     * Receives the previous imgUrl whenever a picker result replaces or clears the avatar.
     */
    private String oldHead = "";

    /**
     * District string from the server in "province/city/district" form, split apart in
     * setUserInformation.
     */
    private String mDistrictStr = "";

    private String mStrDemandInfo = "";

    private String mStrSupplyInfo = "";

    /**
     * Local avatar image waiting to be uploaded. When it is non-null, preservation uploads it
     * before posting the profile.
     */
    private File HeadFile;
    private File companyPicFile;
    String companyPicUrl;
    private RadishDialog radishDialog;
    /**
     * Profile loaded from the server. It stays null until loadData gets a "000" response, and
     * saving is refused while it is null because saveInfo copies several picture and album fields
     * straight from it.
     */
    private UserDetailsBean.DataBean data;
    /**
     * Parallel to identitList, so index i in both lists refers to the same user type, and
     * setIdentity relies on that to map a dialog position back to a type.
     */
    private List<UserType> userTyList;

    private List<String> identitList = new ArrayList<>();

    /**
     * Id of the type chosen in setIdentity. The saved request sends the identity text
     * (mStrIdentity), not this id.
     */
    private int userType;

    private String userTypeStr = "";

    private String phone = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        // The area helper must exist before initListener registers this activity as its listener.
        areaUntil = new AreaUntil(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mGlobalSetting stays null until selectPhotos has run at least once, hence the null
        // check.
        if (mGlobalSetting != null) {
            mGlobalSetting.onDestroy();
        }
    }

    /**
     * Asks for read and write external storage, then opens the picker from the PermissionX result
     * callback without checking which permissions were granted.
     */
    private void getPermission() {
        List<String> permissions = new ArrayList<>(); // 把要请求的权限放入链表中
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionX.init(this).permissions(permissions).request((allGranted, grantedList, deniedList) -> selectPhotos());
    }

    /**
     * With an avatar present, as either a remote URL or a held file, shows a two-entry bottom
     * sheet. Position 0 drops both the file and the URL and shows the default head image; position
     * 1 goes on to the picker. With no avatar it goes straight to the picker.
     */
    private void modifyHeadPortrait() {
        if (StringUtils.isNotEmpty(imgUrl) || HeadFile != null) {
            List<String> list = new ArrayList<>();
            list.add("删除头像");
            list.add("更新头像");
            ListBottomDialog dialog = new ListBottomDialog(mActivity);
            dialog.setList(list);
            dialog.setCallback(new ListBottomDialog.Callback() {

                @Override
                public void onClick(int position) {
                    switch (position) {
                        case 0:
                            HeadFile = null;
                            imgUrl = "";
                            ImageLoaderManager.loadRoundImage(mActivity, R.mipmap.icon_default_head, mIvHeadPortrait, 250);
                            break;
                        case 1:
                            getPermission();
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog.show();
        } else {
            getPermission();
        }
    }

    GlobalSetting mGlobalSetting;
    protected static final int REQUEST_CODE_CHOOSE = 236;

    /**
     * Configures an image-only picker that allows one selection (the 1 in
     * maxSelectablePerMediaType), with image editing enabled. The GIF filter's size limit is 5 *
     * 1024 * 1024 = 5242880 bytes. The result comes back to onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void selectPhotos() {
        CameraSetting mCameraSetting = new CameraSetting();
        mCameraSetting.mimeTypeSet(MimeType.ofImage());
        AlbumSetting albumSetting = new AlbumSetting(false).mimeTypeSet(MimeType.ofImage()).countable(true)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .originalEnable(true).maxOriginalSize(10);
        mGlobalSetting = MultiMediaSetting.from(this).choose(MimeType.ofImage());
        mGlobalSetting
                .albumSetting(albumSetting);
        mGlobalSetting.isImageEdit(true);
        mGlobalSetting.allStrategy(new SaveStrategy(true, "com.callevo.shortfiber.fileprovider", "aabb"))
                .imageEngine(new Glide4Engine()).maxSelectablePerMediaType(null, 1, 0, 0, 0, 0, 0).forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Handles three results: request 10 with result 11 (an emptied image list clears the avatar),
     * picker results (start cropping), and cropper results (keep the cropped file).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an empty "img_list" has an effect here. It clears both the local file and the URL,
        // remembering the old URL in oldHead.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> arrayList = data.getStringArrayListExtra("img_list");
            if (arrayList.size() == 0) {
                HeadFile = null;
                oldHead = imgUrl;
                imgUrl = "";
                ImageLoaderManager.loadRoundImage(mActivity, R.mipmap.icon_share_logo, mIvHeadPortrait, 250);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            try {
                // When the "extra_result_apply" flag is true, the picker result is ignored and the
                // avatar stays as it was.
                boolean isOriginal = data.getBooleanExtra("extra_result_apply", false);
                if (!isOriginal) {
                    List<LocalFile> list = MultiMediaSetting.obtainLocalFileResult(data);
                    for (LocalFile localFile : list) {
                        // Entries reported with width 0 get their size and duration filled in, but
                        // only when they are videos.
                        if (localFile.getWidth() == 0) {
                            if (localFile.isVideo()) {
                                MediaExtraInfo mediaExtraInfo = MediaUtils.getVideoSize(getApplication(), localFile.getPath());
                                localFile.setWidth(mediaExtraInfo.getWidth());
                                localFile.setHeight(mediaExtraInfo.getHeight());
                                localFile.setDuration(mediaExtraInfo.getDuration());
                            }
                        }
                    }
                    // Only the first selection is used. An empty list throws here, the catch below
                    // swallows it, and the avatar stays unchanged.
                    ImageLoaderManager.loadRoundImage(mActivity, list.get(0).getPath(), mIvHeadPortrait, 250);
                    HeadFile = new File(list.get(0).getPath());
                    // The crop output path is concatenated from the FileUtil results: the source's
                    // directory, "/", its name without extension, "_new.", and its extension.
                    String fileNames = FileUtil.getFileNamePath(list.get(0).getPath()) + "/" +
                            FileUtil.getFileNameNoEx(FileUtil.getFileNameFromPath(list.get(0).getPath())) + "_new." +
                            FileUtil.getExtensionName(list.get(0).getPath());

                    LogUtils.i("文件名" + fileNames);
                    Intent intent = new Intent(mActivity, ClippingViewActivity.class);
                    // The cropper receives the source File and the target path, and it returns
                    // that path under the same "news" key.
                    intent.putExtra("fileNews", HeadFile);
                    intent.putExtra("news", fileNames);
                    startActivityForResult(intent, PICTURE_CROPPING_CODE);

                    // Clearing imgUrl keeps saveInfo from resending the old URL. If the crop is
                    // cancelled, HeadFile still points at the uncropped pick, and that is what
                    // gets uploaded.
                    oldHead = imgUrl;
                    imgUrl = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICTURE_CROPPING_CODE) {
            // Only a clipped result swaps HeadFile for the cropped file; any other result code
            // keeps the earlier pick.
            if (resultCode == ClippingViewActivity.RESULT_CLIPPED) {
                String fileName = data.getStringExtra("news");
                HeadFile = new File(fileName);
                LogUtils.i(fileName);
                ImageLoaderManager.loadRoundImage(mActivity, HeadFile, mIvHeadPortrait, 250);
            }
        }
    }

    @Override
    protected void initTitle() {
        titleBuilderView = new TitleBuilderView(this)
                .setLeftImageRes(R.mipmap.icon_back)
                .setMiddleTitleText("我的资料")
                .setLeftTextOrImageListener(this);

    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * The two requests run independently and can finish in either order. The profile request fills
     * the form, and the type request fills the identity lists. Until the type list arrives,
     * setIdentity does nothing.
     */
    private void loadData() {
        PostFormBuilder builder = OkHttpUtils.post();
        // The Authorization header is added only when a token is stored, so without a token the
        // request goes out without it.
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder.url(InterfaceUrl.getInterfaceUrl("/user/userInfo/get")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i(response);
                UserDetailsBean bean = JSON.parseObject(response, UserDetailsBean.class);
                // "000" marks success. Any other code leaves data null, which later makes
                // preservation refuse to save.
                if ("000".equals(bean.getCode())) {
                    data = bean.getData();
                    mStrName = data.getName();
                    mDistrictStr = data.getDistrict();
                    phone = data.getPhone();
                    mEtPhone.setText(phone);
                    mStrIdentity = data.getUserType();
                    mTvIdentity.setText(mStrIdentity);

                    mStrCompanyName = data.getCompanyName();
                    companyDetails = data.getCompanyDetails();

                    imgUrl = data.getAvatarUrl();

                    mStrDemandInfo = data.getDemandInfo();
                    mStrSupplyInfo = data.getSupplyInfo();
                    companyPicUrl = data.getCompanyPic();
                    setUserInformation();
                }
            }
        });

        HashMap<String, String> map = new HashMap<>();
        // Page 0 with a size of Integer.MAX_VALUE (the string "2147483647") asks for every user
        // type in a single page.
        map.put("page", "0");
        map.put("size", Integer.MAX_VALUE + "");

        LogUtils.i("/user/userType/getList");
        GetBuilder builder1 = OkHttpUtils.get();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder1.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        builder1.url(InterfaceUrl.getInterfaceUrl("/user/userType/getList")).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i(response);
                UserTypeBean bean = JSON.parseObject(response, UserTypeBean.class);
                if ("000".equals(bean.getCode())) {
                    userTyList = bean.getData().getContent();

                    // Rebuilding identitList from scratch keeps it index-aligned with userTyList.
                    identitList.clear();
                    for (UserType type : userTyList) {
                        identitList.add(type.getName());
                    }
                }
            }
        });
    }

    /**
     * Uses a corner radius of 150 for a remote avatar, while the picker and cropper paths use 250;
     * with no URL it shows the default head without rounding.
     */
    private void setUserInformation() {
        if (StringUtils.isNotEmpty(imgUrl)) {
            ImageLoaderManager.loadRoundImage(mActivity, imgUrl, mIvHeadPortrait, 150);
        } else {
            ImageLoaderManager.loadImage(mActivity, R.mipmap.icon_default_head, mIvHeadPortrait);
        }
        mEtMainProducts.setText(data.getMainBusiness());
        mEtMemberName.setText(data.getName());
        mEtCorporateName.setText(data.getCompanyName());
        mEtCompanyDetails.setText(data.getCompanyDetails());
        mEtDemandInformation.setText(mStrDemandInfo);
        mEtSupplyInformation.setText(mStrSupplyInfo);
        if (StringUtils.isNotEmpty(mDistrictStr)) {
            // For example, "A/B/C" sets province A, city B and district C. With "A/B", reading
            // strings[2] throws and the empty catch swallows it, so province and city are set and
            // the district keeps its earlier value, "" on first load.
            String[] strings = mDistrictStr.split("/");
            try {
                mTvProvince.setText(strings[0]);
                mProviceName = strings[0];
                mTvCity.setText(strings[1]);
                mCityName = strings[1];
                mTvDistrict.setText(strings[2]);
                mDistrictName = strings[2];
            } catch (Exception e) {

            }

        }
    }

    @Override
    protected void initListener() {
        areaUntil.setOnAreaClickListener(this);
    }

    /**
     * One handler covers the save button, both avatar views, the identity row and text, and the
     * three area texts.
     */
    @OnClick({R.id.id_btn_preservation, R.id.id_iv_head_portrait, R.id.id_tv_identity, R.id.id_ll_head_portrait, R.id.id_ll_identity
            , R.id.id_tv_city, R.id.id_tv_district, R.id.id_tv_province})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.id_btn_preservation:
                preservation();
                break;
            case R.id.id_iv_head_portrait:
            case R.id.id_ll_head_portrait:
                // The double-click guard stops a quick second tap from opening a second permission
                // dialog or bottom sheet.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // With the needed permissions already held, the avatar menu opens at once.
                // Otherwise an explanation dialog comes first, and its button starts the actual
                // request.
                if (Permissions.isHasPermission(mActivity, NeedPermission.getNeedPermissions(mActivity))) {
                    modifyHeadPortrait();
                } else {
                    new PermissionDialog(mActivity)
                            .setOnPermissionClickListener(() ->
                                    Permissions.with(mActivity).permission(NeedPermission.getNeedPermissions(mActivity))
                                            .request(new OnPermission() {
                                                @Override
                                                public void hasPermission(List<String> permissions, boolean all) {
                                                    // The avatar menu opens only when every requested
                                                    // permission is granted; a partial grant just shows
                                                    // a toast.
                                                    if (all) {
                                                        modifyHeadPortrait();
                                                    } else {
                                                        ToastUtil.showShort(mActivity, "部分权限获取失败");
                                                    }
                                                }

                                                @Override
                                                public void noPermission(List<String> permissions, boolean quick) {
                                                    // When quick is true, the user is sent to the system
                                                    // permission settings; otherwise a failure toast is
                                                    // shown.
                                                    if (quick) {
                                                        Permissions.gotoPermissionSettings(mActivity);
                                                    } else {
                                                        ToastUtil.showShort(mActivity, "获取权限失败");
                                                    }
                                                }
                                            })).show();
                }
                break;
            case R.id.id_ll_identity:
            case R.id.id_tv_identity:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                setIdentity();
                break;
            case R.id.id_tv_city:
                // A city can be picked only after a province. An empty name and the placeholder
                // text shown by the view both count as no province.
                if (TextUtils.isEmpty(mProviceName) || "请选择".equals(mProviceName) || "".equals(mProviceName)) {
                    ToastUtil.showShort(mActivity, "请先选择省份");
                    return;
                }
                areaUntil.getCityDatasName(mProviceName);
                break;
            case R.id.id_tv_district:
                if (TextUtils.isEmpty(mCityName) || "请选择".equals(mCityName) || "".equals(mCityName)) {
                    ToastUtil.showShort(mActivity, "请先选择市区");
                    return;
                }
                // District choices depend on both the province and the city names, so both are
                // passed.
                areaUntil.getDistrictDatasName(mProviceName, mCityName);
                break;
            case R.id.id_tv_province:
                areaUntil.getProvinceDatas();
                break;
            default:
                break;
        }
    }

    /**
     * Returns without showing anything until the user-type request has filled userTyList.
     */
    private void setIdentity() {
        if (userTyList == null) {
            return;
        }
        ListBottomDialog dialog = new ListBottomDialog(this);
        dialog.setList(identitList);
        dialog.setCallback(new ListBottomDialog.Callback() {
            @Override
            public void onClick(int position) {
                // The dialog position indexes both lists, which works because they are kept the
                // same size and order.
                mTvIdentity.setText(identitList.get(position));
                userType = userTyList.get(position).getId();
                userTypeStr = userTyList.get(position).getName();
            }
        });
        dialog.show();
    }

    /**
     * A new province invalidates the earlier city and district, so their names, ids and texts are
     * all cleared.
     */
    @Override
    public void OnProvinceClickListener(String mProviceName, String provinceId) {
        mTvCity.setText("");
        mTvDistrict.setText("");
        districtId = "";
        mDistrictName = "";
        cityId = "";
        mCityName = "";
        this.provinceId = provinceId;
        mTvProvince.setText(mProviceName);
        this.mProviceName = mProviceName;
    }

    /**
     * A new city clears only the district, and the province is kept.
     */
    @Override
    public void OnCityClickListener(String mCityName, String cityId) {
        mTvDistrict.setText("");
        districtId = "";
        mDistrictName = "";
        this.cityId = cityId;
        this.mCityName = mCityName;
        mTvCity.setText(mCityName);
    }

    @Override
    public void OnCountyClickListener(String mDistrictName, String districtId) {
        this.districtId = districtId;
        this.mDistrictName = mDistrictName;
        mTvDistrict.setText(mDistrictName);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_imageview) {
            finish();
        }
    }

    /**
     * Steps run in order: double-click guard, login check, loaded-profile check, reading the form,
     * then the upload (if there is a file) followed by the profile post. The wait dialog opened
     * here is dismissed on every outcome of the upload and of the post.
     */
    private void preservation() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Stops here when the login check fails, leaving the form as it is.
        if (!CheckLoginDialog.againJudgeLogin(this, "你还未登录/注册，请先登录/注册了再修改信息。")) {
            return;
        }
        if (data == null) {//资料未加载，保存会清空资料
            ToastUtil.showShort(mActivity, "修改失败");
            return;
        }
        getInputContent();
        radishDialog = BaseShowDialog.showWaitForDialog(mActivity, "修改资料");
        if (HeadFile != null) {
            // The profile post waits for the upload and happens only inside the success branch, so
            // imgUrl already holds the new URL when saveInfo reads it.
            SavePhotoUtils.savePhoto(HeadFile, "shortfiber/user/portrait", new SavePhotoUtils.Callback() {
                @Override
                public void onSuccess(SavePhotoBean bean) {
                    if (bean != null) {
                        if (1 == bean.getCode()) {
                            // Takes the first https URL from the upload result as the new avatar
                            // URL.
                            imgUrl = bean.getUrl().getHttps().get(0);
                            saveInfo();
                        } else {
                            radishDialog.dismiss();
                            ToastUtil.showLong(mActivity, bean.getMessage());

                        }
                    } else {
                        radishDialog.dismiss();
                        ToastUtil.showShort(mActivity, "修改失败");
                    }
                }
            });


        } else {
            saveInfo();
        }
    }

    /**
     * Builds one form request from the fields filled by getInputContent, plus the album, factory,
     * ad and product picture fields copied unchanged from the loaded profile, so a save does not
     * drop values this screen never shows. The password comes from saved preferences, with "" as
     * the default.
     */
    private void saveInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("addCard", "true");
        map.put("companyName", mStrCompanyName);
        // An area level the user never chose appears as an empty segment. For example, a province
        // of A with no city or district gives "A//".
        map.put("district", StringUtils.appand(mProviceName, "/", mCityName, "/", mDistrictName));
        map.put("name", mStrName);
        map.put("password", (String) SPUtils.get(mActivity, "password", ""));
        map.put("phone", mStrPhone);

        map.put("companyDetails", companyDetails);
        map.put("avatarUrl", imgUrl);
        map.put("companyPic", companyPicUrl);

        map.put("userType", mStrIdentity);
        map.put("mainBusiness", mainBusiness);
        map.put("demandInfo", mStrDemandInfo);
        map.put("supplyInfo", mStrSupplyInfo);
        map.put("enterpriseAlbum", data.getEnterpriseAlbum());
        map.put("enterpriseAlbumIntroduce", data.getEnterpriseAlbumIntroduce());
        map.put("factoryPic", data.getFactoryPic());
        map.put("companyPic", data.getCompanyPic());
        map.put("adPic", data.getAdPic());
        map.put("productPic", data.getProductPic());
        map.put("productPicIntroduce", data.getProductPicIntroduce());

        // log the request without the password
        HashMap<String, String> logMap = new HashMap<>(map);
        logMap.remove("password");
        LogUtils.i(logMap.toString());
        LogUtils.i(InterfaceUrl.getInterfaceUrl("/user/userInfo/update"));
        PostFormBuilder builder = OkHttpUtils.post();
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            builder.addHeader("Authorization", "bearer" + JGApplication.getAccess_token());
        }
        // The response callback dismisses the wait dialog whether the save succeeds or fails.
        builder.url(InterfaceUrl.getInterfaceUrl("/user/userInfo/update"))
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShort(mActivity, "修改失败");
                radishDialog.dismiss();
                LogUtils.i("修改失败" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                radishDialog.dismiss();
                LogUtils.i("修改成功" + response);
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // On success the new values are cached in preferences, a LoginInBus(3) event is
                // posted for other screens and the activity closes. For any other code the dialog
                // is dismissed but no message is shown and the screen stays open.
                if ("000".equals(baseBean.getCode())) {
                    ToastUtil.showShort(mActivity, baseBean.getMessage());
                    SPUtils.put(mActivity, "name", mStrName);
                    SPUtils.put(mActivity, "avatarUrl", imgUrl);
                    SPUtils.put(mActivity, "userType", mStrIdentity);
                    SPUtils.put(mActivity, "district", StringUtils.appand(mProviceName, "/", mCityName, "/", mDistrictName));
                    // The cached phone value is taken from the stored "username" preference, not
                    // from the form.
                    SPUtils.put(mActivity, "phone", (String) SPUtils.get(mActivity, "username", ""));
                    EventBus.getDefault().post(new LoginInBus(3));
                    finish();
                }
            }
        });


    }

    /**
     * Must run before saveInfo, which sends these fields instead of reading the views. Every value
     * is trimmed. Phone and identity are read from plain TextViews set by loadData and
     * setIdentity.
     */
    private void getInputContent() {
        mStrName = mEtMemberName.getText().toString().trim();
        mStrPhone = mEtPhone.getText().toString().trim();
        mStrIdentity = mTvIdentity.getText().toString().trim();
        mStrCompanyName = mEtCorporateName.getText().toString().trim();
        companyDetails = mEtCompanyDetails.getText().toString().trim();
        mainBusiness = mEtMainProducts.getText().toString().trim();
        mStrSupplyInfo = mEtSupplyInformation.getText().toString().trim();
        mStrDemandInfo = mEtDemandInformation.getText().toString().trim();
    }
}
