/*
 * Opens the screen for a recommended section. The clicked view's tag supplies the target Section,
 * while the stored section decides only whether a tracking event is sent. That happens when its
 * name equals "个性化推荐". A load of 1 opens PalmBookcaseAct with only the title; any other load opens
 * HotRecommendAct with the whole Section. Every launch uses the adapter's context with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.fenrenix.cheese.ui.adapter.find;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.HotRecommendAct;
import com.fenrenix.cheese.ui.act.PalmBookcaseAct;

import java.util.HashMap;

class RecommendClickListener implements View.OnClickListener {
    final FindRecommendAdapter adapter;
    final Section section;

    RecommendClickListener(FindRecommendAdapter adapter, Section section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        // This local shadows the field: tracking and navigation use the tagged section, not
        // this.section.
        Section section = (Section)v.getTag();
        Intent intent = null;
        HashMap<String,String> attrs = null;
        if (this.section.getName().equals("个性化推荐") ) {
            attrs = new HashMap<String,String>();
            attrs.put("Find_Individuation_Recommend_Name", section.name);
            EventTracker.trackEventWithParams(adapter.context, "Find_Individuation_Recommend_Click", attrs);
        }
        if (section.load == 1){
            intent = new Intent(adapter.context, PalmBookcaseAct.class);
            intent.putExtra("title",section.name);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }else {
            intent = new Intent(adapter.context, HotRecommendAct.class);
            intent.putExtra("section_entity", section);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
