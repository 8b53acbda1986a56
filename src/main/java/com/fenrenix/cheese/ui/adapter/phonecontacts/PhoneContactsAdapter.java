/*
 * Feeds an ExpandableListView with contact groups whose children are either registered users or
 * plain phone contacts. setGroups replaces the groups, and getChildrenCount and getChild pick the
 * same child list for each group. getChildView stores the row's views in shared fields, then binds
 * the child by its runtime type. Taps on a user row open its profile, taps on its button go
 * through toggleAttention, and taps on a phone contact row start an SMS invite.
 */
package com.fenrenix.cheese.ui.adapter.phonecontacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.PhoneContactsEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.ContactUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录列表适配器
 */
public class PhoneContactsAdapter extends BaseExpandableListAdapter {
    /**
     * The adapter's own copy of the groups; only setGroups changes it.
     */
    private List<PhoneContactsEntity> groups = new ArrayList<>();
    BaseFragmentActivity activity;

    @Override
    public Object getGroup(int index) {
        return getGroupEntity(index);
    }

    public PhoneContactsAdapter(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    public void setGroups(List<PhoneContactsEntity> list) {
        // Copies the entries instead of keeping the caller's list, so later edits to that list
        // don't reach the adapter until setGroups is called again. A null list throws.
        groups.clear();
        groups.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int index) {
        // Group 0 shows its users when it has any and falls back to its phone contacts; every
        // other group shows only phone contacts. For example, group 0 with 3 users and 5 contacts
        // has 3 children and its contacts are not listed, while group 1 with 4 contacts has 4.
        if (index == 0) {
            // 书友
            if (!StringUtil.isEmpty(groups.get(index).userEntities)) {
                return groups.get(index).userEntities.size();
            }

            // 邀请
            if (!StringUtil.isEmpty(groups.get(index).phoneEntities)) {
                return groups.get(index).phoneEntities.size();
            }
        } else {
            // 邀请
            if (!StringUtil.isEmpty(groups.get(index).phoneEntities)) {
                return groups.get(index).phoneEntities.size();
            }
        }

        return 0;
    }

    public PhoneContactsEntity getGroupEntity(int index) {
        return groups.get(index);
    }

    @Override
    public Object getChild(int index, int childIndex) {
        // Must pick the same list as getChildrenCount, or indexes would point into the wrong list.
        // Null is reached only when both lists are empty, and then the count is 0.
        if (index == 0) {
            // 书友
            if (!StringUtil.isEmpty(groups.get(index).userEntities)) {
                return groups.get(index).userEntities.get(childIndex);
            }

            // 邀请
            if (!StringUtil.isEmpty(groups.get(index).phoneEntities)) {
                return groups.get(index).phoneEntities.get(childIndex);
            }
        } else {
            // 邀请
            if (!StringUtil.isEmpty(groups.get(index).phoneEntities)) {
                return groups.get(index).phoneEntities.get(childIndex);
            }
        }

        return null;
    }

    @Override
    public long getGroupId(int index) {
        return index;
    }

    @Override
    public long getChildId(int index, int childIndex) {
        return childIndex;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupIndex, int childIndex) {
        // Rows are not selectable through the list, so taps are handled by the listeners set on
        // childLayout and stateButton.
        return false;
    }

    @Override
    public View getGroupView(int index, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(activity.getBaseContext(), R.layout.adapter_buy_group, null);
        }

        TextView nameView = (TextView) view.findViewById(R.id.adapter_buy_group_name);
        nameView.setText(getGroupEntity(index).name);

        return view;
    }

    /**
     * Views of the row currently being bound. getChildView sets them before calling a bind method,
     * which reads them, so they hold only the last bound row.
     */
    LinearLayout childLayout;
    ImageView avatarView;
    TextView nameView;
    TextView descView;
    Button stateButton;

    @Override
    public View getChildView(int index, int childIndex, boolean isLastChild, View view, ViewGroup viewGroup) {
        // A recycled row may have shown the other child type; each bind method sets the visibility
        // of both descView and stateButton to undo that.
        if (view == null) {
            view = View.inflate(activity.getBaseContext(), R.layout.adapter_phone_contacts_child, null);
        }

        childLayout = (LinearLayout) view.findViewById(R.id.adapter_phone_contacts_child_layout);
        avatarView = (ImageView) view.findViewById(R.id.adapter_phone_contacts_child_image);
        nameView = (TextView) view.findViewById(R.id.adapter_phone_contacts_child_name);
        descView = (TextView) view.findViewById(R.id.adapter_phone_contact_child_desc);
        stateButton = (Button) view.findViewById(R.id.adapter_phone_contact_child_state);

        final Object child = getChild(index, childIndex);
        // Any child that is not a UserEntity is treated as a ContactUtil.PhoneContact.
        if (child instanceof UserEntity) {
            bindUserChild((UserEntity) child);
        } else {
            bindPhoneChild((ContactUtil.PhoneContact) child);
        }

        return view;
    }

    // 数据为注册用户
    private void bindUserChild(final UserEntity entity) {
        descView.setVisibility(View.GONE);
        stateButton.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadBookCover(avatarView, entity.icon);
        // The phone-book name is added in parentheses when present. For example, name reader and
        // phoneName home give reader(home).
        nameView.setText(entity.name + (StringUtil.isEmpty(entity.phoneName) ? "" : "(" + entity.phoneName + ")"));

        // Attention 0 shows the add image. Otherwise, fans 1 picks the cancel image and any other
        // fans value picks the ok image.
        if (entity.attention == 0) {
            stateButton.setBackgroundResource(R.drawable.adapter_friend_child_add);
        } else if (entity.fans == 1) {
            stateButton.setBackgroundResource(R.drawable.adapter_friend_child_cancel);
        } else {
            stateButton.setBackgroundResource(R.drawable.adapter_friend_child_ok);
        }

        childLayout.setTag(entity);
        childLayout.setOnClickListener(new PhoneContactOpenListener(this));

        stateButton.setTag(entity);
        stateButton.setOnClickListener(new PhoneContactFollowListener(this));
    }

    // 数据中为未注册用户
    private void bindPhoneChild(final ContactUtil.PhoneContact contact) {
        descView.setVisibility(View.VISIBLE);
        stateButton.setVisibility(View.GONE);

        nameView.setText(contact.name);
        descView.setText("邀请");
        // Falls back to a default image when the contact has no photo, so a recycled row does not
        // keep another contact's picture.
        if (contact.photo != null) {
            avatarView.setImageBitmap(contact.photo);
        } else {
            avatarView.setImageResource(R.drawable.default_book_icon);
        }
        childLayout.setTag(contact);
        childLayout.setOnClickListener(new InviteSmsClickListener(this));
    }

    /**
     * 对用户 关注/取消关注
     */
    final void toggleAttention(UserEntity entity) {
        // Passes true when attention is 0 and false otherwise. The flag is changed only later, by
        // PhoneContactAttentionCallback on code 200.
        ApiClient.getInstance().setAttentionFans(activity, entity.attention == 0, entity.id, new PhoneContactAttentionCallback(this, entity));
    }
}
