/*
 * Paged list of long reviews for the book named by EXTRA_BOOK_ID; the activity closes at once when
 * that id is empty. The base list class requests pages through loadData, and each row is drawn by
 * getItemView. getItemView stores the row position in view tags so its click listeners can find
 * the item. Any LongCmtEvent reloads the first page, and toggleLike sends a like or unlike for a
 * single review.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.LongCmtEntity;
import com.fenrenix.cheese.event.LongCmtEvent;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import java.util.List;

/**
 * 书评列表页
 * <p/>
 * 外部传入：EXTRA_BOOK_ID：String类型   ,书ID
 */
public class LongCmtListAct extends BaseListViewAct<LongCmtEntity> {

    public static final String EXTRA_BOOK_ID = "long-cmt-bookid";
    String bookId;

    /**
     * A review changed somewhere else, so the list is reloaded from page one.
     */
    public void onEventMainThread(LongCmtEvent event){
        loadFirstPage(); // 重新刷新
    }

    @Override
    protected void initContentView() {
        bookId = getIntentExtra(EXTRA_BOOK_ID, "");
        if (StringUtil.isEmpty(bookId)) {
            finish();
        }
    }

//============================================= 列表实现相关函数 =============================================//

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused, so every field below is reset on each bind to avoid
            // showing another review's data.
            convertView = View.inflate(getBaseContext(), R.layout.item_long_cmt, null);
        }

        RelativeLayout itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_long_cmt_layout);
        ImageView icon = (ImageView) convertView.findViewById(R.id.item_long_cmt_icon);
        TextView userName = (TextView) convertView.findViewById(R.id.item_long_cmt_name);
        LinearLayout tagLayout = (LinearLayout) convertView.findViewById(R.id.item_long_cmt_tag_layout);
        TextView time = (TextView) convertView.findViewById(R.id.item_long_cmt_time);
        ImageView douIconImg = (ImageView) convertView.findViewById(R.id.item_long_cmt_dou_icon);
        TextView title = (TextView) convertView.findViewById(R.id.item_long_cmt_title);
        LinearLayout likeLayout = (LinearLayout) convertView.findViewById(R.id.item_long_cmt_like_layout);
        TextView likeNum = (TextView) convertView.findViewById(R.id.item_long_cmt_like_num);

        LongCmtEntity entity = getItem(position);

        ImageLoader.getInstance().loadUserThumbnail(icon, entity.getUserIcon());
        userName.setText(entity.getUserName());
        bindTags(tagLayout, entity.tags);
        // The small source icon is shown only when source is 1.
        douIconImg.setVisibility(entity.source == 1 ? View.VISIBLE : View.GONE);
        title.setText(entity.title);
        time.setText(TimeUtil.formatTime(entity.ct, TimeUtil.DATE_FORMAT));
        // A praise of 0 shows an empty label instead of "0"; for example, 5 shows "5".
        likeNum.setText(entity.praise == 0 ? "" : entity.praise + "");
        likeLayout.setSelected(entity.hadPraise == 1);

        // Each clickable view stores its row position in its tag, and a fresh listener reads it
        // back to get the review.
        itemLayout.setTag(position);
        itemLayout.setOnClickListener(new CmtItemClickListener(this));
        likeLayout.setTag(position);
        likeLayout.setOnClickListener(new CmtItemActionListener(this));
        icon.setTag(position);
        icon.setOnClickListener(new CmtUserClickListener(this));

        return convertView;
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return null;
    }

    private void bindTags(LinearLayout tagLayout, List<String> tags) {
        // Empty or missing tags hide the row's tag strip.
        if (StringUtil.isEmpty(tags)) {
            tagLayout.setVisibility(View.GONE);
        } else {
            // Old tag views from a recycled row are removed before the current tags are added, so
            // tags never pile up.
            tagLayout.removeAllViews();
            tagLayout.setVisibility(View.VISIBLE);
            for (String tag : tags) {
                View tmp = View.inflate(getBaseContext(), R.layout.item_long_cmt_tag, null);
                TextView textView = (TextView) tmp.findViewById(R.id.item_long_cmt_tag);
                textView.setText(tag);
                tagLayout.addView(tmp);
            }
        }
    }

    @Override
    protected void loadData(int index, ListDataCallback callback) {
        // index is the page to fetch. CmtListCallback also keeps the base class callback and index
        // so it can report that page back.
        LongCmtEntity.getLongCmtList(getRootActivity(), bookId, index, new CmtListCallback(this, callback, index));
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.act_long_cmt_title);
        setLeftBackButton(new ListCloseClickListener(this));
        setRightTextButton(R.string.act_long_cmt_title_right, new WriteCmtClickListener(this));
    }


//============================================= 辅助函数 =============================================//

    // 进行点赞操作
    void toggleLike(LongCmtEntity entity) {
        if (entity != null) {
            // Same rule as the detail page: hadPraise 0 asks to like, and anything else asks to
            // unlike. CmtPriceCallback is given the entity so the reply can be applied to that
            // row.
            ApiClient.getInstance().setReviewPraise(this, entity.id, entity.hadPraise == 0, new CmtPriceCallback(this, entity));
        }
    }

}
