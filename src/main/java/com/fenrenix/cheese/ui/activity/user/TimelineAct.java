package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.TimelineMapEntity;
import com.fenrenix.cheese.entity.TimelineNewEntity;
import com.fenrenix.cheese.event.DelTimelineEvent;
import com.fenrenix.cheese.event.LongCmtEvent;
import com.fenrenix.cheese.event.TimelineResetEvent;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.TimelineAdapter;
import com.fenrenix.cheese.ui.adapter.timeline.TimelineListAdapter;

import java.util.List;

/**
 * 我的动态列表
 */
public class TimelineAct extends BaseListViewAct<TimelineNewEntity>
{

    private boolean firstLoad = true;
    @Override
    protected void loadData(final int page, final BaseListViewAct.ListDataCallback callback)
    {
        // Page 1 loads from stamp 0; later pages pass the ct of the last loaded item, so each page
        // continues after the previous one.
        long lastStamp = page > 1 ? getItem(getCount() - 1).ct : 0L;

        TimelineMapEntity.getMyTimeLine(getRootActivity(), lastStamp, true, new MyTimelineLoadCallback(this,page,callback));
    }

    public void onEventMainThread(LongCmtEvent event)
    {
        onRefresh();
    }
    
    public void onEventMainThread(TimelineResetEvent event)
    {
        onRefresh();
    }
    

    /**
     * 从列表中移除被删除的动态
     */
    public void onEventMainThread(DelTimelineEvent event)
    {
        // Removes at most one item, the first whose id matches; the loop stops right after the
        // removal.
        final String tId = event.tId;
        
        final List<TimelineNewEntity> list = getData();
        
        if(list.size() > 0)
        {
            for(TimelineNewEntity mytimeline : list)
            {
                if(mytimeline.id.equals(tId))
                {
                    // This item is the last one, so the empty view is shown as it is removed.
                    if(list.size() == 1)
                    {
                        setTranslucentStatus(true);
                    }
                    removeItem(mytimeline);
                    return;
                }
            }
        }
    }

    @Override
    protected TimelineAdapter createAdapter() {
        return new TimelineListAdapter(getRootActivity());
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.fgm_home_friend_navigation_1);

        setLeftBackButton(new TimelineBackListener(this));
        
        setRightSendTimelineButton(new TimelineRightButtonListener(this));
    }

    @Override
    protected void initContentView() {

    }

    @Override
    public String getEmptyText()
    {
        return "你还没有动态";
    }
}
