/*
 * Builds and shows the app's dialogs: option menus, selection lists, rating, photo source, sex,
 * text edit, want-read, delete and confirm dialogs. Each show method first checks that the
 * activity is alive, then inflates a layout and wraps it with createDialogWithStyle or
 * createSimpleDialog. Those helpers show the dialog and return null on any failure, and the caller
 * then stops. Separate listener objects, such as MenuItemListener, are attached to the views; they
 * report through Callback2 or SelectCallback and dismiss the dialog themselves, so results arrive
 * after the show method has returned. The one shared instance keeps no per-dialog state.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.entity.WantReadEntity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.Timer;

public class DialogHelper {
	
	private static DialogHelper instance = null;
	
	/**
	 * Creates the instance on first call. The null check is not synchronized, so callers are
	 * expected to use it from a single thread such as the UI thread.
	 */
	public static DialogHelper getInstance () {
		if (instance == null) {
			instance = new DialogHelper();
		}
		
		return instance;
	}
	
	/**
	 * 弹出菜单对话框 
	 */
	public void showMenuDialog (Activity activity, String title, String menu, Callback2 callback) {
		// passFirst is true here, so the single menu entry gets the first-item color 0xFFF62323
		// instead of 0xFF3B71F8.
		showOptionMenu(activity, title, callback, true, menu);
	}
	
	/**
	 * 弹出选择对话框
	 */
	public void showOptionMenu (Activity activity, String title,  Callback2 callback, boolean passFirst, String... options) {
		
		// When the activity is gone or no options are given, nothing is shown and the callback is
		// never called.
		if (!isActivityAlive(activity) || StringUtil.isEmpty(options)) {
			return;
		}
			
		View setView = View.inflate(activity, R.layout.dialog_logout, null);
        // Bottom-aligned with the bottom animation style and closable by an outside touch. That
        // kind of dismissal calls neither onSelect nor onCancel, since no cancel listener is set
        // here.
        final Dialog dialog = createDialogWithStyle(activity, setView, Gravity.BOTTOM, R.style.dialog_botton_style, true);
        if (dialog == null) {
        	return;
        }
        
        TextView titleView = (TextView)setView.findViewById(R.id.dialog_text);
        titleView.setText(title);
        // An empty title hides the title row, and the check at the first option then hides that
        // option's divider as well.
        if (StringUtil.isEmpty(title)) {
        	titleView.setVisibility(View.GONE);
        }
        TextView cancelView = (TextView)setView.findViewById(R.id.dialog_cancel);
        LinearLayout logOutListView = (LinearLayout) setView.findViewById(R.id.dialog_btn_layout);
        // Removes any rows the layout itself declares, so only the given options appear.
        logOutListView.removeAllViews();

        for (int i = 0; i < options.length; i++) {
        	String item = options[i];
        	
        	View v =View.inflate(activity, R.layout.dialog_menu_btn, null);
        	View line = v.findViewById(R.id.dialog_btn_line);
            TextView tv = (TextView)v.findViewById(R.id.dialog_btn);

            // The divider above a row is hidden only for the first row when there is no title. For
            // example, with an empty title and options A, B, row A has no line and row B has one.
            if (i == 0 && titleView.getVisibility() == View.GONE) {
				line.setVisibility(View.GONE);
			} else {
				line.setVisibility(View.VISIBLE);
			}
            // With passFirst true, option 0 keeps 0xFFF62323 and the others get 0xFF3B71F8. With
            // passFirst false, every option gets 0xFF3B71F8.
            int color = 0xFFF62323;
        	if (!passFirst || i != 0) {
				color = 0xFF3B71F8;
			}
            tv.setTextColor(color);
            
            tv.setText(item);
            // The option text is also the tag, and MenuItemListener passes the tag to onSelect.
            // Duplicate options therefore report the same text.
            tv.setTag(item);
            tv.setOnClickListener(new MenuItemListener(this, callback, dialog));
            logOutListView.addView(v);
		}
        
        // Cancel calls onCancel before dismissing; an option click calls onSelect instead.
        cancelView.setOnClickListener(new MenuCancelListener(this, callback, dialog));
	}
	
	/**
	 * 弹出选择对话框
	 */
	public void showSelectDialog (Activity activity, SelectCallback callback, String... options) {
		// An empty option list or a dead activity shows nothing. Otherwise a centered simple
		// dialog lists one row per option.
		if (!isActivityAlive(activity) || StringUtil.isEmpty(options)) {
			return;
		}
		
		View setView = View.inflate(activity, R.layout.dialog_select, null);
		final Dialog dialog = createSimpleDialog(activity, setView);
		if (dialog == null) {
			return;
		}
		
        LinearLayout linear = (LinearLayout)setView.findViewById(R.id.dialog_select_layout);
        for (int i = 0; i < options.length; i++) {
        	String item = options[i];
        	
        	View v =View.inflate(activity, R.layout.dialog_select_child, null);
        	LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_select_child_layout);
            TextView tv = (TextView)v.findViewById(R.id.dialog_item_name);
            View line = v.findViewById(R.id.dialog_select_bottom_line);
            // Only the last row hides its bottom divider. For example, three options show lines
            // under the first two.
            line.setVisibility(i == options.length -1 ? View.GONE : View.VISIBLE);

            tv.setText(item);
            // The tag and the TagClickListener, which gets the SelectCallback, sit on the whole
            // child layout, so the full row is clickable.
            layout.setTag(item);
            layout.setOnClickListener(new TagClickListener(this, dialog, callback));
            
        	linear.addView(v);
		}
	}
	
	/**
	 * 弹出评分对话框
	 */
	public void showScoreDialog (Activity activity, boolean hasDelete, Callback2 callback) {
		if (!isActivityAlive(activity)) {
			return;
		}
		
		// Rating needs a stored auth token. Without one, the method shows a toast and opens
		// LoginAct instead of the dialog, and the callback is never called.
		if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
			DebugToast.showToast("请先登录");
			Intent intent = new Intent(activity.getApplicationContext(), LoginAct.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			return ;
		}
		
		View setView = View.inflate(activity, R.layout.dialog_score, null);
		final Dialog dialog = createDialogWithStyle(activity, setView, Gravity.BOTTOM, R.style.dialog_botton_style, true);
		if (dialog == null) {
			return;
		}
		
		LinearLayout score1 = (LinearLayout) setView.findViewById(R.id.dialog_score_1);
		LinearLayout score2 = (LinearLayout) setView.findViewById(R.id.dialog_score_2);
		LinearLayout score3 = (LinearLayout) setView.findViewById(R.id.dialog_score_3);
		LinearLayout score4 = (LinearLayout) setView.findViewById(R.id.dialog_score_4);
		LinearLayout score5 = (LinearLayout) setView.findViewById(R.id.dialog_score_5);
		View deleteLine = (View) setView.findViewById(R.id.dialog_score_delete_line);
		TextView delete = (TextView) setView.findViewById(R.id.dialog_score_delete);
		TextView cancel = (TextView) setView.findViewById(R.id.dialog_score_cancel);
		
		delete.setVisibility(hasDelete ? View.VISIBLE : View.GONE);
		deleteLine.setVisibility(hasDelete ? View.VISIBLE : View.GONE);
		
		// Rows are bound in reverse order: dialog_score_1 gets the five-rating listener and
		// dialog_score_5 the one-rating listener.
		score1.setOnClickListener(new RateFiveClickListener(this, callback, dialog));
		score2.setOnClickListener(new RateFourClickListener(this, callback, dialog));
		score3.setOnClickListener(new RateThreeClickListener(this, callback, dialog));
		score4.setOnClickListener(new RateTwoClickListener(this, callback, dialog));
		score5.setOnClickListener(new RateOneClickListener(this, callback, dialog));
		// Delete maps to the zero-rating listener and is visible, together with its divider, only
		// when hasDelete is true.
		delete.setOnClickListener(new RateZeroClickListener(this, callback, dialog));
		cancel.setOnClickListener(new ScoreCancelListener(this, callback, dialog));
	}
	
	/**
	 * 选择相片来源
	 */
	public void showPhotoSourceDialog(Activity activity, Callback2 callback) {
		if (!isActivityAlive(activity)) {
			return;
		}

		View setView = View.inflate(activity, R.layout.dialog_choose_camera_or_album, null);
		final Dialog dialog = createDialogWithStyle(activity, setView, Gravity.BOTTOM, R.style.dialog_botton_style, true);
		if (dialog == null) {
			return;
		}

		TextView album = (TextView) setView.findViewById(R.id.dialog_change_album);
		TextView camera = (TextView) setView.findViewById(R.id.dialog_change_camera);
		TextView cancel = (TextView) setView.findViewById(R.id.dialog_score_cancel);

		// Album and camera report their fixed tags through onSelect; cancel reports onCancel. All
		// three dismiss the dialog afterwards.
		album.setOnClickListener(new AlbumListener(this, callback, dialog));
		camera.setOnClickListener(new CameraListener(this, callback, dialog));
		cancel.setOnClickListener(new PhotoCancelListener(this, callback, dialog));
	}

	/**
	 * 选择性别
	 */
	public void showSexDialog(Activity activity, Callback2 callback) {
		if (!isActivityAlive(activity)) {
			return;
		}

		View setView = View.inflate(activity, R.layout.dialog_choose_sex, null);
		final Dialog dialog = createDialogWithStyle(activity, setView, Gravity.BOTTOM, R.style.dialog_botton_style, true);
		if (dialog == null) {
			return;
		}

		TextView boy = (TextView) setView.findViewById(R.id.dialog_choose_boy);
		TextView girl = (TextView) setView.findViewById(R.id.dialog_choose_girl);
		TextView cancel = (TextView) setView.findViewById(R.id.dialog_choose_cancel);

		// Boy and girl send "boy" or "girl" to onSelect, and cancel calls onCancel. Each then
		// dismisses the dialog.
		boy.setOnClickListener(new BoyListener(this, callback, dialog));
		girl.setOnClickListener(new GirlListener(this, callback, dialog));
		cancel.setOnClickListener(new SexCancelListener(this, callback, dialog));
	}
	
	/**
	 * 弹出编辑对话框
	 */
	public void showEditDialog (Activity activity, String content, String title, int maxLength, Callback2 callback) {
		if (!isActivityAlive(activity)) {
			return;
		}
		
		View setView = View.inflate(activity, R.layout.dialog_edit, null);
		final Dialog dialog = createSimpleDialog(activity, setView);
		if (dialog == null) {
			return;
		}
		
		TextView titleView = (TextView) setView.findViewById(R.id.dialog_edit_title);
		TextView desc = (TextView) setView.findViewById(R.id.dialog_edit_desc);
		EditText editText = (EditText) setView.findViewById(R.id.dialog_edit_text);
		TextView save = (TextView) setView.findViewById(R.id.dialog_edit_save);
		TextView cancel = (TextView) setView.findViewById(R.id.dialog_edit_cancel);
		
		titleView.setText(title);
		// Shows the limit as a hint; for example, maxLength 20 gives "20个字以内".
		desc.setText(maxLength + "个字以内");
		
		// Null content becomes empty, so the length-based cursor placement below has a string to
		// measure.
		if (content == null) {
			content = "";
		}
		editText.setText(content);
		// Places the cursor after the existing text, then schedules InputShowTask 200 ms later to
		// toggle the soft keyboard. Any failure here is swallowed, and the dialog stays usable
		// without the keyboard step.
		try {
			editText.setSelection(content.length());
			
			Timer timer = new Timer();
			timer.schedule(new InputShowTask(this, activity), 200);
		} catch (Throwable e) {
		}
		
		// The watcher truncates input past maxLength. Save refuses empty text, and cancel calls
		// onCancel.
		editText.addTextChangedListener(new MaxLengthWatcher(this, editText, maxLength));
		save.setOnClickListener(new EditSaveListener(this, editText, callback, dialog));
		cancel.setOnClickListener(new EditCancelListener(this, callback, dialog));
	}
	
	/**
	 * 弹出想看对话框
	 */
	public void showWantReadDialog (Activity activity, WantReadEntity wantEntity, String bookId, 
			ArrayList<BookWeb> webs, ArrayList<BookWeb> ebooks) {
		if (!isActivityAlive(activity)) {
			return;
		}
		
		// A null entity shows no dialog and gives no feedback.
		if (wantEntity == null) {
			return;
		}
		
		View setView = View.inflate(activity.getBaseContext(), R.layout.dialog_want_read, null);
		final Dialog dialog = createSimpleDialog(activity, setView);
		if (dialog == null) {
			return;
		}
		
		TextView wantReadNum = (TextView) setView.findViewById(R.id.dialog_want_read_user_num);
		LinearLayout wantReadLayout = (LinearLayout) setView.findViewById(R.id.dialog_want_read_user_icon_layout);
		LinearLayout wantReadBtnLayout = (LinearLayout) setView.findViewById(R.id.dialog_want_read_to_buy);
		Button wantReadBtn = (Button) setView.findViewById(R.id.dialog_want_read_to_buy_btn);
		Button wantReadCancel = (Button) setView.findViewById(R.id.dialog_want_read_cancel_btn);
		
		// The total is wrapped in an HTML font tag, so only the number is colored, followed by the
		// fixed suffix.
		wantReadNum.setText(Html.fromHtml("<font color='#ff9000'>" + wantEntity.total + "</font>人想读"));
		wantReadCancel.setOnClickListener(new DismissListener(this, dialog));

		// With no users, one placeholder cell shows the text "0人" instead of an avatar. The
		// buy-button layout keeps the visibility declared in the layout, because needBtn is only
		// evaluated in the other branch.
		if (StringUtil.isEmpty(wantEntity.users)) {
			View v = View.inflate(activity.getBaseContext(), R.layout.item_want_user_icon, null);
			ImageView image = (ImageView) v.findViewById(R.id.item_user_icon_image);
			TextView text = (TextView) v.findViewById(R.id.item_user_icon_text);

			image.setVisibility(View.GONE);
			text.setVisibility(View.VISIBLE);
			text.setText("0人");
			wantReadLayout.addView(v);
		} else {
			LinearLayout wantItemLayout = null;
			int wantCount = wantEntity.users.size();
			
			for (int i = 0; i < wantCount; i++) {
				// 每行显示5个用户头像
				if (i % 5 == 0) {
					// Every index divisible by 5 starts a new full-width horizontal row. For
					// example, 12 users give rows for indices 0-4, 5-9 and 10-11.
					wantItemLayout = new LinearLayout(activity.getApplicationContext());
					wantItemLayout.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					wantItemLayout.setLayoutParams(params);
					wantReadLayout.addView(wantItemLayout);
				}
				
				if (wantItemLayout == null) {
					return;
				}
				
				final UserEntity user = wantEntity.users.get(i);
				
				View v = View.inflate(activity.getBaseContext(), R.layout.item_want_user_icon, null);
				wantItemLayout.addView(v);
				ImageView image = (ImageView) v.findViewById(R.id.item_user_icon_image);
				TextView text = (TextView) v.findViewById(R.id.item_user_icon_text);

				ImageLoader.getInstance().loadCircular(image, user.icon, R.drawable.default_user_icon, true);

				// Each cell carries its position as an Integer tag. Its own listener receives the
				// user count, book id, entity and dialog.
				v.setTag(i);
				v.setOnClickListener(new WantReadUserClickListener(this, wantCount, activity, bookId, wantEntity, dialog));
				// With 10 or more users, the last cell swaps its avatar for the text "更多" and the
				// loop ends there. For example, with 10 users, cells 0-8 show avatars and cell 9
				// shows the text.
				if (i == wantCount -1 && wantCount >= 10) {
					image.setVisibility(View.GONE);
					text.setVisibility(View.VISIBLE);
					text.setText("更多");
					break;
				}
			}
			
			// The buy button is shown when the web list or the ebook list is non-empty, and its
			// listener gets both lists.
			boolean needBtn = !StringUtil.isEmpty(webs) || !StringUtil.isEmpty(ebooks);
			wantReadBtnLayout.setVisibility(needBtn ? View.VISIBLE : View.GONE);
			if (needBtn) {
				wantReadBtn.setOnClickListener(new BuyBooksClickListener(this, activity, webs, ebooks, dialog));
			}
		}
	}
	
	/**
	 * 弹出删除私信对话框
	 */
	public void showDeleteNoticeDialog (Activity activity, String name, boolean isNotice, Callback2 callback) {
		if (!isActivityAlive(activity)) {
			return;
		}
		
		View setView = View.inflate(activity.getBaseContext(), R.layout.dialog_notice_list_delete, null);
		final Dialog dialog = createSimpleDialog(activity, setView);
		if (dialog == null) {
			return;
		}
		
		TextView nameView = (TextView) setView.findViewById(R.id.dialog_notice_list_delete_name);
		Button deleteBtn = (Button) setView.findViewById(R.id.dialog_notice_list_delete_btn);
		Button moreBtn = (Button) setView.findViewById(R.id.dialog_notice_list_delete_more_btn);
		
		nameView.setText(name);
		// isNotice only changes the delete button's label. The delete and more listeners both get
		// the same dialog and callback.
		String deleteStr = isNotice ? "删除该通知" : "删除该聊天";
		deleteBtn.setText(deleteStr);
		deleteBtn.setOnClickListener(new DeleteClickListener2(this, dialog, callback));
		moreBtn.setOnClickListener(new MoreClickListener2(this, dialog, callback));
	}
	
	/**
	 * 弹出删除聊天对话框
	 */
	public void showChatDeleteDialog (Activity activity, Callback2 callback) {
		if (!isActivityAlive(activity)) {
			return;
		}
		
		View setView = View.inflate(activity.getBaseContext(), R.layout.dialog_chat_delete, null);
		final Dialog dialog = createSimpleDialog(activity, setView);
		if (dialog == null) {
			return;
		}
		
		Button copyBtn = (Button) setView.findViewById(R.id.dialog_chat_delete_copy_btn);
		Button deleteBtn = (Button) setView.findViewById(R.id.dialog_chat_delete_btn);
		Button moreBtn = (Button) setView.findViewById(R.id.dialog_chat_delete_more_btn);
		
		// Copy, delete and more each get their own listener, sharing this dialog and callback.
		copyBtn.setOnClickListener(new CopyClickListener(this, dialog, callback));
		deleteBtn.setOnClickListener(new DeleteClickListener(this, dialog, callback));
		moreBtn.setOnClickListener(new MoreClickListener(this, dialog, callback));
	}
	
	/**
	 * 显示确认对话框
	 */
	public void showConfirmDialog (Activity activity, String title, String desc, final String yesLab,
			final String noLab, final Callback2 callback) {
		// A confirm dialog needs a title; with an empty title nothing is shown.
		if (!isActivityAlive(activity) || StringUtil.isEmpty(title)) {
			return;
		}
		
		View setView = View.inflate(activity.getBaseContext(), R.layout.dialog_show, null);
		// Centered, with no animation style because -1 fails the style > 0 check, and not closable
		// by an outside touch.
		final Dialog dialog = createDialogWithStyle(activity, setView, Gravity.CENTER, -1, false);
		if (dialog == null) {
			return;
		}
		
		TextView titleView = (TextView) setView.findViewById(R.id.dialog_show_title);
		TextView descView = (TextView) setView.findViewById(R.id.dialog_show_desc);
		TextView yes = (TextView) setView.findViewById(R.id.dialog_show_yes_btn);
		View line = (View) setView.findViewById(R.id.yes_cancel_divider);
		TextView cancel = (TextView) setView.findViewById(R.id.dialog_show_cancel_btn);
		
		yes.setText(yesLab);
		cancel.setText(noLab);
		// An empty label hides its button, and the divider goes whenever either label is empty.
		// For example, yesLab "OK" with an empty noLab leaves a single button with no line.
		if (StringUtil.isEmpty(yesLab) || StringUtil.isEmpty(noLab)) {
			line.setVisibility(View.GONE);
		}
		yes.setVisibility(StringUtil.isEmpty(yesLab) ? View.GONE : View.VISIBLE);
		cancel.setVisibility(StringUtil.isEmpty(noLab) ? View.GONE : View.VISIBLE);
		titleView.setText(title);
		descView.setText(desc);
		yes.setOnClickListener(new BlankClickListener(this, dialog, callback));
		cancel.setOnClickListener(new ConfirmClickListener(this, dialog, callback));
		// DialogKeyListener receives this dialog's key events.
		dialog.setOnKeyListener(new DialogKeyListener(this));
	}
	
	/**
	 * Uses -1 for both gravity and style, which fails the gravity >= 0 and style > 0 checks, so
	 * the window defaults apply.
	 */
	public Dialog createDialog(Activity activity, View setView, boolean touchable) {
		return createDialogWithStyle(activity, setView, -1, -1, touchable);
	}

	/**
	 * 创建对话框
	 */
	public Dialog createDialogWithStyle(Activity activity, View setView, int gravity, int style, boolean touchable) {
		// show() runs before setContentView because an AlertDialog builds its own content when
		// first shown, which would replace a view set earlier. The width is then forced to the
		// full screen width from Cheese.displayMetrics.
		try {
			AlertDialog alert = new AlertDialog.Builder(activity).create();
			Window win = alert.getWindow();
			win.setBackgroundDrawableResource(R.color.transparent);
			// A gravity of 0 still passes this check; only negative values skip it.
			if (gravity >= 0) {
				win.setGravity(gravity);
			}
			
			if (style > 0) {
				win.setWindowAnimations(style);
			}
			
			// When the activity is finishing, the dialog is not shown but is still configured and
			// returned.
			if (!activity.isFinishing()) {
				alert.show();
			}
			
			win.setContentView(setView);
			WindowManager.LayoutParams params = win.getAttributes();
			params.width = Cheese.displayMetrics.widthPixels;
			win.setAttributes(params);
			alert.setCanceledOnTouchOutside(touchable);
			
			return alert;
		} catch (Throwable e) {
		
			return null;
		}
	}
	
	/**
	 * Same defaults as createDialog: -1 skips both the gravity and the animation settings.
	 */
	public ProgressDialog createProgressDialog(Activity activity, View setView, boolean touchable) {
		return createProgressDialogWithStyle(activity, setView, -1, -1, touchable);
	}
	
	/**
	 * 创建进度条对话框
	 */
	public ProgressDialog createProgressDialogWithStyle(Activity activity, View setView, int gravity, int style, boolean touchable) {
		// Same steps as createDialogWithStyle, but on a ProgressDialog. It sets no transparent
		// background and calls show() without checking whether the activity is finishing; any
		// failure returns null.
		try {
			ProgressDialog alert = new ProgressDialog(activity);
			Window win = alert.getWindow();
			if (gravity >= 0) {
				win.setGravity(gravity);
			}
			
			if (style > 0) {
				win.setWindowAnimations(style);
			}
			
			alert.show();
			win.setContentView(setView);
			WindowManager.LayoutParams params = win.getAttributes();
			params.width = Cheese.displayMetrics.widthPixels;
			win.setAttributes(params);
			alert.setCanceledOnTouchOutside(touchable);
			
			return alert;
		} catch(Throwable e) {
			
			return null;
		}
	}
	
	/**
	 * 创建简单对话框 
	 */
	public Dialog createSimpleDialog (Activity activity, View setView) {
		// A plain Dialog with the dialog style accepts setContentView before show(). The dialog is
		// always centered, full screen width and closable by an outside touch, and any failure
		// returns null.
		try {
			Dialog alert = new Dialog(activity, R.style.dialog);
			Window win = alert.getWindow();
			win.setBackgroundDrawableResource(R.color.transparent);
			win.setGravity(Gravity.CENTER);
			win.setContentView(setView);
			WindowManager.LayoutParams params = win.getAttributes();
			params.width = Cheese.displayMetrics.widthPixels;
			win.setAttributes(params);
			alert.setCanceledOnTouchOutside(true);
			alert.show();
			
			return alert;
		} catch(Throwable e) {
			 
			return null;
		}
	}
	
	/**
	 * Activity是否仍可用（非空且未在结束中）
	 */
	public boolean isActivityAlive (Activity activity) {
		// False for null or a finishing activity; any exception thrown while checking also gives
		// false.
		try {
			return activity != null && activity instanceof Activity
					&& !activity.isFinishing();
		} catch (Throwable e) {
			return false;
		}
	}
	
	/**
	 * onSelect receives a fixed tag such as "album" or "boy", a menu option's text, or edited
	 * text. onCancel comes from the cancel buttons. An outside-touch dismissal triggers neither.
	 */
	public interface Callback2 {
		
		void onSelect (String tag);
		
		void onCancel ();
	}
	
	/**
	 * Passed to TagClickListener on each row of showSelectDialog, with the row's option text as
	 * its tag.
	 */
	public interface SelectCallback {
		
		void onItemSelect (String option);
		
	}
}
