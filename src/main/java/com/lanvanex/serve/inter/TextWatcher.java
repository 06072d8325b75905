/*
 * Empty bodies for the two earlier callbacks leave afterTextChanged as the only method subclasses
 * must write.
 */
package com.lanvanex.serve.inter;

/**
 * android.text.TextWatcher for listeners that only need afterTextChanged.
 */
public abstract class TextWatcher implements android.text.TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
