/*
 * Helper and callback methods that each act on one stored target object, with a numeric type code
 * deciding which object that is. The constructors set the code and target from a Service, a
 * FileStore, a Context, a TextView or a content URI. The methods cover several jobs: picking and
 * loading typefaces, starting analytics sessions, fetching and caching settings JSON, applying
 * window insets to a bottom sheet or navigation drawer, and swipe-to-dismiss. Completion, failure
 * and cancel callbacks all count down the same CountDownLatch target, so a thread waiting on it
 * wakes on any outcome.
 */
package com.example.easywaylocation;

import settings.SettingsTask;

import fontres.FontFamily;
import fontres.FontFileEntry;

import graphics.EdgeInsets;
import graphics.Scorer;
import graphics.TypefaceHelper;

import analytics.Flags;
import analytics.EventManager;
import app.measurement.AnalyticsLogger;
import analytics.MeasurementListener;
import app.measurement.PreferenceProvider;
import analytics.SessionTracker;
import app.measurement.AnalyticsApp;
import analytics.ReportSender;
import analytics.CrashCallback;

import tasks.Cancelable;
import tasks.CompletionHandler;
import tasks.ResultListener;
import tasks.ErrorListener;
import tasks.CachedResult;
import tasks.ResultHolder;

import app.survey.IndoorSurveyForm;
import app.survey.LocationForm;
import app.survey.OutdoorSurveyForm;

import M.H0_2;
import M.Z_2;

import viewsupport.InsetsHolder;
import viewsupport.ViewUtil;
import viewsupport.ViewDirection;
import viewsupport.OnApplyInsets;

import accessibility.ViewCallback;

import sheet.InsetsListener;
import sheet.SheetDialog;

import app.dengue.helpers.DateCallback;

import audit.TpvAuditPresenter;

import drawer.NavHeaderHelper;
import drawer.NavDrawerView;

import h1.y_2;

import common.StreamUtils;
import app.library.MultiHandler;
import app.dialog.DvrAddComplaintViewModel;
import app.config.ParsedConfig;
import app.config.RemoteItemInfo;
import strategy.MultiStrategy;
import util.CharRepeater;
import config.AppSettings;
import inject.ContextHolder;
import dismissal.DismissListener;
import app.dvr.ui.DvrPendingController;
import fontprovider.FontSpec;
import fileutil.FontFiles;
import encoding.JsonWriter;
import encoding.WriterConfig;
import text.TextViewWrapper;
import inputcontent.UriSource;
import compat.ContextSupport;
import compat.StorageUtils;
import storage.FileStore;
import com.orm.SugarRecord;
import app.tasks.LoadingView;
import lifecycle.Disposable;
import app.adapters.MultiTypeAdapter;

import android.animation.Animator;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.model.TpvAuditSavedModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Library roles of the merged class b_2 (formerly DelayedAction), moved here verbatim from b_2.java:
 * font/typeface loading (ConcurrentHashMap font cache), accessibility CollectionItemInfo (18), Service context (9),
 * Crashlytics settings file and then() (10), InputContentInfo (21), bottom-sheet and nav-drawer insets (22/default),
 * appid prefs (26), TextView wrapper (27), Analytics session/listener, CountDownLatch callbacks (12), JSON encoder,
 * SwipeDismiss accessibility action, Provider get(). Nothing in the build calls them. This file is left out of the
 * build; it does not compile on its own.
 * b_2's class header was: public class DelayedAction implements DateCallback, CrashCallback, MeasurementListener,
 * CompletionHandler, ErrorListener, ResultListener, Cancelable, LoadingView, ViewCallback, OnApplyInsets, R0.b_2,
 * Disposable
 */
final class b_2LibraryRoles {

    // Picks the entry whose weight and italic flag come closest to the requested style.
    public static Object pickClosest(Object[] fonts, int desiredWeight, Scorer scorer) {
        // An even style value asks for weight 400 and an odd one for 700. Bit 2 asks for italic,
        // so style 3 means 700 italic and style 0 means 400 upright.
        int targetWeight = (desiredWeight & 1) == 0 ? 400 : 700;
        boolean italic = (desiredWeight & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object font : fonts) {
            // The weight gap is doubled and an italic mismatch adds only 1. Any weight gap of 1 or
            // more therefore outweighs the italic flag, which only breaks ties between equal gaps.
            // For a 700-italic request, a 600 upright entry scores 100*2+1=201 and a 700 italic
            // entry scores 0.
            int score = Math.abs(scorer.weight(font) - targetWeight) * 2 + (scorer.isItalic(font) == italic ? 0 : 1);
            // The strict comparison keeps the earlier of two equal-scoring entries. An empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Returns 0 for a null typeface, and also when the reflective read fails, because the
     * exceptions are caught and the default stays 0. Callers treat 0 as "no handle".
     */
    public static long nativeInstance(Typeface typeface) {
        long instance = 0L;
        if (typeface == null) {
            return 0L;
        }
        try {
            // Reads the platform's private native_instance field by reflection; setAccessible is
            // needed because the field is not public.
            Field nativeField = Typeface.class.getDeclaredField("native_instance");
            nativeField.setAccessible(true);
            instance = ((Number) nativeField.get(typeface)).longValue();
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        return instance;
    }

    /**
     * Builds an accessibility item wrapper with type code 18.
     */
    public static DelayedAction obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        // The six-argument obtain that takes the selected flag needs API 21. Older devices use the
        // five-argument form, and the selected value is dropped.
        if (Build.VERSION.SDK_INT >= 21) {
            return new DelayedAction(18, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
        }
        return new DelayedAction(18, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading));
    }

    /**
     * Returns null when the file is absent, and also when reading or parsing throws, since
     * jsonObject is still null at that point. The stream is handed to closeQuietly in every case.
     */
    public JSONObject readJsonFile() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        JSONObject jsonObject = null;
        try {
            // The target is expected to be the settings File, which is what the FileStore
            // constructor stores.
            File file = (File) target;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                String content = StreamUtils.readFully(fileInputStream);
                jsonObject = new JSONObject(content);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
                jsonObject = null;
            }
        } catch (Exception e) {
            return jsonObject;
        } finally {
            StreamUtils.closeQuietly(fileInputStream);
        }
        return jsonObject;
    }

    /**
     * Adds a listener only once. A listener equal to one already paired in the list makes the
     * method return with a warning, and the later registration is skipped.
     */
    public void registerListener(s2.c onEventListener) {
        i0_2 bridge = (i0_2) target;
        bridge.getClass();
        ArrayList listeners = bridge.c;
        e0_2 wrapper;
        synchronized (listeners) {
            // The scan and the add happen under the list's lock, so two threads cannot both pass
            // the duplicate check for the same listener.
            for (int index = 0; index < bridge.c.size(); index++) {
                if (onEventListener.equals(((Pair) bridge.c.get(index)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new e0_2(onEventListener);
            bridge.c.add(new Pair(onEventListener, wrapper));
        }
        // The first attempt registers on the calling thread. Any of the listed runtime failures
        // falls through to the queued retry below instead of propagating.
        if (bridge.f != null) {
            try {
                bridge.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached both when no registration target is available and after the direct attempt
        // failed, so the wrapper is always handed on for another try.
        bridge.b(new U_2(bridge, wrapper, 2));
    }

    /**
     * Marks a session as pending when the stored session has expired. It then starts one at once
     * only if the process is in the foreground.
     */
    public void checkForeground() {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        AnalyticsApp app = (AnalyticsApp) tracker.app;
        PreferenceProvider prefs = app.prefs;
        AnalyticsApp.checkComponent(prefs);
        app.clock.getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            PreferenceProvider pendingPrefs = app.prefs;
            AnalyticsApp.checkComponent(pendingPrefs);
            pendingPrefs.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Any other importance leaves the
            // pending flag set for a later startSessionIfNeeded call.
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            AnalyticsLogger logger = app.logger;
            AnalyticsApp.checkLogger(logger);
            logger.debug.log("Detected application was in foreground");
            app.clock.getClass();
            startSession(false, System.currentTimeMillis());
        }
    }

    /**
     * Must run on the worker thread after initialization, as the two checks enforce. The last
     * session time is always updated, but a session starts only while the pending flag is set.
     */
    public void startSessionIfNeeded(boolean withAib, long currentTimeMillis) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        AnalyticsApp app = (AnalyticsApp) tracker.app;
        PreferenceProvider prefs = app.prefs;
        AnalyticsApp.checkComponent(prefs);
        // An expired session sets pending. The store is reset only when the SESSION_RESET flag is
        // on.
        if (prefs.isSessionExpired(currentTimeMillis)) {
            PreferenceProvider pendingPrefs = app.prefs;
            AnalyticsApp.checkComponent(pendingPrefs);
            pendingPrefs.sessionPending.set(true);
            z3_2.b();
            if (app.config.isFlagEnabled(null, Flags.SESSION_RESET)) {
                app.getStore().reset();
            }
        }
        PreferenceProvider timePrefs = app.prefs;
        AnalyticsApp.checkComponent(timePrefs);
        // The time is recorded before checking pending, so a call that starts no session still
        // moves the expiry window forward.
        timePrefs.lastSessionTime.set(currentTimeMillis);
        PreferenceProvider statePrefs = app.prefs;
        AnalyticsApp.checkComponent(statePrefs);
        if (!statePrefs.sessionPending.get()) {
            return;
        }
        startSession(withAib, currentTimeMillis);
    }

    /**
     * Does nothing when analytics is disabled. Otherwise it records the time, sets the session id
     * user property, clears pending, and logs the session-start event.
     */
    public void startSession(boolean withAib, long currentTimeMillis) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        AnalyticsApp app = (AnalyticsApp) tracker.app;
        if (!app.isEnabled()) {
            return;
        }
        PreferenceProvider prefs = app.prefs;
        AnalyticsApp.checkComponent(prefs);
        prefs.lastSessionTime.set(currentTimeMillis);
        app.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLogger logger = app.logger;
        AnalyticsApp.checkLogger(logger);
        logger.debug.logValue(elapsedRealtime, "Session started, time");
        // The session id is the start time in whole seconds, truncated: 5,432,100 ms gives 5,432.
        long sessionId = currentTimeMillis / 1000;
        EventManager events = app.eventManager;
        AnalyticsApp.checkEventComponent(events);
        // The _sid user property is set before the _s event is logged, and both carry the same id.
        events.setUserProperty(currentTimeMillis, Long.valueOf(sessionId), "auto", "_sid");
        PreferenceProvider pendingPrefs = app.prefs;
        AnalyticsApp.checkComponent(pendingPrefs);
        pendingPrefs.sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // The _aib value is added only when both the SESSION_AIB flag and the caller's withAib
        // argument are true.
        if (app.config.isFlagEnabled(null, Flags.SESSION_AIB) && withAib) {
            bundle.putLong("_aib", 1L);
        }
        EventManager eventManager = app.eventManager;
        AnalyticsApp.checkEventComponent(eventManager);
        eventManager.logEvent(currentTimeMillis, bundle, "auto", "_s");
        ((W2_2) V2_2.k.j.a()).getClass();
        // With rollouts on, a second _ssr event carries the stored rollout string. An empty or
        // null string ends the method without it.
        if (app.config.isFlagEnabled(null, Flags.SESSION_ROLLOUTS)) {
            PreferenceProvider rolloutPrefs = app.prefs;
            AnalyticsApp.checkComponent(rolloutPrefs);
            String ffr = rolloutPrefs.featureRollouts.get();
            if (TextUtils.isEmpty(ffr)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", ffr);
            EventManager rolloutEvents = app.eventManager;
            AnalyticsApp.checkEventComponent(rolloutEvents);
            rolloutEvents.logEvent(currentTimeMillis, bundle2, "auto", "_ssr");
        }
    }

    /**
     * A null or empty name logs an _err event with the bundle. Any non-empty name throws, so only
     * the unnamed form is accepted here.
     */
    @Override
    public void reportError(Bundle bundle, String str) {
        // TextUtils.isEmpty treats null as empty, so a null name also takes the logging path.
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventManager manager = (EventManager) target;
        ((AnalyticsApp) manager.app).clock.getClass();
        manager.logEventFull("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onResponse(String str, int code, IOException iOException, byte[] body, Map headers) {
        ((ReportSender) target).handleResponse(str, code, iOException, body, headers);
    }

    /**
     * Cancel, completion and failure all count down the same latch. A waiting thread is released
     * once, whatever the outcome.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Ending the animator jumps it to its final values rather than leaving it mid-run.
     */
    @Override
    public void dispose() {
        ((Animator) target).end();
    }

    /**
     * Fetches settings over HTTP, parses them, and writes them with an expires_at field to the
     * cache file. It then stores the instance id in preferences and publishes the result. If the
     * fetch fails, the IOException is swallowed, settingsJson stays null and nothing is stored.
     */
    @Override
    public ResultHolder then(Object obj) throws JSONException {
        SettingsTask task = (SettingsTask) this.target;
        RemoteItemInfo request = (RemoteItemInfo) task.request;
        MultiHandler client = (MultiHandler) task.client;
        client.getClass();
        FileWriter fileWriter = null;
        JSONObject settingsJson = null;
        try {
            // The query parameters are built from the request before the HTTP request object is
            // made, and applyHeaders adds request-specific headers after the fixed ones.
            HashMap queryParams = MultiHandler.buildQueryParams(request);
            DvrAddComplaintViewModel httpRequest = new DvrAddComplaintViewModel((String) client.payload, queryParams);
            HashMap headers = (HashMap) httpRequest.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/18.2.13");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            MultiHandler.applyHeaders(httpRequest, request);
            Log.isLoggable("FirebaseCrashlytics", 3);
            queryParams.toString();
            Log.isLoggable("FirebaseCrashlytics", 2);
            settingsJson = client.parseResponse(httpRequest.execute());
        } catch (IOException iOException) {
        }
        // Parsing, caching and publishing run only after a successful response. A null result
        // skips straight to the return.
        if (settingsJson != null) {
            MultiHandler parser = (MultiHandler) task.parser;
            parser.getClass();
            // settings_version picks the parser: exactly 3 uses CharRepeater(4, '\0'), and any
            // other value, such as 2 or 4, uses MultiStrategy. A missing key makes getInt throw
            // JSONException out of the method.
            ParsedConfig settings = (settingsJson.getInt("settings_version") != 3 ? new MultiStrategy((byte) 0) : new CharRepeater(4, '\0'))
                    .parse((AppSettings) parser.payload, settingsJson);
            long expiresAt = settings.expiresAt;
            DelayedAction cache = (DelayedAction) task.cache;
            cache.getClass();
            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                // expires_at is put into the JSON before it is written, so a later readJsonFile
                // sees the expiry. A failed write is ignored and the in-memory settings are still
                // published.
                settingsJson.put("expires_at", expiresAt);
                fileWriter = new FileWriter((File) cache.target);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception exception) {
            } finally {
                StreamUtils.closeQuietly(fileWriter);
            }
            settingsJson.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            String instanceId = request.instanceId;
            // Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, unlike the commit used
            // in clearPrefs.
            SharedPreferences.Editor editor = ((Context) task.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            ((AtomicReference) task.currentSettings).set(settings);
            ((CachedResult) ((AtomicReference) task.settingsResult).get()).setResult(settings);
        }
        // Returned on every path, whether or not settings were fetched.
        return android.support.v4.media.session.a_2.m(null);
    }

    /**
     * Supplies the package name from the held context, refusing a null value with the
     * NullPointerException shown.
     */
    @Override
    public Object get() {
        String packageName = ((ContextHolder) target).context.getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void onComplete(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Dismisses the view only when the behavior allows it. The view is moved out by its full
     * width, made transparent, and the listener is notified. Otherwise it returns false and the
     * view is untouched.
     */
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            WeakHashMap viewStates = Z_2.a;
            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
            if (ViewDirection.layoutDirection(view) == 1) {
                rtl = 1;
            }
            int direction = swipeDismissBehavior.swipeDirection;
            // The offset is negative for direction 0 in RTL or direction 1 in LTR, and positive
            // otherwise. For a 300-pixel view, direction 0 in LTR moves it by +300 and in RTL by
            // -300.
            Z_2.m(view, direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            DismissListener listener = swipeDismissBehavior.listener;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Picks the entry closest to the style and loads it from resources. The typeface goes into the
     * helper cache, and its native handle is mapped back to the family in the target map. A family
     * with no entries gives null.
     */
    public Typeface loadFontFamily(Context context, FontFamily fontFamily, Resources resources, int style) {
        CharRepeater styleScorer = new CharRepeater(3, (char) 0);
        FontFileEntry font = (FontFileEntry) pickClosest(fontFamily.entries, style, styleScorer);
        if (font == null) {
            return null;
        }
        DelayedAction loader = TypefaceHelper.impl;
        int resourceId = font.resourceId;
        String fileName = font.fileName;
        Typeface typeface = loader.loadFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String key = TypefaceHelper.cacheKey(resources, resourceId, fileName, 0, style);
            TypefaceHelper.cache.put(key, typeface);
        }
        // Only non-null typefaces whose handle was read are mapped. A 0 handle from nativeInstance
        // leaves the map unchanged.
        long instance = nativeInstance(typeface);
        if (instance != 0L) {
            ((ConcurrentHashMap) target).put(instance, fontFamily);
        }
        return typeface;
    }

    /**
     * An empty array returns null before any font is picked, so pickBestFont never sees zero
     * entries here.
     */
    public Typeface loadFromUri(Context context, FontSpec[] entries, int style) {
        int length = entries.length;
        InputStream openInputStream = null;
        if (length < 1) {
            return null;
        }
        FontSpec fontSpec = pickBestFont(entries, style);
        try {
            openInputStream = context.getContentResolver().openInputStream(fontSpec.uri);
            return loadFromStream(context, openInputStream);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on success and failure alike, including when openInputStream threw before
            // assigning the stream.
            FontFiles.closeQuietly(openInputStream);
        }
    }

    /**
     * Copies the stream to a temp file because Typeface.createFromFile needs a path. A failed
     * copy, a missing temp file or a runtime error returns null.
     */
    public Typeface loadFromStream(Context context, InputStream inputStream) {
        File file = FontFiles.tempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!FontFiles.copyStream(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temp file is deleted in every case once the typeface is built, so repeated loads
            // leave no files behind.
            file.delete();
        }
    }

    /**
     * Same copy-then-load pattern as loadFromStream, but the bytes come from a resource id. The
     * fileName and style arguments are not used by this method.
     */
    public Typeface loadFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        File file = FontFiles.tempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!FontFiles.copyResource(file, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * commit writes synchronously. It shares this instance's lock with isPrefsEmpty, so a check
     * followed by a clear cannot interleave with another synchronized call.
     */
    public synchronized void clearPrefs() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    /**
     * Encodes the object with the configured encoders into a string. On IOException it returns
     * whatever text had been written up to that point.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            WriterConfig config = (WriterConfig) target;
            JsonWriter encoder = new JsonWriter(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            encoder.add(obj);
            encoder.close();
            encoder.jsonWriter.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    /**
     * Uses the same closeness rule as pickClosest with MultiStrategy as the scorer, so an empty
     * array yields null.
     */
    public FontSpec pickBestFont(FontSpec[] entries, int weight) {
        return (FontSpec) pickClosest(entries, weight, new MultiStrategy((byte) 0));
    }

    @Override
    public H0_2 onApplyInsets(View view, H0_2 insets) {
        // Type 22 holds a sheet dialog and any other type a navigation drawer view, so the stored
        // code must match the target's class or the cast fails.
        switch (type) {
            // The old edge-to-edge callback is removed before the new one is made, so the behavior
            // never holds a stale callback for earlier insets. The contains check stops
            // duplicates, and the insets pass on unchanged.
            case 22:
                SheetDialog dialog = (SheetDialog) target;
                InsetsListener previous = dialog.edgeToEdgeCallback;
                if (previous != null) {
                    dialog.behavior.callbacks.remove(previous);
                }
                InsetsListener created = new InsetsListener(dialog.bottomSheet, insets);
                dialog.edgeToEdgeCallback = created;
                created.setWindow(dialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
                InsetsListener callback = dialog.edgeToEdgeCallback;
                ArrayList arrayList = bottomSheetBehavior.callbacks;
                if (!arrayList.contains(callback)) {
                    arrayList.add(callback);
                }
                return insets;
            // Records the insets in a Rect, and updates the header top padding and menu bottom
            // padding. The view draws only when there are system insets and a foreground to paint.
            // The insets are consumed so they stop at the drawer.
            default:
                NavDrawerView drawerView = (NavDrawerView) target;
                if (drawerView.insets == null) {
                    drawerView.insets = new Rect();
                }
                drawerView.insets.set(insets.b(), insets.d(), insets.c(), insets.a());
                NavHeaderHelper headerHelper = ((NavigationView) drawerView).presenter;
                headerHelper.getClass();
                int topInset = insets.d();
                // The top padding is recomputed only when the top inset changes. It equals the
                // inset only when the header has no children and the header sits behind the status
                // bar; otherwise it is 0.
                if (headerHelper.topInset != topInset) {
                    headerHelper.topInset = topInset;
                    int topPadding = headerHelper.headerLayout.getChildCount() == 0 && headerHelper.behindStatusBar ? headerHelper.topInset : 0;
                    View menuView = headerHelper.menuView;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                View menuView = headerHelper.menuView;
                // The bottom padding is reset on every call, unlike the top padding, which changes
                // only when the top inset changes.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.a());
                Z_2.b(headerHelper.headerLayout, insets);
                InsetsHolder holder = insets.a;
                drawerView.setWillNotDraw(holder.systemWindowInsets().equals(EdgeInsets.NONE) || drawerView.insetForeground == null);
                ViewUtil.postInvalidateOnAnimation(drawerView);
                return holder.consumeSystemWindowInsets();
        }
    }

    /**
     * Synchronized with clearPrefs on the same instance lock.
     */
    public synchronized boolean isPrefsEmpty() {
        return ((SharedPreferences) target).getAll().isEmpty();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Type 9 keeps the service's application context rather than the service itself.
     */
    public DelayedAction(Service service) {
        this.type = 9;
        y_2.h(service);
        Context applicationContext = service.getApplicationContext();
        y_2.h(applicationContext);
        this.target = applicationContext;
    }

    /**
     * Type 10 points at the settings JSON file inside the store's root directory. The file need
     * not exist yet, and readJsonFile handles its absence.
     */
    public DelayedAction(FileStore fileStore) {
        this.type = 10;
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Type 26 wraps the app-id preferences and uses a marker file in the no-backup directory to
     * wipe preferences once on first use.
     */
    public DelayedAction(Context context) {
        this.type = 26;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupDir;
        // Before API 21 the no-backup directory is built by hand under dataDir. It is created
        // under the shared compat lock, and a failed mkdirs only logs a warning.
        if (Build.VERSION.SDK_INT >= 21) {
            noBackupDir = StorageUtils.noBackupFilesDir(context);
        } else {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            noBackupDir = new File(applicationInfo.dataDir, "no_backup");
            Object lock = ContextSupport.lock;
            synchronized (lock) {
                if (!noBackupDir.exists() && !noBackupDir.mkdirs()) {
                    Log.w("ContextCompat", "Unable to create files subdir " + noBackupDir.getPath());
                }
            }
        }
        File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // When the marker already exists the preferences are kept. This lets the wipe happen at
        // most once per install data directory.
        if (!markerFile.exists()) {
            try {
                // Clears the preferences only when this call created the marker and some entries
                // exist. If creation throws, the IOException is caught and nothing is cleared.
                if (markerFile.createNewFile() && !isPrefsEmpty()) {
                    clearPrefs();
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Type 27 wraps the TextView.
     */
    public DelayedAction(TextView textView) {
        this.type = 27;
        this.target = new TextViewWrapper(textView);
    }

    /**
     * Type 21 stores the content URI, its description and a second URI. API 25 and above get a
     * UriSource, and older versions get a different holder built with the extra values 5 and
     * false.
     */
    public DelayedAction(Uri uri, ClipDescription description, Uri uri2) {
        this.type = 21;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new UriSource(uri, description, uri2);
        } else {
            this.target = new DvrAddComplaintViewModel(uri, description, uri2, 5, false);
        }
    }

}
