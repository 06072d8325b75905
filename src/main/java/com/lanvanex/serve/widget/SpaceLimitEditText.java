/*
 * Provides an EditText that watches its own text and, after each edit, deletes a space sitting
 * directly before the cursor, so typed spaces vanish. For example, "ab " with the cursor at 3
 * becomes "ab" with the cursor at 2. Spaces not directly before the cursor are kept.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class SpaceLimitEditText extends AppCompatEditText implements TextWatcher {
    public SpaceLimitEditText(Context context) {
        super(context);
        initView(context);
    }

    public SpaceLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpaceLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        removeSpaceBeforeCursor(SpaceLimitEditText.this);
    }

    public void removeSpaceBeforeCursor(EditText editText) {
        // Concatenating with "" turns the Editable into a plain String for substring work.
        String string = editText.getText() + "";
        int index = editText.getSelectionStart();
        String beforeCursor = string.substring(0, index);
        String afterCursor = string.substring(index, string.length());
        // index > 0 prevents reading charAt(-1) when the cursor is at the start.
        if (index > 0 && beforeCursor.charAt(index - 1) == ' ') {
            // setText fires afterTextChanged again for the shortened text, and setSelection then
            // puts the cursor back one place left.
            editText.setText(dropLastChar(beforeCursor) + afterCursor);
            editText.setSelection(index - 1);
        }
    }

    /**
     * Requires at least one character; removeSpaceBeforeCursor only calls it when the text before
     * the cursor is non-empty.
     */
    public String dropLastChar(String src) {
        return src.substring(0, src.length() - 1);
    }

    /**
     * TextWatcher requires this and onTextChanged; all the work happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
