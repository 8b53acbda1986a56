/*
 * Saves the profile field being edited. It maps the fragment's type to a server field name,
 * rejects empty input with a toast, and otherwise calls updateUserInfo.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class EditUserSaveClickListener implements View.OnClickListener {

    final EditUserInfoFgm fragment;

    EditUserSaveClickListener(EditUserInfoFgm edituserinfofgm) {
        fragment = edituserinfofgm;
    }

    @Override
    public void onClick(View v) {
        String fieldName = "";
        // Types 1, 2 and 3 map to "name", "signature" and "hoby". Any other type keeps the field
        // name empty.
        if (fragment.type == 1)
            fieldName = "name";
        else if (fragment.type == 2)
            fieldName = "signature";
        else if (fragment.type == 3)
            fieldName = "hoby";

        String content = fragment.fgm_edit_user_content.getText().toString();
        if (StringUtil.isEmpty(content))
            DebugToast.showToast("\u8F93\u5165\u7684\u5185\u5BB9\u4E0D\u80FD\u4E3A\u7A7A!!!");
        else
            fragment.updateUserInfo(fieldName, content);
    }
}
