/*
 * Shows the paged rank list of one Section, with a keyword search bar. newInstance puts the
 * section in the arguments, onCreate reads it back and finishes the host when it is empty, and
 * setupRecyclerView and loadData skip their work in that case. Each load calls Rank.getRankList
 * with the section id and the current keyword, and RankMoreCallBack delivers the result to the
 * adapter. The search button, text watcher and back button are wired to helper listeners built on
 * this fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Rank;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.apt.RankMoreAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public class RankMoreFgm extends BaseRecyclerViewFragment<Rank> {
    public static final String ARG_SECTION = "section";

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    @Bind(R.id.common_search_ed)
    EditText fgm_rank_more_search_ed;
    @Bind(R.id.common_search_btn)
    TextView fgm_rank_more_search_btn;

    private Section section;
    /**
     * Sent with every getRankList call; package-private, so other classes in this package can read
     * or set it.
     */
    String keyword = "";

    public static RankMoreFgm newInstance(Section s) {
        RankMoreFgm fragment = new RankMoreFgm();

        Bundle args = new Bundle();
        args.putSerializable(ARG_SECTION, s);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_rank_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        section = (Section) getArguments().getSerializable(ARG_SECTION);

        // finish() does not stop this fragment's later calls here, which is why setupRecyclerView
        // and loadData repeat the empty check.
        if (StringUtil.isEmpty(section)) {
            DebugToast.showToast("没有该模块！！");
            getHostActivity().finish();
            return;
        }
    }

    @Override
    protected void setupRecyclerView() {
        if (StringUtil.isEmpty(section)) {
            return;
        }
        setLeftBackButton(new RankMoreBackListener(this));
        setTitleText(section.name);

    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new RankMoreAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int page, int mode, LoadCallback adapter) {
        if (StringUtil.isEmpty(section)) {
            return;
        }
        // page goes both to the request and to RankMoreCallBack, so the result is filed under the
        // page that was asked for.
        Rank.getRankList(getBaseActivity(), page, section.id, keyword, getViewByMode(mode), new RankMoreCallBack(this, adapter, page));
    }

    @Override
    protected Object getEmptyHint() {
        return "没有搜索到相关内容";
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
        fgm_rank_more_search_ed.setHint("输入关键字");
        fgm_rank_more_search_btn.setOnClickListener(new RankMoreSearchClickListener(this));

        fgm_rank_more_search_ed.addTextChangedListener(new RankMoreTextWatcher(this));
    }


}
