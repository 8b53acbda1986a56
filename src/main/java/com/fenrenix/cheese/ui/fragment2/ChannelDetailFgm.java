package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.event.CardResetEvent;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.Tabbar;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel detail page with a title bar follow toggle and two card tabs, all for the channel id
 * passed to newInstance.
 */
public class ChannelDetailFgm extends BaseFragment {

	public static final String channelIdKey   = "channel_id";
	public static final String channelNameKey = "channel_name";
	String channelId;
	private String channelName;

	@Bind(R.id.fgm_find_tabbar)		    Tabbar	    fgm_find_tabbar;
	@Bind(R.id.fgm_card_cmt_edit_layout)  LinearLayout fgm_card_cmt_edit_layout;
	@Bind(R.id.fgm_create_card_line)      View		fgm_create_card_line;
	@Bind(R.id.common_title_right_btn)      LinearLayout common_title_right_text_bn;
	@Bind(R.id.common_title_right_btn_image_1)    ImageView common_title_right_btn_image_1;
	@Bind(R.id.common_title_right_btn_image_2)    ImageView common_title_right_btn_image;
	@Bind(R.id.common_title_right_btn_txt)	    TextView  common_title_right_text;



	/**
	 * One card list per tab, index 0 for the time tab and 1 for the hot tab. They are filled in
	 * onCreate, and setupViews reads both.
	 */
	private BaseFragment[]   cardFragments    = new BaseFragment[2];

	/**
	 * Only the channel id is put in the arguments, and onCreate reads it back under channelIdKey.
	 */
	public static ChannelDetailFgm newInstance(String channelId) {
		ChannelDetailFgm fragment = new ChannelDetailFgm();
		Bundle           args     = new Bundle();
		args.putString(channelIdKey, channelId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fgm_channel_detail;
	}

	ChannelEntity channelEntity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		channelId = getArguments().getString(channelIdKey);
		// An empty or missing id shows a toast and finishes the host activity, so the tab
		// fragments are never created.
		if (StringUtil.isEmpty(channelId)) {
			DebugToast.showToast("暂无该频道！！");
			getBaseActivity().finish();
		} else {
			initCardFragments();
		}
	}

	private void initCardFragments() {
		// The second argument picks the list, 0 for the first tab and 1 for the second.
		cardFragments[0] = ChannelCardFgm.newInstance(channelId, 0);
		cardFragments[1] = ChannelCardFgm.newInstance(channelId, 1);
	}

	@Override
	public void initViews(View contentView) {
		setLeftBackButton(new ChannelDetailViewListener(this));
	}

	@Override
	public void loadData() {
		ChannelEntity.getChannelDetail(getBaseActivity(), channelId, null, new ChannelEntityCallback(this));
	}

	/**
	 * 更新评论是否显示
	 */
	final void updateCreateCardVisibility() {
		// The line and the comment entry area are shown or hidden together, both by
		// canCreateCard(). channelEntity must already be set.
		fgm_create_card_line.setVisibility((channelEntity.canCreateCard()) ? View.VISIBLE : View.GONE);
		fgm_card_cmt_edit_layout.setVisibility((!channelEntity.canCreateCard()) ? View.GONE : View.VISIBLE);
	}

	@Override
	public void initViews() {
		List<Tabbar.TabItem> tabitems = new ArrayList<Tabbar.TabItem>();
		// themeType 1 picks the fgm_night_type_* tab backgrounds. Any other value uses the default
		// ones.
		tabitems.add(new Tabbar.TabItem(createTabView(R.string.fgm_channel_card_time,
				(themeType == 1) ? R.drawable.fgm_night_type_navigation_left_btn : R.drawable.fgm_navigation_left_btn), cardFragments[0]));
		tabitems.add(new Tabbar.TabItem(createTabView(R.string.fgm_channel_card_hot,
				(themeType == 1) ? R.drawable.fgm_night_type_navigation_right_btn : R.drawable.fgm_navigation_right_btn), cardFragments[1]));

		// The child fragment manager makes the card fragments belong to this fragment, not to the
		// activity.
		fgm_find_tabbar.setTabs(tabitems, getChildFragmentManager());
		fgm_card_cmt_edit_layout.setOnClickListener(new CommentClickListener(this));
	}

	/**
	 * 导航条
	 */
	private View createTabView(int textId, int bgResid) {
		// Inflated without a parent, so the root's layout params only apply once Tabbar adds the
		// view.
		View tabItemView = View.inflate(getBaseActivity().getBaseContext(), R.layout.tab_notice_view, null);

		RelativeLayout act_notice_navigation_btn_layout = (RelativeLayout) tabItemView.findViewById(R.id.act_notice_navigation_btn_layout);
		TextView       act_notice_navigation_btn        = (TextView) tabItemView.findViewById(R.id.act_notice_navigation_btn);

		act_notice_navigation_btn.setText(textId);
		act_notice_navigation_btn_layout.setBackgroundResource(bgResid);

		return tabItemView;
	}

	/**
	 * title bar 更新
	 */
	final void updateTitleBar() {
		// Nothing changes until the channel is loaded, so without an entity the title bar keeps
		// its layout state.
		if(!StringUtil.isEmpty(channelEntity)){
			setTitleText(channelEntity.title);
			common_title_right_text_bn.setVisibility(View.VISIBLE);
			common_title_right_text.setVisibility(View.VISIBLE);
			common_title_right_btn_image_1.setVisibility(View.GONE);
			common_title_right_btn_image.setVisibility(View.GONE);

			// The colour needs resources and is skipped when the fragment is not attached. Text
			// and size are still set.
			if (isAdded()) {
				common_title_right_text.setTextColor(getBaseActivity().getResources().getColor(R.color.fgm_channel_attention_color));
			}
			common_title_right_text.setTextSize(14);
			// follow == 1 means subscribed. Any other value shows the subscribe label.
			common_title_right_text.setText((channelEntity.follow == 1) ? "已订阅" : "订阅");
			common_title_right_text_bn.setOnClickListener(new FollowClickListener(this));
		}

	}

	/**
	 * 创建类型为1时，从第二个标签页切回第一个
	 */
	public void onEventMainThread(CardResetEvent event) {
		// A null event is ignored, and any createType other than 1 leaves the current tab alone.
		if (!StringUtil.isEmpty(event)) {
			if (event.createType == 1) {
				if (fgm_find_tabbar.getCurrentIndex() == 1) {
					fgm_find_tabbar.setCurrentItem(0);
				}
			}
		}
	}

}
