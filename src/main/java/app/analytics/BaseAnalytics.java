/*
 * Abstract base that implements the measurement API without adding members.
 */
package app.analytics;

import measurement.MeasurementApi;

public abstract class BaseAnalytics implements MeasurementApi {
}
