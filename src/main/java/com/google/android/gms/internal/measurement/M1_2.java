/*
 * Builds messages of one type in place: j keeps the default instance, k the message being edited,
 * and l tells whether k has been handed out. e hands out k and sets l. b, c and subclass mutators
 * first call f, which swaps in a fresh instance from k(4) merged with the old one, so edits after
 * that go to the new copy. d returns e() after an initialization check, and clone starts a builder
 * from j.k(5) merged with e().
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public abstract class M1_2 implements Cloneable {
    public final N1_2 j;
    public N1_2 k;
    // Set once the current message has been made immutable.
    public boolean l = false;

    public M1_2(N1_2 defaultInstance) {
        this.j = defaultInstance;
        this.k = (N1_2) defaultInstance.k(4);
    }

    @Override
    public final M1_2 clone() {
        // Calling e() here also sets l on this builder, so its next edit starts with a copy.
        M1_2 builder = (M1_2) this.j.k(5);
        builder.b(e());
        return builder;
    }

    public final void b(N1_2 other) {
        if (this.l) {
            f();
            this.l = false;
        }
        N1_2 current = this.k;
        o2_2.c.a(current.getClass()).h(current, other);
    }

    public final void c(byte[] bytes, int length, F1_2 registry) {
        if (this.l) {
            f();
            this.l = false;
        }
        try {
            try {
                o2_2.c.a(this.k.getClass()).f(this.k, bytes, 0, length, new parsing.ParseState(registry));
            } catch (V1_2 e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                throw V1_2.d();
            } catch (IOException e) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e);
            }
        } catch (V1_2 e) {
            // Parse errors propagate although this method declares no checked exceptions.
            throw M1_2.<RuntimeException>rethrowUnchecked(e);
        }
    }

    public final N1_2 d() {
        N1_2 message = e();
        // Byte 1 means the message counts as initialized; for example, L0_2.k(1) returns 1, so d
        // returns at once. A byte of 0 means not initialized, and any other value asks the o2_2
        // schema.
        byte byteValue = ((Byte) message.k(1)).byteValue();
        boolean initialized = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                initialized = o2_2.c.a(message.getClass()).i(message);
                message.k(2);
            }
        }
        if (initialized) {
            return message;
        }
        throw new validation.IncompleteMessageException(2);
    }

    public final N1_2 e() {
        if (this.l) {
            return this.k;
        }
        N1_2 current = this.k;
        o2_2.c.a(current.getClass()).a(current);
        this.l = true;
        return this.k;
    }

    // Replaces the current message with a mutable copy.
    public final void f() {
        N1_2 copy = (N1_2) this.k.k(4);
        N1_2 current = this.k;
        o2_2.c.a(copy.getClass()).h(copy, current);
        this.k = copy;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
