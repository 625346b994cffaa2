/*
 * A Dialog that hands its content view, title, options menu and view lookups to an
 * AppCompatDelegateImpl created on first use, and acts as its own LifecycleOwner and
 * SavedStateRegistryOwner. onCreate installs the delegate as the inflater's Factory2 when no
 * factory is set. performCreate then restores saved state and moves the lifecycle to ON_CREATE;
 * onStart moves it to ON_RESUME; onStop moves it to ON_DESTROY and drops the registry, so the next
 * start gets a fresh one. Back presses go through onBackPressedDispatcher, which is linked to the
 * platform OnBackInvokedDispatcher on API 33 and up. Key events pass through keyEventForwarder,
 * whose route back to the plain Dialog dispatch is superDispatchKeyEvent.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public class AppCompatDialog extends Dialog
    implements DateSelectedCallback,
        LifecycleOwner,
        androidx.activity.n_2,
        SavedStateRegistryOwner {
  /**
   * Created on demand by getLifecycleRegistry and set to null in performDestroy, so observers
   * added before onStop are not on the registry returned afterwards.
   */
  public LifecycleRegistry lifecycleRegistry;
  /**
   * Filled by the first getDelegate call, which the constructor makes, so it is set once
   * construction ends and then reused.
   */
  public AppCompatDelegateImpl delegate;
  public final I1.o_2 savedStateController = new I1.o_2(this);
  public final androidx.activity.m_2 onBackPressedDispatcher =
      new androidx.activity.m_2(new A.a_2(7, this));
  public final DialogKeyListener keyEventForwarder = new DialogKeyListener(this);

  public AppCompatDialog(Context context, int themeResId) {
    // The theme has to be resolved in a static helper because nothing on the instance can run
    // before super; the constructor then repeats the same lookup so the delegate is given the same
    // id the Dialog was built with.
    super(context, resolveThemeResId(context, themeResId));
    AppCompatDelegate delegate = getDelegate();
    if (themeResId == 0) {
      TypedValue outValue = new TypedValue();
      context.getTheme().resolveAttribute(2130968966, outValue, true);
      themeResId = outValue.resourceId;
    }
    ((AppCompatDelegateImpl) delegate).c0 = themeResId;
    delegate.c();
  }

  // Falls back to the theme attribute when no theme is given
  private static int resolveThemeResId(Context context, int themeResId) {
    if (themeResId == 0) {
      TypedValue outValue = new TypedValue();
      context.getTheme().resolveAttribute(2130968966, outValue, true);
      themeResId = outValue.resourceId;
    }
    return themeResId;
  }

  // Runs the default Dialog back handling
  public static void onBackPressedFallback(AppCompatDialog dialog) {
    // Static entry point that reaches the private superOnBackPressed, so the default Dialog back
    // behaviour can run without going through onBackPressedDispatcher.
    dialog.superOnBackPressed();
  }

  @Override
  public void addContentView(View view, ViewGroup.LayoutParams params) {
    AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
    delegate.v();
    // The view goes into the standard content container found under the delegate's J view, not
    // through Dialog's own addContentView.
    ViewGroup contentParent = (ViewGroup) delegate.J.findViewById(android.R.id.content);
    contentParent.addView(view, params);
    delegate.v.a(delegate.u.getCallback());
  }

  public final AppCompatDelegate getDelegate() {
    if (delegate == null) {
      SerialExecutor executor = AppCompatDelegate.j;
      delegate = new AppCompatDelegateImpl(getContext(), getWindow(), this, this);
    }
    return this.delegate;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return getLifecycleRegistry();
  }

  public final LifecycleRegistry getLifecycleRegistry() {
    LifecycleRegistry registry = lifecycleRegistry;
    if (registry == null) {
      registry = new LifecycleRegistry(this);
      lifecycleRegistry = registry;
      return registry;
    }
    return registry;
  }

  @Override
  public final SavedStateRegistry getSavedStateRegistry() {
    // The registry is read from the controller's l field and cast; no registry is built here.
    return (SavedStateRegistry) savedStateController.l;
  }

  @Override
  public final void onBackPressed() {
    // Dialog's default back handling is not called here; it only runs if something calls
    // onBackPressedFallback.
    onBackPressedDispatcher.b();
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    // The delegate is called only after the Dialog has finished dismissing.
    getDelegate().d();
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    View decorView = getWindow().getDecorView();
    // keyEventForwarder is handed over with the decor view; its h method is the only route here
    // back to Dialog.dispatchKeyEvent, because this override is final.
    return p1.f.j(keyEventForwarder, decorView, this, event);
  }

  @Override
  public final View findViewById(int id) {
    AppCompatDelegate delegate = getDelegate();
    AppCompatDelegateImpl impl = (AppCompatDelegateImpl) delegate;
    impl.v();
    // Lookups go through the delegate's u after v() has run, not through Dialog.findViewById.
    return impl.u.findViewById(id);
  }

  public final void performCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getOnBackInvokedDispatcher exists only from API 33, so older devices skip the link and rely
    // on onBackPressed.
    if (Build.VERSION.SDK_INT >= 33) {
      OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
      androidx.activity.m_2 dispatcher = onBackPressedDispatcher;
      dispatcher.e = onBackInvokedDispatcher;
      dispatcher.c();
    }
    I1.o_2 controller = savedStateController;
    // State is restored before ON_CREATE is sent, so observers that react to ON_CREATE can read
    // the restored values.
    controller.c(savedInstanceState);
    LifecycleRegistry registry = getLifecycleRegistry();
    Lifecycle.Event event = Lifecycle.Event.ON_CREATE;
    registry.handleLifecycleEvent(event);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
    LayoutInflater inflater = LayoutInflater.from(delegate.t);
    // A LayoutInflater accepts a factory only once and throws if one is set again, so the delegate
    // is installed only when the slot is empty.
    if (inflater.getFactory() == null) {
      inflater.setFactory2(delegate);
      if (Build.VERSION.SDK_INT < 21) {
        LayoutInflater.Factory factory = inflater.getFactory();
        if (factory instanceof LayoutInflater.Factory2) {
          p2.a_2.j(inflater, (LayoutInflater.Factory2) factory);
        } else {
          p2.a_2.j(inflater, delegate);
        }
      }
    } else {
      boolean isAppCompatFactory = inflater.getFactory2() instanceof AppCompatDelegateImpl;
    }
    // Lifecycle and saved state are set up before the delegate's c() runs.
    performCreate(savedInstanceState);
    getDelegate().c();
  }

  public final void performDestroy() {
    getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    lifecycleRegistry = null;
    // Calls Dialog.onStop directly: onStop here calls this method, so calling it instead would
    // recurse without end.
    super.onStop();
  }

  @Override
  public final void onStop() {
    performDestroy();
    AppCompatDelegate delegate = getDelegate();
    ((AppCompatDelegateImpl) delegate).A();
    A1.f actionBar = ((AppCompatDelegateImpl) delegate).x;
    if (actionBar != null) {
      actionBar.G(false);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // One ON_RESUME event drives the registry through STARTED up to RESUMED.
    getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }

  @Override
  public final Bundle onSaveInstanceState() {
    Bundle outBundle = super.onSaveInstanceState();
    // Saved state is written into the same Bundle that Dialog produced, and that Bundle is
    // returned.
    savedStateController.e(outBundle);
    return outBundle;
  }

  @Override
  public void setContentView(int layoutResId) {
    getDelegate().i(layoutResId);
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    getDelegate().l(title);
  }

  @Override
  public final void setTitle(int titleId) {
    super.setTitle(titleId);
    // The id is turned into text here because the delegate's l takes a CharSequence.
    getDelegate().l(getContext().getString(titleId));
  }

  @Override
  public void setContentView(View view) {
    getDelegate().j(view);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    getDelegate().k(view, params);
  }

  @Override
  public final void invalidateOptionsMenu() {
    getDelegate().a();
  }

  /**
   * Public so that DialogKeyListener can reach the inherited dispatch and skip the override above.
   */
  public final boolean superDispatchKeyEvent(KeyEvent event) {
    return super.dispatchKeyEvent(event);
  }

  private void superOnBackPressed() {
    // Dialog's default behaviour, which cancels the dialog when it is cancelable.
    super.onBackPressed();
  }
}
