/*
 * Immutable value holding a name, an enabled flag and a timestamp, all set once at construction.
 */
package app.measurement;

public final class TimestampedEntry {
  public final String name;
  
  public final boolean enabled;
  
  public final long timestamp;
  
  public TimestampedEntry(String name, boolean enabled, long timestamp) {
    this.name = name;
    this.enabled = enabled;
    this.timestamp = timestamp;
  }
}
