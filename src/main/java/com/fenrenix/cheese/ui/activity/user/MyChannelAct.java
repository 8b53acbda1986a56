/*
 * Screen with two tabs of channel lists in one tab bar, on the collection layout. The tab bar is
 * looked up in initData and the tabs are built in initListeners, so initData must run first. Each
 * tab gets a label, a left or right background chosen by theme, and a ChannelFragment for its
 * type.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.fragment2.ChannelFragment;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

public class MyChannelAct extends BaseFragmentActivity {
    public static final String COLLECTION_UID_KEY="collection-uid";
    
    private Tabbar tabbar;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.act_collection);
    }
    
    @Override
    protected void initViews() {
        setTitleText("我的频道");
        
        setLeftBackButton(new MyChannelBackListener(this));
    }
    
    @Override
    protected void initData() {
        tabbar = (Tabbar) findViewById(R.id.act_collection_tabbar);
    }
    
    @Override
    protected void initListeners() {
        
        // The followed tab takes the left-edge background and the created tab the right-edge one;
        // themeType 1 selects the night_type drawables.
        List<Tabbar.TabItem> tabs = new ArrayList<Tabbar.TabItem>();
        
        // channel type 1: followed channels, channel type 2: created channels
        tabs.add(new Tabbar.TabItem(createTabView(R.string.attention_channel, (themeType == 1 ?
            R.drawable.fgm_night_type_navigation_left_btn : R.drawable.fgm_navigation_left_btn)),
            ChannelFragment.ofType(1)));
        tabs.add(new Tabbar.TabItem(createTabView(R.string.create_channel, (themeType == 1 ?
            R.drawable.fgm_night_type_navigation_right_btn : R.drawable.fgm_navigation_right_btn)),
            ChannelFragment.ofType(2)));
        
        // Tab order follows the list, so followed channels come first.
        tabbar.setTabs(tabs, getSupportFragmentManager());
    }
    
    /**
     * Inflates the shared tab layout, sets the label text and the background drawable and returns
     * the root view; unlike FriendAct it keeps no reference to the label.
     */
    private View createTabView(int resId, int drawableId) {
        View view = View.inflate(getBaseContext(), R.layout.tab_notice_view, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.act_notice_navigation_btn_layout);
        TextView btn = (TextView) view.findViewById(R.id.act_notice_navigation_btn);
        btn.setText(resId);
        layout.setBackgroundResource(drawableId);
        return view;
    }
}
