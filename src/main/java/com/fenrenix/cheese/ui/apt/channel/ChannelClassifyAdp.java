/*
 * Lists classify names and marks one as selected with a selected text state and a visible
 * underline. The selection lives in selectedClassify. It starts as the first item bound, and the
 * click listener built with this adapter presumably changes it and reports to the
 * ClassifySelectListener. Each bind compares the row's name to selectedClassify, so a redraw is
 * what moves the highlight.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseHolderAdp;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 分类频道适配器
 */
public class ChannelClassifyAdp extends BaseHolderAdp {

    /**
     * Receives the chosen classify name. It is stored here for the click listener, which reaches
     * it through the adapter.
     */
    ClassifySelectListener listener;
    /**
     * Holds the currently highlighted name. It is null until the first bind fills it.
     */
    String selectedClassify;

    public ChannelClassifyAdp(Context context, ClassifySelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adp_channel_classify_left;
    }

    @Override
    protected void onBindItem(Object holder, Object item, int position) {
        bindClassify((ClassifyHolder) holder, (String) item, position);
    }

    @Override
    protected Object onCreateViewHolder(View convertView) {
        return createHolder(convertView);
    }

    protected ClassifyHolder createHolder(View convertView) {
        return new ClassifyHolder(convertView);
    }

    protected void bindClassify(ClassifyHolder holder, String item, int position) {
        // With no selection yet, the first name bound becomes selected. Normally that is position
        // 0, so the first classify is highlighted by default.
        if (StringUtil.isEmpty(selectedClassify))
            selectedClassify = item;
        holder.adp_channel_classify_name.setText(item);
        holder.adp_channel_classify_layout.setTag(item);
        // The row's tag holds its name, so one listener class can serve every row and read the
        // clicked name from the view.
        holder.adp_channel_classify_layout.setOnClickListener(new ChannelClassifyClickListener(this));
        // Matching uses equals on the name. Two entries with the same name would both show as
        // selected.
        holder.adp_channel_classify_name.setSelected(item.equals(selectedClassify));
        holder.adp_channel_classify_select_line.setVisibility(item.equals(selectedClassify) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A plain holder object rather than a RecyclerView.ViewHolder, as the BaseHolderAdp callbacks
     * use Object holders.
     */
    class ClassifyHolder {

        /**
         * 分类父布局
         **/
        @Bind(R.id.adp_channel_classify_layout)
        LinearLayout adp_channel_classify_layout;
        /**
         * 分类名字
         **/
        @Bind(R.id.adp_channel_classify_name)
        TextView adp_channel_classify_name;
        /**
         * 分类选择下划线
         **/
        @Bind(R.id.adp_channel_classify_select_line)
        View adp_channel_classify_select_line;

        public ClassifyHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the classify name the user picks.
     */
    public interface ClassifySelectListener {

        void onClassifySelected(String item);
    }
}
