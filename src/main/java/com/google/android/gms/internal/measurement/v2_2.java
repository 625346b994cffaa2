/*
 * Read-only ListIterator over the list held by an x2_2, starting at the given index. Movement and
 * index queries delegate to the inner iterator, while add, set and remove always throw
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.measurement;

import java.util.ListIterator;

public final class v2_2 implements ListIterator {
    public final ListIterator j;

    public v2_2(x2_2 list, int index) {
        this.j = list.j.listIterator(index);
    }

    @Override
    public final void add(Object obj) {
        // The argument is cast before throwing, so a non-String argument raises ClassCastException
        // instead.
        String value = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.j.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.j.hasPrevious();
    }

    @Override
    public final Object next() {
        // Elements are cast to String, so a non-String entry in the backing list fails here with
        // ClassCastException.
        return (String) this.j.next();
    }

    @Override
    public final int nextIndex() {
        return this.j.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.j.previous();
    }

    @Override
    public final int previousIndex() {
        return this.j.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String value = (String) obj;
        throw new UnsupportedOperationException();
    }
}
