/*
 * Shows the collection fragment for the user whose id comes in the intent; without an id it shows
 * a toast and closes.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.MyChildStoreCardFgm;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/*
 * 收藏界面
 * 
 */
public class CollectionAct extends BaseActivity {

	public static final String COLLECTION_UID_KEY = "collection-uid";

	private String uid;

	@Override
	protected void initViews() {
		uid = getIntentExtra(COLLECTION_UID_KEY, "");

		if (StringUtil.isEmpty(uid)) {
			DebugToast.showToast("暂时不能查看收藏");
			finish();
		}
	}

	@Override
	protected BaseFragment getContentFragment() {
		// uid is set in initViews, so a fragment is returned only if initViews has already run and
		// found an id; otherwise this returns null.
		return StringUtil.isEmpty(uid) ? null : MyChildStoreCardFgm.newInstance(uid);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListeners() {
	}

}
