/*
 * Lets the user compose and publish a card with an optional title, body text that can @-mention
 * users, and at most one shown attachment: an image, a book, a video or music. Attachments reach
 * the fragment in two ways, as picker results in onActivityResult and as MediaEvent posts handled
 * in onEventMainThread. Each source sets mediaType and the fields matching it, and removeRecommend
 * resets them. formatContent rewrites the body into HTML with @ links and keeps the result in
 * contentText, which submitCard sends. submitCard either uploads the first image or calls
 * createCard directly, and onCardCreated deletes the cached images, posts a CardResetEvent and
 * finishes the host activity.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.CardResetEvent;
import com.fenrenix.cheese.event.MediaEvent;
import com.fenrenix.cheese.ui.act.FellowCardAtFriendListAct;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.ui.act.SearchMediaAct;
import com.fenrenix.cheese.ui.activity.detail.CmtUserListAct;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.detail.ImageActivity;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.ui.util.StarView;
import com.fenrenix.cheese.ui.util.URLSpanUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.api.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 创建卡片页
 */
public class CreateCardFgm extends BaseFragment implements View.OnClickListener
{
    // 常量
    public static final String CREATE_TYPE = "create_type";  // 创建卡片类型
    /**
     * These argument keys are written by newInstance and read back in onCreate.
     */
    public static final String P_ID = "p_id";                // 卡片ID
    public static final String CHANNEL_ID = "channel_id";    // 频道ID
    /**
     * This key is used twice: as a fragment argument holding a preset mention, and as the result
     * extra returned by the @-user picker screens.
     */
    public static final String CMT_EDIT_AT_USER = "cmtedit-at-user";
    /**
     * Both @-picker screens are started with this request code, so their results go to the
     * REQUEST_CODE_AT branch of onActivityResult.
     */
    private static final int REQUEST_CODE_AT = 0x69;

    // 请求码
    private final int REQUEST_CODE_PICK_IMAGE = 100;
    private final int REQUEST_CODE_CAMERA = 101;
    private int defaultMediaType = 1;
    
    // 传值
    int mediaType = 2;// 2,3,4,5
    /**
     * A value of 1 shows the title area, makes a title required and opens CmtUserListAct for
     * mentions. Any other value hides the title and opens FellowCardAtFriendListAct with pId.
     */
    int createType;
    /**
     * Holds the users mentioned so far, in insertion order. formatContent removes users whose
     * mention text is no longer in the body, and the remaining list is sent with the card.
     */
    List<UserEntity> atUserList = new ArrayList<>();
    private UserEntity atUser;
    /**
     * More than one image can be added, but only the first is previewed and uploaded.
     */
    List<TimeLineSendImageEntity> imageList = new ArrayList<>();
    /**
     * These media fields start out empty and are filled by onEventMainThread for the chosen media
     * type. removeRecommend resets them to empty strings.
     */
    String bookId = "", mediaUrl = "", mediaTitle = "", mediaArtists = "", mediaAlbum = "", mediaThumbnail = "", imageFileName, pId = "", channelId = "";
    /**
     * Holds the last HTML produced by formatContent. submitCard checks and sends this value, not
     * the raw EditText text.
     */
    String contentText = "";

    // 绑定视图=======================
    @Bind(R.id.common_book_item_lay)
    RelativeLayout common_book_item_lay;
    @Bind(R.id.adapter_timeline_card_book_img)
    ImageView adapter_timeline_card_book_img;
    @Bind(R.id.adapter_timeline_card_book_name)
    TextView adapter_timeline_card_book_name;
    @Bind(R.id.adapter_timeline_card_book_desc)
    TextView adapter_timeline_card_book_desc;
    @Bind(R.id.adapter_timeline_card_book_starview)
    StarView adapter_timeline_card_book_starview;
    @Bind(R.id.adapter_timeline_card_book_garde)
    TextView adapter_timeline_card_book_garde;
    @Bind(R.id.fgm_card_edit_video_layout)
    RelativeLayout fgm_card_edit_video_layout;
    @Bind(R.id.fgm_card_edit_video_img)
    ImageView fgm_card_edit_video_img;
    @Bind(R.id.fgm_card_edit_video_text)
    TextView fgm_card_edit_video_text;
    @Bind(R.id.fgm_card_edit_video_desc)
    TextView fgm_card_edit_video_desc;
    @Bind(R.id.fgm_card_edit_img_layout)
    RelativeLayout fgm_card_edit_img_layout;
    @Bind(R.id.fgm_card_edit_image)
    ImageView fgm_card_edit_image;
    @Bind(R.id.fgm_card_edit_remove_recommend)
    RelativeLayout fgm_card_edit_remove_recommend;
    @Bind(R.id.fgm_card_edit_show_recommend)
    RelativeLayout fgm_card_edit_show_recommend;
    @Bind(R.id.fgm_card_edit_select_media)
    LinearLayout fgm_card_edit_select_media;
    @Bind(R.id.fgm_card_edit_select_book)
    LinearLayout fgm_card_edit_select_book;
    @Bind(R.id.fgm_card_edit_select_music)
    LinearLayout fgm_card_edit_select_music;
    @Bind(R.id.fgm_card_edit_select_video)
    LinearLayout fgm_card_edit_select_video;
    @Bind(R.id.fgm_card_edit_select_img)
    LinearLayout fgm_card_edit_select_img;
    @Bind(R.id.fgm_card_title)
    LinearLayout fgm_card_title;  // 卡片标题区
    @Bind(R.id.fgm_card_edit_title)
    EditText fgm_card_edit_title;
    @Bind(R.id.fgm_card_edit_text)
    EditText fgm_card_edit_text;
    @Bind(R.id.fgm_card_edit_at_btn)
    LinearLayout fgm_card_edit_at_btn;


    // 创建实例===============================
    public static CreateCardFgm newInstance(int create_type, String p_id, String channel_id)
    {
        // The arguments are kept in a Bundle, so they can be restored if the fragment is
        // recreated.
        CreateCardFgm mFragment = new CreateCardFgm();
        Bundle mBundle = new Bundle();
        mBundle.putInt(CREATE_TYPE, create_type);
        mBundle.putString(P_ID, p_id);
        mBundle.putString(CHANNEL_ID, channel_id);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    
    /**
     * Same as the first factory, but it also stores a serializable user, which initViews inserts
     * as a mention when the fragment starts.
     */
    public static CreateCardFgm newInstance(int create_type, String p_id, String channel_id, UserEntity atUser)
    {
        CreateCardFgm mFragment = new CreateCardFgm();
        Bundle mBundle = new Bundle();
        mBundle.putInt(CREATE_TYPE, create_type);
        mBundle.putString(P_ID, p_id);
        mBundle.putString(CHANNEL_ID, channel_id);
        mBundle.putSerializable(CMT_EDIT_AT_USER, atUser);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    
    /**
     * Requires arguments set by one of the newInstance factories, because getArguments() is used
     * without a null check. When the first factory was used, atUser is null, since the key is
     * absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.createType = getArguments().getInt(CREATE_TYPE);
        this.pId = getArguments().getString(P_ID);
        this.channelId = getArguments().getString(CHANNEL_ID);
        this.atUser = (UserEntity)getArguments().getSerializable(CMT_EDIT_AT_USER);
    }


    /**
     * Cancelled or failed results return early and change nothing. A successful @ result inserts
     * the chosen user. A successful image result is loaded, saved to the cache directory, recorded
     * in imageList and shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // step:1
        getBaseActivity();

        // step:2
        if (Activity.RESULT_OK != resultCode) return;
        // The keyboard is reopened even when data is null, so the user can keep typing after the
        // picker closes.
        if(requestCode == REQUEST_CODE_AT)
        {
            // 选择@的用户
            if(data != null)
                handleAtUserResult(data);
            
            showSoftInput();
        }
        else
        {
            // Request codes other than the two image codes leave bitmap null, so nothing is saved
            // or added.
            Bitmap bitmap = null;
            switch (requestCode)
            {
                case REQUEST_CODE_PICK_IMAGE:
                    bitmap = ImageUtil.getImageFromPath(getBaseActivity().getApplicationContext(), data, AppPrefs.PICTURE_CACHE_DIR, imageFileName, 960.0F);
                    break;
                case REQUEST_CODE_CAMERA:
                    bitmap = ImageUtil.getImageFromIntent(getBaseActivity().getApplicationContext(), data, 960.0F);
                    break;
            }

            // The image is written to PICTURE_CACHE_DIR under imageFileName. Its width and height
            // are taken from the decoded bitmap, which ImageUtil loaded with 960 as the size
            // argument, and the entry is appended to imageList.
            if (bitmap != null)
            {
                // 图片存储本地
                String path = AppPrefs.PICTURE_CACHE_DIR + "/" + imageFileName;
                ImageUtil.saveBitmap(bitmap, path);
    
                TimeLineSendImageEntity containImage = new TimeLineSendImageEntity();
                containImage.localPath = path;
                containImage.width = bitmap.getWidth();
                containImage.height = bitmap.getHeight();
                imageList.add(containImage);
    
                // 显示图片
                showSelectedImage();
            }
        }
    }

    /**
     * Every clickable view is routed to the single onClick switch. A preset mention from the
     * arguments is inserted once the views are ready.
     */
    @Override
    public void initViews()
    {
        this.fgm_card_edit_text.addTextChangedListener(new ContentTextWatcher(this));

        this.fgm_card_edit_select_book.setOnClickListener(this);
        this.fgm_card_edit_select_music.setOnClickListener(this);
        this.fgm_card_edit_select_video.setOnClickListener(this);
        this.fgm_card_edit_select_img.setOnClickListener(this);
        this.fgm_card_edit_at_btn.setOnClickListener(this);
        this.common_book_item_lay.setOnClickListener(this);
        this.fgm_card_edit_video_layout.setOnClickListener(this);
        this.fgm_card_edit_img_layout.setOnClickListener(this);
        this.fgm_card_edit_remove_recommend.setOnClickListener(this);
        
        // Inserting the preset mention here adds it to atUserList and places " @name " at the
        // current cursor in the body.
        if(!StringUtil.isEmpty(atUser))
            insertAtUser(atUser);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fgm_card_edit;
    }

    /**
     * blankSpaceView must be set here, before formatContent runs, because formatContent reads its
     * text.
     */
    @Override
    public void initViews(View rootView)
    {
        // 创建类型为1时显示标题区
        if (createType == 1) this.fgm_card_title.setVisibility(View.VISIBLE);
        else this.fgm_card_title.setVisibility(View.GONE);
        
        // 不间断空格
        blankSpaceView = new TextView(getBaseActivity().getApplicationContext());
        // This holds the no-break space character that Html.fromHtml produces, so formatContent
        // can turn it back into "&nbsp;".
        blankSpaceView.setText(Html.fromHtml("&nbsp;"));
    }
    
    @Override
    public void loadData()
    {
    }
    
    // =========================================================================
    // 以下函数为内部函数
    // =========================================================================
    
    /** 将编辑框内容中的@用户转为链接 */
    final void formatContent()
    {
        // The raw body is plain text. When there are no mentions it is stored unchanged, and when
        // there are mentions it is turned into HTML.
        String tmpContent = fgm_card_edit_text.getText().toString();
        if (!StringUtil.isEmpty(atUserList))
        {
            // The escaping order matters: & is replaced first so the entities added later are not
            // escaped twice. For example, "<" becomes "&lt;", whereas escaping & afterwards would
            // turn it into "&amp;lt;". Both ordinary and no-break spaces become &nbsp;, so a
            // mention looks the same whether or not it has already been rendered once.
            tmpContent = tmpContent.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace(" ", "&nbsp;").replace(blankSpaceView.getText(), "&nbsp;").replace("\n", "<br>");

            // Users whose mention can't be found are collected here and removed after the loop,
            // because removing from atUserList while iterating over it would throw
            // ConcurrentModificationException.
            List<UserEntity> findAtUserList = new ArrayList<UserEntity>();
            for (UserEntity at : atUserList)
            {
                if (tmpContent.indexOf("&nbsp;@" + at.name + "&nbsp;") != -1) tmpContent = tmpContent.replace("&nbsp;@" + at.name + "&nbsp;", "<a style='color=#ff0000' href='cheeseuser://" + at.id + "'>&nbsp;@" + at.name + "&nbsp;</a>");
                else findAtUserList.add(at);
            }

            // The EditText is rewritten only when the HTML differs from the last stored version,
            // so repeated calls with the same text leave the view and cursor untouched.
            if (!contentText.equals(tmpContent))
            {
                contentText = tmpContent;
                // The cursor position is saved before setText and then capped at the new text
                // length. For example, a caret at 10 in text that renders to 8 characters is moved
                // to 8.
                int selectionStart = fgm_card_edit_text.getSelectionStart();
                fgm_card_edit_text.setText(Html.fromHtml(tmpContent));
                URLSpanUtil.applyUrlSpans(fgm_card_edit_text);
                selectionStart = selectionStart > fgm_card_edit_text.getText().toString().length() ? fgm_card_edit_text.getText().toString().length() : selectionStart;
                fgm_card_edit_text.setSelection(selectionStart);
            }
            
            
            // After this step atUserList holds only users still mentioned in the body, so a
            // deleted mention is not sent with the card.
            for (UserEntity find : findAtUserList)
                atUserList.remove(find);
        }
        else
        {
            // When there are no mentions, contentText is the plain text, with no escaping and no
            // HTML.
            contentText = tmpContent;
        }
    }
    
 
    /**
     * The body field gets focus first and then the input method is toggled, so the keyboard opens
     * for that field.
     */
    private void showSoftInput()
    {
        fgm_card_edit_text.setFocusable(true);  
        fgm_card_edit_text.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)fgm_card_edit_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /** 加载图片 */
    private void showSelectedImage()
    {
        // Choosing an image makes the attachment type 2 and swaps the picker row for the image
        // preview and the remove control.
        if (!StringUtil.isEmpty(imageList) && imageList.size() > 0)
        {
            this.mediaType = 2;
            this.fgm_card_edit_select_media.setVisibility(View.GONE);
            this.fgm_card_edit_img_layout.setVisibility(View.VISIBLE);
            this.fgm_card_edit_remove_recommend.setVisibility(View.VISIBLE);
            
            // Only the first image is decoded, using 300 by 300 as the size arguments, and shown.
            Bitmap bitmapi = ImageUtil.loadBitmap(imageList.get(0).localPath, 300.0F, 300.0F);
            this.fgm_card_edit_image.setImageBitmap(bitmapi);
        }
    }
    
    /** 处理选择@用户界面返回值 */
    private void handleAtUserResult(Intent data)
    {
        // The picker returns the user under the same key used for the preset-mention argument. A
        // null extra is ignored.
        UserEntity atUser = (UserEntity)data.getSerializableExtra(CMT_EDIT_AT_USER);
        if (atUser != null)
        {
            // A user whose id equals the stored auth token is rejected with a toast, and the
            // keyboard is hidden instead of a mention being inserted.
            if (atUser.id.equals(AppPrefs.getAuthToken()))
            {
                DebugToast.showToast("不能@自己");

                InputMethodManager imm = (InputMethodManager)getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fgm_card_edit_text.getWindowToken(), 0);
            }
            else
            {
                insertAtUser(atUser);
            }
        }
    }
    
    /**
     * The user is added to atUserList before the text is inserted, so formatContent can find the
     * mention.
     */
    private void insertAtUser(UserEntity atUser)
    {
        if (atUser != null)
        {
            atUserList.add(atUser);
            int startIndex = fgm_card_edit_text.getSelectionStart();
            // The mention is inserted at the cursor with a space on each side, and the cursor
            // moves past it. For example, "Ann" inserts 6 characters, so a cursor at 4 ends at 10.
            fgm_card_edit_text.getText().insert(startIndex, " @" + atUser.name + " ");
            fgm_card_edit_text.setSelection(startIndex + (" @" + atUser.name + " ").length());
        }
    }
    
    /** 不间断空格文本，用于内容替换 */
    private TextView blankSpaceView;

    // =========================================================================
    // 动作
    // =========================================================================
    // 发布卡片
    public void submitCard()
    {
        // A title is required only when createType is 1. Whitespace-only titles count as empty.
        if (StringUtil.isEmpty(this.fgm_card_edit_title.getText().toString().trim()) && createType == 1)
        {
            DebugToast.showToast("请输入标题");
            return;
        }

        // The content check uses contentText, so it sees the body only as formatContent last
        // stored it.
        if (StringUtil.isEmpty(contentText))
        {
            DebugToast.showToast("请输入帖子内容");
            return;
        }

        // The progress dialog is shown before either request branch starts, and this method does
        // not dismiss it.
        getBaseActivity().showProgressDialog("创建中...", false, false, null);
        // 上传图片
        if (!StringUtil.isEmpty(imageList) && imageList.size() > 0)
        {
            // When there is an image, only the first image's local path is uploaded here, and the
            // outcome goes to CreateCardUploadCallback.
            UploadManager.getInstance().upload(getBaseActivity().getApplicationContext(), ApiClient.upgradeUrl, imageList.get(0).localPath, "bin", null, new CreateCardUploadCallback(this));
        }
        // 发布内容
        else
        {
            // Without an image, the card is created at once with the current media fields, the
            // mention list and the empty image list.
            ApiClient.getInstance().createCard(getBaseActivity(), this.createType, this.mediaType, this.fgm_card_edit_title.getText().toString(), contentText, this.bookId, this.mediaUrl, this.mediaTitle, this.mediaArtists, this.mediaAlbum, this.pId, this.channelId, this.mediaThumbnail, this.imageList, this.atUserList, new CreateCardSubmitCallback(this));
        }
    }

    // 卡片创建成功
    final void onCardCreated()
    {
        // 图片处理
        for (TimeLineSendImageEntity image : imageList)
            ImageUtil.deleteFile(image.localPath);

        // 回收全局变量
        imageList.clear();

        // 发送卡片重置事件
        CardResetEvent event = new CardResetEvent();
        // The posted event carries createType, so any subscriber can tell which kind of card was
        // created.
        event.createType = this.createType;
        EventBus.getDefault().post(event);

        getBaseActivity().finish();
    }


    // ========================================================
    // 点击动作
    // ========================================================
    @Override
    public void onClick(View v)
    {
        // The book and video preview clicks do something only once a book id or media URL is set,
        // and the image preview only once imageList has an entry.
        switch (v.getId())
        {
            case R.id.common_book_item_lay: // 打开书籍详情
                if (!StringUtil.isEmpty(this.bookId)) openBookDetail();
                break;
            case R.id.fgm_card_edit_video_layout: // 打开视频详情
                if (!StringUtil.isEmpty(mediaUrl)) openVideoPlayer();
                break;
            case R.id.fgm_card_edit_select_book: // 搜索书籍
                selectBook();
                break;
            case R.id.fgm_card_edit_select_music: // 搜索音乐
                selectMusic();
                break;
            case R.id.fgm_card_edit_select_video: // 搜索视频
                selectVideo();
                break;
            case R.id.fgm_card_edit_select_img: // 选择图片
                selectImage();
                break;
            case R.id.fgm_card_edit_img_layout:
                if (!StringUtil.isEmpty(imageList) && imageList.size() > 0) openImagePreview();
                break;
            case R.id.fgm_card_edit_remove_recommend:
                removeRecommend();
                break;
            case R.id.fgm_card_edit_at_btn:
                selectAtUser();
                break;
        }
    }


    // ========================================
    // 动作
    // ========================================

    // 预览图片
    private void openImagePreview()
    {
        // The preview receives every cached local path and opens at index 0.
        ArrayList<String> localImageList = new ArrayList<>();
        for (TimeLineSendImageEntity image : imageList)
        {
            localImageList.add(image.localPath);
        }

        Intent imageIntent = new Intent(getBaseActivity().getApplicationContext(), ImageActivity.class);
        imageIntent.putExtra("image-index", 0);
        imageIntent.putExtra("local_image_list", localImageList);
        startActivity(imageIntent);
    }

    // 打开书籍详情
    private void openBookDetail()
    {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", this.bookId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 打开视频详情
    private void openVideoPlayer()
    {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), MediaPlayAct.class);
        intent.putExtra("media_url", mediaUrl);
        startActivity(intent);
    }


    // 搜索书籍
    private void selectBook()
    {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), SearchMediaAct.class);
        // The search screen's media_type codes (1 for book, 2 for music, 3 for video) are separate
        // from mediaType. The results come back as MediaEvent types 3, 5 and 4.
        intent.putExtra("media_type", 1);
        startActivity(intent);
    }

    // 搜索音乐
    private void selectMusic()
    {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), SearchMediaAct.class);
        intent.putExtra("media_type", 2);
        startActivity(intent);
    }

    // 搜索视频
    private void selectVideo()
    {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), SearchMediaAct.class);
        intent.putExtra("media_type", 3);
        startActivity(intent);
    }

    // 选择图片
    private void selectImage()
    {
        DialogHelper.getInstance().showPhotoSourceDialog(getBaseActivity(), new CreateCardPickCallback(this));
    }


    // 艾特好友
    private void selectAtUser()
    {
        // Both screens use REQUEST_CODE_AT. Only the non-1 screen receives pId as card_id.
        if(this.createType == 1)
        {
            Intent intent = new Intent(getBaseActivity().getApplicationContext(),  CmtUserListAct.class);
            startActivityForResult(intent, REQUEST_CODE_AT);
        }
        else
        {
            Intent intent = new Intent(getBaseActivity().getApplicationContext(),  FellowCardAtFriendListAct.class);
            intent.putExtra("card_id", pId);
            startActivityForResult(intent, REQUEST_CODE_AT);
        }
    }

    // 删除推荐
    private void removeRecommend()
    {
        // Removing an attachment hides the remove control, shows the picker row again and, for
        // types 3 to 5, sets mediaType back to 2.
        this.fgm_card_edit_remove_recommend.setVisibility(View.GONE);
        this.fgm_card_edit_select_media.setVisibility(View.VISIBLE);

        // Type 2 clears imageList without deleting the cached files. The other cases empty the
        // strings their attachment set, so submitCard sends empty values for them.
        switch (this.mediaType)
        {
            case 2:
                this.fgm_card_edit_img_layout.setVisibility(View.GONE);
                imageList.clear();
                break;
            case 3:
                this.mediaType = 2;
                this.common_book_item_lay.setVisibility(View.GONE);
                this.bookId = "";
                this.mediaThumbnail = "";
                break;
            case 4:
                this.mediaType = 2;
                this.fgm_card_edit_video_layout.setVisibility(View.GONE);
                this.mediaUrl = "";
                this.mediaThumbnail = "";
                this.mediaTitle = "";
                break;
            case 5:
                this.mediaType = 2;
                this.fgm_card_edit_video_layout.setVisibility(View.GONE);
                this.mediaUrl = "";
                this.mediaThumbnail = "";
                this.mediaTitle = "";
                this.mediaArtists = "";
                this.mediaAlbum = "";
                break;
        }
    }


    // ========================================================
    // 选择器的通知
    // ========================================================
    public void onEventMainThread(MediaEvent event)
    {
        // With greenrobot EventBus, a method named onEventMainThread receives MediaEvent posts on
        // the main thread once the fragment is registered. Events with a null payload, or with a
        // type other than 3, 4 or 5, change nothing.
        switch (event.type)
        {
            case 3: // 书籍
                if (StringUtil.isEmpty(event.bookEntity)) return;
                this.mediaType = 3;
                this.fgm_card_edit_select_media.setVisibility(View.GONE);
                this.common_book_item_lay.setVisibility(View.VISIBLE);
                this.fgm_card_edit_remove_recommend.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().loadBookCover(this.adapter_timeline_card_book_img, event.bookEntity.img);
                this.adapter_timeline_card_book_name.setText(event.bookEntity.name == null ? "" : event.bookEntity.name);
                this.adapter_timeline_card_book_desc.setText(StringUtil.isEmpty(event.bookEntity.author) ? "" : "作者 : " + event.bookEntity.author);
                this.adapter_timeline_card_book_starview.setSelectedStars(event.bookEntity.getBookGradeInt(), R.drawable.common_new_star_smail, R.dimen.common_star_smail_wh);

                this.bookId = event.bookEntity.id;
                this.mediaThumbnail = event.bookEntity.img;
                break;
            case 4: // 视频
                if (StringUtil.isEmpty(event.video)) return;
                this.mediaType = 4;
                this.fgm_card_edit_select_media.setVisibility(View.GONE);
                this.fgm_card_edit_video_layout.setVisibility(View.VISIBLE);
                this.fgm_card_edit_remove_recommend.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().loadBookCover(this.fgm_card_edit_video_img, event.video.thumbnail);
                this.fgm_card_edit_video_text.setText(event.video.title);
                // The video and music previews share one layout. Video leaves its description line
                // empty, and music shows the artists there.
                this.fgm_card_edit_video_desc.setText("");

                this.mediaUrl = event.video.player;
                this.mediaThumbnail = event.video.thumbnail;
                this.mediaTitle = event.video.title;
                break;
            case 5: // 音乐
                if (StringUtil.isEmpty(event.musicEntity)) return;
                this.mediaType = 5;
                this.fgm_card_edit_select_media.setVisibility(View.GONE);
                this.fgm_card_edit_video_layout.setVisibility(View.VISIBLE);
                this.fgm_card_edit_remove_recommend.setVisibility(View.VISIBLE);

                // Music thumbnails go through loadBookThumbnail, while books and videos use
                // loadBookCover. Music also fills mediaArtists and mediaAlbum, which
                // removeRecommend clears only for type 5.
                ImageLoader.getInstance().loadBookThumbnail(this.fgm_card_edit_video_img, event.musicEntity.thumbnail);
                this.fgm_card_edit_video_text.setText(event.musicEntity.title);
                this.fgm_card_edit_video_desc.setText(event.musicEntity.artists);

                this.mediaThumbnail = event.musicEntity.thumbnail;
                this.mediaUrl = event.musicEntity.player;
                this.mediaTitle = event.musicEntity.title;
                this.mediaArtists = event.musicEntity.artists;
                this.mediaAlbum = event.musicEntity.album;
                break;
        }
    }

}
