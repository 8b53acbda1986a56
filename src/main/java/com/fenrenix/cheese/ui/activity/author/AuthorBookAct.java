/*
 * Lists one author's books in a BookListFgm, taking the author name from the AUTHOR_INTENT string
 * extra. A missing or empty name finishes the activity; otherwise an "Author_Click" event carrying
 * the name is tracked and the name becomes the title.
 */
package com.fenrenix.cheese.ui.activity.author;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.fragment.BookListFgm;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 作者书籍
 */
public class AuthorBookAct extends BaseFgmAct {

    /**
     * 作者名称
     */
    public static final String AUTHOR_INTENT = "author-intent";
    private String authorName;

    @Override
    protected BaseFragment createFragment() {
        // authorName is assigned only in initViews, so the fragment receives it only if initViews
        // has already run.
        return BookListFgm.newInstance(authorName);
    }

    @Override
    protected void initViews() {
        authorName = getIntentExtra(AUTHOR_INTENT, "");
        if (StringUtil.isEmpty(authorName)) {
            finish();
        } else {
            EventTracker.trackEventKeyValues(getApplicationContext(), "Author_Click", new String[]{"name", authorName});

            setTitleText(authorName);
            setLeftBackButton(new AuthorBookCloseListener(this));
        }
    }
}
