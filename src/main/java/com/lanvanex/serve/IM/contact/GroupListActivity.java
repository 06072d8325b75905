package com.lanvanex.serve.IM.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.IM.chat.ChatActivity;
import com.lanvanex.serve.databinding.GroupListActivityBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

/**
 * My group chats; tapping a group opens its chat.
 */
public class GroupListActivity extends BaseActivity {

    private GroupListActivityBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = GroupListActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.groupListTitlebar.setTitle("群聊", ITitleBarLayout.POSITION.LEFT);
        viewBinding.groupListTitlebar.setOnLeftClickListener(v -> finish());
        viewBinding.groupListTitlebar.getRightGroup().setVisibility(View.GONE);
        viewBinding.groupList.setOnItemClickListener((position, contact) -> {
            ChatInfo chatInfo = new ChatInfo();
            // The conversation type marks the chat as a group, so ChatActivity opens a group chat
            // rather than a one-to-one chat.
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            chatInfo.setId(contact.getId());
            // A group without a nickname is titled by its ID instead, so the chat title is never
            // null.
            chatInfo.setChatName(contact.getNickname() == null ? contact.getId() : contact.getNickname());
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than once in onCreate, refreshes the list each time the user
        // returns to this screen.
        viewBinding.groupList.loadDataSource(ContactListView.DataSource.GROUP_LIST);
    }
}
