/*
 * Hosts one chat in a ChatLayout. It installs a custom-message drawer that reads the message data
 * as a Project in JSON, then binds the chat to the ChatInfo passed in the intent. Each project
 * card opens ProjectDetailsActivity with that project under the "project" extra.
 */
package com.lanvanex.serve.IM.chat;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.IM.activity.ProjectDetailsActivity;
import com.lanvanex.serve.databinding.ChatFragmentBinding;
import com.lanvanex.serve.databinding.TestCustomMessageProjectBinding;
import com.lanvanex.serve.model.Project;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One chat, opened with the ChatInfo of the peer under the "chatInfo" extra. A custom message
 * carrying a project (its JSON) shows as a project card that opens the project's details.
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
        chatLayout.setOnCustomMessageDrawListener((parent, data) -> {
            Project project;
            try {
                // Data that is not valid JSON for Project throws JsonParseException and is
                // skipped, so no card is drawn.
                project = new Gson().fromJson(data, Project.class);
            } catch (JsonParseException e) {
                return;
            }
            // Gson returns null for empty input, which also leaves the message without a card.
            if (project == null) {
                return;
            }
            // The card is attached straight into the parent the chat layout supplies, so nothing
            // is returned to the caller.
            TestCustomMessageProjectBinding card = TestCustomMessageProjectBinding.inflate(getLayoutInflater(), parent, true);
            card.testCustomMessageTv.setText("[项目] " + project.prjName);
            card.getRoot().setOnClickListener(v -> startActivity(new Intent(this, ProjectDetailsActivity.class).putExtra("project", project)));
        });
        // If the "chatInfo" extra is missing, the cast passes null into setChatInfo.
        chatLayout.setChatInfo((ChatInfo) getIntent().getSerializableExtra("chatInfo"));
        chatLayout.getTitleBar().setOnLeftClickListener(v -> finish());
    }
}
