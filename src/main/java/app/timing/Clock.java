/*
 * Declares one method that supplies a timestamp as a long value.
 */
package app.timing;

public interface Clock {
    long getTimestamp();
}
