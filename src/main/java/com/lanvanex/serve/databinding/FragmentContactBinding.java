/*
 * Inflates or binds the fragment_contact layout, a LinearLayout root with one required
 * ContactLayout child. bind looks up that child and constructs the binding, or throws a
 * NullPointerException naming the ID when the child is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the resource ID contact_layout, not from an ID spelled like this field.
   */
  @NonNull
  public final ContactLayout contactLayout;

  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull ContactLayout contactLayout) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs. addView
    // below attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so a failure message always names contact_layout.
      id = R.id.contact_layout;
      ContactLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new FragmentContactBinding((LinearLayout) rootView, contactLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
