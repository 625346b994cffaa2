/*
 * Presents an X1_2 as a read-only list: size and get delegate to it, and iteration goes through
 * w2_2 and v2_2. Mutation throws UnsupportedOperationException, either directly in i or from the
 * defaults of AbstractList.
 */
package com.google.android.gms.internal.measurement;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class x2_2 extends AbstractList implements RandomAccess, Y1_2 {
    public final X1_2 j;

    public x2_2(X1_2 backing) {
        this.j = backing;
    }

    @Override
    public final void i(B1_2 bytes) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns an unmodifiable view of j.k rather than a copy, so later changes to j.k show
     * through.
     */
    @Override
    public final List a() {
        return Collections.unmodifiableList(this.j.k);
    }

    @Override
    public final Y1_2 d() {
        return this;
    }

    /**
     * Reads j.k directly, while get goes through j.get.
     */
    @Override
    public final Object l(int i) {
        return this.j.k.get(i);
    }

    @Override
    public final Iterator iterator() {
        return new w2_2(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new v2_2(this, i);
    }

    @Override
    public final int size() {
        return this.j.size();
    }

    @Override
    public final Object get(int i) {
        return this.j.get(i);
    }
}
