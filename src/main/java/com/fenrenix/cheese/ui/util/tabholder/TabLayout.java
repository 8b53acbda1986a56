package com.fenrenix.cheese.ui.util.tabholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable strip of tab views with a line under the selected one. A ViewPager given to
 * setupWithViewPager moves the line as it scrolls and selects the tab of its page.
 */
public class TabLayout extends HorizontalScrollView {

    private static final int ANIMATION_DURATION = 300;

    final TabIndicator tabIndicator;
    private final List<Tab> tabs = new ArrayList<Tab>();
    /**
     * May consume a tab click by returning true; otherwise the clicked tab is selected.
     */
    OnTabClickListener onTabClickListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabIndicator = new TabIndicator(context);
        addView(tabIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    static float lerp(int from, int to, float fraction) {
        return from + (to - from) * fraction;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    public void addTab(View customView) {
        Tab tab = new Tab(this, tabs.size());
        tabs.add(tab);
        TabView tabView = new TabView(getContext(), tab);
        tabView.addView(customView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabView.setTag(String.valueOf(tab.position));
        tabView.setOnClickListener(new TabClickListener(this));
        tabIndicator.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void removeAllTabs() {
        tabs.clear();
        tabIndicator.removeAllViews();
    }

    public Tab getTabAt(int position) {
        return tabs.get(position);
    }

    /**
     * Places the line between tab position and the next one, offset 0..1, as the pager scrolls.
     */
    void setScrollPosition(int position, float offset) {
        tabIndicator.selectedPosition = position;
        tabIndicator.selectionOffset = offset;
        View tab = tabIndicator.getChildAt(position);
        View next = tabIndicator.getChildAt(position + 1);
        if (tab == null) {
            return;
        }
        int left = tab.getLeft();
        int right = tab.getRight();
        if (next != null) {
            left = (int) lerp(left, next.getLeft(), offset);
            right = (int) lerp(right, next.getRight(), offset);
        }
        tabIndicator.setIndicatorPosition(left, right);
        scrollTo(scrollXFor(left, right), 0);
    }

    void selectTab(Tab tab) {
        for (int i = 0; i < tabIndicator.getChildCount(); i++) {
            tabIndicator.getChildAt(i).setSelected(i == tab.position);
        }
        View target = tabIndicator.getChildAt(tab.position);
        IndicatorAnimation indicatorAnimation = new IndicatorAnimation(tabIndicator, tabIndicator.indicatorLeft,
                target.getLeft(), tabIndicator.indicatorRight, target.getRight());
        indicatorAnimation.setDuration(ANIMATION_DURATION);
        indicatorAnimation.setAnimationListener(new IndicatorAnimationListener(tabIndicator, tab.position));
        tabIndicator.startAnimation(indicatorAnimation);
        ScrollAnimation scrollAnimation = new ScrollAnimation(this, getScrollX(), scrollXFor(target.getLeft(), target.getRight()));
        scrollAnimation.setDuration(ANIMATION_DURATION);
        startAnimation(scrollAnimation);
    }

    /**
     * Scroll that centres the span [left, right] in the strip.
     */
    private int scrollXFor(int left, int right) {
        return (left + right) / 2 - getWidth() / 2;
    }

    public interface OnTabClickListener {
        boolean onTabClick(int position);
    }

    public static class Tab {
        final TabLayout parent;
        final int position;

        Tab(TabLayout parent, int position) {
            this.parent = parent;
            this.position = position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    static class TabView extends FrameLayout {
        private final Tab tab;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
        }

        Tab getTab() {
            return tab;
        }
    }

    /**
     * Holds the tab views and draws the line under [indicatorLeft, indicatorRight].
     */
    static class TabIndicator extends LinearLayout {
        int selectedPosition;
        float selectionOffset;
        int indicatorLeft;
        int indicatorRight;
        private final Paint paint = new Paint();
        private final int indicatorHeight;

        TabIndicator(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(0xFFFF9800);
            indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        }

        void setIndicatorPosition(int left, int right) {
            indicatorLeft = left;
            indicatorRight = right;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (indicatorRight > indicatorLeft) {
                canvas.drawRect(indicatorLeft, getHeight() - indicatorHeight, indicatorRight, getHeight(), paint);
            }
        }
    }
}
