/*
 * Shows one card at the head of a paged comment list and lets the user act on the card and its
 * comments. The card, its list position and an editable flag arrive through newInstance and are
 * stored in the fragment arguments, so onCreate can restore them after the fragment is recreated.
 * Once the views are bound, initViews inflates a header and adds it to the adapter from
 * createAdapter, and bindHeader fills it from the card, showing the picture, book, video or music
 * block by the card's tp value. loadData fetches comment pages for the card's id, and the event
 * handlers reload the list, open a delete menu for a comment or offer to copy text.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.entity.UserReport;
import com.fenrenix.cheese.event.CardCmtDelEvent;
import com.fenrenix.cheese.event.CardEditEvent;
import com.fenrenix.cheese.event.ContentCopyEvent;
import com.fenrenix.cheese.ui.apt.FellowCardCmtAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.ui.util.StarView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import java.util.List;

/**
 * CardCmt is the item type of the paged list the base fragment manages.
 */
public class FellowCardCommentFgm extends BaseRecyclerViewFragment<CardCmt> {

    /**
     * Both fields are bound from the fragment layout; clicks on the edit layout go to
     * CardCmtEditClickListener, set in initViews.
     */
    @Bind(R.id.fgm_card_cmt_edit_layout)
    LinearLayout fgm_card_cmt_edit_layout;
    @Bind(R.id.base_fgm_line)
    View base_fgm_line;

    /**
     * card, isEditable and cardPosition come from newInstance or from the arguments in onCreate;
     * with the no-argument constructor and no arguments, card stays null and createAdapter returns
     * null.
     */
    Card card;
    boolean isEditable;
    int cardPosition;
    /**
     * Set by bindHeader, so the header views stay reachable from the fragment afterwards.
     */
    HeaderHolder headerHolder;

    /**
     * Only this path goes through the private constructor, which also writes the values into the
     * arguments.
     */
    public static FellowCardCommentFgm newInstance(Card card, int cardPosition, boolean isEditable) {
        return new FellowCardCommentFgm(card, cardPosition, isEditable);
    }

    /**
     * The constructor the system uses when it recreates the fragment; onCreate then takes the card
     * back from the arguments.
     */
    public FellowCardCommentFgm() {

    }

    /**
     * newInstance is the path that sets card. The arguments keep the values for a recreated
     * fragment.
     */
    private FellowCardCommentFgm(Card card, int cardPosition, boolean isEditable) {
        this.card = card;
        this.cardPosition = cardPosition;
        this.isEditable = isEditable;
        // The three values go into a Bundle under the keys onCreate reads back: "card",
        // "card-position" and "editable"; Card is stored as a Serializable.
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        args.putInt("card-position", cardPosition);
        args.putBoolean("editable", isEditable);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so the fields are already set while the
        // base class's creation runs; without arguments the fields keep what the constructor set.
        if (getArguments() != null) {
            card = (Card) getArguments().getSerializable("card");
            cardPosition = getArguments().getInt("card-position");
            isEditable = getArguments().getBoolean("editable");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupRecyclerView() {
        // Back button and title are set in the base class's list-setup hook.
        setLeftBackButton(new CardCommentBackClickListener(this));
        setTitleText("评论");
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Returns null when no activity is attached or card is null; otherwise the adapter gets
        // the application context, the card id, the editable flag and the card position.
        if (getBaseActivity() == null || card == null) {
            return null;
        }
        return new FellowCardCmtAdp(getBaseActivity().getApplicationContext(), card.id, isEditable, cardPosition);
    }

    @Override
    protected void loadData(int curPage, int pageSize, final LoadCallback callback) {
        // Requests page curPage of comments for card.id, with the page size passed through
        // getViewByMode first. CardCmtListCallBack keeps the fragment, the page number and the
        // base callback, so the results are handed back for that page.
        CardCmt.getCardCmtList(getBaseActivity(), curPage, card.id, getViewByMode(pageSize), new CardCmtListCallBack(this, curPage, callback));
    }

    @Override
    public boolean isRefreshEnabled() {
        // Always false, so this list reports refresh as off to the base fragment.
        return false;
    }

    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
        fgm_card_cmt_edit_layout.setOnClickListener(new CardCmtEditClickListener(this));
        // Inflated with a null parent, so the root's XML layout attributes are not applied; the
        // header is added to the adapter before bindHeader fills it.
        View headerView = LayoutInflater.from(getBaseActivity().getApplicationContext()).inflate(R.layout.fgm_card_cmt_header, null);
        getAdapterInstance().addHeaderView(headerView);
        bindHeader(headerView);
    }

    /**
     * Needs a header view and a non-null card. Every optional block is hidden and the comment area
     * collapsed first, then the switch on card.tp shows only that type's block; a tp outside 2 to
     * 5 leaves just the user row, the text and the praise views.
     */
    public void bindHeader(View headerView) {
        headerHolder = new HeaderHolder(headerView);
        if (!StringUtil.isEmpty(card.user)) {
            ImageLoader.getInstance().loadUserThumbnail(headerHolder.adapter_card_detail_user_icon, card.user.icon);
            headerHolder.adapter_card_detail_user_name.setText(card.user.name);
            headerHolder.adapter_card_detail_ct.setText(TimeUtil.formatTime(card.ct));
            headerHolder.adapter_card_detail_user_icon.setOnClickListener(new CardAvatarClickListener(this));
            headerHolder.adapter_card_detail_user_name.setOnClickListener(new CardUserNameClickListener(this));
        }
        // When the card's user id equals the stored auth token, the button shows the delete icon,
        // otherwise the more icon; the same CardDeleteClickListener is attached in both cases.
        if (card.getUserId().equals(AppPrefs.getAuthToken())) {
            headerHolder.adapter_card_detail_more.setImageResource(R.drawable.fgm_card_del_icon);
        } else {
            headerHolder.adapter_card_detail_more.setImageResource(R.drawable.fellow_card_more);
        }
        headerHolder.adapter_card_detail_more.setOnClickListener(new CardDeleteClickListener(this));
        updatePraise(card, headerHolder.adapter_card_detail_praise_img, headerHolder.adapter_card_detail_praise_num);
        headerHolder.adapter_card_detail_praise_img.setOnClickListener(new CardPraiseClickListener(this));
        // card.desc is parsed as HTML, and LinkMovementMethod makes its links clickable;
        // URLSpanUtil then processes the URL spans in that text, and a long press goes to
        // CardContentLongClickListener.
        headerHolder.adapter_card_detail_content.setText(Html.fromHtml(card.desc));
        headerHolder.adapter_card_detail_content.setMovementMethod(LinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(headerHolder.adapter_card_detail_content);
        headerHolder.adapter_card_detail_content.setOnLongClickListener(new CardContentLongClickListener(this));

        // Reset to a base state before the switch, so each case only has to make its own views
        // visible.
        headerHolder.adapter_card_detail_no_html_content.setVisibility(View.VISIBLE);
        headerHolder.adapter_card_detail_music_layout.setVisibility(View.GONE);
        headerHolder.adapter_card_detail_img_layout.setVisibility(View.GONE);
        headerHolder.adapter_card_detail_video_icon.setVisibility(View.GONE);
        headerHolder.adapter_card_detail_recommend_name.setVisibility(View.GONE);
        headerHolder.adapter_card_detail_book_layout.setVisibility(View.GONE);
        headerHolder.adapter_fellow_card_comment_line.setVisibility(View.VISIBLE);
        headerHolder.fmg_card_cmt_line.setVisibility(View.GONE);
        headerHolder.adapter_fellow_card_comment_layout.setVisibility(View.GONE);
        headerHolder.adapter_fellow_card_more_comment_layout.setVisibility(View.GONE);
        headerHolder.adapter_fellow_card_more_comment.setVisibility(View.GONE);
        // card type: 2 picture, 3 book, 4 video, 5 music
        switch (card.tp) {
            case 2:
                headerHolder.adapter_card_detail_img_layout.setVisibility(View.VISIBLE);
                // Without a thumbnail or a thumbnail url, the image view is hidden while its
                // layout stays visible.
                if (StringUtil.isEmpty(card.thumbnail) || StringUtil.isEmpty(card.thumbnail.url)) {
                    headerHolder.adapter_card_detail_img.setVisibility(View.GONE);
                } else {
                    headerHolder.adapter_card_detail_img.setVisibility(View.VISIBLE);
                    // Width is the screen width less the card margin, and the height keeps the
                    // thumbnail's ratio. Example: a 1080 px screen with a 60 px margin gives a
                    // width of 1020, and an 800x400 thumbnail has a ratio of 2.0, so the height is
                    // 510.
                    int imgWidth = Cheese.displayMetrics.widthPixels - (int) getBaseActivity().getResources().getDimension(R.dimen.fellow_card_margin_len);
                    int imgHeight;
                    // A zero width or height would make the ratio zero or infinite, so the fixed
                    // divisor 1.74 is used instead: 1020 / 1.74 = 586.2, truncated to 586.
                    if (card.thumbnail.width != 0 && card.thumbnail.height != 0) {
                        imgHeight = (int) (imgWidth / ((float) card.thumbnail.width / card.thumbnail.height));
                    } else {
                        imgHeight = (int) (imgWidth / 1.74);
                    }
                    // Explicit params fix the view's size before the image loads, and CENTER_CROP
                    // fills that box and crops any excess.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                    headerHolder.adapter_card_detail_img.setLayoutParams(params);
                    headerHolder.adapter_card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadBookXLarge(headerHolder.adapter_card_detail_img, card.thumbnail.url);
                }
                break;
            case 3:
                headerHolder.adapter_card_detail_book_layout.setVisibility(View.VISIBLE);
                // Without book data the cover is a placeholder, the texts are blank and no stars
                // show; no click listener is set on the book layout.
                if (card.extra == null || card.extra.book == null) {
                    headerHolder.adapter_card_detail_book_img.setImageResource(R.drawable.default_book_icon);
                    headerHolder.adapter_card_detail_book_name.setText("");
                    headerHolder.adapter_card_detail_book_desc.setText("");
                    headerHolder.adapter_card_detail_book_garde.setText("");
                    headerHolder.adapter_card_detail_book_starview.clear();
                } else {
                    ImageLoader.getInstance().loadBookCover(headerHolder.adapter_card_detail_book_img, card.extra.getBookImg());
                    headerHolder.adapter_card_detail_book_name.setText(card.extra.getBookName());
                    // The author line is blank when the author is empty; otherwise it is the label
                    // followed by the author.
                    headerHolder.adapter_card_detail_book_desc.setText(StringUtil.isEmpty(card.extra.getBookAuthor()) ? "" : ("作者 : " + card.extra.getBookAuthor()));
                    // The star count comes from getBookGradeInt; this branch leaves the grade text
                    // view unchanged.
                    headerHolder.adapter_card_detail_book_starview.setSelectedStars(card.extra.getBookGradeInt(), R.drawable.common_new_star_smail, R.dimen.common_star_smail_wh);
                    headerHolder.adapter_card_detail_book_layout.setOnClickListener(new FellowCardBookClickListener(this));
                }
                break;
            case 5:
                headerHolder.adapter_card_detail_music_layout.setVisibility(View.VISIBLE);
                // The music cover loads only when a thumbnail url exists, and the three texts and
                // the click listener are set only when card.extra is present.
                if (!StringUtil.isEmpty(card.thumbnail) && !StringUtil.isEmpty(card.thumbnail.url)) {
                    ImageLoader.getInstance().loadBookThumbnail(headerHolder.adapter_card_detail_music_img, card.thumbnail.url);
                }
                if (!StringUtil.isEmpty(card.extra)) {
                    headerHolder.adapter_card_detail_music_name.setText(card.extra.name);
                    headerHolder.adapter_card_detail_music_singer.setText(card.extra.artists);
                    headerHolder.adapter_card_detail_music_album.setText(card.extra.album);
                    headerHolder.adapter_card_detail_music_layout.setOnClickListener(new CardMediaLinkClickListener(this));
                }
                break;
            case 4:
                headerHolder.adapter_card_detail_img_layout.setVisibility(View.VISIBLE);
                headerHolder.adapter_card_detail_video_icon.setVisibility(View.VISIBLE);
                headerHolder.adapter_card_detail_recommend_name.setVisibility(View.VISIBLE);
                // The video title and the play listener are set only when card.extra is present;
                // without it, the name view stays visible with its text unset.
                if (!StringUtil.isEmpty(card.extra)) {
                    headerHolder.adapter_card_detail_recommend_name.setText(card.extra.name);
                    headerHolder.adapter_card_detail_img_layout.setOnClickListener(new CardMediaPlayClickListener(this));
                }
                if (StringUtil.isEmpty(card.thumbnail) || StringUtil.isEmpty(card.thumbnail.url)) {
                    headerHolder.adapter_card_detail_img.setVisibility(View.GONE);
                } else {
                    headerHolder.adapter_card_detail_img.setVisibility(View.VISIBLE);
                    int imgWidth = Cheese.displayMetrics.widthPixels - (int) getBaseActivity().getResources().getDimension(R.dimen.fellow_card_margin_len);
                    // Unlike the picture case, the height always uses 1.74 whatever the
                    // thumbnail's size, so a width of 1020 gives 586.
                    int imgHeight = (int) (imgWidth / 1.74);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                    headerHolder.adapter_card_detail_img.setLayoutParams(params);
                    headerHolder.adapter_card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadBookXLarge(headerHolder.adapter_card_detail_img, card.thumbnail.url);
                }
                break;
        }
    }

    /**
     * Reads the stored report reasons as JSON under "userReport", with an empty default, and shows
     * nothing when the list is null or empty. reasons[i] is the txt of reportList entry i, so
     * ReportSelectCallBack can map the chosen index back to its UserReport for this card.
     */
    public void reportCard(Card card) {
        String userReportJson = KvDbUtil.read("userReport", "");
        List<UserReport> reportList = JsonUtil.fromJsonList(userReportJson, new UserReportListType(this));
        if (reportList != null && reportList.size() > 0) {
            String[] reasons = new String[reportList.size()];
            for (int i = 0; i < reportList.size(); i++) {
                reasons[i] = reportList.get(i).txt;
            }
            DialogHelper.getInstance().showOptionMenu(getBaseActivity(), "举报原因", new ReportSelectCallBack(this, reportList, card), false, reasons);
        }
    }

    void updatePraise(Card card, ImageView praiseImg, TextView praiseNum) {
        // hasPraise == 1 shows the praised icon and the selected text color, and any other value
        // shows the plain ones. A count of 0 shows no number; a count of 12 shows "12".
        praiseImg.setImageResource(card.hasPraise == 1 ? R.drawable.fgm_card_praised : R.drawable.book_cmt_praise);
        praiseNum.setTextColor((card.hasPraise == 1) ? getBaseActivity().getResources().getColor(R.color.common_like_text_select) : getBaseActivity().getResources().getColor(R.color.hot_card_praise_color));
        praiseNum.setText((card.praise == 0) ? "" : card.praise + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_fellow_card_comment;
    }

    public void onEventMainThread(CardEditEvent event) {
        // A card edit reloads page 1 with a page size of 3 through the base class's dataCallback.
        loadData(1, 3, dataCallback);
    }

    public void onEventMainThread(CardCmtDelEvent event) {
        // The && skips checkLogin when the event asks for no dialog; otherwise the menu opens only
        // if checkLogin(true) returns true.
        if (event.showDialog && checkLogin(true)) {
            showDeleteDialog(event.isHot, event.position, event.cardCmt);
        }
    }

    public void onEventMainThread(ContentCopyEvent event) {
        // The copy menu is offered only for non-empty content flagged isDetail;
        // ContentCopyMenuCallBack receives the whole event.
        if (!StringUtil.isEmpty(event.content) && event.isDetail) {
            DialogHelper.getInstance().showSelectDialog(getBaseActivity(), new ContentCopyMenuCallBack(this, event), "复制");
        }
    }

    private void showDeleteDialog(boolean isHot, int position, CardCmt cardCmt) {
        // A single-entry menu; DeleteCommentCallBack keeps the comment, its position and the isHot
        // flag for the delete.
        DialogHelper.getInstance().showOptionMenu(getBaseActivity(), "操作", new DeleteCommentCallBack(this, cardCmt, position, isHot), false, "删除");
    }

    public void copyToClipboard(String content) {
        // Replaces the clipboard's primary clip with the content as plain text under the label
        // "cheeseLink", then shows a toast.
        ClipboardManager clipboardManager = (ClipboardManager) getBaseActivity().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("cheeseLink", content);
        clipboardManager.setPrimaryClip(clip);
        DebugToast.showToast("复制成功");
    }

    class HeaderHolder {
        @Bind(R.id.adapter_card_detail_user_icon)
        ImageView adapter_card_detail_user_icon;
        @Bind(R.id.adapter_card_detail_user_name)
        TextView adapter_card_detail_user_name;

        @Bind(R.id.adapter_card_detail_ct)
        TextView adapter_card_detail_ct;
        @Bind(R.id.adapter_card_detail_more)
        ImageView adapter_card_detail_more;

        @Bind(R.id.adapter_card_detail_no_html_content)
        LinearLayout adapter_card_detail_no_html_content;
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
        @Bind(R.id.adapter_card_detail_img_layout)
        RelativeLayout adapter_card_detail_img_layout;
        @Bind(R.id.adapter_card_detail_img)
        ImageView adapter_card_detail_img;
        @Bind(R.id.adapter_card_detail_video_icon)
        ImageView adapter_card_detail_video_icon;
        @Bind(R.id.adapter_card_detail_recommend_name)
        TextView adapter_card_detail_recommend_name;
        @Bind(R.id.adapter_card_detail_content)
        TextView adapter_card_detail_content;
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
        @Bind(R.id.adapter_card_detail_book_garde)
        TextView adapter_card_detail_book_garde;
        @Bind(R.id.adapter_card_detail_praise_img)
        ImageView adapter_card_detail_praise_img;
        @Bind(R.id.adapter_card_detail_praise_num)
        TextView adapter_card_detail_praise_num;

        //评论区
        @Bind(R.id.adapter_fellow_card_comment_line)
        View adapter_fellow_card_comment_line;
        @Bind(R.id.adapter_fellow_card_comment_layout)
        LinearLayout adapter_fellow_card_comment_layout;
        @Bind(R.id.adapter_fellow_card_more_comment_layout)
        RelativeLayout adapter_fellow_card_more_comment_layout;
        @Bind(R.id.adapter_fellow_card_more_comment)
        TextView adapter_fellow_card_more_comment;
        @Bind(R.id.fmg_no_card_cmt)
        TextView fmg_no_card_cmt;
        @Bind(R.id.fmg_card_cmt_line)
        View fmg_card_cmt_line;

        public HeaderHolder(View view) {
            // Binds the fields against the given view, which must be the inflated header; a
            // missing ID throws here, during bindHeader.
            ButterKnife.bind(this, view);
        }
    }
}
