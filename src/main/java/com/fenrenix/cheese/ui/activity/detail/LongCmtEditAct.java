/*
 * Form for writing a long review of a book, in one of two modes chosen by EXTRA_ADD. In add mode
 * the body is review text; otherwise it is a link address. An optional single tag is picked in
 * LongCmtTagAct and returned through onActivityResult. submit validates the title and body,
 * collects the tag, then either publishes at once (text) or first runs UrlChecker on the body
 * (link). publish sends everything to createBookReview with a type code taken from the mode.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.UrlChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户编写书评页面
 * <p>
 * 外部传入：EXTRA_BOOK_ID：String类型，书ID
 * - EXTRA_ADD：boolean类型，true：编写书评内容，false：添加书评链接
 */
public class LongCmtEditAct extends BaseFragmentActivity implements View.OnClickListener {

    public static final String EXTRA_BOOK_ID = "long-cmt-edit-bookid";
    public static final String EXTRA_ADD = "long-cmt-edit-add";
    public static final String EXTRA_REQUEST_KEY = "long-cmt-edit-request-key";

    /**
     * Request code for the tag picker; onActivityResult matches it to read the chosen tag back.
     */
    private static final int REQUEST_CODE_TAG = 1002;

    EditText titleEdit;
    private LinearLayout tagLayout;
    private TextView tagLabel;
    private TextView tagNameView;
    private TextView tagAddView;
    private EditText contentEdit;

    /**
     * The one tag chosen so far. It is null until the picker returns a non-empty value, and it is
     * also sent back to the picker as the current selection.
     */
    private String selectedTag;

    private String bookId;
    private boolean isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookId = getIntentExtra(EXTRA_BOOK_ID, "");
        // Defaults to true, so an intent without EXTRA_ADD opens the text-writing mode.
        isAdd = getIntentExtra(EXTRA_ADD, true);
        setContentView(R.layout.act_long_cmt_edit);
        setTranslucentStatus(false);    // 不让状态栏透明
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previously chosen tag stays.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_TAG:
                String entity = data.getStringExtra(LongCmtTagAct.EXTRA_TAG_REQUEST);
                // An empty tag from the picker leaves the current selection unchanged.
                if (!StringUtil.isEmpty(entity)) {
                    selectedTag = entity;
                    updateTagView();
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        setTitleRes(isAdd ? R.string.act_long_cmt_edit_title : R.string.act_long_cmt_edit_link_title);
        setLeftCloseButton(new EditCloseClickListener(this));
        setRightTextButton(R.string.act_long_cmt_edit_title_right, new EditSubmitClickListener(this));
    }

    @Override
    protected void initData() {
        titleEdit = (EditText) findViewById(R.id.act_long_cmt_edit_title);
        tagLayout = (LinearLayout) findViewById(R.id.act_long_cmt_edit_layout);
        tagLabel = (TextView) findViewById(R.id.act_long_cmt_edit_tag);
        tagNameView = (TextView) findViewById(R.id.act_long_cmt_edit_tag_name);
        tagAddView = (TextView) findViewById(R.id.act_long_cmt_edit_tag_add);
        contentEdit = (EditText) findViewById(R.id.act_long_cmt_edit_text);
        // The hint follows the mode: a 20 to 10000 character range for text, or a sample URL for a
        // link.
        contentEdit.setHint(isAdd ? "输入内容（20-10000个字）" : "http://www.example.com\n书评链接地址");
    }

    @Override
    protected void initListeners() {
        tagLayout.setOnClickListener(this);
    }


    private void updateTagView() {
        // Shows the tag name and hides the add prompt. Nothing here switches back to the prompt,
        // so once a tag is shown a tag stays shown.
        if (!StringUtil.isEmpty(selectedTag)) {
            tagNameView.setVisibility(View.VISIBLE);
            tagLabel.setText("打标签：");
            tagNameView.setText(selectedTag);
            tagAddView.setVisibility(View.GONE);
        }
    }

    final void submit() {
        String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        // The checks run in order and only the first failure is shown. Both fields must be
        // non-empty, the trimmed title needs at least 2 characters, and in add mode only the
        // trimmed body needs at least 20. For example, a title of " a " trims to length 1 and is
        // rejected.
        if (StringUtil.isEmpty(title) || StringUtil.isEmpty(content)) {
            DebugToast.showToast("请输入所有内容");
        } else if (title.trim().length() < 2) {
            DebugToast.showToast("标题不少于2个字");
        } else if (isAdd && content.trim().length() < 20) {
            DebugToast.showToast("内容不少于20个字");
        } else {
            // The tag list holds zero or one entry, depending on whether a tag was chosen.
            List<String> tagList = new ArrayList<>();
            if (!StringUtil.isEmpty(selectedTag)) {
                tagList.add(selectedTag);
            }
            if (isAdd) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                publish(title, tagList, content);
            } else {
                // In link mode nothing is published here; LinkCheckCallback receives the title,
                // tags and URL to act on once the check finishes.
                UrlChecker.checkUrl(content, new LinkCheckCallback(this, title, tagList, content));
            }
        }

    }   // end submit

    void publish(String title, List<String> tagList, String arg) {
        // The type sent is 1 for written text and 2 for a link, and arg carries the body text or
        // the URL to match.
        ApiClient.getInstance().createBookReview(this, bookId, title, tagList, arg, isAdd ? 1 : 2, new PublishCmtCallback(this));
    }

//============================================= 通用处理 =============================================//

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.act_long_cmt_edit_layout:
                intent = new Intent(getApplicationContext(), LongCmtTagAct.class);
                // A tag is passed only when one exists, so the picker falls back to its own empty
                // default otherwise.
                if (selectedTag != null) {
                    intent.putExtra(LongCmtTagAct.EXTRA_TAG_ENTITY, selectedTag);
                }
                startActivityForResult(intent, REQUEST_CODE_TAG);
                break;
        }
    }

}
