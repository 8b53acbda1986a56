/*
 * Shows recommended books for the categories handed over in the intent by placing a
 * ChaosBookFragment in the activity's layout. The title bar gets a right-hand text button that
 * closes the screen through ChaosBookCloseListener.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;

/**
 * Title: ChaosBookAct
 * Description: 无序推荐图书列表界面
 */
public class ChaosBookAct extends BaseFragmentActivity {

    /**
     * Intent extra key for the selected categories; RecommendationSubmitListener writes an
     * ArrayList under this key and initListeners reads it back.
     */
    public static final String CHAOS_BOOK_INTENT = "chaosbook-intent";

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_chaos_book);
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.act_chaos_book_title);
        setRightTextButton(R.string.common_title_right_over, new ChaosBookCloseListener(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // An empty list is the default, so a missing extra and an empty selection lead to the same
        // result.
        ArrayList<ClassificationEntity> classifications = getIntentExtra(CHAOS_BOOK_INTENT, new ArrayList<ClassificationEntity>());

        // With no categories, no fragment is placed and the content area stays empty.
        if (!StringUtil.isEmpty(classifications)) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fx = fm.beginTransaction();
            ChaosBookFragment mFgm = ChaosBookFragment.newInstance(classifications);
            fx.replace(R.id.act_chaos_book_layout, mFgm);
            try {
                // Allowing state loss lets the commit go through even after the state is saved; an
                // IllegalStateException is logged rather than thrown.
                fx.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                LogUtil.error("ChaosBook", "Home change fgm err", e);
            }
        }
    }
}
