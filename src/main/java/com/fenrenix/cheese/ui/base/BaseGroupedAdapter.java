/*
 * Generic expandable-list adapter that keeps the group items in one list and leaves children,
 * layouts, holders and binding to subclasses. The data methods edit the group list and then call
 * notifyDataSetChanged so the ExpandableListView redraws. getGroupView and getChildView use the
 * view-holder pattern. A new row is inflated from the subclass layout, gets a holder from
 * createGroupHolder or createChildHolder, and stores that holder as its tag. A recycled row reuses
 * its tag, and either way the bind method fills it. Ids are plain positions and stable ids are
 * off.
 */
package com.fenrenix.cheese.ui.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGroupedAdapter<GroupDataSource, ChildDataSource, ViewGroupHolder, ViewChildHolder> extends BaseExpandableListAdapter {
    /**
     * Group items in display order; getGroupCount, getGroup and the group ids all index into it.
     * It starts empty, so the list shows nothing until data is set.
     */
    private List<GroupDataSource> data = new ArrayList<GroupDataSource>();
    /**
     * Kept for getContext and startActivity.
     */
    private Context context;

    public BaseGroupedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the groups. The list is cleared first, so input that StringUtil.isEmpty rejects
     * leaves the adapter empty rather than unchanged.
     */
    public void setData(List<GroupDataSource> dataList) {
        data.clear();
        if (!StringUtil.isEmpty(dataList)) {
            data.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<GroupDataSource> dataList) {
        if (!StringUtil.isEmpty(dataList)) {
            data.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts the whole batch at index 0 in its own order, so prepending [a, b] to [c] gives [a,
     * b, c].
     */
    public void prependData(List<GroupDataSource> dataList) {
        if (!StringUtil.isEmpty(dataList)) {
            data.addAll(0, dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * removeAll drops every group equal to any element of the input, duplicates included; the
     * redraw is requested even when nothing matched.
     */
    public void removeDataList(List<GroupDataSource> dataList) {
        if (!StringUtil.isEmpty(dataList)) {
            data.removeAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the first group equal to the argument is removed.
     */
    public void removeData(GroupDataSource dataSource) {
        if (!StringUtil.isEmpty(dataSource)) {
            data.remove(dataSource);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public GroupDataSource getGroup(int groupPosition) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getGroupCount() - 1.
        return data.get(groupPosition);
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
        return false;
    }


    @Override
    public abstract ChildDataSource getChild(int groupPosition, int childPosition);

    @Override
    public abstract int getChildrenCount(int groupPosition);

    @Override
    @SuppressWarnings("unchecked")
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        ViewGroupHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getGroupLayoutId(), null);
            holder = createGroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row must have come from this method, since its tag is cast to the group
            // holder type.
            holder = (ViewGroupHolder) convertView.getTag();
        }
        bindGroupView(holder, getGroup(groupPosition), groupPosition);
        return convertView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        ViewChildHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getChildLayoutId(), null);
            holder = createChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewChildHolder) convertView.getTag();
        }
        bindChildView(holder, getChild(groupPosition, childPosition), isLastChild, groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    protected abstract int getGroupLayoutId();

    protected abstract void bindGroupView(ViewGroupHolder holder, GroupDataSource data, int groupPosition);

    protected abstract void bindChildView(ViewChildHolder holder, ChildDataSource data, boolean isLastChild, int groupPosition, int childPosition);

    protected abstract int getChildLayoutId();

    protected abstract ViewChildHolder createChildHolder(View convertView);

    protected abstract ViewGroupHolder createGroupHolder(View convertView);

    public Context getContext() {
        return context;
    }

    public void startActivity(Intent intent) {
        // The flag lets the stored context start an activity even when it is not an Activity; it
        // is added to the caller's own intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
