/*
 * Handles per-message work for N1_2 messages through the unknown-field set each message keeps in
 * zzc, and hashing, equality, sizing and merging all go through that set. Field b is null-checked
 * through getClass() before each unknown-field step. d() makes a fresh object by asking the
 * default instance a for request 5 and calling e() on the M1_2 result. The computed size is kept
 * in the unknown-field set's d, so it is worked out only once.
 */
package com.google.android.gms.internal.measurement;

public final class k2_2 implements r2_2 {
    public final u2_2 b;
    public final G1_2 c;
    public final w1_2 a;

    public k2_2(u2_2 b, G1_2 c, w1_2 a) {
        this.b = b;
        this.c = c;
        this.a = a;
    }

    @Override
    public final void a(Object message) {
        this.b.getClass();
        ((N1_2) message).zzc.e = false;
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void b(Object message, E1_2 writer) {
        this.c.getClass();
        E.f.t(message);
        throw null;
    }

    @Override
    public final int c(N1_2 message) {
        this.b.getClass();
        // Messages that e() finds equal have equal zzc, so this hash agrees with e().
        return message.zzc.hashCode();
    }

    @Override
    public final Object d() {
        // In N1_2.k implementations such as k0, request 5 reaches op 4 and returns a builder, and
        // e() is then called on that builder.
        return ((M1_2) ((N1_2) this.a).k(5)).e();
    }

    @Override
    public final boolean e(N1_2 message, Object other) {
        this.b.getClass();
        if (!message.zzc.equals(((N1_2) other).zzc)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object message, byte[] data, int start, int end, M0.c context) {
        N1_2 target = (N1_2) message;
        // Replaces the shared t2_2.f_2 with a new set from t2_2.b(), so this message no longer
        // refers to the shared instance.
        if (target.zzc == t2_2.f_2) {
            target.zzc = t2_2.b();
        }
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int g(Object message) {
        this.b.getClass();
        t2_2 unknownFields = ((N1_2) message).zzc;
        int memoizedSize = unknownFields.d;
        // -1 marks a size not yet computed; any other value, including 0 for an empty set, is
        // returned as it is.
        if (memoizedSize == -1) {
            int size = 0;
            // For each of the a entries the size adds the value's length e(), C1_2.M of that
            // length, C1_2.M(24) and a header from E.f.f on tag >>> 3, which drops the tag's low
            // three bits.
            for (int i = 0; i < unknownFields.a; i++) {
                int tag = unknownFields.b[i];
                B1_2 value = (B1_2) unknownFields.c[i];
                int tagSize = C1_2.M(8);
                int valueSize = value.e();
                int headerSize = E.f.f(tag >>> 3, C1_2.M(16), tagSize + tagSize);
                int lengthTagSize = C1_2.M(24);
                size += C1_2.M(valueSize) + valueSize + lengthTagSize + headerSize;
            }
            // Stored so that later calls skip the loop.
            unknownFields.d = size;
            memoizedSize = size;
        }
        return memoizedSize;
    }

    @Override
    public final void h(N1_2 target, N1_2 source) {
        // Merging source into target is left entirely to s2_2.b, together with the b helper.
        s2_2.b(this.b, target, source);
    }

    @Override
    public final boolean i(Object message) {
        this.c.getClass();
        E.f.t(message);
        throw null;
    }
}
