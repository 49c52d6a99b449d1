/*
 * Shows full-screen pictures in a pager. initBundle fixes the list of image addresses, and
 * initView builds a PagerAdapter that creates one ImageView per page and loads its picture through
 * ImageLoaderManager. initData opens the starting page, and the page listener keeps the "n/total"
 * label in step. The adapter and the label read the same imageList, which is not changed after
 * initBundle, so the page count stays fixed.
 */
package com.callevo.shortfiber.ui.activity.other;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;

import java.util.ArrayList;

/**
 * Pages through the pictures of the extra "imageList", starting at "imagePosition".
 */
public class ImagePreActivity extends MyBaseActivity {
    private ArrayList<String> imageList;
    private ViewPager mViewPager;
    private TextView mTvPosition;

    @Override
    protected int initLayout() {
        return R.layout.activity_image_pre;
    }

    @Override
    protected void initBundle() {
        imageList = getIntent().getStringArrayListExtra("imageList");
        // A missing extra becomes an empty list, so getCount and showPosition never see null; the
        // pager then has no pages.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.id_view_pager);
        mTvPosition = findViewById(R.id.id_tv_position);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is its ImageView itself, so an identity comparison matches a
                // view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mActivity);
                ImageLoaderManager.loadImage(mActivity, imageList.get(position), imageView);
                // Pages are added here and removed in destroyItem, so the pager holds views only
                // for pages near the current one.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        int position = getIntent().getIntExtra("imagePosition", 0);
        // Passing false jumps straight to the chosen picture with no scroll animation.
        mViewPager.setCurrentItem(position, false);
        // The label is set here for the first page shown; after that, onPageSelected updates it.
        showPosition(position);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.id_ib_return).setOnClickListener(v -> finish());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    private void showPosition(int position) {
        // The label counts from 1: position 0 among 5 pictures shows "1/5".
        mTvPosition.setText((position + 1) + "/" + imageList.size());
    }
}
