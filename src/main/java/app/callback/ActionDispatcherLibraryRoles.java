/*
 * Gives one set of shared fields several callback roles: this.object and this.to carry each role's
 * two inputs, and this.variant or a VariantAction picks the branch. The roles are reading a
 * context's stored events with their metadata, completing a CompletionSource from a scheduler
 * result, building a LibraryVersion from platform facts, deleting sent events or counting dropped
 * ones, fanning an event out to two sinks, and continuing service-connector tasks. Each method
 * casts its fields on entry, so the object must be built with the types its role expects.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import app.library.LibraryVersion;

import builder.EventBuilder;

import collection.SimpleMap;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.EnhancedIntentService;

import components.ComponentLookup;
import components.InstanceFactory;

import concurrent.DirectExecutor;

import dispatch.VariantAction;

import events.EventItem;
import events.EventSink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import messaging.ServiceConnector;

import metrics.DropReason;

import persistence.DatabaseFunction;
import persistence.EventMetadata;
import persistence.EventStore;
import persistence.StoredEvent;

import platform.PlatformCheck;

import results.Outcome;

import runtime.EventContext;

import scheduling.CursorHandler;

import synchronization.GuardedAction;

import tasks.CompleteListener;
import tasks.CompletionSource;
import tasks.ResultTask;
import tasks.TaskContinuation;

import transport.ScheduleCallback;

import uploader.EventUploader;

/*
 * Library roles of the merged class ActionDispatcher, moved here verbatim from ActionDispatcher.java: the
 * Firebase/transport event store read (apply: events plus event_metadata per context), the scheduler callback
 * that completes a CompletionSource (onSchedule), the Firebase platform-info component factory (create,
 * cases 16-19: target SDK, min SDK, device form factor, installer package -> LibraryVersion), the uploader
 * guarded actions (execute, variant 3 delete of sent events, other variants record dropped events), the
 * event sink fan-out (accept), the FCM service-connector task continuations (then, variant 7 and default)
 * and the EnhancedIntentService completion (onComplete). Nothing in the build calls them. This file is left
 * out of the build; it does not compile on its own.
 * ActionDispatcher's class header was: public final class ActionDispatcher implements ScheduleCallback,
 * GuardedAction, DatabaseFunction, TaskContinuation, CompleteListener, InstanceFactory, EventSink
 */
final class ActionDispatcherLibraryRoles {

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.object;
        // Calling getClass() throws NullPointerException when the store is null, before any query
        // runs.
        eventStore.getClass();
        ArrayList arrayList = new ArrayList();
        EventContext eventContext = (EventContext) this.to;
        // With no stored id for the context, no events are read, and the list stays empty.
        Long contextId = EventStore.findContextId(database, eventContext);
        if (contextId != null) {
            // At most config.batchLimit rows are read; the CursorHandler built with mode 1 adds a
            // StoredEvent to arrayList for each row.
            EventStore.readCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.batchLimit)), new CursorHandler(eventStore, arrayList, eventContext, 1));
        }
        HashMap hashMap = new HashMap();
        // Builds the filter from the loaded ids; for ids 4 and 9 the loop yields "event_id IN
        // (4,9)", with a comma after every id but the last.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((StoredEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        while (query.moveToNext()) {
            // The cursor is closed before any exception from a row is rethrown, and again after
            // the loop ends normally.
            try {
                long eventId = query.getLong(0);
                // Rows are grouped by event id, so an event with three metadata rows ends up with
                // one set holding three entries.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        }
        query.close();
        // Rebuild each loaded event with the metadata stored for its id.
        ListIterator listIterator = arrayList.listIterator();
        // Only events with metadata are rebuilt; the others stay as loaded. set() replaces each
        // event in place, so the list keeps the order in which the query returned them.
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(storedEvent.id)) {
                EventBuilder builder = storedEvent.event.toBuilder();
                long eventId = storedEvent.id;
                for (EventMetadata metadata : (Set<EventMetadata>) hashMap.get(eventId)) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                listIterator.set(new StoredEvent(eventId, storedEvent.context, builder.build()));
            }
        }
        return arrayList;
    }

    @Override
    public void onSchedule(Exception exc) {
        CompletionSource source = (CompletionSource) this.object;
        // A non-null exception fails the source; only a null exception lets this.to be passed on
        // as the Outcome.
        if (exc != null) {
            source.trySetException(exc);
        } else {
            source.trySetResult((Outcome) this.to);
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        Context context = (Context) lookup.get(Context.class);
        // The VariantAction's variant picks which platform fact becomes the value of the
        // LibraryVersion named this.object.
        int kind = ((VariantAction) this.to).variant;
        String name = (String) this.object;
        switch (kind) {
            case 16:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return new LibraryVersion(name, applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "");
            case 17:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                // minSdkVersion is only read on API 24 and above; older devices, or a missing
                // ApplicationInfo, give an empty string.
                return new LibraryVersion(name, applicationInfo2 != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo2.minSdkVersion) : "");
            case 18:
                // Features are tested in order: tv, then watch (API 20+), then auto (API 23+),
                // then embedded (API 26+). For example, an API 22 device with the watch feature
                // gets "watch". A device that matches none of them falls to "", so "embedded" is
                // kept only when its own check passes.
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "embedded";
                if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    if (sdkInt >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        str = "watch";
                    } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        str = "auto";
                    } else if (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        str = "";
                    }
                } else {
                    str = "tv";
                }
                return new LibraryVersion(name, str);
            // Any variant other than 16, 17 or 18 reports the installer package. When no installer
            // is recorded, the value is an empty string.
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return new LibraryVersion(name, installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "");
        }
    }

    @Override
    public Object execute() {
        switch (this.variant) {
            case 3:
                {
                    EventUploader uploader = (EventUploader) this.object;
                    EventStore eventStore = (EventStore) uploader.eventStore;
                    eventStore.getClass();
                    Iterable iterable = (Iterable) this.to;
                    // An empty id list skips the DELETE entirely, so no statement is built for
                    // zero ids.
                    if (iterable.iterator().hasNext()) {
                        eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                    }
                    return null;
                }
            default:
                {
                    EventUploader uploader = (EventUploader) this.object;
                    HashMap hashMap = (HashMap) this.to;
                    uploader.getClass();
                    // Each map entry is a string key with an Integer count; the count is widened
                    // to long and recorded once per key.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        long count = ((Integer) entry.getValue()).intValue();
                        ((EventStore) uploader.metricsStore).recordDroppedEvents(count, DropReason.INVALID_PAYLOD, (String) entry.getKey());
                    }
                    return null;
                }
        }
    }

    @Override
    public void accept(EventItem item) {
        // The item goes to the sink in this.object first, then to the one in this.to.
        EventSink sink = (EventSink) this.object;
        sink.accept(item);
        ((EventSink) this.to).accept(item);
    }

    @Override
    public Object then(ResultTask task) {
        switch (this.variant) {
            case 7:
                // Result code 402 hands the intent over to a bound service.
                if (PlatformCheck.isSupported() && ((Integer) task.getResult()).intValue() == 402) {
                    return ServiceConnector.bindAndSend((Context) this.object, (Intent) this.to).continueWith(new DirectExecutor(), new VariantAction(10));
                }
                return task;
            default:
                ServiceConnector connector = (ServiceConnector) this.object;
                String key = (String) this.to;
                // The key is removed while holding the connector's monitor, so the removal is
                // serialized with any other code that locks the same connector.
                synchronized (connector) {
                    ((SimpleMap) connector.pendingRequests).remove(key);
                    return task;
                }
        }
    }

    @Override
    public void onComplete(ResultTask task) {
        int serviceState = EnhancedIntentService.o;
        ((EnhancedIntentService) this.object).a((Intent) this.to);
    }
}
