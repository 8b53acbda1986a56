/*
 * Shows a book list for one tag, loaded through TagEntity.getTags and TagCallBack. newInstance
 * sets the tag, and onCreate reads it back from the arguments before super.onCreate runs.
 */
package com.fenrenix.cheese.ui.fragment;

import android.os.Bundle;

import com.fenrenix.cheese.entity.TagEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.mylook.MyLookItemAdapter;

public class TagListFgm extends CheeseListBaseFgm {
    //var
    private String tag;

    public static TagListFgm newInstance(String tag) {
        TagListFgm fragment = new TagListFgm();
        fragment.tag = tag;
        // Kept in the arguments too, so a fragment the system recreates shows the same content.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // This restores the tag for an instance recreated without newInstance.
            tag = getArguments().getString("tag");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int type, int pageNumber, LoadCallBack loadListener) {
        // The base calls loadData(1, type, ...), so type here is 1 and pageNumber holds the
        // request type; loadPage(TYPE_LOADING) therefore asks getTags for 1 and tags the result
        // with page 1, which equals TYPE_REFRESH.
        TagEntity.getTags(getBaseActivity(), type, tag, new TagCallBack(this, loadListener, type));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new MyLookItemAdapter(getBaseActivity().getApplicationContext());
    }
}
