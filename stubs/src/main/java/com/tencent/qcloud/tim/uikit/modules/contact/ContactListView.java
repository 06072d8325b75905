// Stand-in for Tencent TUIKit's contact list: rows from the JSON file named by stub.im.data ("friends" through the
// friendship manager stand-in, "blacklist", "groups": [{id, nickname}]).
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;

public class ContactListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public static class DataSource {
        public static final int GROUP_LIST = 1;
        public static final int BLACK_LIST = 2;
        /** The leading entry rows of the contacts tab, then the friends. */
        public static final int CONTACT_LIST = 4;
    }

    private static final String[] CONTACT_ENTRIES = {"新的联系人", "群聊", "黑名单", "关注企业", "同事"};

    private final List<ContactItemBean> mItems = new ArrayList<>();
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                int pad = (int) (14 * getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ContactItemBean item = mItems.get(position);
                ((TextView) holder.itemView).setText(item.getDisplayName());
                holder.itemView.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (mListener != null && at != RecyclerView.NO_POSITION) mListener.onItemClick(at, mItems.get(at));
                });
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void loadDataSource(int dataSource) {
        mItems.clear();
        JSONObject data = StubSettings.json("stub.im.data");
        if (dataSource == DataSource.CONTACT_LIST) {
            for (String entry : CONTACT_ENTRIES) mItems.add(new ContactItemBean(null, entry, null));
            for (V2TIMFriendInfo friend : V2TIMManager.getFriendshipManager().getFriendList()) {
                mItems.add(new ContactItemBean(friend.getUserID(), friend.getFriendRemark(), friend.getNickName()));
            }
        }
        JSONArray rows = dataSource == DataSource.CONTACT_LIST ? null : data.optJSONArray(dataSource == DataSource.BLACK_LIST ? "blacklist" : "groups");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            mItems.add(new ContactItemBean(row.optString("id", null), row.optString("remark", null), row.optString("nickname", null)));
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
