/*
 * Shows the points screen: a toolbar with a back button, a title and a right button, plus a score
 * area and a task area. The task list is loaded by IntegrateTaskEntity.getTaskList and handed to
 * IntegrateSystemTaskCallBack. The fragment is its own click listener for the score layout and the
 * score detail layout. It reacts to IntegrateFinishEvent on the main thread by either reloading or
 * closing.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.IntegrateTaskEntity;
import com.fenrenix.cheese.event.IntegrateFinishEvent;
import com.fenrenix.cheese.ui.act.IntegrateRecordAct;
import com.fenrenix.cheese.ui.base.BaseFragment;

public class IntegrateSystemFgm extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.fgm_integrate_score_layout)
    LinearLayout fgm_integrate_score_layout;

    @Bind(R.id.fgm_integrate_score_num)
    TextView fgm_integrate_score_num;

    @Bind(R.id.fgm_integrate_score_detail_layout)
    RelativeLayout fgm_integrate_score_detail_layout;

    @Bind(R.id.fgm_integrate_task_layout)
    LinearLayout fgm_integrate_task_layout;

    @Bind(R.id.common_loading_layout)
    LinearLayout loadingLayout;

    public static IntegrateSystemFgm newInstance() {
        return new IntegrateSystemFgm();
    }

    @Override
    public void initViews() {
        fgm_integrate_score_layout.setOnClickListener(this);
        fgm_integrate_score_detail_layout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_integrate_system;
    }

    @Override
    public void initViews(View v) {
        initToolbar();
    }

    @Override
    public void loadData() {
        // The loading layout goes to the request along with the activity; this class never shows
        // or hides it itself.
        IntegrateTaskEntity.getTaskList(getBaseActivity(), loadingLayout, new IntegrateSystemTaskCallBack(this));
    }

    private void initToolbar(){
        setLeftBackButton(new IntegrateSystemCloseClickListener(this));
        setTitleText("奶酪工坊");
        setRightButton(R.string.fgm_integrate_shop, new IntegrateSystemCreditClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Both registered views open IntegrateRecordAct in the same way; any other id does
        // nothing.
        switch (v.getId()){
            case R.id.fgm_integrate_score_layout:
                Intent it = new Intent(getBaseActivity().getApplicationContext(), IntegrateRecordAct.class);
                startActivity(it);
                break;
            case R.id.fgm_integrate_score_detail_layout:
                Intent itDetail = new Intent(getBaseActivity().getApplicationContext(), IntegrateRecordAct.class);
                startActivity(itDetail);
                break;
        }
    }

    /**
     * When signFinish is set, the task list is fetched again through loadData; otherwise the host
     * activity is closed.
     */
    public void onEventMainThread(IntegrateFinishEvent event){
        if(event.signFinish){
            loadData();
        } else {
            getBaseActivity().finish();
        }
    }
}
