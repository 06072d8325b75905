/*
 * Shows pending friend requests in a ListView. mList is the single store shared by the adapter,
 * the row-click handler and loadDataSource. onResume refills it from the friendship manager, and a
 * successful accept refills it again, so an accepted request drops out of the list. Tapping a row
 * passes that V2TIMFriendApplication to FriendProfileActivity under "content".
 * FriendProfileLayout.initData accepts exactly that type.
 */
package com.lanvanex.serve.IM.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.databinding.ContactNewFriendActivityBinding;
import com.lanvanex.serve.databinding.ContactNewFriendItemBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend requests; "同意" accepts one, tapping a row opens the applicant's profile.
 */
public class NewFriendActivity extends BaseActivity {

    private ContactNewFriendActivityBinding viewBinding;
    /**
     * The adapter and the click handler both index this list, so it must be replaced in place
     * (clear plus addAll) and never swapped for a new list object.
     */
    private final List<V2TIMFriendApplication> mList = new ArrayList<>();
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ContactNewFriendActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.newFriendTitlebar.setTitle("新的联系人", ITitleBarLayout.POSITION.LEFT);
        viewBinding.newFriendTitlebar.setOnLeftClickListener(v -> finish());
        viewBinding.newFriendTitlebar.getRightGroup().setVisibility(View.GONE);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public V2TIMFriendApplication getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are re-bound with bind instead of inflated again, so scrolling
                // reuses existing views.
                ContactNewFriendItemBinding item = convertView == null
                        ? ContactNewFriendItemBinding.inflate(getLayoutInflater(), parent, false)
                        : ContactNewFriendItemBinding.bind(convertView);
                V2TIMFriendApplication application = getItem(position);
                item.name.setText(application.getNickname() == null ? application.getUserID() : application.getNickname());
                item.description.setText(application.getAddWording());
                item.agree.setText("同意");
                // The listener is set again on every getView, because a recycled row would
                // otherwise accept the application it showed before.
                item.agree.setOnClickListener(v -> accept(application));
                return item.getRoot();
            }
        };
        viewBinding.newFriendList.setAdapter(mAdapter);
        viewBinding.newFriendList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FriendProfileActivity.class);
            // The click position indexes mList directly. This holds because getItemId returns the
            // position and the list has no header rows.
            intent.putExtra("content", mList.get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDataSource();
    }

    private void loadDataSource() {
        // The emptyText is toggled from the refreshed list, so it shows whenever no request
        // remains. notifyDataSetChanged is called last, after the list is final.
        mList.clear();
        mList.addAll(V2TIMManager.getFriendshipManager().getFriendApplicationList());
        viewBinding.emptyText.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void accept(V2TIMFriendApplication application) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Reloading after success removes the accepted request from the list; on failure
                // the list is left as it was.
                loadDataSource();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }
}
