/*
 * Options for a Play services Api that carry no data. Every instance equals every other and all
 * share one fixed hash; DEFAULT is the shared instance.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class EmptyApiOptions implements Api.ApiOptions.Optional {

    public static final EmptyApiOptions DEFAULT = new EmptyApiOptions();

    public EmptyApiOptions() {}

    @Override
	public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyApiOptions)) {
            return false;
        }
        final EmptyApiOptions obj = (EmptyApiOptions)o;
        obj.getClass();
        // Each check compares null with null and so is always true, which makes any two
        // EmptyApiOptions equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
	public final int hashCode() {
        final Object[] values = new Object[9];
        final Boolean falseValue = Boolean.FALSE;
        values[0] = falseValue;
        values[1] = falseValue;
        values[2] = null;
        values[3] = falseValue;
        values[4] = falseValue;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        // The hash comes from a fixed array of four false values and five nulls, so it is the same
        // for every instance, consistent with equals.
        return Arrays.hashCode(values);
    }
}
