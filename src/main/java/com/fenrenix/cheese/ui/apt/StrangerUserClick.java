/*
 * Click handler that opens OtherUserAct for the stranger at the tagged position, sending both the
 * UserEntity and its index.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class StrangerUserClick implements View.OnClickListener {
    final StrangerAdp adapter;

    StrangerUserClick(StrangerAdp adp) {
        this.adapter = adp;
    }

    @Override
    public void onClick(View v) {

        // The tag is read through toString, so it must be a decimal number; anything else throws
        // NumberFormatException.
        int position = Integer.parseInt(v.getTag().toString());

        UserEntity user = (UserEntity) adapter.getItem(position);

        // Starting from the application context requires the NEW_TASK flag set below.
        Intent intent = new Intent(adapter.getContext().getApplicationContext(), OtherUserAct.class);
        intent.putExtra("other-intent-index", position);
        intent.putExtra("other-intent", user);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.getContext().startActivity(intent);
    }
}
