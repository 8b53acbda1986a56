/*
 * Adapts a user request callback to a list listener: when requestCallBack fires, the returned user
 * list is passed to the listener together with the position fixed at construction, so the caller
 * can tell which request produced the data.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

import java.util.List;

class BlackListCallback extends UserEntity.UserEntityCallBack
{
    private final BlackListAct act;
    
    private final BaseListViewAct.ListDataCallback listener;
    
    private final int position;
    
    BlackListCallback(BlackListAct act, BaseListViewAct.ListDataCallback listener, int position)
    {
        this.act = act;
        
        this.listener = listener;
        
        this.position = position;
    }
    
    @Override
    public void requestCallBack(UserEntity user, List<UserEntity> users)
    {
        listener.onData(users, position);
    }
}
