/*
 * Toggles a tapped row's position in the detail fragment's selectedPositions and refreshes the
 * list.
 */
package com.lornetro.quranvocabulary;

import android.view.View;
import android.widget.AdapterView;

import com.lornetro.adapter.VocabularyAdapter;

class WordSelectListener implements AdapterView.OnItemClickListener {
    final DetailFragment fragment;

    WordSelectListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {

        if (!fragment.selectedPositions.contains(position)) {
            fragment.selectedPositions.add(position);
        } else {
            // indexOf finds the slot of the boxed position. Passing position straight to
            // remove(int) would drop the element at that index instead.
            fragment.selectedPositions.remove(fragment.selectedPositions.indexOf(position));
        }
        VocabularyAdapter.stopAll();

        fragment.adapter.notifyDataSetChanged();
    }
}
