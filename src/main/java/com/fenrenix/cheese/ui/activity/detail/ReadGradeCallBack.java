/*
 * On result code 200 for a grade request, stores the chosen grade on DetailAct's book doubled,
 * logs a Readed_Click event with the book name and stored value, and rebinds the book.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.api.RequestManager;

class ReadGradeCallBack extends RequestManager.RequestCallback {
    final DetailAct detailAct;
    final String grade;

    ReadGradeCallBack(DetailAct detailAct, String grade) {
        this.detailAct = detailAct;
        this.grade = grade;
    }

    @Override
    public void requestCallBack(boolean success, int resultCode, String resultData) {
        if (resultCode == 200) {
            // grade must be a decimal string; e.g. "4" is stored as 8, and a non-numeric grade
            // throws here.
            detailAct.book.grade = Integer.parseInt(grade) * 2;
            EventTracker.trackEventKeyValues(detailAct.getApplicationContext(), "Readed_Click", new String[]{"bookName", detailAct.book.name, "startNum", detailAct.book.grade + ""});
            detailAct.bindBook(detailAct.book);
        }
    }
}
