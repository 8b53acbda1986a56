package com.fenrenix.cheese.ui.activity.home;

import android.view.View;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.SignEntity;
import com.fenrenix.cheese.ui.util.DialogHelper;

/**
 * Shows the day's sign card in a dialog: its picture and date, and the book, music or video it
 * recommends (tp 3, 5, 4 as on cards).
 */
class SignContentCallback extends SignEntity.SignCallBack {

    final HomeFgmAct activity;

    String title;

    SignEntity sign;

    SignContentCallback(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void requestCardCallBack(boolean fromCache, String title, SignEntity signEntity) {

        if (signEntity == null) {
            return;
        }
        this.title = title;
        this.sign = signEntity;
        // A cached card may come first, the fresh one replaces it.
        if (activity.signDialog != null) {
            activity.signDialog.dismiss();
        }

        View view = View.inflate(activity, R.layout.dialog_sign, null);
        HomeFgmAct.DialogHolder holder = activity.new DialogHolder(view);
        ImageLoader.getInstance().loadBookXLarge(holder.dialog_sign_img, signEntity.getImgUrl());
        holder.dialog_sign_ct.setText(signEntity.getCt());

        holder.adapter_card_detail_book_layout.setVisibility(View.GONE);
        holder.adapter_card_detail_music_layout.setVisibility(View.GONE);
        holder.fgm_card_edit_video_layout.setVisibility(View.GONE);
        switch (signEntity.tp) {
            case 3://书
                holder.adapter_card_detail_book_layout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadBookCover(holder.adapter_card_detail_book_img, signEntity.getBookImg());
                holder.adapter_card_detail_book_name.setText(signEntity.getBookName());
                holder.adapter_card_detail_book_desc.setText(signEntity.getBookAuthor());
                holder.adapter_card_detail_book_starview.setSelectedStars(signEntity.getBookGradeInt(), R.drawable.common_new_star_smail, R.dimen.common_star_smail_wh);
                break;
            case 4://视频
                holder.fgm_card_edit_video_layout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadBookCover(holder.fgm_card_edit_video_img, signEntity.getMovieImg());
                holder.fgm_card_edit_video_text.setText(signEntity.getMovieTitle());
                holder.fgm_card_edit_video_desc.setText(signEntity.getMovieDesc());
                break;
            case 5://音乐
                holder.adapter_card_detail_music_layout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadBookCover(holder.adapter_card_detail_music_img, signEntity.getMusicImg());
                holder.adapter_card_detail_music_name.setText(signEntity.getMusicTitle());
                holder.adapter_card_detail_music_singer.setText(signEntity.getMusicArtists());
                holder.adapter_card_detail_music_album.setText(signEntity.getMusicAlbum());
                break;
            default:
                break;
        }

        SignDialogClickListener listener = new SignDialogClickListener(this);
        holder.dialog_sign_share.setOnClickListener(listener);
        holder.act_sign_dialog_cancel_layout.setOnClickListener(listener);
        holder.adapter_card_detail_book_layout.setOnClickListener(listener);
        holder.adapter_card_detail_music_layout.setOnClickListener(listener);
        holder.fgm_card_edit_video_layout.setOnClickListener(listener);

        activity.signDialog = DialogHelper.getInstance().createDialog(activity, view, true);
    }
}
