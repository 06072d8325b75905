/*
 * Wires an input to its clear button. Visibility is set once for the current text and then kept in
 * step by a watcher. A tap empties the text, which fires the watcher and hides the button.
 */
package com.lanvanex.serve.utils;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanvanex.serve.inter.TextWatcher;

/**
 * Clear button of an input: shown while the input has text, a tap empties it.
 */
public class EditTextUtils {
    public static void clearButtonListener(EditText editText, ImageView clearButton) {
        // Sets the starting state, since the watcher reacts only to later changes.
        clearButton.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        clearButton.setOnClickListener(v -> editText.setText(""));
    }
}
