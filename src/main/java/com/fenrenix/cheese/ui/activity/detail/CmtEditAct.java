/*
 * Comment editor for either a book or a timeline entry. The ids come from the intent, @mentions
 * are picked in CmtUserListAct and inserted at the cursor, and the send button posts through
 * ApiClient. syncContentWithAtUsers builds content, the string that submit posts, from the
 * EditText and the atUsers list. The editor closes right away when both ids are empty or no auth
 * token is stored.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CmtEditAct extends BaseFragmentActivity implements View.OnClickListener {

    public static final String BOOK_ID_EXTRA = "cmtedit-bookid";
    public static final String BOOK_NAME_EXTRA = "cmtedit-bookname";
    public static final String TIMELINE_ID_EXTRA = "cmtedit-timeline-id";
    public static final String AT_USER_EXTRA = "cmtedit-at-user";
    public static final String BACK_CMT_EXTRA = "cmtedit-back-cmt";
    /**
     * Matched in onActivityResult together with RESULT_OK before a picked user is read.
     */
    private static final int REQUEST_AT_USER = 105;

    private String bookId;
    private String timelineId;
    private LinearLayout atButton;
    private TextView placeholderText;
    /**
     * Mentioned users sent with the comment. A user is dropped once their mention text is no
     * longer found in the input.
     */
    private List<UserEntity> atUsers = new ArrayList<UserEntity>();
    String bookName;
    EditText inputEdit;
    TextView numText;
    /**
     * HTML with mention links when atUsers is non-empty and plain text otherwise; empty until the
     * first sync.
     */
    String content = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookId = getIntentExtra(BOOK_ID_EXTRA, "");
        bookName = getIntentExtra(BOOK_NAME_EXTRA, "");
        timelineId = getIntentExtra(TIMELINE_ID_EXTRA, "");

        setContentView(R.layout.act_cmt_edit);
        setAutoHideKeyboard(false);

        // Either id is enough to comment. A missing token sends the user to LoginAct and closes
        // this editor.
        if (StringUtil.isEmpty(bookId) && StringUtil.isEmpty(timelineId)) {
            DebugToast.showToast("不能评论");
            finish();
        } else {
            LogUtil.debug("============cmt===========", "bookId: " + bookId + " timelineId: " + timelineId);
            if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
                DebugToast.showToast("请先登录");
                startActivity(new Intent(getApplicationContext(), LoginAct.class));
                finish();
            } else {
                addAtUserFromIntent(getIntent());
                showKeyboard();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加用户
        if (resultCode == RESULT_OK && requestCode == REQUEST_AT_USER && data != null) {
            addAtUserFromIntent(data);
        }

        // Called for every result, even a cancelled pick, so the editor regains focus and the
        // keyboard.
        showKeyboard();
    }

    @Override
    protected void initViews() {
        setTitleText("写评论");
        setLeftCloseButton(new CmtEditCancelListener(this));
        setRightTextButton(R.string.common_title_right_send, new CmtEditSendListener(this));
    }

    @Override
    protected void initData() {
        // placeholderText holds the character that Html.fromHtml produces for &nbsp;, so spaces
        // left by an earlier pass map back to &nbsp;.
        placeholderText = new TextView(getApplicationContext());
        placeholderText.setText(Html.fromHtml("&nbsp;"));
        inputEdit = (EditText) findViewById(R.id.act_cmt_edit_edit);
        numText = (TextView) findViewById(R.id.act_cmt_edit_num);
        atButton = (LinearLayout) findViewById(R.id.act_cmt_at_btn);
        numText.setText("0/240");
    }

    @Override
    protected void initListeners() {
        atButton.setOnClickListener(this);
        inputEdit.addTextChangedListener(new CmtEditTextWatcher(this));
    }

    /**
     * 判断intent中是否有参数
     *
     * @param data intent
     */
    private void addAtUserFromIntent(Intent data) {
        Serializable uv = data.getSerializableExtra(AT_USER_EXTRA);
        if (uv != null) {
            addAtUser((UserEntity) uv);
        }
    }

    /**
     * 添加入@行列
     *
     * @param entity 添加的UserEntity
     */
    private void addAtUser(UserEntity entity) {
        if (entity != null) {
            atUsers.add(entity);
            // The mention is stored with a space on each side. For example, Bo at cursor 0 gives "
            // @Bo " and cursor 5; those spaces become the &nbsp; that syncContentWithAtUsers
            // searches for.
            int startPost = inputEdit.getSelectionStart();
            Editable editable = inputEdit.getText();
            editable.insert(startPost, " @" + entity.name + " ");
            inputEdit.setSelection(startPost + (" @" + entity.name + " ").length());
        }
    }

    final void syncContentWithAtUsers() {
        String cstr = inputEdit.getText().toString();
        if (!StringUtil.isEmpty(atUsers)) {
            String selectStr = cstr.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace(" ", "&nbsp;")
                    .replace(placeholderText.getText(), "&nbsp;")
                    .replace("\n", "<br>");
            List<UserEntity> ats = new ArrayList<UserEntity>();
            for (UserEntity entity : atUsers) {
                if (selectStr.indexOf("&nbsp;@" + entity.name + "&nbsp;") != -1) {
                    selectStr = selectStr.replace(("&nbsp;@" + entity.name + "&nbsp;"), "<a style='color=#ff0000' href='cheeseuser://" + entity.id + "'>&nbsp;@" + entity.name + "&nbsp;</a>");
                } else {
                    ats.add(entity);
                }
            }
            // Comparing with the last result stops a loop: setText would fire the text watcher
            // again, and an unchanged string skips it. The old cursor index is clamped to the new
            // length.
            if (!content.equals(selectStr)) {
                content = selectStr;
                int lcursor = inputEdit.getSelectionStart();
                inputEdit.setText(Html.fromHtml(selectStr));
                URLSpanUtil.applyUrlSpans(inputEdit);
                inputEdit.setSelection(Math.min(lcursor, inputEdit.length()));
            }
            //移除没有应用到的自动输入@列表
            for (UserEntity temp : ats) {
                atUsers.remove(temp);
            }
        } else {
            // With no mentions, the text is kept exactly as typed, without HTML escaping.
            content = cstr;
        }
    }

    /**
     * 弹出键盘
     */
    private void showKeyboard() {
        inputEdit.setFocusable(true);
        inputEdit.requestFocus();
        InputMethodManager localInputMethodManager = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard, so a call while it is already shown can hide it instead.
        localInputMethodManager.toggleSoftInput(0, 2);
    }

    final void submit() {
        if (StringUtil.isEmpty(content)) {
            DebugToast.showToast("请输入评论内容");
        } else if (!StringUtil.isEmpty(bookId)) {
            ApiClient.getInstance().commentBook(this, bookId, content, atUsers, new BookCmtPostCallBack(this));
        } else {
            ApiClient.getInstance().commentTimeline(this, timelineId, content, atUsers, new BookCmtPostEmptyCallBack(this));
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.act_cmt_at_btn:
                intent = new Intent(getApplicationContext(), CmtUserListAct.class);
                startActivityForResult(intent, REQUEST_AT_USER);
                break;
        }
    }
}
