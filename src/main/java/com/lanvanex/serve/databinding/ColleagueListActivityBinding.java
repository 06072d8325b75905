/*
 * Binds the colleague_list_activity layout: a LinearLayout root with a title bar, a RecyclerView
 * under rv_list and a TextView under tv_none. Either inflate method builds the tree and hands its
 * root to bind, which resolves the three children in turn and throws on the first that cannot be
 * found. The binding only holds references; it sets no adapter on rv_list, so filling the list is
 * left to callers.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ColleagueListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout colleagueListTitlebar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvNone;

    private ColleagueListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBarLayout colleagueListTitlebar, @NonNull RecyclerView rvList,
            @NonNull TextView tvNone) {
        this.rootView = rootView;
        this.colleagueListTitlebar = colleagueListTitlebar;
        this.rvList = rvList;
        this.tvNone = tvNone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColleagueListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout params from a container while it is
        // inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColleagueListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the inflated layout, not parent; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.colleague_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColleagueListActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The title bar is looked up first, so when several views are missing, its ID is the
            // one reported.
            id = R.id.colleague_list_titlebar;
            TitleBarLayout colleagueListTitlebar = rootView.findViewById(id);
            if (colleagueListTitlebar == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Checked last, so if rv_list is also missing the message names rv_list instead of
            // tv_none.
            id = R.id.tv_none;
            TextView tvNone = rootView.findViewById(id);
            if (tvNone == null) {
                break missingId;
            }

            // All three children were found; the root must still be a LinearLayout or this cast
            // throws ClassCastException.
            return new ColleagueListActivityBinding((LinearLayout) rootView, colleagueListTitlebar,
                    rvList, tvNone);
        }
        // The message names the resource, for example ending in id/tv_none when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
