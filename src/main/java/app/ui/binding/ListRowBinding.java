package app.ui.binding;

import android.view.View;

import androidx.databinding.c;
import androidx.databinding.g_2;

/**
 * Declares no view fields, so subclasses keep any views they need as locals.
 */
public abstract class ListRowBinding extends g_2 {
   public ListRowBinding(c bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
