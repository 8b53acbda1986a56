package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.DefaultEntity;
import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

/**
 * The sign dialog's buttons, told apart by view id.
 */
class SignDialogClickListener implements View.OnClickListener {

    final SignContentCallback callback;

    SignDialogClickListener(SignContentCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        HomeFgmAct activity = callback.activity;
        switch (v.getId()) {
            case R.id.dialog_sign_share:
                ShareManager.init(activity).share(callback.title, callback.title, callback.sign.getImgUrl(), DefaultEntity.getDownLoadUrl());
                break;
            case R.id.adapter_card_detail_book_layout:
                Intent book = new Intent(activity.getApplicationContext(), DetailAct.class);
                book.putExtra("detail-intent-book-id", callback.sign.getBookId());
                activity.startActivity(book);
                break;
            case R.id.adapter_card_detail_music_layout:
                Intent music = new Intent(activity.getApplicationContext(), MediaPlayAct.class);
                music.putExtra(MediaPlayAct.MEDIA_URL, callback.sign.getMusicLink());
                activity.startActivity(music);
                break;
            case R.id.fgm_card_edit_video_layout:
                Intent movie = new Intent(activity.getApplicationContext(), MediaPlayAct.class);
                movie.putExtra(MediaPlayAct.MEDIA_URL, callback.sign.getMovieLink());
                activity.startActivity(movie);
                break;
            case R.id.act_sign_dialog_cancel_layout:
                activity.signDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
