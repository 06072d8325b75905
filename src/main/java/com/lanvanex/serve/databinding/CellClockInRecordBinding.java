/*
 * Gives callers typed, direct references to the views of one row layout so they can fill it
 * without repeated findViewById calls. Both inflate overloads end in bind. bind looks up seven
 * child IDs in a fixed order and calls the private constructor only when every one is found;
 * otherwise it throws, naming the first missing ID. The layout's root must be a ConstraintLayout,
 * and getRoot returns it for the caller to place in a list or screen.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellClockInRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is non-null because bind checks every lookup before it reaches the
     * constructor.
     */
    @NonNull
    public final ImageView imageNode;

    @NonNull
    public final TextView txtClockTimeHours;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final View viewBottomNode;

    @NonNull
    public final View viewTopNode;

    /**
     * Private, so bind is the only way to build an instance and its null checks cannot be
     * bypassed.
     */
    private CellClockInRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNode,
                                     @NonNull TextView txtClockTimeHours, @NonNull TextView txtRemark,
                                     @NonNull TextView txtStatus, @NonNull TextView txtTime,
                                     @NonNull View viewBottomNode, @NonNull View viewTopNode) {
        this.rootView = rootView;
        this.imageNode = imageNode;
        this.txtClockTimeHours = txtClockTimeHours;
        this.txtRemark = txtRemark;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.viewBottomNode = viewBottomNode;
        this.viewTopNode = viewTopNode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellClockInRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellClockInRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root instead
        // of parent, while parent still supplies the root's layout params. If attachToParent is
        // true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.cell_clock_in_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellClockInRecordBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.imageNode;
            ImageView imageNode = rootView.findViewById(id);
            if (imageNode == null) {
                break missingId;
            }

            id = R.id.txtClockTimeHours;
            TextView txtClockTimeHours = rootView.findViewById(id);
            if (txtClockTimeHours == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = rootView.findViewById(id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = rootView.findViewById(id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.viewBottomNode;
            View viewBottomNode = rootView.findViewById(id);
            if (viewBottomNode == null) {
                break missingId;
            }

            id = R.id.viewTopNode;
            View viewTopNode = rootView.findViewById(id);
            if (viewTopNode == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new CellClockInRecordBinding((ConstraintLayout) rootView, imageNode, txtClockTimeHours,
                    txtRemark, txtStatus, txtTime, viewBottomNode, viewTopNode);
        }
        // Example: if imageNode and txtClockTimeHours are found but txtRemark is not, id still
        // equals R.id.txtRemark and the message ends with its resource name, such as id/txtRemark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
