/*
 * An empty interface with no methods, usable only as a type tag.
 */
package app.contract;

public interface ServiceMarker {}
