/*
 * Logs in as a stored user, opens the enterprise editor and waits until the member name arrives
 * from the StubServer. The first test checks the loaded district, picks a poster through an
 * ACTION_PICK result and saves edited fields, read back from the server's user record. The second
 * checks that choosing a new province clears the loaded city and blocks the district picker.
 */
package com.callevo.shortfiber.ui.activity.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.callevo.shortfiber.AppTest;
import com.callevo.shortfiber.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class EditEnterpriseInformationActivityTest extends AppTest {

    /**
     * Shared by both tests; the data loads asynchronously, so fields are read only after the
     * member name has appeared.
     */
    private EditEnterpriseInformationActivity open() {
        logIn("13800000001", "123456");
        EditEnterpriseInformationActivity activity = Robolectric.buildActivity(EditEnterpriseInformationActivity.class).setup().get();
        waitFor(() -> "张经理".equals(text(activity, R.id.id_et_member_name)));
        return activity;
    }

    @Test
    public void loadEditAndSave() throws Exception {
        EditEnterpriseInformationActivity activity = open();
        assertEquals("吴江区", text(activity, R.id.id_tv_district));
        click(activity.findViewById(R.id.id_iv_top_poster));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Three bytes are enough: the test checks only that the activity keeps the File behind the
        // returned Uri as the poster view's tag and sends its name on save.
        File poster = new File(activity.getCacheDir(), "poster.jpg");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(poster)));
        assertEquals(poster, activity.findViewById(R.id.id_iv_top_poster).getTag());

        type(activity, R.id.id_et_raw_material, "PTA、MEG");
        type(activity, R.id.id_et_enterprise_introduction, "专业生产涤纶短纤");
        click(activity.findViewById(R.id.id_btn_preservation));
        // Finishing marks the end of the save, so the server's record is read only after it.
        waitFor(activity::isFinishing);
        assertEquals("PTA、MEG", server.user("13800000001").getString("rawMaterial"));
        assertEquals("专业生产涤纶短纤", server.user("13800000001").getString("companyDetails"));
        assertTrue(server.user("13800000001").getString("companyPic").endsWith("poster.jpg"));
    }

    @Test
    public void aNewProvinceClearsTheLoadedCityAndDistrict() {
        EditEnterpriseInformationActivity activity = open();
        click(activity.findViewById(R.id.id_tv_province));
        // Item 1 of the province dialog is expected to be the second province; choosing it clears
        // the city loaded for the user, so the district picker refuses with a toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("浙江省", text(activity, R.id.id_tv_province));
        assertEquals("", text(activity, R.id.id_tv_city));
        click(activity.findViewById(R.id.id_tv_district));
        assertEquals("请先选择市区", ShadowToast.getTextOfLatestToast());
    }
}
