/*
 * Forwards the user list from an interest request to the list fragment's load callback, tagged
 * with the page number captured at request time; the single UserEntity argument is not passed on.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.UserEntity;

import java.util.List;

class InterestCallBack extends UserEntity.UserEntityCallBack {

    final InterestListFgm                fragment;
    final CheeseListBaseFgm.LoadCallBack callback;
    final int                            page;

    InterestCallBack(InterestListFgm fragment, CheeseListBaseFgm.LoadCallBack callback, int page) {
        this.fragment = fragment;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void requestCallBack(UserEntity entity, List<UserEntity> list) {
        callback.onLoaded(list, page);
    }
}
