/*
 * Holds the views of the fragment_exam_score layout: a radio group, two radio buttons and a
 * RecyclerView. inflate creates the tree from that layout and delegates to bind, which fetches
 * each view by ID in declaration order. Only when all four exist does bind call the private
 * constructor; a missing one raises a NullPointerException with that view's resource name, so no
 * partly bound object escapes.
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

public final class FragmentExamScoreBinding implements ViewBinding {
    /**
     * Not public like the other fields; callers reach it only via getRoot, and bind requires it to
     * be a LinearLayout.
     */
    private final LinearLayout rootView;
    public final RadioGroup rdg;
    public final RadioButton rdoGeneralSkills;
    public final RadioButton rdoSpecializedSkill;
    public final RecyclerView recyclerView;

    private FragmentExamScoreBinding(LinearLayout rootView, RadioGroup rdg,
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

    public static FragmentExamScoreBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToParent false, so the
        // result is detached.
        return inflate(inflater, null, false);
    }

    public static FragmentExamScoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exam_score, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView, so
        // callers must pass a real parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExamScoreBinding bind(View rootView) {
        int id;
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

            return new FragmentExamScoreBinding((LinearLayout) rootView, rdg, rdoGeneralSkills,
                    rdoSpecializedSkill, recyclerView);
        }
        // Reached only by a break, when id holds the ID whose lookup came back null;
        // getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
