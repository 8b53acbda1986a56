/*
 * Edits a single user profile value. The type picks the toolbar title and the maximum length, and
 * any starting content is put in the box with the cursor at its end. newInstance sets type and
 * content, and onCreate reads them back from the arguments. updateUserInfo sends one named field
 * and its new value to the profile API, with a callback that gets this fragment and the value.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.util.StringUtil;

public class EditUserInfoFgm extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.fgm_edit_user_content)
    EditText fgm_edit_user_content;
    @Bind(R.id.fgm_edit_user_num)
    TextView fgm_edit_user_num;

    private String content;

    int     type;

    /**
     * type and content are set straight on the new instance. They are read in initViews.
     */
    public static EditUserInfoFgm newInstance(int type, String content) {
        EditUserInfoFgm card = new EditUserInfoFgm();
        card.type = type;
        card.content = content;
        // Kept in the arguments too, so a fragment the system recreates shows the same content.
        Bundle args = new Bundle();
        args.putInt("edit-type", type);
        args.putString("edit-content", content);
        card.setArguments(args);
        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores type and content from the arguments. With no arguments bundle, the fields keep
        // what was set on them directly.
        if (getArguments() != null) {
            type = getArguments().getInt("edit-type");
            content = getArguments().getString("edit-content");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_card_edit_user_info;
    }

    @Override
    public void initViews(View rootView) {
        setupToolbar();
        // 根据具体类型的不同而改变编辑的限制字数
        switch (type) {
            // Only type 1 gets the 15-character limit. Types 2, 3 and any other value get 30. The
            // filter is set before the content below, so starting text longer than the limit is
            // cut by it.
            case 1:// 15个
                fgm_edit_user_num.setText("15个字以内");
                fgm_edit_user_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
                break;
            default:
                fgm_edit_user_num.setText("30个字以内");
                fgm_edit_user_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
                break;
        }
        if (!StringUtil.isEmpty(content)) {
            fgm_edit_user_content.setText(content);
            // Moves the cursor to the end of the text actually shown, which after filtering can be
            // shorter than content.
            fgm_edit_user_content.setSelection(fgm_edit_user_content.getText().toString().length());
        }
    }

    private void setupToolbar() {
        // Types 1, 2 and 3 set a title. Any other type leaves the title as it was.
        switch (type) {
            case 1:
                setTitleText("昵称");
                break;
            case 2:
                setTitleText("签名");
                break;
            case 3:
                setTitleText("爱好");
                break;
        }
        this.setLeftBackButton(new EditUserBackClickListener(this));
        setRightButton(R.string.change, new EditUserSaveClickListener(this));
    }

    // ------Api--------------------------//
    void updateUserInfo(final String field, String content) {
        // The same value goes to the callback along with this fragment, so the result is handled
        // with the value that was sent.
        String fieldValue = content;
        ApiClient.getInstance().updateProfile((Context)getBaseActivity(), field, fieldValue, new EditUserInfoCallBack(this, fieldValue));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
    }

}
