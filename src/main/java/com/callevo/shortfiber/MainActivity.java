/*
 * Hosts two fragments in one container and switches between them from two text tabs. initView adds
 * both fragments at once with the second hidden, then selectTab shows one, hides the other and
 * recolours the tabs. The same method handles every later tab click.
 */
package com.callevo.shortfiber;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.ui.fragment.mine.MineFragment;
import com.callevo.shortfiber.ui.fragment.mine.OfferFragment;

/**
 * The two tabs: 报价 and 我的.
 */
public class MainActivity extends MyBaseActivity implements View.OnClickListener {
    private TextView mTvTabOffer;
    private TextView mTvTabMine;
    private Fragment offerFragment;
    private Fragment mineFragment;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        mTvTabOffer = findViewById(R.id.id_tv_tab_offer);
        mTvTabMine = findViewById(R.id.id_tv_tab_mine);
        offerFragment = new OfferFragment();
        mineFragment = new MineFragment();
        // Both fragments are added only here and are only shown or hidden afterwards, so each
        // keeps its state across tab switches. commitNow runs the add before selectTab's own
        // transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.id_fl_main_content, offerFragment)
                .add(R.id.id_fl_main_content, mineFragment)
                .hide(mineFragment)
                .commitNow();
        selectTab(mTvTabOffer);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvTabOffer.setOnClickListener(this);
        mTvTabMine.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        selectTab((TextView) view);
    }

    /**
     * Any view other than the offer tab counts as the mine tab. The chosen tab gets colorPrimary
     * and the other gets gray6.
     */
    private void selectTab(TextView tab) {
        boolean offer = tab == mTvTabOffer;
        getSupportFragmentManager().beginTransaction()
                .show(offer ? offerFragment : mineFragment)
                .hide(offer ? mineFragment : offerFragment)
                .commitNow();
        mTvTabOffer.setTextColor(getResources().getColor(offer ? R.color.colorPrimary : R.color.gray6));
        mTvTabMine.setTextColor(getResources().getColor(offer ? R.color.gray6 : R.color.colorPrimary));
    }
}
