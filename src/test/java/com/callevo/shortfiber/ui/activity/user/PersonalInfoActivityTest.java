/*
 * Tests the personal info editor against the StubServer: loading a logged-in user, choosing
 * identity and the three-level area in order, and saving edited fields along with a LoginInBus
 * event. Further tests cover failed saves when the server is down or has forgotten the login, the
 * prompt shown when logged out, and picking, cropping and uploading a portrait. Native graphics
 * mode makes Bitmap real, so the portrait test can write an actual PNG for the crop step.
 */
package com.callevo.shortfiber.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.callevo.shortfiber.AppTest;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.bus.LoginInBus;
import com.callevo.shortfiber.ui.activity.other.ClippingViewActivity;
import com.radish.framelibrary.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalInfoActivityTest extends AppTest {

    /**
     * Records the login value of each LoginInBus posted while registered, in posting order;
     * AppTest clears the default EventBus before each test, so no registration carries over.
     */
    public static class Events {
        final List<Integer> logins = new ArrayList<>();

        @Subscribe
        public void on(LoginInBus bus) {
            logins.add(bus.getLogin());
        }
    }

    /**
     * Waits until the phone field is filled, the sign that the user's record has loaded.
     */
    private PersonalInfoActivity open(String phone, String password) {
        logIn(phone, password);
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitFor(() -> !text(activity, R.id.id_et_phone).isEmpty());
        return activity;
    }

    /** Picks the dialog item with that text. */
    private static void choose(String item) {
        // Uses the most recent AlertDialog, so it must run right after the click that opens the
        // list; the idle lets the choice take effect.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(item)) {
                shadowOf(dialog).clickOnItem(i);
                idle(100);
                return;
            }
        }
        // An item that is not offered fails the test with its text.
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void loadsTheUserWithTheDistrictInThreeParts() {
        // The stored district is one slash-separated string, shown split into province, city and
        // district.
        PersonalInfoActivity activity = open("13800000001", "123456");
        assertEquals("张经理", text(activity, R.id.id_et_member_name));
        assertEquals("生产商", text(activity, R.id.id_tv_identity));
        assertEquals("江苏省", text(activity, R.id.id_tv_province));
        assertEquals("苏州市", text(activity, R.id.id_tv_city));
        assertEquals("吴江区", text(activity, R.id.id_tv_district));
    }

    @Test
    public void identityAndAreaAreChosenInOrder() {
        PersonalInfoActivity activity = open("13800000005", "333333");
        click(activity.findViewById(R.id.id_tv_identity));
        choose("贸易商");
        assertEquals("贸易商", text(activity, R.id.id_tv_identity));

        // Each level refuses to open until the level above is set, with a toast naming the missing
        // level; choosing another province at the end clears both lower levels.
        click(activity.findViewById(R.id.id_tv_city));
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.id_tv_province));
        choose("浙江省");
        click(activity.findViewById(R.id.id_tv_district));
        assertEquals("请先选择市区", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.id_tv_city));
        choose("杭州市");
        click(activity.findViewById(R.id.id_tv_district));
        choose("萧山区");
        assertEquals("萧山区", text(activity, R.id.id_tv_district));
        click(activity.findViewById(R.id.id_tv_province));
        choose("江苏省");
        assertEquals("", text(activity, R.id.id_tv_city));
        assertEquals("", text(activity, R.id.id_tv_district));
    }

    @Test
    public void savingSendsTheEditedFieldsAndCloses() {
        // Registered before logging in, so any earlier LoginInBus posts land in the list too; only
        // the last value is checked, and after the save it must be 3.
        Events events = new Events();
        EventBus.getDefault().register(events);
        PersonalInfoActivity activity = open("13800000001", "123456");
        type(activity, R.id.id_et_member_name, "张总");
        type(activity, R.id.id_et_main_products, "再生短纤");
        type(activity, R.id.id_et_corporate_details, "新的公司简介");
        click(activity.findViewById(R.id.id_btn_preservation));
        waitFor(activity::isFinishing);
        assertEquals("张总", server.user("13800000001").getString("name"));
        assertEquals("再生短纤", server.user("13800000001").getString("mainBusiness"));
        assertEquals("新的公司简介", server.user("13800000001").getString("companyDetails"));
        // The district is sent joined with slashes although it was not edited.
        assertEquals("江苏省/苏州市/吴江区", server.user("13800000001").getString("district"));
        // The new name is also stored locally under the key name.
        assertEquals("张总", SPUtils.get(activity, "name", ""));
        assertEquals(3, (int) events.logins.get(events.logins.size() - 1));
    }

    @Test
    public void savingFailsCleanlyWithoutTheProfileOrTheUpload() throws Exception {
        // Once the server is stopped, the save is expected to fail with a toast while the screen
        // stays open.
        logIn("13800000002", "654321");
        server.stop();
        PersonalInfoActivity offline = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        idle(300);
        click(offline.findViewById(R.id.id_btn_preservation));
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!offline.isFinishing());

        // The upload is refused once a restarted server has forgotten the login.
        startServerAgain();
        // Logging in again against the restarted server yields a token that the next restart
        // forgets.
        PersonalInfoActivity activity = open("13800000002", "654321");
        server.stop();
        startServerAgain();
        File picture = new File(activity.getCacheDir(), "photo_new.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Delivers the crop result directly, with PICTURE_CROPPING_CODE and 666, the code the crop
        // screen returns, so a picture is waiting to upload.
        activity.onActivityResult(PersonalInfoActivity.PICTURE_CROPPING_CODE, 666, new Intent().putExtra("news", picture.getPath()));
        click(activity.findViewById(R.id.id_btn_preservation));
        // The wait ends when the latest dialog is no longer showing; the toast must then ask for a
        // login.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void savingLoggedOutAsksForALogin() {
        // No logIn call here, so the save hits the logged-out branch and an alert asks for login.
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.id_btn_preservation));
        assertEquals("你还未登录/注册，请先登录/注册了再修改信息。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void portraitIsPickedCroppedShownAndUploadedOnSave() throws Exception {
        // Granted up front so that tapping the portrait is expected to go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalInfoActivity activity = open("13800000002", "654321");
        click(activity.findViewById(R.id.id_iv_head_portrait));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picture = new File(activity.getCacheDir(), "photo.png");
        // An 80 by 40 bitmap gives the crop screen real image data.
        Bitmap bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        ClippingViewActivity clipping = start(ClippingViewActivity.class, crop.intent);
        click(clipping.findViewById(R.id.id_btn_clip_sure));
        // The crop screen is expected to return 666 and the cropped file's path under news.
        assertEquals(666, shadowOf(clipping).getResultCode());
        String cropped = shadowOf(clipping).getResultIntent().getStringExtra("news");
        assertTrue(cropped.endsWith("photo_new.png"));
        // Passing the crop screen's own result back makes the editor show the cropped file, held
        // as the portrait's tag.
        shadowOf(activity).receiveResult(crop.intent, 666, shadowOf(clipping).getResultIntent());
        assertEquals(new File(cropped), activity.findViewById(R.id.id_iv_head_portrait).getTag());

        click(activity.findViewById(R.id.id_btn_preservation));
        waitFor(activity::isFinishing);
        // The save is expected to upload the cropped file and store its name in the user's
        // avatarUrl.
        assertTrue(server.user("13800000002").getString("avatarUrl").contains("photo_new.png"));
    }
}
