package app.util;

/**
 * Mutable pair of a boolean flag and a millisecond timestamp, with no behaviour.
 */
public final class TimestampedFlag {
	public boolean isSet;
	public long timestampMillis;

}
