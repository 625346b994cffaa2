/*
 * Read-only Iterator over the list held by an x2_2: next casts each element to String, and remove
 * always throws UnsupportedOperationException.
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public final class w2_2 implements Iterator {
    public final Iterator j;

    public w2_2(x2_2 list) {
        this.j = list.j.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.j.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.j.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
