/*
 * Callback that receives a clicked view and its row position.
 */
package com.lornetro.quranvocabulary;

import android.view.View;

public interface ItemClickCallback {

    void onItemClick(View v, int position);

}
