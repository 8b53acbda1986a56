/*
 * Handles a tap on a notice row: it marks the notice read, refreshes the list, then opens a screen
 * chosen by the notice's numeric type tp. Types 3 to 5 open a user profile, 8 opens a comment
 * list, 13 to 17 and 21 open a card detail, and 18 and 20 open a channel detail. Each of these
 * passes the notice's nid as the target id. Any other type only marks the notice read.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;
import com.fenrenix.cheese.ui.activity.detail.CmtListAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

/**
 * 消息 - 详情
 */
class NoticeItemClickListener implements View.OnClickListener {

    final NoticeListAdapter adapter;

    NoticeItemClickListener(NoticeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The row position comes from the view's tag string, so a tag that is not an integer
        // throws here before anything is marked read.
        int index = Integer.parseInt(v.getTag().toString());
        NoticeListEntity entity = adapter.getItem(index);

        //标识为已读
        entity.hasRead = 1;
        // The read flag is set on the adapter's own entity before notifyDataSetChanged, so the
        // redraw shows the row as read even when no screen opens for its type.
        adapter.notifyDataSetChanged();

        Intent intent;

        switch (entity.tp) {
            case 3:
            case 4:
            case 5:
                UserEntity userEntity = new UserEntity();
                // For these types nid is the user's id, while the avatar listener takes the id
                // from uid instead.
                userEntity.id = entity.nid;

                intent = new Intent(adapter.getContext().getApplicationContext(), OtherUserAct.class);
                intent.putExtra("other-intent", userEntity);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.startActivity2(intent);
                break;
            case 8:
                intent = new Intent(adapter.getContext().getApplicationContext(), CmtListAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Besides the comment id in nid, the comment list gets show_book set to true
                // together with the book name and comment title.
                intent.putExtra("cmtlist-intent", entity.nid);
                intent.putExtra("show_book", true);
                intent.putExtra("cmtlist-bookname-intent", entity.bookName);
                intent.putExtra("cmtlist-cmttitle-intent", entity.cmtTitle);
                adapter.startActivity2(intent);
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                intent = new Intent(adapter.getContext().getApplicationContext(), CardDetailAct.class);
                intent.putExtra("card_id", entity.nid);
                adapter.startActivity2(intent);
                break;
            case 18:
                intent = new Intent(adapter.getContext().getApplicationContext(), ChannelDetailAct.class);
                intent.putExtra("channel_id", entity.nid);
                adapter.startActivity2(intent);
                break;
            case 20:
                intent = new Intent(adapter.getContext().getApplicationContext(), ChannelDetailAct.class);
                intent.putExtra("channel_id", entity.nid);
                adapter.startActivity2(intent);
                break;
            case 21:
                intent = new Intent(adapter.getContext().getApplicationContext(), CardDetailAct.class);
                intent.putExtra("card_id", entity.nid);
                adapter.startActivity2(intent);
                break;
        }
    }
}
