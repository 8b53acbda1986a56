package com.fenrenix.cheese.ui.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over its own list, keeping a view holder in each row's tag. Subclasses supply
 * the layout, the holder and the binding.
 */
public abstract class BaseHolderAdp<DataSource, ViewHolder> extends BaseAdapter {

    private List<DataSource> data = new ArrayList<DataSource>();
    private Context context;

    public BaseHolderAdp(Context context) {
        this.context = context;
    }

    public void setData(List<DataSource> dataList) {
        data.clear();
        if (!StringUtil.isEmpty(dataList)) {
            data.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<DataSource> dataList) {
        if (!StringUtil.isEmpty(dataList)) {
            data.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void prependData(List<DataSource> dataList) {
        if (!StringUtil.isEmpty(dataList)) {
            data.addAll(0, dataList);
        }
        notifyDataSetChanged();
    }

    public void removeDataList(List<DataSource> dataList) {
        if (!StringUtil.isEmpty(dataList)) {
            data.removeAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void removeData(DataSource dataSource) {
        if (!StringUtil.isEmpty(dataSource)) {
            data.remove(dataSource);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public List<DataSource> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DataSource getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), null);
            holder = onCreateViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindItem(holder, getItem(position), position);
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract ViewHolder onCreateViewHolder(View convertView);

    protected abstract void onBindItem(ViewHolder holder, DataSource item, int position);

    public Context getContext() {
        return context;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, so the launch also works when context is not an Activity.
     */
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
