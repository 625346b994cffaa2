/*
 * Executes one of four operations selected by taskType, and each reads its inputs from the same
 * five generic fields, which mean different things per type. Types 0 and 1 ask the connected
 * AnalyticsService for conditional properties and deliver the result through an AtomicReference
 * monitor or a callback, falling back to an empty list when disconnected or on RemoteException.
 * Type 2 records a media browser subscription for a registered connection unless an equal one
 * exists, and any other type answers a custom action. Both media cases find the connection record
 * by the Messenger binder carried in resultHolder.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.library.MultiHandler;
import app.media.Subscription;
import app.os.ResultCallback;

/** 
 * Runs one operation chosen by the task type: a conditional property lookup on the service,
 * or adding a subscription or sending a custom action on a media browser service.
 */
public final class ServiceCallTask implements Runnable {
    /**
     * Holds the AppServiceClient for types 0 and 1; for the media types, an object whose k field
     * is cast to MediaBrowserServiceCompat.
     */
    public final Object owner;
    /**
     * Holds the AtomicReference receiving the list for type 0, the callback for type 1, and a
     * MultiHandler whose payload is a Messenger for the media types.
     */
    public final Object resultHolder;
    public final String key;
    /**
     * Holds the property name string for types 0 and 1, the subscriber token IBinder for type 2,
     * and the action extras Bundle for the custom-action case.
     */
    public final Object value;
    /**
     * Holds the ParcelableRequest for types 0 and 1, the subscription options Bundle for type 2,
     * and the ResultCallback for the custom-action case.
     */
    public final Parcelable bundle;
    public final int taskType;


    /**
     * Always builds a type 1 task, so owner, key and value must be a client, a package name and a
     * property name.
     */
    public ServiceCallTask(AppServiceClient owner, String key, String value, ParcelableRequest bundle, com.google.android.gms.internal.measurement.M_2 callback) {
        this.taskType = 1;
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.bundle = bundle;
        this.resultHolder = callback;
    }

    @Override
    public final void run() {
        AppServiceClient client;
        switch (this.taskType) {
            case 0:
                AtomicReference atomicReference = (AtomicReference) this.resultHolder;
                // Holding the reference's monitor is required for notify in the finally block. A
                // thread blocked in wait on the same reference resumes only after the result has
                // been set.
                synchronized (atomicReference) {

                    try {

                        client = (AppServiceClient) this.owner;
                        AnalyticsService service = client.service;
                        if (service != null) {
                            if (TextUtils.isEmpty(null)) {
                                atomicReference.set(service.getConditionalProperties(this.key, (String) this.value, (ParcelableRequest) this.bundle));
                            } else {
                                atomicReference.set(service.getConditionalPropertiesByName(null, this.key, (String) this.value));
                            }
                            ((AppServiceClient) this.owner).flushQueue();
                        } else {
                            AnalyticsLogger logger = ((AnalyticsApp) client.app).logger;
                            AnalyticsApp.checkLogger(logger);
                            logger.error.logWithArgs("(legacy) Failed to get conditional properties; not connected to service", null, this.key, (String) this.value);
                            // Disconnected callers get an empty list rather than an unset
                            // reference.
                            atomicReference.set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        AnalyticsLogger logger2 = ((AnalyticsApp) ((AppServiceClient) this.owner).app).logger;
                        AnalyticsApp.checkLogger(logger2);
                        logger2.error.logWithArgs("(legacy) Failed to get conditional properties; remote exception", null, this.key, e);
                        atomicReference.set(Collections.emptyList());
                    } finally {
                        // Runs on every path, including unchecked exceptions, so a waiting thread
                        // is not left blocked.
                        atomicReference.notify();
                    }
                }
                return;
                case 1:
                    ParcelableRequest bundle = (ParcelableRequest) this.bundle;
                    String name = (String) this.value;
                    String packageName = this.key;
                    com.google.android.gms.internal.measurement.M_2 callback = (com.google.android.gms.internal.measurement.M_2) this.resultHolder;
                    client = (AppServiceClient) this.owner;
                    AnalyticsApp app = (AnalyticsApp) client.app;
                    // Starts empty so the finally block has a list to send when the service is
                    // missing or throws.
                    ArrayList arrayList = new ArrayList();
                    try {
                        AnalyticsService service = client.service;
                        if (service == null) {
                            AnalyticsLogger logger3 = app.logger;
                            AnalyticsApp.checkLogger(logger3);
                            logger3.error.logWithValues(packageName, name, "Failed to get conditional properties; not connected to service");
                        } else {
                            arrayList = ConditionalPropertyUtil.toList(service.getConditionalProperties(packageName, name, bundle));
                            client.flushQueue();
                        }
                    } catch (RemoteException e2) {
                        AnalyticsLogger logger4 = app.logger;
                        AnalyticsApp.checkLogger(logger4);
                        logger4.error.logWithArgs("Failed to get conditional properties; remote exception", packageName, name, e2);
                    } finally {
                        ConditionalPropertyUtil util = app.conditionalUtil;
                        AnalyticsApp.checkUtil(util);
                        // The callback is answered once on every path, with either the converted
                        // properties or the empty list.
                        util.sendResult(callback, arrayList);
                    }
                    return;
            case 2:
                {
                    // The Messenger binder identifies the client connection. It is looked up in
                    // the service's k map, where null means the connection is unregistered.
                    IBinder binder = ((Messenger) ((MultiHandler) this.resultHolder).payload).getBinder();
                    androidx.fragment.app.t_2 holder = (androidx.fragment.app.t_2) this.owner;
                    androidx.media.a_2 record = (androidx.media.a_2) ((MediaBrowserServiceCompat) holder.k).k.getOrDefault(binder, null);
                    String parent = this.key;
                    if (record != null) {
                        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) holder.k;
                        service.getClass();
                        Bundle options = (Bundle) this.bundle;
                        IBinder token = (IBinder) this.value;
                        HashMap hashMap = record.c;
                        List list = (List) hashMap.get(parent);
                        // A parent id with no subscriptions yet gets a fresh list, which the put
                        // below stores.
                        if (list == null) {
                            list = new ArrayList();
                        }
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Subscription next = (Subscription) it.next();
                            // Tokens are compared by reference, so only the same IBinder object
                            // counts as the same subscriber.
                            if (token == next.token) {
                                Bundle bundle2 = (Bundle) next.options;
                                // Two option sets match when they are the same object or agree on
                                // PAGE and PAGE_SIZE. A missing key reads as -1, and a null Bundle
                                // counts as having neither key. Example: new options PAGE=0,
                                // PAGE_SIZE=10 against existing PAGE=1, PAGE_SIZE=10 do not match,
                                // so a subscription is appended. Null options against an existing
                                // Bundle without either key do match, so the method returns
                                // without adding a duplicate.
                                if (options == bundle2
                                        || (options == null ? bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1 : bundle2 == null ? options.getInt("android.media.browse.extra.PAGE", -1) == -1 && options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1 : options.getInt("android.media.browse.extra.PAGE", -1) == bundle2.getInt("android.media.browse.extra.PAGE", -1) && options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                                    return;
                                }
                            }
                        }
                        list.add(new Subscription(token, options));
                        // Needed when the list was newly created; for an existing list this stores
                        // the same object again.
                        hashMap.put(parent, list);
                        if (options == null) {
                            service.b();
                        } else {
                            service.b();
                        }
                        throw new IllegalStateException("onLoadChildren must call detach() or sendResult() before returning for package=" + record.a + " id=" + parent);
                    }
                    Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + parent);
                }
                break;
            default:
                IBinder binder = ((Messenger) ((MultiHandler) this.resultHolder).payload).getBinder();
                androidx.fragment.app.t_2 holder = (androidx.fragment.app.t_2) this.owner;
                androidx.media.a_2 record = (androidx.media.a_2) ((MediaBrowserServiceCompat) holder.k).k.getOrDefault(binder, null);
                String parent = this.key;
                Bundle options2 = (Bundle) this.value;
                // An unregistered binder is only logged, and the ResultCallback is not answered on
                // this path.
                if (record == null) {
                    Log.w("MBServiceCompat", "sendCustomAction for callback that isn't registered action=" + parent + ", extras=" + options2);
                    return;
                }

                MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) holder.k;
                service.getClass();
                ResultCallback resultCallback = (ResultCallback) this.bundle;
                // Every registered caller receives result code -1 with no data.
                resultCallback.sendResult(-1, null);
        }
    }

    public ServiceCallTask(Object owner, Object resultHolder, String key, Object value, Parcelable bundle, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.resultHolder = resultHolder;
        this.key = key;
        this.value = value;
        this.bundle = bundle;
    }
}
