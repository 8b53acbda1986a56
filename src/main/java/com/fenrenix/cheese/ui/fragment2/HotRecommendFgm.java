/*
 * Shows a paged list of recommended books for one section, with a back button and the section's
 * name as the title. onCreate reads the section from the arguments set by newInstance.
 * setupRecyclerView finishes the host activity when the section is empty. loadData asks
 * Section.getRecommendSectionMoreBook for each page and hands the results to
 * HotRecommendListCallBack.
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

public class HotRecommendFgm extends BaseRecyclerViewFragment<BookEntity> {

    public final static String sectionKey = "section";

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    private Section section = null;

    public static HotRecommendFgm newInstance(Section section){
        HotRecommendFgm fgm = new HotRecommendFgm();
        Bundle bundle = new Bundle();
        bundle.putSerializable(sectionKey, section);
        fgm.setArguments(bundle);
        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments from newInstance; a missing key yields null, which setupRecyclerView
        // then checks with StringUtil.isEmpty.
        section = (Section)getArguments().getSerializable(sectionKey);
    }

    @Override
    protected void setupRecyclerView() {
        if(StringUtil.isEmpty(section)){
            DebugToast.showToast("没有更多推荐！！");
            getBaseActivity().finish();
        } else {
            setLeftBackButton(new HotRecommendCloseClickListener(this));
            setTitleText(section.name);
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new HotRecommendAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int pageIndex, int loadMode, LoadCallback callback) {
        // Sends the page index, the section id and the section's book id with a fixed 0 argument,
        // plus the view chosen for the load mode.
        Section.getRecommendSectionMoreBook(getBaseActivity(), pageIndex, section.id, section.getBookId(), 0, getViewByMode(loadMode), new HotRecommendListCallBack(this, callback, pageIndex));
    }

    @Override
    protected Object getEmptyHint() {
        return "暂无推荐！！！";
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
    }
}
