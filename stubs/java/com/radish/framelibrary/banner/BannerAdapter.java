// Stand-in for the radish framelibrary BannerAdapter: supplies the pages of a BannerView.
package com.radish.framelibrary.banner;

import android.view.View;

public abstract class BannerAdapter {
    public abstract int getCount();

    public abstract View getView(int position, View convertView);
}
