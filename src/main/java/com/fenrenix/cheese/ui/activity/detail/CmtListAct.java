/*
 * Paged comment list for one book. The book id comes from the extras, from an "ex" map extra, or
 * from the intent's data URI. Page 1 loads with a dialog on open and without one on swipe refresh,
 * while further pages come through CmtListLoadMoreListener. Comments posted elsewhere arrive as
 * CmtEditEvent and are put at the top, and in that case the back key returns RESULT_OK to the
 * caller.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.CmtEditEvent;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.detail.DetailCommentAdapter;
import com.fenrenix.cheese.ui.util.widget.XListView;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmtListAct extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, DetailCommentAdapter.UserClickListener {

    public static final String BOOK_ID_EXTRA = "cmtlist-intent";
    public static final String BOOK_NAME_EXTRA = "cmtlist-bookname-intent";
    public static final String CMT_TITLE_EXTRA = "cmtlist-cmttitle-intent";
    public static final String SHOW_BOOK_EXTRA = "show_book";

    SwipeRefreshLayout refreshLayout;
    private XListView listView;
    View headerView;
    TextView emptyText;
    private LinearLayout addButtonLayout;
    DetailCommentAdapter adapter;
    String bookId;
    private String bookName;
    private String cmtTitle;
    int loadedPage;
    private boolean showBook; //是否显示查看全书快捷操作，默认false
    /**
     * Set once a CmtEditEvent adds a comment; onKeyDown reads it to report RESULT_OK.
     */
    boolean hasNewComment = false; //是否有新评论


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookId = getIntentExtra(BOOK_ID_EXTRA, "");
        bookName = getIntentExtra(BOOK_NAME_EXTRA, "");
        cmtTitle = getIntentExtra(CMT_TITLE_EXTRA, "");
        showBook = getIntentExtra(SHOW_BOOK_EXTRA, false);

        //网址规范参数获取
        String scheme = getIntent().getScheme();
        HashMap<String, String> exMap = getIntentExtra("ex", new HashMap<String, String>());

        // A non-empty ex map overrides bookId and cmtTitle from the extras; a key missing from the
        // map sets that field to null.
        if (exMap != null && exMap.size() > 0) {
            bookId = exMap.get(BOOK_ID_EXTRA);
            cmtTitle = exMap.get(CMT_TITLE_EXTRA);
        } else if (!StringUtil.isEmpty(scheme)) {
            String dataString = getIntent().getDataString();
            dataString = dataString.replace(scheme + "://", "");
            String[] dataStringArr = dataString.split("&");
            bookId = dataStringArr[0];
            String extraPart = dataStringArr.length > 1 ? dataStringArr[1] : "";
        }


        if (StringUtil.isEmpty(bookId)) {
            DebugToast.showToast("无法查看所有评论");
            finish();
        }

        setContentView(R.layout.act_cmt_list);

        //加载评论
        loadComments(1, true);
    }


    @Override
    protected void initViews() {
        setTitleText("所有评论");
        setLeftBackButton(new CmtListBackListener(this));

        // The shortcut to the book's detail screen appears only when the show_book extra is true;
        // it defaults to false.
        if (showBook) {
            setRightTextButton(R.string.look_book, new OpenBookDetailListener(this));
        }

    }

    public void onEventMainThread(CmtEditEvent event) {
        // Only events carrying a comment are shown. The new comment is prepended, so it appears
        // first without a reload.
        if (event.bookCmt != null) {
            hasNewComment = true;
            List<BookCmt> bookCmtList = new ArrayList<BookCmt>();
            bookCmtList.add(event.bookCmt);
            adapter.prependItems(bookCmtList);
        }
    }

    @Override
    protected void initData() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.base_swipe_refresh_widget);
        listView = (XListView) findViewById(R.id.act_cmt_edit_listview);
        emptyText = (TextView) findViewById(R.id.act_cmt_not_have_cmt);
        addButtonLayout = (LinearLayout) findViewById(R.id.act_cmt_add_edit_btn_layout);

        // The title header is added only for a non-empty cmtTitle. Because it is passed false for
        // selectable, it does not respond as a list item.
        if (!StringUtil.isEmpty(cmtTitle)) {
            headerView = View.inflate(getApplicationContext(), R.layout.item_cmt_list_title, null);
            TextView titleText = (TextView) headerView.findViewById(R.id.item_cmt_list_title_txt);
            titleText.setText(cmtTitle);
            listView.addHeaderView(headerView, null, false);
        }

        adapter = new DetailCommentAdapter(this, this.getRootActivity().getBaseContext());
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        emptyText.setOnClickListener(this);
        addButtonLayout.setOnClickListener(this);

        // Refreshing is handled by the SwipeRefreshLayout, so the list's own pull-to-refresh is
        // turned off below and only its load-more is used.
        refreshLayout.setEnabled(true);
        refreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color4);
        refreshLayout.setOnRefreshListener(this);

        listView.setPullLoadEnable(true, new CmtListLoadMoreListener(this));
        listView.setPullRefreshEnable(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, RESULT_OK is set only when a comment was added on this screen; the
        // default back handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasNewComment) {
                setResult(RESULT_OK);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the editor for this book without a preset mention.
            case R.id.act_cmt_add_edit_btn_layout:
                intent = new Intent(getApplicationContext(), CmtEditAct.class);
                intent.putExtra(CmtEditAct.BOOK_ID_EXTRA, bookId);
                intent.putExtra(CmtEditAct.BOOK_NAME_EXTRA, bookName);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    //进入某个用户
    @Override
    public void onUserClick(UserEntity userEntity) {
        // Same editor as the add button, but seeded with the tapped user, whom CmtEditAct inserts
        // as a mention on open.
        Intent intent = new Intent(getApplicationContext(), CmtEditAct.class);
        intent.putExtra(CmtEditAct.BOOK_ID_EXTRA, bookId);
        intent.putExtra(CmtEditAct.BOOK_NAME_EXTRA, bookName);
        intent.putExtra(CmtEditAct.AT_USER_EXTRA, userEntity);
        startActivity(intent);
    }

    /**
     * The requested page goes both to BookCmt.getBookCmt and to the callback; onRefresh always
     * asks for page 1 without a dialog.
     */
    void loadComments(int page, boolean showDialog) {
        BookCmt.getBookCmt(this, page, bookId, showDialog, new BookCmtPageCallBack(this, page));
    }

    @Override
    public void onRefresh() {
        loadComments(1, false);
    }

}
