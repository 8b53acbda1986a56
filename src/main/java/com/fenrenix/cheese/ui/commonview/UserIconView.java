/*
 * A single shared renderer shows a user's icon thumbnail in a reused or newly inflated view and
 * sets a tap listener built from this renderer and the user. getInstance creates the instance once
 * and replaces its context on each call. It never sets an adapter, so refresh does nothing.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;

public class UserIconView extends BaseCommonView<UserEntity> {

    private UserIconView() {
    }

    private static UserIconView instance;

    public static synchronized UserIconView getInstance(final Context context) {
        if (instance == null) {
            instance = new UserIconView();
        }
        instance.context = context;
        return instance;
    }

    @Override
    public View getItemView(View contentItem, int position, int totalSize, final UserEntity user) {
        if (contentItem == null) {
            contentItem = View.inflate(getContext().getApplicationContext(), R.layout.common_user_icon, null);
        }

        ImageView img = (ImageView) contentItem.findViewById(R.id.common_user_icon_img);

        ImageLoader.getInstance().loadUserThumbnail(img, user.icon);
        // Setting a new listener on each bind ties a recycled view to the user it now shows.
        img.setOnClickListener(new RecentFriendClickListener(this, user));

        return contentItem;
    }
}
