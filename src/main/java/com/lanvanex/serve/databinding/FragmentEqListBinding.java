/*
 * Gives typed access to the views of the fragment_eq_list layout. Both inflate overloads inflate
 * that layout and pass its root to bind, which can also be called directly on an existing view
 * tree. bind finds each required view by ID, in field order, and hands them all to the private
 * constructor. If any lookup returns null, binding stops and a NullPointerException naming that
 * resource is thrown, so a returned instance never holds a null field.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEqListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout without a check, so a
     * root of another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final EditText SearchEQList;
    public final FloatingActionButton floatingActionButton;
    public final LinearLayout linearLayout4;
    public final RecyclerView rcvProTab;
    /**
     * Held as a nested CustomRefreshLayoutBinding built from the view with ID refreshLayout, not
     * as a raw View.
     */
    public final CustomRefreshLayoutBinding refreshLayout;
    public final Toolbar toolbar;

    private FragmentEqListBinding(ConstraintLayout rootView, EditText SearchEQList,
            FloatingActionButton floatingActionButton, LinearLayout linearLayout4,
            RecyclerView rcvProTab, CustomRefreshLayoutBinding refreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.SearchEQList = SearchEQList;
        this.floatingActionButton = floatingActionButton;
        this.linearLayout4 = linearLayout4;
        this.rcvProTab = rcvProTab;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentEqListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEqListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout's own root, not the
        // parent; the parent still supplies layout params, and attaching is done by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_eq_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEqListBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's ID;
        // for example, with no toolbar in the tree, id equals R.id.toolbar when the message is
        // built below.
        missingId: {
            id = R.id.SearchEQList;
            EditText SearchEQList = rootView.findViewById(id);
            if (SearchEQList == null) {
                break missingId;
            }

            id = R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = rootView.findViewById(id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.rcvProTab;
            RecyclerView rcvProTab = rootView.findViewById(id);
            if (rcvProTab == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            View refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentEqListBinding((ConstraintLayout) rootView, SearchEQList,
                    floatingActionButton, linearLayout4, rcvProTab, binding_refreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
