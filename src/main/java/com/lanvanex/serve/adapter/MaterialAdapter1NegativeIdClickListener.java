/*
 * Forwards a tap to the adapter's item click listener with the stored position and id -1, unlike
 * the id 0 that row taps pass.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

class MaterialAdapter1NegativeIdClickListener implements View.OnClickListener {

    final  MaterialAdapter1 adapter;
    final   int position;

    MaterialAdapter1NegativeIdClickListener(MaterialAdapter1 adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads the listener without a null check, so the adapter must have one set before any
        // tap.
        adapter.onItemClickListener.onItemClick(null, null, position, -1);
    }
}
