/*
 * Binds each list adapter's rows directly, with no RecyclerView and no server, into one
 * FrameLayout parent, and checks what each bound row shows. The checks cover date colour by day,
 * state icon by status, the selected category colour, hidden news content and cover, notice time
 * visibility and the ticker's wrapped positions. Several tests create a holder once and rebind it
 * for more than one position, so they also check that a bind undoes what the earlier bind set.
 */
package com.callevo.shortfiber.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.adapter.news.InformationRecyclerAdapter;
import com.callevo.shortfiber.adapter.news.InformationViewHolder;
import com.callevo.shortfiber.adapter.notice.NoticeRecyclerAdapter;
import com.callevo.shortfiber.adapter.notice.NoticeViewHolder;
import com.callevo.shortfiber.adapter.offer.HomeOfferRecyclerAdapter;
import com.callevo.shortfiber.adapter.offer.HomeOfferViewHolder;
import com.callevo.shortfiber.adapter.offer.OfferAdministrationRecyclerAdapter;
import com.callevo.shortfiber.adapter.offer.OfferAdministrationViewHolder;
import com.callevo.shortfiber.adapter.offer.OfferRecyclerAdapter;
import com.callevo.shortfiber.adapter.offer.OfferViewHolder;
import com.callevo.shortfiber.adapter.offer.PriceClassifyAdapter;
import com.callevo.shortfiber.entity.classification.AllClassificationContentBean;
import com.callevo.shortfiber.entity.news.InformationBean;
import com.callevo.shortfiber.entity.notice.NoticeBean;
import com.callevo.shortfiber.entity.offer.OfferBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {
    /**
     * A bare Activity is enough as the context for inflating rows and reading colours; JUnit
     * builds a new test instance, and so a new activity, for each test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Parent passed to onCreateViewHolder and getView; it is never added to the activity's layout.
     */
    private final FrameLayout parent = new FrameLayout(activity);

    /**
     * Sets only the three fields these tests read; the rest keep OfferBean's defaults.
     */
    private static OfferBean offer(String title, long createTime, int status) {
        OfferBean bean = new OfferBean();
        bean.setTitle(title);
        bean.setCreateTime(createTime);
        bean.setStatus(status);
        return bean;
    }

    @Test
    public void quoteDatesAreRedOnlyForToday() {
        // One day in milliseconds, 86,400,000; the second quote is two days old, so it lies on an
        // earlier calendar day whatever the time of day the test runs.
        long day = 24 * 60 * 60 * 1000L;
        List<OfferBean> list = Arrays.asList(offer("a", System.currentTimeMillis(), 1), offer("b", System.currentTimeMillis() - 2 * day, 1));
        OfferRecyclerAdapter adapter = new OfferRecyclerAdapter(activity, list);
        OfferViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        int red = activity.getResources().getColor(R.color.red_ec1010);
        int gray = activity.getResources().getColor(R.color.gray6);
        // Binding position 0 and then 1 into the same holder checks that the grey of the older
        // quote replaces the red, not merely that a fresh row starts grey.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(red, ((TextView) holder.itemView.findViewById(R.id.id_tv_time)).getCurrentTextColor());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(gray, ((TextView) holder.itemView.findViewById(R.id.id_tv_time)).getCurrentTextColor());

        // The management list gets the same quotes and is expected to colour the old date grey as
        // well.
        OfferAdministrationRecyclerAdapter admin = new OfferAdministrationRecyclerAdapter(activity, list);
        OfferAdministrationViewHolder adminHolder = admin.onCreateViewHolder(parent, 0);
        admin.onBindViewHolder(adminHolder, 1);
        assertEquals(gray, ((TextView) adminHolder.itemView.findViewById(R.id.id_tv_time)).getCurrentTextColor());
    }

    @Test
    public void onlyStatusOneShowsTheStartUpIcon() {
        // Time 0 keeps dates out of this check; only the status differs: 1, 0 and 2.
        List<OfferBean> list = Arrays.asList(offer("a", 0, 1), offer("b", 0, 0), offer("c", 0, 2));
        OfferAdministrationRecyclerAdapter adapter = new OfferAdministrationRecyclerAdapter(activity, list);
        OfferAdministrationViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // The icon's resource id is read back from the view tag, so the adapter is expected to tag
        // the ImageView with the id it shows; statuses 0 and 2 both expect the shield.
        int[] icons = {R.mipmap.icon_start_up, R.mipmap.icon_shield, R.mipmap.icon_shield};
        for (int i = 0; i < icons.length; i++) {
            adapter.onBindViewHolder(holder, i);
            assertEquals(icons[i], holder.itemView.findViewById(R.id.id_iv_state).getTag());
        }
    }

    @Test
    public void selectedCategoryIsColoured() {
        List<AllClassificationContentBean> list = new ArrayList<>();
        for (String name : new String[]{"涤纶短纤", "粘胶短纤"}) {
            AllClassificationContentBean bean = new AllClassificationContentBean();
            bean.setCategoryName(name);
            list.add(bean);
        }
        PriceClassifyAdapter adapter = new PriceClassifyAdapter(activity, list);
        // The selection is set before any row exists, so getView is expected to read it as each
        // row is built.
        adapter.setSelectedPosition(1);
        // A null convertView makes each call build a new row, so the two rows never share a view.
        TextView first = adapter.getView(0, null, parent).findViewById(R.id.item_classify_titile_tv);
        TextView second = adapter.getView(1, null, parent).findViewById(R.id.item_classify_titile_tv);
        assertEquals("粘胶短纤", second.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.gray3), first.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), second.getCurrentTextColor());
        // A null list is expected to give a count of 0 rather than an exception.
        assertEquals(0, new PriceClassifyAdapter(activity, null).getCount());
    }

    @Test
    public void newsRowHidesBlankContentAndCover() {
        InformationBean full = new InformationBean();
        full.setTitle("行情");
        // The content holds HTML; the row is expected to show it with the tags stripped.
        full.setCountent("<b>涨</b>了");
        full.setCoverPhoto("cover.jpg");
        InformationBean blank = new InformationBean();
        blank.setTitle("空");
        // Whitespace-only content counts as blank and no cover is set, so rebinding this item is
        // expected to hide both views that the first bind showed.
        blank.setCountent("  ");
        InformationRecyclerAdapter adapter = new InformationRecyclerAdapter(activity, Arrays.asList(full, blank));
        InformationViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("涨了", ((TextView) holder.itemView.findViewById(R.id.id_tv_content)).getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.id_iv_picture).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.id_tv_content).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.id_iv_picture).getVisibility());
    }

    @Test
    public void topNoticeShowsItsTimeInARecycledRow() {
        List<NoticeBean> list = new ArrayList<>();
        // Two notices a minute apart; position 1 is bound first so that binding position 0 reuses
        // that holder, and only the top notice is expected to show its time.
        for (String time : new String[]{"2026-12-01 10:00:00", "2026-12-01 10:01:00"}) {
            NoticeBean bean = new NoticeBean();
            bean.setCreateTime(time);
            bean.setContent("通知");
            list.add(bean);
        }
        NoticeRecyclerAdapter adapter = new NoticeRecyclerAdapter(activity, list);
        NoticeViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.id_tv_time).getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.id_tv_time).getVisibility());
    }

    @Test
    public void tickerWrapsPositionsAndReportsTheRawOne() {
        List<OfferBean> list = Arrays.asList(offer("a", 0, 1), offer("b", 0, 1), offer("c", 0, 1));
        HomeOfferRecyclerAdapter adapter = new HomeOfferRecyclerAdapter(activity, list);
        // A one-element array lets the lambda write the reported position; -1 means no click
        // arrived.
        int[] clicked = {-1};
        adapter.setOnItemClickListener((view, position) -> clicked[0] = position);
        HomeOfferViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Position 7 with three quotes wraps to 7 % 3 = 1, so the row shows quote b, while the
        // click listener is expected to receive the raw 7.
        adapter.onBindViewHolder(holder, 7);
        assertEquals("b", ((TextView) holder.itemView.findViewById(R.id.id_tv_title)).getText().toString());
        holder.itemView.performClick();
        assertEquals(7, clicked[0]);
        // With no quotes, binding any position is expected to return without an exception; there
        // is no other assertion.
        new HomeOfferRecyclerAdapter(activity, new ArrayList<>()).onBindViewHolder(holder, 5);
    }
}
