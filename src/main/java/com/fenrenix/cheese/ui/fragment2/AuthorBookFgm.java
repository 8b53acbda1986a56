/*
 * Shows one author's books as a paged recycler list built on BaseRecyclerViewFragment. newInstance
 * packs the author and a sort mode into the arguments, and onCreate reads them back into fields.
 * The base class then calls loadData with a page and page size. That request goes to
 * Author.getAuthorBookList with the author's id and the sort, and its result reaches
 * AuthorBookCallback together with the requested page. Rows are drawn by HotRecommendAdp.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.apt.HotRecommendAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

/**
 * 作者图书列表界面
 */
public class AuthorBookFgm extends BaseRecyclerViewFragment<BookEntity> {

    public static final String ARG_AUTHOR = "author";   //传递的参数
    public static final String ARG_SORT = "sort";       //传递的参数

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    private Author author;     //作者信息
    private int sort;           //排序方式

    /**
     * Creating the fragment any other way leaves the arguments null, and onCreate then fails when
     * it reads them.
     */
    public static AuthorBookFgm newInstance(Author author, int sort) {
        AuthorBookFgm fgm = new AuthorBookFgm();
        Bundle b = new Bundle();
        b.putSerializable(ARG_AUTHOR, author);
        b.putInt(ARG_SORT, sort);
        fgm.setArguments(b);
        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        author = (Author) getArguments().getSerializable(ARG_AUTHOR);
        // Sort falls back to 1 when the argument is absent.
        sort = getArguments().getInt(ARG_SORT, 1);
    }

    @Override
    protected void setupRecyclerView() {
        initListView();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new HotRecommendAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int currentPage, int pageSize, LoadCallback callback) {
        // author.id is read directly, so the author passed to newInstance must not be null;
        // getViewByMode adjusts the page size before the request.
        Author.getAuthorBookList(getBaseActivity(), currentPage, author.id, sort, getViewByMode(pageSize), new AuthorBookCallback(this, callback, currentPage));
    }

    @Override
    protected Object getEmptyHint() {
        // Text the base class shows when the list comes back empty.
        return "暂无相关图书！！！";
    }

    @Override
    public void initViews() {
        // Only this view's visibility is changed here; the list itself is set up through
        // setupRecyclerView.
        base_fgm_line.setVisibility(View.VISIBLE);
    }

}
