/*
 * Profile editing screen. It fills its views from the UserEntity passed in the intent and routes
 * each row's click to a picker, a dialog or a separate text-edit activity. A picked avatar or
 * background image is scaled, saved to one cache file and uploaded, and ImageUploadCallback
 * handles the response. Single fields are sent through updateUserField and a cover key through
 * updateUserInfo. Text edits return as UserInfoEvent and update both the entity and the labels,
 * while pressing back posts EditUserInfoEvent. pictureTarget must be set before a photo source is
 * offered.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.api.UploadManager;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.EditUserInfoEvent;
import com.fenrenix.cheese.event.UserInfoEvent;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.detail.ImageActivity;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.makeramen.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 编辑用户信息
 * 
 */
public class EditUserInfoAct extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * 跳转该页面的intent的key
	 */
	public static final String INTENT_KEY = "enituser-intent";

	/**
	 * 标题栏
	 */
	private RelativeLayout titleLayout;

	/**
	 * 上传头像
	 */
	private TextView iconLayout;

	/**
	 * 头像
	 */
	private RoundedImageView iconImage;

	/**
	 * 上传背景
	 */
	private TextView backgroundLayout;

	/**
	 * 背景
	 */
	ImageView backgroundImage;

	/**
	 * 修改用户名
	 */
	private LinearLayout nameLayout;

	/**
	 * 用户名
	 */
	private TextView nameText;

	/**
	 * 修改性别
	 */
	private LinearLayout sexLayout;

	/**
	 * 用户性别
	 */
	TextView sexText;

	/**
	 * 修改签名
	 */
	private LinearLayout signLayout;

	/**
	 * 用户签名
	 */
	private TextView signText;

	/**
	 * 修改所在位置
	 */
	private LinearLayout fromLayout;

	/**
	 * 所在位置
	 */
	TextView fromText;

	/**
	 * 星座
	 */
	private LinearLayout constellationLayout;
	
	TextView constellationText;
	
	/**
	 * 兴趣
	 */
	private LinearLayout likeLayout;
	
	private TextView likeText;
	
	/**
	 * 用户资料
	 */
	private UserEntity user;

	/**
	 * Records which image a picked photo replaces: 1 is the avatar, 2 the background. It is set in
	 * onClick before the source chooser opens and read again in onActivityResult and
	 * uploadPicture.
	 */
	int pictureTarget;
	/**
	 * Request codes that onActivityResult matches to tell a camera result from a gallery result.
	 */
	private final int REQUEST_CAMERA = 100;
	private final int REQUEST_GALLERY = 101;
	private final String CAMERA_PICTURE_NAME = "cameraPictur.png";
	private final String PICTURE_NAME = "pictur.png";
	/**
	 * Path of the last avatar saved locally; while it is empty, tapping the avatar shows the
	 * remote icon instead.
	 */
	private String localPicturePath = "";

	/**
	 * 省市或星座选择dialog
	 */
	Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_edit_user_info);
		// A missing extra falls back to a new UserEntity, and the screen closes when the entity
		// has no name.
		user = this.getIntentExtra(INTENT_KEY, new UserEntity());
		if (user == null || StringUtil.isEmpty(user.name)) {
			this.finish();
		} else {
			fillUserInfo();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored.
		if (resultCode == RESULT_OK) {
			Bitmap bitmap = null;

			switch (requestCode) {
			case REQUEST_CAMERA: // 拍照
				// Images are scaled with a limit of 640 for the avatar and 800 for the background.
				// The camera branch passes the cache directory and CAMERA_PICTURE_NAME, and the
				// gallery branch passes the returned intent.
				bitmap = ImageUtil.getImageFromPath(this.getApplicationContext(), data, AppPrefs.PICTURE_CACHE_DIR, CAMERA_PICTURE_NAME, pictureTarget == 1 ? 640.0F : 800.0F);
				break;

			case REQUEST_GALLERY: // 图库
				bitmap = ImageUtil.getImageFromIntent(this.getApplicationContext(), data, pictureTarget == 1 ? 640.0F : 800.0F);
				break;

			default:
				break;
			}

			if (bitmap != null) {
				// Both targets share one file name, so each pick overwrites the previous file, and
				// uploadPicture sends that same path.
				ImageUtil.saveBitmap(bitmap, AppPrefs.PICTURE_CACHE_DIR + "/" + PICTURE_NAME);

				if (pictureTarget == 1) {
					localPicturePath = AppPrefs.PICTURE_CACHE_DIR + "/" + PICTURE_NAME;
					// Only the avatar preview is circle-cropped; the saved and uploaded file holds
					// the uncropped bitmap.
					Bitmap b = ImageUtil.circleCrop(bitmap);
					iconImage.setImageBitmap(b);
				} else if(pictureTarget == 2) {
					backgroundImage.setImageBitmap(bitmap);
				}

				uploadPicture();
			}
		}
	}

	@Override
	protected void initViews() {
		titleLayout = (RelativeLayout) findViewById(R.id.common_title_layout);
		// A transparent title bar lets the content behind it show through.
		titleLayout.setBackgroundColor(Color.TRANSPARENT);
		setTitleText("修改个人资料");
		setLeftBackButton(new EditUserInfoSaveListener(this));
	}

	@Override
	protected void initData() {
		iconLayout = (TextView) findViewById(R.id.act_edit_user_icon_layout);
		iconImage = (RoundedImageView) findViewById(R.id.act_edit_user_icon);
		backgroundLayout = (TextView) findViewById(R.id.act_edit_user_background_layout);
		backgroundImage = (ImageView) findViewById(R.id.act_edit_user_background);
		nameLayout = (LinearLayout) findViewById(R.id.act_edit_user_name_layout);
		nameText = (TextView) findViewById(R.id.act_edit_user_name);
		sexLayout = (LinearLayout) findViewById(R.id.act_edit_user_sex_layout);
		sexText = (TextView) findViewById(R.id.act_edit_user_sex);
		signLayout = (LinearLayout) findViewById(R.id.act_edit_user_sign_layout);
		signText = (TextView) findViewById(R.id.act_edit_user_sign);
		fromLayout = (LinearLayout) findViewById(R.id.act_edit_user_from_layout);
		fromText = (TextView) findViewById(R.id.act_edit_user_from);
		constellationLayout = (LinearLayout) findViewById(R.id.act_edit_user_constellation_layout);
		constellationText = (TextView) findViewById(R.id.act_edit_user_constellation);
		likeLayout = (LinearLayout) findViewById(R.id.act_edit_user_like_layout);
		likeText = (TextView) findViewById(R.id.act_edit_user_like);
	}

	@Override
	protected void initListeners() {

		iconImage.setOnClickListener(this);
		iconLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		signLayout.setOnClickListener(this);
		backgroundLayout.setOnClickListener(this);
		fromLayout.setOnClickListener(this);
		constellationLayout.setOnClickListener(this);
		likeLayout.setOnClickListener(this);

	}

	private void fillUserInfo() {
		ImageLoader.getInstance().loadBookThumbnail(iconImage, user.icon);
		ImageLoader.getInstance().loadBookXLarge(backgroundImage, user.cover);
		nameText.setText(user.name);
		String sex = "";
		// A sex value of 1 shows male and 2 shows female; any other value leaves the label empty.
		if (user.sex == 1) {
			sex = "男";
		} else if (user.sex == 2) {
			sex = "女";
		}
		sexText.setText(sex);
		signText.setText(user.signature);
		fromText.setText(user.city);
		constellationText.setText(user.constellation);
		likeText.setText(user.hoby);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.act_edit_user_icon_layout:

			// Set before the dialog opens so that onActivityResult treats the result as the
			// avatar.
			pictureTarget = 1;
			DialogHelper.getInstance().showPhotoSourceDialog(this, new EditUserInfoPhotoListener(this));
			break;

		case R.id.act_edit_user_icon:

			ArrayList<String> list = new ArrayList<String>();
			list.add(user.icon);

			Intent intent = new Intent(getApplicationContext(), ImageActivity.class);
			intent.putExtra("image-index", 0);
			// A newly picked avatar is shown from its local file; before any pick, the remote icon
			// URL is shown.
			if(StringUtil.isEmpty(localPicturePath)) {
				intent.putExtra("image-list", list);
			} else {
				ArrayList<String> localList = new ArrayList<String>();
				localList.add(localPicturePath);
				intent.putExtra("local_image_list", localList);
			}
			startActivity(intent);
			break;

		case R.id.act_edit_user_background_layout:

			// Marks the background as the target before the source menu opens.
			pictureTarget = 2;
			showBackgroundPicker();
			break;

		case R.id.act_edit_user_name_layout:

			// Text fields are edited in a separate activity. info_type 1, 2 and 3 (name,
			// signature, interests) return as the matching UserInfoEvent types that
			// onEventMainThread handles.
			intent = new Intent(getApplicationContext(), com.fenrenix.cheese.ui.act.EditUserInfoAct.class);
			intent.putExtra("info_type", 1);
			intent.putExtra("info_value", user.name);
			startActivity(intent);
			break;

		case R.id.act_edit_user_sign_layout:

			intent = new Intent(getApplicationContext(), com.fenrenix.cheese.ui.act.EditUserInfoAct.class);
			intent.putExtra("info_type", 2);
			intent.putExtra("info_value", user.signature);
			startActivity(intent);
			break;

		case R.id.act_edit_user_sex_layout:

			DialogHelper.getInstance().showSexDialog(this, new EditUserInfoSexListener(this));
			break;

		case R.id.act_edit_user_from_layout:
			// Picker type 2 lists cities and type 1 lists constellations; TagSelectListener
			// receives the same type.
			showPickerDialog(getResources().getStringArray(R.array.city), 2);
			break;

		case R.id.act_edit_user_constellation_layout:
			showPickerDialog(getResources().getStringArray(R.array.constellation), 1);
			break;

		case R.id.act_edit_user_like_layout:
			intent = new Intent(getApplicationContext(), com.fenrenix.cheese.ui.act.EditUserInfoAct.class);
			intent.putExtra("info_type", 3);
			intent.putExtra("info_value", user.hoby);
			startActivity(intent);
			break;

		}
	}

	/**
	 * 显示省市选择框或星座选择框
	 * 
	 * @param infos
	 *            省市或星座
	 * @param type
	 *            1-星座 2-省市
	 */
	private void showPickerDialog(String[] infos, int type) {
		if (!StringUtil.isEmpty(infos)) {
			View view = View.inflate(getBaseContext(), R.layout.dialog_constellation_from_show, null);
			// The dialog is kept in the field, which the listeners created here can reach through
			// this activity.
			dialog = DialogHelper.getInstance().createSimpleDialog(this, view);
			((TextView) view.findViewById(R.id.select_title)).setText(type == 1 ? "选择星座" : "选择省市");
			ImageView tip = (ImageView) view.findViewById(R.id.select_cancel);
			LinearLayout layout = (LinearLayout) view.findViewById(R.id.select_layout);

			tip.setOnClickListener(new EditUserInfoDismissListener(this));
			for (int i = 0; i < infos.length; i++) {
				String name = infos[i];
				View item = View.inflate(getBaseContext(), R.layout.adapter_buy_child, null);
				LinearLayout childLayout = (LinearLayout) item.findViewById(R.id.adapter_buy_child_layout);
				TextView textName = (TextView) item.findViewById(R.id.adapter_buy_child_name);
				LinearLayout bottomLine = (LinearLayout) item.findViewById(R.id.adapter_buy_child_bottom_line);
				textName.setText(name);
				bottomLine.setVisibility(View.VISIBLE);
				// Each row carries its own text as its tag, and the row is the view the select
				// listener receives on click.
				childLayout.setTag(name);
				childLayout.setOnClickListener(new TagSelectListener(this, type));
				layout.addView(item);
			}
		}
	}

	/**
	 * 上传图片
	 */
	private void uploadPicture() {
		this.showProgressDialog(pictureTarget == 1 ? "上传头像..." : "上传背景图...", false, false, null);
		// Uploads the file that onActivityResult just wrote; ImageUploadCallback deals with the
		// response.
		UploadManager.getInstance().upload(getApplicationContext(), ApiClient.upgradeUrl, AppPrefs.PICTURE_CACHE_DIR + "/" + PICTURE_NAME, "bin", null, new ImageUploadCallback(this));
	}

	/**
	 * 更新用户信息项
	 * 
	 * @param field
	 *            字段
	 * @param value
	 *            值
	 */
	void updateUserField(String field, Object value) {
		// Sends one profile field to the server, with EmptyRequestCallback receiving the response.
		ApiClient.getInstance().updateProfile(this.getApplicationContext(), field, value, new EmptyRequestCallback(this));
	}

	void updateUserInfo(String key) {
		// Sends an uploaded image key as the cover; UserInfoRefreshCallback also receives the key.
		ApiClient.getInstance().setCover(this.getApplicationContext(), key, new UserInfoRefreshCallback(this, key));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back posts EditUserInfoEvent before the default handling, so the key event still closes
		// the screen as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			EventBus.getDefault().post(new EditUserInfoEvent());
		}
		return super.onKeyDown(keyCode, event);
	}

	private void showBackgroundPicker() {
		// The menu order is album, camera, default; PhotoSourceListener works from the chosen
		// position.
		String[] items = { "相册", "相机", "默认" };
		DialogHelper.getInstance().showOptionMenu(getRootActivity(), "更换背景", new PhotoSourceListener(this), false, items);
	}
	
	public void onEventMainThread(UserInfoEvent event) {
		switch (event.type) {
		case 1:
			// Types 1, 2 and 3 update the name, signature and interests in both the entity and the
			// label; other types are ignored.
			user.name = event.value;
			nameText.setText(event.value);
			break;
			
		case 2:
			user.signature = event.value;
			signText.setText(event.value);
			break;
			
		case 3:
			user.hoby = event.value;
			likeText.setText(event.value);
			break;

		default:
			break;
		}
	}
	
}
