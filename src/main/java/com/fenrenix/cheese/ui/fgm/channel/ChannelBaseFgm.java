/*
 * Base for the list tabs under the channel detail header. It reads the channel id, type, header
 * height and page index from the arguments, pads the list with a blank header row of that height,
 * and relays scroll and touch events to a ScrollCallBack along with its page index. The caller
 * must store arguments under the KEY_ constants before onCreate runs. Relaying happens only after
 * setScrollCallBack is called. scrollHeaderTo lets the host line this list up with the shared
 * header.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.fenrenix.cheese.ui.base.BaseListViewFragment;
import com.fenrenix.cheese.ui.util.ScrollCallBack;

public abstract class ChannelBaseFgm<T> extends BaseListViewFragment<T> implements ScrollCallBack {

    protected ScrollCallBack scrollCallBack;

    protected String channelId;

    protected int type;

    protected int height;

    /**
     * page2 is this tab's index in the pager. It travels with each relayed scroll so the host can
     * tell which tab the event came from.
     */
    protected int page2;

    public final static String KEY_TYPE = "tp";
    public final static String KEY_PAGE = "page";
    public final static String KEY_HEIGHT = "height";
    public final static String KEY_CHANNEL_ID = "channel_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so a fragment created without the KEY_ bundle
        // fails in onCreate.
        channelId = getArguments().getString(KEY_CHANNEL_ID);
        type = getArguments().getInt(KEY_TYPE);
        height = getArguments().getInt(KEY_HEIGHT);
        page2 = getArguments().getInt(KEY_PAGE);
    }

    @Override
    public void initViews() {
        LinearLayout linearLayout = new LinearLayout(getBaseActivity().getApplicationContext());
        // The blank row is exactly height pixels tall, so real items start below the header that
        // overlays the list. AbsListView.LayoutParams is used because the row becomes a list
        // header view.
        linearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        getListView().setDivider(null);
        getListView().addHeaderView(linearLayout);
        getListView().setOnScrollListener(new ScrollListener());
        getListView().setOnTouchListener(new ChannelTouchListener(this));
    }

    /**
     * Returns this so the call can be chained onto a newInstance result.
     */
    public Fragment setScrollCallBack(ScrollCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
        return this;
    }

    public class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i2, int i3) {
            if (scrollCallBack != null) {
                scrollCallBack.onScroll(absListView, i, i2, i3, page2);
            }
        }
    }

    @Override
    public void scrollHeaderTo(int height) {
        // Moves row 1, the first real item after the blank row, to height pixels from the top. A
        // zero height is applied only while the blank row is still the first visible row, so a
        // list already scrolled past it keeps its position.
        if (height != 0 || getListView().getFirstVisiblePosition() < 1) {
            getListView().setSelectionFromTop(1, height);
        }

    }

    /**
     * Left empty because this fragment sends scroll events rather than receiving them.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3, int page) {

    }
}
