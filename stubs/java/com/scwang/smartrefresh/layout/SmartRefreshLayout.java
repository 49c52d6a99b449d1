// Stand-in for SmartRefreshLayout 1.x: pull down to refresh, pull up to load more (no header or footer is drawn).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downX;
    private float downY;
    // +1 while a pull-down is being dragged, -1 for a pull-up, 0 otherwise.
    private int dragDirection;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void autoRefresh() {
        if (!refreshing && !loading) {
            refreshing = true;
            // The listener is called with no null check, so calling this before a listener is set
            // throws; the library skips a missing listener.
            listener.onRefresh(this);
        }
    }

    /**
     * The success flag is ignored and the state clears at once; the library plays a finish
     * animation and shows the result in its header.
     */
    public void finishRefresh(boolean success) {
        refreshing = false;
    }

    public void finishLoadMore(boolean success) {
        loading = false;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startDrag(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragDirection = dragDirectionFor(ev);
            return dragDirection != 0;
        }
        return false;
    }

    /**
     * Nothing moves with the finger here. The library pulls the content and its header or footer
     * along while dragging, then springs them back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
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
                } else if (dragDirection < 0 && -dy > triggerDistance && !loading && !refreshing && !noMoreData) {
                    loading = true;
                    // Like autoRefresh, this needs a listener to be set, or it throws.
                    listener.onLoadMore(this);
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

    private void startDrag(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragDirection = 0;
    }

    // A vertical drag past the touch slop that the content cannot scroll any further itself.
    private int dragDirectionFor(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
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
        View content = getChildAt(0);
        RecyclerView inner = findRecyclerView(content);
        return content != null && content.canScrollVertically(direction)
                || inner != null && inner.canScrollVertically(direction);
    }

    // The last list in the content is the one that pages.
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
