/*
 * Passes the keywords from the keyword request straight to the search activity's keyword adapter,
 * without checking the success flag.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.entity.BookEntity;

import java.util.List;

class FindSearchKeywordCallback extends BookEntity.BookEntityCallBack
{
	final FindSearchAct	activity;

	FindSearchKeywordCallback(FindSearchAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void requestKeywordCallBack(boolean success, List<String> keywords)
	{
		this.activity.keywordAdapter.setKeywords(keywords);
	}
}
