/*
 * Captures the generic type List<UserReport> for Gson, so that JSON can be read into a typed list
 * of report reasons.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.entity.UserReport;

import java.util.List;

class UserReportListType extends TypeToken<List<UserReport>> {

    final FellowCardCommentFgm fragment;

    UserReportListType(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }
}
