package app.util;

import app.measurement.ToolbarRunnable;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewCompat;

import app.util.w_2;

import java.util.ArrayList;

/**
 * An ActionBar that passes every operation to a Toolbar through a ToolbarWidgetWrapper. Title,
 * display options, the overflow menu, action-view collapse and key shortcuts all act on the
 * wrapper's toolbar. ensureMenu attaches the menu callbacks lazily on first use, and the
 * menuCreated flag makes sure this happens once. invalidateOptionsMenu posts hideRunnable for the
 * toolbar's next animation frame, and onDestroy removes it. Titles go through the wrapper's
 * mTitleSet flag: once H marks the title as set, later window titles are ignored.
 */
public final class ToolbarActionBar extends ActionBar {
    public final ArrayList actionMenuList = new ArrayList<>();
    public final ToolbarRunnable hideRunnable;
    public final ToolbarMenuListener menuListener;
    /**
     * Set once by ensureMenu, so the callbacks are installed a single time.
     */
    public boolean menuCreated;
    /**
     * The last visibility reported through dispatchMenuVisibilityChanged, used to drop repeated
     * reports.
     */
    public boolean menuOpen;
    public boolean titleSet;
    public final w_2 windowCallback;
    public final ToolbarWidgetWrapper toolbarWrapper;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, w_2 windowCallback) {
        hideRunnable = new ToolbarRunnable(20, this);
        ToolbarMenuListener cb = new ToolbarMenuListener(this);
        // Fails with NullPointerException on a null toolbar before the wrapper is built. The null
        // check on windowCallback below works the same way.
        toolbar.getClass();
        this.toolbarWrapper = new ToolbarWidgetWrapper(toolbar, false);
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        wrapper.mWindowCallback = windowCallback;
        // Menu item clicks go to their own ToolbarMenuListener, separate from the menuListener
        // instance created at the end.
        toolbar.setOnMenuItemClickListener(cb);
        ToolbarWidgetWrapper wrapperInstance = this.toolbarWrapper;
        // The initial title is applied only when the wrapper has not already marked a title as
        // set. The toolbar text changes only when bit 8 (show title) is on.
        if (!wrapperInstance.mTitleSet) {
            wrapperInstance.mTitle = title;
            if ((wrapperInstance.mDisplayOpts & 8) != 0) {
                Toolbar tb = wrapperInstance.mToolbar;
                tb.setTitle(title);
                if (wrapperInstance.mTitleSet) {
                    ViewCompat.setAccessibilityPaneTitle(tb.getRootView(), title);
                }
            }
        }
        this.menuListener = new ToolbarMenuListener(this);
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        // A title marked as set by H is never overwritten here.
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        if (!wrapper.mTitleSet) {
            wrapper.mTitle = title;
            if ((wrapper.mDisplayOpts & 8) != 0) {
                Toolbar tb = wrapper.mToolbar;
                tb.setTitle(title);
                if (wrapper.mTitleSet) {
                    ViewCompat.setAccessibilityPaneTitle(tb.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final boolean openOptionsMenu() {
        return this.toolbarWrapper.mToolbar.showOverflowMenu();
    }

    @Override
    public final boolean closeOptionsMenu() {
        // Returns true only when a presenter exists and actually hid an open overflow menu.
        ActionMenuView menuView = this.toolbarWrapper.mToolbar.mMenuView;
        if (menuView != null) {
            ActionMenuPresenter presenter = menuView.mPresenter;
            if (presenter != null && presenter.hideOverflowMenu()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean homeAsUpEnabled) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Sets or clears bit 4 and keeps the other bits. Example: options 8 become 12 when enabled.
        wrapper.setDisplayOptions(wrapper.mDisplayOpts & ~4 | (homeAsUpEnabled ? 4 : 0));
    }

    @Override
    public final void D(boolean enabled) {
    }

    @Override
    public final void F() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Turns on bit 2 and keeps the other bits, so options 8 become 10.
        wrapper.setDisplayOptions(wrapper.mDisplayOpts & ~2 | 2);
    }

    @Override
    public final void G(boolean enabled) {
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean open) {
        // A report of the state already held does nothing, so only real changes reach the listener
        // list.
        if (open == this.menuOpen) {
            return;
        }
        this.menuOpen = open;
        ArrayList list = this.actionMenuList;
        if (list.size() > 0) {
            list.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent ev) {
        Menu menu = ensureMenu();
        if (menu != null) {
            boolean isQwerty;
            // With no event, the device id is -1, the virtual keyboard.
            int deviceId = ev != null ? ev.getDeviceId() : -1;
            KeyCharacterMap kcm = KeyCharacterMap.load(deviceId);
            // Qwerty mode is used for any keyboard type other than 1, the numeric keypad.
            isQwerty = kcm.getKeyboardType() != 1;
            menu.setQwertyMode(isQwerty);
            return menu.performShortcut(keyCode, ev, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        // Opens only on ACTION_UP, but always reports the event as handled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean collapseActionView() {
        // Returns true when an expanded action view exists and is collapsed, and false when
        // nothing is expanded.
        Toolbar.ExpandedActionViewMenuPresenter presenter = this.toolbarWrapper.mToolbar.mExpandedMenuPresenter;
        if (presenter != null) {
            MenuItemImpl itemImpl = presenter.mCurrentExpandedItem;
            if (itemImpl != null) {
                if (presenter == null) {
                    itemImpl = null;
                }
                if (itemImpl != null) {
                    itemImpl.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.mDisplayOpts;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.mToolbar.getContext();
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Removing before posting keeps at most one pending run, so several invalidations within a
        // frame trigger the runnable once.
        wrapper.mToolbar.removeCallbacks(this.hideRunnable);
        Toolbar toolbar = wrapper.mToolbar;
        ToolbarRunnable runnable = this.hideRunnable;
        toolbar.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Drops any pending run, so the runnable does not fire after the bar is destroyed.
        this.toolbarWrapper.mToolbar.removeCallbacks(this.hideRunnable);
    }

    // Marks the title as set and clears it
    @Override
    public final void H() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Setting the flag first blocks later setWindowTitle calls and lets the accessibility pane
        // title be cleared too.
        wrapper.mTitleSet = true;
        wrapper.mTitle = "";
        if ((wrapper.mDisplayOpts & 8) != 0) {
            Toolbar tb = wrapper.mToolbar;
            tb.setTitle("");
            if (wrapper.mTitleSet) {
                ViewCompat.setAccessibilityPaneTitle(tb.getRootView(), "");
            }
        }
    }

    @Override
    public final void y() {
    }

    /**
     * Installs the callbacks on the toolbar only on the first call, and returns the toolbar's menu
     * on every call.
     */
    public final Menu ensureMenu() {
        if (!this.menuCreated) {
            Toolbar toolbar = this.toolbarWrapper.mToolbar;
            K.i_2 cb = new K.i_2(this);
            MultiCallback callback = new MultiCallback(1, this);
            toolbar.mActionMenuPresenterCallback = cb;
            toolbar.mMenuBuilderCallback = callback;
            ActionMenuView amv = toolbar.mMenuView;
            // The menu view gets the callbacks only if it already exists at this point.
            if (amv != null) {
                amv.mActionMenuPresenterCallback = cb;
                amv.mMenuBuilderCallback = callback;
            }
            this.menuCreated = true;
        }
        return this.toolbarWrapper.mToolbar.getMenu();
    }
}
