/*
 * Binds the contact_add_enterprise layout: a LinearLayout root with a title bar, two EditText
 * fields and a RecyclerView under rv_company. inflate builds the tree and passes its root to bind,
 * which finds the four children in order and throws on the first missing one. Callers then use the
 * stored references; the binding sets no adapter or listeners.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

/**
 * Shares three view IDs with ContactAddActivityBinding but binds a different layout, so the two
 * classes are not interchangeable.
 */
public final class ContactAddEnterpriseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout addFriendTitlebar;

    @NonNull
    public final EditText addWording;

    @NonNull
    public final RecyclerView rvCompany;

    @NonNull
    public final EditText userId;

    private ContactAddEnterpriseBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBarLayout addFriendTitlebar, @NonNull EditText addWording,
            @NonNull RecyclerView rvCompany, @NonNull EditText userId) {
        this.rootView = rootView;
        this.addFriendTitlebar = addFriendTitlebar;
        this.addWording = addWording;
        this.rvCompany = rvCompany;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactAddEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactAddEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is this layout's root and not parent; parent only shapes
        // layout params.
        View root = inflater.inflate(R.layout.contact_add_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactAddEnterpriseBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Looked up first, so this ID is reported when the title bar and any later view are
            // both missing.
            id = R.id.add_friend_titlebar;
            TitleBarLayout addFriendTitlebar = rootView.findViewById(id);
            if (addFriendTitlebar == null) {
                break missingId;
            }

            id = R.id.add_wording;
            EditText addWording = rootView.findViewById(id);
            if (addWording == null) {
                break missingId;
            }

            // rv_company must be a RecyclerView or subclass, or the assignment throws
            // ClassCastException.
            id = R.id.rv_company;
            RecyclerView rvCompany = rootView.findViewById(id);
            if (rvCompany == null) {
                break missingId;
            }

            // Last lookup, so a miss here means the three earlier views were all found.
            id = R.id.user_id;
            EditText userId = rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise ClassCastException.
            return new ContactAddEnterpriseBinding((LinearLayout) rootView, addFriendTitlebar,
                    addWording, rvCompany, userId);
        }
        // The message gives the full resource name of the missing view, for example ending in
        // id/rv_company.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
