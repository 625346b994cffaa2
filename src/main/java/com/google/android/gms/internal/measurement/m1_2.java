package com.google.android.gms.internal.measurement;

/**
 * Advances the shared flag generation so cached flag values are resolved again.
 */
public final class m1_2 implements Runnable {
    public static final m1_2 j = new m1_2();

    @Override
    public final void run() {
        n1_2.i.incrementAndGet();
    }
}
