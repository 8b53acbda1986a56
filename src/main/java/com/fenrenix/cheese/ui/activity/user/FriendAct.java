/*
 * Shows two tabs of friend lists for one user, fans first and attention second, each titled with
 * its count. The user id and both counts come from the intent; an empty id falls back to
 * AppPrefs.getAuthToken(). onCreate sets the layout, builds the tabs and writes the titles, and
 * each later FriendNumEvent updates a count and rewrites both titles through refreshTabTitles.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.event.FriendNumEvent;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.home.friend.FriendListFgm;
import com.fenrenix.cheese.ui.util.widget.Tabbar;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendAct extends BaseFragmentActivity
{
    public static final String OTHER_ID_KEY = "friend-otherid";
    
    public static final String ATTENTION_NUM_KEY = "attention_num";
    
    public static final String FANS_NUM_KEY = "fans_num";
    
    private Tabbar tabbar;
    
    private String otherUserId;
    
    /**
     * Count shown after the attention tab title; starts from the intent extra, default 0, and
     * changes only through updateFriendNum.
     */
    private int attentionNum;
    
    /**
     * Count shown after the fans tab title; starts from the intent extra, default 0, and only a
     * positive showNum in updateFriendNum replaces it.
     */
    private int fansNum;
    
    /**
     * Label of the fans tab, captured by createTabView; refreshTabTitles writes to it, so it stays
     * null until initTabs has run.
     */
    private TextView fansTabView;
    
    private TextView attentionTabView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // An empty id here makes initTabs list the friends of the auth-token user instead.
        otherUserId = getIntentExtra(OTHER_ID_KEY, "");
        
        attentionNum = getIntentExtra(ATTENTION_NUM_KEY, 0);
        
        fansNum = getIntentExtra(FANS_NUM_KEY, 0);
        
        setContentView(R.layout.act_friend);
        
        // initTabs dereferences tabbar, which only initData assigns, so initData must already have
        // run; refreshTabTitles then needs both label views that initTabs captures.
        initTabs();
        
        refreshTabTitles();
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        
    }
    
    @Override
    public void onStop()
    {
        super.onStop();
        
    }
    
    @Override
    protected void initViews()
    {
        setTitleText("朋友");
        
        setLeftBackButton(new FriendBackClickListener(this));
        
        setRightSearchButton(new FriendSearchClickListener(this));
    }
    
    @Override
    protected void initData()
    {
        tabbar = (Tabbar)findViewById(R.id.act_friend_tabbar);
        
    }
    
    @Override
    protected void initListeners()
    {
        
    }
    
    int pageCount = 2;
    
    private void initTabs()
    {
        // The fans view takes the left-edge background and the attention view the right-edge one;
        // themeType 1 selects the night_type drawables.
        View view4 = createTabView(R.string.fgm_my_other_tab_4, themeType == 1 ? R.drawable.fgm_night_type_navigation_left_btn
                : R.drawable.fgm_navigation_left_btn);
        
        View view3 = createTabView(R.string.fgm_my_other_tab_3, themeType == 1 ? R.drawable.fgm_night_type_navigation_right_btn
                : R.drawable.fgm_navigation_right_btn);
        
        List<Tabbar.TabItem> tabs = new ArrayList<Tabbar.TabItem>();
        
        // list type 2: fans, list type 1: attention
        tabs.add(new Tabbar.TabItem(view4, FriendListFgm.newInstanceForUser(2, StringUtil.isEmpty(otherUserId) ? AppPrefs
                .getAuthToken() : otherUserId)));
        
        tabs.add(new Tabbar.TabItem(view3, FriendListFgm.newInstanceForUser(1, StringUtil.isEmpty(otherUserId) ? AppPrefs
                .getAuthToken() : otherUserId)));
        
        // Page order follows the list, so the fans page is first and the attention page second.
        tabbar.setTabs(tabs, getSupportFragmentManager());
        
        tabbar.setOnTabPageChangeListener(new FriendTabSelectListener(this));
    }
    
    private View createTabView(int resId, int drawableId)
    {
        View view = View.inflate(getBaseContext(), R.layout.tab_notice_view, null);
        RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.act_notice_navigation_btn_layout);
        TextView btn = (TextView)view.findViewById(R.id.act_notice_navigation_btn);
        btn.setText(resId);
        layout.setBackgroundResource(drawableId);
        // The fans tab is recognised by its string resource; any other resource, here
        // fgm_my_other_tab_3, becomes the attention label.
        if (resId == R.string.fgm_my_other_tab_4)
        {
            fansTabView = btn;
        }
        else
        {
            attentionTabView = btn;
        }
        return view;
    }
    
    private void refreshTabTitles()
    {
        // A count of 0 leaves the bare title; otherwise the count is appended in parentheses, e.g.
        // fansNum 12 gives the fans string followed by "(12)".
        fansTabView.setText(getString(R.string.fgm_my_other_tab_4) + (fansNum == 0 ? "" : "(" + fansNum + ")"));
        attentionTabView.setText(getString(R.string.fgm_my_other_tab_3) + (attentionNum == 0 ? "" : "(" + attentionNum + ")"));
    }
    
    /**
     * Type 1 updates the attention count and any other type the fans count; a non-positive showNum
     * keeps the current value, and the title refresh runs in every case.
     */
    private void updateFriendNum(int type, int showNum, boolean isReducee)
    {
        if (type == 1)
        {
            // A positive showNum replaces the count before the reduce step, e.g. showNum 3 with
            // reduce true leaves 2; showNum 0 with count 5 and reduce true leaves 4.
            if (showNum > 0)
            {
                attentionNum = showNum;
            }
            if (attentionNum > 0)
            {
                // The decrement runs only while the count is above 0, so it never goes below 0.
                if (isReducee)
                {
                    attentionNum--;
                }
            }
        }
        else
        {
            // For fans only a positive showNum replaces the count; the reduce flag is ignored, so
            // this method never decrements the fans count.
            if (showNum > 0)
            {
                fansNum = showNum;
            }
        }
        refreshTabTitles();
    }
    
    /**
     * EventBus calls this on the main thread for each posted FriendNumEvent once the activity is
     * registered with the bus.
     */
    public void onEventMainThread(FriendNumEvent event)
    {
        updateFriendNum(event.type, event.showNum, event.reduce);
    }
    
}
