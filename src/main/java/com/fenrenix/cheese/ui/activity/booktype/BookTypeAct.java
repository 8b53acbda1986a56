/*
 * Shows the sub-classifications of one ClassificationEntity passed in the BOOKTYPE_INTENT extra.
 * initData builds the list, a non-selectable header row and a ClassificationAdapter. initListeners
 * then fills the header with the entity's label and the adapter with its classifications, so it
 * depends on initData having run first.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.booktype.ClassificationAdapter;

public class BookTypeAct extends BaseFragmentActivity {

    public static final String BOOKTYPE_INTENT = "booktype-intent";
    private TextView headerText;
    private ClassificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_book_type);
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.act_book_type_title);
        setLeftBackButton(new BookTypeCloseListener(this));
    }

    @Override
    protected void initData() {
        ListView listView = ((ListView) findViewById(R.id.act_book_type_listview));
        // listview headerview
        View listViewHeader = View.inflate(getApplicationContext(), R.layout.item_book_type_list_header, null);
        headerText = (TextView) listViewHeader.findViewById(R.id.item_book_type_list_header_txt);
        // Null data and isSelectable false keep the header from being clickable like an ordinary
        // row.
        listView.addHeaderView(listViewHeader, null, false);

        adapter = new ClassificationAdapter(getRootActivity().getApplicationContext());
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Without the extra, a fresh ClassificationEntity is used, so the header and list show
        // whatever its default fields hold.
        ClassificationEntity entity = getIntentExtra(BOOKTYPE_INTENT, new ClassificationEntity());
        headerText.setText(entity.label);
        adapter.setItems(entity.classifications);
    }
}
