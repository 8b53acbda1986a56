/*
 * Shows a profile page, either for the signed-in user or for another user. It shows cover and
 * avatar images, name, sex icon, signature, an unread-notice badge, recent visitors, buttons into
 * other screens and a night-mode toggle. newInstance stores the user, the title mode and the
 * isSelf flag in the arguments, and onCreate reads them back. createContentView inflates the
 * layout, initViews(View) binds widgets and sets visibility from isSelf and showBackTitle,
 * initViews() routes clicks to onClick, and initData refreshes the badge and loads the user.
 * Changing the background runs showBackgroundPicker, then onActivityResult, uploadBackground and
 * updateBackground, passing through callback objects that hold this fragment.
 */
package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.api.UploadManager;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.EditUserInfoEvent;
import com.fenrenix.cheese.event.NewNoticeEvent;
import com.fenrenix.cheese.event.NightTypeEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.init.SocialLogin;
import com.fenrenix.cheese.ui.act.IntegrateSystemAct;
import com.fenrenix.cheese.ui.act.MyCardAct;
import com.fenrenix.cheese.ui.act.TimelineAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.activity.detail.ImageActivity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.activity.notice.NoticeListAct;
import com.fenrenix.cheese.ui.activity.phonecontacts.BindAct;
import com.fenrenix.cheese.ui.activity.phonecontacts.PhoneContactsAct;
import com.fenrenix.cheese.ui.activity.user.BookshelfAct;
import com.fenrenix.cheese.ui.activity.user.CollectionAct;
import com.fenrenix.cheese.ui.activity.user.EditUserInfoAct;
import com.fenrenix.cheese.ui.activity.user.FriendAct;
import com.fenrenix.cheese.ui.activity.user.MyChannelAct;
import com.fenrenix.cheese.ui.commonview.UserIconView;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.makeramen.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的主页面fragment
 *
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 标题栏
     */
    private View titleBar;

    /**
     * 用户页头View
     */
    private ImageView headerBg;

    /**
     * 用户头像
     */
    private RoundedImageView userIcon;

    /**
     * 用户名
     */
    private TextView userName;

    /**
     * 用户性别
     */
    private ImageView userSex;

    /**
     * 用户签名
     */
    private TextView signature;

    /**
     * 编辑用户信息按钮
     */
    private ImageView editMsgBtn;

    /**
     * 时间轴按钮
     */
    private LinearLayout tlBtn;

    /**
     * 朋友信息按钮
     */
    private LinearLayout friendsBtn;

    /**
     * 消息按钮
     */
    private RelativeLayout msgBtn;

    /**
     * 新消息数量
     */
    private TextView noticeNumText;

    /**
     * 我的书架按钮
     */
    private LinearLayout bookshelfBtn;

    /**
     * Button that opens IntegrateSystemAct; onClick only lets it through after checkLogin(true)
     * passes.
     */
    private LinearLayout integrateBtn;

    /**
     * 我的频道按钮
     */
    private LinearLayout channelsBtn;

    /**
     * 我的收藏
     */
    private LinearLayout collectionBtn;

    /**
     * 我的名片
     */
    private LinearLayout cardBtn;

    /**
     * 最近访客用户区域
     */
    private LinearLayout recentlyUserLayout;

    /**
     * 最近访客区域
     */
    private LinearLayout recentlyLayout;

    /**
     * 夜间模式内容
     */
    private TextView nightTypeContent;

    /**
     * 夜间模式按钮
     */
    private Button nightTypeBtn;

    /**
     * 标题区域
     */
    private RelativeLayout titleLayout;

    /**
     * 登录(注册)按钮
     */
    private TextView loginBtn;

    /**
     * 图片截取请求
     */
    private final int pickImageCode = 100;

    /**
     * 照相机请求
     */
    private final int takePhotoCode = 101;

    /**
     * 是否是当前登录用户
     */
    private boolean isSelf = true;

    /**
     * 用户信息
     */
    UserEntity user;

    /**
     * 是否显示回退标题
     */
    private boolean showBackTitle = false;

    /**
     * 图片名
     */
    String imageFileName;

    /**
     * 创建实例对象
     */
    public static MeFragment newInstance(UserEntity user, boolean showBackTitle) {

        // Fields are assigned directly on the new instance, and the arguments keep them.
        MeFragment fragment = new MeFragment();
        fragment.user = user;
        fragment.showBackTitle = showBackTitle;

        // isSelf is true only when an auth token exists and either no user was passed or the token
        // equals user.id. Example: with a token and user null it is true; with a token that
        // differs from user.id it is false; with no token it is false whatever user is.
        if (!StringUtil.isEmpty(AppPrefs.getAuthToken()) && (user == null || AppPrefs.getAuthToken().equals(user.id))) {
            fragment.isSelf = true;
        } else {
            fragment.isSelf = false;
        }

        // Kept in the arguments too, so a fragment the system recreates shows the same content.
        Bundle args = new Bundle();
        args.putSerializable("me-user", user);
        args.putBoolean("show-back-title", showBackTitle);
        // isSelf is stored as computed here, so a recreated fragment keeps the value from creation
        // time even if the login state has changed since.
        args.putBoolean("is-self", fragment.isSelf);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On recreation the direct field assignments in newInstance are lost, so the arguments are
        // the source of truth; without arguments the field defaults stay (isSelf true,
        // showBackTitle false).
        if (getArguments() != null) {
            user = (UserEntity) getArguments().getSerializable("me-user");
            showBackTitle = getArguments().getBoolean("show-back-title");
            isSelf = getArguments().getBoolean("is-self");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 消息观察者
     */
    public void onEventMainThread(NewNoticeEvent event) {

        // EventBus calls this on the main thread when a NewNoticeEvent is posted, provided this
        // fragment is registered, so the badge can be updated directly.
        updateNoticeNum();
    }

    /**
     * 编辑用户信息观察者
     */
    public void onEventMainThread(EditUserInfoEvent event) {

        // Reloads after profile edits; for another user's page loadUserInfo does nothing.
        loadUserInfo();
    }

    /**
     * Decodes the image returned for one of the two request codes, writes it to the picture cache
     * under imageFileName and uploads that file as the new cover; imageFileName is package-visible
     * and not assigned in this class, so it must already hold a name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // The case labels compile because both request-code fields are final ints initialised with
        // constants, which makes them constant expressions in Java.
        switch (requestCode) {
            case pickImageCode:
                bitmap = ImageUtil.getImageFromPath(getBaseActivity().getApplicationContext(), data,
                        AppPrefs.PICTURE_CACHE_DIR, imageFileName, 800f);
                break;
            case takePhotoCode:
                // Any other request code leaves bitmap null, so nothing is saved or uploaded.
                bitmap = ImageUtil.getImageFromIntent(getBaseActivity().getApplicationContext(), data, 800f);
                break;
            default:
                break;
        }

        if (bitmap != null) {
            // The file must be written before the upload starts, because uploadBackground reads
            // the same path back from disk.
            ImageUtil.saveBitmap(bitmap, AppPrefs.PICTURE_CACHE_DIR + "/" + imageFileName);
            uploadBackground(AppPrefs.PICTURE_CACHE_DIR + "/" + imageFileName);
        }
    }

    /**
     * 更新消息数量
     */
    private void updateNoticeNum() {

        // noticeNumText is null until initViews(View) has run, so this is a no-op if an event
        // arrives earlier; the badge is never shown for another user's page.
        if (isSelf && noticeNumText != null) {

            int unreadNum = AppPrefs.getUnreadTotal();
            if (unreadNum > 0) {
                noticeNumText.setVisibility(View.VISIBLE);
                // Example: 0 unread hides the badge, 5 shows "5", 150 shows "99+".
                if (unreadNum > 99) {
                    noticeNumText.setText("99+");
                } else {
                    noticeNumText.setText(unreadNum + "");
                }
            } else {
                // INVISIBLE rather than GONE, so the badge keeps its space and the message
                // button's layout does not shift.
                noticeNumText.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the returned view is not yet added to container.
        return inflater.inflate(R.layout.fgm_me, container, false);
    }

    @Override
    public void initViews(View view) {

        titleBar = view.findViewById(R.id.fgm_me_title_bar);
        headerBg = (ImageView) view.findViewById(R.id.fgm_me_header_bg);
        userIcon = (RoundedImageView) view.findViewById(R.id.fgm_me_user_icon);
        signature = (TextView) view.findViewById(R.id.user_signature);
        editMsgBtn = (ImageView) view.findViewById(R.id.fgm_me_edit_msg);
        userName = (TextView) view.findViewById(R.id.fgm_me_user_name);
        userSex = (ImageView) view.findViewById(R.id.fgm_me_user_sex);
        tlBtn = (LinearLayout) view.findViewById(R.id.fgm_me_tl_btn);
        friendsBtn = (LinearLayout) view.findViewById(R.id.fgm_me_friends_btn);
        msgBtn = (RelativeLayout) view.findViewById(R.id.fgm_me_msg_btn);
        noticeNumText = (TextView) view.findViewById(R.id.fgm_me_user_notice_num);
        bookshelfBtn = (LinearLayout) view.findViewById(R.id.fgm_me_bookshelf_more_btn);
        integrateBtn = (LinearLayout) view.findViewById(R.id.fgm_me_integrate);
        channelsBtn = (LinearLayout) view.findViewById(R.id.fgm_me_channels);
        collectionBtn = (LinearLayout) view.findViewById(R.id.fgm_me_collection);
        cardBtn = (LinearLayout) view.findViewById(R.id.fgm_me_card);
        recentlyUserLayout = (LinearLayout) view.findViewById(R.id.fgm_me_recently_user_layout);
        recentlyLayout = (LinearLayout) view.findViewById(R.id.fgm_me_recently_layout);

        nightTypeContent = (TextView) view.findViewById(R.id.fgm_night_type_content);
        nightTypeBtn = (Button) view.findViewById(R.id.fgm_night_type_btn);
        titleLayout = (RelativeLayout) view.findViewById(R.id.fgm_me_title_layout);
        loginBtn = (TextView) view.findViewById(R.id.fgm_me_login_btn);

        // initTitleBar uses the titleBar field, so it has to run after that field is bound above.
        initTitleBar(view);

        nightTypeContent.setText("夜间模式");
        // themeType comes from BaseFragment; the toggle in onClick treats 0 as day, so a selected
        // button means night mode.
        nightTypeBtn.setSelected(themeType != 0);

        // For another user, or when no one is logged in (isSelf is false then too), the edit
        // button is hidden and the login button is shown.
        editMsgBtn.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);
        loginBtn.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
        // The badge starts hidden and only appears once updateNoticeNum finds unread notices.
        noticeNumText.setVisibility(View.INVISIBLE);
        // GONE removes the whole recent-visitor section from the layout for other users.
        recentlyUserLayout.setVisibility(isSelf ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化标题
     */
    private void initTitleBar(View view) {

        titleBar.setVisibility(View.VISIBLE);
        RelativeLayout title_layout = (RelativeLayout) view.findViewById(R.id.common_title_layout);
        // Color int 0 is fully transparent, so the header image shows through the shared title
        // layout.
        title_layout.setBackgroundColor(0);

        TextView titleText = (TextView) view.findViewById(R.id.common_title_text);
        titleText.setVisibility(View.VISIBLE);

        LinearLayout leftBtn = (LinearLayout) view.findViewById(R.id.common_title_left_btn);
        ImageView leftBtnTmp = (ImageView) view.findViewById(R.id.common_title_left_btn_icon);
        LinearLayout rightBtn = (LinearLayout) view.findViewById(R.id.common_title_right_btn);
        ImageView rightBtnTmp = (ImageView) view.findViewById(R.id.common_title_right_btn_image_1);

        // Back mode shows a back button that closes the host activity, with its icon chosen by
        // theme; otherwise a settings button is shown, and the title reads "我的" only on the user's
        // own page.
        if (showBackTitle) {
            titleText.setText("个人信息");
            leftBtn.setVisibility(View.VISIBLE);
            leftBtnTmp.setImageResource(themeType == 0 ? R.drawable.common_title_left_back_btn_icon
                    : R.drawable.night_type_back);
            leftBtn.setOnClickListener(new CloseClickListener(this));
        } else {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtnTmp.setVisibility(View.VISIBLE);
            rightBtnTmp.setImageResource(R.drawable.common_title_right_setting_icon_write);
            titleText.setText(isSelf ? "我的" : "");
            rightBtn.setOnClickListener(new SettingClickListener(this));
        }
    }

    /**
     * Every control goes to onClick and is told apart by view id; the title layout click is the
     * entry point for changing the background.
     */
    @Override
    public void initViews() {

        userIcon.setOnClickListener(this);
        editMsgBtn.setOnClickListener(this);
        tlBtn.setOnClickListener(this);
        friendsBtn.setOnClickListener(this);
        msgBtn.setOnClickListener(this);
        bookshelfBtn.setOnClickListener(this);
        integrateBtn.setOnClickListener(this);
        channelsBtn.setOnClickListener(this);
        collectionBtn.setOnClickListener(this);
        cardBtn.setOnClickListener(this);
        titleLayout.setOnClickListener(this);

        nightTypeBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // The badge is read from local prefs while the profile is fetched, so the badge shows
        // before the user data arrives; onFragmentChanged calls this again on each return to that
        // tab.
        updateNoticeNum();
        loadUserInfo();
    }

    /**
     * 加载用户信息
     */
    final void loadUserInfo() {

        if (isSelf == true) {
            // Nothing is fetched for another user's page; getMe reports back through a
            // UserEntityCallback that holds this fragment.
            UserEntity.getMe(getBaseActivity(), new UserEntityCallback(this));
        }
    }

    private void showLoginBtn() {

        loginBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 显示用户信息
     */
    void showUser(UserEntity user) {

        // A null user is ignored and the current views keep their content.
        if (user != null) {
            // Replacing the stored user means later clicks (bookshelf, friends, collection,
            // settings) send the fresh data.
            this.user = user;
            ImageLoader.getInstance().loadBookLarge(headerBg, user.cover);
            ImageLoader.getInstance().loadBookThumbnail(userIcon, user.icon);
            userName.setText(user.name);
            userSex.setVisibility(View.VISIBLE);
            // Sex code 1 shows the boy icon, 2 the girl icon, and any other value hides the icon.
            if (user.sex == 1) {
                userSex.setImageResource(R.drawable.fgm_me_sex_boy);
            } else if (user.sex == 2) {
                userSex.setImageResource(R.drawable.fgm_me_sex_girl);
            } else {
                userSex.setVisibility(View.INVISIBLE);
            }
            signature.setVisibility(View.VISIBLE);
            signature.setText(StringUtil.isEmpty(user.signature) ? "我很懒什么也没留下" : user.signature);
            // Visitors are shown even for another user's entity, but their section is hidden
            // unless isSelf.
            showRecentVisitors(user.recentVisit);
        }
    }

    /**
     * 显示最近访客
     */
    private void showRecentVisitors(List<UserEntity> visitors) {

        // Cleared first so repeated calls, one per initData, do not stack duplicate visitor icons.
        recentlyLayout.removeAllViews();

        // An empty visitor list (as StringUtil judges it) gets a single full-size placeholder row
        // instead of icons.
        if (StringUtil.isEmpty(visitors)) {
            View view = View.inflate(getBaseActivity().getApplicationContext(),
                    R.layout.item_not_have_data_layout_new, null);
            TextView nameText = (TextView) view.findViewById(R.id.item_not_have_data_text);
            nameText.setText("您还没有访客");
            recentlyLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        } else {

            // Icons that fit in one row = (screen width - left margin - right margin) / icon
            // width, truncated. Example: 1080 px wide, margins 30 and 30, icon 120 gives 1020 /
            // 120 = 8.5, so 8.
            int recentlyW = (int) ((Cheese.displayMetrics.widthPixels
                    - getBaseActivity().getResources().getDimension(R.dimen.fgm_me_icon_left_margin) - getBaseActivity()
                    .getResources().getDimension(R.dimen.fgm_me_icon_rignt_margin))
                    / getBaseActivity().getResources().getDimension(R.dimen.fgm_me_icon_w));
            int num = 0;
            // The smaller of the list size and the row capacity wins: 3 visitors show 3 icons, 20
            // visitors show 8 with the example above.
            if (visitors.size() < recentlyW) {
                num = visitors.size();
            } else {
                num = recentlyW;
            }
            View view = null;
            for (int i = 0; i < num; i++) {
                UserIconView userIconview = UserIconView.getInstance(getBaseActivity().getApplicationContext());
                // Each item gets its index and the full list size, not the number of icons shown.
                view = userIconview.getItemView(null, i, visitors.size(), visitors.get(i));
                recentlyLayout.addView(view);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Background and avatar clicks use checkLogin(false), so a logged-out tap does nothing
        // silently; most other buttons use checkLogin(true), which also prompts and opens the
        // login screen. The login button has no check.
        switch (v.getId()) {
            case R.id.fgm_me_title_layout:
                /* 设置背景 */
                if (checkLogin(false)) {
                    // The chosen option comes back through AvatarPickCallback, and a picked image
                    // returns through onActivityResult.
                    showBackgroundPicker();
                }
                break;
            case R.id.fgm_me_user_icon:
                /* 跳转到图片详情页 */
                if (checkLogin(false) && !StringUtil.isEmpty(user)) {
                    // The avatar opens the image viewer with a one-item list positioned at index
                    // 0.
                    ArrayList<String> imageUrls = new ArrayList<String>();
                    imageUrls.add(user.icon);
                    Intent imageIntent = new Intent(getBaseActivity().getApplicationContext(), ImageActivity.class);
                    imageIntent.putExtra("image-index", 0);
                    imageIntent.putExtra("image-list", imageUrls);
                    startActivity(imageIntent);
                }
                break;
            case R.id.fgm_me_login_btn:/* 登录和注册按钮 */
                Intent intent = new Intent(getBaseActivity().getApplicationContext(), LoginAct.class);
                // FLAG_ACTIVITY_NEW_TASK is added to this login intent and the one in
                // checkLoginWithPrompt, but not to the other intents started here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.fgm_me_edit_msg:/* 编辑资料按钮 */
                if (checkLogin(true)) {
                    openEditUserInfo();
                }
                break;
            case R.id.fgm_me_tl_btn:/* 时间轴按钮 */
                if (checkLogin(true)) {
                    EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Dynamic_Click");
                    startActivity(new Intent(getBaseActivity().getApplicationContext(), TimelineAct.class));
                }
                break;
            case R.id.fgm_me_friends_btn:/* 朋友按钮 */
                if (checkLogin(true)) {
                    openFriends();
                }
                break;
            case R.id.fgm_me_msg_btn:/* 消息按钮 */
                if (checkLogin(true)) {
                    EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Msg_Click");
                    startActivity(new Intent(getBaseActivity().getApplicationContext(), NoticeListAct.class));
                }
                break;
            case R.id.fgm_me_channels: /* 我的频道按钮 */
                if (checkLogin(true)) {
                    EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Channel_Click");
                    startActivity(new Intent(getBaseActivity().getApplicationContext(), MyChannelAct.class));
                }
                break;
            case R.id.fgm_me_bookshelf_more_btn:/* 我的的书架按钮 */
                if (checkLogin(true)) {
                    EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Bookshelf_Click");
                    Intent bs_intent = new Intent(getBaseActivity().getApplicationContext(), BookshelfAct.class);
                    // Read counts are only sent when a user is loaded; otherwise BookshelfAct
                    // starts without them.
                    if (!StringUtil.isEmpty(user)) {
                        bs_intent.putExtra("want_read", user.getReading());
                        bs_intent.putExtra("read", user.getRead());
                    }
                    startActivity(bs_intent);
                }
                break;
            case R.id.fgm_me_collection:
                /* 我的收藏按钮 */
                if (checkLogin(true)) {
                    // The collection screen needs user.id, so with no loaded user the click does
                    // nothing even when logged in.
                    if (!StringUtil.isEmpty(user)) {
                        EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Collection_Click");
                        Intent cp_intent = new Intent(getBaseActivity().getApplicationContext(), CollectionAct.class);
                        cp_intent.putExtra("collection-uid", user.id);
                        startActivity(cp_intent);
                    }
                }
                break;
            case R.id.fgm_me_card:
                /* 我的名片按钮 */
                if (checkLogin(true)) {
                    EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Card_Click");
                    startActivity(new Intent(getBaseActivity().getApplicationContext(), MyCardAct.class));
                }
                break;
            case R.id.fgm_me_integrate:
                if (checkLogin(true)) {
                    EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Integrate_Click");
                    startActivity(new Intent(getBaseActivity().getApplicationContext(), IntegrateSystemAct.class));
                }
                break;
            case R.id.fgm_night_type_btn: // 夜间模式按钮
                // The order matters: the target style and saved value are derived from the old
                // themeType before it flips. Example: 0 applies AppNight, saves 1 under
                // "theme_type", sets the field to 1 and selects the button.
                getBaseActivity().getApplication().setTheme(
                        themeType == 0 ? R.style.AppNight : R.style.AppDay);
                KvDbUtil.save("theme_type", themeType == 0 ? 1 : 0);
                themeType = themeType == 0 ? 1 : 0;
                nightTypeBtn.setSelected(themeType != 0);
                // Other screens learn about the switch only through this NightTypeEvent.
                EventBus.getDefault().post(new NightTypeEvent());
                break;
            default:
                break;
        }
    }

    public void openFriends() {

        EventTracker.trackEvent(getBaseActivity().getApplicationContext(), "Me_Friend_Click");
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), FriendAct.class);
        // Follow and fan counts are only sent when a user is loaded.
        if (!StringUtil.isEmpty(user)) {
            intent.putExtra("attention_num", user.getAttention());
            intent.putExtra("fans_num", user.getFans());
        }
        startActivity(intent);
    }

    private void openEditUserInfo() {

        Intent intent = new Intent(getBaseActivity().getApplicationContext(), EditUserInfoAct.class);
        // The user is passed as-is under "enituser-intent" and may still be null if loading has
        // not finished.
        intent.putExtra("enituser-intent", user);
        startActivity(intent);
    }

    private void openContactsOrBind() {

        // Opens the contacts screen when a phone is bound, otherwise the binding screen.
        if (AppPrefs.isPhoneBound()) {

            this.startActivity(new Intent(getBaseActivity().getApplicationContext(), PhoneContactsAct.class));
        } else {
            this.startActivity(new Intent(getBaseActivity().getApplicationContext(), BindAct.class));
        }
    }

    private void checkSinaAuth() {

        // When Sina is already authorized, the invite screen opens at once; otherwise
        // authorization runs and its result goes to ShareCallback.
        if (SocialLogin.create(getBaseActivity()).isAuthorized(SHARE_MEDIA.SINA)) {
            openInviteContacts();
        } else {
            SocialLogin.create(getBaseActivity()).authorize(SHARE_MEDIA.SINA, false, new ShareCallback(this));
        }
    }

    /**
     * 图片选择对话框
     */
    private void showBackgroundPicker() {
        // Three options are offered: album, camera and default; AvatarPickCallback handles the
        // choice.
        DialogHelper.getInstance().showOptionMenu(getBaseActivity(), "更换背景", new AvatarPickCallback(this), false, "相册",
                "相机", "默认");
    }

    final void openInviteContacts() {

        // Same contacts screen as openContactsOrBind, but with type 1; this method is
        // package-visible so the callback classes can call it.
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), PhoneContactsAct.class);
        intent.putExtra("phone-contact-type", 1);
        this.startActivity(intent);
    }

    @Override
    public void onFragmentChanged(int position, Fragment fragment) {

        // Reloads badge and profile only when the host reports position 3.
        if (position == 3) {
            initData();
        }
    }

    /**
     * 上传图片
     */
    private void uploadBackground(String filePath) {

        // The dialog is shown before the upload starts; this class does not dismiss it.
        getBaseActivity().showProgressDialog("修改背景...", false, false, null);
        // On success UploadImageCallback is expected to supply the key that updateBackground
        // sends.
        UploadManager.getInstance().upload(getBaseActivity().getApplicationContext(), ApiClient.upgradeUrl, filePath,
                "bin", null, new UploadImageCallback(this));
    }

    /**
     * 修改用户背景图片
     */
    final void updateBackground(String key) {

        // Sets the uploaded file's key as the cover, and ReloadCallback gets the response.
        ApiClient.getInstance().setCover(getBaseActivity().getApplicationContext(), key, new ReloadCallback(this));
    }

    /**
     * 执行跳转，身份验证
     *
     * @return boolean
     */
    public boolean checkLogin(boolean showToast) {

        // checkLogin(true) shows a toast and opens the login screen when logged out;
        // checkLogin(false) only returns the result.
        return checkLoginWithPrompt(showToast, showToast);
    }

    /**
     * 执行跳转，身份验证
     *
     * @return boolean
     */
    public boolean checkLoginWithPrompt(boolean showToast, boolean intentToLogin) {

        // Only the presence of a local auth token is checked; no request is made.
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {

            if (showToast) {
                DebugToast.showToast("请先登录");
                Intent intent = new Intent(getBaseActivity().getApplicationContext(), LoginAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            // Returns false on a missing token whether or not a prompt was shown.
            return false;
        }
        return true;
    }
}
