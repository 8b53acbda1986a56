package com.fenrenix.cheese.ui.activity.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.entity.ChatEntity;
import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.NewNoticeEvent;
import com.fenrenix.cheese.recevice.MPushReceiver;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.notice.ChatAdapter;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 私信: the conversation with one user. The partner comes as a conversation under "chat-intent",
 * or, from a chat notification, as a uid in the "ex" map.
 */
public class ChatAct extends BaseFragmentActivity implements View.OnClickListener
{
	public static final String CHAT_EXTRA = "chat-intent";

	/**
	 * The conversation shown: uidFrom is the partner, title and icon are his.
	 */
	ChatListEntity chat;

	ChatAdapter chatAdapter;

	ListView chatListView;

	EditText inputEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		chat = getIntentExtra(CHAT_EXTRA, new ChatListEntity());
		HashMap map = getIntentExtra("ex", new HashMap());
		if (map != null && map.size() > 0)
		{
			chat = new ChatListEntity();
			chat.uidFrom = (String) map.get(MPushReceiver.MSG_UID_OTHER_KEY);
		}

		setContentView(R.layout.act_chat);

		if (chat == null || StringUtil.isEmpty(chat.uidFrom))
		{
			DebugToast.showToast("没有此用户");
			finish();
		}
		else
		{
			// A notification brings only the uid: name and icon come from the profile.
			if (StringUtil.isEmpty(chat.title))
			{
				UserEntity.getOther(this, chat.uidFrom, new ChatUserCallback(this));
			}
			else
			{
				setTitleText(chat.title);
			}
			showNewest();
			loadMessages();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// MPushReceiver counts no unread message and shows no notification for the chat on screen.
		KvDbUtil.save("cheese-chat-uid", chat == null || chat.uidFrom == null ? "" : chat.uidFrom);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		KvDbUtil.save("cheese-chat-uid", "");
	}

	@Override
	protected void initViews()
	{
		setLeftBackButton(this);
		chatListView = (ListView) findViewById(R.id.act_chat_lv);
		inputEdit = (EditText) findViewById(R.id.act_chat_edit);
	}

	@Override
	protected void initData()
	{
		String selfAvatar = "";
		String me = KvDbUtil.read("user-entity", "");
		if (!StringUtil.isEmpty(me))
		{
			selfAvatar = UserEntity.getUserByJson(me).icon;
		}
		chatAdapter = new ChatAdapter(selfAvatar, chat == null ? "" : chat.icon, getApplicationContext(), null);
		chatListView.setAdapter(chatAdapter);
	}

	@Override
	protected void initListeners()
	{
		findViewById(R.id.act_chat_send_btn).setOnClickListener(this);
		chatListView.setOnScrollListener(new ChatScrollListener(this));
	}

	/**
	 * A chat push arrives as a new notice: the conversation is fetched again to show it.
	 */
	public void onEventMainThread(NewNoticeEvent event)
	{
		loadMessages();
	}

	/**
	 * Asks the server for the messages newer than the newest one kept.
	 */
	final void loadMessages()
	{
		List<ChatEntity> newest = Db4o.queryChatInfo(storedKey(), Long.MAX_VALUE, 0, 1);
		ChatEntity.getChatMsg(getApplicationContext(), chat.uidFrom, 0, newest.isEmpty() ? 0 : newest.get(0).ct, new ChatLoadCallback(this, false));
	}

	/**
	 * The kept messages of this conversation all carry uidTo = me and uidFrom = the partner.
	 */
	private ChatEntity storedKey()
	{
		ChatEntity key = new ChatEntity();
		key.uidTo = AppPrefs.getAuthToken();
		key.uidFrom = chat.uidFrom;
		return key;
	}

	/**
	 * Keeps the messages not kept yet in Db4o; returns how many were new.
	 */
	final int store(List<ChatEntity> list)
	{
		int added = 0;
		for (ChatEntity message : list)
		{
			if (Db4o.selectBySome("id", message.id, ChatEntity.class) == null)
			{
				Db4o.save(message);
				added++;
			}
		}
		return added;
	}

	/**
	 * Shows the newest page of the kept messages, oldest first, the latest at the bottom; returns it.
	 */
	final List<ChatEntity> showNewest()
	{
		List<ChatEntity> page = Db4o.queryChatInfo(storedKey(), Long.MAX_VALUE, 0, ApiClient.PAGE_SIZE);
		Collections.reverse(page);
		chatAdapter.setItems(page);
		chatListView.setSelection(page.size() - 1);
		return page;
	}

	/**
	 * Puts the kept page before the oldest message shown on top; with none kept, asks the server
	 * for it.
	 */
	final void loadOlder()
	{
		if (chatAdapter.getCount() == 0)
		{
			return;
		}
		long oldest = chatAdapter.getItem(0).ct;
		List<ChatEntity> page = Db4o.queryChatInfo(storedKey(), oldest, 0, ApiClient.PAGE_SIZE);
		if (page.isEmpty())
		{
			ChatEntity.getChatMsg(getApplicationContext(), chat.uidFrom, oldest, 0, new ChatLoadCallback(this, true));
			return;
		}
		Collections.reverse(page);
		chatAdapter.prependItems(page);
		chatListView.setSelection(page.size());
	}

	/**
	 * Keeps the conversation row of the inbox up to date with the latest message.
	 */
	final void saveConversation(String content, long ct)
	{
		ChatEntity last = new ChatEntity();
		last.uidFrom = chat.uidFrom;
		last.uidTo = AppPrefs.getAuthToken();
		last.title = chat.title;
		last.icon = chat.icon;
		last.content = content;
		last.ct = ct;
		ChatListEntity conversation = ChatListEntity.getCharListByChat(last, true);
		Db4o.save(conversation);
	}

	private void send()
	{
		String text = inputEdit.getText().toString();
		if (StringUtil.isEmpty(text.trim()))
		{
			DebugToast.showToast("请输入内容");
		}
		else
		{
			ApiClient.getInstance().sendMessage(this, chat.uidFrom, text, new ChatSendCallback(this, text));
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.act_chat_send_btn:
				send();
				break;
			default:
				finish();
				break;
		}
	}
}
