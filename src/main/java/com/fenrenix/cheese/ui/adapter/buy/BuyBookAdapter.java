/*
 * Shows purchase options as a two-level list: each group is a book, and its children are the web
 * sources selling it with their prices. setBooks copies the given list into the adapter's own list
 * and refreshes the view, so later changes to the caller's list are not seen. Every group and
 * child lookup indexes into that list. Each child row carries its BookWeb as a tag, so
 * BuyWebClickListener can open that source's page through the activity field.
 */
package com.fenrenix.cheese.ui.adapter.buy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.entity.BuyBook;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyBookAdapter extends BaseExpandableListAdapter
{
    /**
     * Package-visible so BuyWebClickListener can reach it to start the web page; it also supplies
     * the context used for inflation.
     */
    BaseFragmentActivity activity;

    /**
     * Starts empty, so every count is zero until setBooks is called.
     */
    private List<BuyBook> books = new ArrayList<BuyBook>();

    public BuyBookAdapter(BaseFragmentActivity activity)
    {
        this.activity = activity;
    }

    public void setBooks(List<BuyBook> books)
    {
        // Clearing before addAll replaces the contents instead of appending; a null argument would
        // throw in addAll.
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount()
    {
        return books.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Relies on bookWebs being non-null for each book; an empty list gives a group with no
        // children.
        return books.get(groupPosition).bookWebs.size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return getBuyBook(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return getBookWeb(groupPosition, childPosition);
    }

    public BuyBook getBuyBook(int groupPosition)
    {
        return books.get(groupPosition);
    }

    public BookWeb getBookWeb(int groupPosition, int childPosition)
    {
        return books.get(groupPosition).bookWebs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // IDs are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = View.inflate(activity.getBaseContext(), R.layout.adapter_buy_group, null);
        }

        TextView name = (TextView) convertView.findViewById(R.id.adapter_buy_group_name);

        BuyBook buyBook = getBuyBook(groupPosition);

        name.setText(buyBook.name);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = View.inflate(activity.getBaseContext(), R.layout.adapter_buy_child, null);
        }

        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.adapter_buy_child_layout);
        TextView name = (TextView) convertView.findViewById(R.id.adapter_buy_child_name);
        TextView price = (TextView) convertView.findViewById(R.id.adapter_buy_child_price);
        TextView desc = (TextView) convertView.findViewById(R.id.adapter_buy_child_desc);
        LinearLayout bottomLine = (LinearLayout) convertView.findViewById(R.id.adapter_buy_child_bottom_line);

        BuyBook buyBook = getBuyBook(groupPosition);
        BookWeb bookWeb = getBookWeb(groupPosition, childPosition);

        name.setText(bookWeb.source);
        price.setText(bookWeb.price + "元");

        // desc comes from the group's book, so every child of one group shows the same text;
        // visibility is set in both branches because rows are recycled.
        if (StringUtil.isEmpty(buyBook.desc))
        {
            desc.setVisibility(View.GONE);
        }
        else
        {
            desc.setVisibility(View.VISIBLE);
            desc.setText(buyBook.desc);
        }

        // Only the last child of a group shows the bottom divider, e.g. with 3 sources only
        // childPosition 2 gets it.
        if (childPosition == (getChildrenCount(groupPosition) - 1))
        {
            bottomLine.setVisibility(View.VISIBLE);
        }
        else
        {
            bottomLine.setVisibility(View.GONE);
        }

        // The tag lets the listener find which source was tapped without needing a position.
        layout.setTag(bookWeb);
        layout.setOnClickListener(new BuyWebClickListener(this));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Returning false keeps child taps out of the list's own selection handling; taps are
        // handled by the listener set on the inner layout instead.
        return false;
    }
}
