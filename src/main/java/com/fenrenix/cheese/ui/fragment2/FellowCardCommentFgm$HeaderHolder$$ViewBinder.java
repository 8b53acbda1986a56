/*
 * Fills each view field of a FellowCardCommentFgm.HeaderHolder from an inflated header layout, and
 * clears them again. bind looks up each ID in source through the finder. A lookup fails with an
 * exception carrying the quoted field description when an ID is absent, and castView fails when
 * the view is not of the field's type. Because every lookup is required, the header layout must
 * contain all these IDs, even those for card types the header hides. unbind sets the same fields
 * back to null, so any use of them afterwards needs a new bind.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.StarView;

/**
 * Implements the library's ViewBinder contract directly, with no base binder, so bind and unbind
 * handle every header field themselves.
 */
public class FellowCardCommentFgm$HeaderHolder$$ViewBinder<T extends FellowCardCommentFgm.HeaderHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in the order below; if one throws, the fields assigned before it stay set and
     * the later ones stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type; the quoted string
        // names the field in any error.
        target.adapter_card_detail_user_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_user_icon, "field 'adapter_card_detail_user_icon'"), R.id.adapter_card_detail_user_icon, "field 'adapter_card_detail_user_icon'");
        target.adapter_card_detail_user_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_user_name, "field 'adapter_card_detail_user_name'"), R.id.adapter_card_detail_user_name, "field 'adapter_card_detail_user_name'");

        // Header row: the creation-time text and the more/delete button.
        target.adapter_card_detail_ct = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_ct, "field 'adapter_card_detail_ct'"), R.id.adapter_card_detail_ct, "field 'adapter_card_detail_ct'");
        target.adapter_card_detail_more = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_more, "field 'adapter_card_detail_more'"), R.id.adapter_card_detail_more, "field 'adapter_card_detail_more'");

        // Plain-content container, then the music block: its container, cover image and three text
        // rows.
        target.adapter_card_detail_no_html_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_no_html_content, "field 'adapter_card_detail_no_html_content'"), R.id.adapter_card_detail_no_html_content, "field 'adapter_card_detail_no_html_content'");
        target.adapter_card_detail_music_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_music_layout, "field 'adapter_card_detail_music_layout'"), R.id.adapter_card_detail_music_layout, "field 'adapter_card_detail_music_layout'");
        target.adapter_card_detail_music_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_music_img, "field 'adapter_card_detail_music_img'"), R.id.adapter_card_detail_music_img, "field 'adapter_card_detail_music_img'");
        target.adapter_card_detail_music_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_music_name, "field 'adapter_card_detail_music_name'"), R.id.adapter_card_detail_music_name, "field 'adapter_card_detail_music_name'");
        target.adapter_card_detail_music_singer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_music_singer, "field 'adapter_card_detail_music_singer'"), R.id.adapter_card_detail_music_singer, "field 'adapter_card_detail_music_singer'");
        target.adapter_card_detail_music_album = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_music_album, "field 'adapter_card_detail_music_album'"), R.id.adapter_card_detail_music_album, "field 'adapter_card_detail_music_album'");

        // Image block shared by picture and video cards, with the play icon and the video title
        // text.
        target.adapter_card_detail_img_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_img_layout, "field 'adapter_card_detail_img_layout'"), R.id.adapter_card_detail_img_layout, "field 'adapter_card_detail_img_layout'");
        target.adapter_card_detail_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_img, "field 'adapter_card_detail_img'"), R.id.adapter_card_detail_img, "field 'adapter_card_detail_img'");
        target.adapter_card_detail_video_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_video_icon, "field 'adapter_card_detail_video_icon'"), R.id.adapter_card_detail_video_icon, "field 'adapter_card_detail_video_icon'");
        target.adapter_card_detail_recommend_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_recommend_name, "field 'adapter_card_detail_recommend_name'"), R.id.adapter_card_detail_recommend_name, "field 'adapter_card_detail_recommend_name'");

        // Card text view, which the fragment fills from HTML.
        target.adapter_card_detail_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_content, "field 'adapter_card_detail_content'"), R.id.adapter_card_detail_content, "field 'adapter_card_detail_content'");

        // Book block; the star view is the custom StarView, so the layout must use that class at
        // this ID or castView fails.
        target.adapter_card_detail_book_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'"), R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'");
        target.adapter_card_detail_book_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'"), R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'");
        target.adapter_card_detail_book_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'"), R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'");
        target.adapter_card_detail_book_desc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'"), R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'");
        target.adapter_card_detail_book_starview = (StarView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'"), R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'");
        target.adapter_card_detail_book_garde = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_book_garde, "field 'adapter_card_detail_book_garde'"), R.id.adapter_card_detail_book_garde, "field 'adapter_card_detail_book_garde'");

        // Praise icon and praise count.
        target.adapter_card_detail_praise_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_praise_img, "field 'adapter_card_detail_praise_img'"), R.id.adapter_card_detail_praise_img, "field 'adapter_card_detail_praise_img'");
        target.adapter_card_detail_praise_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_card_detail_praise_num, "field 'adapter_card_detail_praise_num'"), R.id.adapter_card_detail_praise_num, "field 'adapter_card_detail_praise_num'");

        // Fields typed View need no cast, so findRequiredView alone is used; any view type at this
        // ID fits. The same holds for fmg_card_cmt_line.
        target.adapter_fellow_card_comment_line = (View) finder.findRequiredView(source, R.id.adapter_fellow_card_comment_line, "field 'adapter_fellow_card_comment_line'");
        // Comment-area views that the fragment hides or shows in bindHeader.
        target.adapter_fellow_card_comment_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.adapter_fellow_card_comment_layout, "field 'adapter_fellow_card_comment_layout'"), R.id.adapter_fellow_card_comment_layout, "field 'adapter_fellow_card_comment_layout'");
        target.adapter_fellow_card_more_comment_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.adapter_fellow_card_more_comment_layout, "field 'adapter_fellow_card_more_comment_layout'"), R.id.adapter_fellow_card_more_comment_layout, "field 'adapter_fellow_card_more_comment_layout'");
        target.adapter_fellow_card_more_comment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_fellow_card_more_comment, "field 'adapter_fellow_card_more_comment'"), R.id.adapter_fellow_card_more_comment, "field 'adapter_fellow_card_more_comment'");
        target.fmg_no_card_cmt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fmg_no_card_cmt, "field 'fmg_no_card_cmt'"), R.id.fmg_no_card_cmt, "field 'fmg_no_card_cmt'");
        target.fmg_card_cmt_line = (View) finder.findRequiredView(source, R.id.fmg_card_cmt_line, "field 'fmg_card_cmt_line'");

    }

    /**
     * Clears each field that bind assigned, in the same set, so the holder no longer references
     * any view.
     */
    @Override
    public void unbind(T target) {
        target.adapter_card_detail_user_icon = null;
        target.adapter_card_detail_user_name = null;
        target.adapter_card_detail_ct = null;
        target.adapter_card_detail_more = null;
        target.adapter_card_detail_no_html_content = null;
        target.adapter_card_detail_music_layout = null;
        target.adapter_card_detail_music_img = null;
        target.adapter_card_detail_music_name = null;
        target.adapter_card_detail_music_singer = null;
        target.adapter_card_detail_music_album = null;
        target.adapter_card_detail_img_layout = null;
        target.adapter_card_detail_img = null;
        target.adapter_card_detail_video_icon = null;
        target.adapter_card_detail_recommend_name = null;
        target.adapter_card_detail_content = null;
        target.adapter_card_detail_book_layout = null;
        target.adapter_card_detail_book_img = null;
        target.adapter_card_detail_book_name = null;
        target.adapter_card_detail_book_desc = null;
        target.adapter_card_detail_book_starview = null;
        target.adapter_card_detail_book_garde = null;
        target.adapter_card_detail_praise_img = null;
        target.adapter_card_detail_praise_num = null;
        target.adapter_fellow_card_comment_line = null;
        target.adapter_fellow_card_comment_layout = null;
        target.adapter_fellow_card_more_comment_layout = null;
        target.adapter_fellow_card_more_comment = null;
        target.fmg_no_card_cmt = null;
        target.fmg_card_cmt_line = null;
    }
}
