/*
 * Binds the fragment_exam_weekly layout, whose only required view is a RecyclerView; inflate
 * builds the layout and bind finds that list by ID, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentExamWeeklyBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts to LinearLayout unchecked.
     */
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentExamWeeklyBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentExamWeeklyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExamWeeklyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the root, not the parent, is returned; when attachToParent is true
        // the root is then added manually, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_exam_weekly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExamWeeklyBinding bind(View rootView) {
        int id;
        // With only one lookup, the block exits early only when recyclerView is missing.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentExamWeeklyBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
