package com.lornetro.dialogs;

/**
 * Told when the user picks a language in LanguageDialog.
 */
public interface LanguageChangeListener {

    void onLanguageChanged();
}
