/*
 * Fills one card row. bindCard reads a Card and sets the user header, praise state and linked
 * description. It then uses card.tp to choose which of the image, book, video or audio blocks are
 * visible and what they show. Clicks are handed to listener objects built from this view and the
 * card. The constructor must run first, because ButterKnife.bind there fills the @Bind fields that
 * bindCard and bindPraise read. checkLogin and startIntent give those listeners a login test based
 * on the stored auth token and a way to open activities from the held context.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.util.AutoLinkMovementMethod;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;
import com.fenrenix.cheese.ui.util.StarView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.HtmlLinkUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

public class CardView implements View.OnClickListener {

    private View rootView;

    /**
     * Used to read resources and to start activities; it may be any Context, which is why started
     * intents carry FLAG_ACTIVITY_NEW_TASK.
     */
    Context context;

    public static CardView create(Context context, View rootView) {

        return new CardView(context, rootView);
    }

    public CardView(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        // Fills every @Bind field from rootView; an id missing from the layout makes construction
        // fail.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns rootView after filling it, or null when StringUtil.isEmpty judges the card empty, in
     * which case no view is touched.
     */
    public View bindCard(Card card, int position) {

        if (StringUtil.isEmpty(card)) {
            return null;
        }

        // The whole row gets a click listener; the content, image, book, video and music views set
        // their own listeners below.
        adapter_card_detail_layout.setOnClickListener(new CardCreateClickListener(this, card));

        //---------------------------user info
        if (!StringUtil.isEmpty(card.user)) {

            // Runs only when the card has a user; otherwise the icon, name and time keep whatever
            // they showed before.
            ImageLoader.getInstance().loadUserThumbnail(adapter_card_detail_user_icon, card.user.icon);
            adapter_card_detail_user_name.setText(card.user.name);
            adapter_card_detail_ct.setText(TimeUtil.formatTime(card.ct));

            adapter_card_detail_user_icon.setOnClickListener(new CardUserClickListener(this, card));
            adapter_card_detail_user_name.setOnClickListener(new CardUserNameClickListener(this, card));
        }

        // Unlike the other listeners, the more-button listener also receives the row position.
        adapter_card_detail_more.setOnClickListener(new CardMoreClickListener(this, card, position));

        //---------------------------praise
        bindPraise(card, adapter_card_detail_praise_img, adapter_card_detail_praise_num);

        // bindPraise has already set the image and count from card.hasPraise and card.praise; this
        // listener handles taps on the image.
        adapter_card_detail_praise_img.setOnClickListener(new CardPraiseClickListener(this, card));

        //---------------------------不同类型显示
        adapter_card_detail_content.setText(HtmlLinkUtil.toLinkedHtml(card.desc, context));
        // The description was converted by HtmlLinkUtil.toLinkedHtml, and applyUrlSpans runs only
        // after setText, on the text view that now holds that content.
        adapter_card_detail_content.setMovementMethod(AutoLinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(adapter_card_detail_content);
        adapter_card_detail_content.setOnClickListener(new CardReplyClickListener(this, card));
        adapter_card_detail_content.setOnLongClickListener(new CardContentLongClickListener(this));

        // card.tp picks the layout: 2 is image, 3 is book, 4 is video and 5 is audio. Each of
        // these four cases sets the visibility of all six blocks, so none of them keeps the mix of
        // blocks left by an earlier card.
        switch (card.tp) {
            //文本+图片
            case 2:
                adapter_card_detail_no_html_content.setVisibility(View.VISIBLE);
                adapter_card_detail_music_layout.setVisibility(View.GONE);
                adapter_card_detail_img_layout.setVisibility(View.VISIBLE);
                adapter_card_detail_video_icon.setVisibility(View.GONE);
                adapter_card_detail_recommend_name.setVisibility(View.GONE);
                adapter_card_detail_book_layout.setVisibility(View.GONE);

                // A missing thumbnail or URL hides only the picture; the image block itself stays
                // visible.
                if (StringUtil.isEmpty(card.thumbnail) || StringUtil.isEmpty(card.thumbnail.url)) {
                    adapter_card_detail_img.setVisibility(View.GONE);

                } else {
                    adapter_card_detail_img.setVisibility(View.VISIBLE);

                    // The picture width is the screen width in pixels minus the
                    // fellow_card_margin_len dimension, which is truncated by the int cast.
                    int width = Cheese.displayMetrics.widthPixels - (int) (context.getResources().getDimension(R.dimen.fellow_card_margin_len));
                    int height;
                    // A zero width or height falls back to a 1.74 ratio, because dividing by the
                    // float ratio would otherwise give 0 or an overflowing value. Example: width
                    // 1000 gives height 574.
                    if (card.thumbnail.width == 0 || card.thumbnail.height == 0) {
                        height = (int) (width / 1.74);

                    } else {
                        // Keeps the thumbnail's proportions: a 400x200 thumbnail gives ratio 2.0,
                        // so width 1000 gives height 500.
                        height = (int) (width / ((float) card.thumbnail.width / (float) card.thumbnail.height));
                    }

                    // Fixed pixel width and height replace whatever size the layout file gave the
                    // picture.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    adapter_card_detail_img.setLayoutParams(params);

                    // CENTER_CROP fills the computed box and crops the excess, so the image keeps
                    // its own proportions even when they differ from the box.
                    adapter_card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadBookXLarge(adapter_card_detail_img, card.thumbnail.url);
                    adapter_card_detail_img.setOnClickListener(new CardImageClickListener(this, card));
                }
                break;
            //书籍
            case 3:
                adapter_card_detail_no_html_content.setVisibility(View.VISIBLE);
                adapter_card_detail_music_layout.setVisibility(View.GONE);
                adapter_card_detail_img_layout.setVisibility(View.GONE);
                adapter_card_detail_video_icon.setVisibility(View.GONE);
                adapter_card_detail_recommend_name.setVisibility(View.GONE);
                adapter_card_detail_book_layout.setVisibility(View.VISIBLE);
                // With no extra data or no book, the book views are reset to the default icon,
                // empty texts and no stars, so nothing from an earlier card remains.
                if (card.extra == null || card.extra.book==null)  {
                    adapter_card_detail_book_img.setImageResource(R.drawable.default_book_icon);
                    adapter_card_detail_book_name.setText("");
                    adapter_card_detail_book_desc.setText("");
                    adapter_card_detail_book_garde.setText("");
                    adapter_card_detail_book_starview.clear();

                } else {
                    ImageLoader.getInstance().loadBookCover(adapter_card_detail_book_img, card.extra.getBookImg());
                    adapter_card_detail_book_name.setText(card.extra.getBookName());
                    // The author line stays empty, instead of showing the prefix alone, when no
                    // author is set.
                    adapter_card_detail_book_desc.setText(StringUtil.isEmpty(card.extra.getBookAuthor()) ? "" : "作者 : " + card.extra.getBookAuthor());
                    // The star count comes from getBookGradeInt and is drawn with the small star
                    // drawable at the common_star_smail_wh size.
                    adapter_card_detail_book_starview.setSelectedStars(card.extra.getBookGradeInt(), R.drawable.common_new_star_smail,
                            R.dimen.common_star_smail_wh);
                    adapter_card_detail_book_layout.setOnClickListener(new CardBookClickListener(this, card));
                }
                break;
            //视频
            case 4:
                adapter_card_detail_no_html_content.setVisibility(View.VISIBLE);
                adapter_card_detail_music_layout.setVisibility(View.GONE);
                adapter_card_detail_img_layout.setVisibility(View.VISIBLE);
                adapter_card_detail_video_icon.setVisibility(View.VISIBLE);
                adapter_card_detail_recommend_name.setVisibility(View.GONE);
                adapter_card_detail_book_layout.setVisibility(View.GONE);

                // The caption and the click on the image block both depend on extra; without it
                // the block still shows, but the caption stays hidden.
                if (!StringUtil.isEmpty(card.extra)) {
                    adapter_card_detail_recommend_name.setVisibility(View.VISIBLE);
                    adapter_card_detail_recommend_name.setText(card.extra.name);
                    adapter_card_detail_img_layout.setOnClickListener(new CardVideoClickListener(this, card));
                }

                if (StringUtil.isEmpty(card.thumbnail) || StringUtil.isEmpty(card.thumbnail.url)) {
                    adapter_card_detail_img.setVisibility(View.GONE);

                } else {
                    adapter_card_detail_img.setVisibility(View.VISIBLE);

                    int width = Cheese.displayMetrics.widthPixels - (int) (context.getResources().getDimension(R.dimen.fellow_card_margin_len));
                    // Video pictures always use the fixed 1.74 ratio and ignore the thumbnail's
                    // size; width 1000 gives height 574.
                    int height = (int) ((float) width / 1.74);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    adapter_card_detail_img.setLayoutParams(params);

                    adapter_card_detail_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadBookXLarge(adapter_card_detail_img, card.thumbnail.url);
                }
                break;
            //音频
            case 5:
                adapter_card_detail_no_html_content.setVisibility(View.VISIBLE);
                adapter_card_detail_music_layout.setVisibility(View.VISIBLE);
                adapter_card_detail_img_layout.setVisibility(View.GONE);
                adapter_card_detail_video_icon.setVisibility(View.GONE);
                adapter_card_detail_recommend_name.setVisibility(View.GONE);
                adapter_card_detail_book_layout.setVisibility(View.GONE);

                // The cover loads only when a thumbnail URL exists; otherwise the music image view
                // is left unchanged.
                if (!StringUtil.isEmpty(card.thumbnail) && !StringUtil.isEmpty(card.thumbnail.url)) {
                    ImageLoader.getInstance().loadBookThumbnail(adapter_card_detail_music_img, card.thumbnail.url);
                }

                // The name, singer and album texts and the click on the music block all need
                // extra.
                if (!StringUtil.isEmpty(card.extra)) {
                    adapter_card_detail_music_name.setText(card.extra.name);
                    adapter_card_detail_music_singer.setText(card.extra.artists);
                    adapter_card_detail_music_album.setText(card.extra.album);
                    adapter_card_detail_music_layout.setOnClickListener(new CardMusicClickListener(this, card));
                }
                break;
            // Other tp values change no visibility, so the blocks keep whatever state they had
            // before this call.
            default:
                break;
        }

        // Returns the same rootView that was given to the constructor.
        return rootView;
    }

    /**
     * Works on the image and text views passed in rather than on the fields; hasPraise equal to 1
     * is the only praised state, and any other value gives the unpraised image, selection and
     * colour.
     */
    final void bindPraise(Card card, ImageView praiseImg, TextView praiseNum) {

        praiseImg.setImageResource(card.hasPraise == 1 ? R.drawable.fgm_card_praised : R.drawable.book_cmt_praise);
        praiseNum.setSelected(card.hasPraise == 1 ? true : false);
        praiseNum.setTextColor(card.hasPraise == 1 ? context.getResources().getColor(R.color.common_like_text_select) : context.getResources()
                .getColor(R.color.hot_card_praise_color));
        // A count of 0 shows no text; any other count shows the number, e.g. 12 shows "12".
        praiseNum.setText(card.praise == 0 ? "" : "" + card.praise);
    }

    /**
     * Always adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from
     * a Context that is not an Activity.
     */
    public void startIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes the same flag for both the alert choice and the toast choice.
     */
    public boolean checkLogin(boolean isShowAlert) {

        return checkLogin(isShowAlert, isShowAlert);
    }

    public boolean checkLogin(boolean isShowAlert, boolean isShowToast) {

        // An empty stored auth token counts as logged out; the result is then false, and the login
        // screen opens only when isShowAlert is true.
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {

            if (isShowAlert) {

                DebugToast.showToast("请先登录");

                Intent intent = new Intent(context, LoginAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startIntent(intent);
            }

            return false;
        }
        return true;
    }

    /**
     * Filled by ButterKnife.bind in the constructor; every field is null before that call and
     * again after unbind.
     */
    @Bind(R.id.adapter_card_detail_layout)
    RelativeLayout adapter_card_detail_layout;
    @Bind(R.id.adapter_card_detail_user_icon)
    ImageView adapter_card_detail_user_icon;
    @Bind(R.id.adapter_card_detail_user_name)
    TextView adapter_card_detail_user_name;
    @Bind(R.id.adapter_card_detail_more)
    ImageView adapter_card_detail_more;
    @Bind(R.id.adapter_card_detail_no_html_content)
    LinearLayout adapter_card_detail_no_html_content;
    // 音乐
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
    // 图片
    @Bind(R.id.adapter_card_detail_img_layout)
    RelativeLayout adapter_card_detail_img_layout;
    @Bind(R.id.adapter_card_detail_img)
    ImageView adapter_card_detail_img;
    @Bind(R.id.adapter_card_detail_video_icon)
    ImageView adapter_card_detail_video_icon;
    @Bind(R.id.adapter_card_detail_recommend_name)
    TextView adapter_card_detail_recommend_name;
    @Bind(R.id.adapter_card_detail_content)
    AutoLinkTextView adapter_card_detail_content;
    // 书籍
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
    // 点赞
    @Bind(R.id.adapter_card_detail_praise_img)
    ImageView adapter_card_detail_praise_img;
    @Bind(R.id.adapter_card_detail_praise_num)
    TextView adapter_card_detail_praise_num;
    @Bind(R.id.adapter_card_detail_ct)
    TextView adapter_card_detail_ct;
}
