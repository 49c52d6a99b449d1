/*
 * Opens the main screen against the StubServer that AppTest starts, waits until the quote list
 * fills from its answer, then checks the category grid, how the first page of quotes is split
 * between the two lists, and the name line the mine tab shows when logged out.
 */
package com.callevo.shortfiber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsQuotesAndLoggedOutMineTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView offers = activity.findViewById(R.id.id_recycler_view_offer);
        // The lists fill only after the server answers, so the counts below are read once the
        // lower list is non-empty; waitFor fails after ten seconds.
        waitFor(() -> offers.getAdapter().getItemCount() > 0);

        GridView categories = activity.findViewById(R.id.id_grid_view_classification);
        assertEquals(4, categories.getAdapter().getCount());
        RecyclerView news = activity.findViewById(R.id.id_recycler_view_news_offer);
        // 30 quotes on the first page of the first category: 3 in the news section, 27 below.
        assertEquals(3, news.getAdapter().getItemCount());
        assertEquals(27, offers.getAdapter().getItemCount());

        click(activity.findViewById(R.id.id_tv_tab_mine));
        assertEquals("点击登录", ((TextView) activity.findViewById(R.id.id_tv_mine_name)).getText().toString());
        assertTrue(activity.findViewById(R.id.id_tv_mine_name).isShown());
    }
}
