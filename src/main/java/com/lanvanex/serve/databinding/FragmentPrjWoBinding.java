/*
 * Binds the fragment_prj_wo layout: four TextViews and one RecyclerView under a LinearLayout root.
 * inflate creates the tree, bind finds each child by ID and builds the immutable instance, and
 * getRoot returns the root so the caller can place the whole tree on screen.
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

public final class FragmentPrjWoBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final TextView prjAllWH;

   public final TextView prjStatus;

   public final TextView proCode;

   public final TextView proName;

   public final RecyclerView rcyPRJWODDetails;

   /**
    * Private, and called by bind only after all five lookups return non-null.
    */
   private FragmentPrjWoBinding(LinearLayout rootView, TextView prjAllWH, TextView prjStatus,
      TextView proCode, TextView proName, RecyclerView rcyPRJWODDetails) {
      this.rootView = rootView;
      this.prjAllWH = prjAllWH;
      this.prjStatus = prjStatus;
      this.proCode = proCode;
      this.proName = proName;
      this.rcyPRJWODDetails = rcyPRJWODDetails;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static FragmentPrjWoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentPrjWoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // The parent, if any, is used just for layout params; attaching happens through addView,
      // which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_prj_wo, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Needs a LinearLayout root whose descendants carry all five IDs. The check order is prjAllWH,
     * prjStatus, proCode, proName, rcyPRJWODDetails, so with proName and prjStatus both absent the
     * message names prjStatus.
     */
    public static FragmentPrjWoBinding bind(View rootView) {
      // Each required view is looked up in turn; the first missing one breaks out to the error.
      int id;
      missingId: {
         id = R.id.prjAllWH;
         TextView prjAllWH = rootView.findViewById(id);
         if (prjAllWH == null) {
            break missingId;
         }

         id = R.id.prjStatus;
         TextView prjStatus = rootView.findViewById(id);
         if (prjStatus == null) {
            break missingId;
         }

         id = R.id.proCode;
         TextView proCode = rootView.findViewById(id);
         if (proCode == null) {
            break missingId;
         }

         id = R.id.proName;
         TextView proName = rootView.findViewById(id);
         if (proName == null) {
            break missingId;
         }

         id = R.id.rcyPRJWODDetails;
         RecyclerView rcyPRJWODDetails = rootView.findViewById(id);
         if (rcyPRJWODDetails == null) {
            break missingId;
         }

         return new FragmentPrjWoBinding((LinearLayout) rootView, prjAllWH, prjStatus, proCode,
             proName, rcyPRJWODDetails);
      }
      // The label and this String both named missingId do not clash, because Java keeps labels in
      // their own namespace.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
