/*
 * Shows a paged list of point records with a back button and a fixed title. Each page is fetched
 * through PointEntity.getPointList and handed to IntegrateRecordListCallBack. isRefreshEnabled
 * reports refresh as disabled to the base fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.PointEntity;
import com.fenrenix.cheese.ui.apt.IntegrateRecordAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

public class IntegrateRecordFgm extends BaseRecyclerViewFragment<Card>{

    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    public static IntegrateRecordFgm newInstance(){
       return new IntegrateRecordFgm();
    }

    @Override
    protected void setupRecyclerView() {
        setLeftBackButton(new IntegrateRecordCloseClickListener(this));
        setTitleText("收支记录");
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new IntegrateRecordAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int pageIndex, int loadMode, LoadCallback callback) {
        // No type or id is sent, only the page index and the view for the load mode; the page
        // index also goes to the callback.
        PointEntity.getPointList(getBaseActivity(), pageIndex, getViewByMode(loadMode), new IntegrateRecordListCallBack(this, callback, pageIndex));
    }

    @Override
    protected Object getEmptyHint() {
        return "暂无收支记录，快去做任务吧！！！";
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
