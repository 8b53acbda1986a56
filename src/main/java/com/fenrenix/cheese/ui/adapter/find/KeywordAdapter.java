package com.fenrenix.cheese.ui.adapter.find;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

import java.util.List;

/**
 * 搜索关键词: one keyword per row; a tap searches for it.
 */
public class KeywordAdapter extends ItemListAdapter<String> {

    public KeywordAdapter(Context context) {
        super(context);
    }

    public void setKeywords(List<String> keywords) {
        setItems(keywords);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(getContext(), android.R.layout.simple_list_item_1, null);
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(getItem(position));
        convertView.setOnClickListener(new KeywordClickListener(this, getItem(position)));
        return convertView;
    }
}
