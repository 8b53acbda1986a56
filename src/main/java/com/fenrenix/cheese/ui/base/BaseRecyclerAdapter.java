package com.fenrenix.cheese.ui.base;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over its own list, with header and footer views around the items.
 * Subclasses supply the item layout, the view holder and the binding.
 */
public abstract class BaseRecyclerAdapter<DataSource> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types of header and footer rows: header i is TYPE_HEADER - i, footer i is TYPE_FOOTER - i.
     */
    static final int TYPE_HEADER = -1000, TYPE_FOOTER = -2000;

    private List<DataSource> data = new ArrayList<DataSource>();
    private List<View> headerViews = new ArrayList<View>();
    private List<View> footerViews = new ArrayList<View>();
    private boolean headerShown = true;
    private boolean footerShown = true;
    private Context context;

    public BaseRecyclerAdapter(Context context) {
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

    /**
     * The live list: changes made to it show after notifyDataSetChanged.
     */
    public List<DataSource> getData() {
        return data;
    }

    public DataSource getItem(int position) {
        return data.get(position);
    }

    public int getCount() {
        return data.size();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void removeHeader() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void setHeaderShown(boolean shown) {
        headerShown = shown;
        notifyDataSetChanged();
    }

    public void setFooterShown(boolean shown) {
        footerShown = shown;
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerShown ? headerViews.size() : 0;
    }

    public int getFooterCount() {
        return footerShown ? footerViews.size() : 0;
    }

    public View getHeaderView(int index) {
        return headerViews.get(index);
    }

    public View getFooterView(int index) {
        return footerViews.get(index);
    }

    /**
     * Rows between the headers and the footers.
     */
    public int getContentItemCount() {
        return data.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getContentItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Content rows are what getItemCount leaves between headers and footers, so a subclass
        // that counts its rows itself (two items a row) keeps its rows.
        int content = getItemCount() - getHeaderCount() - getFooterCount();
        if (position < getHeaderCount()) {
            return TYPE_HEADER - position;
        } else if (position < getHeaderCount() + content) {
            return 0;
        }
        return TYPE_FOOTER - (position - getHeaderCount() - content);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_FOOTER) {
            return new FixedViewHolder(detach(footerViews.get(TYPE_FOOTER - viewType)));
        } else if (viewType <= TYPE_HEADER) {
            return new FixedViewHolder(detach(headerViews.get(TYPE_HEADER - viewType)));
        }
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        int index = position - getHeaderCount();
        // Subclasses that count rows themselves may bind rows past the end of the list.
        bindViewHolder(holder, index < data.size() ? data.get(index) : null, index);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected abstract int getLayoutId();

    protected abstract RecyclerView.ViewHolder createViewHolder(View convertView);

    protected abstract void bindViewHolder(RecyclerView.ViewHolder holder, DataSource item, int position);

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

    /**
     * False while no auth token is stored; with isNeedJump it then also opens LoginAct.
     */
    public boolean checkLogin(boolean isNeedJump) {
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            if (isNeedJump) {
                DebugToast.showToast("请先登录");
                startActivity(new Intent(context, LoginAct.class));
            }
            return false;
        }
        return true;
    }
}
