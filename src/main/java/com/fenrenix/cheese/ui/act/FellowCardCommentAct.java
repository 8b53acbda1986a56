/*
 * Hosts the comment fragment for one card: it reads the card, its position and whether it is a hot
 * card from the intent extras and passes all three to the fragment.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.FellowCardCommentFgm;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 卡片评论的入口Activity
 */
public class FellowCardCommentAct extends BaseActivity {

    // 卡片数据key
    public static final String CMT_CARD_KEY = "cmt_card";
    // 卡片位置
    public static final String CMT_POSITION_KEY = "cmt_position";
    // 是否热门卡片
    public static final String CMT_HOT_CARD_KEY = "cmt_hot_card";

    private Card card;
    // 卡片位置
    private int position;
    // 是否热门卡片
    private boolean hotCard;

    @Override
    protected BaseFragment getContentFragment() {
        // Uses the values read in initData; until that runs, card is still null.
        return FellowCardCommentFgm.newInstance(card, position, hotCard);
    }

    @Override
    protected void initViews() {
        hideTitleBar();
    }

    @Override
    protected void initData() {
        // Missing extras fall back to a new Card, position 0 and false; when StringUtil.isEmpty
        // judges the card empty, the activity finishes.
        card = getIntentExtra(CMT_CARD_KEY, new Card());
        position = getIntentExtra(CMT_POSITION_KEY, 0);
        hotCard = getIntentExtra(CMT_HOT_CARD_KEY, false);

        if (StringUtil.isEmpty(card)) {
            finish();
        }
    }

    @Override
    protected void initListeners() {

    }
}
