/*
 * Passes key events from its h callback straight to the dialog's inherited
 * Dialog.dispatchKeyEvent, skipping the dialog's own override.
 */
package app.util;

import android.view.KeyEvent;

public final class DialogKeyListener implements M.l_2 {
  public final AppCompatDialog dialog;

  public DialogKeyListener(AppCompatDialog dialog) {
    this.dialog = dialog;
  }

  public final boolean h(KeyEvent event) {
    return this.dialog.superDispatchKeyEvent(event);
  }
}
