package com.fenrenix.cheese.ui.base;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.login.LoginAct;

/**
 * Desc : ListLoginClickListener
 */
class ListLoginClickListener implements View.OnClickListener {
    final BaseListViewFragment fragment;

    ListLoginClickListener(BaseListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getBaseActivity().getApplicationContext(), LoginAct.class));
    }
}
