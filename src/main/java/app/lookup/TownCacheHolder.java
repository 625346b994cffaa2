/*
 * Forwards town lookups to whatever holder is stored in an atomic reference, and answers with the
 * shared EMPTY result or false while that reference is null. The constructor registers an observer
 * on the event registrar, built with code 22 and this holder. Until something stores a holder in
 * the reference, every query gets the fallback answer.
 */
package app.lookup;

import java.util.concurrent.atomic.AtomicReference;

import app.events.EventRegistrar;
import app.observers.ComplaintObserver;

public final class TownCacheHolder {
  public static final EmptyResult EMPTY = new EmptyResult();
  public final EventRegistrar source;
  /**
   * Each method reads it once into a local, so the null check and the call use the same instance
   * even if another thread replaces it in between.
   */
  public final AtomicReference listener = new AtomicReference(null);

  public TownCacheHolder(EventRegistrar eventRegistrar) {
    this.source = eventRegistrar;
    eventRegistrar.register(new ComplaintObserver(22, this));
  }

  // Delegates to the registered instance; falls back to EMPTY until one is available.
  public final EmptyResult resolve(String str) {
    TownCacheHolder townCacheHolder = (TownCacheHolder) this.listener.get();
    return townCacheHolder == null ? EMPTY : townCacheHolder.resolve(str);
  }

  public final boolean isEnabled() {
    TownCacheHolder townCacheHolder = (TownCacheHolder) this.listener.get();
    return townCacheHolder != null && townCacheHolder.isEnabled();
  }

  public final boolean isSupported(String str) {
    TownCacheHolder townCacheHolder = (TownCacheHolder) this.listener.get();
    return townCacheHolder != null && townCacheHolder.isSupported(str);
  }
}
