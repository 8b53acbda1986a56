/*
 * Click handler that calls setAttentionFans with true when the user's attention is 0 and false for
 * any other value. It hands itself to the callback that applies the result.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.UserEntity;

class SearchFriendAttentionClick implements View.OnClickListener {
    final FindSearchFriendAdp adapter;
    final UserEntity user;

    SearchFriendAttentionClick(FindSearchFriendAdp adp, UserEntity user) {
        this.adapter = adp;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().setAttentionFans(adapter.getContext(), user.attention == 0, user.id, new SearchFriendAttentionCallback(this));
    }

}
