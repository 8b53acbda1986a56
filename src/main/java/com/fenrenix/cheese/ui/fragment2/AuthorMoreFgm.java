/*
 * Shows a paged, searchable list of authors for one section. newInstance stores the Section in the
 * arguments and onCreate reads it back. setupRecyclerView then either closes the screen when the
 * section is missing or sets the back button and the title. initViews attaches search listeners
 * that hold this fragment. loadData sends section.id, the current keyword and the page to
 * Author.getAuthorList, and AuthorListCallBack receives the result with the page number.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.apt.AuthorMoreAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 作者更多界面
 */
public class AuthorMoreFgm extends BaseRecyclerViewFragment<Author> {

    public static final String ARG_SECTION = "section";

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;
    @Bind(R.id.common_search_ed)
    EditText fgm_rank_more_search_ed;              //搜索内容
    @Bind(R.id.common_search_btn)
    TextView fgm_rank_more_search_btn;             //搜索

    private Section section;                        //对应的模块
    /**
     * Package-private and read on every loadData call, so a change takes effect at the next load.
     */
    String keyword = "";                            //搜索关键字

    public static AuthorMoreFgm newInstance(Section section) {
        AuthorMoreFgm fgm = new AuthorMoreFgm();
        Bundle b = new Bundle();
        b.putSerializable(ARG_SECTION, section);
        fgm.setArguments(b);
        return fgm;
    }

    @Override
    protected int getLayoutId() {
        // Uses the fgm_rank_more layout, which must contain the base line and the common search
        // box and button that the binder requires.
        return R.layout.fgm_rank_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        section = (Section) getArguments().getSerializable(ARG_SECTION);
    }

    @Override
    protected void setupRecyclerView() {
        // A missing section shows a toast and finishes the host activity instead of building a
        // titled screen.
        if (StringUtil.isEmpty(section)) {
            DebugToast.showToast("没有该模块！！");
            getBaseActivity().finish();
        } else {
            setLeftBackButton(new AuthorMoreBackClickListener(this));
            // The section's name becomes the screen title.
            setTitleText(section.name);
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new AuthorMoreAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int currentPage, int pageSize, LoadCallback callback) {
        // section.id is read directly, so a section must have been passed to newInstance.
        Author.getAuthorList(getBaseActivity(), currentPage, section.id, keyword, getViewByMode(pageSize), new AuthorListCallBack(this, callback, currentPage));
    }

    @Override
    protected Object getEmptyHint() {
        return "没有搜索到相关内容";
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);

        // Only the hint is set here; the search box starts with no text.
        fgm_rank_more_search_ed.setHint("作者");
        fgm_rank_more_search_btn.setOnClickListener(new AuthorMoreSearchClickListener(this));
        // Both the button click and each text change are routed to listeners that receive this
        // fragment.
        fgm_rank_more_search_ed.addTextChangedListener(new AuthorMoreTextWatcher(this));
    }

}
