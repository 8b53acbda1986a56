/*
 * Shows one book list: a header (cover, name, intro) above a ListView, a subscribe toggle in the
 * title bar and an optional "look more" row. onCreate takes the column from the intent extras or
 * from an external "ex" map and adds the header and adapter. It binds whatever fields arrived with
 * the extra, then fetches the full column with ColumnLoadCallback. bindColumn and toggleSubscribe
 * do nothing until column.name is known, so an id-only column shows a blank header until the load
 * finishes.
 */
package com.fenrenix.cheese.ui.activity.column;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ColumnEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.column.ColumnAdapter;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.DebugToast;

import java.util.HashMap;

// 专栏
public class ColumnAct extends BaseFragmentActivity {

	public final static String EXTRA_COLUMN = "column-intent";
	public final static String EXTRA_CHANNEL_ID = "column-intent-channel-id";
	public final static String EXTRA_CHANNEL_NAME = "column-intent-channel-name";

	private ImageView shareButton;
	private ListView listView;

	private LinearLayout lookMoreLayout;
	private Button lookMoreButton;

	private ImageView headerImage;
	private TextView headerName;
	private TextView headerDesc;

	ColumnAdapter adapter;
	ColumnEntity column;

	String channelId;
	String channelName;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		column = getIntentExtra(EXTRA_COLUMN, new ColumnEntity());
		channelId = getIntentExtra(EXTRA_CHANNEL_ID, "");
		channelName = getIntentExtra(EXTRA_CHANNEL_NAME, "");

		// extras passed in from an external launch
		HashMap<String, String> ex = getIntentExtra("ex", new HashMap<String, String>());

		// A non-empty "ex" map replaces the passed column with a new one that keeps only the map's
		// id. An empty map leaves the EXTRA_COLUMN value in place.
		if (ex != null && ex.size() > 0) {
			column = new ColumnEntity();
			column.id = ex.get("id");
		}

		setContentView(R.layout.act_column);

		if (column == null || StringUtil.isEmpty(column.id)) {
			DebugToast.show("没有此书单");
			finish();
		}

		// setupHeader and bindColumn use listView and shareButton, so initViews must have filled
		// those fields by this point.
		setupHeader();
		bindColumn();

		loadColumn();
	}

	@Override
	protected void initData() {
		setTitleText("芝士书单");
		setLeftBackButton(new BackBtnCBack(this));
		setRightCollectionShareButtons(new ColumnTitleFirstBtnListener(this), new ColumnTitleSecondBtnListener(this));
	}

	@Override
	protected void initViews() {
		shareButton = (ImageView) findViewById(R.id.common_title_right_btn_image_1);
		listView = (ListView) findViewById(R.id.act_colunm_listview);

		lookMoreLayout = (LinearLayout) findViewById(R.id.act_cloumn_look_more_btn_layout);
		lookMoreButton = (Button) findViewById(R.id.act_cloumn_look_more_btn);
		// The look-more row is shown only when a channel id was passed in. An empty string hides
		// it.
		lookMoreLayout.setVisibility(StringUtil.isEmpty(channelId) ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void initListeners() {
		lookMoreButton.setOnClickListener(new ColumnLookMoreListener(this));
	}

	private void setupHeader() {
		View view = View.inflate(getApplicationContext(), R.layout.item_column_list_header, null);

		headerImage = (ImageView) view.findViewById(R.id.item_column_header_image);
		headerName = (TextView) view.findViewById(R.id.item_column_header_name);
		headerDesc = (TextView) view.findViewById(R.id.item_column_header_desc);

		// The header is added before setAdapter, which older Android versions require. Passing
		// false keeps the header from being selectable as a list item.
		listView.addHeaderView(view, null, false);

		adapter = new ColumnAdapter(getRootActivity().getApplicationContext());
		listView.setAdapter(adapter);
	}

	final void bindColumn() {
		// An empty name means only the id is known, for example after an external launch. The
		// header then stays unbound until the loaded column arrives.
		if (!StringUtil.isEmpty(column.name)) {
			ImageLoader.getInstance().loadBookLarge(headerImage, column.imgUrl);
			headerName.setText(column.name);
			headerDesc.setText(column.intro);
			// The first right title image shows the subscribed state: it is selected only when
			// hasStored is 1.
			shareButton.setSelected(column.hasStored == 1);
		}
	}

	private void loadColumn() {
		// The request also receives the shared loading layout. ColumnLoadCallback, built with this
		// activity, receives the result.
		ColumnEntity.getColumnById(this, column.id, findViewById(R.id.common_loading_layout), new ColumnLoadCallback(this));
	}

	final void toggleSubscribe() {
		if (!StringUtil.isEmpty(column.name)) {
			// The request asks for the opposite of the current state. With hasStored 0 it asks to
			// store; with 1 (or any other value) it asks to unstore. ColumnStoreCallback handles
			// the answer.
			ApiClient.getInstance().setColumnStore(getApplicationContext(), column.id, column.hasStored == 0, new ColumnStoreCallback(this));
		}
	}
}
