/*
 * Toggles one tag in the channel tag dialog and keeps selectedTags at two entries at most. It
 * updates the count label, a selected indicator and the row's check mark. The row's index in
 * allTags comes from the clicked view's tag.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TagItemClickListener implements View.OnClickListener {

    final CreateChannelFgm fragment;
    final TextView countLabel;
    final TextView selectedIndicator;
    final TextView itemLabel;
    final ImageView checkIcon;

    TagItemClickListener(CreateChannelFgm createchannelfgm, TextView textview, TextView textview1, TextView view, ImageView imageview) {
        fragment = createchannelfgm;
        countLabel = textview;
        selectedIndicator = textview1;
        itemLabel = view;
        checkIcon = imageview;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must be an Integer index into allTags, or the cast fails.
        int index = ((Integer) v.getTag()).intValue();
        // Membership is checked by value, so equal entries in allTags share one selected state.
        if (fragment.selectedTags.contains(fragment.allTags.get(index))) {
            fragment.selectedTags.remove(fragment.allTags.get(index));
            // After a removal, the label shows the new count, or a prompt when none remain. The
            // indicator is cleared only when the last tag is removed.
            countLabel.setText(fragment.selectedTags.size() > 0 ? (new StringBuilder("\u5DF2\u9009")).append(fragment.selectedTags.size()).append("\u4E2A").toString() : "\u81F3\u5C11\u9009\u62E91\u4E2A");
            if (fragment.selectedTags.size() == 0)
                selectedIndicator.setSelected(false);
            itemLabel.setSelected(false);
            checkIcon.setVisibility(View.GONE);
        } else if (fragment.selectedTags.size() >= 2) {
            countLabel.setText("\u6700\u591A\u90092\u4E2A");
        } else {
            // The indicator turns on when the first tag is added. It is checked before the add,
            // while the size is still 0.
            if (fragment.selectedTags.size() == 0)
                selectedIndicator.setSelected(true);
            fragment.selectedTags.add(fragment.allTags.get(index));
            countLabel.setText(fragment.selectedTags.size() > 0 ? (new StringBuilder("\u5DF2\u9009")).append(fragment.selectedTags.size()).append("\u4E2A").toString() : "\u81F3\u5C11\u9009\u62E91\u4E2A");
            itemLabel.setSelected(true);
            checkIcon.setVisibility(View.VISIBLE);
        }
    }
}
