/*
 * Shows a TagFgm for the tag name passed as the TAG_ENTITY extra, with the title bar hidden. When
 * no name is given, it shows a toast and closes.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.TagFgm;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 分类查询的页面
 *
 */
public class TagAct extends BaseActivity {
    // -- 常量定义 --
    public static final String TAG_ENTITY = "tag_entity";

    private String tagName;

    // -- 系统回调 --
    @Override
    protected BaseFragment getContentFragment() {
        // tagName is set in initData and is null before that.
        return TagFgm.newInstance(tagName);
    }

    @Override
    protected void initViews() {
        hideTitleBar();
    }

    @Override
    protected void initData() {
        tagName = getIntentExtra(TAG_ENTITY, "");
        // Both a missing extra (default "") and an empty one end here.
        if (StringUtil.isEmpty(tagName)) {
            DebugToast.showToast("没有相关图书！！");
            finish();
        }
    }

    @Override
    protected void initListeners() {

    }
}
