/*
 * Opens the tag screen for a tag chip of the shown book and records the click together with that
 * book's name.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.tag.TagAct;

class ChaosBookTagClickListener implements View.OnClickListener {
    final ChaosBookFragment fragment;
    final BookEntity entity;

    ChaosBookTagClickListener(ChaosBookFragment fragment, BookEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The tag text was stored on the chip view by showBookTags.
        String tag = v.getTag().toString();

        EventTracker.trackEventKeyValues(fragment.getBaseActivity().getApplicationContext(),
                "FoundTag_Click", new String[]{"bookName", entity.name, "foundTag", tag});

        Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(),
                TagAct.class);
        // The tag text is passed to TagAct under this key.
        intent.putExtra("tag-act-tag", tag);
        fragment.startActivity(intent);
    }
}
