/*
 * Lists colleagues fetched from the backend through LazyManager in a RecyclerView and opens a
 * one-to-one chat when a colleague's avatar is tapped. The activity owns the contactUserInfos
 * list. loadDataSource refills it on every onResume, and the inner adapter reads it directly by
 * position. The adapter's item count and its rows therefore stay in step because the list is
 * replaced in full before notifyDataSetChanged is called. The view holder caches the avatar, name
 * and company views of each row.
 */
package com.lanvanex.serve.IM.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.IM.chat.ChatActivity;
import com.lanvanex.serve.IM.scenes.net.LazyManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ContactUserInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ColleagueListActivity extends BaseActivity {

    private static final String TAG = ColleagueListActivity.class.getSimpleName();

    private TitleBarLayout mTitleBar;
    private TextView mTvNone;


    private RecyclerView mListView;
    /**
     * Shared backing list for the adapter; it is final and is only cleared and refilled, so the
     * adapter always reads this same instance.
     */
    private final ArrayList<ContactUserInfo> contactUserInfos = new ArrayList<>();

    private ColleagueListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colleague_list_activity);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataSource();
    }

    private void init() {
        mTitleBar = findViewById(R.id.colleague_list_titlebar);
        mTvNone = findViewById(R.id.tv_none);
        mTitleBar.setTitle(getResources().getString(R.string.colleague), ITitleBarLayout.POSITION.LEFT);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the right icon is hidden here, not the whole right group.
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        mListView = findViewById(R.id.rv_list);
        mAdapter = new ColleagueListAdapter();
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }

    public void loadDataSource() {
        LazyManager.getInstance().getColleagueList(new LazyManager.UserListCallBack() {
            @Override
            public void onSuccess(List<ContactUserInfo> data) {
                // The previous contents are cleared before the response is added, so repeated
                // resumes replace the list rather than append to it.
                contactUserInfos.clear();
                contactUserInfos.addAll(data);
                // The empty-state text is hidden once at least one colleague arrives; with zero
                // results it keeps whatever visibility it already has.
                if (contactUserInfos.size() > 0) {
                    mTvNone.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String desc) {
                // On failure the list is left as it was and the server's description is shown as a
                // short toast.
                ToastUtil.toastShortMessage(desc);
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
    }

    class ColleagueListAdapter extends RecyclerView.Adapter<ColleagueListViewHolder> {

        @NonNull
        @Override
        public ColleagueListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ColleagueListViewHolder(LayoutInflater.from(ColleagueListActivity.this).inflate(R.layout.item_user_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ColleagueListViewHolder holder, int position) {
            ContactUserInfo bean = contactUserInfos.get(position);
            // Glide shows the default head drawable while the avatar URL loads.
            Glide.with(ColleagueListActivity.this).load(bean.headUrl).placeholder(R.drawable.default_head).into(holder.imageView);
            holder.tvNick.setText(bean.name);
            holder.tvCor.setText(bean.companyName);

            // Only the avatar view gets a click listener in this adapter.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    String userId = bean.accountNumber;
                    String chatName;
                    // The chat title falls back to the account number when the colleague has no
                    // name. For example, a colleague with an empty name and account "u100" opens a
                    // chat titled "u100". The account number is also used as the chat ID.
                    if (!TextUtils.isEmpty(bean.name)) {
                        chatName = bean.name;
                    } else {
                        chatName = userId;
                    }
                    chatInfo.setChatName(chatName);
                    chatInfo.setId(bean.accountNumber);
                    Intent intent = new Intent(ColleagueListActivity.this, ChatActivity.class);
                    // ChatActivity receives the ChatInfo under the "chatInfo" key, typed as a C2C,
                    // single-user conversation.
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return contactUserInfos.size();
        }
    }

    static class ColleagueListViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvNick;
        public TextView tvCor;

        public ColleagueListViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_avatar);
            tvNick = view.findViewById(R.id.tv_nick);
            tvCor = view.findViewById(R.id.tv_corp_name);
        }
    }

}
