/*
 * Shows contact groups in an expandable list, where each PhoneContactsEntity is a group and its
 * userEntities are the child rows. setGroups fills the groups, and selectGroup records the group
 * that letter filtering reads from. selectGroup must be called first, or filtering does nothing.
 * filterGroupByLetter then replaces all groups with one group of the selected group's users whose
 * name pinyin starts with that letter. Because selectedGroup is a separate reference, filtering
 * again by another letter still works from its full user list. A tap on a child row reports its
 * user through ContactSelectListener.
 */
package com.fenrenix.cheese.ui.adapter.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.PhoneContactsEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.util.PinyinUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends BaseExpandableListAdapter {
    private Context context;                            // 上下文对象
    ContactSelectListener listener;                     // 选择监听器
    /**
     * The groups currently shown. Filtering can shrink this to a single group.
     */
    private List<PhoneContactsEntity> groups = new ArrayList<PhoneContactsEntity>();
    /**
     * The source for filterGroupByLetter. It stays unchanged when groups is replaced.
     */
    private PhoneContactsEntity selectedGroup;

    public ContactsAdapter(Context context, ContactSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setGroups(List<PhoneContactsEntity> datas) {
        this.groups.clear();
        this.groups.addAll(datas);
        notifyDataSetChanged();
    }

    public void selectGroup(PhoneContactsEntity group) {
        // An empty or null group leaves the previous selection in place.
        if (!StringUtil.isEmpty(group))
            selectedGroup = group;
    }

    public void appendUsers(List<UserEntity> datas) {
        // Only the group at index 1 grows, and only when there are at least two groups and that
        // group's user list is non-empty. Otherwise the users are not added anywhere.
        if (groups.size() >= 2) {
            if (!StringUtil.isEmpty(groups.get(1).userEntities)) {
                groups.get(1).userEntities.addAll(datas);
                notifyDataSetChanged();
            }
        }
    }

    public void addUsersToSelected(List<UserEntity> users) {
        // Adds to the selected group's own list with no redraw requested here. Nothing is added
        // when no group is selected or its list is empty.
        if (!StringUtil.isEmpty(selectedGroup)) {
            if (!StringUtil.isEmpty(selectedGroup.userEntities))
                selectedGroup.userEntities.addAll(users);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<UserEntity> users = groups.get(groupPosition).userEntities;
        // Returns null for a group whose user list is null or empty, matching the zero count that
        // getChildrenCount gives.
        return StringUtil.isEmpty(users) ? null : users.get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<UserEntity> users = groups.get(groupPosition).userEntities;
        return StringUtil.isEmpty(users) ? 0 : users.size();
    }

    public int getGroupCount() {
        return groups.size();
    }

    public PhoneContactsEntity getGroupAt(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions and are declared unstable, so they shift whenever the groups are
        // replaced, for example by filtering.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(context, R.layout.adapter_buy_group, null);
        TextView tocarrier_name = (TextView) convertView.findViewById(R.id.adapter_buy_group_name);
        PhoneContactsEntity contactsEntity = this.getGroupAt(groupPosition);
        tocarrier_name.setText(contactsEntity.name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(context, R.layout.adapter_friend_child, null);
        RelativeLayout adapter_friend_child_layout = (RelativeLayout) convertView.findViewById(R.id.adapter_friend_child_layout);
        ImageView adapter_friend_child_user_icon = (ImageView) convertView.findViewById(R.id.adapter_friend_child_user_icon);
        LinearLayout adapter_friend_child_state = (LinearLayout) convertView.findViewById(R.id.adapter_friend_child_state);
        TextView adapter_friend_child_user_name = (TextView) convertView.findViewById(R.id.adapter_friend_child_user_name);
        TextView adapter_friend_child_user_txt = (TextView) convertView.findViewById(R.id.adapter_friend_child_user_txt);
        // The state area is hidden on every bind, including recycled rows.
        adapter_friend_child_state.setVisibility(View.GONE);

        UserEntity baseData = (UserEntity) getChild(groupPosition, childPosition);
        ImageLoader.getInstance().loadCircular(adapter_friend_child_user_icon, baseData.icon, R.drawable.default_user_icon, true);
        adapter_friend_child_user_name.setText(baseData.name);
        adapter_friend_child_user_txt.setText(baseData.signature);

        // The row keeps its UserEntity as its tag for ContactRowClickListener. A new listener
        // object is created on each bind.
        adapter_friend_child_layout.setTag(baseData);
        adapter_friend_child_layout.setOnClickListener(new ContactRowClickListener(this));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable in the list, and taps reach the row layout's own click
        // listener instead.
        return false;
    }

    /**
     * 根据索引过滤联系人列表
     */
    public void filterGroupByLetter(String c) {
        PinyinUtil pinyinUtil = PinyinUtil.getInstance();

        // Does nothing when the letter is empty, no group is selected, or the selected group has
        // no users.
        if (!StringUtil.isEmpty(c) && !StringUtil.isEmpty(selectedGroup)) {
            if (!StringUtil.isEmpty(selectedGroup.userEntities)) {
                List<UserEntity> userss = new ArrayList<UserEntity>();
                for (int i = 0; i < selectedGroup.userEntities.size(); i++) {
                    UserEntity contactorInfo = selectedGroup.userEntities.get(i);

                    String pinyinc = pinyinUtil.getPinyin(contactorInfo.name);
                    // Uses the first pinyin character, upper-cased: a name whose pinyin is "zhang"
                    // gives "Z".
                    String fchar = pinyinc.substring(0, 1).toUpperCase();
                    // A-Z 字母
                    if (c.matches("[A-Z]") && fchar.matches("[A-Z]") && c.equals(fchar)) {
                        userss.add(contactorInfo);
                    }
                    // # 非字母
                    if (c.equals("#") && !fchar.matches("[A-Z]")) {
                        userss.add(contactorInfo);
                    }
                }

                PhoneContactsEntity data = new PhoneContactsEntity();
                data.name = c;
                data.userEntities = userss;
                // All groups are replaced by this one group named by the letter, even when it has
                // no users. The other groups come back only through setGroups.
                groups.clear();
                groups.add(data);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 好友选择接口
     */
    public interface ContactSelectListener {
        public void onUserSelected(UserEntity user);
    }
}
