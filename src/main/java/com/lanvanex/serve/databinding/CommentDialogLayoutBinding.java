/*
 * Binds the comment_dialog_layout layout, a LinearLayout root holding a TextView under
 * dialog_comment_bt and an EditText under dialog_comment_et. Inflating passes the new root to
 * bind, which finds both children in that order and throws naming the first absent one, so a
 * returned binding always has both views set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CommentDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogCommentBt;

    @NonNull
    public final EditText dialogCommentEt;

    private CommentDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogCommentBt, @NonNull EditText dialogCommentEt) {
        this.rootView = rootView;
        this.dialogCommentBt = dialogCommentBt;
        this.dialogCommentEt = dialogCommentEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching would make it return parent, and bind must
        // receive this layout's root.
        View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.dialog_comment_bt;
            // dialog_comment_bt is typed as TextView, so any TextView subclass in the layout, such
            // as a Button, satisfies this assignment.
            TextView dialogCommentBt = rootView.findViewById(id);
            if (dialogCommentBt == null) {
                break missingId;
            }

            id = R.id.dialog_comment_et;
            // If both views are missing, the search stops at dialog_comment_bt and this lookup
            // never runs.
            EditText dialogCommentEt = rootView.findViewById(id);
            if (dialogCommentEt == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new CommentDialogLayoutBinding((LinearLayout) rootView, dialogCommentBt,
                    dialogCommentEt);
        }
        // The resource name gives the layout's ID for the view that was not found, not just its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
