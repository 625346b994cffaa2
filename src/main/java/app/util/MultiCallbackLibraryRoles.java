/*
 * Collects callback bodies that each cast the shared target field to the one object they act on,
 * such as an appcompat action menu presenter or toolbar, a cascading menu popup, a RecyclerView
 * layout manager, a CoordinatorLayout, an asset source, a pending-result queue or a crash
 * recorder. Constructors set type and target. Where one method serves several roles, type picks
 * the branch. Most methods cast target without checking it, so a method called on an instance
 * built for another role throws ClassCastException. bundleToJson and rethrowUnchecked are static
 * helpers used by the breadcrumb method w and the binder call v.
 */
package app.util;

import app.assets.AssetKinds;
import app.assets.DataListener;
import app.tasks.LoadingView;
import app.decoding.DecodingInputStream;
import app.helpers.FileNameUtils;
import app.listeners.Listener;
import app.listeners.PendingListener;
import app.measurement.MenuDispatchTask;
import app.results.PendingResults;
import app.runnables.CallbackRunnable;
import app.sorting.SortComparator;
import app.sources.AssetSource;
import app.submit.SubmitClickRouter;
import app.tpv.audit.PatientSpinnerListener;
import app.widgets.ViewHost;

import com.google.android.gms.internal.measurement.Q3_2;
import com.orm.SugarRecord;

import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ViewBoundsCheck;
import androidx.viewpager2.widget.ViewPager2;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.Tag;

import app.util.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Library roles of the merged class MultiCallback, moved here verbatim from MultiCallback.java: appcompat
 * ToolbarActionBar / Toolbar menu callbacks (type 1 and the untyped Toolbar branch of onMenuItemSelected /
 * onMenuModeChange), ActionMenuPresenter menu callback, CascadingMenuPopup hover, RecyclerView ViewBoundsCheck
 * getters, ViewPager2 page-left action, ViewHost showView, AssetSource openAsset, unwrapPresenter, PendingResults
 * setListener, CoordinatorLayout insets, Crashlytics recordCrash / breadcrumbs (e, w, k), the one-way binder call
 * v, the empty hooks d/j/q, and the constructors MultiCallback(b_2, Q3_2) (type 16) and MultiCallback(int)
 * (type 22). Nothing in the build calls them. This file is left out of the build; it does not compile on its own.
 * MultiCallback's class header was: public class MultiCallback implements MenuBuilder.Callback, DataListener,
 * ViewBoundsCheck.Callback, MenuItemHoverListener, g1.j_2, MenuPresenter.Callback, k.Z_2, N.v_2, LoadingView,
 * I1.e_2, w2.b_2, x2.a_2, OnApplyWindowInsetsListener, I1.a_2
 */
final class MultiCallbackLibraryRoles {

    /**
     * Type 16 keeps the bridge in target and then hands scheduler.D a CallbackRunnable built with
     * kind 1 and this instance. target is assigned first, so a runnable that runs at once already
     * finds the bridge.
     */
    public MultiCallback(com.example.easywaylocation.b_2 scheduler, Q3_2 bridge) {

        this.type = 16;

        this.target = bridge;
        scheduler.D(new CallbackRunnable(1, this));
    }

    /**
     * Builds {"name": name, "parameters": {...}} with one parameters entry per bundle key. For
     * example, a bundle {item=5} named "buy" gives {"name":"buy","parameters":{"item":5}}.
     * JSONObject.put throws JSONException for values such as a NaN double, and w turns that into a
     * logged warning.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject params = new JSONObject();
        JSONObject eventObject = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        eventObject.put("name", name);
        eventObject.put("parameters", params);
        return eventObject.toString();
    }

    // ===== MenuPresenter.Callback =====

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu closes the whole menu tree from its parent's root. The presenter's own
        // callback, if one is set, then hears of the close.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).mParentMenu.getRootMenu().close(false);
        }
        MenuPresenter.Callback delegate = ((ActionMenuPresenter) target).mCallback;
        if (delegate != null) {
            delegate.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) target;
        // The presenter's own root menu is never treated as a submenu. Any other menu is cast to
        // SubMenuBuilder, and its item id is recorded as the open submenu before the delegate
        // decides. Without a delegate the result is false.
        if (subMenu == presenter.mMenu) {
            return false;
        }
        presenter.mOpenSubMenuId = ((SubMenuBuilder) subMenu).mItem.mId;
        MenuPresenter.Callback delegate = presenter.mCallback;
        return delegate != null ? delegate.onOpenSubMenu(subMenu) : false;
    }

    /**
     * Runs under the controller's monitor. The toString, getName and isLoggable results are
     * discarded. The current time, throwable, thread and context go into a new y2.f passed to
     * controller.e.t. Any Exception from y2.w_2.a is dropped, so recordCrash itself returns
     * normally.
     */
    public void recordCrash(A2.F_2 context, Thread thread, Throwable throwable) {
        y2.k_2 controller = (y2.k_2) target;
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long now = System.currentTimeMillis();
            I1.r_2 task = controller.e.t(
                    new y2.f(controller, now, throwable, thread, context));
            try {
                y2.w_2.a(task);
            } catch (Exception ignored) {
            }
        }
    }

    // ===== ViewBoundsCheck.Callback =====

    @Override
    public View getChildAt(int position) {
        return ((RecyclerView.LayoutManager) target).getChildAt(position);
    }

    // ===== MenuItemHoverListener =====

    @Override
    public void onItemHoverEnter(MenuBuilder parentMenu, MenuItemImpl item) {
        // A null token removes every pending hover message before a new one is posted.
        CascadingMenuPopup.CascadingMenuInfo nextMenu = null;
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        popup.mSubMenuHoverHandler.removeCallbacksAndMessages(null);
        int menuIndex = -1;
        ArrayList<CascadingMenuPopup.CascadingMenuInfo> showingMenus = popup.mShowingMenus;
        int size = showingMenus.size();
        for (int i = 0; i < size; i++) {
            if (parentMenu == showingMenus.get(i).menu) {
                menuIndex = i;
                break;
            }
        }
        // A parentMenu that is not among the showing menus posts nothing.
        if (menuIndex == -1) {
            return;
        }
        // nextMenu is the menu shown just after the hovered one, or null when none follows. With
        // [root, sub1] showing, hovering in root gives sub1, and hovering in sub1 gives null.
        int nextIndex = menuIndex + 1;
        if (nextIndex < showingMenus.size()) {
            nextMenu = showingMenus.get(nextIndex);
        }
        MenuDispatchTask runnable = new MenuDispatchTask(
                this, nextMenu, item, parentMenu, 5);
        // The task is posted 200 ms ahead with parentMenu as its token, so onItemHoverExit can
        // cancel it by removing messages for that same menu.
        long time = SystemClock.uptimeMillis() + 200L;
        popup.mSubMenuHoverHandler.postAtTime(runnable, parentMenu, time);
    }

    // ===== Task continuation =====

    @Override
    public Object k(I1.r_2 result) {
        // i() picks which of l's two methods is called: b with g() when it is true, a with f()
        // otherwise. The continuation always yields null.
        boolean successful = result.i();
        y2.m_2 handler = (y2.m_2) target;
        if (successful) {
            ((I1.i_2) handler.l).b(result.g());
        } else {
            ((I1.i_2) handler.l).a(result.f());
        }
        return null;
    }

    // Moves the pager one page back when user input is enabled
    @Override
    public boolean i(View pager) {
        // The index comes from the view passed in, but the page change is made on the ViewPager2
        // held in target's m field. A current item of 3 gives 2. The action reports true even when
        // the A flag blocks the move.
        int prevIndex = ((ViewPager2) pager).getCurrentItem() - 1;
        ViewPager2 viewPager = (ViewPager2) ((W2.o_2) target).m;
        if (viewPager.A) {
            viewPager.b(prevIndex);
        }
        return true;
    }

    public void showView(View view) {
        // The passed view is hidden only when it is attached to a parent. The host is made visible
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ViewHost host = (ViewHost) target;
        host.setVisibility(View.VISIBLE);
    }

    @Override
    public void e(y2.l_2 recorder) {
        // Until e has run, target is null and w records nothing.
        target = recorder;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    // ===== ViewBoundsCheck.Callback =====

    @Override
    public int getParentEnd() {
        // The visible span runs from the top padding to the height minus the bottom padding. With
        // mHeight 1000, top padding 16 and bottom padding 24, the span is 16 to 976.
        RecyclerView.LayoutManager lm = (RecyclerView.LayoutManager) target;
        return lm.mHeight - lm.getPaddingBottom();
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    @Override
    public int getChildEnd(View child) {
        // A child's end includes its decoration inset and margin. A bottom of 300, an inset of 8
        // and a margin of 4 give 312.
        ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutParams pagerLp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getBottom() + pagerLp.mDecorInsets.bottom + mlp.bottomMargin;
    }

    @Override
    public int getChildStart(View child) {
        // The start subtracts the same two amounts. A top of 100, an inset of 8 and a margin of 4
        // give 88.
        ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutParams pagerLp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getTop() - pagerLp.mDecorInsets.top - mlp.topMargin;
    }

    @Override
    public void q(int value) {
    }

    // ===== MenuBuilder.Callback =====

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Type 1 returns false. Other types forward to the toolbar's delegate, if there is one.
        switch (type) {
            case 1:
                return false;
            default:
                // Any type other than 1 must hold a Toolbar in target. Without a toolbar callback
                // the item counts as not handled.
                MultiCallback delegate = ((Toolbar) target).mMenuBuilderCallback;
                return delegate != null && delegate.onMenuItemSelected(menu, item);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (type) {
            case 1: {
                // Type 1 reports a showing overflow as panel 108 closing. Otherwise onMenuOpened
                // is called only when onPreparePanel(0, null, menu) returns true.
                ToolbarActionBar bar = (ToolbarActionBar) target;
                boolean overflowShowing = bar.toolbarWrapper.mToolbar.isOverflowMenuShowing();
                w_2 windowCb = bar.windowCallback;
                if (overflowShowing) {
                    windowCb.onPanelClosed(108, menu);
                } else if (windowCb.onPreparePanel(0, null, menu)) {
                    windowCb.onMenuOpened(108, menu);
                }
            }
            break;
            default: {
                Toolbar toolbar = (Toolbar) target;
                ActionMenuPresenter actionPresenter = toolbar.mMenuView.mPresenter;
                if (actionPresenter == null || !actionPresenter.isOverflowMenuShowing()) {
                    Iterator iter =
                            ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
                    if (iter.hasNext()) {
                        throw FileNameUtils.wrapException(iter);
                    }
                }
                // The toolbar's own MenuBuilder callback, if set, hears the mode change last.
                MultiCallback delegate = toolbar.mMenuBuilderCallback;
                if (delegate != null) {
                    delegate.onMenuModeChange(menu);
                }
            }
        }
    }

    // ===== DataListener =====

    @Override
    public InputStream openAsset(String assetName) throws IOException {
        AssetSource source = (AssetSource) target;
        InputStream stream = source.open(assetName);
        // Asset kinds with ordinal 0 or 1 are read through a DecodingInputStream. Every other
        // kind, for example ordinal 2, gets the raw stream from the source.
        int kind = AssetKinds.kindOf(assetName).ordinal();
        if (kind != 0 && kind != 1) {
            return stream;
        }
        return new DecodingInputStream(stream);
    }

    public u1.e_2 unwrapPresenter() {
        return (u1.e_2) ((u1.h_2) target).u();
    }

    @Override
    public void j(int value) {
    }

    // ===== MenuItemHoverListener =====

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingMenuPopup) target).mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    // Turns an analytics event into a crash report breadcrumb
    @Override
    public void w(Bundle eventData, String eventName) {
        y2.l_2 recorder = (y2.l_2) target;
        // A null recorder drops the event silently.
        if (recorder != null) {
            try {
                String json = bundleToJson(eventData, eventName);
                // The breadcrumb text is the event JSON behind the "$A$:" prefix. The time handed
                // on is the current clock minus session.d, not the raw clock.
                String record = "$A$:" + json;
                y2.o_2 session = recorder.a;
                long time = System.currentTimeMillis() - session.d;
                y2.k_2 controller = session.g;
                controller.getClass();
                y2.h_2 event = new y2.h_2(controller, time, record);
                controller.e.s(event);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics",
                        "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void d() {
        int unused = type;
    }

    public void setListener(Listener listener) {
        // The listener is stored before the queue is drained, so anything notifyResult reads from
        // pending already sees it. Each queued PendingListener is notified once in queue order.
        // The queue is then emptied so a later call cannot notify the same entries again, and
        // callback is cleared.
        PendingResults pending = (PendingResults) this.target;
        pending.listener = listener;
        Iterator<?> it = pending.queue.iterator();
        while (it.hasNext()) {
            ((PendingListener) it.next()).notifyResult();
        }
        pending.queue.clear();
        pending.callback = null;
    }

    // ===== OnApplyWindowInsetsListener =====

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Equal insets skip all work, including the relayout.
        if (!ObjectsCompat.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets;
            // The status bar background is drawn only for a positive top inset. setWillNotDraw is
            // true only when there is no top inset and no background. A top inset of 63 gives
            // drawing on and willNotDraw false.
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            layout.mDrawStatusBarBackground = hasTopInset;
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            WindowInsetsCompat.Impl platformInsets = insets.mImpl;
            if (!platformInsets.isConsumed()) {
                WindowInsetsCompat childInsets = insets;
                int childCount = layout.getChildCount();
                // Laid-out children that have a behavior each receive the insets left by the
                // previous behavior. The loop stops at the first behavior that consumes them. The
                // method still returns the insets it was given.
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (ViewCompat.isLaidOut(child)) {
                        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
                        if (lp.mBehavior != null) {
                            childInsets = lp.mBehavior.onApplyWindowInsets(layout, child, childInsets);
                            platformInsets = childInsets.mImpl;
                            if (platformInsets.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    public MultiCallback(int type) {
        this.type = type;
        // Type 22 leaves target null. Every other type starts with an empty ArrayDeque as target.
        switch (type) {
            case 22:
                return;
            default:
                target = new ArrayDeque<>();
                return;
        }
    }

    // Writes the stored request data and sends it as a one-way binder call
    @Override
    public void v(Object client, Object completionSource) {
        try {
            h1.e_2 request = (j1.c) client;
            I1.i_2 completer = (I1.i_2) completionSource;
            com.google.android.gms.internal.measurement.x_2 proxy = (j1.a_2) request.u();
            // The parcel holds the interface token and then a presence flag: 1 followed by the
            // request data, or 0 when target is null. Transaction code 1 is sent with no reply
            // parcel and flag 1. The parcel is recycled even if transact throws. completer.b(null)
            // runs only after transact returns normally.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.c_2);
            int i = r1.a_2.a;
            h1.n_2 requestData = (h1.n_2) this.target;
            if (requestData == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                requestData.writeToParcel(data, 0);
            }
            try {
                proxy.b.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
            completer.b(null);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged and not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The declared
     * RuntimeException return lets callers write throw, so the compiler sees that path end. The
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
