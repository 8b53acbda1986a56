/*
 * Shows each classification as a single label row and, when a row is tapped, opens the book list
 * for it. getView stores the item position as the row's tag and registers the adapter itself as
 * click listener. onClick reads that tag back to find the entity and passes its id and label to
 * BooksAct as extras.
 */
package com.fenrenix.cheese.ui.adapter.booktype;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.activity.booktype.BooksAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class ClassificationAdapter extends ItemListAdapter<ClassificationEntity> implements View.OnClickListener
{
    public ClassificationAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A row is inflated only when no recycled one is supplied, so every field below must be
        // rebound on each call.
        if (convertView == null)
            convertView = View.inflate(getContext().getApplicationContext(), R.layout.adapter_book_type, null);

        LinearLayout back = (LinearLayout) convertView.findViewById(R.id.adapter_book_type_label_layout);
        TextView label = (TextView) convertView.findViewById(R.id.adapter_book_type_label);

        ClassificationEntity entity = getItem(position);
        // The count is appended in full-width parentheses, e.g. label "History" with nums 8 shows
        // as "History（8）".
        label.setText(entity.label + "（" + entity.nums + "）");

        // The tag is reset on every bind because a recycled row may still carry the position of an
        // earlier item.
        back.setTag(position);
        back.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View v)
    {
        // The tag is the Integer set in getView, so toString then parseInt recovers the position.
        int position = Integer.parseInt(v.getTag().toString());
        ClassificationEntity entity = getItem(position);

        Intent booksAct = new Intent(getContext().getApplicationContext(), BooksAct.class);
        booksAct.putExtra("booksact-intent-id", entity.id);
        booksAct.putExtra("booksact-intent-name", entity.label);
        // The intent is built on the application context rather than an activity, which needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        booksAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity2(booksAct);
    }
}
