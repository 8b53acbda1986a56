/*
 * Shows one points task: an HTML description in a WebView and one action button whose label, look
 * and click action depend on the task type. The type, HTML, sign-in streak and sign-in state
 * travel in the arguments Bundle and are read back in onCreate before super.onCreate runs.
 * initViews(View) loads the HTML and styles the button, while loadData fetches the user only for
 * type 1. The type-1 click needs that user before opening the profile editor; the other actions
 * post an IntegrateFinishEvent and close the host activity.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.IntegrateFinishEvent;
import com.fenrenix.cheese.ui.activity.user.EditUserInfoAct;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

public class IntegrateTaskFgm extends BaseFragment implements View.OnClickListener {
	@Bind(R.id.fgm_integrate_task_html_content) WebView fgm_integrate_task_html_content;
	@Bind(R.id.fgm_integrate_task_btn_layout) LinearLayout fgm_integrate_task_btn_layout;
	@Bind(R.id.fgm_integrate_task_btn_txt) TextView fgm_integrate_task_btn_txt;
	@Bind(R.id.fgm_integrate_task_btn_next) ImageView fgm_integrate_task_btn_next;

	// 任务类型：1 完善信息，2 每日签到，4/8 发帖，5 跟帖
	private int taskType;
	/**
	 * Streak shown in the button text when signState is 1.
	 */
	int signDays;
	/**
	 * 1 makes the sign-in button disabled and shows the streak; any other value leaves it
	 * clickable with the sign-in label.
	 */
	int signState;
	private String htmlContent;
	private boolean firstLoad = true;
	/**
	 * Read by the type-1 click, which does nothing while StringUtil.isEmpty reports it empty.
	 */
	UserEntity user;

	public static IntegrateTaskFgm newInstance(int code,String content,int signDays,int signState) {
		return new IntegrateTaskFgm(code,content,signDays,signState);
	}

	/**
	 * The constructor the system uses when it recreates the fragment; onCreate then takes the task
	 * back from the arguments.
	 */
	public IntegrateTaskFgm() {
	}

	/**
	 * Values go both into fields and into the arguments, so a fragment recreated through the empty
	 * constructor gets the same task back in onCreate.
	 */
	public IntegrateTaskFgm(int taskType,String content,int signDays,int signState) {
		this.taskType = taskType;
		this.htmlContent = content;
		this.signDays = signDays;
		this.signState = signState;
		Bundle args = new Bundle();
		args.putInt("task-type", taskType);
		args.putString("task-content", content);
		args.putInt("sign-days", signDays);
		args.putInt("sign-state", signState);
		setArguments(args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Without arguments the fields keep their defaults, e.g. taskType 0, which gets the
		// generic title and leaves the button label as the layout set it.
		if (getArguments() != null) {
			taskType = getArguments().getInt("task-type");
			htmlContent = getArguments().getString("task-content");
			signDays = getArguments().getInt("sign-days");
			signState = getArguments().getInt("sign-state");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews() {
		fgm_integrate_task_btn_layout.setOnClickListener(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fgm_integrate_task;
	}

	@Override
	public void initViews(View views) {
		setupTitle();
		WebSettings settings = fgm_integrate_task_html_content.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		fgm_integrate_task_html_content.setWebViewClient(new IntegrateWebViewClient(IntegrateTaskFgm.this));
		// No base URL is given, so the HTML is rendered from the string alone and relative links
		// in it have nothing to resolve against.
		fgm_integrate_task_html_content.loadDataWithBaseURL(null,htmlContent,"text/html","UTF-8",null);
		updateButtonState();
	}

	private void updateButtonState() {
		switch (taskType) {
			case 1:
				fgm_integrate_task_btn_txt.setText("完善信息");
				break;
			case 2:
				fgm_integrate_task_btn_next.setVisibility(View.GONE);
				// Example: signState 1 with signDays 3 gives a disabled button reading 已连续签到3天 on
				// the book_no_read_buy_bg colour.
				if(signState == 1){
					fgm_integrate_task_btn_layout.setEnabled(false);
					fgm_integrate_task_btn_txt.setText("已连续签到"+signDays+"天");
					fgm_integrate_task_btn_layout.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.book_no_read_buy_bg));
				}else{
					fgm_integrate_task_btn_layout.setBackgroundResource(R.drawable.fgm_integrate_task_btn_click);
					fgm_integrate_task_btn_txt.setText("签到");
				}
				break;
			case 4:
			case 8:
				fgm_integrate_task_btn_txt.setText("去发帖");
				break;
			case 5:
				fgm_integrate_task_btn_txt.setText("去跟帖");
				break;
		}
	}

	@Override
	public void loadData() {
		// Only the profile task needs the user object, which the click handler passes to
		// EditUserInfoAct.
		if (taskType == 1)
			UserEntity.getMe(getBaseActivity(),new IntegrateTaskUserCallBack(this));
	}

	private void setupTitle() {
		setLeftBackButton(new IntegrateTaskCloseClickListener(this));
		String titleStr = null;
		switch (taskType) {
			case 1:
				titleStr = "完善信息";
				break;
			case 2:
				titleStr = "每日签到";
				break;
			case 4:
				titleStr = "精华推荐";
				break;
			case 5:
				titleStr = "热门跟帖";
				break;
			// Type 8 shares the post button of type 4 but has no title case, so it lands here.
			default:
				titleStr = "任务详情";
				break;
		}
		setTitleText(titleStr);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fgm_integrate_task_btn_layout:
				switch (taskType) {
					case 1:
						// A tap before the user is available is ignored instead of opening the
						// editor with no data.
						if (!StringUtil.isEmpty(user)) {
							Intent i = new Intent(getBaseActivity().getApplicationContext(), EditUserInfoAct.class);
							i.putExtra("enituser-intent",user);
							startActivity(i);
							// This event carries no flag, while the post and reply tasks post it
							// with true.
							EventBus.getDefault().post(new IntegrateFinishEvent());
							getBaseActivity().finish();
						}
						break;
					case 2:
						// Only sends the request; the result is handled by
						// IntegrateTaskSignCallBack.
						submitSignIn();
						break;
					case 4:
					case 8:
					    EventBus.getDefault().post(new IntegrateFinishEvent(true));
						getBaseActivity().finish();
						break;
					case 5:
				        EventBus.getDefault().post(new IntegrateFinishEvent(true));
						getBaseActivity().finish();
						break;
				}
				break;
		}
	}

	private void submitSignIn() {
		ApiClient.getInstance().signIn(getBaseActivity(),new IntegrateTaskSignCallBack(this));
	}
}
