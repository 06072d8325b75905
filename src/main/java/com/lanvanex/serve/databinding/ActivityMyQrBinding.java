/*
 * Binds activity_my_qr, whose root is a RelativeLayout, to an image view, a title bar from the
 * imported UI kit and a text view. inflate builds the layout detached and hands the root to bind,
 * which fetches the three children by ID in the order iv_qr, title_bar_qr, tv_nick and throws on
 * the first one missing.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ActivityMyQrBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ImageView ivQr;
    
    @NonNull
    public final TitleBarLayout titleBarQr;
    
    @NonNull
    public final TextView tvNick;
    
    private ActivityMyQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
            @NonNull TitleBarLayout titleBarQr, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.ivQr = ivQr;
        this.titleBarQr = titleBarQr;
        this.tvNick = tvNick;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which bind
        // casts to RelativeLayout; passing parent still lets the root receive its LayoutParams.
        View root = inflater.inflate(R.layout.activity_my_qr, parent, false);
        if (attachToRoot) {
            // parent must be non-null here; with attachToRoot true and no parent this line throws.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMyQrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.iv_qr;
            ImageView ivQr = rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }
            
            id = R.id.title_bar_qr;
            // Typed as TitleBarLayout; if the view with this ID is of another class, the
            // assignment fails with ClassCastException rather than the missing-ID error.
            TitleBarLayout titleBarQr = rootView.findViewById(id);
            if (titleBarQr == null) {
                break missingId;
            }
            
            id = R.id.tv_nick;
            TextView tvNick = rootView.findViewById(id);
            if (tvNick == null) {
                break missingId;
            }
            
            // The cast requires the layout's root to be a RelativeLayout.
            return new ActivityMyQrBinding((RelativeLayout) rootView, ivQr, titleBarQr, tvNick);
        }
        // id still holds the ID whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
