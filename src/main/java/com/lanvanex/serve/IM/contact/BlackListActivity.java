/*
 * Shows the user's blacklist through the chat UI kit's contact list and opens a friend profile
 * when an entry is tapped. onCreate inflates the layout and wires the title bar and list once.
 * onResume reloads the blacklist data source each time the screen comes back to the foreground, so
 * changes made on the profile screen show up on return.
 */
package com.lanvanex.serve.IM.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class BlackListActivity extends BaseActivity {

    private ContactListView mListView;
    private TitleBarLayout mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_blacklist_activity);
        init();
    }

    private void init() {
        mTitleBar = findViewById(R.id.black_list_titlebar);
        mTitleBar.setTitle(getResources().getString(R.string.blacklist), ITitleBarLayout.POSITION.LEFT);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The whole right-hand group of the title bar is hidden, which leaves only the back action
        // and the title.
        mTitleBar.getRightGroup().setVisibility(View.GONE);

        mListView = findViewById(R.id.black_list);
        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                Intent intent = new Intent(BlackListActivity.this, FriendProfileActivity.class);
                // The tapped ContactItemBean goes under the "content" key, which
                // FriendProfileActivity reads back and turns into a user ID.
                intent.putExtra("content", contact);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDataSource();
    }

    public void loadDataSource() {
        mListView.loadDataSource(ContactListView.DataSource.BLACK_LIST);
    }


    @Override
    public void finish() {
        super.finish();
    }
}
