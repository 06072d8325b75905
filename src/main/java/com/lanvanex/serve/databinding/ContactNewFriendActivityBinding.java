/*
 * Binds the contact_new_friend_activity layout: a LinearLayout root with a TextView under
 * empty_text, a ListView under new_friend_list and a title bar under new_friend_titlebar. The
 * inflate methods build the tree and pass its root to bind, which resolves the three children in
 * that order and throws naming the first one absent. The binding sets no adapter on the list and
 * no text on empty_text; callers do that through the stored references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

/**
 * Constructed only inside bind, so every field of a returned instance refers to a found view.
 */
public final class ContactNewFriendActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ListView newFriendList;

    @NonNull
    public final TitleBarLayout newFriendTitlebar;

    private ContactNewFriendActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyText, @NonNull ListView newFriendList,
            @NonNull TitleBarLayout newFriendTitlebar) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.newFriendList = newFriendList;
        this.newFriendTitlebar = newFriendTitlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params at inflation time and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout, which bind requires; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.contact_new_friend_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactNewFriendActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Looked up first, so with empty_text and new_friend_list both missing, id is
            // R.id.empty_text at the break.
            id = R.id.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.new_friend_list;
            // new_friend_list must be a ListView or subclass, otherwise the assignment throws
            // ClassCastException.
            ListView newFriendList = rootView.findViewById(id);
            if (newFriendList == null) {
                break missingId;
            }

            id = R.id.new_friend_titlebar;
            TitleBarLayout newFriendTitlebar = rootView.findViewById(id);
            if (newFriendTitlebar == null) {
                break missingId;
            }

            // All three views exist at this point; the root must still be a LinearLayout or the
            // cast throws.
            return new ContactNewFriendActivityBinding((LinearLayout) rootView, emptyText,
                    newFriendList, newFriendTitlebar);
        }
        // getResourceName gives the full name of the first missing view, so the message shows
        // which ID the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
