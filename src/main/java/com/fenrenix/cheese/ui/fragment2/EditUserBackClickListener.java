/*
 * Back button for the profile edit screen: a click finishes the hosting activity without saving.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

//------------------- 界面模块 -------------------//


class EditUserBackClickListener implements View.OnClickListener {

    final EditUserInfoFgm fragment;

    EditUserBackClickListener(EditUserInfoFgm edituserinfofgm) {
        fragment = edituserinfofgm;
    }

    @Override
    public void onClick(View v) {
        fragment.getBaseActivity().finish();
    }
}
