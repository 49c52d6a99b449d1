// Stand-in for SmartRefreshLayout 1.x: pull down to refresh, pull up to load more, with plain status text.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private final TextView header;
    private final TextView footer;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downY;
    private float downX;
    // +1 while a pull-down is being dragged, -1 for a pull-up, 0 otherwise.
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 80 * context.getResources().getDisplayMetrics().density;
        header = statusView(context);
        footer = statusView(context);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void autoRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        updateStatus();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (noMoreData || loading || refreshing) {
            return;
        }
        loading = true;
        updateStatus();
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    @Override
    public void finishRefresh(boolean success) {
        refreshing = false;
        updateStatus();
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
        updateStatus();
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
        updateStatus();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        updateStatus();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = dragDirectionFor(ev);
                return dragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragDirectionFor(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragDirection > 0 && dy > triggerDistance) {
                    autoRefresh();
                } else if (dragDirection < 0 && -dy > triggerDistance) {
                    loadMore();
                }
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // A vertical drag past the touch slop that the content cannot scroll any further itself.
    private int dragDirectionFor(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return 0;
        }
        if (dy > 0 && !refreshing && !canContentScroll(-1)) {
            return 1;
        }
        if (dy < 0 && !loading && !noMoreData && !canContentScroll(1)) {
            return -1;
        }
        return 0;
    }

    private boolean canContentScroll(int direction) {
        View content = contentChild();
        if (content == null) {
            return false;
        }
        if (content.canScrollVertically(direction)) {
            return true;
        }
        RecyclerView inner = findRecyclerView(content);
        return inner != null && inner.canScrollVertically(direction);
    }

    private View contentChild() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last list in the content is the one that pages.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void updateStatus() {
        show(header, refreshing ? "正在刷新…" : null);
        show(footer, loading ? "正在加载…" : noMoreData ? "没有更多数据了" : null);
    }

    // The status views are added lazily, on top of the content that XML inflation adds after the constructor.
    private void show(TextView view, String text) {
        if (text == null) {
            view.setVisibility(GONE);
            return;
        }
        view.setText(text);
        view.setVisibility(VISIBLE);
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    view == header ? Gravity.TOP : Gravity.BOTTOM));
        }
        view.bringToFront();
    }

    private static TextView statusView(Context context) {
        TextView view = new TextView(context);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setBackgroundColor(Color.argb(230, 255, 255, 255));
        view.setVisibility(GONE);
        return view;
    }
}
