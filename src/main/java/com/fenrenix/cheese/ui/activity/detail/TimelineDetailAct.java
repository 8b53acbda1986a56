package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.TimelineApi;
import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.TimelineDetailEntity;
import com.fenrenix.cheese.entity.TimelineNewEntity;
import com.fenrenix.cheese.event.CmtEditEvent;
import com.fenrenix.cheese.event.TimelineResetEvent;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.TimelineAdapter;
import com.fenrenix.cheese.ui.adapter.TimelineCmtAdapter;
import com.fenrenix.cheese.ui.commonview.CmtHeaderView;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.DebugToast;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class TimelineDetailAct extends BaseListViewAct<BookCmt> implements View.OnClickListener {

    public static final String TIMELINE_DETAIL_TIMELINE = "timeline-detail-timeline";

    TimelineNewEntity       timeline;
    CmtHeaderView           cmtHeaderView;

    /**
     * A finished comment edit reloads the list so the new comment shows.
     */
    public void onEventMainThread(CmtEditEvent event) {
        onRefresh();
    }


    @Override
    protected void initContentView() {
        setContentBackgroundColor(0xFFF6F9FA);

        // Falls back to an empty entity when the extra is absent; the id check below then closes
        // the screen.
        timeline = getIntentExtra(TIMELINE_DETAIL_TIMELINE, new TimelineNewEntity());

        // A push payload under "ex" replaces the passed timeline; only its id comes from
        // "mpush_msg_id".
        HashMap map = getIntentExtra("ex", new HashMap());
        if (map != null && map.size() > 0) {
            String msg_id = (String) map.get("mpush_msg_id");

            timeline = new TimelineNewEntity();
            timeline.id = msg_id;
        }

        // Without an id nothing can be loaded, so the screen closes. The comment layout and header
        // view are set up only when there is an id.
        if (timeline == null || StringUtil.isEmpty(timeline.id)) {
            DebugToast.show("没有此时光流详情");
            finish();
        } else {
            LinearLayout layoutComment = (LinearLayout) findViewById(R.id.act_timeline_detail_cmt_layout);
            layoutComment.setOnClickListener(this);

            initBottomBar();

            cmtHeaderView = new CmtHeaderView(getRootActivity(),null);
            
            addHeaderViewWithData(cmtHeaderView.createView(null, null), null, false);
        }
    }


    @Override
    protected void initViews() {
        setTitleText("评论");

        setLeftBackButton(new TimelineDetailBackListener(this));
    }

    /**
     * 类型 1、2、3 不设置底部栏目
     */
    private void initBottomBar() 
    {
        if(timeline.tp != 1 && timeline.tp != 2 && timeline.tp != 3)
        {
            View likeLayout = findViewById(R.id.act_timeline_detail_like_layout);
            likeLayout.setVisibility(View.VISIBLE);
            likeLayout.setOnClickListener(new TimelineDetailBarListener(this));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_timeline_detail;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Comments arrive as one page; paging is off.
        return false;
    }

    @Override
    protected TimelineAdapter createAdapter() {
        return new TimelineCmtAdapter(timeline.id, getRootActivity().getApplicationContext());
    }

    @Override
    protected void loadData(final int page, final BaseListViewAct.ListDataCallback callback) {

        // The header is bound only when ct is non-zero.
        if (timeline.ct != 0L) {
            cmtHeaderView.bind(timeline);
        }
        TimelineDetailEntity.getTimelineDetail(this, timeline.id, page, new TimelineDetailLoadCallback(this, callback, page));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        case R.id.act_timeline_detail_cmt_layout:
            Intent intent = new Intent(getApplicationContext(), CmtEditAct.class);
            intent.putExtra("cmtedit-timeline-id", timeline.id);
            startActivity(intent);

            break;
        default:
            break;
        }
    }

    @Override
    public void finish() {
        // A positive tp posts a TimelineResetEvent with the current entity, which makes
        // TimelineAct refresh; finishWithoutReset skips this.
        if(timeline.tp > 0)
        {
            TimelineResetEvent event = new TimelineResetEvent();
            event.timelineNewEntity = timeline;
            EventBus.getDefault().post(event);
        }
        
        super.finish();
    }
    
    public void finishWithoutReset()
    {    
        super.finish();
    }
 
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back goes through finish() so the reset event still fires; returning true consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
              finish();
              
              return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final void like() {
        TimelineApi.getInstance().likeTimeline(this, timeline.id, new TimelineLikeCallback(this));
    }

    final void unlike() {
        TimelineApi.getInstance().unlikeTimeline(this, timeline.id, new TimelineUnlikeCallback(this));
    }

  
}
