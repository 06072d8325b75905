/*
 * Binds the fragment_factory layout, holding an EditText and the refresh area as a nested binding.
 * inflate builds the tree and calls bind, which finds both views by ID and wraps the refresh view
 * with CustomRefreshLayoutBinding.bind. If either lookup fails, bind throws a NullPointerException
 * naming the first ID that is not found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentFactoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText editSearchFactory;
    /**
     * A binding rather than a View, giving access to the refresh area through its own fields.
     */
    public final CustomRefreshLayoutBinding refreshLayout;

    private FragmentFactoryBinding(LinearLayout rootView, EditText editSearchFactory,
            CustomRefreshLayoutBinding refreshLayout) {
        this.rootView = rootView;
        this.editSearchFactory = editSearchFactory;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFactoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFactoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_factory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFactoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.editSearchFactory;
            EditText editSearchFactory = rootView.findViewById(id);
            if (editSearchFactory == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Found as a plain View because only the nested binding is stored; it must be non-null
            // before CustomRefreshLayoutBinding.bind is called on it.
            View refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

            return new FragmentFactoryBinding((LinearLayout) rootView, editSearchFactory,
                    binding_refreshLayout);
        }
        // Reached only after a break; id then holds editSearchFactory's or refreshLayout's ID,
        // whichever was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
