package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.db.KvDb;
import com.fenrenix.cheese.entity.UserEntity;

import java.util.List;

class UserEntityCallback extends UserEntity.UserEntityCallBack {

    final MeFragment fragment;


    UserEntityCallback(MeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void requestCallBack(UserEntity userEntity, List<UserEntity> array) {
        if (userEntity != null) {
            KvDb.save("user-entity", userEntity.getJsonStr());
            fragment.showUser(userEntity);
        }
    }
}
