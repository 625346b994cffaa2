/*
 * Runs one of fifteen background jobs, numbered 0 to 14, plus a default branch, all through a
 * single Runnable that switches on taskType in run(). Four fields carry each job's inputs, and
 * their meaning changes from case to case, so the constructor that built the task must match the
 * casts in the branch that reads it. The measurement cases store default event parameters, pass
 * events through an optional per-app runtime before dispatch, and set or clear conditional and
 * user properties. The other cases fetch a URL and hand the outcome to deliverResult, fetch the
 * app instance id, send reports and then sleep for a backoff delay, run a callable and post its
 * result, step a scroll fling, or start an animation.
 */
package app.measurement;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.ScrollingBehavior;
import checks.Checks;
import com.example.easywaylocation.DownloadCallback;
import com.google.android.material.appbar.AppBarLayout;
import common.DispatchRunnable;
import crashreports.Report;
import effects.ViewStateApplier;
import jobs.JobRunner;
import reporting.ReportQueue;
import tasksupport.CompletionSource;
import threading.ResultCallback;
import threading.TaskCallable;
import viewcompat.ViewAnimation;
import viewcompat.ViewAnimationHelper;
import viewcompat.ViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several background jobs, chosen by {@link #taskType}.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Main object the chosen case works on. Its type depends on taskType: a MeasurementHolder in
     * cases 0 to 4, a URL in case 5, a View in case 14 and the pending list in the default branch.
     */
    public final Object target;
    /**
     * Selects the branch of run(). Any value outside 0 to 14 falls to the default branch, which
     * reads the fields as a pending list, an operation and a third object.
     */
    public final int taskType;
    /**
     * Second input, cast per case: the app id in case 0, the origin string in cases 3 and 10, the
     * NetworkFetcher in case 5 and the AppServiceClient in case 8.
     */
    public final Object arg;
    /**
     * Third input, cast per case: the raw parameter Bundle in case 0, the ParcelableRequest in
     * cases 1, 2 and 4, the JobParameters in case 9 and the Handler in case 12.
     */
    public final Object payload;

    /**
     * Builds a case 3 task, in which run() logs the event with the string as its origin.
     */
    public BackgroundTask(final MeasurementHolder measurementHolder, final EventListener eventListener, final String s) {
        this.taskType = 3;
        this.target = measurementHolder;
        this.payload = eventListener;
        this.arg = s;
    }

    /**
     * Builds a case 8 task, which sends the bundle to the client's service as default event
     * parameters for the request.
     */
    public BackgroundTask(final AppServiceClient client, final ParcelableRequest request, final Bundle bundle) {
        this.taskType = 8;
        this.arg = client;
        this.target = request;
        this.payload = bundle;
    }

    /**
     * When the third argument's static type is Parcelable, Java picks this overload over the next
     * one because it is more specific. The first argument then becomes target rather than payload,
     * so callers must know which overload they reach.
     */
    public BackgroundTask(final Object target, final Object arg, final Parcelable payload, final int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    // Note the argument order: the first argument becomes the payload.
    public BackgroundTask(final Object payload, final Object target, final Object arg, final int taskType) {
        // Field order here must agree with the casts in run(). For example, case 6 expects the
        // AtomicReference as target, the AppServiceClient as payload and the request as arg.
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Builds a case 5 fetch task. The id is only passed to Checks.requireNonEmpty and is not
     * stored; the URL goes to target and the callback to payload.
     */
    public BackgroundTask(final NetworkFetcher fetcher, final String id, final URL url, final DownloadCallback callback) {
        this.taskType = 5;
        this.arg = fetcher;
        Checks.requireNonEmpty(id);
        this.target = url;
        this.payload = callback;
    }

    /**
     * Builds a case 14 task. Only the view, the insets and the animator are kept, as target, arg
     * and payload.
     */
    public BackgroundTask(final View view, final ViewAnimation animation,
                          final com.google.android.gms.internal.measurement.i1_2 insets, final ValueAnimator animator) {
        this.taskType = 14;
        this.target = view;
        this.arg = insets;
        this.payload = animator;
    }

    /**
     * Called by case 5 on every exit path. It wraps the status, error, body and headers in a
     * FetchResultTask and posts it to the app's scheduler, so the result is handled there rather
     * than inline. On success the error is null; on an IOException the body is null.
     */
    public void deliverResult(final int responseCode, final IOException error, final byte[] body, final Map headers) {
        final CategoryLayoutBinding scheduler = ((AnalyticsApp) ((NetworkFetcher) this.arg).app).scheduler;
        AnalyticsApp.ensureStarted(scheduler);
        scheduler.post(new FetchResultTask(this, responseCode, error, body, headers));
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Saves default event parameters for one app id. The raw Bundle in payload is
                // cleaned, encoded into bytes and written to the default_event_params table.
                final MeasurementDatabase database = ((MeasurementHolder) this.target).manager.database;
                MeasurementManager.ensureInitialized(database);
                database.assertOnWorkerThread();
                database.checkInitialized();
                final String appId = (String) this.arg;
                Checks.requireNonEmpty(appId);
                Checks.requireNonEmpty("dep");
                TextUtils.isEmpty("");
                final Bundle source = (Bundle) this.payload;
                final AnalyticsApp app = (AnalyticsApp) database.app;
                EventParams params;
                if (source != null && !source.isEmpty()) {
                    // Works on a copy, so the caller's Bundle is not altered by the removals and
                    // rewrites below.
                    final Bundle bundle = new Bundle(source);
                    final Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String key = iterator.next();
                        // A null key is dropped with an error log. It is removed through the
                        // iterator so that the loop can carry on over the remaining keys.
                        if (key == null) {
                            final AnalyticsLogger logger = app.logger;
                            AnalyticsApp.ensureStarted(logger);
                            logger.error.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        final ConditionalPropertyUtil utils = app.utils;
                        AnalyticsApp.ensureReady(utils);
                        // A null result from normalizeParamValue drops the key with a warning. Any
                        // other result is written back under the same key with putParam.
                        final Object value = utils.normalizeParamValue(bundle.get(key), key);
                        if (value == null) {
                            final AnalyticsLogger logger = app.logger;
                            AnalyticsApp.ensureStarted(logger);
                            final String formattedKey = app.nameFormatter.formatParam(key);
                            logger.warn.logArg(formattedKey, "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        final ConditionalPropertyUtil utils2 = app.utils;
                        AnalyticsApp.ensureReady(utils2);
                        utils2.putParam(bundle, key, value);
                    }
                    params = new EventParams(bundle);
                } else {
                    // A null or empty source still produces an EventParams with no entries, so an
                    // empty parameter set is encoded and stored for the app id.
                    final Bundle bundle = new Bundle();
                    params = new EventParams(bundle);
                }
                final EventTransformer transformer = database.owner.transformer;
                MeasurementManager.ensureInitialized(transformer);
                final com.google.android.gms.internal.measurement.H0_2 builder = com.google.android.gms.internal.measurement.I0_2.p();
                if (builder.l) {
                    builder.f();
                    builder.l = false;
                }
                com.google.android.gms.internal.measurement.I0_2.B(0L,
                        (com.google.android.gms.internal.measurement.I0_2) builder.k);
                final Bundle values = params.bundle;
                // Each key left after cleaning becomes one entry added to the builder, with
                // transformer.setParamValue filling in its value.
                for (String key : values.keySet()) {
                    final com.google.android.gms.internal.measurement.K0_2 paramBuilder = com.google.android.gms.internal.measurement.L0_2.p();
                    paramBuilder.h(key);
                    final Object value = values.get(key);
                    Checks.requireNonNull(value);
                    transformer.setParamValue(paramBuilder, value);
                    builder.i(paramBuilder);
                }
                final byte[] data = ((com.google.android.gms.internal.measurement.I0_2) builder.d()).b();
                final AnalyticsLogger logger = app.logger;
                AnalyticsApp.ensureStarted(logger);
                final String formattedAppId = app.nameFormatter.formatAppId(appId);
                final Integer size = data.length;
                logger.verbose.logArgs(formattedAppId, size, "Saving default event parameters, appId, data size");
                final ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes with an existing one on a unique constraint replaces it.
                    // insertWithOnConflict returns -1 on failure, and that case is logged as an
                    // error.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        AnalyticsApp.ensureStarted(logger);
                        logger.error.logArg(AnalyticsLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException ex) {
                    AnalyticsApp.ensureStarted(logger);
                    final LoggedAppId loggedAppId = AnalyticsLogger.wrapAppId(appId);
                    logger.error.logArgs(loggedAppId, ex, "Error storing default event parameters. appId");
                }
                return;
            }
            case 1: {
                // Sets or clears a conditional property. A null value in the listener's entry
                // clears it for the request; any other value stores it.
                final MeasurementHolder holder = (MeasurementHolder) this.target;
                holder.manager.verifyWorkerThread();
                final ConditionalPropertyListener condition = (ConditionalPropertyListener) this.arg;
                final Object value = condition.entry.getValue();
                final MeasurementManager manager = holder.manager;
                final ParcelableRequest request = (ParcelableRequest) this.payload;
                if (value == null) {
                    manager.clearConditional(condition, request);
                } else {
                    manager.storeConditional(condition, request);
                }
                return;
            }
            case 2: {
                final MeasurementHolder holder = (MeasurementHolder) this.target;
                holder.getClass();
                EventListener event = (EventListener) this.arg;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // renamed to _cmpx, keeping its params, origin and timestamp, before any further
                // handling.
                final boolean isCampaign = "_cmp".equals(event.name);
                final MeasurementManager manager = holder.manager;
                if (isCampaign) {
                    final EventParams params = event.params;
                    if (params != null) {
                        final Bundle bundle = params.bundle;
                        if (bundle.size() != 0) {
                            final String source = bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                final AnalyticsLogger logger = manager.logger();
                                logger.debug.logArg(event.toString(), "Event has been filtered ");
                                event = new EventListener("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                }
                final String eventName = event.name;
                final MeasurementConfig config = manager.config;
                final EventTransformer transformer = manager.transformer;
                MeasurementManager.ensureInitialized(config);
                final ParcelableRequest request = (ParcelableRequest) this.payload;
                final String requestId = request.id;
                // The runtime path runs only when the request has a non-empty id and the config
                // holds an entry for it whose l() is non-zero. Otherwise the event is dispatched
                // unchanged at the end of the case.
                if (!TextUtils.isEmpty(requestId)) {
                    final com.google.android.gms.internal.measurement.z0_2 eesConfig =
                            (com.google.android.gms.internal.measurement.z0_2) config.configs.getOrDefault(requestId, null);
                    if (eesConfig != null && eesConfig.l() != 0) {
                        final String id = request.id;
                        manager.logger().verbose.logArg(id, "EES config found for");
                        final MeasurementConfig loadedConfig = manager.config;
                        MeasurementManager.ensureInitialized(loadedConfig);
                        com.google.android.gms.internal.measurement.H runtime = null;
                        if (!TextUtils.isEmpty(id)) {
                            // If lookup finds no runtime for the id, the event is dispatched as is
                            // after a verbose log.
                            runtime = (com.google.android.gms.internal.measurement.H) loadedConfig.runtimes.lookup(id);
                        }
                        if (runtime != null) {
                            com.google.android.gms.internal.measurement.c state = null;
                            boolean applied = false;
                            try {
                                state = runtime.c;
                                MeasurementManager.ensureInitialized(transformer);
                                // The runtime receives the parameters as a map and the name
                                // translated through StringUtils.mapName. The original name is
                                // used when the mapping returns null.
                                final HashMap map = EventTransformer.toMap(event.params.copyBundle(), true);
                                final String mappedName = StringUtils.mapName(eventName, StringUtils.eventNames, StringUtils.eventAliases);
                                final String runtimeName = mappedName == null ? eventName : mappedName;
                                applied = runtime.b(new com.google.android.gms.internal.measurement.b_2(runtimeName, event.timestamp, map));
                            } catch (com.google.android.gms.internal.measurement.Z_2 ex) {
                                manager.logger().error.logArgs(request.appId, eventName, "EES error. appId, eventName");
                            }
                            if (!applied) {
                                manager.logger().verbose.logArg(eventName, "EES was not applied to event");
                                holder.dispatchEvent(event, request);
                                return;
                            }
                            // When state.b no longer equals state.a, the event rebuilt from
                            // state.b is dispatched in place of the original.
                            if (!state.b.equals(state.a)) {
                                manager.logger().verbose.logArg(eventName, "EES edited event");
                                MeasurementManager.ensureInitialized(transformer);
                                holder.dispatchEvent(EventTransformer.toEvent(state.b), request);
                            } else {
                                holder.dispatchEvent(event, request);
                            }
                            // Each entry in state.c is then dispatched as its own event for the
                            // same request, in list order, after the main event.
                            if (!state.c.isEmpty()) {
                                for (com.google.android.gms.internal.measurement.b_2 created :
                                        (ArrayList<com.google.android.gms.internal.measurement.b_2>) state.c) {
                                    final AnalyticsLogger logger = manager.logger();
                                    logger.verbose.logArg(created.a, "EES logging created event");
                                    MeasurementManager.ensureInitialized(transformer);
                                    holder.dispatchEvent(EventTransformer.toEvent(created), request);
                                }
                            }
                            return;
                        }
                        manager.logger().verbose.logArg(id, "EES not loaded for");
                        holder.dispatchEvent(event, request);
                        return;
                    }
                }
                holder.dispatchEvent(event, request);
                return;
            }
            case 3: {
                final MeasurementHolder holder = (MeasurementHolder) this.target;
                // Checks the worker thread, then logs the event held in payload under the origin
                // string held in arg.
                holder.manager.verifyWorkerThread();
                final EventListener event = (EventListener) this.payload;
                final String origin = (String) this.arg;
                holder.manager.logEvent(event, origin);
                return;
            }
            case 4: {
                final MeasurementHolder holder = (MeasurementHolder) this.target;
                holder.manager.verifyWorkerThread();
                final UserPropertyListener property = (UserPropertyListener) this.arg;
                final Object value = property.getValue();
                final MeasurementManager manager = holder.manager;
                final ParcelableRequest request = (ParcelableRequest) this.payload;
                // Follows the same rule as case 1, applied to user properties: a null value clears
                // the property for the request, and any other value stores it.
                if (value == null) {
                    manager.clearUserProperty(property, request);
                } else {
                    manager.storeUserProperty(property, request);
                }
                return;
            }
            case 5: {
                final NetworkFetcher fetcher = (NetworkFetcher) this.arg;
                final AnalyticsApp app = (AnalyticsApp) fetcher.app;
                final CategoryLayoutBinding scheduler = app.scheduler;
                AnalyticsApp.ensureStarted(scheduler);
                // The scheduler's checkOnThread runs before any network work begins. Every outcome
                // below leaves through deliverResult, which posts back to that scheduler.
                scheduler.checkOnThread();
                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                int responseCode = 0;
                byte[] body;
                try {
                    // A connection that is not HTTP is turned into an IOException. That takes the
                    // error path and reaches deliverResult carrying the exception.
                    final URLConnection urlConnection = ((URL) this.target).openConnection();
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) urlConnection;
                    connection.setDefaultUseCaches(false);
                    app.getClass();
                    // The connect timeout is 60000 ms and the read timeout 61000 ms. Redirects are
                    // not followed, so a 3xx status and its headers are passed on as received.
                    connection.setConnectTimeout(60000);
                    app.getClass();
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    // If the connection fails before a status is read, responseCode stays 0 and
                    // headers stay null, so deliverResult can receive 0 with a null map.
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    InputStream input = null;
                    try {
                        final ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // HttpURLConnection.getInputStream throws for a status of 400 or above.
                        // Such responses reach deliverResult with their code, their headers and
                        // the exception, but no body.
                        input = connection.getInputStream();
                        final byte[] buffer = new byte[1024];
                        while (true) {
                            // Reads at most 1024 bytes per call until read returns -1 or 0. For
                            // example, a 2500-byte body needs at least three reads: 1024, 1024 and
                            // 452 bytes.
                            final int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        body = output.toByteArray();
                    } finally {
                        if (input != null) {
                            input.close();
                        }
                    }
                } catch (IOException ex) {
                    // IO failures are reported rather than thrown: the connection is closed and
                    // deliverResult gets the exception with a null body.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    this.deliverResult(responseCode, ex, null, headers);
                    return;
                } catch (Throwable ex) {
                    // Any other throwable is still reported, with no error and no body, and is
                    // then rethrown to whoever called run().
                    if (connection != null) {
                        connection.disconnect();
                    }
                    this.deliverResult(responseCode, null, null, headers);
                    throw ex;
                }
                // On success the connection is closed first, then the full body is handed over.
                connection.disconnect();
                this.deliverResult(responseCode, null, body, headers);
                return;
            }
            case 6: {
                final AtomicReference reference = (AtomicReference) this.target;
                // The notify in finally requires holding this monitor; without it, notify throws
                // IllegalMonitorStateException.
                synchronized (reference) {
                    try {
                        final AppServiceClient client = (AppServiceClient) this.payload;
                        final AnalyticsApp app = (AnalyticsApp) client.app;
                        final PreferenceProvider preferences = app.preferences;
                        AnalyticsApp.ensureReady(preferences);
                        // The service is asked only when analytics storage consent is granted.
                        // Without consent, the cached id and the stored preference are cleared and
                        // the reference is set to null.
                        if (preferences.getConsent().isGranted(DateSelectedCallback.ANALYTICS_STORAGE)) {
                            final AnalyticsService service = client.service;
                            if (service == null) {
                                final AnalyticsLogger logger = app.logger;
                                AnalyticsApp.ensureStarted(logger);
                                logger.error.log("Failed to get app instance id");
                                // This early return still runs finally, so the waiter is woken
                                // with whatever the reference held before.
                                return;
                            }
                            reference.set(service.getAppInstanceId((ParcelableRequest) this.arg));
                            final String appInstanceId = (String) reference.get();
                            // A non-null id is cached in memory and persisted in preferences. A
                            // null reply leaves both as they were, but the client is still marked
                            // active.
                            if (appInstanceId != null) {
                                final AppIdStore store = app.appIdStore;
                                AnalyticsApp.ensureActive(store);
                                store.cachedId.set(appInstanceId);
                                final PreferenceProvider preferences2 = app.preferences;
                                AnalyticsApp.ensureReady(preferences2);
                                preferences2.instanceIdPref.store(appInstanceId);
                            }
                            client.markActive();
                            return;
                        }
                        final AnalyticsLogger logger = app.logger;
                        AnalyticsApp.ensureStarted(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        final AppIdStore store = app.appIdStore;
                        AnalyticsApp.ensureActive(store);
                        store.cachedId.set(null);
                        final PreferenceProvider preferences2 = app.preferences;
                        AnalyticsApp.ensureReady(preferences2);
                        preferences2.instanceIdPref.store(null);
                        reference.set(null);
                    } catch (RemoteException ex) {
                        // A RemoteException leaves the reference unchanged and is only logged.
                        final AnalyticsLogger logger = ((AnalyticsApp) ((AppServiceClient) this.payload).app).logger;
                        AnalyticsApp.ensureStarted(logger);
                        logger.error.logArg(ex, "Failed to get app instance id");
                    } finally {
                        // wakes the thread waiting for the id
                        reference.notify();
                    }
                }
                return;
            }
            case 7: {
                final ParcelableRequest request = (ParcelableRequest) this.target;
                final com.google.android.gms.internal.measurement.M_2 receiver = (com.google.android.gms.internal.measurement.M_2) this.arg;
                final AppServiceClient client = (AppServiceClient) this.payload;
                final AnalyticsApp app = (AnalyticsApp) client.app;
                // Follows the same flow as case 6, but the id goes to a receiver instead of a
                // shared reference. It stays null on denied consent, a missing service or a
                // RemoteException.
                String appInstanceId = null;
                try {
                    final PreferenceProvider preferences = app.preferences;
                    AnalyticsApp.ensureReady(preferences);
                    if (!preferences.getConsent().isGranted(DateSelectedCallback.ANALYTICS_STORAGE)) {
                        final AnalyticsLogger logger = app.logger;
                        AnalyticsApp.ensureStarted(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        final AppIdStore store = app.appIdStore;
                        AnalyticsApp.ensureActive(store);
                        store.cachedId.set(null);
                        final PreferenceProvider preferences2 = app.preferences;
                        AnalyticsApp.ensureReady(preferences2);
                        preferences2.instanceIdPref.store(null);
                    } else {
                        final AnalyticsService service = client.service;
                        if (service == null) {
                            final AnalyticsLogger logger = app.logger;
                            AnalyticsApp.ensureStarted(logger);
                            logger.error.log("Failed to get app instance id");
                        } else {
                            appInstanceId = service.getAppInstanceId(request);
                            if (appInstanceId != null) {
                                final AppIdStore store = app.appIdStore;
                                AnalyticsApp.ensureActive(store);
                                store.cachedId.set(appInstanceId);
                                final PreferenceProvider preferences2 = app.preferences;
                                AnalyticsApp.ensureReady(preferences2);
                                preferences2.instanceIdPref.store(appInstanceId);
                            }
                            client.markActive();
                        }
                    }
                } catch (RemoteException ex) {
                    final AnalyticsLogger logger = app.logger;
                    AnalyticsApp.ensureStarted(logger);
                    logger.error.logArg(ex, "Failed to get app instance id");
                } finally {
                    // Delivery happens in finally, so the receiver is answered on both the success
                    // and the failure paths, with null when no id was obtained.
                    final ConditionalPropertyUtil utils = app.utils;
                    AnalyticsApp.ensureReady(utils);
                    utils.deliverString(appInstanceId, receiver);
                }
                return;
            }
            case 8: {
                final ParcelableRequest request = (ParcelableRequest) this.target;
                final AppServiceClient client = (AppServiceClient) this.arg;
                final AnalyticsService service = client.service;
                final AnalyticsApp app = (AnalyticsApp) client.app;
                // With no bound service, or after a RemoteException, the parameters are not sent
                // and an error is logged instead.
                if (service == null) {
                    final AnalyticsLogger logger = app.logger;
                    AnalyticsApp.ensureStarted(logger);
                    logger.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        service.setDefaultEventParameters((Bundle) this.payload, request);
                    } catch (RemoteException ex) {
                        final AnalyticsLogger logger = app.logger;
                        AnalyticsApp.ensureStarted(logger);
                        logger.error.logArg(ex, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 9: {
                final JobParameters jobParameters = (JobParameters) this.payload;
                // Logs that the last upload request was processed, then tells the job service that
                // the job with these parameters is done.
                final JobRunner runner = (JobRunner) this.target;
                ((AnalyticsLogger) this.arg).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) (Service) runner.service).onJobDone(jobParameters);
                return;
            }
            case 10: {
                final MeasurementRunner runner = (MeasurementRunner) this.target;
                final ConditionalPropertyUtil utils = runner.manager.utils();
                final MeasurementManager manager = runner.manager;
                manager.clock().getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                // Builds an _err event from the payload bundle with origin "auto", stamped with
                // System.currentTimeMillis(), and logs it under the origin string in arg.
                final EventListener event = utils.createEvent("_err", (Bundle) this.payload, "auto", currentTimeMillis, false);
                Checks.requireNonNull(event);
                manager.logEvent(event, (String) this.arg);
                return;
            }
            case 11: {
                final ReportQueue queue = (ReportQueue) this.payload;
                final Report report = (Report) this.target;
                queue.send(report, (CompletionSource) this.arg);
                ((AtomicInteger) queue.counters.value).set(0);
                // After the report is sent the counter is reset to 0 and the delay is computed.
                // Example: a rate of 1, base 2 and exponent 3 give 60000 / 1 = 60000 ms times 2^3
                // = 480000 ms; any result above 3600000 ms is reduced to 3600000.
                final double interval = 60000.0 / queue.rate;
                final double exponent = queue.exponent();
                // exponential backoff, capped at one hour
                final double delay = Math.min(3.6E06, Math.pow(queue.base, exponent) * interval);
                String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
                final String reportId = report.id;
                Log.isLoggable("FirebaseCrashlytics", 3);
                // The cast truncates to whole milliseconds, so 1500.7 becomes 1500. An interrupt
                // ends the sleep early and the task simply returns.
                final long sleepMillis = (long) delay;
                try {
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException ex) {
                }
                return;
            }
            case 12: {
                Object result = null;
                try {
                    result = ((TaskCallable) this.target).call();
                } catch (Exception ex) {
                    // a failed call posts a null result
                }
                // The result goes to the callback on the handler's thread through a
                // DispatchRunnable, not on the thread that ran the callable.
                final ResultCallback callback = (ResultCallback) this.arg;
                final DispatchRunnable dispatch = new DispatchRunnable(callback, 21, result);
                ((Handler) this.payload).post(dispatch);
                return;
            }
            case 13: {
                final View view = (View) this.arg;
                if (view != null) {
                    final ScrollingBehavior behavior = (ScrollingBehavior) this.payload;
                    final OverScroller scroller = behavior.scroller;
                    if (scroller != null) {
                        // Drives a fling one frame at a time. While the scroller is still moving,
                        // the offset is set to its current Y and this same task reposts itself for
                        // the next animation frame. Once the scroller stops, the app bar
                        // behavior's finishing calls run and nothing is reposted. A null view or
                        // scroller ends the case at once.
                        final boolean computeScrollOffset = scroller.computeScrollOffset();
                        final CoordinatorLayout parent = (CoordinatorLayout) this.target;
                        if (computeScrollOffset) {
                            behavior.setOffset(parent, view, behavior.scroller.getCurrY());
                            ViewHelper.postOnAnimation(view, this);
                        } else {
                            final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                            final AppBarLayout layout = (AppBarLayout) view;
                            baseBehavior.C(parent, layout);
                            if (layout.t) {
                                layout.d(layout.e(AppBarLayout.BaseBehavior.z(parent)));
                            }
                        }
                    }
                }
                return;
            }
            case 14: {
                final com.google.android.gms.internal.measurement.i1_2 insets = (com.google.android.gms.internal.measurement.i1_2) this.arg;
                // ViewAnimationHelper.prepare runs on the view with the insets before the animator
                // is started, in that order.
                ViewAnimationHelper.prepare((View) this.target, insets);
                ((ValueAnimator) this.payload).start();
                return;
            }
            default: {
                final ArrayList pending = (ArrayList) this.target;
                final androidx.fragment.app.Q_2 operation = (androidx.fragment.app.Q_2) this.arg;
                // The operation is applied only if it is still pending, and it is removed before
                // it is applied, so a second run for the same operation does nothing.
                if (pending.contains(operation)) {
                    pending.remove(operation);
                    ((androidx.fragment.app.h_2) this.payload).getClass();
                    ViewStateApplier.apply(operation.c.N, operation.a);
                }
                return;
            }
        }
    }
}
