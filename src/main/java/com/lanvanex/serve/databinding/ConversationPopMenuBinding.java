/*
 * Gives code the single ListView of the conversation_pop_menu layout, a RelativeLayout root,
 * without its own lookups. inflate builds the view tree and hands it to bind. bind throws with the
 * missing ID's name rather than return a binding with a null field.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class ConversationPopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView conversationPopList;

  private ConversationPopMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView conversationPopList) {
    this.rootView = rootView;
    this.conversationPopList = conversationPopList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply. attachToParent true then adds
    // the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPopMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_pop_list;
      ListView conversationPopList = rootView.findViewById(id);
      if (conversationPopList == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ConversationPopMenuBinding((RelativeLayout) rootView, conversationPopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
