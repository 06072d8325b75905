/*
 * Binds the fragment_exam_monthly layout, holding its radio group, two radio buttons and list in
 * public final fields. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks the four views up by ID in a fixed order and returns a binding only if each one is
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentExamMonthlyBinding implements ViewBinding {
    /**
     * Root view returned from getRoot; it must be a LinearLayout because bind casts to that type
     * unchecked.
     */
    private final LinearLayout rootView;
    public final RadioGroup rdg;
    public final RadioButton rdoGeneralSkills;
    public final RadioButton rdoSpecializedSkill;
    public final RecyclerView recyclerView;

    private FragmentExamMonthlyBinding(LinearLayout rootView, RadioGroup rdg,
            RadioButton rdoGeneralSkills, RadioButton rdoSpecializedSkill,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rdg = rdg;
        this.rdoGeneralSkills = rdoGeneralSkills;
        this.rdoSpecializedSkill = rdoSpecializedSkill;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentExamMonthlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExamMonthlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; adding the root to
        // the parent is left to the next step.
        View root = inflater.inflate(R.layout.fragment_exam_monthly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExamMonthlyBinding bind(View rootView) {
        int id;
        // The labeled block gives a single exit for every failed lookup; each step stores its ID
        // in id first, so after a break, id names the view that was missing.
        missingId: {
            id = R.id.rdg;
            RadioGroup rdg = rootView.findViewById(id);
            if (rdg == null) {
                break missingId;
            }

            id = R.id.rdoGeneralSkills;
            RadioButton rdoGeneralSkills = rootView.findViewById(id);
            if (rdoGeneralSkills == null) {
                break missingId;
            }

            id = R.id.rdoSpecializedSkill;
            RadioButton rdoSpecializedSkill = rootView.findViewById(id);
            if (rdoSpecializedSkill == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentExamMonthlyBinding((LinearLayout) rootView, rdg, rdoGeneralSkills,
                    rdoSpecializedSkill, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
