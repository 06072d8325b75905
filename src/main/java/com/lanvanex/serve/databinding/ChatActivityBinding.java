/*
 * Binds the chat_activity layout, a LinearLayout root holding one RelativeLayout under empty_view.
 * inflate builds the tree and hands its root to bind, which looks up that single child and throws,
 * naming the ID, if it is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class ChatActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout emptyView;

    private ChatActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the layout's own root; parent, if given, only supplies
        // layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The XML ID empty_view maps to the field emptyView; on a miss, id keeps this value
            // for the error message.
            id = R.id.empty_view;
            RelativeLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ChatActivityBinding((LinearLayout) rootView, emptyView);
        }
        // Reached only through the break above, so id is always empty_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
