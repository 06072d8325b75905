/*
 * Shows a contact's profile through FriendProfileLayout and turns its button events into
 * navigation. onCreate inflates the layout and works out a user ID from the "content" extra. It
 * then requests that user's details from LazyManager, hands the same extra to the layout, and
 * registers the button listener. Starting a conversation opens a one-to-one chat; deleting a
 * friend returns to MainActivity.
 */
package com.lanvanex.serve.IM.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.IM.activity.FriendProfileLayout;
import com.lanvanex.serve.IM.chat.ChatActivity;
import com.lanvanex.serve.IM.scenes.net.LazyManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.model.ContactUserInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo;

import java.io.Serializable;
import java.util.List;

public class FriendProfileActivity extends BaseActivity {

    /**
     * User ID taken from the intent extra; it stays null when the extra is none of the four
     * recognised types.
     */
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_friend_profile_activity);
        FriendProfileLayout profile = findViewById(R.id.friend_profile);
        getUserIdAndRequestDetail(profile);

        profile.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(contact.getId());
                // The chat title prefers the remark, then the nickname, then the ID. A contact
                // with no remark, nickname "Nick" and ID "u7" gets the title "Nick".
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else {
                    if (!TextUtils.isEmpty(contact.getNickname())) {
                        chatName = contact.getNickname();
                    }
                }
                chatInfo.setChatName(chatName);
                // Started from the application context, hence the NEW_TASK flag.
                Intent intent = new Intent(LanvanexApp.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LanvanexApp.getInstance().startActivity(intent);
            }

            @Override
            public void onDeleteFriendClick(String id) {
                Intent intent = new Intent(LanvanexApp.getInstance(), MainActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getUserIdAndRequestDetail(FriendProfileLayout profile) {
        // Several callers send this extra, so its runtime type decides where the ID is read from;
        // for a group application it is the applicant's user ID.
        Serializable contact = getIntent().getSerializableExtra("content");
        if (contact instanceof ChatInfo) {
            mId = ((ChatInfo) contact).getId();
        } else if (contact instanceof ContactItemBean) {
            mId = ((ContactItemBean) contact).getId();
        } else if (contact instanceof V2TIMFriendApplication) {
            mId = ((V2TIMFriendApplication) contact).getUserID();
        } else if (contact instanceof GroupApplyInfo) {
            mId = ((GroupApplyInfo) contact).getGroupApplication().getFromUser();
        }
        LazyManager.getInstance().getUserDetail(mId, new LazyManager.UserListCallBack() {
            @Override
            public void onSuccess (List<ContactUserInfo> data) {

            }

            @Override
            public void onFailed(int code, String desc) {

            }
        });
        // The layout receives the whole original extra rather than the extracted ID.
        profile.initData(getIntent().getSerializableExtra("content"));
    }

}
