/*
 * Lists contact companies in a RecyclerView, one row per ContactCompanyInfo, each showing the
 * company name, a follow toggle and a chat button. Taps on the follow button are passed by row
 * position to an optional listener, so the owner does the follow work itself. The chat button
 * opens a one-to-one ChatActivity with the company's contact account, or is disabled when the
 * company has none.
 */
package com.lanvanex.serve.IM.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.IM.chat.ChatActivity;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.ContactCompanyInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;

public class EnterpriseAdapter extends RecyclerView.Adapter<EnterpriseAdapter.EnterpriseViewHolder> {
    /**
     * Holds the caller's list itself, so changes the caller makes to it show here once the adapter
     * is notified.
     */
    ArrayList<ContactCompanyInfo> mData;
    Context mContext;

    /**
     * May stay null, in which case taps on the follow button do nothing.
     */
    OnItemClickListener itemClickListener;

    public EnterpriseAdapter(Context context, ArrayList<ContactCompanyInfo> data) {
        mData = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public EnterpriseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnterpriseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enterprise, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EnterpriseViewHolder holder, final int position) {
        final ContactCompanyInfo contactCompanyInfo = mData.get(position);
        holder.tvCompanyName.setText(contactCompanyInfo.companyName);

        // isFocus 0 means not followed and shows "关注" (follow). Any other value shows "取消关注"
        // (unfollow).
        holder.btnFocus.setText(contactCompanyInfo.isFocus == 0 ? "关注" : "取消关注");
        holder.btnFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Passes the position captured when the row was bound.
                    itemClickListener.click(position);
                }
            }
        });

        // A null or empty account leaves nobody to chat with. The button is disabled, so its old
        // click listener from a recycled row cannot fire.
        if (contactCompanyInfo.contactsAccountNumber == null || contactCompanyInfo.contactsAccountNumber.isEmpty()) {
            holder.btnChat.setEnabled(false);
            holder.btnChat.setText("无对接客服人员");
        } else {
            holder.btnChat.setEnabled(true);
            // Restores the layout's original label, because a recycled holder may still show the
            // no-contact text from an earlier row.
            holder.btnChat.setText(holder.chatLabel);
            holder.btnChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a C2C (one-to-one) conversation addressed to the contact account and
                    // titled with the company name.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setId(contactCompanyInfo.contactsAccountNumber);
                    chatInfo.setChatName(contactCompanyInfo.companyName);
                    Intent intent = new Intent(LanvanexApp.getInstance(), ChatActivity.class);
                    intent.putExtra("chatInfo",chatInfo);
                    // The activity is started from the application context rather than an
                    // Activity, which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LanvanexApp.getInstance().startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class EnterpriseViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCompanyName;
        public Button btnFocus;
        public Button btnChat;
        public CharSequence chatLabel;

        public EnterpriseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tv_corp_name);
            btnFocus = itemView.findViewById(R.id.btn_focus);
            btnChat = itemView.findViewById(R.id.btn_chat);
            // Saves the button text from the inflated layout before any bind changes it, so later
            // binds can restore it.
            chatLabel = btnChat.getText();
        }
    }

    /**
     * Gets the adapter position of the row whose follow button was tapped.
     */
    public interface OnItemClickListener {
        void click(int position);
    }
}
