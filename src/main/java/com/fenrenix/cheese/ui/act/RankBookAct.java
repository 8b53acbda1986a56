/*
 * Shows a RankBookFgm for the Rank passed in the intent, with the title bar hidden. When
 * StringUtil.isEmpty judges that Rank empty, it shows a toast and closes.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.entity.Rank;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.RankBookFgm;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 榜单图书
 *
 */
public class RankBookAct extends BaseActivity {
    public static final String RANK_ENTITY = "rank_entity";
    private Rank rank;

    // -- 系统回调 --
    @Override
    protected void initViews() {
        // A missing extra yields a new Rank(), which then goes through the same emptiness check.
        rank = getIntentExtra(RANK_ENTITY, new Rank());
        if (StringUtil.isEmpty(rank)) {
            DebugToast.showToast("没有相关图书");
            finish();
        } else {
            hideTitleBar();
        }
    }


    @Override
    protected BaseFragment getContentFragment() {
        // rank is set in initViews, so this needs initViews to have run first.
        return RankBookFgm.newInstance(rank, 1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    private void clearState() {
    }
    //- end
}
