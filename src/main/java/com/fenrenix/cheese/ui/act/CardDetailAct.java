/*
 * Shows one card (post) in a CardDetailFgm and drives the controls around it: a title-bar comment
 * badge and more button, a slide-down panel of store, share, sort and report-or-delete actions,
 * and a follow-card button. The card id comes from the intent in initViews and feeds
 * getContentFragment. The full Card arrives later through a CardEvent and is kept in card, which
 * the badge, sort and comment-count handlers read. finish hides an open panel before it closes the
 * activity.
 */
package com.fenrenix.cheese.ui.act;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserReport;
import com.fenrenix.cheese.event.CardDetailMoreEvent;
import com.fenrenix.cheese.event.CardEvent;
import com.fenrenix.cheese.event.CreateCardEvent;
import com.fenrenix.cheese.event.FellowCardDelEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.CardDetailFgm;
import com.fenrenix.cheese.ui.util.AnimUtil;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

/**
 * 帖子详情
 */
public class CardDetailAct extends BaseActivity {

    public static final String CARD_ID_KEY = "card_id";
    public static final String CHANNEL_ID_KEY = "channel_id";
    public static final String CARD_ENTITY_KEY = "card_entity";

    /**
     * Set in getContentFragment; reloadFragment calls it to set up the fragment's list again.
     */
    CardDetailFgm cardFgm;
    String cardId;
    String channelId;
    /**
     * Null until a CardEvent delivers a non-empty card; updateCommentButton and setSortType skip
     * their work while StringUtil.isEmpty reports it empty.
     */
    Card card;

    /**
     * True from showMoreOperation until hideMoreOperation; finish reads it so that a close request
     * first collapses the panel.
     */
    private boolean operationShowing;

    @Bind(R.id.fellow_card)
    LinearLayout fellow_card;
    @Bind(R.id.fellow_card_line)
    View fellow_card_line;
    @Bind(R.id.act_card_more_operation)
    View act_card_more_operation;
    @Bind(R.id.act_card_more_operation_shade)
    View act_card_more_operation_shade;
    @Bind(R.id.act_card_store)
    RelativeLayout act_card_store;
    @Bind(R.id.act_card_store_img)
    ImageView act_card_store_img;
    @Bind(R.id.act_card_store_txt)
    TextView act_card_store_txt;
    @Bind(R.id.act_card_share)
    RelativeLayout act_card_share;
    @Bind(R.id.act_card_sort)
    RelativeLayout act_card_sort;
    @Bind(R.id.act_card_sort_img)
    ImageView act_card_sort_img;
    @Bind(R.id.act_card_sort_txt)
    TextView act_card_sort_txt;
    @Bind(R.id.act_card_report)
    RelativeLayout act_card_report;
    @Bind(R.id.act_card_report_img)
    ImageView act_card_report_img;
    @Bind(R.id.act_card_report_txt)
    TextView act_card_report_txt;

    @Bind(R.id.common_title_right_btn)
    LinearLayout common_title_right_text_bn;
    @Bind(R.id.common_title_right_btn_image_1)
    ImageView common_title_right_btn_image_1;
    @Bind(R.id.common_title_right_btn_image_2)
    ImageView common_title_right_btn_image_2;
    @Bind(R.id.common_title_unread_num)
    TextView common_title_unread_num;

    private Dialog moreDialog;

    @Override
    protected BaseFragment getContentFragment() {
        // Uses cardId, which initViews sets, so this relies on initViews having run; otherwise the
        // fragment is built with null.
        cardFgm = CardDetailFgm.newInstance(cardId);
        return cardFgm;
    }

    @Override
    protected void initViews() {
        // Both ids default to an empty string, so a missing card id fails the isEmpty check below
        // and the activity shows a toast and finishes.
        cardId = getIntentExtra(CARD_ID_KEY, "");
        channelId = getIntentExtra(CHANNEL_ID_KEY, "");

        if (StringUtil.isEmpty(cardId)) {
            DebugToast.showToast("没有找到相应的帖子");
            finish();
        } else {
            setLeftBackButton(new CardDetailBackListener(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail;
    }

    @Override
    protected void initData() {
        // The follow-card button and its divider stay hidden until a CreateCardEvent names a
        // channel; the panel and its shade stay hidden until showMoreOperation.
        fellow_card.setVisibility(View.INVISIBLE);
        fellow_card_line.setVisibility(View.INVISIBLE);
        act_card_more_operation.setVisibility(View.INVISIBLE);
        act_card_more_operation_shade.setVisibility(View.INVISIBLE);
        act_card_more_operation_shade.setOnClickListener(new CardDetailMoreClickListener(this));
    }

    @Override
    protected void initListeners() {
        fellow_card.setOnClickListener(new CardDetailCreateListener(this));
    }

    /**
     * Slides both the panel and its shade, passing false where showMoreOperation passes true, and
     * clears the flag that finish checks.
     */
    public void hideMoreOperation() {
        operationShowing = false;
        AnimUtil.slide(act_card_more_operation, R.anim.slide_in_from_top, R.anim.slide_out_to_top, false);
        AnimUtil.slide(act_card_more_operation_shade, R.anim.library_slide_in_from_top, R.anim.library_slide_out_to_top, false);
    }


    public void showMoreOperation(Card card) {
        operationShowing = true;
        AnimUtil.slide(act_card_more_operation, R.anim.slide_in_from_top, R.anim.slide_out_to_top, true);

        //收藏按钮的状态
        if (card.hasStore == 1) {
            act_card_store_img.setImageResource(R.drawable.act_card_stored);
            act_card_store_txt.setText("已收藏");
        } else {
            act_card_store_img.setImageResource(R.drawable.act_card_store);
            act_card_store_txt.setText("收藏");
        }

        //如果是自己的帖子
        if (card.getUserId().equals(AppPrefs.getAuthToken())) {
            act_card_report_img.setImageResource(R.drawable.act_card_detail_del_icon);
            act_card_report_txt.setText("删除");
        } else {
            act_card_report_img.setImageResource(R.drawable.act_card_report);
            act_card_report_txt.setText("举报");
        }

        // sortType 1 labels the sort action for reverse follow-up order; any other value, 0
        // included, labels it for forward order.
        if (card.sortType == 1) {
            act_card_sort_txt.setText("跟帖倒序");
        } else {
            act_card_sort_txt.setText("跟帖正序");
        }

        // These listeners are replaced on every call, so each action works on the card passed in
        // this time, not on an earlier one.
        act_card_store.setOnClickListener(new CardDetailEditListener(this, card));
        act_card_share.setOnClickListener(new CardDetailShareListener(this, card));
        act_card_sort.setOnClickListener(new CardDetailSortListener(this, card));
        act_card_report.setOnClickListener(new CardDetailOwnerActionListener(this, card));
        new CardDetailShadeTask(this).execute();
    }

    //分享
    void shareCard(Card card) {
        // A null card shares nothing. Otherwise the event is tracked, the image URL becomes an
        // empty string when the thumbnail or its url is empty, and card.id is formatted into the
        // share link.
        if (card != null) {
            EventTracker.trackEvent(getRootActivity().getApplicationContext(), "Card_Share_Num");
            String imgUrl = StringUtil.isEmpty(card.thumbnail) || StringUtil.isEmpty(card.thumbnail.url) ? "" : card.thumbnail.url;
            String url = String.format("http://www.share.example/home/#/h5/card/%s", card.id);
            ShareManager.init(CardDetailAct.this).share(card.title, card.desc, imgUrl, url);
        }
    }

    final void reloadFragment() {
        //重新调整fragment
        cardFgm.setupRecyclerView();
    }

    /**
     * 切换收藏状态
     */
    void toggleStore(Card card) {
        // Sends the card's current hasStore value with its id; CardDetailStoreCallback gets the
        // same card.
        ApiClient.getInstance().setCardStore(getRootActivity(), card.hasStore, card.id, new CardDetailStoreCallback(this, card));
    }

    /**
     * 修改标题栏右
     */
    protected void setRightButtons(String numText, int imageSrc1, int imageSrc2, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        // The badge shows only for non-empty numText. Both images are always made visible, but
        // their container is shown only when both listeners are non-null, so one null listener
        // hides both buttons together.
        if (!StringUtil.isEmpty(numText)) {
            common_title_unread_num.setVisibility(View.VISIBLE);
            common_title_unread_num.setText(numText);
        } else {
            common_title_unread_num.setVisibility(View.GONE);
        }
        common_title_right_btn_image_1.setVisibility(View.VISIBLE);
        common_title_right_btn_image_2.setVisibility(View.VISIBLE);
        common_title_right_btn_image_1.setImageResource(imageSrc1);
        common_title_right_btn_image_2.setImageResource(imageSrc2);
        if (null != onClickListener1 && null != onClickListener2) {
            common_title_right_text_bn.setVisibility(View.VISIBLE);
            common_title_right_btn_image_1.setOnClickListener(onClickListener1);
            common_title_right_btn_image_2.setOnClickListener(onClickListener2);
        } else {
            common_title_right_text_bn.setVisibility(View.GONE);
        }
    }

    /**
     * 更新评论按钮
     */
    final void updateCommentButton() {
        // Badge text from card.cmt: 0 gives an empty string, which hides the badge; 42 gives "42";
        // 99 gives "99"; 100 and above give "99+". The first image gets the comment listener and
        // the second the refresh listener.
        if (!StringUtil.isEmpty(card)) {
            setRightButtons(card.cmt == 0 ? "" : card.cmt < 100 ? (card.cmt + "") : "99+", R.drawable.act_card_comment, R.drawable.act_card_more, new CardDetailCommentListener(this), new CardDetailRefreshListener(this));
        }
    }

    public void setSortType(int type) {
        if (!StringUtil.isEmpty(card)) {
            card.sortType = type;
        }
    }

    /**
     * 提示是否删除
     */
    void confirmDelete(Card card) {
        DialogHelper.getInstance().showConfirmDialog(this, "删除帖子", "确定要删除该条帖子嘛？", "确定", "取消", new CardDetailDeleteConfirmListener(this, card));
    }

    /**
     * 显示举报原因
     */
    public void showReportDialog(Card card) {
        // Report reasons are a JSON list stored under key userReport; when parsing gives null or
        // an empty list, no dialog appears.
        List<UserReport> report = JsonUtil.fromJsonList(KvDbUtil.read("userReport", ""), new CardDetailReportTypeToken(this));
        if (null != report && report.size() > 0) {
            // items keeps the list order, so an option index picked in the menu points to the same
            // position in report, which goes to the listener together with the card.
            String[] items = new String[report.size()];
            for (int i = 0; i < report.size(); i++) {
                items[i] = report.get(i).txt;
            }
            DialogHelper.getInstance().showOptionMenu(getRootActivity(), "举报原因", new CardDetailReportConfirmListener(this, report, card), false, items);
        }
    }

    /**
     * 删除
     */
    void deleteCard(Card card) {
        ApiClient.getInstance().deleteCard(CardDetailAct.this, card.id, new CardDetailDeleteCallback(this, card));
    }

    /*
     * 跟帖删除后，更新评论数量
     */
    public void onEventMainThread(FellowCardDelEvent event) {
        //更新
        card.cmt--;
        // Recomputes the badge from the lowered count; for example, 100 becomes 99, so the badge
        // changes from "99+" to "99".
        updateCommentButton();
    }

    /**
     * 显示用户个人的操作选项
     */
    public void onEventMainThread(CardDetailMoreEvent event) {
        // Requires checkLogin(true) and a non-empty event card. The owner check against the auth
        // token picks a one-item menu: delete for the user's own card, report for anyone else's.
        if (checkLogin(true) && !StringUtil.isEmpty(event.card)) {
            if (event.card.getUserId().equals(AppPrefs.getAuthToken())) {
                DialogHelper.getInstance().showOptionMenu(getRootActivity(), "", new CardDetailMoreDeleteListener(this, event), false, "删除");
            } else {
                DialogHelper.getInstance().showOptionMenu(getRootActivity(), "", new CardDetailMoreReportListener(this, event), false, "举报");
            }
        }
    }

    /**
     * 更新当前帖子及评论按钮
     */
    public void onEventMainThread(CardEvent event) {
        if (!StringUtil.isEmpty(event.card)) {
            // The event's card replaces the stored one, so later badge, sort and count updates use
            // it.
            card = event.card;
            updateCommentButton();
        }
    }

    /**
     * 记录频道并显示跟帖按钮
     */
    public void onEventMainThread(CreateCardEvent event) {
        if (!StringUtil.isEmpty(event.channel)) {
            // The channel id is remembered, and the follow-card button and its divider become
            // visible; an empty channel leaves them hidden.
            channelId = event.channel;
            fellow_card_line.setVisibility(View.VISIBLE);
            fellow_card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        // While the panel is open, a call to finish only closes the panel; a second call, with the
        // flag cleared, closes the activity.
        if (operationShowing) {
            hideMoreOperation();
        } else {
            super.finish();
        }
    }
}
