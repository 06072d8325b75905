/*
 * Wraps the cell_record layout: a LinearLayout root with the TextViews tvProcessName,
 * tvProcessState and tvUpdateTime. inflate creates the view tree and hands it to bind. bind
 * resolves each TextView by id in order and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot, and obtained by casting the view bind receives, so the layout's root
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProcessName;

    @NonNull
    public final TextView tvProcessState;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Private, so every binding has passed the null checks in bind.
     */
    private CellRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProcessName,
            @NonNull TextView tvProcessState, @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.tvProcessName = tvProcessName;
        this.tvProcessState = tvProcessState;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. The addView call below handles that and throws if the
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.cell_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // tvProcessName, tvProcessState and tvUpdateTime are checked in that order, and only the
        // first absent id reaches the message.
        missingId: {
            id = R.id.tvProcessName;
            TextView tvProcessName = rootView.findViewById(id);
            if (tvProcessName == null) {
                break missingId;
            }

            id = R.id.tvProcessState;
            TextView tvProcessState = rootView.findViewById(id);
            if (tvProcessState == null) {
                break missingId;
            }

            id = R.id.tvUpdateTime;
            TextView tvUpdateTime = rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // The cast to LinearLayout runs last; a root of another class throws
            // ClassCastException even though all three children were found.
            return new CellRecordBinding((LinearLayout) rootView, tvProcessName, tvProcessState,
                    tvUpdateTime);
        }
        // Turns the failed numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
