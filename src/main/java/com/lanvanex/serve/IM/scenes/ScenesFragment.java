/*
 * Inflates scenes_fragment and returns its root view. The binding is not kept, so the fragment
 * holds no reference to its views after onCreateView.
 */
package com.lanvanex.serve.IM.scenes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanvanex.serve.databinding.ScenesFragmentBinding;

/**
 * The live scenes page hosted by ScenesActivity.
 */
public class ScenesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ScenesFragmentBinding.inflate(inflater, container, false).getRoot();
    }
}
