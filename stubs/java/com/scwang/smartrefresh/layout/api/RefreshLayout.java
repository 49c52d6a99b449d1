// Stand-in for SmartRefreshLayout's RefreshLayout interface: the controls a refresh listener gets.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh(boolean success);

    void finishLoadMore(boolean success);

    void resetNoMoreData();

    void finishLoadMoreWithNoMoreData();

    void autoRefresh();
}
