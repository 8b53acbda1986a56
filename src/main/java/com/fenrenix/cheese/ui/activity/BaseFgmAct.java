/*
 * Places one subclass-supplied fragment in a fixed layout. initData and initListeners are left
 * empty, so subclasses supply only initViews and createFragment.
 */
package com.fenrenix.cheese.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.util.LogUtil;

public abstract class BaseFgmAct extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs the view hooks first, so the container exists before initFragment
        // fills it.
        setContentView(R.layout.act_chaos_book);
        initFragment();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    private void initFragment(){
        BaseFragment currFragment=createFragment();

        // A null fragment leaves the container empty.
        if(currFragment!=null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.act_chaos_book_layout, currFragment);
            try {
                // commitAllowingStateLoss avoids the exception a plain commit throws after state
                // is saved. Any IllegalStateException still raised is logged instead of escaping
                // onCreate.
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                LogUtil.error("ChaosBook", "Home change fgm err", e);
            }
        }
    }

    /*
    创建具体的Fragment
     */
    protected abstract BaseFragment createFragment();
}
