/*
 * Binds activity_map_choose_place_main to a button, a map view and a RecyclerView: inflate builds
 * the layout and passes its root to bind, which finds each child by ID in that order and throws
 * NullPointerException naming the first one absent. The root is cast to ConstraintLayout and kept
 * as getRoot's result.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.lanvanex.serve.R;

public final class ActivityMapChoosePlaceMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final Button button11;
    
    @NonNull
    public final MapView mapview;
    
    @NonNull
    public final RecyclerView poiList;
    
    private ActivityMapChoosePlaceMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button button11,
            @NonNull MapView mapview, @NonNull RecyclerView poiList) {
        this.rootView = rootView;
        this.button11 = button11;
        this.mapview = mapview;
        this.poiList = poiList;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMapChoosePlaceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMapChoosePlaceMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attaching is done by hand after inflating with false, so inflate returns the layout
        // root, not the parent, and bind receives it; parent must be non-null when attachToRoot is
        // true.
        View root = inflater.inflate(R.layout.activity_map_choose_place_main, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMapChoosePlaceMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.button11;
            Button button11 = rootView.findViewById(id);
            if (button11 == null) {
                break missingId;
            }
            
            id = R.id.mapview;
            MapView mapview = rootView.findViewById(id);
            if (mapview == null) {
                break missingId;
            }
            
            // The field name poiList differs from the layout ID poi_list; the ID is what
            // findViewById matches.
            id = R.id.poi_list;
            RecyclerView poiList = rootView.findViewById(id);
            if (poiList == null) {
                break missingId;
            }
            
            return new ActivityMapChoosePlaceMainBinding((ConstraintLayout) rootView, button11, mapview, poiList);
        }
        // Reached only through a break; id then holds the last ID tried, for example R.id.mapview
        // if the map view is missing, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
