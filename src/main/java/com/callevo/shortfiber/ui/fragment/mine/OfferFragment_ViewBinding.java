/*
 * Looks up each of OfferFragment's bound views in the given root, assigns it to its field, and
 * wires the search text's clicks to onViewClicked through a debouncing listener. The constructor
 * must run before the fragment touches any bound view. unbind nulls those fields and detaches the
 * listener, and a second call throws IllegalStateException.
 */
package com.callevo.shortfiber.ui.fragment.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.view.AutoPollRecyclerView;
import com.callevo.shortfiber.view.ClearWriteEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  /**
   * Keeps the search view so that unbind can remove the click listener attached below.
   */
  private View view7f0802fd;

  public OfferFragment_ViewBinding(final OfferFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type, and the message
    // names the field.
    target.mLlOldExpressNews = Utils.findRequiredViewAsType(source, R.id.id_ll_old_express_news, "field 'mLlOldExpressNews'", LinearLayout.class);
    target.mAutoPollRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_tv_old_express_news, "field 'mAutoPollRecyclerView'", AutoPollRecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.id_et_search, "field 'mEtSearch'", ClearWriteEditText.class);
    target.mLlNewsOffer = Utils.findRequiredViewAsType(source, R.id.id_ll_news_offer, "field 'mLlNewsOffer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_tv_search, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.id_tv_search, "field 'mSearchTv'", TextView.class);
    view7f0802fd = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerViewOffer = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_offer, "field 'mRecyclerViewOffer'", RecyclerView.class);
    target.mRecyclerViewNewsOffer = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_news_offer, "field 'mRecyclerViewNewsOffer'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh_layout_offer, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGridViewClassification = Utils.findRequiredViewAsType(source, R.id.id_grid_view_classification, "field 'mGridViewClassification'", GridView.class);
  }

  @Override
  public void unbind() {
    OfferFragment target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlOldExpressNews = null;
    target.mAutoPollRecyclerView = null;
    target.mEtSearch = null;
    target.mLlNewsOffer = null;
    target.mSearchTv = null;
    target.mRecyclerViewOffer = null;
    target.mRecyclerViewNewsOffer = null;
    target.mSmartRefreshLayout = null;
    target.mGridViewClassification = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
  }
}
