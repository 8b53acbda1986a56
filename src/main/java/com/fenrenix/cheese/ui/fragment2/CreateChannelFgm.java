/*
 * Collects the inputs for a new channel: a name, a description, a cover image and one or more
 * tags. The cover comes back through onActivityResult, is saved under the picture cache directory
 * and is recorded in coverImage. The tag list is requested in loadData and chosen in the dialog
 * built by showTagDialog, with the choices kept in selectedTags. submitChannel checks all four
 * inputs and then hands the cover upload to ChannelUploadCallBack.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.UploadManager;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.makeramen.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/** 创建频道 */
public class CreateChannelFgm extends BaseFragment {

	private static final int    REQUEST_CODE_CROP    = 105;
	private final int           REQUEST_CODE_CAMERA  = 100; // 相机
	private final int           REQUEST_CODE_GALLERY = 101; // 相册
	/**
	 * photoFileName is not assigned in this class. onActivityResult reads it for both camera and
	 * gallery results.
	 */
	String                      photoFileName;
	TimeLineSendImageEntity     coverImage;
	Dialog                      tagDialog;
	/**
	 * allTags is not assigned in this class, and showTagDialog returns early while it is empty.
	 */
	List<String>                allTags;
	private int                 channelType          = 1;
	/**
	 * Starts empty. submitChannel will not proceed while it is empty, and showTagDialog uses it to
	 * mark rows and count the choices.
	 */
	List<String>                selectedTags         = new ArrayList<>();
	@Bind(R.id.fgm_create_card_tags)                 LinearLayout            fgm_create_card_tags;
	@Bind(R.id.fgm_channel_edit_name)                EditText                fgm_channel_edit_name;
	@Bind(R.id.fgm_channel_edit_illustrate)          EditText                fgm_channel_edit_illustrate;
	@Bind(R.id.fgm_channel_edit_select_img)          ImageView               fgm_channel_edit_select_img;
	@Bind(R.id.fgm_channel_edit_img_cancel)          ImageView               fgm_channel_edit_img_cancel;
	@Bind(R.id.fgm_channel_edit_img)                 RoundedImageView        fgm_channel_edit_img;
	@Bind(R.id.fgm_channel_tags_show)				TextView					fgm_channel_tags_show;

	public static CreateChannelFgm newInstance() {
		return new CreateChannelFgm();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled or failed result changes nothing. Any request code other than camera or
		// gallery leaves image null, so the block below is skipped.
		if (resultCode == getBaseActivity().RESULT_OK) {

			Bitmap image = null;
			switch (requestCode) {
				case REQUEST_CODE_CAMERA:
					// The camera result is read from the cache directory using photoFileName, and
					// the gallery result is read from the intent. Both calls receive the same 960
					// argument.
					image = ImageUtil.getImageFromPath(getBaseActivity().getApplicationContext(), data, AppPrefs.PICTURE_CACHE_DIR, photoFileName, 960);
					break;
				case REQUEST_CODE_GALLERY:
					image = ImageUtil.getImageFromIntent(getBaseActivity().getApplicationContext(), data, 960);
					break;
			}

			if (image != null) {
				// Both sources are written to the same cache path, so a gallery pick is also
				// copied there, and coverImage.localPath always points at the cache file.
				ImageUtil.saveBitmap(image, AppPrefs.PICTURE_CACHE_DIR + "/" + photoFileName);

				coverImage = new TimeLineSendImageEntity();
				coverImage.localPath = AppPrefs.PICTURE_CACHE_DIR + "/" + photoFileName;
				coverImage.width = image.getWidth();
				coverImage.height = image.getHeight();

				// Shows the preview and its cancel button, which setupImageViews had hidden.
				fgm_channel_edit_img.setVisibility(View.VISIBLE);
				fgm_channel_edit_img_cancel.setVisibility(View.VISIBLE);
				fgm_channel_edit_img.setImageBitmap(image);
			}
		}
	}

	@Override
	public void initViews() {
		// A tap on the tag row is handled by SubmitClickListener.
		fgm_create_card_tags.setOnClickListener(new SubmitClickListener(this));
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fgm_channel_edit;
	}


	@Override
	public void initViews(View contentView) {
		setupImageViews();
	}

	@Override
	public void loadData() {
		ChannelEntity.getChannelTags(getBaseActivity(), new ChannelTagsCallback(this));
	}

	private void setupImageViews() {
		fgm_channel_edit_select_img.setVisibility(View.VISIBLE);
		fgm_channel_edit_img.setVisibility(View.GONE);
		fgm_channel_edit_img_cancel.setVisibility(View.GONE);
		fgm_channel_edit_select_img.setOnClickListener(new SelectImageClickListener(this));
		fgm_channel_edit_img_cancel.setOnClickListener(new CancelImageClickListener(this));
	}


	public void submitChannel() {
		// The checks run in order (name, description, cover, tags) and stop at the first failure,
		// which gets a toast. The inputs are trimmed, so whitespace alone counts as empty. For
		// example, a filled name with a blank description shows only the description toast.
		if (StringUtil.isEmpty(fgm_channel_edit_name.getText().toString().trim())) {
			DebugToast.showToast("请输入频道名称");
		} else if (StringUtil.isEmpty(fgm_channel_edit_illustrate.getText().toString().trim())) {
			DebugToast.showToast("请输入频道说明");
		} else if (StringUtil.isEmpty(coverImage)) {
			DebugToast.showToast("请选择频道背景图");
		} else if (StringUtil.isEmpty(selectedTags)) {
			DebugToast.showToast("请选择频道分类");
		} else {
			getBaseActivity().showProgressDialog("创建中...", false, false, null);

			// Only the cover file is sent in this call, and name, description and tags are not
			// passed. ChannelUploadCallBack takes over from here.
			UploadManager.getInstance().upload(getBaseActivity().getApplicationContext(), ApiClient.upgradeUrl, coverImage.localPath, "bin", null, new ChannelUploadCallBack(this));
		}
	}

	final void showTagDialog() {
		if (StringUtil.isEmpty(allTags)) {
			return;
		}

		View tagDialogView = View.inflate(getBaseActivity().getBaseContext(), R.layout.dialog_select_channel_tags, null);
		// Each call inflates a new view and dialog and replaces tagDialog, so the rows are rebuilt
		// from the current selections.
		tagDialog = DialogHelper.getInstance().createSimpleDialog(getBaseActivity(), tagDialogView);

		TextView       tag_num          = (TextView) tagDialogView.findViewById(R.id.dialog_select_tag_num);
		TextView       tag_btn_ok       = (TextView) tagDialogView.findViewById(R.id.dialog_btn_ok);
		RelativeLayout tag_cancel_btn   = (RelativeLayout) tagDialogView.findViewById(R.id.act_sign_dialog_cancel_layout);
		LinearLayout   fgm_channel_tags = (LinearLayout) tagDialogView.findViewById(R.id.select_layout);

		// The OK button looks selected only when at least one tag is chosen. The count text shows
		// how many are selected, or asks for at least one.
		tag_btn_ok.setSelected(selectedTags.size() > 0);

		tag_num.setText((selectedTags.size() > 0) ? "已选" + selectedTags.size() + "个" : "至少选择1个");

		tag_btn_ok.setOnClickListener(new TagDialogOkListener(this));
		tag_cancel_btn.setOnClickListener(new TagDialogCancelListener(this));

		for (int i = 0; i < allTags.size(); i++) {
			View      item             = View.inflate(getBaseActivity().getBaseContext(), R.layout.dialog_channel_tag_item, null);
			LinearLayout fgm_channel_tag_item_layout = (LinearLayout) item.findViewById(R.id.fgm_channel_tag_item_layout);
			TextView  fgm_channel_tag_item_name      = (TextView) item.findViewById(R.id.fgm_channel_tag_item_name);
			ImageView fgm_channel_tag_item_img       = (ImageView) item.findViewById(R.id.fgm_channel_tag_item_img);

			fgm_channel_tag_item_name.setText(allTags.get(i));

			// Rows for tags already in selectedTags start selected, with their check image shown.
			if (selectedTags.contains(allTags.get(i))) {
				fgm_channel_tag_item_name.setSelected(true);
				fgm_channel_tag_item_img.setVisibility(View.VISIBLE);
			} else {
				fgm_channel_tag_item_name.setSelected(false);
				fgm_channel_tag_item_img.setVisibility(View.GONE);
			}

			// The row's tag holds its index into allTags, so the click listener can tell which tag
			// was tapped. The listener is also given the count text, the OK button and this row's
			// name and image views.
			fgm_channel_tag_item_layout.setTag(i);
			fgm_channel_tag_item_layout.setOnClickListener(new TagItemClickListener(this,tag_num,tag_btn_ok,fgm_channel_tag_item_name,fgm_channel_tag_item_img));

			fgm_channel_tags.addView(item);
		}
	}

	private void discardAndExit() {
		// Deletes the cached cover only if one was chosen, then finishes the activity in either
		// case.
		if (!StringUtil.isEmpty(coverImage)) {
			ImageUtil.deleteFile(coverImage.localPath);
		}
		getBaseActivity().finish();
	}


}
