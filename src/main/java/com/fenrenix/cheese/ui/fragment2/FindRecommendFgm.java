/*
 * Shows recommended books in an expandable list, with pull to refresh and paging by scroll.
 * loadData draws a random offset and fetches the sections. When the list comes to rest on its last
 * row, onScrollStateChanged shows the footer and calls loadMore for the next page. onBooksLoaded
 * then appends any books, records the page and hides the footer. pageIndex, hasMore and
 * loadingMore are shared by these steps, and onRefresh resets the first two before a fresh
 * loadData.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.adapter.find.FindRecommendAdapter;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.XFooterView;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;
import java.util.Random;

/**
 * recommend books
 */
public class FindRecommendFgm extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    @Bind(R.id.fgm_find_recommend_expandable)
    ExpandableListView  mListView;
    @Bind(R.id.common_loading_layout)
    LinearLayout        loadingLayout;
    @Bind(R.id.base_swipe_refresh_widget)
    SwipeRefreshLayout  refreshWidget;

    public static final int TYPE_FIRST      = 1;
    public static final int TYPE_SECOND     = 2;
    public static final int TYPE_THIRD      = 3;

    FindRecommendAdapter    adapter;
    private LinearLayout    footerContainer;
    private XFooterView     footerView;
    /**
     * The last page that arrived. It starts at 1, so the first load more asks for page 2.
     */
    private int             pageIndex       = 1;
    /**
     * Turns false once a page arrives whose size is not 20, and stays false until onRefresh.
     */
    private boolean         hasMore         = true;
    /**
     * Set while a load more is in flight, so a second stop at the bottom sends nothing.
     */
    private boolean         loadingMore;

    /**
     * Drawn anew on each loadData and reused by every loadMore, so later pages are asked for with
     * the same offset as the sections they extend.
     */
    private int             randomOffset    = 0;

    public static FindRecommendFgm newInstance() {
        return new FindRecommendFgm();
    }

    @Override
    public void initViews(View rootView) {
        loadingLayout.setVisibility(View.VISIBLE);

        mListView.setGroupIndicator(null);// 去掉九宫格图片
        adapter = new FindRecommendAdapter(getBaseActivity().getBaseContext());
        mListView.setAdapter(adapter);

        // Makes the footer fill its container and centres it there.
        LinearLayout.LayoutParams textPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        textPara.gravity = Gravity.CENTER;

        // 创建footer
        footerView = new XFooterView(getBaseActivity().getBaseContext());
        footerContainer = new LinearLayout(getBaseActivity().getApplicationContext());
        footerContainer.addView(footerView, textPara);
        // Added as a non-selectable footer, so it counts in view.getCount() and is the last row
        // onScrollStateChanged waits for.
        mListView.addFooterView(footerContainer, null, false);
        showFooter(false);

        refreshWidget.setEnabled(true);
        refreshWidget.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2,
                R.color.refresh_color3, R.color.refresh_color4);
        refreshWidget.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        mListView.setOnGroupClickListener(new FindRecommendGroupClickListener(this));
        mListView.setOnScrollListener(this);
    }

    @Override
    public void loadData() {
        // 产生随机数
        randomOffset = Math.abs(new Random().nextInt()) % 100;
        Section.getRecommendSection(getBaseActivity(), randomOffset, null, new FindRecommendSectionCallBack(this));
    }

    /**
     * Nothing is sent, and loadingMore stays false, when the adapter reports no last section id.
     * Otherwise that id goes with the page number and the saved randomOffset.
     */
    public void loadMore(int page, int size) {
        // 加载更多书籍
        if (!StringUtil.isEmpty(adapter.getLastSectionId())) {
            loadingMore = true;
            Section.getRecommendSectionMoreBook(getBaseActivity(), page, adapter.getLastSectionId(), "", randomOffset, null,
                    new FindRecommendLoadCallBack(this, page));
        }
    }

    public void onBooksLoaded(List<BookEntity> books, int action) {
        // Cleared first, whatever arrives, so paging can start again even after an empty page.
        loadingMore = false;
        if (!StringUtil.isEmpty(books)) {
            // action becomes pageIndex, so if it is 2 the next scroll asks for page 3. An empty
            // list leaves pageIndex and hasMore unchanged.
            pageIndex = action;
            // 返回的数据和设置的一样长,则表示还有更多内容
            if (books.size() != 20) {
                hasMore = false;
            }
            adapter.appendBooks(books);
            showFooter(false);
        }
        showFooter(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_find_recommend;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the footer keeps its height when hidden. Any exception,
     * such as footerView still being null before initViews(View) has run, is caught and printed
     * instead of thrown.
     */
    public void showFooter(boolean isShow) {
        // 设置网布上拉视图显示与否状态
        try {
            ((RelativeLayout) footerView.findViewById(R.id.pull_footer)).setVisibility(isShow ? View.VISIBLE
                    : View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This fires only when the list stops scrolling, the last row, which counts the footer, is
        // visible, hasMore is still true and no load more is in flight. The page moves on only
        // when a page arrives.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && hasMore && !loadingMore) {
            showFooter(true);
            loadMore(pageIndex + 1, 2);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex and hasMore makes paging start again from page 2 once the new
        // sections load.
        pageIndex = 1;
        hasMore = true;
        loadData();
    }

}
