package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.entity.TimelineNewEntity;

/**
 * Header above a timeline entry's comments: who posted, when, and the text.
 */
public class CmtHeaderView {

    private final Context context;
    private View rootView;
    private TextView userNameText;
    private TextView timeText;
    private TextView contentText;

    public CmtHeaderView(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * Builds the header when convertView is null, and binds timeline when one is given.
     */
    public View createView(View convertView, TimelineNewEntity timeline) {
        if (convertView == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            userNameText = new TextView(context);
            timeText = new TextView(context);
            contentText = new TextView(context);
            layout.addView(userNameText);
            layout.addView(timeText);
            layout.addView(contentText);
            convertView = layout;
        }
        rootView = convertView;
        if (timeline != null) {
            bind(timeline);
        }
        return rootView;
    }

    public void bind(TimelineNewEntity timeline) {
        userNameText.setText(timeline.getUserName());
        timeText.setText(timeline.getTime());
        contentText.setText(timeline.getTxt());
    }
}
