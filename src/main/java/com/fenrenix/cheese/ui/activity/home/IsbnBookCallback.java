package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.util.DebugToast;

import java.util.List;

class IsbnBookCallback extends BookEntity.BookEntityCallBack {

    final HomeFgmAct activity;

    IsbnBookCallback(HomeFgmAct activity){
        this.activity=activity;
    }

    @Override
    public void requestCallBack(BookEntity entity, List<BookEntity> array) {
        if (entity == null) {
            DebugToast.showToast("没有找到此书");
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), DetailAct.class);
            intent.putExtra("detail-intent-book-id", entity.id);
            activity.startActivity(intent);
        }
    }
}
