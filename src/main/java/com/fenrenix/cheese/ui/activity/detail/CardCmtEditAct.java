/*
 * Comment editor for a card. The card id comes from the intent, the user types text and may insert
 * @mentions picked in CmtUserListAct, and the send button posts through ApiClient.commentCard.
 * Mentions are kept in atUsers, and syncContentWithAtUsers turns the typed text into HTML with one
 * link per mention, storing it in content, which is what submit sends. The screen closes at once
 * when the card id is empty or no auth token is stored.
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
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardCmtEditAct extends BaseFragmentActivity implements View.OnClickListener {

    public static final String CMT_CARD_ID_EXTRA = "cmt_card_id";//卡片ID
    public static final String AT_USER_EXTRA = "cmtedit-at-user";
    public static final String CARD_EDIT_POSITION_EXTRA = "cmt_card_edit_position";
    /**
     * Request code for CmtUserListAct; onActivityResult reads a picked user only for this code
     * together with RESULT_OK.
     */
    private static final int REQUEST_AT_USER = 105;

    private String cardId;
    private LinearLayout atButton;
    private TextView placeholderText;
    /**
     * Users mentioned in the text. Entries whose mention text has disappeared are dropped by
     * syncContentWithAtUsers.
     */
    private List<UserEntity> atUsers = new ArrayList<UserEntity>();
    int editPosition;
    EditText inputEdit;
    TextView numText;
    /**
     * The last text built by syncContentWithAtUsers: HTML when mentions exist and plain text
     * otherwise. submit posts this value, not the EditText contents.
     */
    String content = "";
    boolean hotCard; //是否是热门卡片


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cardId = getIntentExtra(CMT_CARD_ID_EXTRA, "");
        editPosition = getIntentExtra(CARD_EDIT_POSITION_EXTRA, 0);
        hotCard = getIntentExtra("cmt_hot_card", false);

        setContentView(R.layout.act_cmt_edit);
        setAutoHideKeyboard(false);

        // Without a card id there is nothing to comment on, and without a token the user is sent
        // to LoginAct; both paths close this editor.
        if (StringUtil.isEmpty(cardId)) {
            DebugToast.showToast("不能评论");
            finish();
        } else if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            DebugToast.showToast("请先登录");
            startActivity(new Intent(getApplicationContext(), LoginAct.class));
            finish();
        } else {
            addAtUserFromIntent(getIntent());
            showKeyboard();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加用户
        if (resultCode == RESULT_OK && requestCode == REQUEST_AT_USER && data != null) {
            addAtUserFromIntent(data);
        }

        // This runs after every result, including a cancelled pick, so focus and the keyboard
        // return to the editor.
        showKeyboard();
    }

    @Override
    protected void initViews() {
        setTitleText("写评论");
        setLeftCloseButton(new CardCmtEditFinishListener(this));
        setRightTextButton(R.string.common_title_right_send, new CardCmtEditClickListener(this));
    }

    @Override
    protected void initData() {
        // placeholderText holds the character that Html.fromHtml produces for &nbsp;, so spaces
        // left by an earlier pass can be matched back to &nbsp;.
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
        inputEdit.addTextChangedListener(new CardCmtTextWatcher(this));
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
            // Inserts the mention at the cursor and moves the cursor past it. For example, the
            // name Ann at position 3 inserts the 6 characters " @Ann " and leaves the cursor at 9.
            // The surrounding spaces are what syncContentWithAtUsers matches.
            int startPost = inputEdit.getSelectionStart();
            Editable editable = inputEdit.getText();
            editable.insert(startPost, " @" + entity.name + " ");
            inputEdit.setSelection(startPost + (" @" + entity.name + " ").length());
        }
    }

    final void syncContentWithAtUsers() {
        String cstr = inputEdit.getText().toString();
        if (!StringUtil.isEmpty(atUsers)) {
            String selectStr = cstr.replace("&", "&amp;")
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")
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
            // The EditText is rewritten only when the HTML has changed, because setText fires the
            // text watcher from initListeners again. The cursor is restored and clamped to the new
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
        // toggleSoftInput flips the keyboard's current state rather than always opening it.
        localInputMethodManager.toggleSoftInput(0, 2);
    }

    final void submit() {
        // content stays empty until syncContentWithAtUsers has run on some input, so an untouched
        // editor shows a prompt instead of posting.
        if (StringUtil.isEmpty(content)) {
            DebugToast.showToast("请输入评论内容");
        } else {
            //评论卡片
            ApiClient.getInstance().commentCard(this, cardId, content, atUsers, new CardCmtPostCallBack(this));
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
