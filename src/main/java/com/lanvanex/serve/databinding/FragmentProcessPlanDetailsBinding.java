/*
 * Binds the fragment_process_plan_details layout, whose root is a ConstraintLayout holding twenty
 * required views: four LinearLayouts, two Buttons, a NestedScrollView, a RecyclerView and twelve
 * TextViews. Both inflate overloads build the tree from that layout and pass its root to bind,
 * which resolves every view by ID once so callers can reuse the fields without further searches.
 * The private constructor runs only after all twenty lookups succeed, so each field of an instance
 * is non-null. Nothing is reassigned after construction, and getRoot always returns the
 * ConstraintLayout the binding was built on.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProcessPlanDetailsBinding implements ViewBinding {
   /**
    * Typed ConstraintLayout, unlike the views it holds; getRoot returns it with that narrower
    * type.
    */
   private final ConstraintLayout rootView;

   public final LinearLayout actualLayout;

   public final Button btnSave;

   public final Button btnSubmit;

   public final LinearLayout formWorkLayout;

   public final LinearLayout linearLayout;

   public final NestedScrollView nestedScrollView;

   public final RecyclerView recyclerView;

   public final LinearLayout schemeLayout;

   public final TextView txtActTimes;

   public final TextView txtActualEndTime;

   public final TextView txtActualStartTime;

   public final TextView txtFormWork;

   public final TextView txtPlanEndTime;

   public final TextView txtPlanStartTime;

   public final TextView txtPlanWorkTimesHours;

   public final TextView txtPrjName;

   public final TextView txtPrjTeamLeader;

   public final TextView txtProcessName;

   public final TextView txtScheme;

   public final TextView txtStatus;

   /**
    * Private; bind is the only caller, and it passes the views in the order they were checked.
    */
   private FragmentProcessPlanDetailsBinding(ConstraintLayout rootView, LinearLayout actualLayout,
      Button btnSave, Button btnSubmit, LinearLayout formWorkLayout, LinearLayout linearLayout,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, LinearLayout schemeLayout,
      TextView txtActTimes, TextView txtActualEndTime, TextView txtActualStartTime,
      TextView txtFormWork, TextView txtPlanEndTime, TextView txtPlanStartTime,
      TextView txtPlanWorkTimesHours, TextView txtPrjName, TextView txtPrjTeamLeader,
      TextView txtProcessName, TextView txtScheme, TextView txtStatus) {
      this.rootView = rootView;
      this.actualLayout = actualLayout;
      this.btnSave = btnSave;
      this.btnSubmit = btnSubmit;
      this.formWorkLayout = formWorkLayout;
      this.linearLayout = linearLayout;
      this.nestedScrollView = nestedScrollView;
      this.recyclerView = recyclerView;
      this.schemeLayout = schemeLayout;
      this.txtActTimes = txtActTimes;
      this.txtActualEndTime = txtActualEndTime;
      this.txtActualStartTime = txtActualStartTime;
      this.txtFormWork = txtFormWork;
      this.txtPlanEndTime = txtPlanEndTime;
      this.txtPlanStartTime = txtPlanStartTime;
      this.txtPlanWorkTimesHours = txtPlanWorkTimesHours;
      this.txtPrjName = txtPrjName;
      this.txtPrjTeamLeader = txtPrjTeamLeader;
      this.txtProcessName = txtProcessName;
      this.txtScheme = txtScheme;
      this.txtStatus = txtStatus;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * With no parent, the root gets default layout params and stays unattached.
    */
   public static FragmentProcessPlanDetailsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentProcessPlanDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent, when given, only supplies layout params, since attach is forced off here;
      // addView attaches the root afterwards when attachToParent is true, and a null parent in
      // that case fails at addView.
      View root = inflater.inflate(R.layout.fragment_process_plan_details, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose subtree holds all twenty IDs; findViewById
     * searches the view and its descendants. Each lookup walks that subtree, which is why the
     * results are kept in fields and not looked up again.
     */
    public static FragmentProcessPlanDetailsBinding bind(View rootView) {
      // Each required view is looked up in turn; the first missing one breaks out to the error.
      int id;
      missingId: {
         // Checks run in field order, from actualLayout to txtStatus. If btnSubmit and txtStatus
         // are both absent, btnSubmit fails first and is the one named, and the remaining views
         // are not looked up.
         id = R.id.actualLayout;
         LinearLayout actualLayout = rootView.findViewById(id);
         if (actualLayout == null) {
            break missingId;
         }

         id = R.id.btnSave;
         Button btnSave = rootView.findViewById(id);
         if (btnSave == null) {
            break missingId;
         }

         id = R.id.btnSubmit;
         Button btnSubmit = rootView.findViewById(id);
         if (btnSubmit == null) {
            break missingId;
         }

         id = R.id.formWorkLayout;
         LinearLayout formWorkLayout = rootView.findViewById(id);
         if (formWorkLayout == null) {
            break missingId;
         }

         id = R.id.linearLayout;
         LinearLayout linearLayout = rootView.findViewById(id);
         if (linearLayout == null) {
            break missingId;
         }

         // The NestedScrollView is required like the rest; removing it from the layout makes bind
         // throw even if the other nineteen views are present.
         id = R.id.nestedScrollView;
         NestedScrollView nestedScrollView = rootView.findViewById(id);
         if (nestedScrollView == null) {
            break missingId;
         }

         // If an ID is used more than once in the tree, findViewById returns the first match it
         // finds, so only one of the duplicated views is bound.
         id = R.id.recyclerView;
         RecyclerView recyclerView = rootView.findViewById(id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.schemeLayout;
         LinearLayout schemeLayout = rootView.findViewById(id);
         if (schemeLayout == null) {
            break missingId;
         }

         // The twelve TextView lookups follow, from txtActTimes to txtStatus.
         id = R.id.txtActTimes;
         TextView txtActTimes = rootView.findViewById(id);
         if (txtActTimes == null) {
            break missingId;
         }

         id = R.id.txtActualEndTime;
         TextView txtActualEndTime = rootView.findViewById(id);
         if (txtActualEndTime == null) {
            break missingId;
         }

         id = R.id.txtActualStartTime;
         TextView txtActualStartTime = rootView.findViewById(id);
         if (txtActualStartTime == null) {
            break missingId;
         }

         id = R.id.txtFormWork;
         TextView txtFormWork = rootView.findViewById(id);
         if (txtFormWork == null) {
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

         id = R.id.txtPlanWorkTimesHours;
         TextView txtPlanWorkTimesHours = rootView.findViewById(id);
         if (txtPlanWorkTimesHours == null) {
            break missingId;
         }

         id = R.id.txtPrjName;
         TextView txtPrjName = rootView.findViewById(id);
         if (txtPrjName == null) {
            break missingId;
         }

         id = R.id.txtPrjTeamLeader;
         TextView txtPrjTeamLeader = rootView.findViewById(id);
         if (txtPrjTeamLeader == null) {
            break missingId;
         }

         id = R.id.txtProcessName;
         TextView txtProcessName = rootView.findViewById(id);
         if (txtProcessName == null) {
            break missingId;
         }

         id = R.id.txtScheme;
         TextView txtScheme = rootView.findViewById(id);
         if (txtScheme == null) {
            break missingId;
         }

         id = R.id.txtStatus;
         TextView txtStatus = rootView.findViewById(id);
         if (txtStatus == null) {
            break missingId;
         }

         // Reached only when every lookup succeeded; the cast is the only check of the root's
         // type, so a root of another type throws ClassCastException here.
         return new FragmentProcessPlanDetailsBinding((ConstraintLayout) rootView, actualLayout,
             btnSave, btnSubmit, formWorkLayout, linearLayout, nestedScrollView, recyclerView,
             schemeLayout, txtActTimes, txtActualEndTime, txtActualStartTime, txtFormWork,
             txtPlanEndTime, txtPlanStartTime, txtPlanWorkTimesHours, txtPrjName, txtPrjTeamLeader,
             txtProcessName, txtScheme, txtStatus);
      }
      // id holds the lookup that failed, so the message names exactly one resource, e.g.
      // "com.lanvanex.serve:id/txtScheme" when that is the first absent view checked.
      String missingId = rootView.getResources().getResourceName(id);
      // The label and this local share the name missingId, which Java allows because labels and
      // variables use separate namespaces.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
