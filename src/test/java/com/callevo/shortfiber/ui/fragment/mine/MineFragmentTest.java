/*
 * Robolectric tests of the mine tab in MainActivity. Each test builds the activity, taps the tab,
 * and checks what the tab shows and which activity each tap starts, first logged out and then as
 * several accounts. The helpers below must run in order: open sets controller and main, which the
 * other two use; as logs in and then idles 300 ms; opened taps a view and returns the intent main
 * started next, or null when none was started. Some tests seed memberships on the inherited server
 * before calling open, so the accounts already have them when the tab loads.
 */
package com.callevo.shortfiber.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callevo.shortfiber.AppTest;
import com.callevo.shortfiber.MainActivity;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.config.JGApplication;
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
import com.callevo.shortfiber.video.activity.MyVideoActivity;
import com.callevo.shortfiber.video.activity.VideoCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import pushstub.PushClient;

public class MineFragmentTest extends AppTest {
    /**
     * Kept next to main so that tests can call pause().resume(). The tab then loads its data
     * again, as the unread-dot and logout tests rely on.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void open() {
        // setup() runs create, start and resume. The tab tap that follows is needed because the
        // quote tab is the one shown first.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main.findViewById(R.id.id_tv_tab_mine));
    }

    private void as(String phone, String password) {
        // The 300 ms idle gives queued work time to reach the tab before the caller reads its
        // views.
        logIn(phone, password);
        idle(300);
    }

    private Intent opened(int id) {
        click(main.findViewById(id));
        // This gives null when the tap started nothing, for example when a logged-out tap shows an
        // alert instead. Callers that call getComponent() on the result depend on an activity
        // having been started.
        return nextStarted(main);
    }

    @Test
    public void loggedOutLeadsToLogin() {
        open();
        // When logged out, the exit button reads as a login prompt instead of a logout.
        assertEquals("点击登录", text(main, R.id.id_tv_mine_exit));
        // When logged out, tapping the name opens LoginActivity. After login the same tap opens
        // PersonalInfoActivity, as eachEntryOpensItsPage checks.
        assertEquals(LoginActivity.class.getName(), opened(R.id.id_tv_mine_name).getComponent().getClassName());
        // The collection page needs a login, so nothing starts and the alert checked next asks the
        // user to log in or register first.
        assertEquals(null, opened(R.id.id_rl_mine_collection));
        assertEquals("你还未登录/注册，请先登录/注册了再查看信息。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void showsTheUserAndTheirMembership() {
        // A is both kinds of member, so whichever of B's two answers comes first, A's other list still holds one.
        server.openMembership("13800000001", "memberTypeDesc", "年度会员", "limitType", "1", "startTime", "2026-01-01", "expireTime", "2027-01-01");
        server.openMembership("13800000001", "memberFuseName", "融合会员", "startTime", "2026-03-01", "expireTime", "2027-03-01");
        // The third account has a count-limited membership (limitType 2). Its card shows the
        // seeded 100 total and 40 remaining in place of dates.
        server.openMembership("13800000003", "memberTypeDesc", "次数会员", "limitType", "2", "startTime", "2026-02-01",
                "expireTime", "2027-02-01", "totalTimes", 100, "remainTimes", 40);
        // The fourth account holds only the fused membership, so its card can show nothing but the
        // fused name and start.
        server.openMembership("13800000004", "memberFuseName", "融合会员", "startTime", "2026-03-01", "expireTime", "2027-03-01");
        open();
        // The version row is filled before any login.
        assertEquals("当前版本号：1.0", text(main, R.id.fragment_me_version_tv));
        as("13800000001", "123456");
        assertEquals("张经理", text(main, R.id.id_tv_mine_name));
        assertEquals("江苏省/苏州市/吴江区", text(main, R.id.fragment_me_area_tv));
        // The administrators row is VISIBLE for this account and INVISIBLE (not GONE) for the
        // third account, so it keeps its space in the layout.
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_rl_mine_administrators).getVisibility());
        assertEquals("年度会员", text(main, R.id.fragment_me_gradename_tv));
        assertEquals("开始时间：2026-01-01", text(main, R.id.fragment_me_starttime_tv));
        assertEquals("结束时间：2027-01-01", text(main, R.id.fragment_me_endtime_tv));

        click(main.findViewById(R.id.id_tv_mine_exit));
        // The confirm button is found by its "sure" tag, not by an id.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("sure"));
        as("13800000002", "654321");
        // An account with no membership gets the open-membership prompt. The end row is emptied
        // rather than left with the first account's date.
        assertEquals("开通会员", text(main, R.id.fragment_me_gradename_tv));
        assertEquals("享更多权益", text(main, R.id.fragment_me_starttime_tv));
        assertEquals("", text(main, R.id.fragment_me_endtime_tv));

        // This logs in over the previous account with no logout in between. The card must switch
        // to the count form: "总共100条" for the total and "剩余40条" for the remainder.
        as("13800000003", "111111");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.id_rl_mine_administrators).getVisibility());
        assertEquals("总共100条", text(main, R.id.fragment_me_starttime_tv));
        assertEquals("剩余40条", text(main, R.id.fragment_me_endtime_tv));

        as("13800000004", "222222");
        assertEquals("融合会员", text(main, R.id.fragment_me_gradename_tv));
        assertEquals("开始时间：2026-03-01", text(main, R.id.fragment_me_starttime_tv));
    }

    @Test
    public void readingTheNoticesClearsTheUnreadDot() {
        open();
        as("13800000001", "123456");
        // The resume makes the tab ask for the unread state again, and the wait lasts until the
        // dot appears.
        controller.pause().resume();
        waitFor(() -> main.findViewById(R.id.id_tv_unread).getVisibility() == View.VISIBLE);

        // The intent started by the news row is used to launch NoticeActivity itself.
        NoticeActivity notices = start(NoticeActivity.class, opened(R.id.id_rl_mine_news));
        assertEquals("短纤网助手", text(notices, R.id.title_middle_textview));
        RecyclerView list = notices.findViewById(R.id.id_recycler_view);
        waitFor(() -> list.getChildCount() == 4);
        // 10:00, 10:03, 10:09, the next day: a time shows only more than five minutes after the row above.
        int[] shown = {View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE};
        // Traced: 10:03 is 3 minutes after 10:00, so the second row hides its time. 10:09 is 6
        // minutes after 10:03, so the third row shows its time.
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], list.getChildAt(i).findViewById(R.id.id_tv_time).getVisibility());
        }
        // Back on the tab, a second resume loads the count again. Because the notices were opened,
        // the dot is now GONE.
        controller.pause().resume();
        waitFor(() -> main.findViewById(R.id.id_tv_unread).getVisibility() == View.GONE);
    }

    @Test
    public void logoutThroughTheConfirmDialog() {
        open();
        as("13800000001", "123456");
        click(main.findViewById(R.id.id_tv_mine_exit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView().findViewWithTag("sure"));
        // After confirming, the name shows the login prompt and the phone row is emptied.
        assertEquals("点击登录", text(main, R.id.id_tv_mine_name));
        assertEquals("", text(main, R.id.fragment_me_phone_tv));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Logout also empties the stored access token and turns on do-not-disturb in the push
        // client.
        assertTrue(JGApplication.getAccess_token().isEmpty());
        assertTrue(PushClient.isDoNotDisturb());
        // A later resume must not bring back the old user, so the name still reads as logged out.
        controller.pause().resume();
        idle(300);
        assertEquals("点击登录", text(main, R.id.id_tv_mine_name));
    }

    @Test
    public void videoEntriesHideWhenTheModuleIsOff() {
        // Each test's application sets the shipped value again, so this does not reach the next test.
        JGApplication.getConfigSystem().getData().setVideoModule(false);
        // The flag is changed before open, so it is already in place when the tab builds its rows.
        open();
        assertEquals(View.GONE, main.findViewById(R.id.id_rl_mine_video).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.id_rl_mine_video_collection).getVisibility());
    }

    @Test
    public void eachEntryOpensItsPage() {
        open();
        as("13800000001", "123456");
        // The shipped system configuration has the video module on: its two entries show.
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_rl_mine_video).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_rl_mine_video_collection).getVisibility());
        // Each pair holds a view id and the activity a tap on it must start. Two ids lead to
        // CustomerServiceActivity. The name row leads to PersonalInfoActivity because the user is
        // logged in.
        Object[][] entries = {
                {R.id.id_rl_mine_video, MyVideoActivity.class}, {R.id.id_rl_mine_video_collection, VideoCollectionActivity.class},
                {R.id.id_rl_mine_administrators, AdministratorsActivity.class}, {R.id.id_tv_mine_introduction, MyMoreMemberListActivity.class},
                {R.id.id_rl_open_member, OpenMemberActivity.class}, {R.id.id_rl_my_the_same, CustomerServiceActivity.class},
                {R.id.id_rl_my_cooperate, CustomerServiceActivity.class}, {R.id.id_rl_mine_share, ShareActivity.class},
                {R.id.id_rl_mine_collection, MyCollectionActivity.class}, {R.id.id_rl_mine_set_up, SetActivity.class},
                {R.id.id_rl_mine_order, MemberOrderListActivity.class}, {R.id.id_rl_mine_data, PersonalInfoActivity.class},
                {R.id.id_rl_mine_coupon, CouponsListActivity.class}, {R.id.id_tv_mine_name, PersonalInfoActivity.class},
        };
        // The started activities are not launched here, so main stays the activity that every tap
        // is made on.
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), opened((Integer) entry[0]).getComponent().getClassName());
        }
        // Demand and supply share one list activity and are told apart by supplyType. The demand
        // intent sends "4" and the activity picks its title from that; the supply intent sends "2"
        // and passes its title as an extra.
        Intent demand = opened(R.id.id_rl_mine_demand);
        assertEquals("4", demand.getStringExtra("supplyType"));
        assertEquals("我的采购", text(start(MySupplyDemandListActivity.class, demand), R.id.title_middle_textview));
        Intent supply = opened(R.id.id_rl_mine_supply);
        assertEquals("2", supply.getStringExtra("supplyType"));
        assertEquals("我的供应", supply.getStringExtra("title"));

        AdministratorsActivity admin = start(AdministratorsActivity.class, opened(R.id.id_rl_mine_administrators));
        RecyclerView quotes = admin.findViewById(R.id.id_recycler_view);
        // The admin list fills from the server asynchronously, so the test waits until its adapter
        // holds 47 rows.
        waitFor(() -> quotes.getAdapter().getItemCount() == 47);

        ShareActivity share = start(ShareActivity.class, opened(R.id.id_rl_mine_share));
        // ShareActivity starts a chooser as soon as it opens. The chooser carries the send intent
        // in EXTRA_INTENT, and that inner intent holds the shared text.
        Intent chooser = nextStarted(share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("短纤网", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
