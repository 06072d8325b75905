/*
 * Binds the group_list_activity layout, whose root is a LinearLayout, to two views: a
 * ContactListView and a TitleBarLayout. The inflate overloads build the tree and delegate to bind.
 * bind looks up both IDs in turn and either returns the holder or throws a NullPointerException
 * that names the first ID it could not find.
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
 * {@link ViewBinding} class for the layout R.layout.group_list_activity
 */
public final class GroupListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The resource IDs are snake_case (group_list, group_list_titlebar) while the fields are
     * camelCase; bind maps each ID to its field explicitly.
     */
    @NonNull
    public final ContactListView groupList;

    @NonNull
    public final TitleBarLayout groupListTitlebar;

    private GroupListActivityBinding(@NonNull LinearLayout rootView, @NonNull ContactListView groupList,
                                     @NonNull TitleBarLayout groupListTitlebar) {
        this.rootView = rootView;
        this.groupList = groupList;
        this.groupListTitlebar = groupListTitlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the LinearLayout root; if attachToParent is
        // true, the root is added to the parent afterwards.
        View root = inflater.inflate(R.layout.group_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupListActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.group_list;
            ContactListView groupList = rootView.findViewById(id);
            if (groupList == null) {
                break missingId;
            }

            id = R.id.group_list_titlebar;
            TitleBarLayout groupListTitlebar = rootView.findViewById(id);
            if (groupListTitlebar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise it throws
            // ClassCastException here.
            return new GroupListActivityBinding((LinearLayout) rootView, groupList, groupListTitlebar);
        }
        // Only reached through a break; for example, a missing group_list_titlebar produces a
        // message ending in "id/group_list_titlebar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
