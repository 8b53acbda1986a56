/*
 * Forwards a tap on a notice's checkbox area to the adapter's NoticeListCallback as onItemSelect,
 * using the row position from the tag, and does nothing when no callback is set.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.view.View;

import com.fenrenix.cheese.entity.NoticeListEntity;

class NoticeSelectClickListener implements View.OnClickListener
{
    final NoticeListAdapter adapter;

    NoticeSelectClickListener(NoticeListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        int index = Integer.parseInt(v.getTag().toString());
        NoticeListEntity entity = adapter.getItem(index);

        if(null != adapter.listener2)
        {
            adapter.listener2.onItemSelect(entity);
        }
    }
}
