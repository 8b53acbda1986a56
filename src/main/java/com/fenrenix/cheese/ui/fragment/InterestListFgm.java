/*
 * Lists users for an interest keyword and type, paging through UserEntity.getMoreInterest and
 * showing them with FriendChildAdapter. newInstance stores both values in fields and in the
 * fragment arguments, and onCreate reads them back from the arguments.
 */
package com.fenrenix.cheese.ui.fragment;

import android.os.Bundle;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.friendchild.FriendChildAdapter;

/**
 * 兴趣列表
 */
public class InterestListFgm extends CheeseListBaseFgm {

    private int    interestType;

    private String keyword;

    public static InterestListFgm newInstance(String keyword, int interestType) {
        InterestListFgm fgm = new InterestListFgm();
        fgm.keyword = keyword;
        fgm.interestType = interestType;
        // Kept in the arguments too, so a fragment the system recreates shows the same content.
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putInt("interest-type", interestType);
        fgm.setArguments(args);
        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the fields hold the argument values before the base
        // fragment's onCreate runs; with no arguments the fields keep whatever newInstance set.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            interestType = getArguments().getInt("interest-type");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int page, int count, CheeseListBaseFgm.LoadCallBack callBack) {
        // The page number goes both to the request and to the callback, which reports it back with
        // the result.
        UserEntity.getMoreInterest(getBaseActivity(), page, keyword, interestType, new InterestCallBack(this, callBack, page));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new FriendChildAdapter(getBaseActivity().getBaseContext());
    }
}
