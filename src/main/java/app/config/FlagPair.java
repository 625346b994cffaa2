/*
 * Immutable pair of flags, enabled and persistent, both set once by the constructor and exposed as
 * public final fields.
 */
package app.config;

public final class FlagPair
{
    public final boolean enabled;
    public final boolean persistent;

    public FlagPair(final boolean enabled, final boolean persistent) {
        this.enabled = enabled;
        this.persistent = persistent;
    }
}
