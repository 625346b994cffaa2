/*
 * Measures, encodes and checks UTF-8 directly between Java strings and byte arrays, without
 * charset objects. c returns the exact byte count that b writes for the same string, so an array
 * sized from c fits b's output. b writes into a caller-owned array and returns the end index. a
 * packs a lead byte and up to two following bytes into one int, or returns -1 if they are
 * malformed. d hands range checks to the shared D2_2 built in the static block, and unpaired
 * surrogates make both b and c throw E2_2.
 */
package com.google.android.gms.internal.measurement;

/**
 * Low-level static helpers for the UTF-8 character encoding.
 */
public abstract class F2_2 {
    public static final D2_2 a;

    static {
        if (B2_2.e && B2_2.d) {
            int i = y1_2.a;
        }
        a = new D2_2();
    }

    /**
     * Returns -1 if the bytes before {@code end} cannot start a valid sequence, otherwise
     * returns them packed into an int.
     */
    public static int a(byte[] bytes, int start, int end) {
        // start points just past the lead byte, so it must be at least 1; end - start counts the
        // following bytes present (0 to 2), and any other count hits the AssertionError.
        byte leading = bytes[start - 1];
        switch (end - start) {
            case 0:
                // A lead byte above -12 as a signed value is rejected; otherwise case 0 returns
                // the lead unchanged, so -16 gives -16.
                if (leading > -12) {
                    return -1;
                }
                return leading;
            case 1:
                byte second = bytes[start];
                // Each following byte must be at most -65 signed, that is within -128..-65;
                // accepted bytes are XORed in, shifted up 8 and then 16 bits.
                return (leading > -12 || second > -65) ? -1 : leading ^ (second << 8);
            case 2:
                byte next = bytes[start];
                byte third = bytes[start + 1];
                return (leading > -12 || next > -65 || third > -65) ? -1 : leading ^ (next << 8) ^ (third << 16);
            default:
                throw new AssertionError();
        }
    }

    /**
     * Encodes {@code s} as UTF-8 into {@code out} starting at {@code offset}, using at most
     * {@code bytesLeft} bytes, and returns the index after the last byte written.
     */
    public static int b(String s, byte[] out, int offset, int bytesLeft) {
        int length = s.length();
        // limit is the exclusive end of the writable region, and every branch below checks the
        // output index against it before writing.
        int limit = bytesLeft + offset;
        int i;
        // Fast path for leading ASCII characters.
        for (i = 0; i < length; i++) {
            int intIndex = i + offset;
            if (intIndex >= limit) {
                break;
            }
            char c = s.charAt(i);
            if (c >= 128) {
                break;
            }
            out[intIndex] = (byte) c;
        }
        int outIndex;
        // If the whole string was ASCII and fit, the end is offset plus length; otherwise the slow
        // loop resumes at the first character not yet written.
        if (i == length) {
            outIndex = offset + length;
        } else {
            outIndex = offset + i;
            for (; i < length; i++) {
                char charAt = s.charAt(i);
                if (charAt < 128 && outIndex < limit) {
                    out[outIndex] = (byte) charAt;
                    outIndex++;
                } else if (charAt < 2048 && outIndex <= limit - 2) {
                    out[outIndex] = (byte) ((charAt >>> 6) | 960);
                    out[outIndex + 1] = (byte) ((charAt & '?') | 128);
                    outIndex += 2;
                } else if ((charAt < 55296 || charAt > 57343) && outIndex <= limit - 3) {
                    out[outIndex] = (byte) ((charAt >>> '\f') | 480);
                    out[outIndex + 1] = (byte) (((charAt >>> 6) & 63) | 128);
                    out[outIndex + 2] = (byte) ((charAt & '?') | 128);
                    outIndex += 3;
                } else if (outIndex <= limit - 4) {
                    char cAt;
                    if (i + 1 == s.length() || !Character.isSurrogatePair(charAt, (cAt = s.charAt(++i)))) {
                        throw new E2_2(i - 1, length);
                    }
                    int codePoint = Character.toCodePoint(charAt, cAt);
                    out[outIndex] = (byte) ((codePoint >>> 18) | 240);
                    out[outIndex + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                    out[outIndex + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                    out[outIndex + 3] = (byte) ((codePoint & 63) | 128);
                    outIndex += 4;
                } else if (charAt >= 55296 && charAt <= 57343 && (i + 1 == s.length() || !Character.isSurrogatePair(charAt, s.charAt(i + 1)))) {
                    throw new E2_2(i, length);
                } else {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt + " at index " + outIndex);
                }
            }
        }
        return outIndex;
    }

    /**
     * Returns the number of bytes needed to encode {@code s} as UTF-8.
     */
    public static int c(String s) {
        int utf16Length = s.length();
        int slowLength = 0;
        int i;
        // Skips the ASCII prefix; each of those chars costs one byte, already counted because
        // utf8Length starts at the UTF-16 length.
        for (i = 0; i < utf16Length && s.charAt(i) < 128; i++) {
        }
        int utf8Length = utf16Length;
        while (i < utf16Length) {
            char charAt = s.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 for c above 127 and 0 otherwise, adding the second byte;
                // for c = 233, 127 - 233 = -106, whose sign bit gives 1, so 2 bytes in total.
                utf8Length += (127 - charAt) >>> 31;
                i++;
                continue;
            }
            // From here on, surrogate pairs are validated while counting.
            int sequenceLength = s.length();
            for (; i < sequenceLength; i++) {
                char c = s.charAt(i);
                if (c < 2048) {
                    slowLength += (127 - c) >>> 31;
                } else {
                    // A char of 2048 or more adds 2 to its base 1, giving 3; a valid pair adds 2
                    // once and skips its low half, so the two units total 4.
                    slowLength += 2;
                    if (c >= 55296 && c <= 57343) {
                        // codePointAt stays below 65536 only when the surrogate at i does not pair
                        // with the next char, and that case throws E2_2.
                        if (Character.codePointAt(s, i) < 65536) {
                            throw new E2_2(i, sequenceLength);
                        }
                        i++;
                    }
                }
            }
            utf8Length += slowLength;
            // The slow loop consumes the rest of the string, so the outer while runs its body at
            // most once past this point.
            break;
        }
        // A total that wrapped around ends up below the UTF-16 length.
        if (utf8Length < utf16Length) {
            // Adding 2^32 undoes one wrap-around to show the true count.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    /**
     * Checks the given byte range with the shared processor.
     */
    public static boolean d(byte[] bytes, int index, int limit) {
        a.getClass();
        return D2_2.a(bytes, index, limit);
    }
}
