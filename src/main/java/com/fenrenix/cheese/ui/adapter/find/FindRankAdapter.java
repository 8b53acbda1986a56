/*
 * Feeds an expandable list of Section objects. Each section is a group header with a title and an
 * optional "more" button. Sections whose tp is 14 expand into rank rows, which are filled through
 * ViewHolder. setSections replaces the backing list, and every getter reads that same list by
 * position. Header "more" buttons and rank rows both send clicks to this adapter's onClick. That
 * method reads the Section or Rank stored in the view's tag, logs a tracking event and opens
 * RankMoreAct or RankBookAct.
 */
package com.fenrenix.cheese.ui.adapter.find;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.Rank;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.RankBookAct;
import com.fenrenix.cheese.ui.act.RankMoreAct;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindRankAdapter extends BaseExpandableListAdapter implements View.OnClickListener{

    /**
     * The adapter owns this list and never replaces the instance; setSections copies entries into
     * it.
     */
    private List<Section> sections = new ArrayList<Section>();
    private Context context;

    /**
     * The context is used to inflate rows and start activities. FLAG_ACTIVITY_NEW_TASK is set on
     * each launch, so the context need not be an Activity.
     */
    public FindRankAdapter(Context context){ this.context = context;}

    public void setSections(List<Section> sections){
        // A null or empty list, as judged by StringUtil.isEmpty, returns early, so the current
        // sections stay on screen.
        if (StringUtil.isEmpty(sections)) return;
        this.sections.clear();
        // The entries are copied into the owned list, so later changes to the caller's list are
        // not seen until the next call.
        this.sections.addAll(sections);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only tp 14 has children. For example, tp 14 with getRankNum() of 5 gives five rank rows;
        // any other tp shows the header alone.
        switch (sections.get(groupPosition).tp){
            case 14:
                return sections.get(groupPosition).getRankNum();
            default:
                return 0;
        }
    }
    /**
     * Positions outside 0..size-1 make List.get throw.
     */
    public Section getSection(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getSection(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children are not exposed as objects; getChildView reads ranks from the Section directly.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and shift when the list changes, which is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_find_recommend_group, null);
        }
        LinearLayout vLayout = (LinearLayout)convertView.findViewById(R.id.adapter_recommend_group_void);
        TextView tView = (TextView)convertView.findViewById(R.id.adapter_recommend_group_name);
        LinearLayout mLayout = (LinearLayout)convertView.findViewById(R.id.adapter_recommend_group_more);
        Section section = sections.get(groupPosition);
        // The adapter_recommend_group_void layout is hidden for group 0 and shown for every later
        // group.
        vLayout.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        // A more value of 0 hides the button; any other value shows it.
        mLayout.setVisibility(section.more == 0 ? View.GONE : View.VISIBLE);
        tView.setText(section.name);

        // The Section tag lets the adapter_recommend_group_more case in onClick cast it back.
        mLayout.setTag(section);
        mLayout.setOnClickListener(this);

        return convertView;
    }

    /**
     * 判断子View是否可点击
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A ViewHolder is created and bound only for a freshly inflated row. Recycled rows return
        // the holder stored in their tag, so ButterKnife does not bind again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_find_rank_child, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Section section = sections.get(groupPosition);
        // The separator is hidden for the first child of each group, so child 0 has no line above
        // it.
        viewHolder.adapter_rank_child_line.setVisibility(childPosition == 0 ? View.GONE : View.VISIBLE);
        switch (section.tp){
            case 14:
                // The row is filled only when getRank(childPosition) is non-empty by
                // StringUtil.isEmpty. Otherwise none of its fields are touched.
                if (!StringUtil.isEmpty(section.getRank(childPosition))) {
                    viewHolder.adapter_rank_child_ly.setVisibility(View.VISIBLE);
                    /**
                     * 封面图
                     */
                    ImageLoader.getInstance().loadBookThumbnail(viewHolder.adapter_rank_child_img,section.getRank(childPosition).img);
                    /**
                     * 名称
                     */
                    viewHolder.adapter_rank_child_name.setText(section.getRank(childPosition).name);
                    /**
                     * 副标题
                     */
                    viewHolder.adapter_rank_child_desc.setText(section.getRank(childPosition).desc);
                    // The Rank tag is what the adapter_rank_child_ly case in onClick casts back.
                    viewHolder.adapter_rank_child_ly.setTag(section.getRank(childPosition));
                    viewHolder.adapter_rank_child_ly.setOnClickListener(this);
                }
                break;
        }
        return convertView;
    }


    /**
     * The fields are filled from the row view by ButterKnife.bind through
     * FindRankAdapter$ViewHolder$$ViewBinder.
     */
    class ViewHolder {
        @Bind(R.id.adapter_rank_child_line)View adapter_rank_child_line;
        @Bind(R.id.adapter_rank_child_ly)RelativeLayout adapter_rank_child_ly;
        @Bind(R.id.adapter_rank_child_img)ImageView adapter_rank_child_img;
        @Bind(R.id.adapter_rank_child_name)TextView adapter_rank_child_name;
        @Bind(R.id.adapter_rank_child_desc)TextView adapter_rank_child_desc;

        public ViewHolder (View view){
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onClick(View v) {
        Section section = null;
        Intent intent = null;
        HashMap<String,String> attrs = null;
        Rank rank = null;
        // Dispatch is by view id. Each branch casts the tag set in getGroupView or getChildView,
        // sends a named tracking event and starts an activity with the entity as an extra.
        switch (v.getId()){
            case R.id.adapter_rank_child_ly:
                rank = (Rank)v.getTag();
                attrs = new HashMap<String,String>();
                attrs.put("Find_Rank_Model_Name", rank.name);
                EventTracker.trackEventWithParams(context, "Find_Rank_Model_Click", attrs);
                intent = new Intent(context, RankBookAct.class);
                intent.putExtra("rank_entity",rank);
                // NEW_TASK lets startActivity work even when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.adapter_recommend_group_more:
                section = (Section)v.getTag();
                attrs = new HashMap<String,String>();
                attrs.put("Find_More_Name", section.name);
                EventTracker.trackEventWithParams(context, "Find_More_Click", attrs);
                intent = new Intent(context, RankMoreAct.class);
                intent.putExtra("section_entity", section);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }


    /**
     * Contract for receiving a chosen Section.
     */
    public static interface OnSectionSelectedListener {
        public void onSectionSelected(Section section);
    }
}
