/*
 * Base screen that sets a layout, can host a content fragment, shows or hides the common title bar
 * and checks for a login. Subclasses choose the layout through getLayoutId and the fragment
 * through getContentFragment, and the login checks read the stored auth token.
 */
package com.fenrenix.cheese.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public abstract class BaseActivity extends BaseFragmentActivity {

    @Bind(R.id.common_title_layout)
    public RelativeLayout common_title_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whenever a content fragment is returned, the layout must contain R.id.fgm_content,
        // because the fragment is added into that container.
        setContentView(getLayoutId());
        BaseFragment fragment = getContentFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fgm_content, getContentFragment()).commit();
        }
    }

    public int getLayoutId() {
        return R.layout.act_base;
    }


    protected BaseFragment getContentFragment() {
        return null;
    }


    /**
     * Shows the common title layout when on is true and sets it to GONE otherwise.
     */
    public void setTranslucentStatus(boolean on) {
        if (on) {
            common_title_layout.setVisibility(View.VISIBLE);
        } else {
            common_title_layout.setVisibility(View.GONE);
        }
    }


    public boolean checkLogin(boolean toast) {
        return checkLoginWithPrompt(toast, toast);
    }


    /**
     * Returns true only when a non-empty auth token is stored. With toast set, a missing token
     * also shows a toast and starts LoginAct; FLAG_ACTIVITY_NEW_TASK is needed because the intent
     * is started from the application context.
     */
    public boolean checkLoginWithPrompt(boolean toast, boolean prompt) {
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            if (toast) {
                DebugToast.showToast("请先登录");
                Intent intent = new Intent(getApplicationContext(), LoginAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
            return false;
        }
        return true;
    }

}
