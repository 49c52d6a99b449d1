/*
 * Robolectric tests of the quote tab that MainActivity shows first: the category grid, the top
 * news, the quote list, search, paged loading, and the login, membership and publish checks on
 * taps. open builds the activity and waits until the quote list has rows, so every test starts
 * with the first category loaded; offers and news are the two lists the tests read. offerList
 * reads the adapter's private entityList by reflection so the titles can be checked. clickRow taps
 * a row's item view.
 */
package com.callevo.shortfiber.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevo.shortfiber.AppTest;
import com.callevo.shortfiber.MainActivity;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.callevo.shortfiber.ui.activity.member.OpenMemberActivity;
import com.callevo.shortfiber.ui.activity.offer.OfferDetailsActivity;
import com.callevo.shortfiber.ui.activity.offer.ReleaseOfferActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OfferFragmentTest extends AppTest {
    private MainActivity main;
    private RecyclerView offers;
    private RecyclerView news;

    private void open() {
        // The quote tab shows without a tap, so its lists can be looked up right after setup.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        offers = main.findViewById(R.id.id_recycler_view_offer);
        news = main.findViewById(R.id.id_recycler_view_news_offer);
        // Quotes load asynchronously, so without this wait the adapter count would still be zero.
        waitFor(() -> offers.getAdapter().getItemCount() > 0);
    }

    @SuppressWarnings("unchecked")
    private List<OfferBean> offerList() {
        // entityList is read by name at run time, so renaming that field breaks this helper only
        // when the tests run.
        return (List<OfferBean>) org.robolectric.util.ReflectionHelpers.getField(offers.getAdapter(), "entityList");
    }

    private void clickRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void opensOnTheFirstCategoryWithThreeNewsAndTheTicker() {
        open();
        GridView grid = main.findViewById(R.id.id_grid_view_classification);
        // The grid has four columns. The selected first category is drawn in colorPrimary and the
        // others in gray3.
        assertEquals(4, grid.getNumColumns());
        int primary = main.getResources().getColor(R.color.colorPrimary);
        assertEquals(primary, ((TextView) grid.getChildAt(0).findViewById(R.id.item_classify_titile_tv)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.gray3), ((TextView) grid.getChildAt(1).findViewById(R.id.item_classify_titile_tv)).getCurrentTextColor());
        // The top news shows three rows, numbered from "1" to "3".
        assertEquals(3, news.getAdapter().getItemCount());
        assertEquals("1", ((TextView) news.getChildAt(0).findViewById(R.id.id_tv_position)).getText().toString());
        assertEquals("3", ((TextView) news.getChildAt(2).findViewById(R.id.id_tv_position)).getText().toString());
        assertEquals(27, offers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_ll_old_express_news).getVisibility());
        RecyclerView ticker = main.findViewById(R.id.id_tv_old_express_news);
        // The ticker reports Integer.MAX_VALUE items rather than its entry count, so this checks
        // only that the ticker is set up, not what it holds.
        assertEquals(Integer.MAX_VALUE, ticker.getAdapter().getItemCount());
    }

    @Test
    public void categorySearchAndLoadMore() throws Exception {
        open();
        GridView grid = main.findViewById(R.id.id_grid_view_classification);
        // Choosing the third category narrows the list to 2 quotes and hides the news block.
        // Choosing the first category again brings back all 27.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        waitFor(() -> offers.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.id_ll_news_offer).getVisibility());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitFor(() -> offers.getAdapter().getItemCount() == 27);

        // Searching with an empty box shows a toast.
        click(main.findViewById(R.id.id_tv_search));
        assertEquals("请输入您要搜索的内容！", ShadowToast.getTextOfLatestToast());
        type(main, R.id.id_et_search, "中空");
        click(main.findViewById(R.id.id_tv_search));
        waitFor(() -> offers.getAdapter().getItemCount() < 27);
        // Every quote left after the search must have the term in its title.
        for (OfferBean offer : offerList()) {
            assertTrue(offer.getTitle().contains("中空"));
        }
        // No search tap follows, so the list comes back to 27 as soon as the text is cleared.
        type(main, R.id.id_et_search, "");
        waitFor(() -> offers.getAdapter().getItemCount() == 27);

        // Drag the list up at its end: the second page holds the last 5 quotes. The first try
        // fails with the server down; the next one asks for the same page again.
        offers.scrollToPosition(26);
        // The idle lets the scroll settle so that the refresh layout sees the list at its end
        // before the drag.
        idle(200);
        SmartRefreshLayout refresh = main.findViewById(R.id.id_smart_refresh_layout_offer);
        // get(0) is taken to be the quote fragment shown on startup.
        OfferFragment fragment = (OfferFragment) main.getSupportFragmentManager().getFragments().get(0);
        server.stop();
        dragUp(refresh);
        // The wait lasts until the fragment's LoadMore flag is false again, that is until the
        // failed request has ended, before the retry.
        waitFor(() -> !fragment.LoadMore);
        startServerAgain();
        dragUp(refresh);
        // 27 rows from the first page plus 5 from the second gives 32. The layout then reports
        // that there is no more data.
        waitFor(() -> offers.getAdapter().getItemCount() == 32);
        assertTrue(refresh.isNoMoreData());
    }

    private static void dragUp(SmartRefreshLayout refresh) {
        // All four events share downTime t, so the layout reads them as one gesture: a 300 px drag
        // upward from y 500 to y 200 over 30 ms.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 450, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    @Test
    public void tappingAQuoteChecksLoginAndMembership() {
        open();
        // When logged out, a quote tap shows the login alert instead of opening the quote.
        clickRow(offers, 0);
        assertEquals("你还未登录/注册，请先登录/注册了再查看信息。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        logIn("13800000002", "654321");
        clickRow(offers, 0);
        // A logged-in account without membership is offered membership in an alert. The wait is
        // needed because the alert appears only after the check finishes.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "开通会员后即可查看报价详情".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(OpenMemberActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The membership is seeded before this login, so the account is already a member when the
        // news row is tapped.
        server.openMembership("13800000001", "memberTypeDesc", "年度会员", "limitType", "1", "startTime", "2026-01-01", "expireTime", "2027-01-01");
        logIn("13800000001", "123456");
        clickRow(news, 1);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        OfferDetailsActivity details = start(OfferDetailsActivity.class, nextStarted(main));
        // The second news row opens OfferDetailsActivity, whose web view loads price/page/2 under
        // the server's base URL.
        assertEquals(server.baseUrl() + "price/page/2", shadowOf((android.webkit.WebView) details.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void publishShowsOnlyForUsersWhoMayPublish() {
        open();
        View publish = main.findViewById(R.id.title_right_textview);
        // The publish button in the title bar stays GONE when logged out and for the second
        // account. The fifth account sees it.
        assertEquals(View.GONE, publish.getVisibility());
        logIn("13800000002", "654321");
        assertEquals(View.GONE, publish.getVisibility());
        logIn("13800000005", "333333");
        assertEquals(View.VISIBLE, publish.getVisibility());
        click(publish);
        // For the fifth account, a tap shows an alert and starts nothing. For the first account,
        // the same tap starts ReleaseOfferActivity.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(null, nextStarted(main));
        logIn("13800000001", "123456");
        click(publish);
        assertEquals(ReleaseOfferActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
