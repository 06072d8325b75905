/*
 * Binds the fragment_prj_wo_d_2 layout, exposing one RecyclerView and two TextViews under a
 * LinearLayout root. inflate builds the tree and bind resolves and checks each child before
 * constructing, so a returned binding never holds a null view.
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

public final class FragmentPrjWoD2Binding implements ViewBinding {
   private final LinearLayout rootView;

   public final RecyclerView rcyPsnWHDetails;

   public final TextView woName;

   public final TextView woStatus;

   /**
    * Private; bind is the only path that builds an instance.
    */
   private FragmentPrjWoD2Binding(LinearLayout rootView, RecyclerView rcyPsnWHDetails,
      TextView woName, TextView woStatus) {
      this.rootView = rootView;
      this.rcyPsnWHDetails = rcyPsnWHDetails;
      this.woName = woName;
      this.woStatus = woStatus;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static FragmentPrjWoD2Binding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentPrjWoD2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // Attach is forced off so the inflater uses parent only for layout params; addView attaches
      // afterwards when requested, and then requires a non-null parent.
      View root = inflater.inflate(R.layout.fragment_prj_wo_d_2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The root must be a LinearLayout containing all three IDs in its subtree. They are checked as
     * rcyPsnWHDetails, woName, woStatus, so if woName and woStatus are both missing, woName is
     * reported.
     */
    public static FragmentPrjWoD2Binding bind(View rootView) {
      // Each required view is looked up in turn; the first missing one breaks out to the error.
      int id;
      missingId: {
         id = R.id.rcyPsnWHDetails;
         RecyclerView rcyPsnWHDetails = rootView.findViewById(id);
         if (rcyPsnWHDetails == null) {
            break missingId;
         }

         id = R.id.woName;
         TextView woName = rootView.findViewById(id);
         if (woName == null) {
            break missingId;
         }

         id = R.id.woStatus;
         TextView woStatus = rootView.findViewById(id);
         if (woStatus == null) {
            break missingId;
         }

         // The cast runs only after every lookup passed; a root of another type throws
         // ClassCastException here.
         return new FragmentPrjWoD2Binding((LinearLayout) rootView, rcyPsnWHDetails, woName,
             woStatus);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
