/*
 * Opens the tapped category from the index list as a DetailFragment. It passes the category id and
 * a title chosen by the language setting, and may show an interstitial ad.
 */
package com.lornetro.quranvocabulary;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lornetro.ads.InterstitialManager;
import com.lornetro.model.CategoryEntry;
import com.lornetro.preferences.AppSettings;
import com.lornetro.preferences.GlobalClass;

class OpenCategoryListener implements AdapterView.OnItemClickListener {
    final IndexFragment fragment;

    OpenCategoryListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        AppSettings prefs = new AppSettings(fragment.getActivity());
        Bundle bundle = new Bundle();
        // position indexes fragment.categories, which has the same order as the index adapter's
        // rows.
        bundle.putInt("id", ((CategoryEntry) fragment.categories.get(position)).getId());
        // Language 0 uses the column-1 name; any other value uses the translated name.
        if (prefs.getLanguage() == 0) {
            bundle.putString("cat_name", ((CategoryEntry) fragment.categories.get(position)).getName());
        } else {
            bundle.putString("cat_name", ((CategoryEntry) fragment.categories.get(position)).getTranslatedName());
        }
        // Sets the shared screen marker to -1, which IndexFragment.onResume restores to 1, and
        // refreshes the drawer list.
        MainActivity.currentScreen = -1;
        MainActivity.drawerAdapter.notifyDataSetChanged();

        GlobalClass.isDetailScreen = true;
        DetailFragment fragment1 = new DetailFragment();
        fragment1.setArguments(bundle);
        // The transaction is added to the back stack so back navigation can pop it. The state-loss
        // commit lets it run even after state was saved.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment1).addToBackStack(null).commitAllowingStateLoss();

        if (!GlobalClass.adsRemoved) {
            InterstitialManager.getInstance(fragment.getActivity()).show();
        }
    }
}
