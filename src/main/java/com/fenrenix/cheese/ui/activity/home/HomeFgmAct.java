package com.fenrenix.cheese.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.DefaultEntity;
import com.fenrenix.cheese.event.HomeChangeEvent;
import com.fenrenix.cheese.event.HomeTitleEvent;
import com.fenrenix.cheese.event.IntegrateFinishEvent;
import com.fenrenix.cheese.event.NewNoticeEvent;
import com.fenrenix.cheese.event.NightTypeEvent;
import com.fenrenix.cheese.event.RegistrationEvent;
import com.fenrenix.cheese.event.SignEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.fragment2.FindFgm;
import com.fenrenix.cheese.ui.fragment2.HotCardFgm;
import com.fenrenix.cheese.ui.fgm.channel.ChannelBlockFgm;
import com.fenrenix.cheese.ui.util.StarView;
import com.fenrenix.cheese.ui.util.tabholder.TabHolder;
import com.fenrenix.cheese.util.ActivityStack;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class HomeFgmAct extends BaseFragmentActivity {

    public static com.umeng.fb.a_2 feedbackAgent;
    static public final String changeTabKey = "change_tab";
    private final String logTag = HomeFgmAct.class.getSimpleName();
    @Bind(R.id.act_home_tabbar)
    TabHolder act_home_tabbar;

    @Bind(R.id.home_sign_icon)
    ImageView signImg;


    @Bind(R.id.act_home_night_type_pic)
    ImageView act_home_night_type_pic;

    final int scanRequestCode = 102;

    private long browseStartTime = System.currentTimeMillis() / 1000;
    private String browseTimeKey = "BrowseCheese_Time";
    private boolean showTitle = true;

    int currentPage = 0;

    private TextView myNoticeView;
    private TextView channelNoticeView;

    private Runnable refreshTask = new UnreadRefreshTask(this);

    private Handler handler = new Handler();

    Dialog signDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_home);
        showBackButton(false);
        DefaultEntity.getDefault(getApplicationContext());
        feedbackAgent = new com.umeng.fb.a_2(this);
        feedbackAgent.c();
        handler.post(refreshTask);
        com.umeng.update.c.c(this);
        initTabs();
        if (!StringUtil.isEmpty(getIntent().getScheme())) {
            Uri uri = getIntent().getData();
            try {
                int tp = Integer.parseInt(uri.getQueryParameter("tp"));
                String id = uri.getQueryParameter("id");
                if (tp == 1) {
                    Intent intent = new Intent(getApplicationContext(), DetailAct.class);
                    intent.putExtra("detail-intent-book-id", id);
                    startActivity(intent);
                } else if (tp == 2) {
                    Intent intent = new Intent(getApplicationContext(), com.fenrenix.cheese.ui.act.CardDetailAct.class);
                    intent.putExtra("card_id", id);
                    startActivity(intent);
                }
            } catch (Exception x) {
                x.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case scanRequestCode:
                    Bundle bundle = intent.getExtras();
                    String isbn = bundle.getString("result");
                    LogUtil.debug(logTag, "isbn" + isbn);
                    BookEntity.getBookByISBN(HomeFgmAct.this, isbn, new IsbnBookCallback(this));
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNoticeBadges();
        browseStartTime = System.currentTimeMillis() / 1000;
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        if (!StringUtil.isEmpty(newIntent.getScheme())) {
            Uri uri = newIntent.getData();
            try {
                int tp = Integer.parseInt(uri.getQueryParameter("tp"));
                String id = uri.getQueryParameter("id");
                if (tp == 1) {
                    Intent intent = new Intent(getApplicationContext(), DetailAct.class);
                    intent.putExtra("detail-intent-book-id", id);
                    startActivity(intent);
                } else if (tp == 2) {
                    Intent intent = new Intent(getApplicationContext(), CardDetailAct.class);
                    intent.putExtra("card_id", id);
                    startActivity(intent);
                }
            } catch (Exception x) {
                x.printStackTrace();
            }
        }

        if (newIntent.getBooleanExtra(changeTabKey, false)) {
            act_home_tabbar.setCurrentItem(0);
            showTab(0);
            initTabs();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        recordBrowseTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshTask);
    }

    public void onEventMainThread(RegistrationEvent event) {
        act_home_tabbar.setCurrentItem(0);
        showTab(0);
        initTabs();
    }

    public void onEventMainThread(NewNoticeEvent event) {
        refreshNoticeBadges();
    }

    public void onEventMainThread(HomeChangeEvent event) {
        act_home_tabbar.setCurrentItem(event.pageNum);
        currentPage = event.pageNum;
        showTab(event.pageNum);
    }

    public void onEventMainThread(HomeTitleEvent event) {
        if (event.tp < 2) {
            showTitle = true;
            this.setRightSendTimelineButton(new TimelineEditClickListener(this));
        } else {
            showTitle = false;
            this.setRightSearchButton(new SearchUserClickListener(this));
        }
    }


    private void refreshNoticeBadges() {
        if (myNoticeView != null) {
            int userTotal = AppPrefs.getUnreadTotal();
            if (userTotal > 0) {
                myNoticeView.setVisibility(View.VISIBLE);
                if (userTotal > 99) {
                    myNoticeView.setText("99+");
                } else {
                    myNoticeView.setText(userTotal + "");
                }
            } else {
                myNoticeView.setVisibility(View.GONE);
            }
            if (AppPrefs.getTimelineUnread() > 0) {
                channelNoticeView.setText("");
                channelNoticeView.setVisibility(View.GONE);
            } else {
                channelNoticeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews() {
        this.setTitleRes(R.string.cheese);
        this.setLeftScanButton(new ScanEntryClickListener(this));
        this.setRightSearchButton(new FindSearchTabClickListener(this));
    }

    @Override
    protected void initData() {
        if (KvDbUtil.read("night_type_notice", 0) == 0) {
            act_home_night_type_pic.setImageResource(R.drawable.night_type_pic);
            act_home_night_type_pic.setVisibility(View.VISIBLE);
            KvDbUtil.save("night_type_notice", 1);
        } else {
            act_home_night_type_pic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        signImg.setOnClickListener(new DailySignClickListener(this));
        act_home_night_type_pic.setOnClickListener(new NightNoticeClickListener(this));
    }

    private void initTabs() {
        View homeView = createTabView(R.string.act_home_tab_hot_card_text, R.drawable.act_home_tab_home_btn);
        View categoryView = createTabView(R.string.act_home_tab_found_text, R.drawable.act_home_tab_found_btn);
        View channelView = createTabView(R.string.act_home_tab_channel_text, R.drawable.act_home_tab_channel_btn);
        View me = createTabView(R.string.act_home_tab_my_text, R.drawable.act_home_tab_my_btn);
        List<TabHolder.TabItem> items = new ArrayList<TabHolder.TabItem>();
        items.add(new TabHolder.TabItem(homeView, HotCardFgm.newInstance(0)));
        items.add(new TabHolder.TabItem(categoryView, FindFgm.newInstance()));
        items.add(new TabHolder.TabItem(channelView, ChannelBlockFgm.newInstance()));
        items.add(new TabHolder.TabItem(me, MeFragment.newInstance(null, false)));
        act_home_tabbar.setTabs(items, getSupportFragmentManager());
        act_home_tabbar.setOnTabPageChangeListener(new HomeTabListener(this));
    }

    private View createTabView(int titleId, int bgResId) {
        LayoutInflater inflater = getLayoutInflater();
        View actionBarView = inflater.inflate(R.layout.tab_indicator_view, null);

        TextView textView = (TextView) actionBarView
                .findViewById(R.id.act_home_tab_text);
        textView.setText(titleId);

        ImageView imageView = (ImageView) actionBarView
                .findViewById(R.id.act_home_tab_icon);
        imageView.setImageResource(bgResId);

        if (titleId == R.string.act_home_tab_my_text) {
            myNoticeView = (TextView) actionBarView.findViewById(R.id.act_home_notice_num);
        } else if (titleId == R.string.act_home_tab_channel_text) {
            channelNoticeView = (TextView) actionBarView.findViewById(R.id.act_home_notice_small_num);
        }
        return actionBarView;
    }

    private void recordBrowseTime() {
        long endTime = System.currentTimeMillis() / 1000;
        if (browseStartTime > 0 && endTime - browseStartTime > 0 && browseTimeKey != null) {
            EventTracker.trackEventValueKeyValues(this.getApplicationContext(), browseTimeKey, (int) (endTime - browseStartTime), new String[0]);
            browseStartTime = 0;
        }
    }

    final void showTab(int f) {
        int isSign = KvDbUtil.read("user_sign", 0);
        //0: 未签到 1：已签到
        if(f ==0 && isSign ==0){
            signImg.setVisibility(View.VISIBLE);
        }else{
            signImg.setVisibility(View.GONE);
        }
        switch (f) {
            case 0:
                EventTracker.trackEvent(this.getApplicationContext(), "Hot_Card_Click");
                recordBrowseTime();
                browseStartTime = System.currentTimeMillis() / 1000;
                browseTimeKey = "BrowseHotCard_Time";
                showTitleBar();
                this.setTitleRes(R.string.cheese);
                this.setLeftScanButton(new ScanButtonClickListener(this));
                this.setRightSearchButton(new FindSearchClickListener(this));
                break;
            case 1:
                EventTracker.trackEvent(this.getApplicationContext(), "Found_Click");
                recordBrowseTime();
                browseStartTime = System.currentTimeMillis() / 1000;
                browseTimeKey = "Found_Time";
                showTitleBar();
                this.setTitleRes(R.string.act_home_tab_found_text);
                hideLeftButton();
                this.setRightSearchButton(new FindSearchEntryClickListener(this));
                break;
            case 2:
                EventTracker.trackEvent(this.getApplicationContext(), "Channel_Click");
                recordBrowseTime();
                browseStartTime = System.currentTimeMillis() / 1000;
                browseTimeKey = "BrowseChannel_Time";
                showTitleBar();
                this.setTitleRes(R.string.act_home_tab_channel_text);
                this.setLeftAddButton(new CreateChannelClickListener(this));
                this.setRightSearchButton(new SearchChannelClickListener(this));
                break;
            case 3:
                EventTracker.trackEvent(this.getApplicationContext(), "Me_Click");
                recordBrowseTime();
                hideTitleBar();
                break;
            default:
                break;
        }
    }

    /**
     * The home screen is the root of the task, so with false no swipe closes it.
     */
    private void showBackButton(boolean show) {
        setSwipeBackMode(show ? 1 : 0);
    }

    final void scheduleRefresh() {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 30 * 1000); // run again in 30 seconds
    }


    boolean backPressedOnce = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backPressedOnce) {
                DebugToast.showToast("再次点击退出" + this.getString(R.string.app_name));
                backPressedOnce = true;
                Runnable r = new ResetRefreshFlagTask(this);
                handler.postDelayed(r, 1000);
            } else {
                ActivityStack.getInstance().finishAll();
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class DialogHolder {

        @Bind(R.id.dialog_sign_img)
        ImageView dialog_sign_img;

        @Bind(R.id.dialog_sign_share)
        ImageView dialog_sign_share;

        @Bind(R.id.dialog_sign_ct)
        TextView dialog_sign_ct;

        @Bind(R.id.adapter_card_detail_music_layout)
        RelativeLayout adapter_card_detail_music_layout;

        @Bind(R.id.adapter_card_detail_music_img)
        ImageView adapter_card_detail_music_img;

        @Bind(R.id.adapter_card_detail_music_name)
        TextView adapter_card_detail_music_name;

        @Bind(R.id.adapter_card_detail_music_singer)
        TextView adapter_card_detail_music_singer;

        @Bind(R.id.adapter_card_detail_music_album)
        TextView adapter_card_detail_music_album;

        @Bind(R.id.adapter_card_detail_book_layout)
        RelativeLayout adapter_card_detail_book_layout;

        @Bind(R.id.adapter_card_detail_book_img)
        ImageView adapter_card_detail_book_img;

        @Bind(R.id.adapter_card_detail_book_name)
        TextView adapter_card_detail_book_name;

        @Bind(R.id.adapter_card_detail_book_desc)
        TextView adapter_card_detail_book_desc;

        @Bind(R.id.adapter_card_detail_book_starview)
        StarView adapter_card_detail_book_starview;

        @Bind(R.id.fgm_card_edit_video_layout)
        RelativeLayout fgm_card_edit_video_layout;

        @Bind(R.id.fgm_card_edit_video_img)
        ImageView fgm_card_edit_video_img;

        @Bind(R.id.fgm_card_edit_video_text)
        TextView fgm_card_edit_video_text;

        @Bind(R.id.fgm_card_edit_video_desc)
        TextView fgm_card_edit_video_desc;


        @Bind(R.id.act_sign_dialog_cancel_layout)
        RelativeLayout act_sign_dialog_cancel_layout;


        public DialogHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void onEventMainThread(IntegrateFinishEvent event) {
        if (event.showChannel) {
            act_home_tabbar.setCurrentItem(2);
            showTab(2);
        } else if (event.signFinish) {
            signImg.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(NightTypeEvent event){
        recreate();
    }
    public void onEventMainThread(SignEvent event){
        int isSign = KvDbUtil.read("user_sign", 0);
        //0: 未签到 1：已签到
        if(currentPage == 0 && isSign !=1){
            signImg.setVisibility(View.VISIBLE);
        }else{
            signImg.setVisibility(View.GONE);
        }
    }

    public void doSign() {
        this.showProgressDialog("日签...",false,false,null);
        ApiClient.getInstance().signIn(getRootActivity(), new SignRequestCallback(this));
    }

}
