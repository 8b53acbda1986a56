/*
 * Shows the list fragment for one tag, whose id comes from the intent, plus a title-bar button
 * that collects or uncollects the tag. tagState stays -1 until setTagState supplies 0 (not
 * collected) or 1 (collected). After that, clicks call initFragment, which sends the opposite
 * state, and TagToggleCallback flips tagState when the request succeeds.
 */
package com.fenrenix.cheese.ui.activity.tag;

import android.os.Bundle;
import android.widget.ImageView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.fragment.TagListFgm;

public class TagAct extends BaseFgmAct {

	public static final String TAG_KEY = "tag-act-tag";
	private String tagId;
	int tagState = -1;

	/* 标签收藏按钮 */
	ImageView rightButtonImage;

	@Override
	protected BaseFragment createFragment() {
		return TagListFgm.newInstance(tagId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The id is read before super.onCreate, so createFragment and initViews see it if the base
		// class calls them there.
		tagId = this.getIntentExtra(TAG_KEY, "");

		super.onCreate(savedInstanceState);

		rightButtonImage = (ImageView) findViewById(R.id.common_title_right_btn_image_2);
	}

	@Override
	protected void initViews() {
		setTitleText(tagId);
		setLeftCloseButton(new CloseClickListener(this));
	}

	public void setTagState(int isCollected) {
		this.tagState = isCollected;
		setRightCollectionButton(new ToggleClickListener(this));
		rightButtonImage.setSelected(tagState == 1 ? true : false);
	}

	final void initFragment() {
		if (tagState != -1) {
			ApiClient.getInstance().setStoreTag(this, tagState == 0 ? true : false, tagId, new TagToggleCallback(this));
		}
	}
	
}
