/*
 * Gathers methods of one class that switches its behaviour on kind, set by the constructor, and
 * keeps all of its state in the single payload field, whose type depends on the kind: a settings
 * URL string (6), a ContentInfo (12), a notification Bundle copy (20), an application context
 * (23), an initializer array (28), among others. Each method casts payload to the type its kind
 * stores, so calling one under another kind fails with a ClassCastException. Notification reads go
 * through getNotificationString, which also tries the long gcm.notification. form of a gcm.n. key.
 * The settings helpers build request headers and query parameters and parse the JSON reply, and
 * logEvent picks a log writer by level and flags and then a call by argument count.
 */
package app.library;

import app.shared.AnalyticsHolder;
import app.tasks.BackgroundTask;

import app.loader.InitCallback;

import app.callback.ActionDispatcher;
import app.callback.OfflineComplaintPresenter;

import app.util.FileNameUtils;

import app.measurement.AnalyticsApp;
import app.measurement.AnalyticsLogger;
import app.measurement.AnalyticsSession;
import app.measurement.LogWriter;

import app.config.RemoteItemInfo;

import app.survey.IndoorSurveyForm;
import app.survey.LocationForm;
import app.survey.OutdoorSurveyForm;

import app.view.ContentReceiver;
import app.view.InsetsCompat;
import app.view.InsetsListener;
import app.view.ViewLayoutHelper;
import app.view.ViewStateHolder;

import app.provider.ContentInfoApi21;
import app.provider.ContentInfoApi26;
import app.provider.ContentInfoCompatImpl;
import app.provider.UnitResult;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.DateCallback;

import app.submit.NotificationLoader;
import app.submit.SavedActivityPresenter;

import app.accessibility.CollectionInfoHelper;
import app.adapters.MultiTypeAdapter;
import app.compat.ObjectUtils;
import com.orm.SugarRecord;
import app.enums.SqlOperators;
import app.filter.DateFilterPresenter;
import app.http.HttpRequest;
import app.dialog.ResponseCallback;
import ui.viewholder.LarvaeCaseViewHolder;
import app.listeners.ActivityEntry;
import app.text.CharRepeater;
import app.viewmodel.CreationExtras;
import app.viewmodel.ViewModelInitializer;

import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.i_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.I_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.material.appbar.AppBarLayout;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.SavedModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Library roles of the merged class MultiHandler, moved here verbatim from MultiHandler.java: Crashlytics
 * settings client (kind 6: parseSettingsJson, headers, buildQueryParams), ContentInfo (12) and its API 21/26
 * impls (14, cut from the MultiHandler(int) constructor, shown below), CollectionInfo (13), FCM
 * NotificationParams (20), EditText emoji helper (21, i1_2(EditText)), emoji-init context (23),
 * ViewModelInitializer factory (28), DialogFragment observer, DrawerLayout close, AppBarLayout insets,
 * Analytics logEvent/getServiceLogger and the HashSet behind getKeysSnapshot (used by LibraryVersionSet).
 * Nothing in the build calls them. This file is left out of the build; it does not compile on its own.
 * MultiHandler's class header was: public class MultiHandler implements app.tasks.LoadingView, DateCallback,
 * InsetsListener, ContentReceiver, app.commands.ClipDataProvider, ContentInfoCompatImpl, i_2, z_2, S_2
 */
final class MultiHandlerLibraryRoles {

    // Case 14 of the MultiHandler(int kind) constructor (the constructor stays in MultiHandler):
    //        switch (kind) {
            case 14:
                /**
                 * The ContentInfo helper is picked by the running SDK level; both variants get
                 * this object as their payload owner.
                 */
                if (Build.VERSION.SDK_INT >= 26) {
                    this.payload = new ContentInfoApi26(this);
                    return;
                } else {
                    this.payload = new ContentInfoApi21(this);
                    return;
                }

    /**
     * Kind 23, used by the emoji initializer code in b().
     */
    public MultiHandler(Context context) {
        this.kind = 23;
        // Only the application context is kept, so a short-lived context such as an activity
        // passed in is not held by this object.
        this.payload = context.getApplicationContext();
    }

    @Override
    public void b(InitCallback initCallback) {
        // The pool has no core thread and at most one worker, so jobs run one at a time from an
        // unbounded queue, and the thread ends after 15 idle seconds.
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is handed to the task along with the callback, so the task can reach the
        // pool it runs on.
        threadPoolExecutor.execute(new app.callback.DeferredTask(this, initCallback, threadPoolExecutor, 2));
    }

    @Override
    public O_2 c(Class cls) {
        // Creating without CreationExtras is refused outright; callers must use m(Class,
        // CreationExtras).
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public O_2 m(Class cls, CreationExtras creationExtras) {
        O_2 invoke = null;
        // Walks every initializer whose clazz equals the requested class; if none matches, invoke
        // stays null and the lookup ends in the exception below, which names the class.
        for (ViewModelInitializer viewModelInitializer : (ViewModelInitializer[]) this.payload) {
            if (viewModelInitializer.clazz.equals(cls)) {
                invoke = (O_2) I_2.j.invoke(creationExtras);
            }
        }
        if (invoke != null) {
            return invoke;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    @Override
    public void n(Object obj) {
        // A null value is ignored; otherwise payload must be the DialogFragment this observer was
        // built for.
        if (((androidx.lifecycle.s_2) obj) != null) {
            DialogFragment dialogFragment = (DialogFragment) this.payload;
            if (dialogFragment.h0) {
                View mView = dialogFragment.M();
                if (mView.getParent() != null) {
                    // A view that already has a parent cannot also become the dialog's content, so
                    // this case is rejected with an exception.
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // The content view is set only when l0 is present; otherwise the call returns
                // without changing anything.
                if (dialogFragment.l0 != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Objects.toString(dialogFragment.l0);
                    }
                    dialogFragment.l0.setContentView(mView);
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Kind 6. The stored requestCode is read as the HTTP status: only 200 to 203 are parsed, and
     * any other code is logged at level 6 and yields null.
     */
    public JSONObject parseSettingsJson(ResponseCallback response) {
        app.lookup.EmptyResult emptyResult = app.lookup.EmptyResult.INSTANCE;
        emptyResult.logAt(2);
        int code = response.requestCode;
        JSONObject jSONObject = null;
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            String str = (String) response.value;
            try {
                jSONObject = new JSONObject(str);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("Failed to parse settings JSON from ");
                Object obj = this.payload;
                sb.append((String) obj);
                emptyResult.logMessage(sb.toString(), e);
                emptyResult.logMessage("Settings response " + str, null);
            }
            return jSONObject;
        }
        emptyResult.logAt(6);
        return null;
    }

    @Override
    public boolean closeDrawerIfOpen(View view) {
        // Returns true only after b has been called on the drawer; in the other case nothing is
        // changed and false is returned.
        DrawerLayout drawerLayout = (DrawerLayout) this.payload;
        drawerLayout.getClass();
        if (!DrawerLayout.k(view) || drawerLayout.g(view) == 2) {
            return false;
        }
        drawerLayout.b(view);
        return true;
    }

    public Set getKeysSnapshot() {
        // Locking on the set itself matches writers that lock the same object; the result is a
        // read-only wrapper, so callers cannot add or remove keys through it.
        synchronized ((HashSet) this.payload) {
                return Collections.unmodifiableSet((HashSet) this.payload);
        }
    }

    /**
     * True for "1" or for any case of "true"; "yes", "0", an empty value or a missing key all give
     * false.
     */
    public boolean getBooleanValue(String str) {
        String notificationString = getNotificationString(str);
        return "1".equals(notificationString) || Boolean.parseBoolean(notificationString);
    }

    /**
     * A missing or empty value gives null, "12" gives 12, and "12a" logs a warning with the short
     * key name and gives null.
     */
    public Integer getIntegerValue(String str) {
        String notificationString = getNotificationString(str);
        if (TextUtils.isEmpty(notificationString)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(notificationString));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + notificationString + ") into an int");
            return null;
        }
    }

    /**
     * Kind 20. For "gcm.n.title" missing from the bundle, "gcm.notification.title" is tried; if
     * that is missing too, the lookup falls through to the original key and returns null.
     */
    public String getNotificationString(String str) {
        String str2;
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            // Fall back to the long form of the key
            String altKey = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(altKey)) {
                str2 = altKey;
                return bundle.getString(str2);
            }
        }
        str2 = str;
        return bundle.getString(str2);
    }

    /**
     * An empty value gives null, as does text that is not a JSON array, which is logged first.
     */
    public JSONArray getJsonArrayValue(String str) {
        String notificationString = getNotificationString(str);
        if (TextUtils.isEmpty(notificationString)) {
            return null;
        }
        try {
            return new JSONArray(notificationString);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + notificationString + ", falling back to default");
            return null;
        }
    }

    /**
     * str is the package whose string resources are searched. A literal value for key str2 wins;
     * failing that, str2 + "_loc_key" names a string resource, formatted with the JSON array under
     * str2 + "_loc_args".
     */
    public String getLocalizedValue(Resources resources, String str, String str2) {
        String notificationString = getNotificationString(str2);
        if (!TextUtils.isEmpty(notificationString)) {
            return notificationString;
        }
        // For "gcm.n.body" this reads "gcm.n.body_loc_key", which goes through the same long-key
        // fallback.
        String notificationString2 = getNotificationString(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(notificationString2)) {
            return null;
        }
        // getIdentifier returns 0 when no such resource exists, so a warning is logged and null
        // returned.
        int identifier = resources.getIdentifier(notificationString2, "string", str);
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayValue = getJsonArrayValue(str2.concat("_loc_args"));
        String[] strArr = null;
        if (jsonArrayValue == null) {
            strArr = null;
        } else {
            // Each array element becomes a format argument via optString; ["3", "x"] becomes {"3",
            // "x"}.
            int length = jsonArrayValue.length();
            strArr = new String[length];
            for (int i = 0; i < length; i++) {
                strArr[i] = jsonArrayValue.optString(i);
            }
        }
        // Without an args array the resource string is returned unformatted.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Checks both the short key "gcm.n.e" and its long form "gcm.notification.e"; only the exact
     * value "1" counts.
     */
    public static boolean hasEventFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Wraps the collection info in a kind 13 handler; the SDK level picks how it is obtained.
     */
    public static MultiHandler obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new MultiHandler(13, CollectionInfoHelper.obtain(rowCount, columnCount, selectionMode));
        }
        return new MultiHandler(13, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false));
    }

    /**
     * Removes the six-character "gcm.n." prefix for log messages: "gcm.n.title" becomes "title",
     * and other keys are returned unchanged.
     */
    public static String stripGcmPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Every header goes through putHeader, so a null field such as a missing display version
     * leaves that header out.
     */
    public static void addCrashlyticsHeaders(HttpRequest request, RemoteItemInfo info) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", info.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.13");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", info.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", info.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", info.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", info.installIdProvider.getInstallationId());
    }

    /**
     * Null values are skipped, so the request carries no header rather than an empty one.
     */
    public static void putHeader(HttpRequest request, String name, String value) {
        if (value != null) {
            ((HashMap) request.headers).put(name, value);
        }
    }

    /**
     * An empty list returns quietly; a non-empty one throws the exception built from the iterator
     * positioned at its first element.
     */
    public static void failIfNotEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw FileNameUtils.unexpectedElement(iterator);
        }
    }

    /**
     * The source number is sent as text, so 4 becomes "4"; "instance" is added only for a
     * non-empty instanceId, while the other entries are put even when null.
     */
    public static HashMap buildQueryParams(RemoteItemInfo info) {
        HashMap map = new HashMap<>();
        map.put("build_version", info.buildVersion);
        map.put("display_version", info.displayVersion);
        map.put("source", Integer.toString(info.source));
        String instanceId = info.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            map.put("instance", instanceId);
        }
        return map;
    }

    /**
     * Works on a copy, so the stored bundle keeps every key. From {"from", "google.c.a.e",
     * "gcm.n.title"} only "from" and "google.c.a.e" remain.
     */
    public Bundle filterBundle() {
        Bundle bundle = (Bundle) this.payload;
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    /** The level is 1-based; the flags pick between variants of the same level. */
    public void logEvent(int level, String str, List list, boolean isFlagged, boolean isAlternate) {
        // Level 1 uses the basic writer; 2 uses the flagged, unflagged or alt event writer; 4 uses
        // the extended writer; 5 uses the flagged, unflagged or alt warning writer; 3 and every
        // other level use the other-event writer. isFlagged is checked before isAlternate.
        int index = level - 1;
        AnalyticsHolder analyticsSession = (AnalyticsSession) this.payload;
        LogWriter logWriter;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                        AnalyticsApp.checkLogger(logger);
                        logWriter = logger.logOtherEvent;
                    } else if (isFlagged) {
                        AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                        AnalyticsApp.checkLogger(logger);
                        logWriter = logger.logFlaggedWarning;
                    } else if (!isAlternate) {
                        AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                        AnalyticsApp.checkLogger(logger);
                        logWriter = logger.logUnflaggedWarning;
                    } else {
                        AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                        AnalyticsApp.checkLogger(logger);
                        logWriter = logger.logAltWarning;
                    }
                } else {
                    AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                    AnalyticsApp.checkLogger(logger);
                    logWriter = logger.logExtendedEvent15;
                }
            } else if (isFlagged) {
                AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                AnalyticsApp.checkLogger(logger);
                logWriter = logger.logFlaggedEvent;
            } else if (!isAlternate) {
                AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                AnalyticsApp.checkLogger(logger);
                logWriter = logger.logUnflaggedEvent;
            } else {
                AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
                AnalyticsApp.checkLogger(logger);
                logWriter = logger.logAltEvent;
            }
        } else {
            AnalyticsLogger logger = ((AnalyticsApp) analyticsSession.app).logger;
            AnalyticsApp.checkLogger(logger);
            logWriter = logger.logBasicEvent;
        }

        // The argument count picks the call: one, two or three items use the matching variant,
        // while an empty list or more than three items logs only the message.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logWriter.logEvent(str);
                    return;
                } else {
                    logWriter.logEventWithThree(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            logWriter.logEventWithTwo(list.get(0), list.get(1), str);
            return;
        }
        logWriter.logEventWithOne(list.get(0), str);
    }

    /**
     * Kind 6; the settings URL is required, so a null one is rejected here rather than failing
     * later when a request is built.
     */
    public MultiHandler(String str, CharRepeater charRepeater) {
        if (str != null) {
            this.kind = 6;
            this.payload = str;
            return;
        }
        throw new IllegalArgumentException("url must not be null.");
    }

    public UnitResult findUnitA(int id) {
        return null;
    }

    public UnitResult findUnitB(int id) {
        return null;
    }

    /**
     * Kind 12. getClass() makes a null argument throw at once instead of at the first accessor
     * call.
     */
    public MultiHandler(ContentInfo contentInfo) {
        this.kind = 12;
        contentInfo.getClass();
        this.payload = (ContentInfo) contentInfo;
    }

    /**
     * The ContentInfo accessors below pass straight through to the wrapped platform object.
     */
    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.payload).getFlags();
    }

    /**
     * Looks up the analytics app for the Service in payload and checks its logger before handing
     * it out.
     */
    public AnalyticsLogger getServiceLogger() {
        AnalyticsLogger logger = AnalyticsApp.getInstance((Service) this.payload, null, null).logger;
        AnalyticsApp.checkLogger(logger);
        return logger;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.payload).getSource();
    }

    /**
     * Kind 20 keeps its own copy of the bundle, so later puts or removes on the caller's bundle do
     * not change what the getters read.
     */
    public MultiHandler(Bundle bundle) {
        this.kind = 20;
        this.payload = new Bundle(bundle);
    }

    @Override
    public String toString() {
        // Only kind 12 prints its wrapped ContentInfo; every other kind uses Object's default
        // text.
        switch (kind) {
            case 12:
                return "ContentInfoCompat{" + (ContentInfo) payload + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 21; the payload is built from the field it is given.
     */
    public MultiHandler(EditText editText) {

        this.kind = 21;
        this.payload = new i1_2(editText);
    }

    /**
     * Kind 28; the initializer array is checked for null, since m() iterates over it on every
     * create call.
     */
    public MultiHandler(ViewModelInitializer[] viewModelInitializerArr) {
        this.kind = 28;
        app.checks.Preconditions.checkNotNull(viewModelInitializerArr, "initializers");
        this.payload = viewModelInitializerArr;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {

        AppBarLayout appBarLayout = (AppBarLayout) payload;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewStateHolder.tagMap;
        // Insets are stored only when the bar fits system windows; otherwise null is stored.
        InsetsCompat insets2 = appBarLayout.getFitsSystemWindows() ? insets : null;
        // The bar is updated and laid out again only when the stored insets actually change, so
        // repeated dispatches of equal insets cost nothing.
        if (!ObjectUtils.equal(appBarLayout.p, insets2)) {
            appBarLayout.p = insets2;
            appBarLayout.setWillNotDraw(!(appBarLayout.D != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The insets are returned unchanged, so views further down still receive them.
        return insets;
    }

}
