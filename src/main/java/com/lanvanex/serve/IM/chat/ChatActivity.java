package com.lanvanex.serve.IM.chat;

import android.os.Bundle;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.databinding.ChatFragmentBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One chat, opened with the ChatInfo of the peer under the "chatInfo" extra.
 */
public class ChatActivity extends BaseActivity {

    private ChatFragmentBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ChatFragmentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        ChatLayout chatLayout = viewBinding.chatLayout;
        chatLayout.initDefault();
        chatLayout.setChatInfo((ChatInfo) getIntent().getSerializableExtra("chatInfo"));
        chatLayout.getTitleBar().setOnLeftClickListener(v -> finish());
    }
}
