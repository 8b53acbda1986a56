/*
 * Gson type token that captures the generic type List<UserReport> for parsing report lists; it
 * also keeps the detail activity.
 */
package com.fenrenix.cheese.ui.act;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.entity.UserReport;

import java.util.List;

class CardDetailReportTypeToken extends TypeToken<List<UserReport>>
{
	final CardDetailAct	activity;

	CardDetailReportTypeToken(CardDetailAct activity)
	{
		this.activity = activity;
	}
}
