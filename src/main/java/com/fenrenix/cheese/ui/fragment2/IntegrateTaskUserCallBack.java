/*
 * Keeps IntegrateTaskFgm's user current: a non-null user from the request is stored on the
 * fragment and saved as JSON under user-entity in KvDb. A null user changes neither, and userList
 * is not read.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.db.KvDb;
import com.fenrenix.cheese.entity.UserEntity;

import java.util.List;

class IntegrateTaskUserCallBack extends UserEntity.UserEntityCallBack {

    final IntegrateTaskFgm fragment;

    IntegrateTaskUserCallBack(final IntegrateTaskFgm fragment) {

        this.fragment = fragment;
    }

    /**
     * Stores the returned user
     *
     * @param user
     * @param userList
     */
    @Override
    public void requestCallBack(UserEntity user, List<UserEntity> userList) {
        if (user != null) {
            fragment.user = user;
            KvDb.save("user-entity", user.getJsonStr());
        }
    }
}
