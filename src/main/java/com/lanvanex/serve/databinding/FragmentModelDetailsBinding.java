/*
 * Binds the fragment_model_details layout, rooted in a LinearLayout, to typed fields: two
 * LinearLayouts, three RecyclerViews and three TextViews. inflate builds the tree and passes it to
 * bind. bind finds each view by id in declaration order and either returns a fully filled instance
 * or throws, naming the first id it could not find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentModelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layAddBom;

  @NonNull
  public final LinearLayout layAddEPP;

  @NonNull
  public final RecyclerView rcvEQFile;

  @NonNull
  public final RecyclerView rcvEQParameter;

  @NonNull
  public final RecyclerView rcvEQParts;

  @NonNull
  public final TextView tvMaker;

  @NonNull
  public final TextView tvModelAndType;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentModelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layAddBom, @NonNull LinearLayout layAddEPP,
      @NonNull RecyclerView rcvEQFile, @NonNull RecyclerView rcvEQParameter,
      @NonNull RecyclerView rcvEQParts, @NonNull TextView tvMaker, @NonNull TextView tvModelAndType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layAddBom = layAddBom;
    this.layAddEPP = layAddEPP;
    this.rcvEQFile = rcvEQFile;
    this.rcvEQParameter = rcvEQParameter;
    this.rcvEQParts = rcvEQParts;
    this.tvMaker = tvMaker;
    this.tvModelAndType = tvModelAndType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters but
    // returns the root itself. The addView below attaches it only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_model_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block to the throw below; the block can't fall off its
    // end, since its last step returns.
    missingId: {
      // Setting id ahead of each lookup keeps the failing id available after the break. If
      // layAddBom and tvName are both absent, only layAddBom is named, because it is checked
      // first.
      id = R.id.layAddBom;
      LinearLayout layAddBom = rootView.findViewById(id);
      if (layAddBom == null) {
        break missingId;
      }

      id = R.id.layAddEPP;
      LinearLayout layAddEPP = rootView.findViewById(id);
      if (layAddEPP == null) {
        break missingId;
      }

      id = R.id.rcvEQFile;
      RecyclerView rcvEQFile = rootView.findViewById(id);
      if (rcvEQFile == null) {
        break missingId;
      }

      id = R.id.rcvEQParameter;
      RecyclerView rcvEQParameter = rootView.findViewById(id);
      if (rcvEQParameter == null) {
        break missingId;
      }

      id = R.id.rcvEQParts;
      RecyclerView rcvEQParts = rootView.findViewById(id);
      if (rcvEQParts == null) {
        break missingId;
      }

      id = R.id.tvMaker;
      TextView tvMaker = rootView.findViewById(id);
      if (tvMaker == null) {
        break missingId;
      }

      id = R.id.tvModelAndType;
      TextView tvModelAndType = rootView.findViewById(id);
      if (tvModelAndType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentModelDetailsBinding((LinearLayout) rootView, layAddBom, layAddEPP,
          rcvEQFile, rcvEQParameter, rcvEQParts, tvMaker, tvModelAndType, tvName);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
