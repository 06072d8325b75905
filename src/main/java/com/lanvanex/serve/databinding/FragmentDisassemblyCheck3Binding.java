/*
 * Binds the fragment_disassembly_check3 layout, which has an ExactlyDrawerLayout root holding a
 * content view that is bound as a FragmentDisassemblyCheck2Binding. bind checks only the content
 * id itself and leaves every inner id to the nested bind. A failure can therefore name this
 * layout's content id or any id the inner binding requires.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.ExactlyDrawerLayout;
import com.lanvanex.serve.R;

public final class FragmentDisassemblyCheck3Binding implements ViewBinding {
  @NonNull
  private final ExactlyDrawerLayout rootView;

  /**
   * Inner views are reached through this nested binding, for example content.btnSubmit, rather
   * than as fields of this class.
   */
  @NonNull
  public final FragmentDisassemblyCheck2Binding content;

  /**
   * Same object as rootView, so this field and getRoot return one drawer instance.
   */
  @NonNull
  public final ExactlyDrawerLayout drawerLayout;

  private FragmentDisassemblyCheck3Binding(@NonNull ExactlyDrawerLayout rootView,
      @NonNull FragmentDisassemblyCheck2Binding content,
      @NonNull ExactlyDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ExactlyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisassemblyCheck3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisassemblyCheck3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disassembly_check3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisassemblyCheck3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The nested bind casts content to LinearLayout and throws for its own first missing id, so
      // the view with id content must have that layout's full structure.
      FragmentDisassemblyCheck2Binding binding_content = FragmentDisassemblyCheck2Binding.bind(content);

      // This cast, like the one on the next line, throws ClassCastException if the root is not an
      // ExactlyDrawerLayout.
      ExactlyDrawerLayout drawerLayout = (ExactlyDrawerLayout) rootView;

      return new FragmentDisassemblyCheck3Binding((ExactlyDrawerLayout) rootView, binding_content,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
