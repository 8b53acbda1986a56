/*
 * Gson TypeToken subclass that captures List<UserReport> as a generic type, so Gson can read a
 * JSON array into that list.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.entity.UserReport;

import java.util.List;

class ReportListType extends TypeToken<List<UserReport>> {
	final OtherFgm fragment;

	ReportListType(OtherFgm fragment) {
		this.fragment = fragment;
	}
}
