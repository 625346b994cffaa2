/*
 * Adapts a Toolbar to the A1.f action-bar contract by wrapping it in a p1_2. The wrapper's option
 * bits b and title h decide what the toolbar shows. Title updates pass through the wrapper and are
 * ignored once H locks it with g. Q attaches menu callbacks to the toolbar once, on first use, and
 * returns the toolbar menu, which A uses for shortcuts. w removes and then reschedules runnable i
 * through M.G_2.m, and z only removes it.
 */
package e;

import E1.Q_2;

import M.Z_2;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

import k.k1_2;
import k.p1_2;

public final class K_2 extends A1.f {
    public boolean e;
    /**
     * Set once Q has installed the menu callbacks, so later Q calls skip that step.
     */
    public boolean f;
    /**
     * Last value given to o; a call with the same value returns at once.
     */
    public boolean g;
    public final ArrayList h = new ArrayList<>();
    /**
     * Runnable that w schedules on the toolbar and that z cancels.
     */
    public final Q_2 i = new Q_2(20, this);
    public final p1_2 b;
    public final w_2 c;
    public final J_2 d;

    public K_2(Toolbar toolbar, CharSequence charSequence, w_2 callback) {
        J_2 menuListener = new J_2(this);
        // The getClass calls act as null checks, so a null toolbar or callback throws at once.
        toolbar.getClass();
        b = new p1_2(toolbar, false);
        callback.getClass();
        this.c = callback;
        b.k = callback;
        toolbar.setOnMenuItemClickListener(menuListener);
        // The title is stored only while the wrapper is not locked by g. It reaches the toolbar
        // only when option bit 8 is set.
        if (!b.g) {
            b.h = charSequence;
            if ((b.b & 8) != 0) {
                Toolbar toolbar2 = b.a;
                toolbar2.setTitle(charSequence);
                if (b.g) {
                    Z_2.v(toolbar2.getRootView(), charSequence);
                }
            }
        }
        d = new J_2(this);
    }

    @Override
    public final boolean A(int keyCode, KeyEvent keyEvent) {
        // Q makes sure the callbacks are installed before the shortcut runs. Qwerty mode is on
        // unless the device keyboard type is NUMERIC (1); a null event uses device -1.
        Menu menu = Q();
        if (menu != null) {
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean B(KeyEvent keyEvent) {
        // Only a key release calls C, but both press and release return true.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            C();
        }
        return true;
    }

    @Override
    public final boolean C() {
        return this.b.a.u();
    }

    @Override
    public final void D(boolean z) {
    }

    @Override
    public final void E(boolean z) {
        p1_2 wrapper = this.b;
        // Sets bit 4 when z is true and clears it otherwise; for example, options 8 become 12.
        wrapper.a((wrapper.b & (-5)) | (z ? 4 : 0));
    }

    @Override
    public final void F() {
        p1_2 wrapper = this.b;
        // Always sets bit 2 and keeps the other bits; for example, options 8 become 10.
        wrapper.a((wrapper.b & (-3)) | 2);
    }

    @Override
    public final void G(boolean z) {
    }

    @Override
    public final void H() {
        p1_2 wrapper = this.b;
        wrapper.g = true;
        wrapper.h = "";
        if ((wrapper.b & 8) != 0) {
            Toolbar toolbar = wrapper.a;
            toolbar.setTitle("");
            if (wrapper.g) {
                Z_2.v(toolbar.getRootView(), "");
            }
        }
    }

    @Override
    public final void I(CharSequence charSequence) {
        p1_2 wrapper = this.b;
        if (!wrapper.g) {
            wrapper.h = charSequence;
            if ((wrapper.b & 8) != 0) {
                Toolbar toolbar = wrapper.a;
                toolbar.setTitle(charSequence);
                if (wrapper.g) {
                    Z_2.v(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

    public final Menu Q() {
        // Callbacks are installed only on the first call. The ActionMenuView gets them as well
        // when it exists; otherwise only the toolbar's W and a0 hold them.
        boolean attached = this.f;
        p1_2 wrapper = this.b;
        if (!attached) {
            K.i_2 presenterCallback = new K.i_2(this);
            H menuCallback = new H(1, this);
            Toolbar toolbar = wrapper.a;
            toolbar.W = presenterCallback;
            toolbar.a0 = menuCallback;
            ActionMenuView actionMenuView = toolbar.j;
            if (actionMenuView != null) {
                actionMenuView.D = presenterCallback;
                actionMenuView.E = menuCallback;
            }
            this.f = true;
        }
        return wrapper.a.getMenu();
    }

    @Override
    public final boolean k() {
        // True only when the ActionMenuView and its presenter exist and the presenter's f()
        // reports true.
        ActionMenuView actionMenuView = this.b.a.j;
        if (actionMenuView != null) {
            k.k_2 presenter = actionMenuView.C;
            if (presenter != null && presenter.f()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l() {
        // When presenter V has an expanded item k, that item's action view is collapsed and true
        // is returned. Otherwise the result is false.
        k1_2 presenter = this.b.a.V;
        if (presenter != null) {
            j.m_2 item = presenter.k;
            if (item != null) {
                if (presenter == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void o(boolean value) {
        if (value == this.g) {
            return;
        }
        this.g = value;
        ArrayList arrayList = this.h;
        if (arrayList.size() > 0) {
            arrayList.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final int q() {
        // Current option bits of the wrapper, the same bits that E and F change.
        return this.b.b;
    }

    @Override
    public final Context v() {
        return this.b.a.getContext();
    }

    @Override
    public final boolean w() {
        // Removing i before scheduling it again keeps at most one of it pending. The method always
        // returns true.
        p1_2 wrapper = this.b;
        View toolbarView = wrapper.a;
        Q_2 invalidator = this.i;
        toolbarView.removeCallbacks(invalidator);
        Toolbar toolbar = wrapper.a;
        WeakHashMap weakHashMap = Z_2.a;
        M.G_2.m(toolbar, invalidator);
        return true;
    }

    @Override
    public final void y() {
    }

    @Override
    public final void z() {
        this.b.a.removeCallbacks(this.i);
    }
}
