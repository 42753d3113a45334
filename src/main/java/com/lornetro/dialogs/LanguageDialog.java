package com.lornetro.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.lornetro.preferences.AppSettings;

/**
 * Lets the user choose English or Urdu meanings; the choice is stored and reported to the
 * listener.
 */
public class LanguageDialog {

    private final Context context;
    private final LanguageChangeListener listener;

    public LanguageDialog(Context context, LanguageChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The fragment manager is not needed: the dialog is a plain AlertDialog.
     */
    public void show(FragmentManager fragmentManager) {
        final AppSettings prefs = new AppSettings(context);
        // Item positions match the stored values: 0 English, 1 Urdu.
        new AlertDialog.Builder(context)
                .setTitle("Language")
                .setSingleChoiceItems(new CharSequence[] { "English", "Urdu" },
                        prefs.getLanguage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                prefs.setLanguage(which);
                                dialog.dismiss();
                                listener.onLanguageChanged();
                            }
                        })
                .show();
    }
}
