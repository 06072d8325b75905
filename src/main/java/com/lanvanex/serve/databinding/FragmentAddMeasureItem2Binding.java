/*
 * Binds the views of layout fragment_add_measure_item2 to typed final fields, so callers use them
 * without doing their own lookups. Control enters through one of the inflate overloads or straight
 * through bind. The inflate paths build the view tree, add it to a parent if asked, and hand the
 * tree to bind. bind looks up each of the twenty expected ids under the root in a fixed order. It
 * then either passes every found view to the private constructor or throws, naming the first id it
 * could not find. The object holds no other state, and getRoot returns the tree's top view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddMeasureItem2Binding implements ViewBinding {
    /**
     * Top view of the inflated tree. It is private and reached only through getRoot, and it is
     * typed as ConstraintLayout because bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RelativeLayout checkContextLayout;

    @NonNull
    public final EditText etxtMixPieceName;

    @NonNull
    public final EditText etxtMixPieceTestValue;

    @NonNull
    public final EditText etxtPartAttribute;

    @NonNull
    public final EditText etxtPieceName;

    @NonNull
    public final EditText etxtPieceTestValue;

    @NonNull
    public final LinearLayout linearLayout19;

    @NonNull
    public final LinearLayout matingPartsLayout;

    @NonNull
    public final RadioGroup rdgMatching;

    @NonNull
    public final RadioButton rdoMatching;

    @NonNull
    public final RadioButton rdoNotMatching;

    @NonNull
    public final RecyclerView recyclerViewMasterPart;

    @NonNull
    public final RecyclerView recyclerViewMatingPart;

    @NonNull
    public final TextView txtCheck;

    @NonNull
    public final TextView txtDifference;

    @NonNull
    public final TextView txtMatingParts;

    @NonNull
    public final TextView txtMixPieceTestValue;

    @NonNull
    public final TextView txtParts;

    @NonNull
    public final TextView txtPieceTestValue;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private FragmentAddMeasureItem2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull RelativeLayout checkContextLayout, @NonNull EditText etxtMixPieceName,
            @NonNull EditText etxtMixPieceTestValue, @NonNull EditText etxtPartAttribute,
            @NonNull EditText etxtPieceName, @NonNull EditText etxtPieceTestValue,
            @NonNull LinearLayout linearLayout19, @NonNull LinearLayout matingPartsLayout,
            @NonNull RadioGroup rdgMatching, @NonNull RadioButton rdoMatching, @NonNull RadioButton rdoNotMatching,
            @NonNull RecyclerView recyclerViewMasterPart, @NonNull RecyclerView recyclerViewMatingPart,
            @NonNull TextView txtCheck, @NonNull TextView txtDifference, @NonNull TextView txtMatingParts,
            @NonNull TextView txtMixPieceTestValue, @NonNull TextView txtParts, @NonNull TextView txtPieceTestValue) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.checkContextLayout = checkContextLayout;
        this.etxtMixPieceName = etxtMixPieceName;
        this.etxtMixPieceTestValue = etxtMixPieceTestValue;
        this.etxtPartAttribute = etxtPartAttribute;
        this.etxtPieceName = etxtPieceName;
        this.etxtPieceTestValue = etxtPieceTestValue;
        this.linearLayout19 = linearLayout19;
        this.matingPartsLayout = matingPartsLayout;
        this.rdgMatching = rdgMatching;
        this.rdoMatching = rdoMatching;
        this.rdoNotMatching = rdoNotMatching;
        this.recyclerViewMasterPart = recyclerViewMasterPart;
        this.recyclerViewMatingPart = recyclerViewMatingPart;
        this.txtCheck = txtCheck;
        this.txtDifference = txtDifference;
        this.txtMatingParts = txtMatingParts;
        this.txtMixPieceTestValue = txtMixPieceTestValue;
        this.txtParts = txtParts;
        this.txtPieceTestValue = txtPieceTestValue;
    }

    /**
     * Satisfies ViewBinding by returning the same root that bind received, so a caller can place
     * that view on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddMeasureItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the tree is built without parent layout
        // parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddMeasureItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is asked for. With true, inflate would return
        // the parent instead of the layout's own root, and bind would then search and cast the
        // wrong view. Passing parent still lets the inflater take layout parameters from it.
        View root = inflater.inflate(R.layout.fragment_add_measure_item2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so its lookups see the same subtree whether or not
        // the root was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentAddMeasureItem2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block acts as an early exit. A null lookup breaks out with id still holding
        // the id being searched, and the code after the block turns that id into an exception.
        // Reaching the return inside the block means all twenty views were found.
        missingId: {
            // findViewById checks rootView itself and then its descendants. The lookups run in
            // this order, so if both btnSubmit and txtParts were absent, the error would name
            // btnSubmit.
            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.checkContextLayout;
            RelativeLayout checkContextLayout = rootView.findViewById(id);
            if (checkContextLayout == null) {
                break missingId;
            }

            id = R.id.etxtMixPieceName;
            EditText etxtMixPieceName = rootView.findViewById(id);
            if (etxtMixPieceName == null) {
                break missingId;
            }

            id = R.id.etxtMixPieceTestValue;
            EditText etxtMixPieceTestValue = rootView.findViewById(id);
            if (etxtMixPieceTestValue == null) {
                break missingId;
            }

            id = R.id.etxtPartAttribute;
            EditText etxtPartAttribute = rootView.findViewById(id);
            if (etxtPartAttribute == null) {
                break missingId;
            }

            id = R.id.etxtPieceName;
            EditText etxtPieceName = rootView.findViewById(id);
            if (etxtPieceName == null) {
                break missingId;
            }

            id = R.id.etxtPieceTestValue;
            EditText etxtPieceTestValue = rootView.findViewById(id);
            if (etxtPieceTestValue == null) {
                break missingId;
            }

            id = R.id.linearLayout19;
            LinearLayout linearLayout19 = rootView.findViewById(id);
            if (linearLayout19 == null) {
                break missingId;
            }

            id = R.id.matingPartsLayout;
            LinearLayout matingPartsLayout = rootView.findViewById(id);
            if (matingPartsLayout == null) {
                break missingId;
            }

            id = R.id.rdgMatching;
            RadioGroup rdgMatching = rootView.findViewById(id);
            if (rdgMatching == null) {
                break missingId;
            }

            id = R.id.rdoMatching;
            RadioButton rdoMatching = rootView.findViewById(id);
            if (rdoMatching == null) {
                break missingId;
            }

            id = R.id.rdoNotMatching;
            RadioButton rdoNotMatching = rootView.findViewById(id);
            if (rdoNotMatching == null) {
                break missingId;
            }

            id = R.id.recyclerViewMasterPart;
            RecyclerView recyclerViewMasterPart = rootView.findViewById(id);
            if (recyclerViewMasterPart == null) {
                break missingId;
            }

            id = R.id.recyclerViewMatingPart;
            RecyclerView recyclerViewMatingPart = rootView.findViewById(id);
            if (recyclerViewMatingPart == null) {
                break missingId;
            }

            id = R.id.txtCheck;
            TextView txtCheck = rootView.findViewById(id);
            if (txtCheck == null) {
                break missingId;
            }

            id = R.id.txtDifference;
            TextView txtDifference = rootView.findViewById(id);
            if (txtDifference == null) {
                break missingId;
            }

            id = R.id.txtMatingParts;
            TextView txtMatingParts = rootView.findViewById(id);
            if (txtMatingParts == null) {
                break missingId;
            }

            id = R.id.txtMixPieceTestValue;
            TextView txtMixPieceTestValue = rootView.findViewById(id);
            if (txtMixPieceTestValue == null) {
                break missingId;
            }

            id = R.id.txtParts;
            TextView txtParts = rootView.findViewById(id);
            if (txtParts == null) {
                break missingId;
            }

            id = R.id.txtPieceTestValue;
            TextView txtPieceTestValue = rootView.findViewById(id);
            if (txtPieceTestValue == null) {
                break missingId;
            }

            // The cast expects the layout's top view to be a ConstraintLayout. A root of another
            // type throws ClassCastException here rather than the missing-view error.
            return new FragmentAddMeasureItem2Binding((ConstraintLayout) rootView, btnSubmit, checkContextLayout,
                    etxtMixPieceName, etxtMixPieceTestValue, etxtPartAttribute, etxtPieceName, etxtPieceTestValue,
                    linearLayout19, matingPartsLayout, rdgMatching, rdoMatching, rdoNotMatching, recyclerViewMasterPart,
                    recyclerViewMatingPart, txtCheck, txtDifference, txtMatingParts, txtMixPieceTestValue, txtParts,
                    txtPieceTestValue);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, a missing btnSubmit gives text ending in id/btnSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time, not later
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
