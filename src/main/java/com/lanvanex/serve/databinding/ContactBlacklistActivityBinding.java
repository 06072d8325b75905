/*
 * Binds the contact_blacklist_activity layout: a LinearLayout root holding a ContactListView under
 * black_list and a title bar under black_list_titlebar. inflate builds the tree and hands its root
 * to bind, which resolves both children and throws naming the first absent one. Filling the list
 * is left to callers; the binding only stores references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

/**
 * Instances exist only through bind, so both view fields are non-null once constructed.
 */
public final class ContactBlacklistActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContactListView blackList;

    @NonNull
    public final TitleBarLayout blackListTitlebar;

    private ContactBlacklistActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ContactListView blackList, @NonNull TitleBarLayout blackListTitlebar) {
        this.rootView = rootView;
        this.blackList = blackList;
        this.blackListTitlebar = blackListTitlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactBlacklistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactBlacklistActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached during inflation so root is the layout's own root; parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.contact_blacklist_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactBlacklistActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Checked before the title bar, so if both are missing the message names black_list.
            id = R.id.black_list;
            ContactListView blackList = rootView.findViewById(id);
            if (blackList == null) {
                break missingId;
            }

            // The view here must be a TitleBarLayout or subclass, or the assignment throws
            // ClassCastException.
            id = R.id.black_list_titlebar;
            TitleBarLayout blackListTitlebar = rootView.findViewById(id);
            if (blackListTitlebar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ContactBlacklistActivityBinding((LinearLayout) rootView, blackList,
                    blackListTitlebar);
        }
        // Only a failed lookup reaches this point, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
