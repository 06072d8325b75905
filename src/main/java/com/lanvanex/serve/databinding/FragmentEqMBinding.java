/*
 * Gives typed access to the views of the fragment_eq_m layout: two radio buttons, an image button,
 * a frame and the radio group. The inflate overloads inflate the layout and call bind, which
 * resolves each view by ID in order and builds the instance only when all five are found. The
 * first missing view ends binding with a NullPointerException that carries its resource name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEqMBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout, so callers must pass a
     * tree whose root is one.
     */
    private final LinearLayout rootView;
    public final RadioButton EQList;
    public final RadioButton ModelNumberList;
    public final ImageButton btnLeft;
    public final FrameLayout framePage;
    public final RadioGroup rdg;

    private FragmentEqMBinding(LinearLayout rootView, RadioButton EQList,
            RadioButton ModelNumberList, ImageButton btnLeft, FrameLayout framePage,
            RadioGroup rdg) {
        this.rootView = rootView;
        this.EQList = EQList;
        this.ModelNumberList = ModelNumberList;
        this.btnLeft = btnLeft;
        this.framePage = framePage;
        this.rdg = rdg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEqMBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the root is left for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    public static FragmentEqMBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eq_m, parent, false);
        // Attaching happens here rather than in inflate so bind still gets the layout root; parent
        // must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEqMBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.EQList;
            RadioButton EQList = rootView.findViewById(id);
            if (EQList == null) {
                break missingId;
            }

            id = R.id.ModelNumberList;
            RadioButton ModelNumberList = rootView.findViewById(id);
            if (ModelNumberList == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            ImageButton btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.frame_page;
            FrameLayout framePage = rootView.findViewById(id);
            if (framePage == null) {
                break missingId;
            }

            id = R.id.rdg;
            RadioGroup rdg = rootView.findViewById(id);
            if (rdg == null) {
                break missingId;
            }

            return new FragmentEqMBinding((LinearLayout) rootView, EQList, ModelNumberList,
                    btnLeft, framePage, rdg);
        }
        // Turns the int ID of the view that was not found into its resource name for a readable
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
