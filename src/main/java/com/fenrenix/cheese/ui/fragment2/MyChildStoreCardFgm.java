/*
 * Shows a paged list of saved cards for a given user id, with channel names, and applies EventBus
 * delete and praise events to the cards already loaded. The id comes from the arguments set by
 * newInstance. onCreate marks the list as the user's own when the id is empty or equals the stored
 * auth token, and loadData passes that flag and the id to Card.getStoreCardList. Delete events
 * remove the first card with a matching id; praise events copy the praise state and count onto it.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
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

public class MyChildStoreCardFgm extends BaseRecyclerViewFragment<Card> {
    @Bind(R.id.base_fgm_line) View base_fgm_line;
    public static final String ARG_USER_ID = "u_id";
    private String userId;
    private boolean isSelf;

    public static MyChildStoreCardFgm newInstance(String u_id) {
        MyChildStoreCardFgm fragment = new MyChildStoreCardFgm();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, u_id);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, so the id is in place before the list first loads data.
        userId = getArguments().getString(ARG_USER_ID);
        // Example: newInstance(null) or newInstance("") sets isSelf, and so does an id equal to
        // AppPrefs.getAuthToken(); any other id leaves it false.
        if (StringUtil.isEmpty(userId) || AppPrefs.getAuthToken().equals(userId)) {
            isSelf = true;
        }
    }
    
    @Override
    protected void setupRecyclerView() {
        // The title stays the same whether or not isSelf is set.
        setLeftBackButton(new MyChildStoreCardBackListener(this));
        setTitleText("我的收藏");
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        ChannelDetailAdp adp = new ChannelDetailAdp(getBaseActivity().getApplicationContext());
        adp.setShowChannelName(true);
		return adp;
    }
    
    @Override
    protected void loadData(int page,int pageSize,LoadCallback callback) {
        // The page size goes through getViewByMode, and the base callback and page number go to
        // MyChildStoreCardCallBack.
        Card.getStoreCardList(getBaseActivity(),page,0,isSelf,userId,
        		getViewByMode(pageSize),new MyChildStoreCardCallBack(this,callback,page));
    }
    
    @Override
    public void initViews() {
        base_fgm_line.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object getEmptyHint() {
        return "还没有收藏的帖子";
    }

    /**
     * Removes only the first card whose id matches; if none matches the list is unchanged.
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
        // Events with isFellow set are ignored by this list.
        if (event.isFellow) {
            return;
        }
        List<Card> list = getAdapterInstance().getData();
        // With no cards loaded there is nothing to update.
        if (StringUtil.isEmpty(list)) {
            return;
        }
        for (int i = 0;i < list.size();i++) {
            if(list.get(i).id.equals(event.card.id)) {
                list.get(i).hasPraise = event.card.hasPraise;
                list.get(i).praise = event.card.praise;
                // Refreshes the whole list after copying the new praise values onto the one
                // matching card.
                getAdapterInstance().notifyDataSetChanged();
                break;
            }
        }
    }
}
