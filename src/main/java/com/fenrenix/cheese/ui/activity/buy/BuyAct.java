/*
 * Builds the book-buying screen: it takes two lists of store links from the intent, wraps each
 * non-empty list as one group of an expandable list, and shows every group expanded. Extras are
 * read first, then the base onCreate and setContentView run, and then the groups are built and
 * handed to the adapter created in initData. Group clicks are consumed by BuyGroupClickListener,
 * so the groups cannot be collapsed.
 */
package com.fenrenix.cheese.ui.activity.buy;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.entity.BuyBook;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.buy.BuyBookAdapter;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyAct extends BaseFragmentActivity {

    public static final String SBOOKS_EXTRA = "buy-sbooks";
    public static final String EBOOKS_EXTRA = "buy-ebooks";

    private ArrayList<BookWeb> ebookWebs;
    private ArrayList<BookWeb> sbookWebs;
    private ExpandableListView expandableListView;
    private List<BuyBook> buyBooks = new ArrayList<BuyBook>();
    private BuyBookAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //参数获取
        ebookWebs = getIntentExtra(EBOOKS_EXTRA, new ArrayList<BookWeb>());
        sbookWebs = getIntentExtra(SBOOKS_EXTRA, new ArrayList<BookWeb>());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_buy);

        // E-book links come first and physical-book links second. A list that StringUtil.isEmpty
        // reports as empty adds no group, so the adapter can receive zero, one or two groups.
        if (!StringUtil.isEmpty(ebookWebs)) {
            BuyBook buyBook = new BuyBook();
            buyBook.name = "以下为电子书连接，均有免费试读章节。";
            buyBook.desc = "试读";
            buyBook.bookWebs = ebookWebs;
            buyBooks.add(buyBook);
        }
        if (!StringUtil.isEmpty(sbookWebs)) {
            BuyBook buyBook = new BuyBook();
            buyBook.name = "以下为实体书连接。";
            buyBook.desc = "";
            buyBook.bookWebs = sbookWebs;
            buyBooks.add(buyBook);
        }

        // This needs adapter and expandableListView already assigned by initData. Expanding
        // indexes 0 to size-1 matches the order in which the groups were added.
        adapter.setBooks(buyBooks);
        for (int i = 0; i < buyBooks.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    protected void initViews() {
        setTitleText("买书");
        setLeftBackButton(new BuyActCloseListener(this));
    }

    @Override
    protected void initData() {
        expandableListView = (ExpandableListView) findViewById(R.id.act_buy_expandable);
        expandableListView.setGroupIndicator(null);
        adapter = new BuyBookAdapter(getRootActivity());
        expandableListView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        expandableListView.setOnGroupClickListener(new BuyGroupClickListener(this));
    }

}
