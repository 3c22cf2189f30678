package com.evvera.cs.view.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a card number in groups of four digits, e.g. "6222020200112233" shows as
 * "6222 0202 0011 2233", and keeps the cursor after the same digit.
 */
public class BankCardSpacingWatcher implements TextWatcher {
    private final EditText editText;
    private final String separator;
    private boolean formatting;

    public BankCardSpacingWatcher(EditText editText, String separator) {
        this.editText = editText;
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        String digits = text.replace(separator, "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted.append(separator);
            }
            formatted.append(digits.charAt(i));
        }
        if (formatted.toString().equals(text)) {
            return;
        }
        // The cursor stays after the same number of digits as before the regrouping.
        int cursor = editText.getSelectionEnd() < 0 ? text.length() : editText.getSelectionEnd();
        int digitsBefore = text.substring(0, Math.min(cursor, text.length())).replace(separator, "").length();
        int position = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0) * separator.length();
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        editText.setSelection(Math.min(position, editText.getText().length()));
    }
}
