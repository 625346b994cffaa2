package app.dengue.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Inserts the dashes of the number typed into field as the user types; mode picks the format.
 * 0 a CNIC, 13 digits as 12345-1234567-1 (the validation strips the dashes and expects 13 digits);
 * 1 a contact number, 11 digits as 0300-1234567.
 */
public final class TextWatcherAdapter implements TextWatcher {

    public final EditText field;
    public final int mode;

    public TextWatcherAdapter(EditText field, int mode) {
        this.field = field;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace("-", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A dash goes before the digit that starts the next group.
            if (mode == 0 ? (i == 5 || i == 12) : i == 4) {
                formatted.append('-');
            }
            formatted.append(digits.charAt(i));
        }
        String text = formatted.toString();
        if (text.equals(s.toString())) {
            return;
        }
        // The watcher is taken off while the text is replaced, so the change does not call it
        // again.
        field.removeTextChangedListener(this);
        field.setText(text);
        field.setSelection(text.length());
        field.addTextChangedListener(this);
    }
}
