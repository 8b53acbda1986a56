/*
 * Shows one card's detail: a header with the author, praise state and a body whose layout depends
 * on the card type, followed by a paged list of follow-up cards. A separate hot-card list sits
 * inside the header. initViews adds the footer and header views, then requests the card detail.
 * fillHeader reads the card field, so card must be set before it runs; it builds a HeaderHolder,
 * renders the card and starts the hot-card request. loadData pages the follow-up list for cardId
 * and cardType. The onEventMainThread handlers refresh or patch both lists, and onResume/onPause
 * time the visit and pass lifecycle calls on to the header WebView.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.collection.GrowingIO;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.CardEvent;
import com.fenrenix.cheese.event.CardPraiseEvent;
import com.fenrenix.cheese.event.CardResetEvent;
import com.fenrenix.cheese.event.ContentCopyEvent;
import com.fenrenix.cheese.event.CreateCardEvent;
import com.fenrenix.cheese.event.FellowCardDelEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.apt.CardDetailAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.ui.util.StarView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * 卡片详情
 */
public class CardDetailFgm extends BaseRecyclerViewFragment<Card> {

    /**
     * Bundle key under which newInstance stores the card id and onCreate reads it back.
     */
    public static final java.lang.String ARG_CARD_ID = "card_id";
    /**
     * When this is empty, loadData requests nothing, so the follow-up list does not load.
     */
    private String cardId;
    /**
     * List type passed to Card.getCardList for follow-ups. It stays 0 until setCardType changes
     * it, which also reloads page 1.
     */
    int cardType;
    /**
     * Seconds since the epoch at the last onResume. onPause subtracts it to get the stay time.
     */
    private long startTime;
    /**
     * The card shown in the header. fillHeader, praiseCard, loadHotCards and the event handlers
     * read it, and the CardResetEvent handler changes its comment count in place.
     */
    Card card;
    /**
     * Created only in fillHeader and null before then, which is why onResume and onPause check it
     * before touching the WebView.
     */
    HeaderHolder headerHolder;
    @Bind(R.id.base_fgm_line)
    View base_fgm_line;
    /**
     * Holds the views of the detail header. The constructor binds every annotated field against
     * the given view, so each id must exist in that view.
     */
    class HeaderHolder{
        @Bind(R.id.card_detail_user_icon)
        ImageView card_detail_user_icon;
        @Bind(R.id.card_detail_user_name)
        TextView card_detail_user_name;
        @Bind(R.id.adapter_friend_child_state)
        LinearLayout adapter_friend_child_state;
        @Bind(R.id.fgm_other_user_attention_icon)
        ImageView fgm_other_user_attention_icon;
        @Bind(R.id.adapter_friend_attention_name)
        TextView adapter_friend_attention_name;
        @Bind(R.id.card_detail_html_content)
        WebView card_detail_html_content;
        @Bind(R.id.card_detail_no_html_content)
        LinearLayout card_detail_no_html_content;
        @Bind(R.id.card_detail_title)
        TextView card_detail_title;
        @Bind(R.id.card_detail_music_layout)
        RelativeLayout card_detail_music_layout;
        @Bind(R.id.card_detail_music_img)
        ImageView card_detail_music_img;
        @Bind(R.id.card_detail_music_name)
        TextView card_detail_music_name;
        @Bind(R.id.card_detail_music_singer)
        TextView card_detail_music_singer;
        @Bind(R.id.card_detail_music_album)
        TextView card_detail_music_album;
        @Bind(R.id.card_detail_img_layout)
        RelativeLayout card_detail_img_layout;
        @Bind(R.id.card_detail_img)
        ImageView card_detail_img;
        @Bind(R.id.card_detail_video_icon)
        ImageView card_detail_video_icon;
        @Bind(R.id.card_detail_recommend_name)
        TextView card_detail_recommend_name;
        @Bind(R.id.card_detail_content)
        TextView card_detail_content;
        @Bind(R.id.card_detail_book_layout)
        RelativeLayout card_detail_book_layout;
        @Bind(R.id.card_detail_book_img)
        ImageView card_detail_book_img;
        @Bind(R.id.card_detail_book_name)
        TextView card_detail_book_name;
        @Bind(R.id.card_detail_book_desc)
        TextView card_detail_book_desc;
        @Bind(R.id.card_detail_book_starview)
        StarView card_detail_book_starview;
        @Bind(R.id.card_detail_book_garde)
        TextView card_detail_book_garde;
        @Bind(R.id.card_detail_praise)
        RelativeLayout card_detail_praise;
        @Bind(R.id.card_detail_praise_img)
        ImageView card_detail_praise_img;
        @Bind(R.id.card_detail_praise_num)
        TextView card_detail_praise_num;
        @Bind(R.id.hot_fellow_card_line)
        View hot_fellow_card_line;
        @Bind(R.id.card_detail_card_hot_card_show)
        TextView card_detail_card_hot_card_show;
        @Bind(R.id.fellow_card_line)
        View fellow_card_line;
        @Bind(R.id.card_detail_card_fellow_card_show)
        TextView card_detail_card_fellow_card_show;
        @Bind(R.id.card_detail_card_hot_card)
        LinearLayout card_detail_card_hot_card;
        public HeaderHolder(View v){
            ButterKnife.bind(this,v);
        }
    }

    /**
     * The adapter createAdapter hands to the base class, kept here with its concrete type so
     * onCardAdded can call prependData.
     */
    private CardDetailAdp adapter2;
    boolean needRefresh = false;

    /**
     * Puts the card id into the fragment's arguments Bundle, which Android keeps when it
     * re-creates the fragment, so onCreate can read it from there.
     */
    public static CardDetailFgm newInstance(String cardId) {
        CardDetailFgm fgm = new CardDetailFgm();
        Bundle args = new Bundle();
        args.putString(ARG_CARD_ID, cardId);
        fgm.setArguments(args);

        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardId = getArguments().getString(ARG_CARD_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whole seconds, matching the endTime taken in onPause. Because the division truncates, a
        // stay that does not cross a second boundary gives equal values and sends no event.
        startTime = System.currentTimeMillis() / 1000;

        // Until the card detail arrives and fillHeader runs, headerHolder is null and the WebView
        // is skipped.
        if (!StringUtil.isEmpty(headerHolder)) {
            headerHolder.card_detail_html_content.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //统计停留时长（秒）
        long endTime = System.currentTimeMillis() / 1000;
        // Sends an event only when a start time exists, time has moved forward and the card is
        // known, because the card's title goes with it. For example, resumed at 1000 and paused at
        // 1042 sends 42 under Card_Detail_Time with card_name set to the title.
        if (startTime > 0 && endTime > 0 && endTime > startTime && !StringUtil.isEmpty(card))
            EventTracker.trackEventValueKeyValues(getBaseActivity().getApplicationContext(), "Card_Detail_Time", (int) (endTime - startTime), new String[]{"card_name", card.title});

        // Same guard as in onResume. It pauses the WebView only once the header exists.
        if (!StringUtil.isEmpty(headerHolder)) {
            headerHolder.card_detail_html_content.onPause();
        }
    }

    @Override
    public void setupRecyclerView() {
        initListView();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Stored in adapter2 before being returned, so later code can reach the concrete adapter
        // type.
        adapter2 = new CardDetailAdp(getBaseActivity().getApplicationContext());
        return adapter2;
    }

    /**
     * Puts adapter position 1 at card_comment_height pixels from the top of the list. getDimension
     * returns pixels as a float, which the int cast truncates. The list's layout manager must be a
     * LinearLayoutManager, or the cast fails.
     */
    public void scrollToComments() {
        ((LinearLayoutManager)getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(1,(int)getBaseActivity().getResources().getDimension(R.dimen.card_comment_height));
    }

    @Override
    protected void loadData(int page, int pageSize, LoadCallback callback) {
        // Results go to CardDetailCardCallback together with the page number and the base class's
        // callback.
        if (!StringUtil.isEmpty(cardId))
            Card.getCardList(getBaseActivity(), cardType, page, 2, 0, cardId, null, new CardDetailCardCallback(this,callback,page));
    }

    @Override
    public void initViews() {
        // The loading view stays up until fillHeader hides it for non-HTML cards. fillHeader
        // leaves it showing for type 1 cards.
        showLoading();
        base_fgm_line.setVisibility(View.VISIBLE);
        // Footer and header are added before the detail request so the header view already exists
        // when the response is rendered into it.
        View footerView = View.inflate(getBaseActivity().getBaseContext(), R.layout.common_footer, null);
        getAdapterInstance().addFooterView(footerView);
        View headerView = LayoutInflater.from(getBaseActivity().getBaseContext()).inflate(R.layout.fgm_card_detail_header, null);
        getAdapterInstance().addHeaderView(headerView);
        // CardDetailInfoCallback receives the header view so the card can be rendered into it once
        // the detail comes back.
        Card.getCardDetail(getBaseActivity(), cardId, null, new CardDetailInfoCallback(this,headerView));
    }

    /**
     * Puts a newly added card at the top of the follow-up list and reloads the hot cards as well.
     * It uses headerHolder, so fillHeader must already have run.
     */
    public void onCardAdded(Card card) {
        if(!StringUtil.isEmpty(adapter2)) {
            //刷新热门卡片
            loadHotCards(headerHolder.card_detail_card_hot_card, headerHolder.card_detail_card_hot_card_show, headerHolder.hot_fellow_card_line);
            adapter2.prependData(java.util.Collections.singletonList(card));
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off for this screen. Reloads come from setCardType and the event
        // handlers instead.
        return false;
    }

    /**
     * Builds a fresh HeaderHolder over header and renders the card field into it, then requests
     * the hot cards into the header's hot-card container.
     */
    public void fillHeader(View header) {
        headerHolder = new HeaderHolder(header);
        if (!StringUtil.isEmpty(card)) {
            //用户信息
            if( !StringUtil.isEmpty(card.user)){
                ImageLoader.getInstance().loadUserThumbnail(headerHolder.card_detail_user_icon, card.user.icon);
                headerHolder.card_detail_user_name.setText( card.user.name);
                headerHolder.card_detail_user_icon.setOnClickListener(new CardDetailAuthorClickListener(this));
                headerHolder.card_detail_user_name.setOnClickListener(new CardDetailUserClickListener(this));
                // The follow button appears only on other users' cards. For the viewer's own card
                // it is INVISIBLE, which keeps its space in the row.
                if(!card.user.id.equals(AppPrefs.getUserId())) {
                    headerHolder.adapter_friend_child_state.setVisibility(View.VISIBLE);
                    updateAttentionState(headerHolder,card.user);
                    headerHolder.adapter_friend_child_state.setOnClickListener(new CardDetailAttentionClickListener(this));
                }else {
                    headerHolder.adapter_friend_child_state.setVisibility(View.INVISIBLE);
                }
            }
            //简介
            headerHolder.card_detail_content.setText(Html.fromHtml(card.desc));
            //处理网页超链接
            headerHolder.card_detail_content.setMovementMethod(LinkMovementMethod.getInstance());
            URLSpanUtil.applyUrlSpans(headerHolder.card_detail_content);
            //长按
            headerHolder.card_detail_content.setOnLongClickListener(new CardDetailContentLongClickListener(this));

            //点赞
            if (card.hasPraise == 1) {
                headerHolder.card_detail_praise_img.setImageResource(R.drawable.fgm_card_praised);
            } else {
                headerHolder.card_detail_praise_img.setImageResource(R.drawable.book_cmt_praise);
            }
            headerHolder.card_detail_praise_num.setSelected(card.hasPraise == 1);
            // A count of 0 shows empty text instead of "0". For example, a praise count of 12
            // shows "12".
            headerHolder.card_detail_praise_num.setText(card.praise == 0 ? "" : card.praise + "");
            headerHolder.card_detail_praise.setOnClickListener( new CardDetailPraiseClickListener(this));
            //隐藏所有控件
            headerHolder.card_detail_html_content.setVisibility(View.GONE);
            headerHolder.card_detail_no_html_content.setVisibility(View.GONE);
            headerHolder.card_detail_music_layout.setVisibility(View.GONE);
            headerHolder.card_detail_img_layout.setVisibility(View.GONE);
            headerHolder.card_detail_video_icon.setVisibility(View.GONE);
            headerHolder.card_detail_recommend_name.setVisibility(View.GONE);
            headerHolder.card_detail_book_layout.setVisibility(View.GONE);
            // For type 1 the loading view stays up while the HTML loads. Every other type hides it
            // here.
            if( card.tp != 1){
                hideLoading();
            }
            switch (card.tp) {
                case 1://图文
                    headerHolder.card_detail_html_content.setVisibility(View.VISIBLE);
                    // Without extra no HTML is loaded, and the WebView stays visible but empty.
                    if (!StringUtil.isEmpty(card.extra)) {
                        headerHolder.card_detail_html_content.setFocusable(false);
                        loadHtmlContent(headerHolder.card_detail_html_content, card.extra.html);
                    }
                    break;
                case 2:
                    //美图、无html内容
                    headerHolder.card_detail_no_html_content.setVisibility(View.VISIBLE);
                    //图片布局
                    headerHolder.card_detail_img_layout.setVisibility(View.VISIBLE);
                    headerHolder.card_detail_title.setText(card.title);
                    if (!StringUtil.isEmpty(card.thumbnail) && !StringUtil.isEmpty(card.thumbnail.url)) {
                        headerHolder.card_detail_img.setVisibility(View.VISIBLE);
                        //适配高度
                        int clWidth = Cheese.displayMetrics.widthPixels;
                        int clHeight = 0;
                        if(card.thumbnail.width == 0 || card.thumbnail.height == 0){
                            clHeight = (int)(clWidth / 1.82);
                        }else{
                            // The sizes are copied to floats so the ratio is not cut by integer
                            // division. As ints, 800/600 would be 1 and give a height of 1080.
                            float width = card.thumbnail.width;
                            float height = card.thumbnail.height;
                            clHeight = (int)(clWidth/(width/height));
                        }
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(clWidth, clHeight);
                        headerHolder.card_detail_img.setLayoutParams(lp);
                        headerHolder.card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        ImageLoader.getInstance().loadBookXLarge(headerHolder.card_detail_img, card.thumbnail.url);
                        headerHolder.card_detail_img.setOnClickListener(new CardDetailImageClickListener(this));
                    } else {
                        headerHolder.card_detail_img.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    //书籍堂、无html内容
                    headerHolder.card_detail_no_html_content.setVisibility(View.VISIBLE);
                    //书籍布局
                    headerHolder.card_detail_book_layout.setVisibility(View.VISIBLE);
                    //标题
                    headerHolder.card_detail_title.setText(card.title);
                    // Both extra and its book must exist. Otherwise the book views are cleared,
                    // and the early return skips the CreateCardEvent post, the title visibility
                    // step and the hot-card request below.
                    if (card.extra != null && card.extra.book != null) {
                        ImageLoader.getInstance().loadBookCover(headerHolder.card_detail_book_img, card.extra.getBookImg());
                        headerHolder.card_detail_book_name.setText(card.extra.getBookName());
                        // The author line is blank when there is no author, and otherwise carries
                        // the author label prefix.
                        headerHolder.card_detail_book_desc.setText(StringUtil.isEmpty(card.extra.getBookAuthor()) ? "" : "作者 : " + card.extra.getBookAuthor());
                        // The rating is shown only as stars from the integer grade.
                        // card_detail_book_garde is not set on this path.
                        headerHolder.card_detail_book_starview.setSelectedStars(card.extra.getBookGradeInt(),
                                R.drawable.common_new_star_smail, R.dimen.common_star_smail_wh);
                        headerHolder.card_detail_book_layout.setOnClickListener( new CardDetailBookClickListener(this));
                    } else {
                        headerHolder.card_detail_book_img.setImageResource(R.drawable.default_book_icon);
                        headerHolder.card_detail_book_name.setText("");
                        headerHolder.card_detail_book_desc.setText("");
                        headerHolder.card_detail_book_garde.setText("");
                        headerHolder.card_detail_book_starview.clear();
                        return;
                    }
                    break;
                case 4:
                    //视频、无html内容
                    headerHolder.card_detail_no_html_content.setVisibility(View.VISIBLE);
                    //图片布局
                    headerHolder.card_detail_img_layout.setVisibility(View.VISIBLE);
                    //视频图标、推荐影片名称
                    headerHolder.card_detail_video_icon.setVisibility(View.VISIBLE);
                    headerHolder.card_detail_recommend_name.setVisibility(View.VISIBLE);
                    //标题
                    headerHolder.card_detail_title.setText(card.title);
                    if (!StringUtil.isEmpty(card.extra)) {
                        // The click listener and recommended name are set only when extra exists.
                        // Without extra the recommended-name view is shown with whatever text it
                        // already had.
                        headerHolder.card_detail_img_layout.setOnClickListener( new CardDetailVideoClickListener(this));
                        //推荐影片名称
                        headerHolder.card_detail_recommend_name.setText(card.extra.name);
                    }
                    //图片
                    if (!StringUtil.isEmpty(card.thumbnail) && !StringUtil.isEmpty(card.thumbnail.url)) {
                        headerHolder.card_detail_img.setVisibility(View.VISIBLE);
                        int clWidth = Cheese.displayMetrics.widthPixels;
                        // Video thumbnails always get a height of width/1.82, whatever the
                        // thumbnail's own size. For example, a 720 px width gives 395.
                        int clHeight = (int) (clWidth / 1.82);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(clWidth, clHeight);
                        headerHolder.card_detail_img.setLayoutParams(lp);
                        headerHolder.card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().loadBookXLarge(headerHolder.card_detail_img, card.thumbnail.url);
                    } else {
                        headerHolder.card_detail_img.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    //音频、无html内容
                    headerHolder.card_detail_no_html_content.setVisibility(View.VISIBLE);
                    //音频布局
                    headerHolder.card_detail_music_layout.setVisibility(View.VISIBLE);
                    //标题
                    headerHolder.card_detail_title.setText(card.title);
                    // Without a thumbnail URL, the music image keeps whatever it already showed.
                    if (!StringUtil.isEmpty(card.thumbnail) && !StringUtil.isEmpty(card.thumbnail.url)) {
                        ImageLoader.getInstance().loadBookThumbnail(headerHolder.card_detail_music_img, card.thumbnail.url);
                    }
                    if (!StringUtil.isEmpty(card.extra)) {
                        //歌曲名、歌手、专辑
                        headerHolder.card_detail_music_name.setText(card.extra.name);
                        headerHolder.card_detail_music_singer.setText(card.extra.artists);
                        headerHolder.card_detail_music_album.setText(card.extra.album);
                        headerHolder.card_detail_music_layout.setOnClickListener( new CardDetailAudioClickListener(this));
                    }
                    break;
                default:
                    break;
            }
            // For every non-HTML type, posts a CreateCardEvent carrying the card's channel and
            // hides the title row when the title is empty.
            if(card.tp != 1) {
                EventBus.getDefault().post(new CreateCardEvent(card.channel));
                headerHolder.card_detail_title.setVisibility(StringUtil.isEmpty(card.title)?View.GONE : View.VISIBLE);
            }
        }
        //热门卡片
        loadHotCards(headerHolder.card_detail_card_hot_card,headerHolder.card_detail_card_hot_card_show,headerHolder.hot_fellow_card_line);
    }

    /**
     * Asks for the list related to the current card and hands the header's container, show-more
     * label and divider to CardDetailRelatedCallback. fillHeader, onCardAdded and the delete and
     * praise handlers all call it with the same three views.
     */
    private void loadHotCards(LinearLayout container,TextView showMore,View divide) {
        Card.getCardList(getBaseActivity(), 0, 1, 2, 1, card.id, null, new CardDetailRelatedCallback(this,container,showMore,divide));
    }

    /**
     * Maps the user's follow flags to three button states. attention 0 means not followed.
     * Otherwise, fans 1 means mutual follow, and anything else means followed one way. Only the
     * one-way state enables the icon.
     */
    void updateAttentionState(HeaderHolder holder,UserEntity user) {
        //关注状态
        if (user.attention == 0) {
            holder.adapter_friend_child_state.setSelected(false);
            holder.fgm_other_user_attention_icon.setEnabled(false);
            holder.fgm_other_user_attention_icon.setSelected(false);
            holder.adapter_friend_attention_name.setText("关注");
        } else if(user.fans == 1) {
            holder.adapter_friend_child_state.setSelected(true);
            holder.fgm_other_user_attention_icon.setEnabled(false);
            holder.fgm_other_user_attention_icon.setSelected(true);
            holder.adapter_friend_attention_name.setText( "互相关注");
        }else{
            holder.adapter_friend_child_state.setSelected(true);
            holder.adapter_friend_attention_name.setText("已关注");
            holder.fgm_other_user_attention_icon.setEnabled(true);
            holder.fgm_other_user_attention_icon.setSelected(false);
        }
    }

    /**
     * Turns on JavaScript so the page can call ImageJsBridge.openImage under the name
     * "imagelistner". It then sets the chrome and page clients and registers the WebView with
     * GrowingIO. Finally it loads the HTML string as UTF-8 text/html with no base URL. Everything
     * is set up before loading so the first page load already sees the clients and the bridge.
     */
    private void loadHtmlContent(WebView webView,String content) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new ImageJsBridge(), "imagelistner");
        webView.setWebViewClient(new CardDetailWebViewClient(this,webView));
        GrowingIO.trackWebView(webView,null);
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    public void onEventMainThread(CardResetEvent resetEvent) {
        // Only createType 2 is handled. It adds one to the card's comment count, posts a CardEvent
        // carrying the updated card, and reloads page 1 of the follow-ups.
        if (!StringUtil.isEmpty(resetEvent) && resetEvent.createType == 2) {
            needRefresh = true;

            card.cmt++;

            CardEvent cardEvent = new CardEvent();
            cardEvent.card = card;
            EventBus.getDefault().post(cardEvent);
            loadData(1, 3, dataCallback);
        }
    }

    public void onEventMainThread(FellowCardDelEvent delEvent) {
        // isHot means the deleted card was in the hot list, which is reloaded whole. Otherwise the
        // item at the event's position is removed from the follow-up list, and a position past the
        // end is ignored.
        if(delEvent.isHot) {//热门卡片
            loadHotCards(headerHolder.card_detail_card_hot_card,headerHolder.card_detail_card_hot_card_show,headerHolder.hot_fellow_card_line);
        } else {//最新跟帖
            if(delEvent.position < getAdapterInstance().getData().size()) {
                getAdapterInstance().removeItem(delEvent.position);
            }
        }
    }

    public void onEventMainThread(CardPraiseEvent praiseEvent) {
        // Praise events whose isFellow is false are ignored here.
        if (praiseEvent.isFellow) {
            if(praiseEvent.isHot) {//热门卡片
                loadHotCards(headerHolder.card_detail_card_hot_card,headerHolder.card_detail_card_hot_card_show,headerHolder.hot_fellow_card_line);
            } else {//最新跟帖
                // Copies the new praise flag and count into the list item and redraws the list
                // instead of fetching again. A position past the end is skipped.
                if(praiseEvent.position < getAdapterInstance().getData().size()) {
                    ((Card) getAdapterInstance().getData().get(praiseEvent.position)).hasPraise = praiseEvent.card.hasPraise;
                    ((Card) getAdapterInstance().getData().get(praiseEvent.position)).praise = praiseEvent.card.praise;
                    getAdapterInstance().notifyDataSetChanged();
                }
            }
        }
    }

    public void onEventMainThread( final ContentCopyEvent event) {
        // Empty content and events marked isDetail are ignored. Otherwise a one-option copy dialog
        // is shown, and CardDetailCopyCallback acts on the choice.
        if(!StringUtil.isEmpty(event.content) && !event.isDetail) {
            DialogHelper.getInstance().showSelectDialog(getBaseActivity(), new CardDetailCopyCallback(this,event), "复制");
        }
    }

    /**
     * Object exposed to the page's JavaScript. Android calls its openImage on a background thread
     * rather than the UI thread, so the work is posted to the UI thread with runOnUiThread.
     */
    public class ImageJsBridge {
        /**
         * Reference to the enclosing fragment, reachable by CardDetailOpenImageTask, which
         * receives this bridge.
         */
        final CardDetailFgm fragment = CardDetailFgm.this;

        @JavascriptInterface
        public void openImage(String[] imageList, int currentIndex, String cover, String url, String desp) {
            getBaseActivity().runOnUiThread(new CardDetailOpenImageTask(this,imageList,url,currentIndex,cover,desp));
        }
    }

    /**
     * Changes the follow-up list type and reloads page 1 right away with it.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
        loadData(1, 1, dataCallback);
    }

    /**
     * Sends the card's current praise state and id. The icon and count views go to
     * CardDetailPraiseCallback with the response.
     */
    void praiseCard(ImageView ivPraise, TextView tvPraisecount) {
        ApiClient.getInstance().setCardPraise(getBaseActivity(), card.hasPraise, card.id, new CardDetailPraiseCallback(this,ivPraise,tvPraisecount));
    }

    /**
     * Puts the text on the system clipboard as plain text labeled "cheeseLink" and then shows a
     * confirmation toast.
     */
    public void copyToClipboard(String copy_content) {
        ClipboardManager clipboard = (ClipboardManager) (getBaseActivity().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE));
        ClipData clip = ClipData.newPlainText("cheeseLink", copy_content);
        clipboard.setPrimaryClip(clip);
        DebugToast.show("复制成功");
    }
}
