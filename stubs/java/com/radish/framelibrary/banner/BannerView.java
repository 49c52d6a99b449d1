// Stand-in for the radish framelibrary BannerView: a ViewPager that pages by itself at a fixed interval.
package com.radish.framelibrary.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

public class BannerView extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int delayMillis = 3000;
    private BannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = bannerAdapter == null ? 0 : bannerAdapter.getCount();
            if (count > 0) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, delayMillis);
        }
    };

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollDuration(int delayMillis, int animMillis) {
        this.delayMillis = delayMillis;
        setPagingDuration(animMillis);
    }

    public void setAdapter(BannerAdapter adapter) {
        bannerAdapter = adapter;
        super.setAdapter(new PagerAdapter() {
            private final ArrayDeque<View> recycled = new ArrayDeque<>();

            @Override
            public int getCount() {
                return bannerAdapter.getCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = bannerAdapter.getView(position, recycled.poll());
                page.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                recycled.push((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public void start() {
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, delayMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    // ViewPager has no public setter for its paging animation time, so its private Scroller is replaced.
    private void setPagingDuration(final int animMillis) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, animMillis);
                }
            });
        } catch (ReflectiveOperationException e) {
            // the default paging animation stays
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
