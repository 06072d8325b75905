/*
 * Binds the activity_main layout to typed fields: inflate builds the layout and hands its root to
 * bind, which looks up each required child by ID and fails fast if any is absent. A finished
 * binding holds nine public view fields plus the root, so callers reach views without repeated
 * lookups. The root must be a ConstraintLayout because bind casts it, and fullView is that same
 * root object rather than a separate child.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Backs getRoot, so callers reach the root through the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageButton btnLeft;
    
    @NonNull
    public final ImageButton btnRight;
    
    @NonNull
    public final ConstraintLayout constraintLayout2;
    
    @NonNull
    public final FragmentContainerView containerView;
    
    /**
     * Refers to the root view itself, so getRoot() and fullView return the same object.
     */
    @NonNull
    public final ConstraintLayout fullView;
    
    @NonNull
    public final TextView txtRight;
    
    @NonNull
    public final TextView txtSubtitle;
    
    @NonNull
    public final TextView txtTitle;
    
    @NonNull
    public final View view3;
    
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnLeft,
            @NonNull ImageButton btnRight, @NonNull ConstraintLayout constraintLayout2,
            @NonNull FragmentContainerView containerView, @NonNull ConstraintLayout fullView,
            @NonNull TextView txtRight, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle,
            @NonNull View view3) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.constraintLayout2 = constraintLayout2;
        this.containerView = containerView;
        this.fullView = fullView;
        this.txtRight = txtRight;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
        this.view3 = view3;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's own layout_ attributes have no
        // parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Inflates with attachToRoot false even when attaching and adds the root by hand below;
        // passing parent still gives the root LayoutParams, and inflate then returns the layout
        // root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A parent is required when attachToRoot is true, since it is dereferenced here.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was
        // missing; a full pass returns from inside the block and never reaches the throw.
        missingId:
        {
            id = R.id.btnLeft;
            ImageButton btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }
            
            id = R.id.btnRight;
            ImageButton btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }
            
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            
            id = R.id.containerView;
            FragmentContainerView containerView = rootView.findViewById(id);
            if (containerView == null) {
                break missingId;
            }
            
            // No lookup here: the root is cast directly, so this step cannot break, and a root of
            // another class throws ClassCastException instead.
            ConstraintLayout fullView = (ConstraintLayout) rootView;
            
            id = R.id.txtRight;
            TextView txtRight = rootView.findViewById(id);
            if (txtRight == null) {
                break missingId;
            }
            
            id = R.id.txtSubtitle;
            TextView txtSubtitle = rootView.findViewById(id);
            if (txtSubtitle == null) {
                break missingId;
            }
            
            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }
            
            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }
            
            return new ActivityMainBinding((ConstraintLayout) rootView, btnLeft, btnRight, constraintLayout2,
                    containerView, fullView, txtRight, txtSubtitle, txtTitle, view3);
        }
        // For example, if txtRight is absent, id is R.id.txtRight here and the message ends with
        // its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
