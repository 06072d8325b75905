// Stand-in for Tencent TUIKit's chat screen layout (no IM server): a title bar, the messages of the chat and an input.
// The history comes from "messages": {"<chat id>": [{sender, text} or {sender, data}]} in the JSON file named by
// stub.im.data (data: a custom message, drawn by the app's listener); messages sent here are kept in memory for the run
// and shown under it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.StubSettings;

public class ChatLayout extends LinearLayout {
    /**
     * Sent messages go to no IM server, unlike TUIKit; they stay in this static map, keyed by chat
     * id, only while the process runs.
     */
    private static final Map<String, List<String>> sSent = new HashMap<>();
    private TitleBarLayout mTitleBar;
    private LinearLayout mMessages;
    private ChatInfo mChatInfo;
    private OnCustomMessageDrawListener mCustomMessageDraw;

    /** Draws a custom message's data into parent. */
    public interface OnCustomMessageDrawListener {
        void onDraw(ViewGroup parent, String data);
    }

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children are created here and not in the constructors, so getTitleBar returns null and
     * setChatInfo throws until this has run.
     */
    public void initDefault() {
        setOrientation(VERTICAL);
        Context context = getContext();
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        mMessages = new LinearLayout(context);
        mMessages.setOrientation(VERTICAL);
        scroll.addView(mMessages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout input = new LinearLayout(context);
        EditText text = new EditText(context);
        input.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String message = text.getText().toString();
            if (mChatInfo == null || message.isEmpty()) return;
            sSent.computeIfAbsent(mChatInfo.getId(), id -> new ArrayList<>()).add(message);
            addMessage("我", message);
            text.setText("");
        });
        input.addView(send);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public void setOnCustomMessageDrawListener(OnCustomMessageDrawListener listener) {
        mCustomMessageDraw = listener;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.getRightGroup().setVisibility(GONE);
        // History comes from the data file, not from the IM server.
        JSONObject messages = StubSettings.json("stub.im.data").optJSONObject("messages");
        JSONArray rows = messages == null ? null : messages.optJSONArray(chatInfo.getId());
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            addMessage(row.optString("sender"), row.optString("text"));
            if (row.has("data") && mCustomMessageDraw != null) {
                LinearLayout custom = new LinearLayout(getContext());
                mMessages.addView(custom);
                mCustomMessageDraw.onDraw(custom, row.optString("data"));
            }
        }
        List<String> sent = sSent.get(chatInfo.getId());
        for (int i = 0; sent != null && i < sent.size(); i++) addMessage("我", sent.get(i));
    }

    private void addMessage(String sender, String text) {
        TextView row = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setText(sender + ": " + text);
        mMessages.addView(row);
    }
}
