/*
 * Opens a recommended app's url with an ACTION_VIEW intent when its row is tapped, the same action
 * as the download button.
 */
package com.fenrenix.cheese.ui.adapter.recommendapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrenix.cheese.entity.RecommendAppEntity;
import com.fenrenix.cheese.util.LogUtil;

class RecommendAppItemClickListener implements View.OnClickListener
{
    final RecommendAppAdapter adapter;

    RecommendAppItemClickListener(RecommendAppAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        int index = Integer.parseInt(v.getTag().toString());
        RecommendAppEntity app = adapter.getItem(index);
        // Any throwable, such as one from a null url or from an intent no activity can handle, is
        // logged and not rethrown.
        try
        {
            Uri uri = Uri.parse(app.url);
            Intent game = new Intent(Intent.ACTION_VIEW, uri);
            adapter.startActivity2(game);
        }catch(Throwable e){
            LogUtil.error("RecommendAppAct", "start download error", e);
        }
    }
}
