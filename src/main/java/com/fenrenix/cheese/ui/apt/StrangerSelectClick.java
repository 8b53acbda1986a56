/*
 * Click handler that parses the clicked view's tag as an integer position and looks up the
 * UserEntity at that position in the adapter.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;

class StrangerSelectClick implements View.OnClickListener {
    final StrangerAdp adapter;

    StrangerSelectClick(StrangerAdp adp) {
        this.adapter = adp;
    }

    @Override
    public void onClick(View v) {
        int position = Integer.parseInt(v.getTag().toString());
        UserEntity user = (UserEntity) adapter.getItem(position);
    }
}
