/*
 * Binds the contact_friend_profile_activity layout, whose LinearLayout root holds the app's own
 * FriendProfileLayout under friend_profile. inflate builds the tree and passes it to bind, which
 * returns a binding only if that one view is found and otherwise throws with its resource name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.IM.activity.FriendProfileLayout;
import com.lanvanex.serve.R;

/**
 * Holds just the profile view; whatever it shows is handled by FriendProfileLayout itself, not by
 * this binding.
 */
public final class ContactFriendProfileActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FriendProfileLayout friendProfile;

    private ContactFriendProfileActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FriendProfileLayout friendProfile) {
        this.rootView = rootView;
        this.friendProfile = friendProfile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned root is this layout rather than parent; attaching
        // happens below when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.contact_friend_profile_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFriendProfileActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.friend_profile;
            // The view under friend_profile must be a FriendProfileLayout or subclass, otherwise
            // ClassCastException.
            FriendProfileLayout friendProfile = rootView.findViewById(id);
            if (friendProfile == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ContactFriendProfileActivityBinding((LinearLayout) rootView, friendProfile);
        }
        // Reached only when friend_profile was not found, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
