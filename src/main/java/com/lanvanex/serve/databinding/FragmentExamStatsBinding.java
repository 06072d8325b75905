/*
 * Binds the fragment_exam_stats layout: a FragmentContainerView plus a radio group with two radio
 * buttons. inflate builds the layout and calls bind, which looks up the four views by ID and
 * passes them to the private constructor once all are found. Any missing view stops the lookups
 * and throws a NullPointerException that names it.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentExamStatsBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Container meant for hosting fragments; this binding only keeps the reference and places
     * nothing in it.
     */
    public final FragmentContainerView containerView;
    public final RadioGroup rdgRankingType;
    public final RadioButton rdoRankType001;
    public final RadioButton rdoRankType002;

    private FragmentExamStatsBinding(LinearLayout rootView, FragmentContainerView containerView,
            RadioGroup rdgRankingType, RadioButton rdoRankType001, RadioButton rdoRankType002) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.rdgRankingType = rdgRankingType;
        this.rdoRankType001 = rdoRankType001;
        this.rdoRankType002 = rdoRankType002;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentExamStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExamStatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout's root because attachToRoot is false; attaching, if asked, happens
        // next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_exam_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExamStatsBinding bind(View rootView) {
        int id;
        // Lookups run in the same order as the fields; for example, if rdoRankType002 is absent,
        // the first three succeed and the exception names rdoRankType002.
        missingId: {
            id = R.id.containerView;
            FragmentContainerView containerView = rootView.findViewById(id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.rdgRankingType;
            RadioGroup rdgRankingType = rootView.findViewById(id);
            if (rdgRankingType == null) {
                break missingId;
            }

            id = R.id.rdoRankType001;
            RadioButton rdoRankType001 = rootView.findViewById(id);
            if (rdoRankType001 == null) {
                break missingId;
            }

            id = R.id.rdoRankType002;
            RadioButton rdoRankType002 = rootView.findViewById(id);
            if (rdoRankType002 == null) {
                break missingId;
            }

            return new FragmentExamStatsBinding((LinearLayout) rootView, containerView,
                    rdgRankingType, rdoRankType001, rdoRankType002);
        }
        // Converts the failed int ID into its resource name so the error names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
