/*
 * Shows one category tab per classification above a cover-flow of books, with a detail panel for
 * the book in the centre. setClassifications builds the tabs and loads page 1 of the first
 * category, or fetches categories first when none were given. Book pages arrive in
 * ChaosBookBooksCallback, which fills books and the adapter. Selection changes go through
 * ChaosBookItemSelectedListener and a delayed ChaosBookSelectRunnable, which fills the panel and
 * asks for the next page at the last item. The helper classes read and write the package-private
 * fields directly.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.adapter.category.BookAdapter;
import com.fenrenix.cheese.ui.util.CoverFlow;
import com.fenrenix.cheese.util.MathUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ChaosBookFragment extends BaseFragment {

    private LinearLayout tabLayout;
    CoverFlow coverFlow;
    LinearLayout infoLayout;
    private TextView nameText;
    private TextView authorText;
    /**
     * One icon per star; showBook lights a prefix of them.
     */
    private ImageView[] starIcons = new ImageView[5];
    private TextView starNumText;
    private LinearLayout tagsLayout;
    private LinearLayout usersLayout;

    private List<ClassificationEntity> classifications;
    /**
     * The tab view currently marked selected; ChaosBookTabClickListener unselects it before
     * marking the clicked tab.
     */
    TextView selectedTab;
    /**
     * Position of the cover last reported as selected; the item-click and select-runnable code use
     * it.
     */
    int selectedIndex;

    BookAdapter bookAdapter;
    /**
     * Books loaded so far for the current category, pages appended in order.
     */
    List<BookEntity> books = new ArrayList<BookEntity>();

    /**
     * Category whose pages are being loaded, so the next page is requested for the same category.
     */
    String currentClassId;
    Handler handler = new Handler();
    /**
     * Skips the first onResume so the panel is not shown before any book has been selected.
     */
    private boolean firstResume = true;

    /**
     * A single shared instance, so removeCallbacks can cancel a pending run before a new one is
     * posted.
     */
    Runnable selectionRunnable = new ChaosBookSelectRunnable(this);

    public static ChaosBookFragment newInstance(List<ClassificationEntity> classifications) {
        ChaosBookFragment mFgm = new ChaosBookFragment();
        mFgm.classifications = classifications;
        // Kept in the arguments too, so a fragment the system recreates shows the same content.
        Bundle args = new Bundle();
        // Copied into an ArrayList so the value stored in the bundle is Serializable whatever List
        // type was passed.
        args.putSerializable("classifications", classifications == null ? null : new ArrayList<ClassificationEntity>(classifications));
        mFgm.setArguments(args);
        return mFgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A recreated fragment has no field value, so the list is read back from the arguments
        // before setup runs.
        if (classifications == null && getArguments() != null) {
            classifications = (List<ClassificationEntity>) getArguments().getSerializable("classifications");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_chaos_book, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The panel is hidden while the cover-flow is touched or moving; on a later resume it is
        // shown again if there are books.
        if (!firstResume && !StringUtil.isEmpty(books)) {
            infoLayout.setVisibility(View.VISIBLE);
        }
        firstResume = false;
    }

    @Override
    public void initViews(View parentView) {
        tabLayout = (LinearLayout) parentView.findViewById(R.id.fgm_chaos_book_tab_layout);
        coverFlow = (CoverFlow) parentView.findViewById(R.id.fgm_chaos_book_coverflow);

        infoLayout = (LinearLayout) parentView.findViewById(R.id.fgm_chaos_book_info_layout);
        nameText = (TextView) parentView.findViewById(R.id.fgm_chaos_book_name);
        authorText = (TextView) parentView.findViewById(R.id.fgm_chaos_book_author);

        starIcons[0] = (ImageView) parentView.findViewById(R.id.common_start_icon_1);
        starIcons[1] = (ImageView) parentView.findViewById(R.id.common_start_icon_2);
        starIcons[2] = (ImageView) parentView.findViewById(R.id.common_start_icon_3);
        starIcons[3] = (ImageView) parentView.findViewById(R.id.common_start_icon_4);
        starIcons[4] = (ImageView) parentView.findViewById(R.id.common_start_icon_5);

        starNumText = (TextView) parentView.findViewById(R.id.fgm_chaos_book_star_num);
        tagsLayout = (LinearLayout) parentView.findViewById(R.id.fgm_chaos_book_tags);
        usersLayout = (LinearLayout) parentView.findViewById(R.id.fgm_chaos_book_users);
    }

    @Override
    public void initViews() {
        coverFlow.setOnTouchListener(new ChaosBookTouchListener(this));
        coverFlow.setOnItemSelectedListener(new ChaosBookItemSelectedListener(this));
        coverFlow.setOnItemClickListener(new ChaosBookItemClickListener(this));
    }

    @Override
    public void initData() {
        bookAdapter = new BookAdapter(getBaseActivity().getApplicationContext());
        coverFlow.setAdapter(bookAdapter);
        coverFlow.setAnimationDuration(500);
        // Selection 1 is set before any data is present.
        coverFlow.setSelection(1);
        coverFlow.setCallbackDuringFling(false);
        // Starts the first load with the categories given to newInstance or restored in onCreate.
        setClassifications(classifications);
    }

    void showBook(BookEntity book) {
        infoLayout.setVisibility(View.VISIBLE);

        // When hasSummary is 1, an HTML-colored marker is appended to the name; otherwise the
        // plain name is set.
        if(book.hasSummary == 1) {
            nameText.setText(Html.fromHtml(book.name+" <font color='#ff2c22'>[摘]</font>"));
        } else {
            nameText.setText(book.name);
        }

        authorText.setText(book.author);
        // Both lines parse the rating as a float. Half the rating, rounded, is the number of lit
        // stars: if it comes to 4, icons 0 to 3 are selected and icon 4 is not.
        starNumText.setText(MathUtil.round(Float.valueOf(book.rating), 1) + "");
        for (int i = 0; i < starIcons.length; i++) {
            starIcons[i].setSelected(i < MathUtil.round(Float.valueOf(book.rating) / 2));
        }

        showBookTags(book);


    }

    private void showBookTags(BookEntity book) {
        List<String> tags = book.tags;
        List<UserEntity> users = book.whoRead;

        // Chips from the previously shown book are removed before the new ones are added.
        tagsLayout.removeAllViews();
        usersLayout.removeAllViews();

        int tagSize = StringUtil.isEmpty(tags) ? 0 : tags.size();
        int userSize = StringUtil.isEmpty(users) ? 0 : users.size();


        tagsLayout.setVisibility(tagSize > 0 ? View.VISIBLE : View.GONE);

        if (tagSize > 0) {
            for (int i = 0; i < tagSize; i++) {
                // Tags and readers use the same item layout; tags hide its icon and readers show
                // it.
                View tagView = View.inflate(getBaseActivity().getBaseContext(), R.layout.item_chaos_tag, null);
                tagsLayout.addView(tagView);
                ImageView tagIcon = (ImageView) tagView.findViewById(R.id.item_chaos_tag_icon);
                TextView tagName = (TextView) tagView.findViewById(R.id.item_chaos_tag_name);

                String tag = tags.get(i);

                tagIcon.setVisibility(View.GONE);
                tagName.setText(tag);

                // The tag text stored on the view is what ChaosBookTagClickListener reads back.
                tagView.setTag(tag);
                tagView.setOnClickListener(new ChaosBookTagClickListener(this, book));
            }
        }

        usersLayout.setVisibility(userSize > 0 ? View.VISIBLE : View.GONE);

        if (userSize > 0) {
            for (int i = 0; i < userSize; i++) {
                View userView = View.inflate(getBaseActivity().getBaseContext(), R.layout.item_chaos_tag, null);
                usersLayout.addView(userView);
                ImageView tagIcon = (ImageView) userView.findViewById(R.id.item_chaos_tag_icon);
                TextView tagName = (TextView) userView.findViewById(R.id.item_chaos_tag_name);

                UserEntity user = users.get(i);
                tagIcon.setVisibility(View.VISIBLE);
                tagName.setText(user.name);

                // The UserEntity stored on the view is what ChaosBookUserClickListener casts back.
                userView.setTag(user);
                userView.setOnClickListener(new ChaosBookUserClickListener(this));
            }
        }

    }

    private void showTabs(List<ClassificationEntity> classifications) {
        // Tabs are rebuilt from scratch, so calling this again does not duplicate them.
        tabLayout.removeAllViews();

        for (int i = 0; i < classifications.size(); i++) {
            View view = View.inflate(getBaseActivity().getBaseContext(), R.layout.item_chaos_book_tab, null);
            TextView btn = (TextView) view.findViewById(R.id.item_chaos_book_tab_btn);

            // The first tab starts selected, which matches setClassifications loading the first
            // category.
            if (i == 0) {
                btn.setSelected(true);
                selectedTab = btn;
            } else {
                btn.setSelected(false);
            }

            ClassificationEntity classification = classifications.get(i);
            btn.setText(classification.label);
            btn.setTag(classification);
            btn.setOnClickListener(new ChaosBookTabClickListener(this));

            tabLayout.addView(view);
        }
    }

    /**
     * An empty or null list starts a fetch whose callback calls this method again with a non-empty
     * list. Otherwise the tabs are drawn and page 1 of the first category is requested.
     */
    final void setClassifications(List<ClassificationEntity> classifications) {
        if (StringUtil.isEmpty(classifications)) {
            fetchClassifications();
        } else {
            showTabs(classifications);
            loadBooks(1, classifications.get(0).id);
        }
    }

    /**
     * isLoading stays true until ChaosBookBooksCallback clears it, which stops
     * ChaosBookSelectRunnable from sending a second request for the same page.
     */
    void loadBooks(int page, String classId) {
        this.currentClassId = classId;
        isLoading = true;

        BookEntity.getFoundBooks(getBaseActivity(), classId, true, new ChaosBookBooksCallback(this, page));

    }

    private void fetchClassifications() {
        ClassificationEntity.getClassification(getBaseActivity(), R.string.common_loading_wait, 1, new ChaosBookClassificationCallback(this));
    }

    @Override
    public void onFragmentChanged(int position, Fragment currentFgm) {
        // Reloads when position 1 is reported and no books are present yet.
        if (position == 1 && StringUtil.isEmpty(books)) {
            setClassifications(classifications);
        }
    }
}
