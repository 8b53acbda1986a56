/*
 * Shows the about screen: onCreate sets the act_about layout, initViews sets the title and a back
 * button whose AboutFinishListener finishes the activity, and initData fills in the version and
 * contact text views.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;

/**
 * 界面:关于
 */
public class AboutAct extends BaseFragmentActivity {

	/* ************************************************************************************* */
	// 继承方法

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_about);
	}

	@Override
	protected void initViews() {

		// 标题设置
		setTitleText("关于我们");

		// 设置左上返回按钮
		setLeftBackButton(new AboutFinishListener(this));
	}

	@Override
	protected void initData() {

		TextView version = (TextView) findViewById(R.id.act_about_version);
		TextView desc = (TextView) findViewById(R.id.desc);

		// The version text comes from Cheese.versionName at runtime, not from the layout.
		version.setText(Cheese.versionName);

		desc.setText("投稿邮箱：tg@reading.example" + "\n微博：@书虫小站" + "\n微信：书虫小站");
	}

	@Override
	protected void initListeners() {

		// nothing
	}
}
