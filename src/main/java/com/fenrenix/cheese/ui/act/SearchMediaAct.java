/*
 * Search screen for one kind of media, chosen by the MEDIA_TYPE extra (default 1).
 * getContentFragment creates the matching search fragment and keeps it in its own field, and
 * initData sets the hint and the source label. performSearch pushes the typed keyword into that
 * fragment and calls reSearch. The search button reaches performSearch through onClick.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.fragment2.SearchBookFragment;
import com.fenrenix.cheese.ui.fragment2.SearchMusicFragment;
import com.fenrenix.cheese.ui.fragment2.SearchVideoFragment;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 搜索 图书 音乐 视频
 *
 */
public class SearchMediaAct extends BaseActivity implements View.OnClickListener {
    // -- 常量定义 --
    public static final String MEDIA_TYPE = "media_type";// 1 书  2 音乐 3 视频
    // - end

    private SearchBookFragment bookFragment;
    private SearchVideoFragment videoFragment;
    private SearchMusicFragment musicFragment;

    @Bind(R.id.act_video_search_content)
    EditText act_video_search_content;// 搜索输入框
    @Bind(R.id.act_video_search)
    RelativeLayout act_video_search;// 搜索 按钮
    @Bind(R.id.act_video_search_from)
    TextView act_video_search_from;// 信息来源

    /**
     * Read in initViews, so getContentFragment and initData see 0 if they run before it; 0 selects
     * the video fragment.
     */
    private int mediaType;// 类型
// - end

    // - 系统回调
    @Override
    public int getLayoutId() {
        return R.layout.act_search_video;
    }

    @Override
    protected BaseFragment getContentFragment() {
        BaseRecyclerViewFragment fragment = null;
        // 1 gives books, 2 music and any other value video. Only the field for the chosen type is
        // set; the other two stay null.
        if (mediaType == 1) {
            bookFragment = SearchBookFragment.create();
            fragment = bookFragment;
        } else if (mediaType == 2) {
            musicFragment = SearchMusicFragment.create();
            fragment = musicFragment;
        } else {
            videoFragment = SearchVideoFragment.create();
            fragment = videoFragment;
        }
        return fragment;
    }

    @Override
    protected void initViews() {
        mediaType = getIntentExtra(MEDIA_TYPE, 1);
        setLeftBackButton(new SearchMediaBackListener(this));
    }

    @Override
    protected void initData() {
        // Only 1, 2 and 3 set a hint and a label, and other values keep the layout's defaults. The
        // editor listener is registered either way.
        switch (mediaType) {
            case 1:
                act_video_search_content.setHint("输入图书关键字");
                act_video_search_from.setText("图书信息由示例书城提供");
                break;
            case 2:
                act_video_search_content.setHint("输入音乐关键字");
                act_video_search_from.setText("音乐信息由网易云音乐提供");
                break;
            case 3:
                act_video_search_content.setHint("输入视频关键字");
                act_video_search_from.setText("视频信息由优酷提供");
                break;
        }
        act_video_search_content.setOnEditorActionListener(new SearchMediaEditorActionListener(this));
    }

    @Override
    protected void initListeners() {
        act_video_search.setOnClickListener(this);
    }
    //- end

    // - 事件
    @Override
    public void onClick(View v) {
        // Only the search button's id is handled; other clicks do nothing.
        switch (v.getId()) {
            case R.id.act_video_search:// 搜索
                performSearch();
                break;
        }
    }

    /**
     * 提交搜索
     */
    final void performSearch() {
        // Empty text shows a toast and returns before the keyboard is hidden.
        if (StringUtil.isEmpty(act_video_search_content.getText().toString())) {
            DebugToast.showToast("请输入搜索内容");
            return;
        }

        //- 隐藏输入法
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(act_video_search_content.getWindowToken(), 0);

        // A type outside 1–3 matches no case, so nothing is searched, even though a video fragment
        // was created for it.
        switch (mediaType) {
            case 1://图书
                // StringUtil.isEmpty guards the fragment field, which stays null unless
                // getContentFragment created a fragment of this type.
                if (!StringUtil.isEmpty(bookFragment)) {
                    bookFragment.setKeyword(act_video_search_content.getText().toString());
                    bookFragment.reSearch();
                }
                break;
            case 2://音乐
                if (!StringUtil.isEmpty(musicFragment)) {
                    musicFragment.setKeyword(act_video_search_content.getText().toString());
                    musicFragment.reSearch();
                }
                break;
            case 3:// 视频
                if (!StringUtil.isEmpty(videoFragment)) {
                    videoFragment.setKeyword(act_video_search_content.getText().toString());
                    videoFragment.reSearch();
                }
                break;
        }
    }
    // - end
}
