// Library roles moved out of KeyboardHideFocusListener (material text-field end-icon focus
// handling under invented names); nothing in the build creates these modes. Kept verbatim and
// left out of the build.
package app.submit;

import app.controls.ToggleController;
import app.controls.ViewController;

final class KeyboardHideFocusListenerLibraryRoles {
    public final void onFocusChange(View v, boolean hasFocus) {
        switch(mode){
            case 3 :{
                ToggleController vc = (ToggleController) this.value;
                // Runs on both gaining and losing focus.
                vc.applyState(vc.currentState());
                return;
            }
            default: {
                final ViewController controller = (ViewController) this.value;
                controller.focused = hasFocus;
                controller.refresh();
                // refresh runs before the control is deactivated, so it sees the new focus flag
                // together with the old active state.
                if(!hasFocus) {
                    controller.setActive(false);
                    controller.pending = false;
                }
                return;
            }
        }
    }
}
