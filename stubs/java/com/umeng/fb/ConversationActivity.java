// Stand-in for the Umeng feedback SDK's conversation screen (the SDK can't be had): the feedback
// sent so far, kept on the device, a field to write a new one and 发送; an empty one is refused.
package com.umeng.fb;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;

public class ConversationActivity extends Activity implements View.OnClickListener {
    private SharedPreferences prefs;
    private LinearLayout messages;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("umeng_feedback", MODE_PRIVATE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("意见反馈");
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("请输入反馈内容");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(this);
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        JSONArray sent = sent();
        for (int i = 0; i < sent.length(); i++) {
            show(sent.optString(i));
        }
    }

    private JSONArray sent() {
        try {
            return new JSONArray(prefs.getString("sent", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private void show(String text) {
        TextView message = new TextView(this);
        message.setText(text);
        message.setPadding(24, 12, 24, 12);
        messages.addView(message);
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        prefs.edit().putString("sent", sent().put(text).toString()).apply();
        show(text);
        input.setText("");
    }
}
