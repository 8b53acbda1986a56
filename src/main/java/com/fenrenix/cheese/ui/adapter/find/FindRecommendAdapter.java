/*
 * Feeds an expandable list in which each group is one recommendation Section. A group's children
 * are rows built from that section's books, authors, sub-sections or tags, chosen by its tp code.
 * setSections and appendBooks change the shared sections list and call notifyDataSetChanged, after
 * which the list asks for counts and views again. getChildrenCount and getChildView must agree on
 * how items pack into rows: three books or four tags per row in grids, one item per row otherwise.
 * Each bound view gets its data object as its tag and this adapter as its listener, and onClick
 * reads the tag back to start the matching screen.
 */
package com.fenrenix.cheese.ui.adapter.find;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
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
import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.AuthorBookAct;
import com.fenrenix.cheese.ui.act.AuthorMoreAct;
import com.fenrenix.cheese.ui.act.HotRecommendAct;
import com.fenrenix.cheese.ui.act.TagAct;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.util.StringUtil;
import com.makeramen.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindRecommendAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

	/**
	 * Used to inflate rows, resolve tag colors and start activities. Every intent started from it
	 * sets FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity.
	 */
	Context						context;
	// 推荐栏目列表
	private List<Section>		sections		= new ArrayList<Section>();
	// tag颜色集合
	private int[]				tagColors		= new int[] {
												R.color.adapter_tag_color1,
												R.color.adapter_tag_color2,
												R.color.adapter_tag_color3,
												R.color.adapter_tag_color4,
												R.color.adapter_tag_color9,
												R.color.adapter_tag_color5,
												R.color.adapter_tag_color6,
												R.color.adapter_tag_color7 	};

	@Override
	public Object getGroup(int groupPosition)
	{
		return getSection(groupPosition);
	}

	public FindRecommendAdapter(Context mContext) {
		this.context = mContext;
	}

	/**
	 * Replaces the current contents with a copy of the elements of ss. When StringUtil.isEmpty
	 * reports ss as empty, the old sections stay on screen and no refresh is triggered.
	 */
	public void setSections(List<Section> ss) {
		if (!StringUtil.isEmpty(ss)) {
			this.sections.clear();
			this.sections.addAll(ss);
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getGroupCount() {
		return sections.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The row count per group depends on tp. Any other tp value gives 0 rows, so such a
		// section shows only its header.
		int child = 0;
		switch (sections.get(groupPosition).tp) {
		case 5:// 书籍列表
			// show == 1 gives one row per book. Otherwise books pack three per row, rounded up and
			// capped at two rows. For example, 7 books gives 7/3 = 2, the remainder 1 makes it 3,
			// and the cap brings it back to 2, so only the first 6 books appear.
			if (sections.get(groupPosition).show == 1) {
				child = sections.get(groupPosition).getBookNum();
			}
			else {
				// 每行三本，最多两行
				child = sections.get(groupPosition).getBookNum() / 3;
				if (sections.get(groupPosition).getBookNum() % 3 != 0) {
					child++;
				}
				if (child > 2) {
					child = 2;
				}
			}
			break;

		case 12:// 作者列表
			child = sections.get(groupPosition).getAuthorNum();

			break;
		case 11:// 栏目列表
			child = sections.get(groupPosition).getSectionNum();

			break;
		case 13:// 标签推荐，每行四个
			// Four tags per row, rounded up. For example, 10 tags gives 10/4 = 2, plus 1 for the
			// remainder, so 3 rows. The last row covers positions 8 to 11, and cells 10 and 11 are
			// hidden.
			child = sections.get(groupPosition).getTagNum() / 4;
			child = sections.get(groupPosition).getTagNum() % 4 != 0 ? child + 1 : child;
			break;
		}
		return child;
	}

	public Section getSection(int groupPosition) {

		return sections.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// There is no single backing object per child, since one row can cover several books or
		// tags. getChildView reads child data from the Section instead.
		return null;
	}

	public String getLastSectionId() {
		// Returns an empty string when StringUtil.isEmpty reports no sections; otherwise returns
		// the id of the last section.
		return StringUtil.isEmpty(sections) ? "" : sections.get(sections.size() - 1).id;
	}

	public void appendBooks(List<BookEntity> books) {
		// Adds books only to the last section, and only if that section already has books. An
		// append that arrives while the last section holds no books, such as an author or tag
		// section, is dropped.
		if (!(StringUtil.isEmpty(sections) || StringUtil.isEmpty(sections.get(sections.size() - 1).getBooks()))) {
			sections.get(sections.size() - 1).addBooks(books);
			this.notifyDataSetChanged();
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift when sections are replaced, so they are reported as
		// unstable.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Group views are reused when given but are not cached in a holder, so the three views are
		// looked up again on each call.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.adapter_find_recommend_group, null);
		}
		LinearLayout adapter_recommend_group_void = (LinearLayout) convertView.findViewById(R.id.adapter_recommend_group_void);
		TextView adapter_recommend_group_name = (TextView) convertView.findViewById(R.id.adapter_recommend_group_name);
		LinearLayout adapter_recommend_group_more = (LinearLayout) convertView.findViewById(R.id.adapter_recommend_group_more);
		final Section section = sections.get(groupPosition);
		// The spacer above the header is hidden only for the first group, so there is no gap at
		// the top of the list.
		if (groupPosition == 0) {
			adapter_recommend_group_void.setVisibility(View.GONE);
		}
		else {
			adapter_recommend_group_void.setVisibility(View.VISIBLE);
		}
		// more == 0 hides the "more" link. The section itself is stored as the link's tag for
		// onClick.
		adapter_recommend_group_more.setVisibility(section.more == 0 ? View.GONE : View.VISIBLE);
		adapter_recommend_group_name.setText(section.name);
		adapter_recommend_group_more.setTag(section);
		adapter_recommend_group_more.setOnClickListener(this);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The holder is created once per inflated row and stored as the row's tag, so a recycled
		// convertView skips the ButterKnife lookups.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.adapter_find_recommend_child, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}

		Section section = sections.get(groupPosition);
		// A recycled row may have shown any type before, so every block is hidden first and only
		// the block matching tp is made visible below. The divider is hidden for the first child.
		holder.adapter_rc_child_line.setVisibility(childPosition == 0 ? View.GONE : View.VISIBLE);
		holder.adapter_rc_child_grid_book_ly.setVisibility(View.GONE);
		holder.adapter_rc_child_l_book_ly.setVisibility(View.GONE);
		holder.adapter_rc_child_rc_ly.setVisibility(View.GONE);
		holder.adapter_rc_child_grid_book_view.setVisibility(View.GONE);
		holder.adapter_rc_child_author_ly.setVisibility(View.GONE);
		holder.adapter_rc_child_tag_ly.setVisibility(View.GONE);
		switch (section.tp) {
		case 5:// 书籍列表
			// Only show == 1 renders one book per child row. Any other show value uses the
			// three-cell grid.
			if (section.show != 1) {
				holder.adapter_rc_child_grid_book_ly.setVisibility(View.VISIBLE);
				holder.adapter_rc_child_line.setVisibility(View.GONE);
				// Cell k of row r shows book r*3+k, and bindBookItem hides cells past the book
				// count. For example, with 5 books, row 1 shows books 3 and 4 and hides its third
				// cell.
				bindBookItem(childPosition * 3, holder.adapter_my_look_layout_1, holder.adapter_my_look_image_1, holder.adapter_my_look_name_1,
						holder.adapter_my_look_author_1, section);
				bindBookItem(childPosition * 3 + 1, holder.adapter_my_look_layout_2, holder.adapter_my_look_image_2, holder.adapter_my_look_name_2,
						holder.adapter_my_look_author_2, section);
				bindBookItem(childPosition * 3 + 2, holder.adapter_my_look_layout_3, holder.adapter_my_look_image_3, holder.adapter_my_look_name_3,
						holder.adapter_my_look_author_3, section);
				// The spacer under the grid appears only on the last grid row, which is row 1
				// whenever the two-row cap applies.
				holder.adapter_rc_child_grid_book_view.setVisibility(childPosition == getChildrenCount(groupPosition) - 1 ? View.VISIBLE : View.GONE);
			}
			else {
				holder.adapter_rc_child_l_book_ly.setVisibility(View.VISIBLE);
				BookEntity book = section.getBook(childPosition);
				if (!StringUtil.isEmpty(book)) {
					ImageLoader.getInstance().loadWithPlaceholder(holder.adapter_rc_child_l_book_img, book.img, R.drawable.default_book_icon);
					holder.adapter_rc_l_book_name.setText(book.name);
					holder.adapter_rc_l_book_author.setText(book.author);
					holder.adapter_rc_l_book_desc.setText(book.recommend);
					holder.adapter_rc_child_l_book_ly.setTag(book);
					holder.adapter_rc_child_l_book_ly.setOnClickListener(this);
				}
			}
			break;

		case 12:// 作者列表

			// The author block is shown only when an author exists at this position. Otherwise the
			// row keeps no content block, because all blocks were hidden above.
			if (!StringUtil.isEmpty(section.getAuthor(childPosition))) {
				holder.adapter_rc_child_author_ly.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().loadBookThumbnail(holder.adapter_recommend_author_child_img, section.getAuthor(childPosition).img);
				holder.adapter_recommend_author_child_name.setText(section.getAuthor(childPosition).name);
				holder.adapter_recommend_author_child_desc.setText(section.getAuthor(childPosition).desc);
				holder.adapter_rc_child_author_ly.setTag(section.getAuthor(childPosition));
				holder.adapter_rc_child_author_ly.setOnClickListener(this);
			}
			break;
		case 11:// 栏目列表
			if (!StringUtil.isEmpty(section.getSection(childPosition))) {
				holder.adapter_rc_child_rc_ly.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().loadBookThumbnail(holder.adapter_recommend_re_child_img, section.getSection(childPosition).img);
				holder.adapter_recommend_re_child_name.setText(section.getSection(childPosition).name);
				holder.adapter_recommend_re_child_desc.setText(section.getSection(childPosition).desc);
				holder.adapter_rc_child_rc_ly.setTag(section.getSection(childPosition));
				holder.adapter_rc_child_rc_ly.setOnClickListener(new RecommendClickListener(FindRecommendAdapter.this, section));
			}
			break;
		case 13:// 标签推荐
			// Tag rows draw their own spacing instead of the divider: the head on the first row
			// and the bottom on the last row.
			holder.adapter_rc_child_line.setVisibility(View.GONE);
			holder.adapter_rc_child_tag_ly.setVisibility(View.VISIBLE);
			holder.adapter_rc_child_tag_head.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
			holder.adapter_rc_child_tag_bottom.setVisibility(childPosition == getChildrenCount(groupPosition) - 1 ? View.VISIBLE : View.GONE);
			bindTagItem(childPosition * 4, holder.adapter_rc_child_tag_ly_item1, section);
			bindTagItem(childPosition * 4 + 1, holder.adapter_rc_child_tag_ly_item2, section);
			bindTagItem(childPosition * 4 + 2, holder.adapter_rc_child_tag_ly_item3, section);
			bindTagItem(childPosition * 4 + 3, holder.adapter_rc_child_tag_ly_item4, section);
			break;
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Every clickable view carries its data as its tag, set when it was bound, so what the tag
		// holds depends on the id. Book cells and single-book rows hold a BookEntity, author rows
		// hold an Author, the group "more" link holds a Section, and tag cells hold a String.
		switch (v.getId()) {
		case R.id.adapter_my_look_layout_1:
		case R.id.adapter_my_look_layout_2:
		case R.id.adapter_my_look_layout_3:
		case R.id.adapter_rc_child_l_book_ly:
			BookEntity book = (BookEntity) v.getTag();
			Intent i = new Intent(context, DetailAct.class);
			i.putExtra("detail-intent-book-id", book.id);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
			break;
		case R.id.adapter_rc_child_author_ly:
			Author author = (Author) v.getTag();
			Intent in = new Intent(context, AuthorBookAct.class);
			in.putExtra("author_entity", author);
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
			break;
		case R.id.adapter_recommend_group_more:
			Section sec = (Section) v.getTag();
			// The section name is reported with the click event before any screen is started.
			Map<String, String> params = new HashMap<String, String>();
			params.put("Find_More_Name", sec.name);
			EventTracker.trackEventWithParams(context, "Find_More_Click", params);
			// Author sections (tp 12) open the author list screen. Every other type opens the
			// recommendation screen with the section.
			switch (sec.tp) {
			case 12:
				Intent i0 = new Intent(context, AuthorMoreAct.class);
				i0.putExtra("section_entity", sec);
				i0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i0);
				break;
			default:
				Intent i1 = new Intent(context, HotRecommendAct.class);
				i1.putExtra("section_entity", sec);
				i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i1);
				break;
			}
			break;
		case R.id.adapter_rc_child_tag_ly_item1:
		case R.id.adapter_rc_child_tag_ly_item2:
		case R.id.adapter_rc_child_tag_ly_item3:
		case R.id.adapter_rc_child_tag_ly_item4:
			String tag = (String) v.getTag();
			Intent intent = new Intent(context, TagAct.class);
			intent.putExtra("tag_entity", tag);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			break;
		}

	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows themselves are not selectable. Clicks are handled only by the inner views that were
		// given this adapter as their listener.
		return false;
	}

	/**
	 * Fills one grid cell when bookPosiotion is below the section's book count. Otherwise the cell
	 * is made INVISIBLE rather than GONE, so it keeps its space in the row. Books with hasSummary
	 * == 1 get a red marker before the name, rendered through Html.fromHtml. The desc view
	 * receives the author.
	 */
	private void bindBookItem(int bookPosiotion, LinearLayout layout, ImageView img, TextView title, TextView desc, Section section) {
		if (bookPosiotion < section.getBookNum()) {
			layout.setVisibility(View.VISIBLE);
			BookEntity book = section.getBook(bookPosiotion);
			ImageLoader.getInstance().loadBookThumbnail(img, book.img);
			if (book.hasSummary == 1) {
				title.setText(Html.fromHtml("<font color='#ff2c22'>[摘]</font>" + book.name));
			}
			else {
				title.setText(book.name);
			}
			desc.setText(book.author);

			layout.setTag(book);
			layout.setOnClickListener(this);
		}
		else {
			layout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Fills one tag cell the same way. Background colors cycle through tagColors by position: with
	 * the 8 colors, tag 9 uses index 9 % 8 = 1, the same color as tag 1.
	 */
	private void bindTagItem(int tagPosition, TextView txt, Section section) {
		if (tagPosition < section.getTagNum()) {
			txt.setVisibility(View.VISIBLE);
			txt.setBackgroundColor(context.getResources().getColor(tagColors[tagPosition % tagColors.length]));
			txt.setText(section.getTag(tagPosition));
			txt.setTag(section.getTag(tagPosition));
			txt.setOnClickListener(this);
		}
		else {
			txt.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Holds the views of one child row. The generated binder fills the fields during construction,
	 * and each tp uses only one of the blocks.
	 */
	class ViewHolder {
		@Bind(R.id.adapter_rc_child_line)
		View adapter_rc_child_line;
		// 书籍网格
		@Bind(R.id.adapter_rc_child_grid_book_ly)
		LinearLayout adapter_rc_child_grid_book_ly;
		@Bind(R.id.adapter_my_look_layout_1)
		LinearLayout adapter_my_look_layout_1;
		@Bind(R.id.adapter_my_look_image_1)
		ImageView adapter_my_look_image_1;
		@Bind(R.id.adapter_my_look_name_1)
		TextView adapter_my_look_name_1;
		@Bind(R.id.adapter_my_look_author_1)
		TextView adapter_my_look_author_1;
		@Bind(R.id.adapter_my_look_layout_2)
		LinearLayout adapter_my_look_layout_2;
		@Bind(R.id.adapter_my_look_image_2)
		ImageView adapter_my_look_image_2;
		@Bind(R.id.adapter_my_look_name_2)
		TextView adapter_my_look_name_2;
		@Bind(R.id.adapter_my_look_author_2)
		TextView adapter_my_look_author_2;
		@Bind(R.id.adapter_my_look_layout_3)
		LinearLayout adapter_my_look_layout_3;
		@Bind(R.id.adapter_my_look_image_3)
		ImageView adapter_my_look_image_3;
		@Bind(R.id.adapter_my_look_name_3)
		TextView adapter_my_look_name_3;
		@Bind(R.id.adapter_my_look_author_3)
		TextView adapter_my_look_author_3;

		@Bind(R.id.adapter_rc_child_grid_book_view)
		View adapter_rc_child_grid_book_view;

		@Bind(R.id.adapter_rc_child_rc_ly)
		RelativeLayout adapter_rc_child_rc_ly;
		// 栏目推荐
		@Bind(R.id.adapter_recommend_re_child_img)
		RoundedImageView adapter_recommend_re_child_img;
		@Bind(R.id.adapter_recommend_re_child_name)
		TextView adapter_recommend_re_child_name;
		@Bind(R.id.adapter_recommend_re_child_desc)
		TextView adapter_recommend_re_child_desc;
		// 作者推荐
		@Bind(R.id.adapter_rc_child_author_ly)
		RelativeLayout adapter_rc_child_author_ly;
		@Bind(R.id.adapter_recommend_author_child_img)
		RoundedImageView adapter_recommend_author_child_img;
		@Bind(R.id.adapter_recommend_author_child_name)
		TextView adapter_recommend_author_child_name;
		@Bind(R.id.adapter_recommend_author_child_desc)
		TextView adapter_recommend_author_child_desc;
		// 单本书籍
		@Bind(R.id.adapter_rc_child_l_book_ly)
		RelativeLayout adapter_rc_child_l_book_ly;
		@Bind(R.id.adapter_rc_child_l_book_img)
		ImageView adapter_rc_child_l_book_img;
		@Bind(R.id.adapter_rc_l_book_name)
		TextView adapter_rc_l_book_name;
		@Bind(R.id.adapter_rc_l_book_author)
		TextView adapter_rc_l_book_author;
		@Bind(R.id.adapter_rc_l_book_desc)
		TextView adapter_rc_l_book_desc;

		@Bind(R.id.adapter_rc_child_tag_ly)
		LinearLayout adapter_rc_child_tag_ly;
		@Bind(R.id.adapter_rc_child_tag_head)
		View adapter_rc_child_tag_head;
		@Bind(R.id.adapter_rc_child_tag_ly_item1)
		TextView adapter_rc_child_tag_ly_item1;
		@Bind(R.id.adapter_rc_child_tag_ly_item2)
		TextView adapter_rc_child_tag_ly_item2;
		@Bind(R.id.adapter_rc_child_tag_ly_item3)
		TextView adapter_rc_child_tag_ly_item3;
		@Bind(R.id.adapter_rc_child_tag_ly_item4)
		TextView adapter_rc_child_tag_ly_item4;
		@Bind(R.id.adapter_rc_child_tag_bottom)
		View adapter_rc_child_tag_bottom;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public interface SectionClickListener {
		public void onSectionClick(Section section);
	}

}
