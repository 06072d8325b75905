/*
 * Binds the fragment_prj_repair layout: inflate builds its tree and bind resolves a RecyclerView
 * and a TextView under a LinearLayout root. Instances come only from bind, so a binding always has
 * both views set, and they never change.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPrjRepairBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final RecyclerView rcyRepairInfo;

   public final TextView tvNoData;

   private FragmentPrjRepairBinding(LinearLayout rootView, RecyclerView rcyRepairInfo,
      TextView tvNoData) {
      this.rootView = rootView;
      this.rcyRepairInfo = rcyRepairInfo;
      this.tvNoData = tvNoData;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static FragmentPrjRepairBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentPrjRepairBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // parent only shapes layout params here; addView attaches the root when attachToParent is
      // true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_prj_repair, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rcyRepairInfo is checked before tvNoData, so if both are absent the error names
     * rcyRepairInfo.
     */
    public static FragmentPrjRepairBinding bind(View rootView) {
      // Each required view is looked up in turn; the first missing one breaks out to the error.
      int id;
      missingId: {
         id = R.id.rcyRepairInfo;
         RecyclerView rcyRepairInfo = rootView.findViewById(id);
         if (rcyRepairInfo == null) {
            break missingId;
         }

         id = R.id.tvNoData;
         TextView tvNoData = rootView.findViewById(id);
         if (tvNoData == null) {
            break missingId;
         }

         // The cast assumes a LinearLayout root; any other root type throws ClassCastException
         // here instead of the missing-view error.
         return new FragmentPrjRepairBinding((LinearLayout) rootView, rcyRepairInfo, tvNoData);
      }
      // getResourceName turns the failed int id back into its package:type/entry form for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
