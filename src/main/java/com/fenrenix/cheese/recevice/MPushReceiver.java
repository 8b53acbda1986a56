package com.fenrenix.cheese.recevice;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.event.NewNoticeEvent;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.activity.detail.CmtListAct;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.notice.ChatAct;
import com.fenrenix.cheese.ui.activity.notice.NoticeListAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.NetUtil;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles push broadcasts. Silent messages raise unread counts and may show a notification. A
 * click opens card detail, close clears the notification, and a connectivity change shows a toast
 * when offline.
 */
public class MPushReceiver extends BroadcastReceiver {

    /**
     * Static because Android creates a new receiver object for each broadcast; it is fetched once
     * and then reused.
     */
    private static NotificationManager notificationManager;

    /**
     * Receivers of this action cancel notification id 0, the only id showNotification uses.
     */
    public static final String ACTION_MEDIA_CLOSE = "android.mpushservice.action.media.CLOSE";

    /**
     * Key under which the sender uid is passed for notice-type notifications (types 3 to 5).
     */
    public static final String MSG_ID_KEY = "mpush_msg_id";

    /**
     * Key under which the chat partner uid is passed for chat notifications (type 6).
     */
    public static final String MSG_UID_OTHER_KEY = "mpush_msg_uid_other";

    public static final String MSG_ICON_OTHER_KEY = "mpush_msg_icon_other";

    public static final String MSG_NAME_OTHER_KEY = "mpush_msg_name_other";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Must be set before showNotification runs, because notify is called on it without a null
        // check.
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String action = intent.getAction();

        // Actions are matched exactly; any other action falls through and does nothing.
        if (action.equals("android.mpushservice.action.media.SILENT")) {
            handleMessage(context, intent);
        } else if (action.equals("android.mpushservice.action.media.TOKEN")) {
            handleToken(context, intent);
        } else if (action.equals("android.mpushservice.action.media.CLICK")) {
            handleClick(context, intent);
        } else if (action.equals(ACTION_MEDIA_CLOSE)) {
            if (notificationManager != null) {
                notificationManager.cancel(0);
            }
        } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {// 网络状态

            // The toast shows only when no network is available, not when the connection comes
            // back.
            if (!NetUtil.isNetworkAvailable(Cheese.appContext)) {
                DebugToast.showToast("\u7f51\u7edc\u597d\u50cf\u4e0d\u592a\u7ed9\u529b\u54e6", Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * Handles a silent push. The "ex" extra must be a map whose msgType parses as an int, or
     * parseInt throws. Types below 3 are ignored entirely.
     */
    @SuppressWarnings("unchecked")
    public void handleMessage(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("content");
        Map<String, String> msg = (Map<String, String>) intent.getSerializableExtra("ex");

        // Null or empty extras stop here, before any counter changes or event is posted.
        if (msg == null || msg.size() == 0) {
            return;
        }

        Log.d("Receiver=onMessage==>>", "title: " + title + " content: "
                + message + "Msg: " + msg.toString());

        // Reads the front activity of the top task to work out which screen the user is looking
        // at.
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        boolean isOnTop = cn.getClassName().equals(
                ChatAct.class.getName());
        boolean isNoticeListOnTop = cn.getClassName().equals(
                NoticeListAct.class.getName());
        // True when any activity of this app is in front; this picks a one-step or two-step back
        // stack for the notification.
        boolean topActivity = cn.getClassName().startsWith(
                context.getPackageName());

        // Uid of the chat currently open, or empty when none is stored.
        String chatToUID = KvDbUtil.read("cheese-chat-uid", "");
        // When this setting (chats; notices have their own) is off, counters still rise but no
        // notification is shown.
        boolean showNotification = AppPrefs.isShowCharNotification();

        int msgType = Integer.parseInt(msg.get("msgType"));

        if (msgType >= 3) {
            // nid
            String uidFrom = msg.get("nid");
            // Every handled type needs a sender id; without one, nothing is counted and no event
            // is posted.
            if (StringUtil.isEmpty(uidFrom)) {
                Log.e("MPushReceiver", "uidFrom is null");
                return;
            }
            switch (msgType) {
                case 3: // 赞动消息
                case 4: // 评论消息
                case 5:
                    // 注册消息
                case 9: // 消息
                case 10:// 评论消息
                case 11:// 赞动书籍消息
                case 12:// 赞动评论消息
                    AppPrefs.updateUnreadNum(true, 1);
                    if (!isNoticeListOnTop && AppPrefs.isShowNoticeNotification()) {
                        HashMap<String, String> content = new HashMap<String, String>();
                        content.put(MPushReceiver.MSG_ID_KEY, uidFrom);
                        // For types 9 to 12 showNotification builds no tap target, so nothing
                        // appears; only the counter and the event take effect.
                        showNotification(context, msgType, title, message, content, topActivity);
                    }
                    break;
                case 6: // 聊天消息
                    // 如果对自己有聊天未读信息，则增加
                    if (!isOnTop || !chatToUID.equals(uidFrom)) {
                        AppPrefs.updateUnreadCharNum(true, 1);
                    }

                    // 1.不在消息界面 2.不在全是聊天界面 3.聊天界面的目标用户不是来信用户(即不是用户自己看到的信息)
                    if (!isNoticeListOnTop && (!isOnTop || !chatToUID.equals(uidFrom))) {
                        if (showNotification) {
                            HashMap<String, String> content = new HashMap<String, String>();
                            content.put(MPushReceiver.MSG_UID_OTHER_KEY, uidFrom);
                            showNotification(context, msgType, title, message, content, topActivity);
                        }
                    }


                    break;
                case 8://短评评论消息
                    AppPrefs.updateUnreadNum(true, 1);
                    if (!isNoticeListOnTop && AppPrefs.isShowNoticeNotification()) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("cmtlist-intent", uidFrom);
                        map.put("cmtlist-cmttitle-intent", "");
                        showNotification(context, msgType, title, message, map, topActivity);
                    }
                    break;
                default:
                    break;
            }


            // Posted for every type of 3 or above that has a sender, including types with no case,
            // so the unread dot refreshes.
            EventBus.getDefault().post(new NewNoticeEvent());

        }

    }

    public void handleToken(Context context, Intent intent) {
        // The token is only printed; nothing is stored here.
        String token = intent.getStringExtra("mpush_token");
        System.out.println("Receive token: " + token);
    }

    /**
     * True only when the top task's front activity belongs to this package; false when no task is
     * reported.
     */
    public boolean isAppOnTop(Context context) {
        String packageName = context.getPackageName();

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (runningTasks.size() > 0) {
            ComponentName cn = runningTasks.get(0).topActivity;
            if (packageName.equals(cn.getPackageName())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    @SuppressWarnings("unchecked")
    public void handleClick(Context context, Intent intent) {
        // A click opens something only for msgType 2 with a non-empty card id.
        Map<String, String> msg = (HashMap<String, String>) intent.getSerializableExtra("ex");

        if (msg != null && msg.size() > 0) {
            String cid = msg.get("cid");

            // Stays 0 when msgType is missing or not numeric, so the click is ignored.
            int msgType = 0;

            try {
                msgType = Integer.parseInt(msg.get("msgType"));
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (!StringUtil.isEmpty(cid) && msgType == 2) {
                if (isAppOnTop(context)) {
                    Intent intent2 = new Intent(context, CardDetailAct.class);
                    intent2.putExtra("card_id", cid);
                    // NEW_TASK is required when starting an activity from a receiver's context.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else {

                    // App in the background: rebuild the task with home at the bottom, so Back
                    // from card detail lands on home.
                    Intent[] intents = new Intent[2];
                    // 第二个Intent跳转都Activity 在 第一个Intent跳转的Activity的上面
                    intents[0] = Intent.makeRestartActivityTask(new ComponentName(context,
                            HomeFgmAct.class));
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intents[1] = new Intent(context, CardDetailAct.class);
                    intents[1].putExtra("card_id", cid);
                    intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivities(intents);
                }
            }

        }
    }

    // 顶部消息列表
    @SuppressWarnings("deprecation")
    private void showNotification(Context context, int msgType, String title, String message,
                                  HashMap<String, String> msg, boolean topActivity) {
        Notification.Builder builder = new Notification.Builder(context);
        PendingIntent contentIntent = null;
        // Only types 3, 4, 5, 6 and 8 get a target screen; any other type leaves contentIntent
        // null and nothing is shown.
        switch (msgType) {
            case 3: // 赞动消息
            case 4: // 评论消息
            case 5:
                // 注册消息
                contentIntent = createOtherUserIntent(context, msg, topActivity);
                break;
            case 6: // 聊天消息
                contentIntent = createChatIntent(context, msg, topActivity);
                break;
            case 8://短评评论消息
                contentIntent = createCmtListIntent(context, msg, topActivity);
                break;
            default:
                break;
        }
        if (contentIntent != null) {
            // The vibrate pattern alternates off and on times in ms: 0 wait, 100 on, 0 off, 200
            // on.
            builder.setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setTicker(title + ":" + message)
                    .setWhen(System.currentTimeMillis())
                    .setVibrate(new long[]{0, 100, 0, 200})
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(message);

            // Always uses id 0, so each new push replaces the previous notification instead of
            // stacking.
            Notification notification = builder.getNotification();
            notificationManager.notify(0, notification);
        }
    }

    /**
     * Tap target for comment notices. From API 11, when the app is not in front, home sits beneath
     * the target so Back stays in the app. Otherwise a single activity is launched.
     */
    @TargetApi(11)
    private PendingIntent createCmtListIntent(Context context, HashMap<String, String> msg, boolean topActivity) {
        PendingIntent contentIntent;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && !topActivity) {

            Intent[] intents = new Intent[2];
            // 第二个Intent跳转都Activity 在 第一个Intent跳转的Activity的上面
            intents[0] = Intent.makeRestartActivityTask(new ComponentName(context,
                    HomeFgmAct.class));
            intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //CmtList Activity
            intents[1] = new Intent(context, CmtListAct.class);
            intents[1].putExtra("ex", msg);
            intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for the
            // same screen, so stale extras are not reused.
            contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {

            //CmtList Activity
            Intent intent = new Intent(context, CmtListAct.class);
            intent.putExtra("ex", msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return contentIntent;
    }

    /**
     * Same stack rules as createCmtListIntent, targeting ChatAct with the chat partner uid under
     * MSG_UID_OTHER_KEY.
     */
    @TargetApi(11)
    private PendingIntent createChatIntent(Context context, HashMap<String, String> msg, boolean topActivity) {
        PendingIntent contentIntent;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && !topActivity) {

            Intent[] intents = new Intent[2];
            // 第二个Intent跳转都Activity 在 第一个Intent跳转的Activity的上面
            intents[0] = Intent.makeRestartActivityTask(new ComponentName(context,
                    HomeFgmAct.class));
            intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //Chat Activity
            intents[1] = new Intent(context, ChatAct.class);
            intents[1].putExtra("ex", msg);
            intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            contentIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {

            //Chat Activity
            Intent intent = new Intent(context, ChatAct.class);
            intent.putExtra("ex", msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return contentIntent;
    }

    @SuppressWarnings("unused")
    @TargetApi(11)
    private PendingIntent createCardDetailIntent(Context context, HashMap<String, String> msg, boolean topActivity) {
        PendingIntent contentIntent;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && !topActivity) {

            Intent[] intents = new Intent[2];
            // 第二个Intent跳转都Activity 在 第一个Intent跳转的Activity的上面
            intents[0] = Intent.makeRestartActivityTask(new ComponentName(context,
                    HomeFgmAct.class));
            intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //CardDetail Activity
            intents[1] = new Intent(context, CardDetailAct.class);
            intents[1].putExtra("ex", msg);
            intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            contentIntent = PendingIntent.getActivities(context, 0, intents,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } else {

            // 单层栈即可
            Intent intent = new Intent(context, CardDetailAct.class);
            intent.putExtra("ex", msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return contentIntent;
    }

    /**
     * Same stack rules, targeting OtherUserAct; used for types 3 to 5 with the sender under
     * MSG_ID_KEY.
     */
    @TargetApi(11)
    private PendingIntent createOtherUserIntent(Context context, HashMap<String, String> msg, boolean topActivity) {
        PendingIntent contentIntent;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && !topActivity) {

            Intent[] intents = new Intent[2];
            // 第二个Intent跳转都Activity 在 第一个Intent跳转的Activity的上面
            intents[0] = Intent.makeRestartActivityTask(new ComponentName(context,
                    HomeFgmAct.class));
            intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //OtherUser Activity
            intents[1] = new Intent(context, OtherUserAct.class);
            intents[1].putExtra("ex", msg);
            intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            contentIntent = PendingIntent.getActivities(context, 0, intents,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } else {

            // 单层栈即可
            Intent intent = new Intent(context, OtherUserAct.class);
            intent.putExtra("ex", msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return contentIntent;
    }
}
