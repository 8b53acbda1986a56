package com.fenrenix.cheese.ui.base;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.login.LoginAct;

/**
 * Desc : RecyclerLoginClickListener
 */
class RecyclerLoginClickListener implements View.OnClickListener {
    final BaseRecyclerViewFragment fragment;

    RecyclerLoginClickListener(BaseRecyclerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getBaseActivity().getApplicationContext(), LoginAct.class));
    }
}
