// Stand-in for Tencent TUIKit's contacts screen: a title bar over a contact list.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class ContactLayout extends LinearLayout {
    private final TitleBarLayout mTitleBar;
    private final ContactListView mContactListView;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("通讯录", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.getChildAt(0).setVisibility(GONE);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContactListView = new ContactListView(context);
        addView(mContactListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ContactListView getContactListView() {
        return mContactListView;
    }

    public void initDefault() {
        mContactListView.loadDataSource(ContactListView.DataSource.CONTACT_LIST);
    }
}
