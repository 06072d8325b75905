/*
 * Binds the chat_fragment layout, whose LinearLayout root contains a ChatLayout under chat_layout.
 * inflate creates the view tree and passes it to bind, and bind can also be called directly on a
 * root created elsewhere. In both cases a missing chat_layout ends in an exception instead of a
 * binding.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ChatFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChatLayout chatLayout;

    private ChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the new root rather than parent; attachment, if
        // requested, follows as a separate addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.chat_layout;
            // The found view must be a ChatLayout or a subclass of it, otherwise this assignment
            // throws ClassCastException.
            ChatLayout chatLayout = rootView.findViewById(id);
            if (chatLayout == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast to succeed.
            return new ChatFragmentBinding((LinearLayout) rootView, chatLayout);
        }
        // Runs only when the lookup above failed; the message carries the full resource name of
        // chat_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
