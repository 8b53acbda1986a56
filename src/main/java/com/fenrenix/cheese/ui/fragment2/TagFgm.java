/*
 * Lists books for one tag. newInstance stores the tag string in the arguments and onCreate reads
 * it. setupRecyclerView finishes the activity with a toast when the tag is empty, and otherwise
 * sets the back button and uses the tag as title. Each page comes from Section.getTagBook and
 * reaches a HotRecommendAdp through TagFgmSectionCallback.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.apt.HotRecommendAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public class TagFgm extends BaseRecyclerViewFragment<BookEntity> {

    public static final String ARG_TAG = "tag";

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    private String tag;


    public static TagFgm newInstance(String tag){
        TagFgm fragment = new TagFgm();

        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tag = getArguments().getString(ARG_TAG);

    }

    @Override
    protected void setupRecyclerView() {

        // The tag is checked here, not in onCreate, and loadData does not check it again.
        if (StringUtil.isEmpty(tag)) {
            DebugToast.showToast("没有相关图书！！");
            getBaseActivity().finish();
            return;
        }

        setLeftBackButton(new TagFgmBackListener(this));
        setTitleText(tag);

    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new HotRecommendAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int page, int mode, LoadCallback adapter) {
        // page is given both to the request and to the callback, so results are filed under the
        // page that was asked for.
        Section.getTagBook(getBaseActivity(), page, tag, getViewByMode(mode), new TagFgmSectionCallback(this, adapter, page));
    }

    @Override
    protected Object getEmptyHint() {
        return "暂无相关图书！！！";
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
    }

}
