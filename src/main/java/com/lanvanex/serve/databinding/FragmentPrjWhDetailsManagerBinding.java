/*
 * Binds the fragment_prj_wh_details_manager layout, resolving two RadioButtons, a FrameLayout and
 * a RadioGroup under a LinearLayout root. Both inflate overloads end in bind, the only caller of
 * the private constructor, so every instance holds four non-null views and never reassigns them.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPrjWhDetailsManagerBinding implements ViewBinding {
   /**
    * getRoot returns this same object on every call.
    */
   private final LinearLayout rootView;

   public final RadioButton RGPSN;

   public final RadioButton RGWO;

   public final FrameLayout framePage;

   public final RadioGroup rdg;

   private FragmentPrjWhDetailsManagerBinding(LinearLayout rootView, RadioButton RGPSN,
      RadioButton RGWO, FrameLayout framePage, RadioGroup rdg) {
      this.rootView = rootView;
      this.RGPSN = RGPSN;
      this.RGWO = RGWO;
      this.framePage = framePage;
      this.rdg = rdg;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static FragmentPrjWhDetailsManagerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentPrjWhDetailsManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // Attach is forced off; a given parent only supplies layout params, and addView does the
      // attaching when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_prj_wh_details_manager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups run in the order RGPSN, RGWO, frame_page, rdg, and when several are missing the
     * earliest is reported. The field framePage maps to the resource entry frame_page, so an error
     * shows the underscored name.
     */
    public static FragmentPrjWhDetailsManagerBinding bind(View rootView) {
      // Each required view is looked up in turn; the first missing one breaks out to the error.
      int id;
      missingId: {
         id = R.id.RGPSN;
         RadioButton RGPSN = rootView.findViewById(id);
         if (RGPSN == null) {
            break missingId;
         }

         id = R.id.RGWO;
         RadioButton RGWO = rootView.findViewById(id);
         if (RGWO == null) {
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

         // Reached only after all four lookups succeed; the cast is the sole check on the root's
         // type.
         return new FragmentPrjWhDetailsManagerBinding((LinearLayout) rootView, RGPSN, RGWO,
             framePage, rdg);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
