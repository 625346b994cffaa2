package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import com.soldanor.searchablespinnerlibrary.SearchableSpinner;

/**
 * Holds a text input and a searchable spinner, passed in that order.
 */
public abstract class SpinnerFieldBinding extends androidx.databinding.g_2 {

    public final EditText inputField;
    public final SearchableSpinner spinner;
    
    public SpinnerFieldBinding(androidx.databinding.c bindingComponent, View root, EditText inputField, SearchableSpinner spinner) {
        // The superclass gets 0.
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.spinner = spinner;
    }
}
