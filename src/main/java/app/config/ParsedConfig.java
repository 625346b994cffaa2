/*
 * Immutable bundle of parsed settings: a timeout in milliseconds, a FixedValueLookup, a FlagPair,
 * a minimum and a maximum double, and a count. All six are set once by the constructor; no range
 * or ordering between minValue and maxValue is checked here.
 */
package app.config;

public final class ParsedConfig
{
    public final long timeoutMillis;
    public final FixedValueLookup provider;
    public final FlagPair flags;
    public final double minValue;
    public final double maxValue;
    public final int count;

    public ParsedConfig(final long timeoutMillis, final FixedValueLookup provider, final FlagPair flags, final double minValue, final double maxValue, final int count) {
        this.timeoutMillis = timeoutMillis;
        this.provider = provider;
        this.flags = flags;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.count = count;
    }
}
