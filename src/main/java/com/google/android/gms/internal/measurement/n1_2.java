/*
 * Resolves one typed flag value on demand and caches it until a global generation counter moves
 * past the cached generation. b() first reads the content provider data for the factory's Uri,
 * then i1_2's store unless the factory's j is set, then falls back to the default c. An override
 * map from the shared f1_2 context can then replace the result. a() turns raw text into a Long,
 * Boolean, Double or the string itself, according to f. Static h must be set before b() is called,
 * and m1_2.j bumps i so that each flag resolves again on its next read.
 */
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class n1_2 {
    /**
     * Shared context read by b(), which throws IllegalStateException while this is null.
     */
    public static volatile f1_2 h;
    public static final Object g = new Object();
    /**
     * Generation counter starting at 0; m1_2.run() increments it, which invalidates every cached
     * value at once.
     */
    public static final AtomicInteger i;
    public final I1.o_2 a;
    public final String b;
    public final Object c;
    /**
     * Type code for a(): 0 gives a Long, 1 a Boolean, 2 a Double, and any other code the raw
     * string.
     */
    public int f;
    /**
     * Generation of the cached e. Starting at -1 makes the first b() resolve even if i has never
     * been incremented.
     */
    public volatile int d = -1;
    public volatile Object e;

    static {
        new AtomicReference();
        i = new AtomicInteger();
    }

    public n1_2(I1.o_2 factory, String flagName, Object defaultValue, int flagType) {
        this(factory, flagName, defaultValue);
        this.f = flagType;
    }

    public n1_2(I1.o_2 factory) {
        // Default -3.0 with type 2, so a() parses stored values as Double.
        this(factory, "measurement.test.double_flag", Double.valueOf(-3.0d));
        this.f = 2;
    }

    public n1_2(I1.o_2 factory, String flagName, Object defaultValue) {
        // The check runs before any field is set, so a factory whose k is null never yields a flag
        // object.
        if (((Uri) factory.k) == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.a = factory;
        this.b = flagName;
        this.c = defaultValue;
    }

    /**
     * Example: with f = 0, "12" gives 12L and "abc" gives null. A null return from the provider or
     * i1_2 step makes b() move on to its next source.
     */
    public final Object a(String rawValue) {
        switch (this.f) {
            case 0: {
                try {
                    return Long.parseLong(rawValue);
                } catch (NumberFormatException e) {
                    if (this.a.l != null) {
                        return null;
                    }
                    return null;
                }
            }
            case 1: {
                // Text is matched against d1_2.b for true and d1_2.c for false; text matching
                // neither gives null.
                if (d1_2.b.matcher(rawValue).matches()) {
                    return Boolean.TRUE;
                } else if (d1_2.c.matcher(rawValue).matches()) {
                    return Boolean.FALSE;
                } else {
                    if (this.a.l != null) {
                        return null;
                    }
                    return null;
                }
            }
            case 2: {
                try {
                    return Double.parseDouble(rawValue);
                } catch (NumberFormatException e) {
                    if (this.a.l != null) {
                        return null;
                    }
                    return null;
                }
            }
            default: return rawValue;
        }
    }

    public final Object b() {
        // Read once, so that the checks and the stored d use the same generation even if i moves
        // meanwhile.
        int generationValue = i.get();
        // Double-checked: the unlocked test skips resolution when the cache is current, and the
        // second test under the lock stops two threads from resolving the same generation twice.
        if (this.d < generationValue) {
            synchronized (this) {
                if (this.d < generationValue) {
                    f1_2 phenotypeContext = n1_2.h;
                    if (phenotypeContext == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    I1.o_2 factory = this.a;
                    factory.getClass();
                    Uri uri = (Uri) factory.k;
                    if (uri == null) {
                        this.a.getClass();
                        o1_2.a();
                        throw null;
                    }
                    g1_2 uriData = null;
                    // Provider data is read only when k1_2.a accepts the context and Uri. m1_2.j
                    // is passed along, and its run() increments i.
                    if (k1_2.a(phenotypeContext.a, (Uri) this.a.k)) {
                        this.a.getClass();
                        ContentResolver contentResolver = phenotypeContext.a.getContentResolver();
                        uriData = g1_2.a(contentResolver, (Uri) this.a.k, m1_2.j);
                    }
                    Object result = null;
                    if (uriData != null) {
                        String storedValue = (String) uriData.b().get(this.b);
                        if (storedValue != null) {
                            result = a(storedValue);
                        }
                    }
                    // i1_2 is consulted only when the provider gave nothing usable and the
                    // factory's j is false; if that value is missing or fails to parse, the
                    // default c is used.
                    if (result == null) {
                        String gservicesValue;
                        result = (!this.a.j && (gservicesValue = i1_2.L(phenotypeContext.a).O(this.a.j ? null : this.b)) != null) ? a(gservicesValue) : null;
                        if (result == null) {
                            result = this.c;
                        }
                    }
                    // When overrides are available they replace the resolved value.
                    q1_2 configProvider = (q1_2) phenotypeContext.b.a();
                    // In this branch a name missing from the override map gives c, not the earlier
                    // result. An override that fails to parse in a() leaves result null.
                    if (configProvider.b()) {
                        h1_2 configProviderObj = (h1_2) configProvider.a();
                        I1.o_2 factory2 = this.a;
                        Uri uri2 = (Uri) factory2.k;
                        String flagName = this.b;
                        configProviderObj.getClass();
                        String flagValue = null;
                        if (uri2 != null) {
                            String uriString = uri2.toString();
                            p.j_2 flagsMap = (p.j_2) configProviderObj.a.getOrDefault(uriString, null);
                            if (flagsMap != null) {
                                flagValue = (String) flagsMap.getOrDefault("".concat(flagName), null);
                            }
                        }
                        if (flagValue != null) {
                            result = a(flagValue);
                        } else {
                            result = this.c;
                        }
                    }
                    // e is written before d, and both are volatile, so a reader that sees the new
                    // d on the unlocked path also sees this e.
                    this.e = result;
                    // Example: with i = 0 and d = -1, the first call resolves and sets d to 0;
                    // after m1_2 makes i 1, the next call resolves again.
                    this.d = generationValue;
                }
            }
        }
        return this.e;
    }
}
