/*
 * Screen for writing a timeline post with optional images and @mentions. Picked or photographed
 * images come back in onActivityResult, are cached to disk, added to images and uploaded at once,
 * and refreshImageGrid redraws the thumbnails. syncTextWithAtUsers keeps atUsers and the mention
 * links in step with the typed text and stores the result in content. submitComment sends content,
 * images and atUsers at once when every image has an id, and otherwise schedules publishRunnable.
 * The back key deletes the cached files and posts TimelineResetEvent before closing.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.UploadManager;
import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.TimelineResetEvent;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.MathUtil;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimelineEditAct extends BaseFragmentActivity implements View.OnClickListener {

    EditText inputEdit;

    private LinearLayout imagesLayout;
    private TextView nbspText;
    private LinearLayout atBtn;
    private List<UserEntity> atUsers = new ArrayList<>(); //评论中@的人们

    /**
     * onActivityResult uses this name to build the cache path, so it has to be set before a pick
     * or photo result comes back.
     */
    String imageName;

    public final static String AT_USER_EXTRA = "cmtedit-at-user";
    private static final int REQUEST_AT_USER = 105;
    private final int REQUEST_PICK_IMAGE = 100;
    private final int REQUEST_TAKE_PHOTO = 101;

    int maxImages = 1;//允许上传的最大图片数量

    /**
     * Images in the order they were added; submitComment treats an entry with an empty id as not
     * ready.
     */
    List<TimeLineSendImageEntity> images = new ArrayList<>();
    TextView numText;

    /**
     * Holds the HTML-escaped text with mention links once syncTextWithAtUsers has run with
     * mentions, or the plain text otherwise; submitComment checks it and sendComment sends it.
     */
    private String content = "";

    List<TimeLineSendImageEntity> pendingImages = new ArrayList<>();
    /**
     * Handler is created with the activity, so publishRunnable runs on the main thread;
     * submitComment removes any queued copy before posting, so repeated sends queue at most one.
     */
    Handler handler = new Handler();
    Runnable publishRunnable = new ImageSendRunnable(this);


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.act_timeline_edit);
        setTranslucentStatus(false);

        // Without an auth token it goes to LoginAct and returns before reading the intent, so no
        // @mention is inserted.
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            DebugToast.showToast("请先登录");
            startActivity(new Intent(getApplicationContext(), LoginAct.class));
            finish();
            return;
        }

        // The launching intent may already carry a user to @mention, handled the same way as a
        // CmtUserListAct result.
        handleAtUserResult(getIntent());
        showKeyboard();
        refreshImageGrid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored entirely, including the keyboard reshow.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_AT_USER) {
                // A result with null data still reshows the keyboard.
                if (data != null)
                    handleAtUserResult(data);
                showKeyboard();
            } else {
                Bitmap bitmap = null;

                // Any other request code leaves bitmap null, so nothing is saved or added.
                switch (requestCode) {
                    case REQUEST_PICK_IMAGE:
                        bitmap = ImageUtil.getImageFromPath(getApplicationContext(), data, AppPrefs.PICTURE_CACHE_DIR, imageName, 960);
                        break;
                    case REQUEST_TAKE_PHOTO:
                        bitmap = ImageUtil.getImageFromIntent(getApplicationContext(), data, 960);
                        break;
                }

                // The bitmap is written to PICTURE_CACHE_DIR/imageName, that path and its pixel
                // size are recorded, and the entry is appended and uploaded before the grid
                // redraws.
                if (null != bitmap) {
                    ImageUtil.saveBitmap(bitmap, AppPrefs.PICTURE_CACHE_DIR + "/" + imageName);
                    TimeLineSendImageEntity entity = new TimeLineSendImageEntity();
                    entity.localPath = AppPrefs.PICTURE_CACHE_DIR + "/" + imageName;
                    entity.width = bitmap.getWidth();
                    entity.height = bitmap.getHeight();
                    images.add(entity);
                    uploadImage(entity);
                    refreshImageGrid();
                }
            }
        }
    }

    @Override
    protected void initViews() {
        setLeftCloseButton(new TimelineOpClickListener(this));
        setRightTextButton(R.string.common_title_right_send, new TimelineSendClickListener(this));
    }

    @Override
    protected void initData() {
        // Holds the character Html.fromHtml makes from &nbsp;, so syncTextWithAtUsers can map it
        // back to the entity.
        nbspText = new TextView(getApplicationContext());
        nbspText.setText(Html.fromHtml("&nbsp;"));

        inputEdit = (EditText) findViewById(R.id.act_timeline_edit_text);

        imagesLayout = (LinearLayout) findViewById(R.id.act_timeline_edit_images);
        numText = (TextView) findViewById(R.id.act_timeline_edit_num);
        atBtn = (LinearLayout) findViewById(R.id.act_timeline_at_btn);

        numText.setText("0/240");
    }

    @Override
    protected void initListeners() {
        atBtn.setOnClickListener(this);
        numText.setOnLongClickListener(new TimelineCounterLongClickListener(this));
        inputEdit.addTextChangedListener(new TimelineTextWatcher(this));
    }

    /**
     * Nothing happens when the extra is absent; a user whose id equals the stored auth token is
     * refused with a toast and the screen closes, and any other user is inserted as a mention.
     */
    private void handleAtUserResult(Intent data) {
        Serializable s = data.getSerializableExtra(AT_USER_EXTRA);
        if (s != null) {
            UserEntity user = (UserEntity) s;
            // equals is called on user.id, so the id must not be null.
            if (user.id.equals(AppPrefs.getAuthToken())) {
                DebugToast.showToast("不能@自己");
                finish();
                InputMethodManager inputManager = (InputMethodManager) this
                        .getSystemService(this.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            } else
                insertAtUser(user);
        }
    }

    private void insertAtUser(UserEntity user) {
        if (user != null) {
            atUsers.add(user);

            int index = inputEdit.getSelectionStart();
            inputEdit.getText().insert(index, " @" + user.name + " ");
            inputEdit.setSelection(index + (" @" + user.name + " ").length());
        }
    }


    /**
     * 使评论里@人与真实@人保持一致
     */
    final void syncTextWithAtUsers() {
        String inputStr = inputEdit.getText().toString();

        // With no tracked mentions, content is just the plain text and the box is left untouched.
        if (!StringUtil.isEmpty(atUsers)) {
            // Plain spaces and the nbsp character both become &nbsp;, and newlines become <br>, so
            // the text survives the round trip through Html.fromHtml.
            String tempStr = inputStr.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace(" ", "&nbsp;")
                    .replace(nbspText.getText(), "&nbsp;")
                    .replace("\n", "<br>");

            // Users whose mention no longer appears are collected and removed after the loop,
            // since removing from atUsers while iterating it would throw
            // ConcurrentModificationException.
            List<UserEntity> temp = new ArrayList<UserEntity>();
            for (UserEntity ue : atUsers) {
                if (tempStr.indexOf("&nbsp;@" + ue.name + "&nbsp;") != -1) {
                    tempStr = tempStr.replace("&nbsp;@" + ue.name + "&nbsp;", "<a style='color=#ff0000' href='cheeseuser://" + ue.id + "'>&nbsp;@"
                            + ue.name + "&nbsp;</a>");
                } else {
                    temp.add(ue);
                }
            }

            // The box is rewritten only when the HTML form changed, so a repeat call with the same
            // text leaves the text and cursor alone.
            if (!content.equals(tempStr)) {
                content = tempStr;
                // The cursor is saved before setText and clamped to the new length, since the
                // rendered text can be shorter than the old cursor index.
                int selectIndex = inputEdit.getSelectionStart();
                inputEdit.setText(Html.fromHtml(tempStr));
                URLSpanUtil.applyUrlSpans(inputEdit);
                inputEdit.setSelection(Math.min(selectIndex, inputEdit.length()));
            }

            for (UserEntity t : temp) {
                atUsers.remove(t);
            }
        } else {
            content = inputStr;
        }
    }


    /**
     * Focuses the input and calls toggleSoftInput, which flips the keyboard's current state rather
     * than forcing it open.
     */
    private void showKeyboard() {
        inputEdit.setFocusable(true);
        inputEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) inputEdit.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Rebuilds the thumbnail rows from images, with four square cells per row and a trailing add
     * cell while images.size() is below maxImages.
     */
    final void refreshImageGrid() {
        imagesLayout.removeAllViews();
        int imageCount = images.size();
        int count = imageCount;

        // one extra cell for the "add image" button while below the limit
        if (count < maxImages) {
            // E.g. with maxImages 1, no image gives one add cell, and one image gives one
            // thumbnail and no add cell.
            count++;
        }

        LinearLayout layout = new LinearLayout(getApplicationContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        imagesLayout.addView(layout);

        RelativeLayout relativeLayout;
        ImageView imageView;
        LinearLayout deleteBtn;
        // Cell side is the screen width minus three centre gaps, two inner and two outer side
        // margins, divided by 4; e.g. width 1080 with margins 10, 20 and 15 gives (1080 - 30 - 40
        // - 30) / 4 = 245.
        int size = MathUtil.toInt((Cheese.displayMetrics.widthPixels - getResources().getDimension(R.dimen.item_timeline_edit_margin_center) * 3
                - getResources().getDimension(R.dimen.item_timeline_edit_margin_lr) * 2
                - getResources().getDimension(R.dimen.item_timeline_edit_margin_lr_out) * 2) / 4.0F);
        for (int i = 0; i < count; i++) {
            // A new horizontal row starts at indices 0, 4, 8 and so on.
            if (i % 4 == 0) {
                layout = new LinearLayout(getApplicationContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                imagesLayout.addView(layout);
            }

            View view = View.inflate(getApplicationContext(), R.layout.item_send_timeline, null);
            layout.addView(view);

            relativeLayout = (RelativeLayout) view.findViewById(R.id.item_send_timeline_image_layout);
            imageView = (ImageView) view.findViewById(R.id.item_send_timeline_image);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            params.width = size;
            params.height = size;

            deleteBtn = (LinearLayout) view.findViewById(R.id.item_send_timeline_image_delete_btn);

            // Only the last index can be the add cell, and only while under the limit; every other
            // index maps to images.get(i).
            if (i == (count - 1) && imageCount < maxImages) {
                imageView.setImageResource(R.drawable.item_timeline_edit_add_image_icon);
                deleteBtn.setVisibility(View.GONE);
                imageView.setOnClickListener(new TimelineImagePickClickListener(this));
            } else {
                Bitmap bitmap = ImageUtil.loadBitmap(images.get(i).localPath, 300, 300);
                imageView.setImageBitmap(bitmap);

                // The delete button carries its image entry as the tag for
                // ImageRemoveClickListener.
                deleteBtn.setTag(images.get(i));
                deleteBtn.setOnClickListener(new ImageRemoveClickListener(this));
            }
        }
    }

    /**
     * Refuses empty content with a toast. Otherwise it shows a progress dialog, then either sends
     * at once when every image has an id, or posts publishRunnable after 200 ms.
     */
    final void submitComment() {
        if (!StringUtil.isEmpty(content)) {
            // requestIndex becomes the index of the first image without an id, or stays -1; below,
            // only whether it is -1 matters.
            int requestIndex = -1;
            int index = 0;
            for (TimeLineSendImageEntity imageEntity : images) {
                if (StringUtil.isEmpty(imageEntity.id)) {
                    requestIndex = index;
                    break;
                }
                index++;
            }

            showProgressDialog("请稍候...", false, false, null);

            handler.removeCallbacks(publishRunnable);
            if (requestIndex != -1) {
                handler.postDelayed(publishRunnable, 200);
            } else {
                sendComment();
            }
        } else {
            DebugToast.showToast("请输入评论内容");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_timeline_at_btn:
                // The chosen user comes back under REQUEST_AT_USER and is handled in
                // onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), CmtUserListAct.class), REQUEST_AT_USER);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back discards the cached images and closes, and is reported as handled so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            discardAndFinish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Uploads the local file with type "bin", and TimelineImageUploadCallBack is given this
     * activity and the same entry.
     */
    void uploadImage(TimeLineSendImageEntity image) {
        UploadManager.getInstance().upload(getApplicationContext(), ApiClient.upgradeUrl, image.localPath, "bin", null,
                new TimelineImageUploadCallBack(this, image));
    }

    private void sendComment() {
        // Sends content, images and atUsers as they stand at call time, with
        // TimelinePublishCallBack receiving the result.
        ApiClient.getInstance().createTimeline(getApplicationContext(), content, images, atUsers, new TimelinePublishCallBack(this));
    }

    /**
     * Deletes each cached image file, empties the list, posts TimelineResetEvent on the default
     * EventBus and closes the screen.
     */
    final void discardAndFinish() {
        for (TimeLineSendImageEntity imageEntity : images) {
            ImageUtil.deleteFile(imageEntity.localPath);
        }
        images.clear();

        EventBus.getDefault().post(new TimelineResetEvent());
        finish();
    }
}
