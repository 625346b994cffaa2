/*
 * Keeps a list of protobuf-style fields in parallel arrays: b holds tags, whose low three bits are
 * the wire type and the rest the field number, c holds the matching values, and a counts the used
 * slots. c() appends while e allows it, a() computes the encoded size and caches it in d, and d()
 * writes each entry to an E1_2 writer in insertion order. Nested groups are t2_2 values, and both
 * a() and d() handle them recursively.
 */
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import util.FileNameUtils;

public final class t2_2 {
    /**
     * Shared empty, immutable instance with zero-length arrays; calling c on it throws.
     */
    public static final t2_2 f_2;
    public int a;
    /**
     * When false, c() refuses to add entries.
     */
    public boolean e;
    public int[] b;
    /**
     * Cached result of a(); -1 means it has not been computed yet.
     */
    public int d = -1;
    public Object[] c;

    static {
        t2_2 empty = new t2_2(0, new int[0], new Object[0], false);
        f_2 = empty;
    }

    public t2_2(int count, int[] tags, Object[] values, boolean mutable) {
        this.a = count;
        this.b = tags;
        this.c = values;
        this.e = mutable;
    }

    /**
     * Creates an empty mutable set with room for eight entries before the first growth.
     */
    public static t2_2 b() {
        return new t2_2(0, new int[8], new Object[8], true);
    }

    /**
     * Sums the encoded size of every entry by wire type and caches it in d, so later calls return
     * the cached total without recomputing.
     */
    public final int a() {
        int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < this.a; index++) {
            int tag = this.b[index];
            // The low three bits of a tag hold the wire type, the rest the field number.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int tagSize;
            int valueSize;
            if (wireType == 0) {
                // Wire type 0 holds a Long, and its size is the tag size from C1_2.M plus C1_2.N
                // of the value.
                long longValue = ((Long) this.c[index]).longValue();
                tagSize = C1_2.M(fieldNumber << 3);
                valueSize = C1_2.N(longValue);
            } else if (wireType == 1) {
                ((Long) this.c[index]).getClass();
                // Wire type 1 requires a Long, since the getClass call throws on null, and its
                // size is folded in by FileNameUtils.addFixedSize with a width of 8.
                total = FileNameUtils.addFixedSize(fieldNumber << 3, 8, total);
                continue;
            } else if (wireType == 2) {
                // Wire type 2 holds a B1_2, whose length e() enters the sum together with its tag
                // size.
                B1_2 bytes = (B1_2) this.c[index];
                int bytesTagSize = C1_2.M(fieldNumber << 3);
                int size = bytes.e();
                total = FileNameUtils.addLengthDelimitedSize(size, size, bytesTagSize, total);
                continue;
            } else if (wireType == 3) {
                // Wire type 3 is a group: its tag is counted twice, for the start and the end tag,
                // and the nested set's own size is added.
                int groupTagSize = C1_2.d0(fieldNumber);
                tagSize = groupTagSize + groupTagSize;
                valueSize = ((t2_2) this.c[index]).a();
            } else if (wireType == 5) {
                ((Integer) this.c[index]).getClass();
                // Wire type 5 requires an Integer and is sized with a width of 4.
                total = FileNameUtils.addFixedSize(fieldNumber << 3, 4, total);
                continue;
            } else {
                int ignored = V1_2.j;
                // The other wire types (4, 6 and 7) are not stored here and raise an
                // IllegalStateException.
                throw new IllegalStateException(new U1_2());
            }
            total = valueSize + tagSize + total;
        }
        this.d = total;
        return total;
    }

    /**
     * Appends one entry when mutable and otherwise throws UnsupportedOperationException. When both
     * arrays are full they grow together: by 8 slots below 4 entries, otherwise by half the count,
     * so a full array of 8 grows to 12 and then to 18.
     */
    public final void c(int tag, Object value) {
        if (this.e) {
            int count = this.a;
            int[] tags = this.b;
            if (count == tags.length) {
                int newLength = count + (count < 4 ? 8 : count >> 1);
                this.b = Arrays.copyOf(tags, newLength);
                this.c = Arrays.copyOf(this.c, newLength);
            }
            int[] currentTags = this.b;
            int position = this.a;
            currentTags[position] = tag;
            this.c[position] = value;
            this.a = position + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Writes entries in the order they were added, and an empty set writes nothing. A group is
     * framed by a start tag of type 3 and an end tag of type 4 around the nested set, and an
     * unknown wire type throws a RuntimeException.
     */
    public final void d(E1_2 writer) throws D1 {
        if (this.a != 0) {
            for (int index = 0; index < this.a; index++) {
                int tag = this.b[index];
                Object value = this.c[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    writer.o(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 1) {
                    writer.k(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 2) {
                    writer.g(fieldNumber, (B1_2) value);
                } else if (wireType == 3) {
                    ((C1_2) writer.k).W(fieldNumber, 3);
                    ((t2_2) value).d(writer);
                    ((C1_2) writer.k).W(fieldNumber, 4);
                } else if (wireType == 5) {
                    writer.j(fieldNumber, ((Integer) value).intValue());
                } else {
                    int ignored = V1_2.j;
                    throw new RuntimeException(new U1_2());
                }
            }
        }
    }

    /**
     * Two sets are equal only when their counts match, their tags match in order and each value
     * equals its counterpart; slots beyond the count are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof t2_2)) {
            t2_2 other = (t2_2) obj;
            int count = this.a;
            if (count == other.a) {
                int[] tags = this.b;
                int[] otherTags = other.b;
                int tagIndex = 0;
                while (true) {
                    if (tagIndex >= count) {
                        int valueIndex = 0;
                        while (true) {
                            int valueCount = this.a;
                            if (valueIndex >= valueCount) {
                                return true;
                            }
                            if (!this.c[valueIndex].equals(other.c[valueIndex])) {
                                return false;
                            }
                            valueIndex++;
                        }
                    } else if (tags[tagIndex] != otherTags[tagIndex]) {
                        return false;
                    } else {
                        tagIndex++;
                    }
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Hashes the count, then the used tags, then the used values, each folded with factor 31 from
     * a seed of 17, so equal sets hash alike.
     */
    @Override
    public final int hashCode() {
        int tagsHash = 17;
        for (int index = 0; index < this.a; index++) {
            tagsHash = (tagsHash * 31) + this.b[index];
        }
        int result = (((this.a + 527) * 31) + tagsHash) * 31;
        int count = this.a;
        int valuesHash = 17;
        for (int index = 0; index < count; index++) {
            valuesHash = (valuesHash * 31) + this.c[index].hashCode();
        }
        return result + valuesHash;
    }
}
