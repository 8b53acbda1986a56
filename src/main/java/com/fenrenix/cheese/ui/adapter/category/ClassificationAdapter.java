/*
 * Lays out ClassificationEntity items two per row, so row n shows items 2n and 2n+1, each with a
 * thumbnail, a label and a selection marker. A tap on a cell goes to
 * ClassificationItemClickListener. It reads the item index stored in the cell's tag, flips that
 * item's select flag, hands the whole list to the ClassificationCallback and asks for a redraw.
 * That listener reads the callback field and the item list directly from this adapter.
 */
package com.fenrenix.cheese.ui.adapter.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

import java.util.List;

public class ClassificationAdapter extends ItemListAdapter<ClassificationEntity>
{
    public interface ClassificationCallback
    {
        public void onSelected(List<ClassificationEntity> items);
    }

    /**
     * Receives the full item list after every selection toggle; it is read by
     * ClassificationItemClickListener, so it keeps package access.
     */
    ClassificationCallback listener;

    public ClassificationAdapter(Context context, ClassificationCallback listener)
    {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getCount()
    {
        // Rounds the pair count up: 5 items give 5/2 = 2, plus 1 for the odd remainder, so 3 rows
        // with the last holding one item. 0 items give 0 rows.
        int size = items.size() / 2;
        if(items.size() % 2 != 0)
        {
            size += 1;
        }
        return size;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        if(view == null)
        {
            view = View.inflate(getContext().getApplicationContext(), R.layout.adapter_recommend_list, null);
        }

        RelativeLayout layout_1 = (RelativeLayout)view.findViewById(R.id.adapter_recommend_list_layout_1);
        ImageView image_1   = (ImageView) view.findViewById(R.id.adapter_recommend_list_image_1);
        TextView name_1     = (TextView) view.findViewById(R.id.adapter_recommend_list_name_1);
        View select_1       = view.findViewById(R.id.adapter_recommend_list_select_1);

        RelativeLayout layout_2 = (RelativeLayout)view.findViewById(R.id.adapter_recommend_list_layout_2);
        ImageView image_2   = (ImageView) view.findViewById(R.id.adapter_recommend_list_image_2);
        TextView name_2     = (TextView) view.findViewById(R.id.adapter_recommend_list_name_2);
        View select_2       = view.findViewById(R.id.adapter_recommend_list_select_2);

        // Maps a row to its pair of item indices; for example, row 2 covers items 4 and 5.
        int index_1 = position * 2;
        int index_2 = position * 2 + 1;

        ClassificationEntity class_1 = getItem(index_1);
        loadImage(image_1, class_1.img);
        setLabel(name_1, class_1.label);
        setSelectState(select_1, name_1, class_1.select);
        bindClick(layout_1, index_1);

        // The second cell is filled only when the list has an item for it; on the last row of an
        // odd-length list, index_2 equals items.size().
        if(index_2 < items.size())
        {
            layout_2.setVisibility(View.VISIBLE);
            ClassificationEntity class_2 = getItem(index_2);
            loadImage(image_2, class_2.img);
            setLabel(name_2, class_2.label);
            setSelectState(select_2, name_2, class_2.select);
            bindClick(layout_2, index_2);
        }else{
            // INVISIBLE hides the empty second cell, including any stale content from a recycled
            // row, while it still takes up space in the layout.
            layout_2.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    private void loadImage(ImageView imageView, String url)
    {
        ImageLoader.getInstance().loadBookThumbnail(imageView, url);
    }

    private void setLabel(TextView textView, String label)
    {
        textView.setText(label);
    }

    /**
     * A selected cell shows its marker and hides its label, and an unselected one does the
     * reverse, so exactly one of the two is visible.
     */
    private void setSelectState(View selectView, TextView labelView, boolean select)
    {
        selectView.setVisibility(select?View.VISIBLE:View.GONE);
        labelView.setVisibility(select?View.GONE:View.VISIBLE);
    }

    /**
     * Stores the absolute item index, not the row position, in the tag so the click listener
     * fetches the right entity; a new listener object is attached on every bind.
     */
    private void bindClick(RelativeLayout layout, int index)
    {
        layout.setTag(index);
        layout.setOnClickListener(new ClassificationItemClickListener(this));
    }
}
