/*
 * Creates fragments with the default FragmentFactory logic and keeps the latest instance of each
 * class, keyed by class name, logging the stored keys after every add or remove.
 */
package com.lanvanex.serve.app.factory;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Map;

public class MainFragmentFactory extends FragmentFactory {

    /* 维持一个fragment集合，便于管理 */
    private final Map <String, Fragment> allFragment = new ArrayMap <>();

    @NonNull
    @Override
    public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
        Fragment fragment = super.instantiate(classLoader, className);
        // A second fragment of the same class replaces the earlier entry, so only one instance per
        // class name is kept.
        allFragment.put(className , fragment) ;
        for (Map.Entry<String, Fragment> entry : allFragment.entrySet()) {
            Log.e("MainFragmentFactory" , "MapKey: " + entry.getKey());
        }
        return fragment;
    }

    /**
     * The key must be the class name passed to instantiate; an unknown key leaves the map
     * unchanged.
     */
    public void remove(String key) {
        Log.e("MainFragmentFactory" , "remove: " + key);
        allFragment.remove(key);
        for (Map.Entry<String, Fragment> entry : allFragment.entrySet()) {
            Log.e("MainFragmentFactory" , "MapKey: " + entry.getKey());
        }
    }

    public void clear() {
        allFragment.clear();
    }
}
