/*
 * Binds activity_scenes, a ConstraintLayout root holding one FrameLayout container: inflate builds
 * the layout detached, optionally adds it to a parent, and passes the root to bind, which finds
 * fl_container by ID and throws NullPointerException if it is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class ActivityScenesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final FrameLayout flContainer;
    
    private ActivityScenesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityScenesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot is always false here so the root, not the parent, is returned and bound;
        // the flag is honoured by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scenes, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityScenesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // With one required view the labeled block has a single exit: either fl_container is
            // found and the binding returned, or control falls to the throw.
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }
            
            return new ActivityScenesBinding((ConstraintLayout) rootView, flContainer);
        }
        // getResourceName gives the full name, so a missing container yields a message ending in
        // the package-qualified fl_container ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
