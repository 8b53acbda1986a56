/*
 * Shows the phone contacts in an expandable list beside an AssortView. Touches on the AssortView
 * go to FriendListAssortListener and group clicks go to FriendListGroupClickListener.
 * initViews(View) builds a ContactsAdapter over the host activity and shows the loading layout.
 * loadData asks ContactsEntity.getContacts for the contacts and hands the result to
 * FriendListContactsCallBack.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ContactsEntity;
import com.fenrenix.cheese.ui.act.FellowCardAtFriendListAct;
import com.fenrenix.cheese.ui.adapter.detail.ContactsAdapter;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.AssortView;

public class FriendListFgm extends BaseFragment{

    @Bind(R.id.common_loading_layout)
    LinearLayout loadingLayout;
    @Bind(R.id.fgm_phone_contacts_expandable)
    ExpandableListView fgm_phone_contacts_expandable;
    @Bind(R.id.assortView)
    AssortView assortView;

    /**
     * Stays null until initViews(View) creates it, so any use of it must come after that method.
     */
    ContactsAdapter adapter;

    public static FriendListFgm newInstance() {
        return new FriendListFgm();
    }

    @Override
    public void initViews() {
        initAssortView();
        fgm_phone_contacts_expandable.setOnGroupClickListener(new FriendListGroupClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fellow_card_friend_list;
    }

    @Override
    public void initViews(View v) {
        // Passing null removes the list's default group expand indicator.
        fgm_phone_contacts_expandable.setGroupIndicator(null);
        // The cast throws ClassCastException if any activity other than FellowCardAtFriendListAct
        // hosts this fragment.
        adapter = new ContactsAdapter(getBaseActivity().getBaseContext(), (FellowCardAtFriendListAct)getBaseActivity());
        fgm_phone_contacts_expandable.setAdapter(adapter);
        // The loading layout is shown before loadData runs. Nothing in this class hides it
        // again.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        ContactsEntity.getContacts(getBaseActivity(), new FriendListContactsCallBack(this));
    }

    private void initAssortView(){
        assortView.setOnAssortTouchListener(new FriendListAssortListener(this));
    }
}
