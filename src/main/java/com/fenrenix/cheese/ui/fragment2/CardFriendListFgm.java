package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.PhoneContactsEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.act.FellowCardAtFriendListAct;
import com.fenrenix.cheese.ui.adapter.detail.ContactsAdapter;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.XFooterView;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the users mentioned in one card as two expandable groups. The first user goes in 楼主 and
 * the rest in 所有人. More users are paged in when the list is scrolled to the bottom.
 */
public class CardFriendListFgm extends BaseFragment implements AbsListView.OnScrollListener {

    public static final String ARG_CARD_ID = "card_id";

    @Bind(R.id.fgm_phone_contacts_expandable)
    ExpandableListView fgm_phone_contacts_expandable;       //手机通讯录
    @Bind(R.id.fgm_no_have_user)
    TextView fgm_no_have_user;                              //无手机通讯录好友
    @Bind(R.id.common_loading_layout)
    LinearLayout loadingLayout;

    private String cardId;

    private ContactsAdapter contactsAdapter;                    //联系人适配器

    private LinearLayout footerContainer;
    private XFooterView footerView;
    /**
     * Starts at 1. It is raised before each scroll-triggered request, so it always holds the last
     * page asked for.
     */
    private int page = 1;                                   //加载第几页
    /**
     * Becomes false after a short or empty page. After that, scrolling never asks for more.
     */
    private boolean hasMore = true;                         // 是否还有更多数据

    public static CardFriendListFgm newInstance(String cardId) {
        CardFriendListFgm fgm = new CardFriendListFgm();

        Bundle args = new Bundle();
        args.putString(ARG_CARD_ID, cardId);
        fgm.setArguments(args);

        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cardId = getArguments().getString(ARG_CARD_ID);
        // An empty id ends the screen right away. Loading needs cardId for every request.
        if (StringUtil.isEmpty(cardId)) {
            DebugToast.showToast("暂无数据");
            getBaseActivity().finish();
        }
    }

    @Override
    public void initViews() {
        fgm_phone_contacts_expandable.setOnGroupClickListener(new CardFriendListGroupClickListener(this));
        fgm_phone_contacts_expandable.setOnScrollListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fellow_card_friend_list;
    }


    @Override
    public void initViews(View view) {
        fgm_phone_contacts_expandable.setGroupIndicator(null);
        // The host activity must be a FellowCardAtFriendListAct, or this cast throws.
        contactsAdapter = new ContactsAdapter(getBaseActivity().getBaseContext(), (FellowCardAtFriendListAct) getBaseActivity());
        fgm_phone_contacts_expandable.setAdapter(contactsAdapter);
        LinearLayout.LayoutParams layoutParamsWW = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        layoutParamsWW.gravity = Gravity.CENTER;
        footerView = new XFooterView(getBaseActivity().getBaseContext());
        footerContainer = new LinearLayout(getBaseActivity().getApplicationContext());
        footerContainer.addView(footerView, layoutParamsWW);
        // The footer is not selectable, so taps on the loading row are ignored.
        fgm_phone_contacts_expandable.addFooterView(footerContainer, null, false);
        // INVISIBLE rather than GONE, so the footer keeps its height until the last page is known.
        showFooterLoading(false);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        // Loads whatever page is current. On first load that is page 1.
        loadCards(page);
    }

    /**
     * 加载卡片中提及人员
     */
    public void loadCards(int currentPage) {
        // The page number travels with the callback so onCardUsersLoaded can tell the first page
        // from later ones.
        UserEntity.getCardUsers(getBaseActivity(), currentPage, cardId, new CardFriendListUserCallback(this, currentPage));
    }

    /**
     * 加载卡片中提及人员 回调
     */
    public void onCardUsersLoaded(List<UserEntity> entities, int page) {
        if (!StringUtil.isEmpty(entities)) {
            // A full page is exactly 20 users. Any other size, such as 7, means no further page is
            // requested.
            if (entities.size() != 20) {
                hasMore = false;
            }
            // Only the first page builds the groups. Later pages are appended to the groups
            // already shown.
            if (page == 1) {    //第一页
                List<PhoneContactsEntity> contactsEntities = new ArrayList<>();

                // The first returned user always forms the 楼主 group. With a single user, no 所有人
                // group is made.
                if (entities.size() == 1) {
                    // “楼主”分组   只有楼主
                    PhoneContactsEntity contactsEntity1 = new PhoneContactsEntity();
                    contactsEntity1.name = "楼主";
                    contactsEntity1.userEntities = new ArrayList<UserEntity>();
                    contactsEntity1.userEntities.add(entities.get(0));
                    contactsEntities.add(contactsEntity1);

                } else {
                    // “楼主”分组
                    PhoneContactsEntity contactsEntity1 = new PhoneContactsEntity();
                    contactsEntity1.name = "楼主";
                    contactsEntity1.userEntities = new ArrayList<UserEntity>();
                    contactsEntity1.userEntities.add(entities.get(0));

                    // “所有人”分组
                    PhoneContactsEntity contactsEntity = new PhoneContactsEntity();
                    contactsEntity.name = "所有人";
                    contactsEntity.userEntities = new ArrayList<UserEntity>();
                    // Users from index 1 onward go in 所有人. With 20 users, that group holds 19.
                    for (int i = 1; i < entities.size(); i++) {
                        contactsEntity.userEntities.add(entities.get(i));
                    }

                    // 赋值到适配器
                    contactsEntities.add(contactsEntity1);
                    contactsEntities.add(contactsEntity);

                    // The 所有人 group is marked selected before the groups are set on the adapter.
                    contactsAdapter.selectGroup(contactsEntity);
                }
                contactsAdapter.setGroups(contactsEntities);

                // Every group is expanded, so all users are visible without tapping a header.
                for (int i = 0; i < contactsEntities.size(); i++) {
                    fgm_phone_contacts_expandable.expandGroup(i);
                }

            } else {
                // Users from later pages join the existing groups and are also added to the
                // current selection.
                contactsAdapter.appendUsers(entities);
                contactsAdapter.addUsersToSelected(entities);
            }

            // On the last page the footer is hidden for good. Otherwise it returns to its
            // invisible placeholder state.
            if (!hasMore) {
                try {
                    ((RelativeLayout) footerView.findViewById(R.id.pull_footer)).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showFooterLoading(false);
            }
        } else {
            // An empty or null result also ends paging and hides the footer.
            hasMore = false;
            try {
                ((RelativeLayout) footerView.findViewById(R.id.pull_footer)).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Errors from a missing or differently typed pull_footer view are printed and ignored.
     */
    public void showFooterLoading(boolean show) {
        try {
            ((RelativeLayout) footerView.findViewById(R.id.pull_footer)).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 0 is the idle scroll state, so loading waits until scrolling stops.
        if (scrollState == 0) {
            // Fires only when the last row, the footer, is in view.
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                if (hasMore) {
                    showFooterLoading(true);
                    // The page is raised before the call. A first scroll to the bottom asks for
                    // page 2.
                    loadCards(++page);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
