/*
 * Runs one property query on the measurement worker and returns its result. Query types 0 and 1
 * read conditional properties, while 2 and any other value read user properties, in each case for
 * appId, eventName and origin. Each branch first calls verifyWorkerThread on the manager and
 * ensureInitialized on the database, then passes the three strings to the query in that order.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final MeasurementHolder owner;
    /**
     * Selects the query kind in call(): 0 and 1 go to queryConditionalProperties, and every other
     * value goes to queryUserProperties.
     */
    public final int queryType;
    public final String appId;
    public final String eventName;
    public final String origin;

    public QueryCallable(final MeasurementHolder owner, final String appId, final String eventName, final String origin, final int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.appId = appId;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                final MeasurementHolder owner = this.owner;
                // The worker-thread check and the database initialization check run before the
                // query, in the same order used by the measurement cases of BackgroundTask.
                owner.manager.verifyWorkerThread();
                final MeasurementDatabase database = owner.manager.database;
                MeasurementManager.ensureInitialized(database);
                final String origin = this.origin;
                return database.queryConditionalProperties(this.appId, this.eventName, origin);
            }
            case 1: {
                final MeasurementHolder owner = this.owner;
                owner.manager.verifyWorkerThread();
                final MeasurementDatabase database = owner.manager.database;
                MeasurementManager.ensureInitialized(database);
                final String origin = this.origin;
                return database.queryConditionalProperties(this.appId, this.eventName, origin);
            }
            case 2: {
                final MeasurementHolder owner = this.owner;
                owner.manager.verifyWorkerThread();
                final MeasurementDatabase database = owner.manager.database;
                MeasurementManager.ensureInitialized(database);
                final String origin = this.origin;
                return database.queryUserProperties(this.appId, this.eventName, origin);
            }
            default: {
                final MeasurementHolder owner = this.owner;
                owner.manager.verifyWorkerThread();
                final MeasurementDatabase database = owner.manager.database;
                MeasurementManager.ensureInitialized(database);
                final String origin = this.origin;
                return database.queryUserProperties(this.appId, this.eventName, origin);
            }
        }
    }
}
