/*
 * Channel detail screen: a header with the channel info and a follow button sits above a tab bar
 * and a pager of list tabs. loadData requests the channel detail through
 * ChannelEntity.getChannelDetail with ChannelInfoCallBack. channelEntity must be set before
 * checkCreateCard, updateAttentionButton or a follow tap, because each of these reads its fields.
 * As a ScrollCallBack it receives scroll events from the tabs and slides the header up with the
 * current tab's list, stopping at pinOffset. The fields are package-visible so the listener
 * classes in this package can read and change them.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.ScrollCallBack;
import com.fenrenix.cheese.ui.util.XCViewPager;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

/**
 * des:频道详情Fragment
 */
public class ChannelDetailNewFgm extends BaseFragment implements ScrollCallBack {

    /**
     * pinOffset is the lowest translationY the header may reach. With pinOffset -300 the header
     * slides up by at most 300 pixels, and at the default of 0 it never moves.
     */
    int pinOffset;
    String channelId;
    /**
     * headerHeight is added to the scroll distance once the list's first visible position is 1 or
     * more. Like pinOffset, it stays 0 unless another class in the package sets it.
     */
    int headerHeight;
    boolean showDialog;
    ChannelEntity channelEntity;
    /**
     * Guards listenHeaderLayout so that at most one global layout listener is added to mHeader.
     */
    private boolean layoutListenerAdded = false;

    @Bind(R.id.header)
    RelativeLayout mHeader;

    @Bind(R.id.fgm_find_tabbar)
    Tabbar fgm_find_tabbar;

    @Bind(R.id.fgm_channel_detail_icon)
    ImageView detailIcon;

    @Bind(R.id.fgm_channel_detail_att_btn)
    LinearLayout attBtn;

    @Bind(R.id.fgm_channel_detail_att_icon)
    ImageView attBtnIcon;

    @Bind(R.id.fgm_channel_detail_att_text)
    TextView attBtnText;

    @Bind(R.id.fgm_channel_title)
    TextView channelTitle;

    @Bind(R.id.fgm_channel_user)
    TextView channelUser;

    @Bind(R.id.fgm_channel_num)
    TextView channelNum;

    @Bind(R.id.fgm_channel_desc)
    TextView channelDesc;

    @Bind(R.id.tabbar_viewpager)
    XCViewPager tabbar_viewpager;

    public static ChannelDetailNewFgm newInstance(String channelId, boolean showDialog) {
        ChannelDetailNewFgm fragment = new ChannelDetailNewFgm();
        Bundle args = new Bundle();
        args.putString("CHANNEL_ID", channelId);
        args.putBoolean("SHOW_DIALOG", showDialog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        setTitleText("频道");
        setLeftBackButton(new BackClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_channel_detail_new;
    }

    @Override
    public void initViews(View view) {
        // The arguments come from newInstance. showDialog falls back to false when its key is
        // absent.
        channelId = getArguments().getString("CHANNEL_ID");
        showDialog = getArguments().getBoolean("SHOW_DIALOG", false);
        tabbar_viewpager.setOffscreenPageLimit(3);
        initTabListener();
        attBtn.setOnClickListener(new AttentionClickListener(this));
    }

    @Override
    public void loadData() {
        requestChannelDetail();
    }

    final void checkCreateCard() {
        // canCreateCard decides whether the create button appears. This method only ever adds the
        // button; it never removes it.
        if (channelEntity.canCreateCard()) {
            setRightCreateButton(new CreateCardClickListener(this));
        }
    }

    private void requestChannelDetail() {
        ChannelEntity.getChannelDetail(getBaseActivity(), channelId, null, new ChannelInfoCallBack(this));
    }

    final void listenHeaderLayout() {
        // Without this flag, each call would add another listener to the header's
        // ViewTreeObserver.
        if (!layoutListenerAdded) {
            layoutListenerAdded = true;
            mHeader.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
        }
    }


    private View createTabView(final int resId) {
        View view = View.inflate(getBaseActivity().getBaseContext(), R.layout.tab_channel_view, null);
        RelativeLayout btnLayout = (RelativeLayout) view.findViewById(R.id.act_notice_navigation_btn_layout);
        TextView btn = (TextView) view.findViewById(R.id.act_notice_navigation_btn);
        btn.setText(resId);
        // themeType 1 selects the night drawable; any other value uses the day drawable.
        btnLayout.setBackgroundResource(themeType == 1 ? R.drawable.night_style_common_item_click_white : R.drawable.common_item_click_white);
        return view;
    }

    final void updateAttentionButton() {
        // follow == 1 shows the followed label, hides the icon and marks the button selected. Any
        // other value shows the unfollowed state.
        attBtnText.setText(channelEntity.follow == 1 ? "已订阅" : "订阅");
        attBtnIcon.setVisibility(channelEntity.follow == 1 ? View.GONE : View.VISIBLE);
        attBtn.setSelected(channelEntity.follow == 1);
    }

    private void initTabListener() {
        fgm_find_tabbar.setOnTabPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    public void scrollHeaderTo(int offset) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int page) {
        // Only the visible tab moves the header, so scroll events from offscreen tabs in the pager
        // are dropped.
        if (tabbar_viewpager.getCurrentItem() != page) {
            return;
        }
        int scrollY = computeScrollY(view);
        // With pinOffset -300, a scrollY of 120 gives translationY -120, and a scrollY of 500
        // gives -300, which pins the header.
        mHeader.setTranslationY(Math.max(-scrollY, pinOffset));
    }

    // Scroll distance of the list: header height once past the first row, plus the rows above the top child
    public int computeScrollY(AbsListView listView) {
        int scrollY = 0;
        View topChild = listView.getChildAt(0);
        // With no child views the list reports a scroll distance of 0.
        if (topChild != null) {
            int firstVisPos = listView.getFirstVisiblePosition();
            int top = topChild.getTop();
            if (firstVisPos >= 1) {
                scrollY = headerHeight;
            }
            // Every row is counted at the top child's height. For example, first visible position
            // 3, child height 100, top -40 and headerHeight 250 give 250 + 300 + 40 = 590.
            scrollY += topChild.getHeight() * firstVisPos + -top;
        }
        return scrollY;
    }
}
