package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.TagEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.mylook.MyLookItemAdapter;

/**
 * Lists the books under one tag. tag is set only by newInstance.
 */
public class TagListFgm extends CheeseListBaseFgm {
    //var
    private String tag;

    public static TagListFgm newInstance(String tag) {
        TagListFgm fragment = new TagListFgm();
        fragment.tag = tag;
        return fragment;
    }

    @Override
    protected void loadData(int type, int pageNumber, LoadCallBack loadListener) {
        // pageNumber is not sent. The request uses type, and the same value goes back to onLoaded.
        TagEntity.getTags(getBaseActivity(), type, tag, new TagCallBack(this, loadListener, type));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new MyLookItemAdapter(getBaseActivity().getApplicationContext());
    }
}
