/*
 * Handles a tapped tag in the edit-profile dialog: closes the dialog, saves the tag text and shows
 * it in the matching label.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

// 设置点击标签事件

class TagSelectListener implements View.OnClickListener {

    TagSelectListener(EditUserInfoAct act , int mode) {
        activity = act;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();

        // The tapped view's tag must hold a String, since it is cast directly.
        String text = (String) v.getTag();
        // Mode 1 saves the constellation field; any other mode saves the city.
        activity.updateUserField(mode == 1 ? "constellation" : "city", text);

        //星座
        if (mode == 1) {
            activity.constellationText.setText(text);
        }
        //城市
        else {
            activity.fromText.setText(text);
        }
    }


    final EditUserInfoAct activity;
    final int mode;
}
