// Stand-in for the radish framelibrary BannerView: a ViewPager that pages by itself at a fixed interval.
package com.radish.framelibrary.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BannerView extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int delayMillis = 3000;
    private OnItemClickListener onItemClickListener;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter().getCount();
            if (count > 0) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, delayMillis);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // animMillis is not used: ViewPager keeps its own paging animation.
    public void setScrollDuration(int delayMillis, int animMillis) {
        this.delayMillis = delayMillis;
    }

    public void setAdapter(BannerAdapter adapter) {
        super.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = adapter.getView(position, null);
                page.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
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

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
