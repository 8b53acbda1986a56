/*
 * Click handler that opens RankBookAct with the whole Rank entity under "rank_entity". The intent
 * is flagged NEW_TASK so the start works from a non-activity context, and it is launched through
 * the adapter.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Rank;
import com.fenrenix.cheese.ui.act.RankBookAct;

class RankMoreClick implements View.OnClickListener {
    final RankMoreAdp adapter;
    final Rank rank;

    RankMoreClick(RankMoreAdp adp, Rank rank) {
        this.adapter = adp;
        this.rank = rank;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), RankBookAct.class);
        intent.putExtra("rank_entity", rank);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.startActivity(intent);
    }
}
