/*
 * Handles a tap on a classification card. It recovers the position from the view's tag and records
 * a click event with the classification's label. It then opens BookTypeAct with the whole entity
 * as an extra.
 */
package com.fenrenix.cheese.ui.adapter.foundbooktype;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.booktype.BookTypeAct;

class FoundBookTypeClickListener implements View.OnClickListener
{
    final FoundBookTypeAdapter adapter;

    FoundBookTypeClickListener(FoundBookTypeAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        int position = Integer.parseInt(v.getTag().toString());
        ClassificationEntity entity = adapter.getItem(position);

        // The event is logged before navigation, with the label sent as the value of the
        // classificationName key.
        EventTracker.trackEventKeyValues(adapter.getContext().getApplicationContext(),
                "ChildClassification_Click",
                new String[]{"classificationName", entity.label});

        Intent intent = new Intent(adapter.getContext().getApplicationContext(), BookTypeAct.class);
        // Passing the entity itself requires its type to be Serializable or Parcelable.
        intent.putExtra("booktype-intent", entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.startActivity2(intent);
    }
}
