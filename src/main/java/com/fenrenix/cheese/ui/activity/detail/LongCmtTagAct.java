/*
 * Paged list of review tags to choose from, opened by the review form with the current tag in
 * EXTRA_TAG_ENTITY. Pages come from ApiClient.loadTags. Each row that matches the current tag is
 * drawn selected, and its layout is kept in selectedView. Each row stores its position in its tag
 * for TagSelectClickListener.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 用户编写书评页，选择标签页
 * <p/>
 * 外部传入：EXTRA_TAG_ENTITY：String类型，已选择的标签
 * 返回：EXTRA_TAG_REQUEST：String类型
 */
public class LongCmtTagAct extends BaseListViewAct<String> {

    public static final String EXTRA_TAG_ENTITY = "long-cmt-tag-entity";
    public static final String EXTRA_TAG_REQUEST = "long-cmt-tag-request";

    private String selectedTag;


    @Override
    protected void initViews() {
        setTitleText("打标签");
        setLeftBackButton(new TagCloseClickListener(this));
    }

    @Override
    protected void initContentView() {
        // Defaults to an empty string, which matches no row, so nothing starts selected.
        selectedTag = getIntentExtra(EXTRA_TAG_ENTITY, "");
    }



//============================================= 列表实现相关函数 =============================================//

    LinearLayout selectedView;

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getBaseContext(), R.layout.adapter_long_cmt_tag, null);
        }

        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.adapter_long_cmt_tag_layout);
        TextView text = (TextView) convertView.findViewById(R.id.adapter_long_cmt_tag_text);
        String tmpTag = getItem(position);
        text.setText(tmpTag);
        // Selection is set or cleared on every bind, because recycled rows may still carry an old
        // selected state.
        if (!StringUtil.isEmpty(selectedTag) && tmpTag.equals(selectedTag)) {
            layout.setSelected(true);
            selectedView = layout;
        } else {
            layout.setSelected(false);
        }
        layout.setTag(position);
        layout.setOnClickListener(new TagSelectClickListener(this));
        return convertView;
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return null;
    }

    @Override
    protected void loadData(int index, ListDataCallback callback) {
        // index is the page to fetch; TagListCallback reports it to the base class callback.
        ApiClient.getInstance().loadTags(this, index, new TagListCallback(this, callback, index));
    }


}
