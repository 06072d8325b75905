/*
 * Builds a profile view entirely in code: a title bar, three text rows and two buttons stacked
 * vertically. initData turns whichever supported object it receives into one ContactItemBean held
 * in mContact. It then fills the rows from that bean and shows the delete button only for a
 * current friend. Both buttons work on that same mContact. The chat button hands it to the
 * listener, and the delete button removes the friend through the friendship manager and reports
 * the ID to the listener on success. The host sets the listener; without one, clicks do nothing
 * beyond the deletion itself.
 */
package com.lanvanex.serve.IM.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.Serializable;

/**
 * A user's profile (nickname, account, remark) with "发送消息" and, for a friend, "删除好友".
 */
public class FriendProfileLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final TextView mTvNick;
    private final TextView mTvId;
    private final TextView mTvRemark;
    private final Button mBtnChat;
    private final Button mBtnDelete;
    /**
     * Assigned only by initData when given a supported type, and null until then. An unsupported
     * type keeps whatever value was there before.
     */
    private ContactItemBean mContact;
    private OnButtonClickListener mListener;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("详细资料", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.getRightGroup().setVisibility(GONE);
        // Back closes the hosting activity only when the view's context is an Activity; in any
        // other context the tap does nothing.
        mTitleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).finish();
            }
        });
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Each row is added to the layout as it is created, so this call order fixes the on-screen
        // order: nickname, account, remark.
        mTvNick = addText(context);
        mTvId = addText(context);
        mTvRemark = addText(context);
        mBtnChat = new Button(context);
        mBtnChat.setText("发送消息");
        // The listener receives mContact as it stands at click time, so it reflects the most
        // recent initData.
        mBtnChat.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onStartConversationClick(mContact);
            }
        });
        addView(mBtnChat);
        mBtnDelete = new Button(context);
        mBtnDelete.setText("删除好友");
        mBtnDelete.setOnClickListener(v -> deleteFriend());
        addView(mBtnDelete);
    }

    private TextView addText(Context context) {
        TextView textView = new TextView(context);
        // The padding is 12 dp converted to pixels and truncated: at density 3.0 that is 36 px on
        // the sides and 18 px above and below, and at density 2.75 it is 33 px and 16 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(textView);
        return textView;
    }

    /**
     * data is the "content" extra of FriendProfileActivity: a ContactItemBean, ChatInfo,
     * V2TIMFriendApplication or GroupApplyInfo.
     */
    public void initData(Serializable data) {
        if (data instanceof ContactItemBean) {
            mContact = (ContactItemBean) data;
        } else if (data instanceof ChatInfo) {
            // Chat info and friend applications carry no remark, so the bean is built with a null
            // remark and its remark row stays empty.
            mContact = new ContactItemBean(((ChatInfo) data).getId(), null, ((ChatInfo) data).getChatName());
        } else if (data instanceof V2TIMFriendApplication) {
            mContact = new ContactItemBean(((V2TIMFriendApplication) data).getUserID(), null, ((V2TIMFriendApplication) data).getNickname());
        } else if (data instanceof GroupApplyInfo) {
            // A group application supplies only the applicant's user ID, so both the nickname and
            // the remark rows come out empty.
            mContact = new ContactItemBean(((GroupApplyInfo) data).getGroupApplication().getFromUser(), null, null);
        } else {
            return;
        }
        // A null nickname or remark prints nothing after the label, rather than the word null.
        mTvNick.setText("昵称：" + (mContact.getNickname() == null ? "" : mContact.getNickname()));
        mTvId.setText("帐号：" + mContact.getId());
        mTvRemark.setText("备注：" + (mContact.getRemark() == null ? "" : mContact.getRemark()));
        // Friendship is rechecked on every initData, so binding the same view to a non-friend
        // hides the button again.
        mBtnDelete.setVisibility(V2TIMManager.getFriendshipManager().isFriend(mContact.getId()) ? VISIBLE : GONE);
    }

    private void deleteFriend() {
        // The listener hears of the deletion only after the SDK reports success; on error the
        // SDK's description is toasted and the listener is never called.
        V2TIMManager.getFriendshipManager().deleteFromFriendList(mContact.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (mListener != null) {
                    mListener.onDeleteFriendClick(mContact.getId());
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean contact);

        void onDeleteFriendClick(String id);
    }
}
