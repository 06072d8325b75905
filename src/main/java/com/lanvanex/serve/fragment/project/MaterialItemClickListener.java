/*
 * Handles taps on a material row from outside the fragment by reading its package-visible mAdapter
 * and prjInfoId. Rows with materialId 0 are ignored. An id of -1 opens factory details. Any other
 * id logs the material type and opens the edit screen under request code 830, the code on which
 * MaterialDetailsFragment.onActivityResult reloads its list.
 */
package com.lanvanex.serve.fragment.project;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lanvanex.serve.app.MainActivity;

class MaterialItemClickListener implements AdapterView.OnItemClickListener {
    private final MaterialDetailsFragment fragment;

    MaterialItemClickListener(MaterialDetailsFragment f) {
        this.fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.mAdapter.getItem(position).materialId == 0) {
            return;
        }
        if (id == -1) {
            MainActivity.getInstance().startFragment(FactoryDetailsFragment.class, FactoryDetailsFragment.builder(fragment.mAdapter.getItem(position).materialId));
            return;
        }
        Log.i(fragment.getLogTag(), "onItemClick: " + fragment.mAdapter.getItem(position).materialType);
        MainActivity.getInstance().startFragment(EditMaterialFragment.class, EditMaterialFragment.builder(fragment.prjInfoId, fragment.mAdapter.getItem(position)), 830);
    }
}
