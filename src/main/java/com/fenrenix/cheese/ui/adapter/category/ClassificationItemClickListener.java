/*
 * Handles a tap on one cell of ClassificationAdapter: it toggles that item's select flag, reports
 * the full item list to the adapter's callback and then refreshes the grid.
 */
package com.fenrenix.cheese.ui.adapter.category;

import android.view.View;

import com.fenrenix.cheese.entity.ClassificationEntity;

class ClassificationItemClickListener implements View.OnClickListener
{
    final ClassificationAdapter adapter;

    ClassificationItemClickListener(ClassificationAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        // The tag holds the item index set in bindClick, parsed back from its string form.
        int index = Integer.parseInt(view.getTag().toString());
        ClassificationEntity entity = adapter.getItem(index);
        entity.select = !entity.select;

        adapter.listener.onSelected(adapter.items);
        adapter.notifyDataSetChanged();
    }
}
