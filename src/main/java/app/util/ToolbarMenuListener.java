package app.util;

import k.m1_2;

/**
 * Holds a reference to the ToolbarActionBar it serves, as an m1_2 implementation.
 */
public final class ToolbarMenuListener implements m1_2 {
    public final ToolbarActionBar actionBar;

    public ToolbarMenuListener(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }
}
