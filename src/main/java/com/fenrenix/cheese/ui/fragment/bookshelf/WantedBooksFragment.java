/*
 * Shows a paged list of wanted books in a MyLookAdapter, either for the current user or, when a
 * target user id is given, for that user. The id is passed to newInstance, stored in the fragment
 * arguments and read back in onCreate. loadData uses the id to choose a request and its callback.
 * The callback posts the page count for the first page and hands the books to the base list's
 * LoadCallBack.
 */
package com.fenrenix.cheese.ui.fragment.bookshelf;

import android.os.Bundle;
import android.view.View;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.mylook.MyLookAdapter;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;
import com.fenrenix.cheese.util.StringUtil;

/**
 * <p>期待看的书籍
 */
public class WantedBooksFragment extends CheeseListBaseFgm {

    /**
     * A null or empty id means the current user's own list and selects getBookByType. Any other
     * value selects getOtherBooks for that user.
     */
    private String targetUserId;

    public static WantedBooksFragment newInstance(String targetUserId) {
        WantedBooksFragment viewedBookFb = new WantedBooksFragment();
        viewedBookFb.targetUserId = targetUserId;
        // Kept in the arguments too, so a fragment the system recreates shows the same content.
        Bundle args = new Bundle();
        args.putString("target-user-id", targetUserId);
        viewedBookFb.setArguments(args);
        return viewedBookFb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // This runs before super.onCreate, so the id is set before the base class's creation
            // code runs.
            targetUserId = getArguments().getString("target-user-id");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public ItemListAdapter createAdapter() {
        return new MyLookAdapter(getBaseActivity().getBaseContext());
    }

    @Override
    public String getEmptyText() {
        // The empty-list message depends on the same test as loadData, so the message always
        // matches the request that was made.
        return StringUtil.isEmpty(targetUserId) ? "还没有想看的书，先去逛逛" : "还没有共同看的书";
    }

    @Override
    public void initExtraViews(View view) {
        setContentBackgroundResource(R.color.transparent);
    }

    @Override
    protected void loadData(int pageId, int viewIndex, final LoadCallBack listener) {

        if (StringUtil.isEmpty(targetUserId)) {

            // Both wanted-book requests pass type 0; the viewed-books fragment passes 1. The
            // callback also gets pageId, so it can tell whether this is the first page.
            BookEntity.getBookByType(getBaseActivity(), pageId, 0, getStateView(viewIndex), new WantedBooksCallback(this, pageId, listener));

        } else {
            BookEntity.getOtherBooks(getBaseActivity(), pageId, 0, targetUserId, getStateView(viewIndex), new OtherWantedBooksCallback(this, pageId, listener));
        }

    }

    @Override
    public boolean hasDivider() {
        return false;
    }
}
