/*
 * Collects feedback text and a contact string and sends them to the server. The title bar send
 * button goes through FeedbackSubmitListener to submitFeedback, which refuses to send if either
 * field is empty. FeedbackCallback then closes the screen on status 200. Both EditText fields are
 * looked up in initData, so submitFeedback depends on initData having run first.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.os.Bundle;
import android.widget.EditText;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 界面:意见反馈
 */
public class FeedbackAct extends BaseFragmentActivity
{
	/* ************************************************************************************* */
	// 界面控件

	private EditText contentEdit;
	/**
	 * Both fields stay null until initData assigns them.
	 */
	private EditText contactEdit;

	/* ************************************************************************************* */
	// 继承方法

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_feedback);
	}

	@Override
	protected void initViews()
	{
		// 标题设置
		setTitleText("意见反馈");

		// 设置左上返回按钮
		setLeftBackButton(new FeedbackFinishListener(this));

		// 设置右上按钮
		setRightTextButton(R.string.common_title_right_send, new FeedbackSubmitListener(this));
	}

	@Override
	protected void initData()
	{
		contentEdit = (EditText) findViewById(R.id.act_feedback_content);
		contactEdit = (EditText) findViewById(R.id.act_feedback_contact);
	}

	@Override
	protected void initListeners()
	{
		// nothing
	}

	/* ************************************************************************************* */
	// 界面函数

	/**
	 * 发送反馈信息到服务器
	 */
	final void submitFeedback()
	{
		// 获取界面上信息
		String content = contentEdit.getText().toString();
		String contact = contactEdit.getText().toString();

		// 信息判断
		if (StringUtil.isEmpty(contact) || StringUtil.isEmpty(content))
		{
			// Empty content or an empty contact stops here with a toast: nothing is sent and the
			// typed text stays in place.
			DebugToast.showToast("请填写所有信息");
			return;
		}

		// 发送意见反馈信息
		ApiClient.getInstance().sendFeedback(this, 1, content, contact, new FeedbackCallback(this));
	}
}
