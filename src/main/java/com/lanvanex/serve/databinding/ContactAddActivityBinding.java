/*
 * Binds the contact_add_activity layout: a LinearLayout root with a title bar, two EditText
 * fields, two ImageViews, two TextViews and two nested layouts. The inflate methods build the tree
 * and pass its root to bind, which looks up the nine children in a fixed order and stops at the
 * first one that is absent. The final fields then hold references that callers use to read input
 * and attach listeners; the binding itself sets no text, images or listeners.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

/**
 * Created only by bind through the private constructor, so no field can be null in a returned
 * instance.
 */
public final class ContactAddActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout addFriendTitlebar;

    @NonNull
    public final EditText addWording;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llUserList;

    @NonNull
    public final RelativeLayout rlScan;

    @NonNull
    public final TextView tvMyPhone;

    /**
     * Declared as ImageView, so the view under tv_my_qr must be an ImageView or subclass; any
     * other class fails at the lookup with ClassCastException.
     */
    @NonNull
    public final ImageView tvMyQr;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final EditText userId;

    private ContactAddActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBarLayout addFriendTitlebar, @NonNull EditText addWording,
            @NonNull ImageView ivScan, @NonNull LinearLayout llUserList,
            @NonNull RelativeLayout rlScan, @NonNull TextView tvMyPhone, @NonNull ImageView tvMyQr,
            @NonNull TextView tvScan, @NonNull EditText userId) {
        this.rootView = rootView;
        this.addFriendTitlebar = addFriendTitlebar;
        this.addWording = addWording;
        this.ivScan = ivScan;
        this.llUserList = llUserList;
        this.rlScan = rlScan;
        this.tvMyPhone = tvMyPhone;
        this.tvMyQr = tvMyQr;
        this.tvScan = tvScan;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; attaching is a separate step and
     * needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout rather than parent, which bind depends
        // on.
        View root = inflater.inflate(R.layout.contact_add_activity, parent, false);
        // addView here matches what the inflater would do with attachToRoot true, but keeps the
        // returned view unchanged.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactAddActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The same IDs add_friend_titlebar, add_wording and user_id are also looked up by
            // ContactAddEnterpriseBinding; each binding searches only under its own root, so the
            // two do not interfere.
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

            id = R.id.iv_scan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            // ll_user_list is typed as LinearLayout, so the layout must use a LinearLayout or
            // subclass here.
            id = R.id.ll_user_list;
            LinearLayout llUserList = rootView.findViewById(id);
            if (llUserList == null) {
                break missingId;
            }

            id = R.id.rl_scan;
            RelativeLayout rlScan = rootView.findViewById(id);
            if (rlScan == null) {
                break missingId;
            }

            id = R.id.tv_my_phone;
            TextView tvMyPhone = rootView.findViewById(id);
            if (tvMyPhone == null) {
                break missingId;
            }

            // If every view before this one exists but tv_my_qr does not, id is R.id.tv_my_qr at
            // the break and the message names it.
            id = R.id.tv_my_qr;
            ImageView tvMyQr = rootView.findViewById(id);
            if (tvMyQr == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = rootView.findViewById(id);
            if (tvScan == null) {
                break missingId;
            }

            // Last lookup, so it is reported only when all eight earlier views were found.
            id = R.id.user_id;
            EditText userId = rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ContactAddActivityBinding((LinearLayout) rootView, addFriendTitlebar,
                    addWording, ivScan, llUserList, rlScan, tvMyPhone, tvMyQr, tvScan, userId);
        }
        // Reached only after a break, with id set to the first missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
