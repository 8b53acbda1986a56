/*
 * Base list adapter that holds one mutable item list plus an optional DataStateListener for
 * paging. setItems replaces the list and appendItems adds to it. Both call onReset and then
 * onPagingChanged on the listener before redrawing. The prepend and remove methods only change the
 * list and redraw. Subclasses supply getView.
 */
package com.fenrenix.cheese.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器基类
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {

    private Context context;
    /**
     * Public and also returned by getItems, so outside code can change the list, but only the
     * methods here redraw.
     */
    public List<T> items = new ArrayList<T>(); // 数据源
    private DataStateListener listener;

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever items shift.
        return i;
    }

    /**
     * 初始化数据并通知分页状态
     *
     * @param datas 数据源 ，可为null
     */
    public void setItems(List<T> datas) {
        // A null or empty list becomes an empty one, so the listener then gets canMore false.
        if (StringUtil.isEmpty(datas))
            datas = new ArrayList<T>();
        if (listener != null) {
            listener.onReset();
            // canMore is true only for more than 10 items: 11 gives true, and exactly 10 gives
            // false.
            listener.onPagingChanged(datas.size() > 10);
        }
        // Clearing and refilling keeps the same list object that getItems and the public field
        // expose.
        items.clear();
        this.items.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 追加数据到适配器
     *
     * @param datas 数据源
     */
    public void appendItems(List<T> datas) {
        if (StringUtil.isEmpty(datas))
            datas = new ArrayList<T>();
        if (listener != null) {

            listener.onReset();
            // This is judged on the appended page alone, not the total: appending 11 items to 30
            // reports true.
            listener.onPagingChanged(datas.size() > 10);
        }
        items.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 从头部插入数据
     */
    public void prependItems(List<T> datas) {
        if (StringUtil.isEmpty(datas))
            datas = new ArrayList<T>();
        // Inserts at index 0 in the order of datas. The listener is not told.
        this.items.addAll(0, datas);
        notifyDataSetChanged();
    }

    public void removeItems(List<T> datas) {
        if (StringUtil.isEmpty(datas))
            datas = new ArrayList<T>();
        // removeAll drops every element equal to one in datas, duplicates included.
        this.items.removeAll(datas);
        notifyDataSetChanged();
    }

    public void removeItem(T data) {
        if (!StringUtil.isEmpty(data)) {
            // remove(Object) drops only the first equal element.
            this.items.remove(data);
            notifyDataSetChanged();
        }
    }

    public void setListener(DataStateListener listener) {
        this.listener = listener;
    }

    public void startActivity2(Intent intent) {
        // The flag lets the launch work even when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public interface DataStateListener {
        void onReset();

        void onPagingChanged(boolean canMore);
    }
}
