/*
 * Binds the twenty views of layout fragment_add_prj_plan, whose top view is a NestedScrollView, to
 * typed final fields. A caller gets an instance from inflate, which builds the tree and hands it
 * to bind, or calls bind directly on a tree it already has. bind searches the root for each id in
 * a fixed order. When every view is found, bind hands them all to the private constructor.
 * Otherwise it throws with the name of the first id that was missing. After construction, the
 * fields and the root never change.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddPrjPlanBinding implements ViewBinding {
    /**
     * Top view of the tree, returned by getRoot. Its type matches the cast bind applies before
     * construction.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * One of four LinearLayout containers bound here, with deviceLayout, formWorkLayout and
     * partsListLayout. Like every field, it is final and non-null once the object exists.
     */
    @NonNull
    public final LinearLayout beforeWorkLayout;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout deviceLayout;

    @NonNull
    public final EditText etxtCheckDesc;

    @NonNull
    public final EditText etxtPlanHours;

    @NonNull
    public final LinearLayout formWorkLayout;

    @NonNull
    public final LinearLayout partsListLayout;

    /**
     * This binding only finds the four RecyclerViews. It sets no adapter or layout manager on
     * them, so any such setup happens outside this class.
     */
    @NonNull
    public final RecyclerView recyclerViewInspection;

    @NonNull
    public final RecyclerView recyclerViewParts;

    @NonNull
    public final RecyclerView recyclerViewPersonnel;

    @NonNull
    public final RecyclerView recyclerViewPrepareItem;

    @NonNull
    public final TextView txtAddInspection;

    @NonNull
    public final TextView txtAddPart;

    @NonNull
    public final TextView txtAddPrepareItem;

    @NonNull
    public final TextView txtDevice;

    @NonNull
    public final TextView txtPlanEndTime;

    @NonNull
    public final TextView txtPlanStartTime;

    @NonNull
    public final TextView txtProcess;

    @NonNull
    public final TextView txtStaff;

    @NonNull
    public final TextView txtSurplusTime;

    /**
     * Private, so every instance passes through bind, which checks each view for null before
     * calling here.
     */
    private FragmentAddPrjPlanBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout beforeWorkLayout, @NonNull Button btnSubmit, @NonNull LinearLayout deviceLayout,
            @NonNull EditText etxtCheckDesc, @NonNull EditText etxtPlanHours, @NonNull LinearLayout formWorkLayout,
            @NonNull LinearLayout partsListLayout, @NonNull RecyclerView recyclerViewInspection,
            @NonNull RecyclerView recyclerViewParts, @NonNull RecyclerView recyclerViewPersonnel,
            @NonNull RecyclerView recyclerViewPrepareItem, @NonNull TextView txtAddInspection,
            @NonNull TextView txtAddPart, @NonNull TextView txtAddPrepareItem, @NonNull TextView txtDevice,
            @NonNull TextView txtPlanEndTime, @NonNull TextView txtPlanStartTime, @NonNull TextView txtProcess,
            @NonNull TextView txtStaff, @NonNull TextView txtSurplusTime) {
        this.rootView = rootView;
        this.beforeWorkLayout = beforeWorkLayout;
        this.btnSubmit = btnSubmit;
        this.deviceLayout = deviceLayout;
        this.etxtCheckDesc = etxtCheckDesc;
        this.etxtPlanHours = etxtPlanHours;
        this.formWorkLayout = formWorkLayout;
        this.partsListLayout = partsListLayout;
        this.recyclerViewInspection = recyclerViewInspection;
        this.recyclerViewParts = recyclerViewParts;
        this.recyclerViewPersonnel = recyclerViewPersonnel;
        this.recyclerViewPrepareItem = recyclerViewPrepareItem;
        this.txtAddInspection = txtAddInspection;
        this.txtAddPart = txtAddPart;
        this.txtAddPrepareItem = txtAddPrepareItem;
        this.txtDevice = txtDevice;
        this.txtPlanEndTime = txtPlanEndTime;
        this.txtPlanStartTime = txtPlanStartTime;
        this.txtProcess = txtProcess;
        this.txtStaff = txtStaff;
        this.txtSurplusTime = txtSurplusTime;
    }

    /**
     * Returns the root given to bind, the same object whether the tree came from inflate or was
     * built by the caller.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPrjPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the tree has no parent layout parameters
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPrjPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root and not the parent.
        // bind needs that root to search and cast. Supplying parent still lets the inflater build
        // matching layout parameters.
        View root = inflater.inflate(R.layout.fragment_add_prj_plan, parent, false);
        // Attaching is a separate step, and on this path parent must be non-null because addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, and its lookups are limited to the
        // root's own subtree.
        return bind(root);
    }

    @NonNull
    public static FragmentAddPrjPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block ends early on the first null lookup, with id still holding that view's
        // id. For example, if formWorkLayout and txtStaff were both absent, the break happens at
        // formWorkLayout and the error names it. txtStaff is never looked up.
        missingId: {
            // findViewById checks rootView itself and then its descendants, so a matching id
            // anywhere in the tree satisfies the lookup.
            id = R.id.beforeWorkLayout;
            LinearLayout beforeWorkLayout = rootView.findViewById(id);
            if (beforeWorkLayout == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.deviceLayout;
            LinearLayout deviceLayout = rootView.findViewById(id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.etxtCheckDesc;
            EditText etxtCheckDesc = rootView.findViewById(id);
            if (etxtCheckDesc == null) {
                break missingId;
            }

            id = R.id.etxtPlanHours;
            EditText etxtPlanHours = rootView.findViewById(id);
            if (etxtPlanHours == null) {
                break missingId;
            }

            id = R.id.formWorkLayout;
            LinearLayout formWorkLayout = rootView.findViewById(id);
            if (formWorkLayout == null) {
                break missingId;
            }

            id = R.id.partsListLayout;
            LinearLayout partsListLayout = rootView.findViewById(id);
            if (partsListLayout == null) {
                break missingId;
            }

            id = R.id.recyclerViewInspection;
            RecyclerView recyclerViewInspection = rootView.findViewById(id);
            if (recyclerViewInspection == null) {
                break missingId;
            }

            id = R.id.recyclerViewParts;
            RecyclerView recyclerViewParts = rootView.findViewById(id);
            if (recyclerViewParts == null) {
                break missingId;
            }

            id = R.id.recyclerViewPersonnel;
            RecyclerView recyclerViewPersonnel = rootView.findViewById(id);
            if (recyclerViewPersonnel == null) {
                break missingId;
            }

            id = R.id.recyclerViewPrepareItem;
            RecyclerView recyclerViewPrepareItem = rootView.findViewById(id);
            if (recyclerViewPrepareItem == null) {
                break missingId;
            }

            id = R.id.txtAddInspection;
            TextView txtAddInspection = rootView.findViewById(id);
            if (txtAddInspection == null) {
                break missingId;
            }

            id = R.id.txtAddPart;
            TextView txtAddPart = rootView.findViewById(id);
            if (txtAddPart == null) {
                break missingId;
            }

            id = R.id.txtAddPrepareItem;
            TextView txtAddPrepareItem = rootView.findViewById(id);
            if (txtAddPrepareItem == null) {
                break missingId;
            }

            id = R.id.txtDevice;
            TextView txtDevice = rootView.findViewById(id);
            if (txtDevice == null) {
                break missingId;
            }

            id = R.id.txtPlanEndTime;
            TextView txtPlanEndTime = rootView.findViewById(id);
            if (txtPlanEndTime == null) {
                break missingId;
            }

            id = R.id.txtPlanStartTime;
            TextView txtPlanStartTime = rootView.findViewById(id);
            if (txtPlanStartTime == null) {
                break missingId;
            }

            id = R.id.txtProcess;
            TextView txtProcess = rootView.findViewById(id);
            if (txtProcess == null) {
                break missingId;
            }

            id = R.id.txtStaff;
            TextView txtStaff = rootView.findViewById(id);
            if (txtStaff == null) {
                break missingId;
            }

            id = R.id.txtSurplusTime;
            TextView txtSurplusTime = rootView.findViewById(id);
            if (txtSurplusTime == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views. The cast throws
            // ClassCastException if the root is not a NestedScrollView.
            return new FragmentAddPrjPlanBinding((NestedScrollView) rootView, beforeWorkLayout, btnSubmit,
                    deviceLayout, etxtCheckDesc, etxtPlanHours, formWorkLayout, partsListLayout, recyclerViewInspection,
                    recyclerViewParts, recyclerViewPersonnel, recyclerViewPrepareItem, txtAddInspection, txtAddPart,
                    txtAddPrepareItem, txtDevice, txtPlanEndTime, txtPlanStartTime, txtProcess, txtStaff,
                    txtSurplusTime);
        }
        // The resource name makes the message readable; for example, a missing btnSubmit gives
        // text ending in id/btnSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout without a required view cannot produce a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
