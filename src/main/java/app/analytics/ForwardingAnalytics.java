/*
 * Adapts an existing measurement API instance to the BaseAnalytics type. Each method passes its
 * arguments unchanged to one wrapped instance and returns that instance's result as is. No other
 * state is held, so behaviour, threading and null handling all come from the delegate.
 */
package app.analytics;

import measurement.MeasurementApi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to the wrapped measurement API.
 */
public final class ForwardingAnalytics extends BaseAnalytics {
    /**
     * Set once in the constructor and not checked for null, so with a null delegate every
     * forwarded call throws a NullPointerException.
     */
    public final MeasurementApi delegate;

    public ForwardingAnalytics(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void setUserId(String userId) {
        this.delegate.setUserId(userId);
    }

    /**
     * The two strings and the boolean are passed on in the same order, so only the delegate
     * defines their meaning.
     */
    @Override
    public final Map getUserProperties(String name, String key, boolean value) {
        return this.delegate.getUserProperties(name, key, value);
    }

    @Override
    public final void submitValue(String value) {
        this.delegate.submitValue(value);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final void setDefaultEventParameters(Bundle value) {
        this.delegate.setDefaultEventParameters(value);
    }

    @Override
    public final void logEvent(String name, String key, Bundle value) {
        this.delegate.logEvent(name, key, value);
    }

    @Override
    public final void setUserProperty(String name, String key, Bundle value) {
        this.delegate.setUserProperty(name, key, value);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    /**
     * The delegate's list is returned directly, with no copy made here.
     */
    @Override
    public final List getConditionalUserProperties(String name, String key) {
        return this.delegate.getConditionalUserProperties(name, key);
    }

}
