/*
 * Lets the user choose recommendation categories and then opens ChaosBookAct with them. Categories
 * are fetched in onCreate, and RecommendationLoadCallback puts them into the adapter.
 * RecommendationSelectionListener copies the adapter's current selection into classifications.
 * RecommendationSubmitListener, behind the title-bar button, filters that list and starts the book
 * screen.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.os.Bundle;
import android.widget.ListView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.category.ClassificationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: RecommendationListAct
 * Description: 推荐分类选择界面
 */
public class RecommendationListAct extends BaseFragmentActivity {

    private ListView listView;

    /**
     * Replaced in place by RecommendationSelectionListener and read by
     * RecommendationSubmitListener, so both work on this same list object.
     */
    List<ClassificationEntity> classifications = new ArrayList<ClassificationEntity>();

    /**
     * Created in initListeners; RecommendationLoadCallback fills it with the fetched categories.
     */
    ClassificationAdapter adapter;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_recommend_list);

        // The response is written into adapter, so that field has to exist by the time the
        // callback runs.
        loadClassifications();
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.act_recommend_list_title);
        setRightTextButton(R.string.act_recommend_list_title_right_txt, new RecommendationSubmitListener(this));
    }

    @Override
    protected void initData() {
        listView = (ListView) findViewById(R.id.act_recommend_listview);
    }

    @Override
    protected void initListeners() {
        // The selection listener reports the adapter's chosen entities back to this activity.
        adapter = new ClassificationAdapter(this.getRootActivity().getApplicationContext(), new RecommendationSelectionListener(this));
        listView.setAdapter(adapter);
    }

    private void loadClassifications() {
        ClassificationEntity.getClassification(this, R.string.common_loading_wait, 1, new RecommendationLoadCallback(this));
    }

}
