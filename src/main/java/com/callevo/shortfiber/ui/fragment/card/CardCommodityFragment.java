/*
 * Lists a company card's product pictures as stacked, full-width images and tells the surrounding
 * pager to resize once the page is filled. The constructor takes the picture string, the pager and
 * this page's index. initView builds one ImageView per address and shows the empty-text view when
 * none were added. It requests a new layout only when this page is the one on screen.
 */
package com.callevo.shortfiber.ui.fragment.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.view.ViewPagerForScrollView;
import com.radish.framelibrary.base.BaseFragment;
import com.radish.framelibrary.utils.StringUtils;
import com.radish.framelibrary.utils.imageloader.ImageLoaderManager;

/**
 * A company card's products: one picture per address in the comma-separated productPic.
 */
public class CardCommodityFragment extends BaseFragment {
    private final String productPic;
    private final ViewPagerForScrollView viewPager;
    private final int position;

    public CardCommodityFragment(String productPic, ViewPagerForScrollView viewPager, int position) {
        this.productPic = productPic;
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_card_commodity;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        LinearLayout layout = getContentView().findViewById(R.id.id_ll_commodity);
        boolean none = true;
        if (StringUtils.isNotEmpty(productPic)) {
            // Java's split drops trailing empty pieces, so "a.jpg,b.jpg," yields two images.
            for (String picture : productPic.split(",")) {
                ImageView imageView = new ImageView(mActivity);
                // With a match-parent width and a wrap-content height, adjusted bounds let each
                // image keep its aspect ratio.
                imageView.setAdjustViewBounds(true);
                ImageLoaderManager.loadImage(mActivity, picture, imageView);
                layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                none = false;
            }
        }
        // none stays true when no image was added, so the empty text shows only then.
        getContentView().findViewById(R.id.id_tv_content).setVisibility(none ? View.VISIBLE : View.GONE);
        // The pager sizes itself by its pages, so it measures again once this page is filled.
        if (viewPager.getCurrentItem() == position) {
            viewPager.requestLayout();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
