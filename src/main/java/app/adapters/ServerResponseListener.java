/*
 * Declares a marker interface with no methods for implementers to provide.
 */
package app.adapters;

public interface ServerResponseListener {}
