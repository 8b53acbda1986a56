/*
 * Receives the freshly fetched current user and loads its cover image into the edit screen's
 * background image, drawn as a circle with the default user icon as placeholder.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;

import java.util.List;

class UserEntityLoadCallback extends UserEntity.UserEntityCallBack {

    UserEntityLoadCallback(UserInfoRefreshCallback refresher) {
        this.refresher = refresher;
    }

    @Override
    public void requestCallBack(UserEntity user, List<UserEntity> users) {
        // A null user leaves the image as it is.
        if ( user != null ) {
            ImageLoader.getInstance().loadCircular(refresher.activity.backgroundImage, user.cover, R.drawable.default_user_icon, false);
        }
    }

    final UserInfoRefreshCallback refresher;
}
