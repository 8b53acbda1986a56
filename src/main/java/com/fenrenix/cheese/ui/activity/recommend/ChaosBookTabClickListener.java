/*
 * Switches the category when a tab is clicked and records the click as an event.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.view.View;
import android.widget.TextView;

import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.init.EventTracker;

class ChaosBookTabClickListener implements View.OnClickListener {
    final ChaosBookFragment fragment;

    ChaosBookTabClickListener(ChaosBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // selectedTab is set by showTabs, so a tab must have been built before any click.
        fragment.selectedTab.setSelected(false);
        v.setSelected(true);
        fragment.selectedTab = (TextView) v;

        ClassificationEntity classification = (ClassificationEntity) v.getTag();
        String classId = classification.id;
        // Page 1 makes ChaosBookBooksCallback clear the old category's books before adding the new
        // ones.
        fragment.loadBooks(1, classId);

        EventTracker.trackEventKeyValues(fragment.getBaseActivity().getApplicationContext(), "FoundTab_Click", new String[]{"foundTab", classification.label});

    }
}
