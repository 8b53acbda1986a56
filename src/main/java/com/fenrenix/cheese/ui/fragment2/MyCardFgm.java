/*
 * Shows the cards from Card.getMyCardList as a paged list with the channel name on each card, and
 * keeps it in step with EventBus events. loadData asks for a page sized by getViewByMode and
 * passes the base callback and page number to MyCardCardCallBack. A delete event removes the
 * matching card; a praise event copies the praise state and count onto the matching card and
 * redraws.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.event.CardPraiseEvent;
import com.fenrenix.cheese.event.ChannelCardDelEvent;
import com.fenrenix.cheese.ui.apt.ChannelDetailAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public class MyCardFgm extends BaseRecyclerViewFragment<Card> {
	@Bind(R.id.base_fgm_line) View base_fgm_line;

	public static MyCardFgm newInstance() {
		return new MyCardFgm();
	}

	@Override
	protected void setupRecyclerView() {
		setLeftBackButton(new MyCardBackListener(this));
		setTitleText("我的帖子");
	}

	@Override
	protected BaseRecyclerAdapter createAdapter() {
		ChannelDetailAdp adp = new ChannelDetailAdp(getBaseActivity().getApplicationContext());
		adp.setShowChannelName(true);
		return adp;
	}

	@Override
	protected void loadData(int page,int pageSize,LoadCallback callback) {
		Card.getMyCardList(getBaseActivity(),page,0,getViewByMode(pageSize),new MyCardCardCallBack(this,callback,page));
	}

	@Override
	public void initViews() {
		base_fgm_line.setVisibility(View.VISIBLE);
	}

	@Override
	protected Object getEmptyHint() {
		return "暂无帖子，快去发帖吧！";
	}

	/**
	 * Stops at the first card with the deleted id; an id not in the list changes nothing.
	 */
	public void onEventMainThread(ChannelCardDelEvent event) {
		List<Card> list = ((ChannelDetailAdp) getAdapterInstance()).getData();
		for (int i = 0;i < list.size();i++) {
			if (list.get(i).id.equals(event.cardId)) {
				getAdapterInstance().removeItem(i);
				break;
			}
		}
	}

	public void onEventMainThread(CardPraiseEvent event) {
		// Events with isFellow set leave this list untouched.
		if (event.isFellow) {
			return;
		}
		List<Card> list = getAdapterInstance().getData();
		// Nothing is loaded yet, so there is no card to update.
		if (StringUtil.isEmpty(list)) {
			return;
		}
		for (int i = 0;i < list.size();i++) {
			if(list.get(i).id.equals(event.card.id)) {
				list.get(i).hasPraise = event.card.hasPraise;
				list.get(i).praise = event.card.praise;
				// Redraws the whole list even though one card changed.
				getAdapterInstance().notifyDataSetChanged();
				break;
			}
		}
	}
}
