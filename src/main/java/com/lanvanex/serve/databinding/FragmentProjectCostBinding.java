/*
 * Binds the views of the fragment_project_cost layout, whose root is a NestedScrollView, to typed
 * final fields, so callers reach one RecyclerView and twelve TextViews without repeated lookups.
 * Both inflate overloads end in bind, and callers that already hold an inflated root can call bind
 * directly. bind looks up each child by ID in a fixed order. It builds the binding only when every
 * lookup succeeds and otherwise throws, naming the first ID that came back null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProjectCostBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is reachable only through getRoot, which fixes its type for
     * callers.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtDetail;

    @NonNull
    public final TextView txtHKMoney;

    @NonNull
    public final TextView txtHKStatus;

    @NonNull
    public final TextView txtKPMoney;

    @NonNull
    public final TextView txtKPStatus;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    public final TextView txtPredictHKMoney;

    @NonNull
    public final TextView txtPredictKPMoney;

    @NonNull
    public final TextView txtPredictMoney;

    @NonNull
    public final TextView txtPredictProfit;

    @NonNull
    public final TextView txtPrjShare;

    @NonNull
    public final TextView txtProfit;

    /**
     * Private, so bind is the only way to create an instance, and every field has passed a null
     * check before it gets here.
     */
    private FragmentProjectCostBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView txtDetail,
            @NonNull TextView txtHKMoney, @NonNull TextView txtHKStatus,
            @NonNull TextView txtKPMoney, @NonNull TextView txtKPStatus,
            @NonNull TextView txtMoney, @NonNull TextView txtPredictHKMoney,
            @NonNull TextView txtPredictKPMoney, @NonNull TextView txtPredictMoney,
            @NonNull TextView txtPredictProfit, @NonNull TextView txtPrjShare,
            @NonNull TextView txtProfit) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.txtDetail = txtDetail;
        this.txtHKMoney = txtHKMoney;
        this.txtHKStatus = txtHKStatus;
        this.txtKPMoney = txtKPMoney;
        this.txtKPStatus = txtKPStatus;
        this.txtMoney = txtMoney;
        this.txtPredictHKMoney = txtPredictHKMoney;
        this.txtPredictKPMoney = txtPredictKPMoney;
        this.txtPredictMoney = txtPredictMoney;
        this.txtPredictProfit = txtPredictProfit;
        this.txtPrjShare = txtPrjShare;
        this.txtProfit = txtProfit;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers get scroll-view methods
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's own layout parameters are not resolved
     * against any parent, and the caller must add the returned root to a view hierarchy itself.
     */
    @NonNull
    public static FragmentProjectCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching: with true, LayoutInflater would
        // return the parent instead of the layout root. The parent is still used here to resolve
        // the root's layout parameters, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.fragment_project_cost, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProjectCostBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id set to the missing
        // view's ID. The success path returns from inside the block, so the code after it runs
        // only on failure.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtDetail;
            TextView txtDetail = rootView.findViewById(id);
            if (txtDetail == null) {
                break missingId;
            }

            id = R.id.txtHKMoney;
            TextView txtHKMoney = rootView.findViewById(id);
            if (txtHKMoney == null) {
                break missingId;
            }

            id = R.id.txtHKStatus;
            TextView txtHKStatus = rootView.findViewById(id);
            if (txtHKStatus == null) {
                break missingId;
            }

            id = R.id.txtKPMoney;
            TextView txtKPMoney = rootView.findViewById(id);
            if (txtKPMoney == null) {
                break missingId;
            }

            id = R.id.txtKPStatus;
            TextView txtKPStatus = rootView.findViewById(id);
            if (txtKPStatus == null) {
                break missingId;
            }

            id = R.id.txtMoney;
            TextView txtMoney = rootView.findViewById(id);
            if (txtMoney == null) {
                break missingId;
            }

            id = R.id.txtPredictHKMoney;
            TextView txtPredictHKMoney = rootView.findViewById(id);
            if (txtPredictHKMoney == null) {
                break missingId;
            }

            id = R.id.txtPredictKPMoney;
            TextView txtPredictKPMoney = rootView.findViewById(id);
            if (txtPredictKPMoney == null) {
                break missingId;
            }

            id = R.id.txtPredictMoney;
            TextView txtPredictMoney = rootView.findViewById(id);
            if (txtPredictMoney == null) {
                break missingId;
            }

            id = R.id.txtPredictProfit;
            TextView txtPredictProfit = rootView.findViewById(id);
            if (txtPredictProfit == null) {
                break missingId;
            }

            id = R.id.txtPrjShare;
            TextView txtPrjShare = rootView.findViewById(id);
            if (txtPrjShare == null) {
                break missingId;
            }

            id = R.id.txtProfit;
            TextView txtProfit = rootView.findViewById(id);
            if (txtProfit == null) {
                break missingId;
            }

            // rootView must actually be a NestedScrollView; any other view type throws a
            // ClassCastException here even after every child was found.
            return new FragmentProjectCostBinding((NestedScrollView) rootView, recyclerView,
                    txtDetail, txtHKMoney, txtHKStatus, txtKPMoney, txtKPStatus, txtMoney,
                    txtPredictHKMoney, txtPredictKPMoney, txtPredictMoney, txtPredictProfit,
                    txtPrjShare, txtProfit);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
