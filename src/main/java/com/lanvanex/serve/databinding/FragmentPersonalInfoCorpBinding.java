/*
 * Wraps R.layout.fragment_personal_info_corp, which has a LinearLayout root and three bound
 * children: two LinearLayouts and a RecyclerView. inflate builds the tree and calls bind. bind
 * returns a binding only when all three ids resolve, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPersonalInfoCorpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.lay_RegisteredEnterprise1; the id's underscore does not appear in the
   * field name.
   */
  @NonNull
  public final LinearLayout layRegisteredEnterprise1;

  @NonNull
  public final RecyclerView rcvRegisterCompany;

  @NonNull
  public final LinearLayout tvAddCompany;

  private FragmentPersonalInfoCorpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layRegisteredEnterprise1, @NonNull RecyclerView rcvRegisterCompany,
      @NonNull LinearLayout tvAddCompany) {
    this.rootView = rootView;
    this.layRegisteredEnterprise1 = layRegisteredEnterprise1;
    this.rcvRegisterCompany = rcvRegisterCompany;
    this.tvAddCompany = tvAddCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching happens separately below so bind
    // receives the layout's root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personal_info_corp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoCorpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out of this block; only the final
    // return leaves it normally.
    missingId: {
      id = R.id.lay_RegisteredEnterprise1;
      LinearLayout layRegisteredEnterprise1 = rootView.findViewById(id);
      if (layRegisteredEnterprise1 == null) {
        break missingId;
      }

      id = R.id.rcvRegisterCompany;
      RecyclerView rcvRegisterCompany = rootView.findViewById(id);
      if (rcvRegisterCompany == null) {
        break missingId;
      }

      id = R.id.tvAddCompany;
      LinearLayout tvAddCompany = rootView.findViewById(id);
      if (tvAddCompany == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new FragmentPersonalInfoCorpBinding((LinearLayout) rootView, layRegisteredEnterprise1,
          rcvRegisterCompany, tvAddCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
