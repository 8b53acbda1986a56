package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.util.AutoLinkMovementMethod;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public class CardCmtView implements View.OnClickListener {

    private View rootView;

    Context context;

    public static CardCmtView create(Context context, View rootView) {

        return new CardCmtView(context, rootView);
    }

    public CardCmtView(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        // Resolves the @Bind field from rootView; without this call adapter_fellow_card_content
        // stays null.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 帖子回复条目
     */
    public View bindContent(String cardId, CardCmt item, boolean isHotCard, int position) {

        // When StringUtil.isEmpty judges the item empty, the method returns null and touches no
        // view, so callers must handle a null result.
        if (StringUtil.isEmpty(item)) {
            return null;
        }

        // Every value goes through htmlText before it enters the markup, so a < or & in a name or
        // in the content shows as text instead of forming tags; e.g. a name a<b becomes a&lt;b.
        adapter_fellow_card_content.setText(Html.fromHtml(String.format("<a href=\"cheeseuser://%s\">%s</a>:%s" +
                "  <font size=\"8\" color=\"#a0a0a0\">%s</font>", htmlText(item.getUserId()), htmlText(item.getUserName()),
                htmlText(item.content), htmlText(item.getCt()))));
        adapter_fellow_card_content.setMovementMethod(AutoLinkMovementMethod.getInstance());
        URLSpanUtil.applyUrlSpans(adapter_fellow_card_content);
        adapter_fellow_card_content.setOnLongClickListener(new CardCmtLongClickListener(this));
        adapter_fellow_card_content.setOnClickListener(new CardCmtClickListener(this, item, position, isHotCard, cardId));

        return rootView;
    }

    /**
     * String.valueOf turns a null into the text null, so a missing value shows that word instead
     * of failing.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    public boolean checkLogin(boolean isShowAlert) {

        return checkLogin(isShowAlert, isShowAlert);
    }

    public boolean checkLogin(boolean isShowAlert, boolean isShowToast) {

        // An empty stored auth token counts as logged out; the result is then false whether or not
        // the login screen was opened.
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {

            if (isShowAlert) {

                DebugToast.showToast("请先登录");

                Intent intent = new Intent(context, LoginAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startIntent(intent);
            }

            return false;
        }
        return true;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the held Context is not an
     * Activity.
     */
    public void startIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Bind(R.id.adapter_fellow_card_content)
    AutoLinkTextView adapter_fellow_card_content;

}
