/*
 * Pull-to-refresh container. The constructor adds a zero-height TextView header as child 0, so the
 * first child from the layout becomes child 1, and that child's scroll position is what gets
 * checked. onInterceptTouchEvent records where each gesture starts and takes over a downward drag
 * only once the content is at its top. onTouchEvent then sizes the header from the drag and, on
 * release, either collapses it or holds it at threshold and calls onRefresh. The refreshing flag
 * blocks new pulls until refreshFinish collapses the header.
 */
package com.belnotia.saas.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.saas.R;

/**
 * 下拉刷新：头部在第0个，布局里的内容在第1个
 */
public class XRefreshLayout extends LinearLayout {

    private TextView header;
    private int threshold;
    private int touchSlop;
    private float downY;
    private boolean refreshing;
    private OnPullListener listener;

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        threshold = getResources().getDimensionPixelSize(R.dimen.dp_50);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnPullListener(OnPullListener listener) {
        this.listener = listener;
    }

    //刷新结束，收起头部
    public void refreshFinish(int state) {
        if (refreshing) {
            refreshing = false;
            setHeaderHeight(0);
        }
    }

    //内容到顶再往下拉才拦截
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Child 1 must exist. canScrollVertically(-1) is false only when the content cannot scroll
        // further up, so pulls in the middle of a list stay with the list.
        return !refreshing && ev.getAction() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > touchSlop && !getChildAt(1).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            // While refreshing, touches are declined so the header stays fixed at threshold
            // height.
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The header grows by half the finger distance and never goes negative. With a
                // 150px threshold, a 200px drag gives a 100px header and the pull text, while a
                // 320px drag gives 160px and the release text.
                int height = (int) Math.max(0, (ev.getY() - downY) / 2);
                header.setText(height < threshold ? "下拉刷新" : "松开刷新");
                setHeaderHeight(height);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The decision reads the height left by the last move, so a drag of exactly twice
                // the threshold starts a refresh.
                if (header.getLayoutParams().height < threshold) {
                    setHeaderHeight(0);
                } else {
                    refreshing = true;
                    header.setText("正在刷新...");
                    setHeaderHeight(threshold);
                    // listener must be set before the first completed pull, and the header stays
                    // at threshold until refreshFinish runs.
                    listener.onRefresh(this);
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void setHeaderHeight(int height) {
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    public interface OnPullListener {
        void onRefresh(XRefreshLayout pullLayout);

        void onLoadMore(XRefreshLayout pullLayout);
    }
}
