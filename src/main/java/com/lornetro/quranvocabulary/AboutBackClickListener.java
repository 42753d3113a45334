/*
 * Pops the top back-stack entry when the About back button is tapped. With an empty back stack it
 * does nothing, so this listener never closes the activity itself.
 */
package com.lornetro.quranvocabulary;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {

    final AboutFragment fragment;

    AboutBackClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
