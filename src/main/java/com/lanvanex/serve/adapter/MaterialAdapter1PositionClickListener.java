/*
 * Forwards a tap to the adapter's item click listener with the stored position and id 0, the same
 * values that row taps pass.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

class MaterialAdapter1PositionClickListener implements View.OnClickListener {

    final  MaterialAdapter1 adapter;
    final   int position;

    MaterialAdapter1PositionClickListener(MaterialAdapter1 adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads the listener without a null check, so one must be set before a tap.
        adapter.onItemClickListener.onItemClick(null, null, position, 0);
    }
}
