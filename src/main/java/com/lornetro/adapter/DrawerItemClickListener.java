/*
 * Forwards a drawer row click to the adapter's itemClickListener with the position captured at
 * bind time, header offset included.
 */
package com.lornetro.adapter;

import android.view.View;

class DrawerItemClickListener implements View.OnClickListener {
    final DrawerAdapter adapter;
    final int position;

    DrawerItemClickListener(DrawerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.itemClickListener.onItemClick(v, this.position);
    }
}
