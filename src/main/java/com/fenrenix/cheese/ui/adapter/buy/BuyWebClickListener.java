/*
 * Opens the tapped purchase source in the in-app web view. It reads the BookWeb from the view's
 * tag and passes its url together with a fixed title.
 */
package com.fenrenix.cheese.ui.adapter.buy;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;

/**
 * 点击按钮
 */
class BuyWebClickListener implements View.OnClickListener
{
    final BuyBookAdapter adapter;

    BuyWebClickListener(BuyBookAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        BookWeb bookWeb = (BookWeb) v.getTag();
        Intent webViewIntent = new Intent(adapter.activity.getApplicationContext(), WebViewAct.class);
        webViewIntent.putExtra("web-url-intent", bookWeb.url);
        webViewIntent.putExtra("web-title-intent", "买书");
        // addFlags adds to any flags already set on the intent instead of replacing them.
        webViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(webViewIntent);
    }
}
