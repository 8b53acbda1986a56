/*
 * Lists the books of one ranking in a chosen sort order. newInstance puts the rank and sort into
 * arguments, and onCreate reads them back. setupRecyclerView uses the rank name for the title, and
 * loadData asks for each page by number, rank id and sort.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Rank;
import com.fenrenix.cheese.ui.apt.HotRecommendAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 书籍排行榜
 */
public class RankBookFgm extends BaseRecyclerViewFragment<BookEntity> {
	public static final String RANK_ARG = "rank";
	public static final String SORT_ARG = "sort";

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

	private Rank rank;
	private int sort;// 排序方式

	public static RankBookFgm newInstance(Rank rank, int sort) {
		RankBookFgm fgm = new RankBookFgm();

		Bundle data = new Bundle();
		data.putSerializable(RANK_ARG, rank);
		data.putInt(SORT_ARG, sort);
		fgm.setArguments(data);

		return fgm;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rank = (Rank) getArguments().getSerializable(RANK_ARG);
        // The sort defaults to 1 when the argument is missing.
        sort = getArguments().getInt(SORT_ARG, 1);

        // A missing rank shows a toast and closes the host activity, if the fragment is attached
        // to one.
        if (StringUtil.isEmpty(rank)){
            DebugToast.showToast("暂无此排行榜");
            if(getActivity() != null){
                getActivity().finish();
            }
        }
    }

    @Override
    protected void setupRecyclerView() {
        /*点击返回的事件*/
        setLeftBackButton(new RankBookBackListener(this));
        setTitleText(rank.name);

    }

    @Override
    protected void loadData(int page, int mode, LoadCallback callback) {
        // Unlike the timeline in OtherFgm, this list is paged by plain page number, and
        // RankBookCallBack gets that page back.
        Rank.getRankBookList(getBaseActivity(), page, rank.id, sort, getViewByMode(mode), new RankBookCallBack(this,callback,page));
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new HotRecommendAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected Object getEmptyHint() {
        return "暂无相关图书！！！";
    }
}
