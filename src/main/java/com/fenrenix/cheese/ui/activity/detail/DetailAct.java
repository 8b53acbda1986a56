/*
 * Shows one book's detail page. onCreate resolves bookId from an intent extra, an "ex" map or the
 * data URI. initListeners wires up the views and calls loadBookData, which starts three requests:
 * the book itself, its recommended cards and books liked alongside it, each with a callback object
 * that holds this activity. bindBook stores the result in the shared book field and fills the
 * page. onClick and the action helpers read that field and do nothing until it is set. Event-bus
 * handlers reload or patch the page after comment edits, and onResume and onPause time the visit.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.LongCmtEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.CmtEditEvent;
import com.fenrenix.cheese.event.LongCmtEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.act.CardListAct;
import com.fenrenix.cheese.ui.act.card.WebCardAct;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.author.AuthorBookAct;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.ui.util.ObservableScrollView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.MathUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;
import com.makeramen.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single onClick serves every view registered in initListeners and dispatches on the view id, so
 * a new clickable view needs both a registration there and a case in onClick.
 */
public class DetailAct extends BaseFragmentActivity implements View.OnClickListener{

    /**
     * Read in onCreate with an empty-string default; an "ex" map or the data URI can still replace
     * the value.
     */
    public static final String BOOK_ID_EXTRA    = "detail-intent-book-id";
    public static final String BOOK_EXTRA       = "detail-intent-book";
    //评论添加成功返回
    public static final String ADD_CMT_EXTRA    = "detail-add-cmt";

    /**
     * These fields are assigned by DetailAct$$ViewBinder, so they must stay non-private, and each
     * declared type must match the view class in act_detail.
     */
    @Bind(R.id.act_detail_scrolview)                        ObservableScrollView        act_detail_scrolview;
    @Bind(R.id.act_detail_bg_image)                         ImageView                   act_detail_bg_image;

    @Bind(R.id.act_detail_title_book_image)                 ImageView                   act_detail_title_book_image;
    @Bind(R.id.act_detail_title_book_name)                  TextView                    act_detail_title_book_name;
    @Bind(R.id.act_detail_title_book_author_layout)         LinearLayout                act_detail_title_book_author_layout;
    @Bind(R.id.act_detail_title_book_author)                TextView                    act_detail_title_book_author;
    @Bind(R.id.act_detail_title_book_star_num)              TextView                    act_detail_title_book_star_num;
    @Bind(R.id.act_detail_title_book_put_date)              TextView                    act_detail_title_book_put_date;

    //他们在读、想读、已读
    @Bind(R.id.act_detail_friend_btn_layout )               LinearLayout                act_detail_friend_btn_layout;
    @Bind(R.id.act_detail_friend_want_btn)                  Button                      act_detail_friend_want_btn;
    @Bind(R.id.act_detail_friend_looked_btn)                Button                      act_detail_friend_looked_btn;
    /**
     * Holds the user's own star rating. bindBook shows it and hides act_detail_friend_btn_layout
     * when book.grade is above zero, and does the reverse otherwise.
     */
    @Bind(R.id.act_detail_start_layout)                     LinearLayout                act_detail_start_layout;
    //评分
    @Bind({R.id.common_start_smail_icon_1,R.id.common_start_smail_icon_2,R.id.common_start_smail_icon_3,R.id.common_start_smail_icon_4,R.id.common_start_smail_icon_5})
                                                            ImageView[]                 starSmailImages;
    /**
     * The user's own rating stars, selected by index from book.grade; starSmailImages shows the
     * book's overall rating instead.
     */
    @Bind({R.id.common_start_icon_1,R.id.common_start_icon_2,R.id.common_start_icon_3,R.id.common_start_icon_4,R.id.common_start_icon_5})
                                                            ImageView[]                 starImages;
    //简介
    @Bind(R.id.act_detail_book_info_introduction)           TextView                    act_detail_book_info_introduction;
    /**
     * Tapping this in onClick toggles the description between COLLAPSED_DESC_LINES lines and
     * unlimited lines.
     */
    @Bind(R.id.act_detail_desc_more_layout)                 LinearLayout                act_detail_desc_more_layout;
    @Bind(R.id.act_detail_desc_more)                        TextView                    act_detail_desc_more;

    //推荐卡片
    @Bind(R.id.act_detail_recommend_card_layout_out)        LinearLayout                act_detail_recommend_card_layout_out;
    @Bind(R.id.act_detail_card_layout)                      LinearLayout                act_detail_card_layout;
    @Bind(R.id.act_detail_card_edit_btn)                    LinearLayout                act_detail_card_edit_btn;
    @Bind(R.id.act_detail_card_mroe_layout)                 RelativeLayout              act_detail_card_mroe_layout;
    @Bind(R.id.act_detail_card_mroe)                        TextView                    act_detail_card_mroe;

    //热门评论
    @Bind(R.id.act_detail_cmt_desc)                         TextView                    act_detail_cmt_desc;
    @Bind(R.id.act_detail_cmt_layout)                       LinearLayout                act_detail_cmt_layout;
    @Bind(R.id.act_detail_cmt_edit_btn)                     LinearLayout                act_detail_cmt_edit_btn;
    @Bind(R.id.act_detail_cmt_mroe_layout)                  RelativeLayout              act_detail_cmt_mroe_layout;
    @Bind(R.id.act_detail_cmt_mroe)                         TextView                    act_detail_cmt_mroe;

    //书评
    @Bind(R.id.act_detail_long_cmt_layout)                  LinearLayout                act_detail_long_cmt_layout;
    @Bind(R.id.act_detail_long_cmt_edit_btn)                LinearLayout                act_detail_long_cmt_edit_btn;
    @Bind(R.id.item_long_cmt_layout)                        RelativeLayout              item_long_cmt_layout;
    @Bind(R.id.item_long_cmt_icon)                          ImageView                   item_long_cmt_icon;
    @Bind(R.id.item_long_cmt_name)                          TextView                    item_long_cmt_name;
    @Bind(R.id.item_long_cmt_tag_layout)                    LinearLayout                item_long_cmt_tag_layout;
    @Bind(R.id.item_long_cmt_dou_icon)                      ImageView                   item_long_cmt_dou_icon;
    @Bind(R.id.item_long_cmt_title)                         TextView                    item_long_cmt_title;
    @Bind(R.id.item_long_cmt_like_layout)                   LinearLayout                item_long_cmt_like_layout;
    @Bind(R.id.item_long_cmt_like_num)                      TextView                    item_long_cmt_like_num;
    @Bind(R.id.item_long_cmt_time)                          TextView                    item_long_cmt_time;

    @Bind(R.id.act_detail_long_cmt_mroe)                    RelativeLayout              act_detail_long_cmt_mroe;
    @Bind(R.id.act_detail_long_cmt_mroe_text)               TextView                    act_detail_long_cmt_mroe_text;

    //看过此书的用户图标列表
    @Bind(R.id.act_detail_looked_user_icon_layout)          LinearLayout                act_detail_looked_user_icon_layout;

    //喜欢这本书的人同时也喜欢
    @Bind(R.id.act_detail_they_like_book_layout)            LinearLayout                act_detail_they_like_book_layout;

    //添加评论
    @Bind(R.id.act_detail_add_cmt_layout)                   LinearLayout                act_detail_add_cmt_layout;
    //底部按钮
    @Bind(R.id.item_cmt_add_edit_layout)                    LinearLayout                item_cmt_add_edit_layout;
    @Bind(R.id.item_cmt_share_layout)                       LinearLayout                item_cmt_share_layout;
    @Bind(R.id.item_cmt_add_layout)                         RelativeLayout              item_cmt_add_layout;

    //简介收起时显示的行数
    private final static int    COLLAPSED_DESC_LINES  = 5;
    //阅读/购买弹窗
    Dialog dialog;
    /**
     * Null until bindBook runs; onClick returns early and onPause skips tracking while it is null.
     */
    BookEntity book;
    /**
     * Set once in onCreate and sent with each of the three requests in loadBookData.
     */
    private String bookId;

    private long resumeTimeSec;//用于计算页面停留时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts as the extra or an empty string; the branches below override it when an "ex" map
        // or a URI scheme is present.
        bookId   = getIntentExtra(BOOK_ID_EXTRA, "");
        //外链
        HashMap map = getIntentExtra("ex",new HashMap());
        // Intent.getScheme returns null when the intent has no data URI.
        String scheme = getIntent().getScheme();
        // A non-empty map wins over the URI. Its "id" entry is cast to String, so a value of
        // another type throws ClassCastException, and a missing key yields null.
        if (map != null && map.size() > 0){
            bookId = (String) map.get("id");
        }else if (!(StringUtil.isEmpty(scheme))){
            bookId = getIntent().getDataString().replace(scheme+"://","");
        }
        setTitleBackgroundColor(getResources().getColor(R.color.transparent));

        // bookId is resolved before the layout is set; loadBookData, reached from initListeners,
        // reads it.
        setContentView(R.layout.act_detail);

    }

    //评论编辑回调刷新界面
    public void onEventMainThread(CmtEditEvent event){
        // Any comment edit reloads the whole page, repeating all three requests rather than
        // patching the comment list.
        loadBookData();
    }
    //书评添加返回回调刷新界面
    public void onEventMainThread(LongCmtEvent event){
        // A null entity triggers the same full reload; otherwise the new review is added locally
        // with no request.
        if (event.longCmtEntity == null){
            loadBookData();
        }else{
            // reviews is replaced with a fresh ArrayList when StringUtil.isEmpty reports it empty,
            // so the add below has a list to append to.
            if (StringUtil.isEmpty(book.reviews)){
                book.reviews = new ArrayList<>();
            }
            // The review goes to the end of the list, while showLongCmt displays only element 0.
            // It becomes the shown review only when the list was empty; otherwise only the count
            // label changes from N to N+1.
            book.reviews.add(event.longCmtEntity);
            book.reviewsNum ++ ;
            showLongCmt(book);
        }
    }
    //onResume配合onPause使用,onResume记录进入时间
    @Override
    public void onResume (){
        super.onResume();

        // Stored in whole seconds; integer division drops the milliseconds, so 12999 ms counts as
        // 12 s.
        resumeTimeSec = System.currentTimeMillis() / 1000;
    }

    @Override
    public void onPause (){
        super.onPause();
        // Tracks the visit only after a book is bound. The value is pause seconds minus resume
        // seconds, cast to int, with the book name attached as a key-value pair. For example,
        // resuming at 100 s and pausing at 145 s sends 45.
        if (book != null) {
            //当前时间减去进入时间即停留时长
            EventTracker.trackEventValueKeyValues(getApplicationContext(), "InDetail_Time", (int)((System.currentTimeMillis() / 1000) - resumeTimeSec), new String[]{"bookName", "" + book.name});
        }
    }

    @Override
    protected void initViews() {
        // These title-bar views are looked up by id outside the bound fields, so the layout must
        // contain common_title_left_btn, its icon, common_title_right_btn and
        // common_title_right_btn_image_1.
        setTitleRes(R.string.act_detail_title);
        LinearLayout leftActionButton= (LinearLayout)findViewById(R.id.common_title_left_btn);
        ImageView leftActionImage = (ImageView)findViewById(R.id.common_title_left_btn_icon);
        leftActionButton.setVisibility(LinearLayout.VISIBLE);
        leftActionImage.setImageResource(R.drawable.common_title_left_back_btn_icon_white);
        // DetailCloseListener receives this activity and handles the back button.
        leftActionButton.setOnClickListener(new DetailCloseListener(this));
        //右侧按钮，分享
        LinearLayout rightActionButton = (LinearLayout)findViewById(R.id.common_title_right_btn);
        ImageView rightActionImage = (ImageView)findViewById(R.id.common_title_right_btn_image_1);
        rightActionButton.setVisibility(LinearLayout.VISIBLE);
        rightActionImage.setVisibility(ImageView.VISIBLE);
        rightActionImage.setImageResource(R.drawable.common_title_right_share_btn_white);
        // The right button shows the share icon, and its taps go to DetailRefreshListener, which
        // receives this activity.
        rightActionButton.setOnClickListener(new DetailRefreshListener(this));
    }

    @Override
    protected void initData() {}

    /**
     * Registers the click listeners first and only then calls loadBookData, so handlers are in
     * place before any loading starts.
     */
    @Override
    protected void initListeners() {

        // Views not registered in this method never reach onClick, even if onClick has a case for
        // their id.
        act_detail_friend_want_btn.setOnClickListener(this);
        act_detail_friend_looked_btn.setOnClickListener(this);
        act_detail_start_layout.setOnClickListener(this);

        act_detail_card_mroe_layout.setOnClickListener(this);
        act_detail_cmt_mroe_layout.setOnClickListener(this);

        act_detail_title_book_author_layout.setOnClickListener(this);
        act_detail_desc_more_layout.setOnClickListener(this);
        item_long_cmt_layout.setOnClickListener(this);
        item_long_cmt_icon.setOnClickListener(this);
        item_long_cmt_like_layout.setOnClickListener(this);
        act_detail_cmt_edit_btn.setOnClickListener(this);
        act_detail_long_cmt_edit_btn.setOnClickListener(this);
        act_detail_long_cmt_mroe.setOnClickListener(this);

        //底部按钮
        item_cmt_add_edit_layout.setOnClickListener(this);
        item_cmt_share_layout.setOnClickListener(this);
        item_cmt_add_layout.setOnClickListener(this);
        //滚动监听
        act_detail_scrolview.setScrollViewListener(new DetailScrollListener(this));
        //加载数据
        loadBookData();
    }

    /**
     * Stores the book, then fills the header text and images, the overall stars and the
     * description. It then shows either the user's rating or the want and looked buttons, followed
     * by the readers, the recent comments and the first review. Finally it greys out the read and
     * buy buttons when their link lists are empty. Recommended cards and liked books are not
     * filled here.
     */
    void bindBook(BookEntity book){
        this.book = book;
        //背景图
        ImageLoader.getInstance().loadUrlDrawable(act_detail_bg_image, book.img, R.drawable.default_book_icon, 200, 24);
        //封面图
        ImageLoader.getInstance().loadBookThumbnail(act_detail_title_book_image, book.img);
        act_detail_title_book_name.setText(book.name);

        //作者
        act_detail_title_book_author.setText(book.author);
        //评分
        act_detail_title_book_star_num.setText("" + MathUtil.roundTo(Float.valueOf(book.rating), 1));
        act_detail_title_book_put_date.setText(book.pubDateStr);

        //小五角星
        for (int i = 0; i < starSmailImages.length; i++) {
            ImageView imageView = starSmailImages[i];
            // Halving maps the 10-point rating onto five stars. With a rating of 8.0 the bound is
            // round(4.0) = 4, so indexes 0 to 3 are selected and index 4 is not.
            imageView.setSelected(i < MathUtil.round(Float.valueOf(book.rating) / 2));
        }

        //简介
        act_detail_book_info_introduction.setText(Html.fromHtml(book.getDesc()));
        // Posting defers DescLineCountRunnable until the TextView has processed the new text, when
        // its line count can be read.
        act_detail_book_info_introduction.post(new DescLineCountRunnable(this));

        // A positive grade means the user has already rated, so the own-rating stars replace the
        // want and looked buttons.
        if (book.grade > 0) {
            act_detail_friend_btn_layout.setVisibility(View.GONE);
            act_detail_start_layout.setVisibility(View.VISIBLE);
            //5个五角星
            for (int i = 0; i < starSmailImages.length; i++) {
                // The loop bound comes from starSmailImages but the loop indexes starImages; both
                // hold five views. grade uses the same 10-point scale: grade 6 gives round(3.0) =
                // 3, so three stars are selected.
                ImageView imageView = starImages[i];
                imageView.setSelected(i < MathUtil.round(Float.valueOf(book.grade) / 2));
            }
        } else {
            act_detail_friend_btn_layout.setVisibility(View.VISIBLE);
            act_detail_start_layout.setVisibility(View.GONE);
            // When book.read is 1 the label gets a "√ " prefix; toggleWantRead flips this same
            // value.
            act_detail_friend_want_btn.setText(book.read == 1 ? "\u221A 想读" : "想读");
        }
        //看过此书的用户图标列表
        showReaders(book.friends);
        //热门评论
        showRecentCmts(book);
        //显示书评
        showLongCmt(book);

        //没有阅读或购买渠道时按钮置灰
        if (StringUtil.isEmpty(book.ebooks)) {
            // A disabled view delivers no clicks, so openEbooks and openBuyLinks are reached only
            // when their lists are non-empty; the background marks the button as unavailable.
            item_cmt_share_layout.setBackgroundResource(R.drawable.book_no_buy_read_background);
            item_cmt_share_layout.setEnabled(false);
        }
        if (StringUtil.isEmpty(book.sbooks)) {
            item_cmt_add_layout.setBackgroundResource(R.drawable.book_no_buy_read_background);
            item_cmt_add_layout.setEnabled(false);
        }
    }

    //看过这本书的人
    private void showReaders(List<UserEntity> readerList) {
        //清空用户图标
        act_detail_looked_user_icon_layout.removeAllViews();
        // readSize is how many avatar slots fit across the screen: with a 100 px item on a 1080 px
        // screen it is 10. A screen narrower than one item gives 0, and nothing is added.
        if (!StringUtil.isEmpty(readerList)) {
            float itemWidth = getResources().getDimension(R.dimen.act_detail_read_user_icon_wh) + getResources().getDimension(R.dimen.act_detail_read_user_icon_padding) * 2;
            int readSize = (int) (Cheese.displayMetrics.widthPixels / itemWidth);
            int length = readerList.size();
            length = length > readSize ? readSize : length;//最多显示readSize个，第readSize个显示“更多”
            for (int i = 0; i < length; i++) {
                UserEntity user = readerList.get(i);
                View view = View.inflate(getBaseContext(), R.layout.item_user_icon, null);
                ImageView icon = (ImageView) view.findViewById(R.id.item_user_icon_image);
                TextView name = (TextView) view.findViewById(R.id.item_user_icon_text);

                ImageLoader.getInstance().loadUserThumbnail(icon, user.icon);
                view.setTag(i);
                // Each avatar gets its own listener holding readSize and the full list; the view
                // tag carries the row index.
                view.setOnClickListener(new DetailReadUserClickListener(this, readSize, readerList));
                act_detail_looked_user_icon_layout.addView(view);
                // The slot at index readSize - 1 becomes a "更多" text and ends the method, so at
                // most readSize - 1 avatars show. With 10 slots, both 12 readers and exactly 10
                // readers give 9 avatars plus "更多", while 5 readers give 5 avatars.
                if (i == readSize - 1) {
                    icon.setVisibility(View.GONE);
                    name.setVisibility(View.VISIBLE);
                    name.setText("更多");
                    return;
                }
            }
        } else {
            // With no readers there is one cell, with the avatar hidden and the text "0人".
            View view = View.inflate(getBaseContext(), R.layout.item_user_icon, null);
            ImageView icon = (ImageView) view.findViewById(R.id.item_user_icon_image);
            TextView name = (TextView) view.findViewById(R.id.item_user_icon_text);
            icon.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            name.setText("0人");
            act_detail_looked_user_icon_layout.addView(view);
        }
    }


    //最近评论
    void showRecentCmts(BookEntity book) {
        if (StringUtil.isEmpty(book.cmtTitle)) {
            act_detail_cmt_desc.setVisibility(View.GONE);
        } else {
            act_detail_cmt_desc.setVisibility(View.VISIBLE);
            act_detail_cmt_desc.setText(book.cmtTitle);
        }
        final List<BookCmt> cmts =  book.recentCmt;
        //清空评论列表
        act_detail_cmt_layout.removeAllViews();
        // Without recent comments the edit button replaces the list. The list was cleared just
        // before, so earlier rows never linger.
        if (StringUtil.isEmpty(cmts)) {
            act_detail_cmt_edit_btn.setVisibility(View.VISIBLE);
            act_detail_cmt_layout.setVisibility(View.GONE);
        } else {
            act_detail_cmt_edit_btn.setVisibility(View.GONE);
            act_detail_cmt_layout.setVisibility(View.VISIBLE);
            int length = cmts.size();
            // The more row appears from three comments up. Its text uses book.cmts, the total
            // count, not the number of rows shown here.
            act_detail_cmt_mroe_layout.setVisibility(length >= 3 ? View.VISIBLE : View.GONE);
            if (length >= 3) {//more
                act_detail_cmt_mroe.setText("所有评论" + book.cmts + "条");
            }
            for (int i = 0; i < length; i++) {
                BookCmt cmt = cmts.get(i);
                View view = View.inflate(this, R.layout.item_detail_cmt, null);
                LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.item_detail_cmt_layout);
                ImageView icon = (ImageView) view.findViewById(R.id.item_detail_cmt_user_icon);
                TextView name = (TextView) view.findViewById(R.id.item_detail_cmt_user_name);
                TextView time = (TextView) view.findViewById(R.id.item_detail_cmt_time);
                TextView cmtTxt = (TextView) view.findViewById(R.id.item_detail_cmt_txt);
                LinearLayout like = (LinearLayout) view.findViewById(R.id.item_detail_cmt_like_layout);
                TextView likeNum = (TextView) view.findViewById(R.id.item_detail_cmt_like_num);
                LinearLayout reply = (LinearLayout) view.findViewById(R.id.item_detail_cmt_reply_layout);
                View line = view.findViewById(R.id.item_detail_cmt_line);
                // Separators show between rows. The last row's separator is INVISIBLE and keeps
                // its space, but with fewer than three rows the check further down sets it GONE.
                // So 2 comments remove the last gap, while 3 keep it.
                line.setVisibility(View.VISIBLE);
                if (i == length - 1) {
                    line.setVisibility(View.INVISIBLE);
                }

                // Avatar and name are filled only when the comment has a user; otherwise the
                // inflated defaults remain.
                if (cmt.user != null) {
                    ImageLoader.getInstance().loadUserThumbnail(icon, cmt.user.icon);
                    name.setText(cmt.user.name);
                }

                time.setText(TimeUtil.format(cmt.ct, TimeUtil.TIME_FORMAT));
                cmtTxt.setText(Html.fromHtml(cmt.content));
                // The content is parsed as HTML, and LinkMovementMethod makes its link spans
                // respond to taps. URLSpanUtil then processes the spans already set on the text.
                cmtTxt.setMovementMethod(LinkMovementMethod.getInstance());
                URLSpanUtil.applyUrlSpans(cmtTxt);
                // Zero praises shows an empty count instead of "0"; hasPraise == 1 marks the like
                // button selected.
                likeNum.setText(cmt.praise == 0 ? "" : cmt.praise + "");
                like.setSelected(cmt.hasPraise == 1);
                //位置
                icon.setTag(i);
                //监听
                icon.setOnClickListener(new DetailCmtUserClickListener(this, cmts));
                // Tags store the row index, which matches the position in cmts handed to each
                // listener. The content row's listener gets the book and comment objects directly
                // instead.
                like.setTag(i);
                like.setOnClickListener(new DetailCmtClickListener(this, cmts));
                contentLayout.setTag(i);
                contentLayout.setOnClickListener(new CmtEditClickListener(this, book, cmt));
                if (i == cmts.size() - 1 && cmts.size() < 3) {
                    line.setVisibility(View.GONE);
                }
                act_detail_cmt_layout.addView(view);
            }
        }
    }

    //相关推荐卡片
    void showRecommendCards(int cardNum,List<Card> cards) {
        // An empty card list hides the whole section. Older card rows are not removed in that
        // case; they stay inside the hidden container.
        if (!StringUtil.isEmpty(cards)) {
            act_detail_recommend_card_layout_out.setVisibility(View.VISIBLE);
            //清空卡片列表
            act_detail_card_layout.removeAllViews();
            act_detail_card_layout.setVisibility(View.VISIBLE);
            act_detail_card_edit_btn.setVisibility(View.GONE);

            // cardNum is the total count passed in by the caller, not cards.size(). The more row
            // shows when it exceeds 2, which matches the >= 3 text check, while every card in the
            // list is still rendered.
            act_detail_card_mroe_layout.setVisibility(cardNum > 2 ? View.VISIBLE : View.GONE);
            int length = cardNum;
            if (length >= 3) {//more
                act_detail_card_mroe.setText("所有相关推荐" + cardNum + "条");
            }

            for (int i = 0; i < cards.size(); i++) {
                final Card mCard = cards.get(i);
                // An empty card ends the method, so cards after it are not rendered, while those
                // before it stay added.
                if (StringUtil.isEmpty(mCard)) {
                    return;
                }
                View view = View.inflate(this, R.layout.adapter_channel_detail_card, null);
                LinearLayout card_details = (LinearLayout) view.findViewById(R.id.adapter_channel_detail_card_layout);
                ImageView mUserIcon = (ImageView) view.findViewById(R.id.adapter_channel_detail_card_user_icon);
                TextView mUserName = (TextView) view.findViewById(R.id.adapter_channel_detail_card_user_name);
                TextView mCardTime = (TextView) view.findViewById(R.id.adapter_channel_detail_card_time);
                //大图
                ImageView mCardBigPic = (ImageView) view.findViewById(R.id.card_big_pic);
                //小图
                ImageView mCardSmallPic = (ImageView) view.findViewById(R.id.card_small_pic);
                //卡片标题
                TextView mCardTitle = (TextView) view.findViewById(R.id.card_title);
                //卡片正文
                TextView mCardContent = (TextView) view.findViewById(R.id.card_content);
                //底部分割线
                View mCardBottomLine = view.findViewById(R.id.card_bottom_line);
                // Every card but the last shows its bottom line; the last one keeps the space by
                // using INVISIBLE.
                mCardBottomLine.setVisibility(View.VISIBLE);
                if (i == cards.size() - 1) {
                    mCardBottomLine.setVisibility(View.INVISIBLE);
                }

                //头像，昵称
                if (!StringUtil.isEmpty(mCard.user)) {
                    // User click listeners are attached only when the card has a user; a card
                    // without one keeps inert avatar and name views.
                    ImageLoader.getInstance().loadUserThumbnail(mUserIcon, mCard.user.icon);
                    mUserName.setText(mCard.user.name);
                    mUserIcon.setOnClickListener(new CardUserClickListener(this, mCard));
                    mUserName.setOnClickListener(new CardUserNameClickListener(this, mCard));
                }
                mCardTime.setText(TimeUtil.formatTime(mCard.ct));

                //展示图片 或 书籍图片
                if (StringUtil.isEmpty(mCard.thumbnail) || StringUtil.isEmpty(mCard.thumbnail.url)) {
                    mCardSmallPic.setVisibility(View.GONE);
                    mCardBigPic.setVisibility(View.GONE);
                } else {
                    // Reached only when a thumbnail URL exists; otherwise both images are hidden.
                    // show == 0 picks the small image and any other value picks the large one. A
                    // small image of tp 3 is drawn unscaled with CENTER, and other types use
                    // CENTER_CROP.
                    if (mCard.show == 0) {//小图
                        mCardBigPic.setVisibility(View.GONE);
                        mCardSmallPic.setVisibility(View.VISIBLE);
                        if (mCard.tp == 3) {
                            mCardSmallPic.setScaleType(ImageView.ScaleType.CENTER);
                        } else {
                            mCardSmallPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        ImageLoader.getInstance().loadWithPlaceholder(mCardSmallPic, mCard.thumbnail.url, R.drawable.default_book_icon);
                    } else {//大图
                        mCardBigPic.setVisibility(View.VISIBLE);
                        mCardSmallPic.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadBookXLarge(mCardBigPic, mCard.thumbnail.url);
                    }
                }
                mCardTitle.setText(mCard.title);
                // Empty titles are hidden so no blank line remains; the description is always set
                // and parsed as HTML.
                mCardTitle.setVisibility(StringUtil.isEmpty(mCard.title) ? View.GONE : View.VISIBLE);

                mCardContent.setText(Html.fromHtml(mCard.desc));
                //item监听事件
                card_details.setOnClickListener(new CardClickListener(this, mCard));
                //添加到父类中显示
                act_detail_card_layout.addView(view);
            }

        } else {
            act_detail_recommend_card_layout_out.setVisibility(View.GONE);
        }
    }

    //打开卡片
    void openCard(Card card) {
        // Type 6 cards open WebCardAct with the title, link, description, book id and image, but
        // only when a web link exists; otherwise the tap does nothing. Other types open
        // CardDetailAct, using pid instead of id when grade is 1.
        if (card.tp == 6) {
            if (!StringUtil.isEmpty(card.getWebLink())) {
                Intent intent = new Intent(getApplicationContext(), WebCardAct.class);
                intent.putExtra("web-title-intent", card.title);
                intent.putExtra("web-url-intent", card.getWebLink());
                intent.putExtra("web-content-intent", card.desc);
                intent.putExtra("web_book_intent", card.getBookId());
                intent.putExtra("web_img_intent", card.getCardImg());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), CardDetailAct.class);
            intent.putExtra("card_id",(card.grade == 1)?card.pid:card.id);
            intent.putExtra("channel_id",card.channel);
            startActivity(intent);
        }
    }

    //喜欢这本书的人也喜欢
    void showLikedBooks(List<BookEntity> books) {
        //清空并显示书籍内容
        act_detail_they_like_book_layout.removeAllViews();
        // An empty list shows one "暂无图书" placeholder row instead of books.
        if (StringUtil.isEmpty(books)) {
            View view = View.inflate(getBaseContext(), R.layout.item_not_have_data_layout, null);
            TextView text = (TextView) view.findViewById(R.id.item_not_have_data_text);
            text.setText("暂无图书");
            act_detail_they_like_book_layout.addView(view);
        } else {
            int length = books.size();
            for (int i = 0; i < length; i++) {
                // One row view per book. Each image carries its index as a tag and a listener
                // holding the whole list, so the index selects the book.
                View view = View.inflate(getBaseContext(), R.layout.item_detail_they_like, null);
                LinearLayout image_layout = (LinearLayout) view.findViewById(R.id.item_detail_they_like_image_layout);
                if (i < books.size()) {
                    image_layout.setVisibility(View.VISIBLE);
                    BookEntity book = books.get(i);
                    ImageView image = (ImageView) view.findViewById(R.id.item_detail_they_like_image);
                    ImageLoader.getInstance().loadBookThumbnail(image, book.img);
                    image.setTag(i);
                    image.setOnClickListener(new BookItemClickListener(this, books));
                }
                act_detail_they_like_book_layout.addView(view);
            }
        }
    }

    //显示书评(只显示第一条)
    public void showLongCmt(BookEntity book) {
        //暂无书评
        if (StringUtil.isEmpty(book.reviews)) {
            // Without reviews only the edit button shows; otherwise only the first review is
            // displayed.
            act_detail_long_cmt_layout.setVisibility(View.GONE);
            act_detail_long_cmt_edit_btn.setVisibility(View.VISIBLE);
        } else {
            act_detail_long_cmt_edit_btn.setVisibility(View.GONE);
            act_detail_long_cmt_layout.setVisibility(View.VISIBLE);
            LongCmtEntity cmt = book.reviews.get(0);
            ImageLoader.getInstance().loadUserThumbnail(item_long_cmt_icon, cmt.getUserIcon());
            item_long_cmt_name.setText(cmt.getUserName());
            //label
            showTags(item_long_cmt_tag_layout, cmt.tags);
            // The extra source icon appears only for source 1; any other value hides it.
            item_long_cmt_dou_icon.setVisibility(cmt.source == 1 ? View.VISIBLE : View.GONE);
            item_long_cmt_title.setText(cmt.title);
            item_long_cmt_time.setText(TimeUtil.format(cmt.ct, TimeUtil.TIME_FORMAT));
            item_long_cmt_like_num.setText(cmt.praise == 0 ? "" : cmt.praise + "");
            // hadPraise == 1 selects the like layout; toggleLongCmtPraise reads the same flag to
            // decide between liking and unliking.
            item_long_cmt_like_layout.setSelected(cmt.hadPraise == 1);

            // With reviewsNum 7 the label reads "所有书评7条". A count of 0 leaves the row's visibility
            // as it was.
            if (book.reviewsNum > 0){
                act_detail_long_cmt_mroe.setVisibility(View.VISIBLE);
                act_detail_long_cmt_mroe_text.setText("所有书评"+ book.reviewsNum +"条");
            }
        }
    }

    //show tag list
    private void showTags(LinearLayout tagLayout,List<String> tags){
        // Empty tags hide the layout without clearing it. Otherwise the old tag views are removed
        // and one view is inflated per label, in list order.
        if (StringUtil.isEmpty(tags)){
            tagLayout.setVisibility(View.GONE);
        }else{
            tagLayout.removeAllViews();
            tagLayout.setVisibility(View.VISIBLE);
            for (String label : tags){
                View tagView = View.inflate(getRootActivity(), R.layout.item_long_cmt_tag, null);
                TextView textView = (TextView) tagView.findViewById(R.id.item_long_cmt_tag);
                textView.setText(label);

                tagLayout.addView(tagView);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Taps are ignored until bindBook sets book, so every branch below can read book without a
        // null check.
        if (book == null){
            return;
        }
        switch (v.getId()){
            // The bottom add button and the empty-list edit button share one branch; both open
            // CmtEditAct with the book id and name.
            case R.id.item_cmt_add_edit_layout://添加这本书的评论
            case R.id.act_detail_cmt_edit_btn:
                Intent intent = new Intent(getApplicationContext(), CmtEditAct.class);
                intent.putExtra("cmtedit-bookid", book.id);
                intent.putExtra("cmtedit-bookname", book.name);
                startActivity(intent);
                break;
            case R.id.act_detail_title_book_author_layout://作者的其他书籍
                intent = new Intent(getApplicationContext(), AuthorBookAct.class);
                intent.putExtra("author-intent", book.author);
                startActivity(intent);
                break;
            case R.id.act_detail_friend_want_btn://我想读
                toggleWantRead();
                break;
            case R.id.act_detail_friend_looked_btn://我读过
            // Both views open the rating dialog; showRatingDialog tells it whether the user has
            // already rated.
            case R.id.act_detail_start_layout://本书评分
                showRatingDialog();
                break;
            case R.id.act_detail_desc_more_layout://简介展开或收起
                // The new selected state is the inverse of act_detail_desc_more's state, and it
                // drives the line limit and the label. Selected means unlimited lines and "收起";
                // unselected means COLLAPSED_DESC_LINES lines and "展开".
                act_detail_desc_more_layout.setSelected(!act_detail_desc_more.isSelected());
                act_detail_book_info_introduction.setMaxLines(act_detail_desc_more_layout.isSelected() ? Integer.MAX_VALUE : COLLAPSED_DESC_LINES);
                act_detail_desc_more.setText(act_detail_desc_more_layout.isSelected() ? "收起" : "展开");
                break;
            case R.id.act_detail_card_mroe_layout://所有相关推荐
                openCardList();
                break;
            case R.id.act_detail_cmt_mroe_layout://所有热门评论
                openCmtList();
                break;
            case R.id.item_cmt_share_layout://阅读
                openEbooks();
                break;
            case R.id.item_cmt_add_layout://购买
                openBuyLinks();
                break;
            case R.id.act_detail_long_cmt_edit_btn:
                // Writing a review needs a stored auth token. Without one the user sees "请先登录" and
                // LoginAct opens; with one, a two-option menu is shown and handled by
                // DetailMenuListener.
                if (StringUtil.isEmpty(AppPrefs.getAuthToken())){
                    DebugToast.showToast("请先登录");
                    startActivity(new Intent(getApplicationContext(), LoginAct.class));
                }else{
                    DialogHelper.getInstance().showOptionMenu(this,"选择写书评方式",new DetailMenuListener(this),false,"写书评","添加书评链接");
                }
                break;
            case R.id.act_detail_long_cmt_mroe://所有书评
                intent = new Intent(getApplicationContext(), LongCmtListAct.class);
                intent.putExtra("long-cmt-bookid",book.id);
                startActivity(intent);
                break;
            case R.id.item_long_cmt_layout://长评
                intent = new Intent(getApplicationContext(), LongCmtDetailAct.class);
                intent.putExtra("long-cmt-detail-bookid",book.id);
                // showLongCmt makes the review section visible only when reviews is non-empty, and
                // this branch relies on that for element 0.
                intent.putExtra("long-cmt-detail-cmtid",book.reviews.get(0).id);
                startActivity(intent);
                break;
            case R.id.item_long_cmt_icon:
                if (!StringUtil.isEmpty(book.reviews)){
                    LongCmtEntity cmt = book.reviews.get(0);
                    // OtherUserAct receives a UserEntity that carries only the reviewer's id.
                    UserEntity user = new UserEntity();
                    user.id = cmt.getUserId();
                    intent = new Intent(getApplicationContext(), OtherUserAct.class);
                    intent.putExtra("other-intent",user);
                    startActivity(intent);
                }
                break;
            case R.id.item_long_cmt_like_layout://长评点赞
                toggleLongCmtPraise(book);
                break;
            default:
                break;
        }
    }

    /**
     * 查看电子书
     */
    private void openEbooks(){
        if (!StringUtil.isEmpty(book.ebooks)){
            EventTracker.trackEvent(getRootActivity().getApplicationContext(),"Book_Read_Click");
            showReadDialog("打开", book.ebooks);
        }
    }

    /**
     * 购买实体书
     */
    private void openBuyLinks(){
        if (!StringUtil.isEmpty(book.sbooks)) {
            EventTracker.trackEvent(getRootActivity().getApplicationContext(),"Book_Buy_Click");
            showBuyDialog(R.drawable.dialog_book_buy_icon, "去这里买", book.sbooks);
        }
    }

    //购买弹窗
    private void showBuyDialog(int icon,String title, List<BookWeb> bookWebs) {
        // The read and buy dialogs share one layout; here the icon and title_line1 show and
        // title_line2 is hidden, the reverse of showReadDialog. Each platform becomes a row tagged
        // with its BookWeb for BuyBookClickListener, with the price prefixed by ¥.
        View view = View.inflate(getBaseContext(), R.layout.dialog_book_read_buy_show, null);
        // Each call replaces the dialog field, so it refers to the most recently created read or
        // buy dialog.
        dialog = DialogHelper.getInstance().createSimpleDialog(this, view);

        ImageView image = (ImageView) view.findViewById(R.id.read_buy_icon);
        TextView titleText = (TextView) view.findViewById(R.id.read_buy_title);
        ImageView cancelImage = (ImageView) view.findViewById(R.id.read_buy_cancel);
        LinearLayout linkLayout = (LinearLayout) view.findViewById(R.id.read_buy_link_layout);
        View line1 = view.findViewById(R.id.title_line1);
        View line2 = view.findViewById(R.id.title_line2);
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);

        image.setVisibility(View.VISIBLE);
        image.setImageResource(icon);
        titleText.setText(title);
        cancelImage.setOnClickListener(new DetailDialogCloseListener(this));
        for (int i = 0; i < bookWebs.size(); i++) {
            BookWeb plat = bookWebs.get(i);
            View buyView = View.inflate(getBaseContext(), R.layout.adapter_buy_child, null);
            LinearLayout buyLayout = (LinearLayout) buyView.findViewById(R.id.adapter_buy_child_layout);
            TextView nameText = (TextView) buyView.findViewById(R.id.adapter_buy_child_name);
            TextView priceText = (TextView) buyView.findViewById(R.id.adapter_buy_child_price);
            LinearLayout lineLayout = (LinearLayout) buyView.findViewById(R.id.adapter_buy_child_bottom_line);
            nameText.setText(plat.source);
            priceText.setText("¥ " + plat.price);
            lineLayout.setVisibility(View.VISIBLE);
            buyLayout.setTag(plat);
            buyLayout.setOnClickListener(new BuyBookClickListener(this));
            linkLayout.addView(buyView);
        }
    }

    //阅读弹窗
    private void showReadDialog(String title, List<BookWeb> bookWebs) {
        View view = View.inflate(getBaseContext(), R.layout.dialog_book_read_buy_show, null);
        dialog = DialogHelper.getInstance().createSimpleDialog(this, view);

        ImageView image = (ImageView) view.findViewById(R.id.read_buy_icon);
        TextView titleText = (TextView) view.findViewById(R.id.read_buy_title);
        ImageView cancelImage = (ImageView) view.findViewById(R.id.read_buy_cancel);
        LinearLayout linkLayout = (LinearLayout) view.findViewById(R.id.read_buy_link_layout);
        View line1 = view.findViewById(R.id.title_line1);
        View line2 = view.findViewById(R.id.title_line2);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.VISIBLE);

        image.setVisibility(View.GONE);
        titleText.setText(title);
        cancelImage.setOnClickListener(new DetailDialogDismissListener(this));
        // Platforms are laid out two per row, giving (n + 1) / 2 rows; 5 platforms make rows
        // (0,1), (2,3) and (4). A last odd row sets its right slot INVISIBLE, which still takes
        // layout space, except when there is a single platform, whose right slot is GONE and takes
        // none.
        for (int i = 0; i < (bookWebs.size() + 1) / 2; i++) {
            BookWeb plat = bookWebs.get(i * 2);
            View readView = View.inflate(getBaseContext(), R.layout.book_read_child, null);
            LinearLayout readLayout1 = (LinearLayout) readView.findViewById(R.id.book_read_item1);
            LinearLayout readLayout2 = (LinearLayout) readView.findViewById(R.id.book_read_item2);
            RoundedImageView read_icon_image1 = (RoundedImageView) readView.findViewById(R.id.book_read_resource_icon1);
            RoundedImageView read_icon_image2 = (RoundedImageView) readView.findViewById(R.id.book_read_resource_icon2);
            TextView nameText1 = (TextView) readView.findViewById(R.id.book_read_resource_name1);
            TextView nameText2 = (TextView) readView.findViewById(R.id.book_read_resource_name2);
            //first
            readLayout1.setVisibility(View.VISIBLE);
            nameText1.setText(plat.source);
            // Icons load only for platforms with an image URL; otherwise the slot keeps its layout
            // default.
            if (!StringUtil.isEmpty(plat.img)) {
                ImageLoader.getInstance().loadWithPlaceholder(read_icon_image1, plat.img, R.drawable.default_book_icon);
            }
            readLayout1.setTag(plat);
            readLayout1.setOnClickListener(new ReadBookClickListener(this));
            //second
            if (i * 2 + 1 < bookWebs.size()) {
                BookWeb plat2 = bookWebs.get(i * 2 + 1);
                readLayout2.setVisibility(View.VISIBLE);
                nameText2.setText(plat2.source);
                if (!StringUtil.isEmpty(plat2.img)){
                    ImageLoader.getInstance().loadWithPlaceholder(read_icon_image2, plat2.img, R.drawable.default_book_icon);
                }
                readLayout2.setTag(plat2);
                readLayout2.setOnClickListener(new ReadWebClickListener(this));
            } else {//有奇数个选项时，那左边的选项要占全屏宽的。方法是把右边选项隐藏，并占位。
                readLayout2.setVisibility(bookWebs.size() == 1 ? View.GONE : View.INVISIBLE);
            }
            linkLayout.addView(readView);
        }
    }

    /**
     * Does nothing until a book is bound. The shared link is built from book.id and ends in
     * /books/{id}/share, with the name, share text and image passed alongside.
     */
    final void shareBook(){
        if (book != null) {
            ShareManager.init(this)
                    .share(book.name,book.getBookShareContent(), book.img
                            ,"http://api.bookapp.example/books/"+
                            book.id +"/share");
        }
    }



    /**
     * 相关推荐卡片界面打开
     */
    private void openCardList(){
        Intent intent = new Intent(getApplicationContext(), CardListAct.class);
        intent.putExtra("b_id",book.id);
        startActivity(intent);
    }

    private void openCmtList(){
        Intent intent = new Intent(getApplicationContext(), CmtListAct.class);
        intent.putExtra("cmtlist-intent", book.id);
        intent.putExtra("cmtlist-bookname-intent", book.name);
        intent.putExtra("cmtlist-cmttitle-intent", book.cmtTitle);
        startActivity(intent);
    }

    /**
     * Three independent requests, each with its own callback; only the book-info request receives
     * the loading layout.
     */
    private void loadBookData(){
        //根据书ID，获取书籍详情
        BookEntity.getBookInfo(this, bookId, findViewById(R.id.common_loading_layout), new BookDetailCallBack(this));

        //获取相关推荐卡片
        Card.getBookCardList(this, false, 1, bookId,null, new DetailBookCardCallBack(this));

        //喜欢这本书的人
        BookEntity.getBookInfoRec(this, bookId, new DetailBookEntityCallBack(this));
    }

    //想读或取消想读
    private void toggleWantRead(){
        // Sends the opposite of book.read: 0 requests 1, and any other value requests 0.
        ApiClient.getInstance().readBook(this, book.id, book.read == 0 ? 1 : 0, new WantToReadCallBack(this));
    }

    //评分弹窗，已评分时grade>0
    private void showRatingDialog(){
        // book.grade > 0 tells the dialog that the user has already rated.
        DialogHelper.getInstance().showScoreDialog(this, book.grade > 0, new DetailShareCallBack(this));
    }

    //提交评分
    void showRecommendCardsByGrade(String grade){
        // grade is parsed as an integer and doubled onto the 10-point scale, so "4" sends 8; a
        // non-numeric string throws NumberFormatException. The same string is also passed to
        // ReadGradeCallBack.
        ApiClient.getInstance().gradeBook(this,book.id,0,Integer.parseInt(grade)*2 , new ReadGradeCallBack(this, grade));
    }

    private void loadLongCmts(){
        ApiClient.getInstance().begBook(this, book.id, new BegCallBack(this));
    }
    //评论点赞
    public void toggleCmtPraise(BookCmt cmt){
        if (cmt == null){
            return ;
        }
        // When cmt.hasPraise is 0 this sends true to like; otherwise it sends false to unlike.
        // BookCmtPriceCallBack receives the comment object.
        ApiClient.getInstance().setBookCommentPraise(this, cmt.id, cmt.hasPraise == 0, new BookCmtPriceCallBack(this, cmt));
    }

    //长评点赞
    private void toggleLongCmtPraise(BookEntity book){
        // Only the first review, the one shown on the page, can be liked from here; a null book or
        // an empty review list does nothing.
        if (book == null || StringUtil.isEmpty(book.reviews)){
            return;
        }
        LongCmtEntity cmt = book.reviews.get(0);
        ApiClient.getInstance().setReviewPraise(this, cmt.id, cmt.hadPraise == 0, new LongCmtPriceCallBack(this, cmt, book));
    }

    public boolean checkLogin(boolean on) {
        // Prompting is tied to on: checkLogin(true) shows a toast and opens LoginAct when logged
        // out, while checkLogin(false) only reports the state.
        return checkLoginWithPrompt(on , on);
    }

    public boolean checkLoginWithPrompt(boolean on, boolean prompt) {
        // Logged in means a non-empty auth token. The return value is that state, whether or not
        // the login page was opened.
        boolean isLogin = !StringUtil.isEmpty(AppPrefs.getAuthToken());
        if (!isLogin && on){
            DebugToast.showToast("请先登录");
            Intent intent = new Intent(getApplicationContext(), LoginAct.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return isLogin;
    }

}
