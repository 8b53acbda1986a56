/*
 * Shows another user's profile: a header with avatar, name, sex, city, signature and action
 * buttons, above a paged list of that user's posts. The user is set by newInstance and restored
 * from arguments in onCreate; every other method reads its fields. loadData refreshes the user on
 * the first page and pages posts by the ct value of the last loaded post. initViews inflates the
 * header and adds it to the adapter, bindHeader fills it and wires its clicks to onClick, and
 * setupTitleBar styles the transparent title bar. Network results and dialog choices go to
 * separate callback and listener classes, each given this fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.entity.UserReport;
import com.fenrenix.cheese.ui.activity.notice.ChatAct;
import com.fenrenix.cheese.ui.activity.user.BookshelfAct;
import com.fenrenix.cheese.ui.activity.user.FriendAct;
import com.fenrenix.cheese.ui.activity.user.ShowUserInfoAct;
import com.fenrenix.cheese.ui.apt.DynamicStateAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.makeramen.RoundedImageView;

import java.util.List;

/**
 * 他人主页
 */
public class OtherFgm extends BaseRecyclerViewFragment<PostEntity> implements View.OnClickListener{
    //数据
    UserEntity user;
    //头header
    HeaderHolder headerHolder;
    /**
     * The inflated header layout, added to the adapter as a list header in initViews.
     */
    View headerView;
    //标题
    @Bind(R.id.common_title_layout)
    RelativeLayout common_title_layout;
    @Bind(R.id.common_title_text)
    TextView common_title_text;
    @Bind(R.id.common_title_left_btn)
    LinearLayout common_title_left_btn;
    @Bind(R.id.common_title_left_btn_icon)
    ImageView common_title_left_btn_icon;
    @Bind(R.id.common_title_right_btn)
    LinearLayout common_title_right_btn;
    @Bind(R.id.common_title_right_btn_image_1)
    ImageView common_title_right_btn_image;
    //背景图
    @Bind(R.id.fgm_channel_detail_header_bg)
    ImageView fgm_channel_detail_header_bg;

    /**
     * The user is kept on the instance and also in arguments, so a recreated fragment gets it back.
     * loadData returns early while it is null, and the header, title bar and click handlers all
     * read its fields.
     */
    public static OtherFgm newInstance(UserEntity user) {
        OtherFgm fgm = new OtherFgm();
        fgm.user = user;
        Bundle args = new Bundle();
        // The key "other-user" must match the one onCreate reads.
        args.putSerializable("other-user", user);
        fgm.setArguments(args);
        return fgm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The field is set only when the fragment came from newInstance. A fragment that the
        // system re-creates gets only its arguments, so the user is read back from there before
        // super.onCreate runs.
        if (user == null && getArguments() != null) {
            user = (UserEntity) getArguments().getSerializable("other-user");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is given the application context.
        return new DynamicStateAdp(getBaseActivity().getApplicationContext());
    }

    @Override
    protected void loadData(int page, int mode, LoadCallback callback) {
        if (user == null) {
            return;
        }

        // The timeline is paged by a cursor instead of a page number. Page 1 sends 0, and later
        // pages send the ct of the last loaded post. For example, with 20 posts loaded, page 2
        // sends the ct of item 19. This means data must be non-empty whenever page is greater than
        // 1.
        long lastCt = 0;
        if (page > 1) {
            lastCt=getItem(getData().size() - 1).ct;
        }


        // 当加载第一页时,同时刷新用户数据
        if(page == 1) {
            // Pull-to-refresh and first load both come through page 1, so the header's user data
            // is re-fetched together with the first batch of posts.
            UserEntity.getOther(getBaseActivity().getApplicationContext(), user.id, new OtherUserCallBack(this));
        }

        // 获取用户时间轴
        PostEntity.getPost(getBaseActivity(), false, user.id , lastCt, getViewByMode(mode),new OtherPostCallBack(this,page,callback));
    }

    @Override
    public void initViews() {
        // The header is inflated with no parent, so the adapter's header list is the only thing
        // that holds it.
        headerView = LayoutInflater.from(getBaseActivity().getBaseContext()).inflate(R.layout.item_other_fgm_header, null);
        getAdapterInstance().addHeaderView(headerView);
    }

    /**
     * The title bar is transparent over the background image. themeType 0 selects the day icons,
     * and any other value selects the night icons.
     */
    public void setupTitleBar() {
        common_title_layout.setBackgroundColor(Color.TRANSPARENT);
        common_title_text.setVisibility(View.VISIBLE);
        // The title text is shown but left empty, so only the buttons and the background image
        // appear.
        common_title_text.setText("");

        //点击返回的事件
        common_title_left_btn.setVisibility(View.VISIBLE);
        common_title_right_btn.setVisibility(View.VISIBLE);
        common_title_left_btn_icon.setImageResource(themeType == 0 ? R.drawable.common_title_left_back_btn_icon : R.drawable.night_type_back);
        // The back and "more" actions are handled by listener classes that hold this fragment.
        common_title_left_btn.setOnClickListener(new OtherBackListener(this));

        common_title_right_btn_image.setImageResource(themeType == 0 ? R.drawable.act_card_more : R.drawable.night_type_more);
        common_title_right_btn_image.setOnClickListener(new OtherMoreClickListener(this));

        //加载背景图
        ImageLoader.getInstance().loadBookXLarge(fgm_channel_detail_header_bg, user.cover);
    }

    /**
     * 打开用户信息
     */
    private void openUserInfo() {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), ShowUserInfoAct.class);
        // The user entity is passed to ShowUserInfoAct under the key "enituser-intent".
        intent.putExtra("enituser-intent", user);
        startActivity(intent);
    }

    public void showBlacklistDialog() {// 黑名单对话框
        // The dialog's button choice is handled by BlockUserItemListener.
        DialogHelper.getInstance().showConfirmDialog(
                getBaseActivity(),
                "是否加入黑名单",
                "不再接收Ta的私信，@或评论通知",
                "是",
                "否",
                new BlockUserItemListener(this));
    }

    public void showReportDialog() {// 举报对话框
        // The report reasons come as a JSON list stored under "userReport", with "" read when
        // nothing is stored. If parsing gives null or an empty list, no dialog is shown.
        List<UserReport> slections = JsonUtil.fromJsonList(KvDbUtil.read("userReport", ""), new ReportListType(this));
        if (slections == null || slections.size() <= 0)
            return;

        // The label array has the same indexes as slections, and ReportItemListener gets that same
        // list, so a chosen menu index maps straight back to its UserReport.
        String[] reportSlections = new String[slections.size()];
        for (int i = 0; i < slections.size(); i++) {
            reportSlections[i] = slections.get(i).txt;
        }

        DialogHelper.getInstance().showOptionMenu(
                getBaseActivity(),
                "举报原因",
                new ReportItemListener(this, slections),
                false,
                reportSlections);
    }

    /**
     * 绑定header
     */
    public void bindHeader(View view) {
        // A new holder is made on each call, and it binds its fields from the given view.
        headerHolder = new HeaderHolder(view);

        //加载背景图和头像
        ImageLoader.getInstance().loadBookLarge(fgm_channel_detail_header_bg, user.cover);
        ImageLoader.getInstance().loadBookThumbnail(headerHolder.fgm_other_user_icon, user.icon);
        headerHolder.fgm_other_user_name.setText(user.name);

        //点击头像
        headerHolder.fgm_other_user_icon.setOnClickListener(new ViewImageClickListener(this));

        //设置性别
        if (user.sex == 1)
            headerHolder.fgm_other_user_sex.setImageResource(R.drawable.fgm_me_sex_boy);
        else if (user.sex == 2)
            headerHolder.fgm_other_user_sex.setImageResource(R.drawable.fgm_me_sex_girl);

        //签名和城市
        if (StringUtil.isEmpty(user.signature))
            headerHolder.user_signature.setVisibility(View.GONE);
        else {
            headerHolder.user_signature.setVisibility(View.VISIBLE);
            headerHolder.user_signature.setText(user.signature);
        }

        if (StringUtil.isEmpty(user.city))
            headerHolder.fgm_other_user_city.setVisibility(View.GONE);
        else {
            headerHolder.fgm_other_user_city.setVisibility(View.VISIBLE);
            headerHolder.fgm_other_user_city.setText(user.city);
        }

        //点击事件
        headerHolder.fgm_other_user_attention_layout.setOnClickListener(this);
        headerHolder.fgm_other_user_msg_layout.setOnClickListener(this);
        headerHolder.fgm_other_info_btn.setOnClickListener(this);
        headerHolder.fgm_other_friends_btn.setOnClickListener(this);
        headerHolder.fgm_other_bookshelf_btn.setOnClickListener(this);

        //更新关注图标
        updateAttentionIcon(headerHolder);
    }

    /**
     * Picks the follow icon from three flags. black 0 with attention 0 shows "follow". black 0
     * with attention non-zero shows "mutual" when fans is 1, and "followed" otherwise. black 1
     * shows the blacklist icon. Any other black value leaves the icon unchanged.
     */
    void updateAttentionIcon(HeaderHolder headerHolder) {
        if (user.black == 0) {
            if (user.attention == 0) {
                headerHolder.fgm_other_user_attention.setImageResource(R.drawable.fgm_other_user_attention);
            } else {
                if (user.fans == 1) {
                    headerHolder.fgm_other_user_attention.setImageResource(R.drawable.fgm_other_user_all_attentioned);
                } else {
                    headerHolder.fgm_other_user_attention.setImageResource(R.drawable.fgm_other_user_attentioned);
                }
            }
        } else if (user.black == 1) {
            headerHolder.fgm_other_user_attention.setImageResource(R.drawable.fgm_other_people_blacklist);
        }
    }

    /**
     * 关注
     */
    private void toggleAttention() {
        // When the user is not blacklisted, this sends true to follow if attention is 0, and false
        // to unfollow otherwise. A blacklisted user (black 1) is taken off the blacklist instead.
        // Any other black value sends no request.
        if (user.black == 0)
            ApiClient.getInstance().setAttentionFans(
                    getBaseActivity(),
                    user.attention == 0,
                    user.id,
                    new AttentionCallBack(this));
        else if (user.black == 1) {
            ApiClient.getInstance().recoverUser(getBaseActivity(), user.id,new OtherBlacklistCallBack(this));
        }
    }

    /**
     * 打开聊天
     */
    private void openChat() {
        // The chat target is set from the other user's id, name and avatar. uidFrom holds that
        // user's id.
        ChatListEntity chatUser = new ChatListEntity();
        chatUser.uidFrom = user.id;
        chatUser.title = user.name;
        chatUser.icon = user.icon;
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), ChatAct.class);
        intent.putExtra("chat-intent", chatUser);
        startActivity(intent);
    }

    /**
     * 打开书架
     */
    private void openBookshelf() {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), BookshelfAct.class);
        // The bookshelf screen gets the user id and the two read counts under fixed extra keys.
        intent.putExtra("bookshelf-otherid", user.id);
        intent.putExtra("common_read", user.getCommonReadCount());
        intent.putExtra("diff_read", user.getDiffReadCount());
        startActivity(intent);
    }

    /**
     * 打开好友
     */
    private void openFriends() {
        Intent intent = new Intent(getBaseActivity().getApplicationContext(), FriendAct.class);
        // The friends screen gets the user id and the follow and fan counts.
        intent.putExtra("friend-otherid", user.id);
        intent.putExtra("attention_num", user.getAttention());
        intent.putExtra("fans_num", user.getFans());
        startActivity(intent);
    }

    @Override
    public boolean isAutoLoad() {
        // Returning false turns off automatic loading, so loading waits until it is started from
        // elsewhere.
        return false;
    }

    /**
     * 列表中的header
     */
    class HeaderHolder {
        @Bind(R.id.fgm_other_user_attention_layout)
        RelativeLayout fgm_other_user_attention_layout;
        @Bind(R.id.fgm_other_user_attention)
        ImageView fgm_other_user_attention;
        @Bind(R.id.fgm_other_user_icon)
        RoundedImageView fgm_other_user_icon;
        @Bind(R.id.fgm_other_user_sex)
        ImageView fgm_other_user_sex;
        @Bind(R.id.fgm_other_user_msg_layout)
        RelativeLayout fgm_other_user_msg_layout;
        @Bind(R.id.fgm_other_user_msg)
        ImageView fgm_other_user_msg;
        @Bind(R.id.fgm_other_user_name)
        TextView fgm_other_user_name;
        @Bind(R.id.fgm_other_user_city)
        TextView fgm_other_user_city;
        @Bind(R.id.user_signature)
        TextView user_signature;
        @Bind(R.id.fgm_other_info_btn)
        LinearLayout fgm_other_info_btn;
        @Bind(R.id.fgm_other_friends_btn)
        LinearLayout fgm_other_friends_btn;
        @Bind(R.id.fgm_other_bookshelf_btn)
        LinearLayout fgm_other_bookshelf_btn;
        @Bind(R.id.fgm_other_no_timeline)
        LinearLayout fgm_other_no_timeline;

        public HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void setupRecyclerView() {
        // no need to do
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fgm_other_user_attention_layout:// 关注或已关注
                toggleAttention();
                break;
            case R.id.fgm_other_user_msg_layout:// 私信
                // A blacklisted user cannot be messaged. Instead of opening the chat, a toast
                // explains this.
                if(user.black == 1){
                    DebugToast.showToast("你已将TA拉入黑名单，不能私信");
                }else{
                    openChat();
                }
                break;
            case R.id.fgm_other_info_btn:// 个人信息
                openUserInfo();
                break;
            case R.id.fgm_other_friends_btn:// 好友
                openFriends();
                break;
            case R.id.fgm_other_bookshelf_btn:// 书架
                openBookshelf();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the title bar ids and the background image id that
        // OtherFgm$$ViewBinder requires.
        return R.layout.fgm_other_main_page_detail;
    }

    /**
     * Returns the user currently shown, which may have been restored from arguments.
     */
    public UserEntity getUser() {
        return user;
    }
}
