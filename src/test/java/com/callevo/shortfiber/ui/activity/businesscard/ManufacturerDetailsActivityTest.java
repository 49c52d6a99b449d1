/*
 * Opens the manufacturer card screen from an intent carrying a CardDetailBean built in memory and
 * checks how the card's fields drive the screen. A full card shows labelled lines, the ad banner
 * and product pictures; a sparse one hides them. Further checks cover the two tabs swapping the
 * pager and the profile web page, banner taps opening the image preview, and the dial, copy and
 * share actions with the intent each starts.
 */
package com.callevo.shortfiber.ui.activity.businesscard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.callevo.shortfiber.AppTest;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.businesscard.CardDetailBean;
import com.callevo.shortfiber.ui.activity.mine.ShareActivity;
import com.callevo.shortfiber.ui.activity.other.ImagePreActivity;
import com.callevo.shortfiber.wxapi.WXCallBack;
import com.google.android.material.tabs.TabLayout;
import com.radish.framelibrary.banner.BannerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ManufacturerDetailsActivityTest extends AppTest {

    /**
     * adPic is a comma-separated picture list; full adds contact, address, years, output, main
     * business, two product pictures and both URLs, while a sparse card keeps only id, company
     * name and phone.
     */
    private static ManufacturerDetailsActivity open(String adPic, boolean full) {
        CardDetailBean.DataBean data = new CardDetailBean.DataBean();
        data.setId("7");
        data.setCompanyName("苏州短纤有限公司");
        data.setPhone("13800000001");
        data.setAdPic(adPic);
        if (full) {
            data.setName("张经理");
            data.setDistrict("江苏省/苏州市/吴江区");
            data.setYears("10年");
            data.setYield("5万吨");
            data.setMainBusiness("涤纶短纤");
            data.setProductPic("p1.jpg,p2.jpg");
            data.setCompanyProfileDetailsUrl("http://127.0.0.1/profile.html");
            data.setManufacturerDetailsShareUrl("http://127.0.0.1/card/7");
        }
        CardDetailBean bean = new CardDetailBean();
        bean.setData(data);
        // The activity reads the bean from the cardDetailBean extra; the short idle runs work
        // posted to the main thread during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManufacturerDetailsActivity.class).putExtra("cardDetailBean", bean);
        ManufacturerDetailsActivity activity = Robolectric.buildActivity(ManufacturerDetailsActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void fullCardShowsEveryLineAndTheBanner() {
        ManufacturerDetailsActivity activity = open("a.jpg,b.jpg", true);
        assertEquals("联系电话：13800000001", text(activity, R.id.id_tv_telephone));
        assertEquals("联系人：张经理", text(activity, R.id.id_tv_member_name));
        assertEquals("地址：江苏省/苏州市/吴江区", text(activity, R.id.id_tv_address));
        assertEquals("年限:10年", text(activity, R.id.id_tv_year));
        assertEquals("产量:5万吨", text(activity, R.id.id_tv_yield));
        assertEquals("主营：涤纶短纤", text(activity, R.id.id_tv_main_products));
        BannerView banner = activity.findViewById(R.id.id_banner_view_enterprise_map);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The two pictures in a.jpg,b.jpg give two banner pages.
        assertEquals(2, banner.getAdapter().getCount());
        LinearLayout products = activity.findViewById(R.id.id_ll_commodity);
        // Two product pictures give three children in the product row; the test fixes the count
        // but not what the third child is.
        assertEquals(3, products.getChildCount());
    }

    @Test
    public void sparseCardHidesEmptyLinesAndTheBanner() {
        // Both an empty adPic and a lone comma are expected to hide the banner and its surrounding
        // layout.
        for (String adPic : Arrays.asList("", ",")) {
            ManufacturerDetailsActivity activity = open(adPic, false);
            for (int id : new int[]{R.id.id_tv_member_name, R.id.id_tv_address, R.id.id_tv_year, R.id.id_tv_yield,
                    R.id.id_tv_main_products, R.id.id_banner_view_enterprise_map, R.id.id_rl_enterprise_map}) {
                assertEquals(View.GONE, activity.findViewById(id).getVisibility());
            }
            // The content view stays visible on a sparse card; its text is not checked.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.id_tv_content).getVisibility());
        }
    }

    @Test
    public void introductionTabShowsTheProfilePage() {
        ManufacturerDetailsActivity activity = open("a.jpg", true);
        TabLayout tabs = activity.findViewById(R.id.id_tab_classification);
        WebView web = activity.findViewById(R.id.webview);
        // Tab 1 is expected to swap the pager for the web view and load the profile URL; tab 0
        // swaps them back.
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_view_pager).getVisibility());
        assertEquals("http://127.0.0.1/profile.html", shadowOf(web).getLastLoadedUrl());
        tabs.selectTab(tabs.getTabAt(0));
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_view_pager).getVisibility());
    }

    @Test
    public void bannerTapOpensThePreviewAtThatPicture() {
        ManufacturerDetailsActivity activity = open("a.jpg,b.jpg", true);
        BannerView banner = activity.findViewById(R.id.id_banner_view_enterprise_map);
        // Child 1 of the banner is the second picture; the preview receives the whole list with
        // position 1 and shows it one-based as 2/2.
        banner.getChildAt(1).performClick();
        Intent preview = nextStarted(activity);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), preview.getStringArrayListExtra("imageList"));
        assertEquals(1, preview.getIntExtra("imagePosition", -1));
        assertEquals("2/2", text(start(ImagePreActivity.class, preview), R.id.id_tv_position));
    }

    @Test
    public void dialCopyAndShare() {
        // adPic is empty because the banner plays no part in these actions.
        ManufacturerDetailsActivity activity = open("", true);
        click(activity.findViewById(R.id.id_ll_telephone));
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // The WeChat row copies the phone number and starts nothing; the expected toast text
        // begins with a space.
        click(activity.findViewById(R.id.id_ll_manufacturer_we_chat));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(" 已复制手机号", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.id_ll_manufacturer_share));
        Intent share = nextStarted(activity);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("苏州短纤有限公司", share.getStringExtra("shareTitle"));
        assertEquals("http://127.0.0.1/card/7", share.getStringExtra("shareUrl"));
        // The share click also sets static fields on WXCallBack, which keep their values for later
        // tests in the same class loader unless something resets them.
        assertEquals("7", WXCallBack.detailsId);
        assertEquals("13", WXCallBack.moduleType);
        // ShareActivity is expected to start an intent that wraps a send intent under
        // EXTRA_INTENT, whose text is the main business and the share URL on two lines.
        Intent send = nextStarted(start(ShareActivity.class, share)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("涤纶短纤\nhttp://127.0.0.1/card/7", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
