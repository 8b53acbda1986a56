/*
 * Turns the reason picked in the report dialog into a report request. It finds the UserReport
 * whose text equals the selection and sends that entry's type for the card.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserReport;
import com.fenrenix.cheese.ui.util.DialogHelper;

import java.util.Iterator;
import java.util.List;

class ReportSelectCallBack implements DialogHelper.Callback2 {

    final FellowCardCommentFgm fragment;
    /**
     * A raw list whose items the iterator reads as UserReport.
     */
    final List reports;
    final Card card;

    ReportSelectCallBack(FellowCardCommentFgm fellowcardcommentfgm, List list, Card card) {
        fragment = fellowcardcommentfgm;
        reports = list;
        this.card = card;
    }

    @Override
    public void onSelect(String selection) {
        int reportType = 0;
        // The loop stops at the first match, so at most one request goes out, and nothing is sent
        // if no txt matches. Example: a selection equal to the second entry's txt sends that
        // entry's tp.
        Iterator<UserReport> report$iterator = reports.iterator();
        do {
            if (!report$iterator.hasNext())
                break;

            UserReport rep = report$iterator.next();
            if (rep.txt.equals(selection)) {
                reportType = rep.tp;
                ApiClient.getInstance().reportCard(fragment.getBaseActivity(), card.id, reportType, new ReportRequestCallBack(this));
                break;
            }
        } while (true);
    }

    @Override
    public void onCancel() {
    }
}
