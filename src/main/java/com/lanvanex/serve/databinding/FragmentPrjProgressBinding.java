/*
 * Gives typed, final access to the views of the fragment_prj_progress layout, so callers read
 * fields instead of searching the view tree each time they need a view. Both inflate overloads
 * build the tree from that layout and hand its root to bind; bind can also wrap a tree that was
 * inflated elsewhere. bind looks up seven TextViews and one RecyclerView by ID and calls the
 * private constructor only when every lookup succeeds, so every field of an instance is non-null.
 * No field is reassigned afterwards.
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

public final class FragmentPrjProgressBinding implements ViewBinding {
   /**
    * Private and typed LinearLayout; getRoot narrows the interface's View return type to this
    * class.
    */
   private final LinearLayout rootView;

   public final TextView orderNum;

   public final TextView proCode;

   public final TextView proName;

   public final RecyclerView rcyProgress;

   public final TextView tvActualFinishTime;

   public final TextView tvActualStartTime;

   public final TextView tvActualUsedHours;

   public final TextView tvPlanHours;

   /**
    * Only bind calls this, after checking every argument against null.
    */
   private FragmentPrjProgressBinding(LinearLayout rootView, TextView orderNum, TextView proCode,
      TextView proName, RecyclerView rcyProgress, TextView tvActualFinishTime,
      TextView tvActualStartTime, TextView tvActualUsedHours, TextView tvPlanHours) {
      this.rootView = rootView;
      this.orderNum = orderNum;
      this.proCode = proCode;
      this.proName = proName;
      this.rcyProgress = rcyProgress;
      this.tvActualFinishTime = tvActualFinishTime;
      this.tvActualStartTime = tvActualStartTime;
      this.tvActualUsedHours = tvActualUsedHours;
      this.tvPlanHours = tvPlanHours;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * With no parent, the root gets default layout params and is not attached to anything.
    */
   public static FragmentPrjProgressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent is passed to the inflater only so it can supply layout params, with attaching forced
    * off; addView then attaches the root only when asked. attachToParent true requires a non-null
    * parent, since addView is called on it.
    */
   public static FragmentPrjProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_prj_progress, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose subtree holds all eight IDs, because findViewById
     * searches the view and its descendants and the constructor call casts the root.
     */
    public static FragmentPrjProgressBinding bind(View rootView) {
      // Each required view is looked up in turn; the first missing one breaks out to the error.
      int id;
      missingId: {
         // Order decides the message: if orderNum and tvPlanHours are both absent, orderNum fails
         // first and is the one reported.
         id = R.id.orderNum;
         TextView orderNum = rootView.findViewById(id);
         if (orderNum == null) {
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

         id = R.id.rcyProgress;
         RecyclerView rcyProgress = rootView.findViewById(id);
         if (rcyProgress == null) {
            break missingId;
         }

         id = R.id.tvActualFinishTime;
         TextView tvActualFinishTime = rootView.findViewById(id);
         if (tvActualFinishTime == null) {
            break missingId;
         }

         id = R.id.tvActualStartTime;
         TextView tvActualStartTime = rootView.findViewById(id);
         if (tvActualStartTime == null) {
            break missingId;
         }

         id = R.id.tvActualUsedHours;
         TextView tvActualUsedHours = rootView.findViewById(id);
         if (tvActualUsedHours == null) {
            break missingId;
         }

         id = R.id.tvPlanHours;
         TextView tvPlanHours = rootView.findViewById(id);
         if (tvPlanHours == null) {
            break missingId;
         }

         return new FragmentPrjProgressBinding((LinearLayout) rootView, orderNum, proCode, proName,
             rcyProgress, tvActualFinishTime, tvActualStartTime, tvActualUsedHours, tvPlanHours);
      }
      // id still holds the failed lookup, so the message names it, e.g.
      // "com.lanvanex.serve:id/proCode" when proCode is the first absent view.
      String missingId = rootView.getResources().getResourceName(id);
      // The label and this local are both named missingId, which Java allows because labels and
      // variables live in separate namespaces.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
