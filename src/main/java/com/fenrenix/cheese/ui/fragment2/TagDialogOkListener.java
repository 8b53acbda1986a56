/*
 * Confirms the tag dialog by writing the selected tags as one comma-separated line to the tags
 * field, then closing the dialog.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class TagDialogOkListener implements View.OnClickListener {

    final CreateChannelFgm fragment;

    TagDialogOkListener(CreateChannelFgm createchannelfgm) {
        fragment = createchannelfgm;
    }

    @Override
    public void onClick(View v) {
        // A click on the button while it is not in the selected state is ignored.
        if (v.isSelected()) {
            String tagShow = "";
            for (int i = 0; i < fragment.selectedTags.size(); i++) {
                // Separators go only between items: tags A and B give "A, B", and a single tag A
                // gives "A".
                tagShow = (new StringBuilder()).append(tagShow).append(fragment.selectedTags.get(i)).append(i == -1 + fragment.selectedTags.size() ? "" : ", ").toString();
            }

            fragment.fgm_channel_tags_show.setText(tagShow);
            fragment.tagDialog.dismiss();
        }
    }
}
