package com.google.android.gms.internal.measurement;

import android.animation.Animator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.UserManager;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.emoji2.text.DefaultGlyphChecker;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.EmojiSpan;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentLifecycleCallbacksHolder;
import androidx.fragment.app.FragmentManager;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.easywaylocation.DelayedAction;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import app.adapters.SurvillenceAdapter;
import app.callback.ConfirmDialogListener;
import app.dvr.complaint.DvrComplaintViewHolder;
import com.orm.SugarRecord;
import app.dialog.DvrAddComplaintViewModel;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.library.MultiHandler;
import app.survey.IndoorSurveyForm;
import app.survey.OutdoorSurveyForm;
import app.survey.SurveillanceSubmitListener;
import app.survey.TagAddClickListener;
import ui.viewholder.DialogOkListener;
import ui.viewholder.LarvaeCaseViewHolder;

import dengue.tracking.system.activity.HotspotsListActivity;
import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.UpdateUserInfoResponse;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.api.response.hotspot.SearchHotspotResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.patient.PatientResponse;
import dengue.tracking.system.api.response.tag.SurvillenceItem;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.model.SurvillenceModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/*
 * Library roles of the merged class i1_2 (formerly TaggedHolder), moved here verbatim from i1_2.java:
 * GServices lookup (kinds 0/29), gradient stops (2), stack-trace filter (7), two Rects (11), menu host (12),
 * insets bounds (13), providers (16/default get()), FID file lock (17), emoji EditText helper (22), EES factory
 * registry (24/28), Animator (25), FragmentManager lifecycle dispatch (26), installation file, CCT backend
 * registry, MediaBrowserServiceImpl and BottomSheet insets. Nothing in the build calls them. This file is left
 * out of the build; it does not compile on its own (it names members of i1_2 and absent library internals).
 * i1_2's class header was: public final class TaggedHolder implements Converter, tasks.LoadingView,
 * stacktrace.StackTraceFilter, inject.ProviderSource, network.ApiCallback, viewcompat.InsetsListener,
 * MediaBrowserServiceCompat.MediaBrowserServiceImpl
 */
final class i1_2LibraryRoles {

    /**
     * The one process-wide GServices holder. getInstance creates it lazily under the class lock,
     * and resetInstance clears it so that the next getInstance checks the permission again.
     */
    public static TaggedHolder sInstance;

    /**
     * Builds a holder from the kind code alone. Kind 11 gets two empty Rects. Kind 22 leaves both
     * slots for the EditText constructor to fill. Kind 28 builds the factory registry. Every other
     * kind nulls both slots; for example, new TaggedHolder(0) is a GServices holder with no
     * Context, so getGServicesString on it always returns null.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        if (i != 11) {
            if (i != 22) {
                if (i == 28) {
                    this.primary = new HashMap();
                    // Entry 6 is kept out of the map and becomes the fallback that
                    // applyTypeAdapter uses for names with no registration. Because registration
                    // uses put, a later entry that lists the same type id replaces an earlier one,
                    // so the order of these calls matters.
                    FactoryEntry factoryEntry6 = new FactoryEntry(6);
                    this.secondary = factoryEntry6;
                    registerFactories(new FactoryEntry(0));
                    registerFactories(new FactoryEntry(1));
                    registerFactories(new FactoryEntry(2));
                    registerFactories(new FactoryEntry(3));
                    registerFactories(new FactoryEntry(4));
                    registerFactories(new FactoryEntry(5));
                    registerFactories(new FactoryEntry(7));
                    return;
                }
                this.primary = null;
                this.secondary = null;
                return;
            }
            return;
        }
        this.primary = new Rect();
        this.secondary = new Rect();
    }

    /**
     * Creates the shared instance at most once per reset, because the whole check-and-create step
     * runs under the class lock. When the READ_GSERVICES permission check returns anything other
     * than 0, the instance has no Context and no observer, and every lookup through it returns
     * null.
     */
    public static TaggedHolder getInstance(Context context) {
        TaggedHolder taggedHolder;
        synchronized (TaggedHolder.class) {
            if (sInstance == null) {
                if (contextcompat.ColorResolver.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") != 0) {
                    taggedHolder = new TaggedHolder(0);
                } else {
                    taggedHolder = new TaggedHolder(context);
                }
                sInstance = taggedHolder;
            }
            taggedHolder = sInstance;
        }
        return taggedHolder;
    }

    /**
     * Unregisters the observer only when both slots are set; the permission-denied instance has
     * neither, so nothing is unregistered for it. sInstance is cleared in both cases.
     */
    public static synchronized void resetInstance() {
        synchronized (TaggedHolder.class) {
            TaggedHolder taggedHolder = sInstance;
            if (taggedHolder != null && taggedHolder.primary != null && taggedHolder.secondary != null) {
                ((Context) taggedHolder.primary).getContentResolver().unregisterContentObserver((GServicesObserver) sInstance.secondary);
            }
            sInstance = null;
        }
    }

    /**
     * Takes an exclusive lock on generatefid.lock in the app files directory and blocks in lock()
     * until no other holder of the lock remains. A non-null result must later go to closeFileLock,
     * which releases the lock and then closes the channel. Null means the file could not be opened
     * or locked, and in the second case the channel has already been closed.
     */
    public static TaggedHolder acquireFidLock(Context context) {
        FileLock fileLock;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            // Mode "rw" creates the lock file when it is absent, so the first caller needs no
            // setup step.
            FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
            try {
                fileLock = channel.lock();
                return new TaggedHolder(channel, 17, fileLock);
            } catch (IOException | Error | OverlappingFileLockException unused) {
                fileLock = null;
                if (fileLock != null) {
                    try {
                        fileLock.release();
                    } catch (IOException unused2) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close();
                        return null;
                    } catch (IOException unused3) {
                        return null;
                    }
                }
                return null;
            }
        } catch (IOException | Error | OverlappingFileLockException unused4) {
            return null;
        }
    }

    /**
     * Deletes a whole emoji span as a single unit and returns true so that the caller can consume
     * the key event. It acts only on a key without modifiers and a collapsed cursor. For example,
     * with a span at 4..6, a backspace at 6 or at 5 deletes 4..6, and a forward delete at 4 also
     * deletes it. A backspace at 4 does not match this span, so the method returns false unless
     * another span ends at 4.
     */
    public static boolean handleEmojiDelete(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        EmojiSpan[] spans;
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        // Selection returns -1 when the Editable has no selection, and the check below rejects
        // that case.
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd && (spans = (EmojiSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class)) != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // Takes the first span that matches. A cursor strictly inside a span matches for
                // either direction, which avoids leaving half of a surrogate pair or sequence
                // behind.
                if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Lazily builds the path PersistedInstallation.<persistence key>.json inside the app files
     * directory. The second null check inside the lock makes concurrent first calls build the File
     * only once, and every later call returns the same File.
     */
    public File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    core.Installation installation = (core.Installation) this.secondary;
                    installation.checkNotDeleted();
                    File filesDir = installation.applicationContext.getFilesDir();
                    StringBuilder sb = new StringBuilder();
                    sb.append("PersistedInstallation.");
                    sb.append(((core.Installation) this.secondary).getPersistenceKey());
                    sb.append(".json");
                    this.primary = new File(filesDir, sb.toString());
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Returns whether the metadata's emoji has a glyph, caching the answer in mHasGlyph: 0 means
     * not yet checked, 1 means no glyph and 2 means glyph, so the measurement below runs once per
     * metadata object. The short read from field offset 8 of the metadata table, or 0 when that
     * field is absent, is compared with the SDK level. Below API 23, a value above the running SDK
     * rejects the emoji without any measuring.
     */
    public boolean checkEmojiSupport(CharSequence charSequence, int start, int end, EmojiMetadata emojiMetadata) {
        boolean z;
        if (emojiMetadata.mHasGlyph == 0) {
            DefaultGlyphChecker glyphChecker = (DefaultGlyphChecker) this.secondary;
            viewcompat.ByteTable table = emojiMetadata.getMetadataItem();
            int offset = table.offset(8);
            short s = offset != 0 ? ((ByteBuffer) table.buffer).getShort(offset + table.position) : (short) 0;
            glyphChecker.getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            measure:
            {
                if (sdkInt < 23 && s > sdkInt) {
                    z = false;
                    break measure;
                }
                // A thread-local StringBuilder is reused and reset, copying the chars in [start,
                // end) without allocating a new builder on each call.
                ThreadLocal threadLocal = DefaultGlyphChecker.sStringBuilder;
                if (threadLocal.get() == null) {
                    threadLocal.set(new StringBuilder());
                }
                StringBuilder sb2 = (StringBuilder) threadLocal.get();
                sb2.setLength(0);
                while (start < end) {
                    sb2.append(charSequence.charAt(start));
                    start++;
                }
                Paint paint = glyphChecker.mTextPaint;
                String sb3 = sb2.toString();
                ThreadLocal threadLocal2 = graphics.RectCache.rectPairs;
                // From API 23 the platform glyph check decides, and the width heuristics below
                // apply only to older releases.
                if (Build.VERSION.SDK_INT >= 23) {
                    z = graphics.GlyphCheck.hasGlyph(paint, sb3);
                    break measure;
                }
                int length = sb3.length();
                // A single whitespace char counts as supported, because it measures blank even
                // when a font covers it.
                if (length == 1 && Character.isWhitespace(sb3.charAt(0))) {
                    z = true;
                    break measure;
                }
                float measureText = paint.measureText("\uDB3F\uDFFD");
                float measureText2 = paint.measureText("m");
                float measureText3 = paint.measureText(sb3);
                float f = 0.0f;
                // A zero-width measurement means nothing was drawn, so the emoji is treated as
                // unsupported.
                if (measureText3 == 0.0f) {
                    z = false;
                    break measure;
                }
                // For a sequence of several code points, the emoji is rejected when the whole
                // string is wider than two "m" widths, or when it is at least as wide as its code
                // points measured one by one, because then no combined glyph was formed. For
                // example, two code points of width 10 each with "m" at 12: a total of 20 passes
                // the first test (20 ≤ 24) but fails the second (20 ≥ 20), while a total of 15
                // goes on to the next check.
                if (sb3.codePointCount(0, sb3.length()) > 1) {
                    if (measureText3 > measureText2 * 2.0f) {
                        z = false;
                        break measure;
                    }
                    int next;
                    for (int i3 = 0; i3 < length; i3 = next) {
                        next = Character.charCount(sb3.codePointAt(i3)) + i3;
                        f += paint.measureText(sb3, i3, next);
                    }
                    if (measureText3 >= f) {
                        z = false;
                        break measure;
                    }
                }
                // A width equal to that of the fixed probe string is not conclusive, so the pixel
                // bounds of the two strings are compared. Equal bounds mean the text drew no
                // differently from the probe and is treated as unsupported; any other width counts
                // as supported.
                if (measureText3 == measureText) {
                    ThreadLocal threadLocal3 = graphics.RectCache.rectPairs;
                    util.RectPair rectPair = (util.RectPair) threadLocal3.get();
                    // Reuses a thread-local pair of Rects, clearing them first, so that stale
                    // bounds from an earlier call cannot make the comparison equal.
                    if (rectPair == null) {
                        rectPair = new util.RectPair(new Rect(), new Rect());
                        threadLocal3.set(rectPair);
                    } else {
                        ((Rect) rectPair.first).setEmpty();
                        ((Rect) rectPair.second).setEmpty();
                    }
                    Rect rect = (Rect) rectPair.first;
                    paint.getTextBounds("\uDB3F\uDFFD", 0, 2, rect);
                    Rect rect2 = (Rect) rectPair.second;
                    paint.getTextBounds(sb3, 0, length, rect2);
                    z = !rect.equals(rect2);
                } else {
                    z = true;
                }
            }
            // Stores 2 or 1 so that later calls skip the measurement entirely.
            emojiMetadata.mHasGlyph = z ? 2 : 1;
        }
        if (emojiMetadata.mHasGlyph == 2) {
            return true;
        }
        return false;
    }

    /**
     * Writes the entry as a JSON object to a temp file and then renames it over the installation
     * file, so a reader sees either the old file or the complete new one. The status is stored as
     * the int from enums.SqlOperators.ordinal, and readInstallation maps it back through
     * values(5). Every JSON, write and rename failure is swallowed, so the caller gets no signal
     * that nothing was saved.
     */
    public void persistInstallation(installations.InstallationEntry installationEntry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", installationEntry.fid);
            jSONObject.put("Status", enums.SqlOperators.ordinal(installationEntry.status));
            jSONObject.put("AuthToken", installationEntry.authToken);
            jSONObject.put("RefreshToken", installationEntry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", installationEntry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", installationEntry.expiresInSecs);
            jSONObject.put("FisError", installationEntry.fisError);
            core.Installation installation = (core.Installation) this.secondary;
            installation.checkNotDeleted();
            // The temp file sits in the same files directory as the target, which keeps renameTo
            // within one directory.
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", installation.applicationContext.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            try {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            } catch (IOException writeError) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeError) {
                }
                createTempFile.delete();
                throw writeError;
            }
            fileOutputStream.close();
            // renameTo reports failure through its return value rather than by throwing, so the
            // method throws here to reach the same catch path.
            if (createTempFile.renameTo(getInstallationFile())) {
                return;
            }
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Delivers a font result on the thread of the Handler held in secondary. A code of 0 posts the
     * result value through DispatchRunnable; any other code posts NotifyRunnable carrying that
     * code to the same MultiHandler.
     */
    public void dispatchResult(fonts.Result result) {
        Object obj = this.primary;
        if (result.code == 0) {
            ((Handler) this.secondary).post(new dispatch.DispatchRunnable((MultiHandler) obj, 20, result.value));
            return;
        }
        ((Handler) this.secondary).post(new fonts.NotifyRunnable((MultiHandler) obj, result.code, 0));
    }

    /**
     * Reads the whole installation file in 16 KiB chunks and parses it as JSON. A missing file, an
     * IO error or bad JSON all produce an empty object, so every field falls back to its default:
     * null strings, a status of 0 and times of 0.
     */
    public installations.InstallationEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            FileInputStream fileInputStream = new FileInputStream(getInstallationFile());
            while (true) {
                try {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read >= 0) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        fileInputStream.close();
                        break;
                    }
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable unused) {
                    }
                    throw th;
                }
            }
        } catch (IOException | JSONException unused2) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        // Maps the stored status int back through enums.SqlOperators.values(5), the inverse of the
        // ordinal used in persistInstallation.
        int i = enums.SqlOperators.values(5)[optInt];
        // A mapped status of 0 is rejected by throwing, and this covers the empty-object fallback
        // whenever values(5)[0] is 0.
        if (i == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing = i == 0 ? " registrationStatus" : "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The constructor takes expiresInSecs (optLong2) before tokenCreationEpochInSecs
        // (optLong), the reverse of the read order above.
        return new installations.InstallationEntry(optString, i, optString2, optString3, optLong2, optLong, optString4);
    }

    /**
     * Ends a lock from acquireFidLock: the FileLock in secondary is released first, and then the
     * FileChannel in primary is closed. IO errors from either step are ignored.
     */
    public void closeFileLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException unused) {
        }
    }

    /**
     * Requires a non-null manager. For a TpvAuditViewHolder value, it looks up the factory
     * registered under the holder's name and falls back to the default entry 6, then evaluates
     * with the holder's argument list; any other value is returned unchanged. Keys come from
     * registerFactories as decimal id strings, so a name such as "42" finds the entry that lists
     * type id 42.
     */
    public WrappedValue applyTypeAdapter(snackbar.SnackbarManager snackbarManager, WrappedValue wrappedValue) {
        ManagerHelper.requireManager(snackbarManager);
        if (wrappedValue instanceof TpvAuditViewHolder) {
            TpvAuditViewHolder tpvAuditViewHolder = (TpvAuditViewHolder) wrappedValue;
            ArrayList arrayList = tpvAuditViewHolder.arguments;
            String str = tpvAuditViewHolder.name;
            return (((HashMap) this.primary).containsKey(str) ? (FactoryEntry) ((HashMap) this.primary).get(str) : (FactoryEntry) this.secondary).evaluate(str, snackbarManager, arrayList);
        }
        return wrappedValue;
    }

    /**
     * Runs on a kind-29 holder whose primary is the Context holder and whose secondary is the key.
     * The process-wide caches are created on first use, together with an observer. When the
     * invalidated flag is set, all five caches are cleared and a new version token is made. The
     * provider query runs outside the lock, and the token captured under the lock is passed to
     * cacheString together with the result.
     */
    public Object queryGServicesValue() {
        TaggedHolder taggedHolder = (TaggedHolder) this.primary;
        String str = (String) this.secondary;
        ContentResolver contentResolver = ((Context) taggedHolder.primary).getContentResolver();
        Uri uri = GServicesCache.CONTENT_URI;
        Object obj;
        String result;
        synchronized (GServicesCache.class) {
            if (GServicesCache.stringCache == null) {
                GServicesCache.invalidated.set(false);
                GServicesCache.stringCache = new HashMap();
                GServicesCache.version = new Object();
                contentResolver.registerContentObserver(GServicesCache.CONTENT_URI, true, new GServicesObserver(0));
            } else if (GServicesCache.invalidated.getAndSet(false)) {
                GServicesCache.stringCache.clear();
                GServicesCache.booleanCache.clear();
                GServicesCache.intCache.clear();
                GServicesCache.longCache.clear();
                GServicesCache.floatCache.clear();
                GServicesCache.version = new Object();
            }
            obj = GServicesCache.version;
            result = null;
            // containsKey tells a key that was cached as null, meaning the provider has no value
            // for it, apart from a key never looked up. A cached null returns null without a
            // query.
            if (GServicesCache.stringCache.containsKey(str)) {
                String str2 = (String) GServicesCache.stringCache.get(str);
                if (str2 != null) {
                    result = str2;
                }
                return result;
            }
            int length = GServicesCache.prefixes.length;
        }
        // The key goes in as the selection argument and the value is read from column 1. A null
        // cursor returns null and caches nothing, so the next call queries again.
        Cursor query = contentResolver.query(GServicesCache.CONTENT_URI, null, null, new String[]{str}, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    String string = query.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    GServicesCache.cacheString(obj, str, string);
                    if (string != null) {
                        result = string;
                    }
                } else {
                    // No row caches null for the key, so later calls for it return null without
                    // querying the provider.
                    GServicesCache.cacheString(obj, str, null);
                }
            } finally {
                query.close();
            }
        }
        return result;
    }

    /**
     * Maps every type id of the entry, written as a decimal string, to the entry itself in the
     * registry map. An id that is already present is replaced, so the last registration of that id
     * wins.
     */
    public void registerFactories(FactoryEntry factoryEntry) {
        Iterator it = factoryEntry.types.iterator();
        while (it.hasNext()) {
            ((HashMap) this.primary).put(Integer.valueOf(((TypeEntry) it.next()).id).toString(), factoryEntry);
        }
    }

    /**
     * Returns the GServices value for the key, or null. It returns null when this holder has no
     * Context, when the user is still locked on API 24 and later, or when the lookup throws
     * IllegalStateException, SecurityException or NullPointerException. Once the user has been
     * seen as unlocked, a static flag lets every later call skip the check and its lock.
     */
    public String getGServicesString(String str) {
        Context context = (Context) this.primary;
        String str2 = null;
        if (context == null) {
            return null;
        }
        UserManager userManager = DirectBootState.userManager;
        // The check runs only on API 24 and later and only while the static flag is still false.
        // The flag is tested again inside the lock, because another thread may have set it in the
        // meantime.
        if (Build.VERSION.SDK_INT >= 24 && !DirectBootState.isUserUnlocked) {
            boolean unlocked;
            synchronized (DirectBootState.class) {
                if (DirectBootState.isUserUnlocked) {
                    unlocked = true;
                } else {
                    unlocked = false;
                    // Up to two attempts; a NullPointerException from UserManager drops the cached instance.
                    for (int attempt = 1; attempt <= 2; attempt++) {
                        // The UserManager is fetched lazily and cached in a static field, and the
                        // retry loop clears that field after an NPE so that the second attempt
                        // fetches a fresh instance.
                        if (DirectBootState.userManager == null) {
                            DirectBootState.userManager = (UserManager) services.ServiceLocator.getUserManager(context);
                        }
                        UserManager userManager2 = DirectBootState.userManager;
                        // When no UserManager is available, the user is treated as unlocked rather
                        // than blocking the lookup.
                        if (userManager2 == null) {
                            unlocked = true;
                            break;
                        }
                        try {
                            // A user that is unlocked, or one that is not running at all, counts
                            // as unlocked. For example, if isUserUnlocked is false and the user is
                            // running, unlocked stays false and the method returns null.
                            if (userManager2.isUserUnlocked() || !userManager2.isUserRunning(android.os.Process.myUserHandle())) {
                                unlocked = true;
                            }
                        } catch (NullPointerException e) {
                            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                            DirectBootState.userManager = null;
                            continue;
                        }
                        // The cached manager is dropped once the user is unlocked, because the
                        // flag set below makes later calls skip this block entirely.
                        if (unlocked) {
                            DirectBootState.userManager = null;
                        }
                        break;
                    }
                    if (unlocked) {
                        DirectBootState.isUserUnlocked = true;
                    }
                }
            }
            if (!unlocked) {
                return null;
            }
        }
        try {
            // Each lookup uses a short-lived kind-29 holder that pairs this Context holder with
            // the key, which is the shape queryGServicesValue casts.
            TaggedHolder taggedHolder = new TaggedHolder(this, 29, str);
            try {
                str2 = (String) taggedHolder.queryGServicesValue();
            } catch (SecurityException unused) {
                // On a SecurityException, the query is retried with the Binder caller identity
                // cleared, so that it runs as this process. The identity is restored in finally,
                // even when the retry throws.
                long clearCallingIdentity = Binder.clearCallingIdentity();
                try {
                    str2 = (String) taggedHolder.queryGServicesValue();
                } finally {
                    Binder.restoreCallingIdentity(clearCallingIdentity);
                }
            }
            return str2;
        } catch (IllegalStateException | SecurityException | NullPointerException unused2) {
            new StringBuilder("Unable to read GServices for: ".concat(String.valueOf(str)));
            return null;
        }
    }

    /**
     * Wraps the service handler in a Messenger. onCreate must run before onBind, because onBind
     * reads this Messenger.
     */
    @Override
    public void onCreate() {
        this.primary = new Messenger(((MediaBrowserServiceCompat) this.secondary).mHandler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only the MediaBrowserService action gets the Messenger binder; every other intent gets
        // null.
        if ("android.media.browse.MediaBrowserService".equals(intent.getAction())) {
            return ((Messenger) this.primary).getBinder();
        }
        return null;
    }

    /**
     * Provider role. Kind 16 builds a Wrapper from the params context and options taken from the
     * supplier on each call. Every other kind builds a new scheduling Pipeline each time it is
     * called, from a fresh trimmer, a CharRepeater of 13, the default policy set, the ResultStore
     * from the supplier in primary, and the DelayedAction in secondary.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 16:
                inject.Params params = (inject.Params) this.primary;
                return new provider.Wrapper(params.context, (provider.Options) ((provider.ValueSupplier) this.secondary).get());
            default:
                trim.StackTraceTrimmer stackTraceTrimmer = new trim.StackTraceTrimmer((byte) 0);
                chars.CharRepeater charRepeater = new chars.CharRepeater(13, '\0');
                scheduling.PolicySet policySet = scheduling.PolicySet.DEFAULT;
                Object value = ((provider.ValueSupplier) this.primary).get();
                DelayedAction delayedAction = (DelayedAction) this.secondary;
                // A DelayedAction that is already a DelayedSource is used as it is; any other one
                // is wrapped in DelayedAdapter.
                lazy.DelayedSource delayedSource = delayedAction instanceof lazy.DelayedSource ? (lazy.DelayedSource) delayedAction : new inject.DelayedAdapter(delayedAction);
                scheduling.ResultStore resultStore = (scheduling.ResultStore) value;
                return new scheduling.Pipeline(stackTraceTrimmer, charRepeater, policySet, resultStore, delayedSource);
        }
    }

    /**
     * Each dispatch method first forwards to the parent fragment's manager with true, so callbacks
     * registered higher up the fragment tree also hear about nested fragments. It then walks its
     * own registrations on a CopyOnWriteArrayList snapshot, so a registration removed during the
     * walk cannot break the iteration.
     */
    public void dispatchActivityCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * The parent is forwarded first, so ancestor registrations are reached before this manager's
     * own. The recursion stops at a manager whose mParent is null.
     */
    public void dispatchStarted(boolean onlyRecursive) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        FragmentActivity fragmentActivity = fragmentManager.mHost.mActivity;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Same shape as dispatchStarted. The true passed upward marks the event as coming from a child
     * fragment at every ancestor level.
     */
    public void dispatchResumed(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * The parent step runs before the local loop, so the order in which registrations are reached
     * follows the fragment tree from the top down.
     */
    public void dispatchPaused(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Same forwarding and snapshot iteration as the other lifecycle dispatch methods.
     */
    public void dispatchStopped(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Same shape as the other lifecycle dispatch methods: the parent manager's dispatcher first,
     * then this manager's registrations.
     */
    public void dispatchSaveState(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchSaveState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * The parent is reached through getParentFragmentManager, so this step assumes the parent
     * fragment is still attached when the event fires.
     */
    public void dispatchDestroyed(boolean onlyRecursive) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        FragmentActivity fragmentActivity = fragmentManager.mHost.mActivity;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Returns traces of up to 1024 elements unchanged. A longer trace goes through the first
     * filter and is then cut by the StackTraceTrimmer only if it is still longer than 1024. For
     * example, a 3000-element trace that the filter reduces to 900 is returned as 900 elements,
     * while one reduced only to 1500 is also trimmed.
     */
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        stacktrace.StackTraceFilter[] stackTraceFilterArr = (stacktrace.StackTraceFilter[]) this.primary;
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        // Only the first filter is consulted.
        for (int i = 0; i < 1; i++) {
            stacktrace.StackTraceFilter stackTraceFilter = stackTraceFilterArr[i];
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            stackTraceElementArr2 = stackTraceFilter.filter(stackTraceElementArr);
        }
        return stackTraceElementArr2.length > 1024 ? ((trim.StackTraceTrimmer) this.secondary).trim(stackTraceElementArr2) : stackTraceElementArr2;
    }

    /**
     * Forwarding and iteration as in the other dispatch methods, here for the pre-attach event.
     */
    public void dispatchPreAttached(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Forwarding and iteration as in the other dispatch methods, here for the attach event.
     */
    public void dispatchAttached(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Forwarding and iteration as in the other dispatch methods, here for the detach event.
     */
    public void dispatchDetached(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Only kind 13 prints its lower and upper insets as Bounds{lower=… upper=…}; every other kind
     * uses the default Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                return "Bounds{lower=" + ((graphics.InsetsCompat) this.primary) + " upper=" + ((graphics.InsetsCompat) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Applies window insets to a bottom sheet view. It records the top inset, adds insets to the
     * initial padding and margins for each side the behavior enables, and records the bottom
     * gesture inset. The insets are returned unconsumed, so children still receive them.
     */
    @Override
    public viewcompat.WindowInsets onApplyWindowInsets(View view, viewcompat.WindowInsets windowInsets) {
        layout.InitialPadding initialPadding = (layout.InitialPadding) this.secondary;
        int i = initialPadding.start;
        behavior.BehaviorHolder behaviorHolder = (behavior.BehaviorHolder) this.primary;
        viewcompat.InsetsSet insetsSet = windowInsets.impl;
        // The two inset sets are taken with masks 7 and 32. The first drives padding, margins and
        // insetTop, and the second only gestureInsetBottom.
        graphics.InsetsCompat f = insetsSet.getInsets(7);
        graphics.InsetsCompat f2 = insetsSet.getInsets(32);
        int i2 = f.top;
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behaviorHolder.behavior;
        bottomSheetBehavior.insetTop = i2;
        boolean g = layout.ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Bottom padding is the initial padding plus the system window bottom inset, not the
        // current padding plus the inset, so applying the insets again does not grow it.
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets) {
            bottomSheetBehavior.insetBottom = windowInsets.getSystemWindowInsetBottom();
            paddingBottom = initialPadding.bottom + bottomSheetBehavior.insetBottom;
        }
        int i3 = initialPadding.end;
        boolean z = bottomSheetBehavior.paddingLeftSystemWindowInsets;
        int i4 = f.left;
        // In right-to-left layout, the left side takes the end padding and the right side takes
        // the start padding. For example, in a left-to-right layout with a start padding of 16 and
        // a left inset of 24, the left padding becomes 40.
        if (z) {
            paddingLeft = (g ? i3 : i) + i4;
        }
        boolean z2 = bottomSheetBehavior.paddingRightSystemWindowInsets;
        int i5 = f.right;
        if (z2) {
            paddingRight = (!g ? i3 : i) + i5;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean z3 = false;
        if (bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != i4) {
            marginLayoutParams.leftMargin = i4;
            z3 = true;
        }
        if (bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != i5) {
            marginLayoutParams.rightMargin = i5;
            z3 = true;
        }
        if (bottomSheetBehavior.marginTopSystemWindowInsets) {
            int i6 = marginLayoutParams.topMargin;
            int i7 = f.top;
            if (i6 != i7) {
                marginLayoutParams.topMargin = i7;
                z3 = true;
            }
        }
        // Layout params are set again only when a margin actually changed, which avoids a layout
        // request on every insets pass.
        if (z3) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (behaviorHolder.handleGestureInsets) {
            bottomSheetBehavior.gestureInsetBottom = f2.bottom;
        }
        // The peek height is recomputed only when bottom padding or gesture insets are handled,
        // because those are the values it depends on.
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets || behaviorHolder.handleGestureInsets) {
            bottomSheetBehavior.updatePeekHeight();
        }
        return windowInsets;
    }

    /**
     * Forwarding and iteration as in the other dispatch methods, here for fragment creation.
     */
    public void dispatchCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Forwarding and iteration as in the other dispatch methods, here for view creation.
     */
    public void dispatchViewCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * After forwarding to the parent, it finds each registration whose callback targets the given
     * fragment. That callback is unregistered from this manager's dispatcher, and the view is then
     * placed in the callback's FrameLayout through FragmentStateAdapter.addViewToContainer.
     * Because the callback removes itself on the first match, a registration acts once.
     */
    public void dispatchViewRemoved(Fragment fragment, View view, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchViewRemoved(fragment, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
                FragmentManager fragmentManager = (FragmentManager) this.secondary;
                Fragment callbackFragment = (Fragment) dvrAddComplaintViewModel.fragment;
                if (fragment == callbackFragment) {
                    TaggedHolder taggedHolder = fragmentManager.mLifecycleCallbacksDispatcher;
                    // The search and the removal happen under the list's own lock, so the index
                    // found cannot shift before remove runs. The search compares callbacks by
                    // identity and yields the index of the first match, or -1.
                    synchronized (((CopyOnWriteArrayList) taggedHolder.primary)) {
                        int size = ((CopyOnWriteArrayList) taggedHolder.primary).size();
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                size = -1;
                                break;
                            } else if (((FragmentLifecycleCallbacksHolder) ((CopyOnWriteArrayList) taggedHolder.primary).get(i)).mCallback == dvrAddComplaintViewModel) {
                                size = i;
                                break;
                            } else {
                                i++;
                            }
                        }
                        if (size >= 0) {
                            ((CopyOnWriteArrayList) taggedHolder.primary).remove(size);
                        }
                    }
                    FragmentStateAdapter fragmentStateAdapter = (FragmentStateAdapter) dvrAddComplaintViewModel.adapter;
                    FrameLayout frameLayout = (FrameLayout) dvrAddComplaintViewModel.container;
                    fragmentStateAdapter.getClass();
                    FragmentStateAdapter.addViewToContainer(view, frameLayout);
                }
            }
        }
    }

    /**
     * Forwarding and iteration as in the other dispatch methods, here for the destroy-view event.
     */
    public void dispatchDestroyView(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDestroyView(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallbacksHolder holder = (FragmentLifecycleCallbacksHolder) it.next();
            if (onlyRecursive) {
                holder.getClass();
            } else {
                DvrAddComplaintViewModel dvrAddComplaintViewModel = holder.mCallback;
            }
        }
    }

    /**
     * Returns a new factory for the backend name, or null. On the first call it builds a map from
     * backend name to class name out of the metadata of the TransportBackendDiscovery service
     * (flag 128, GET_META_DATA) and caches it. When the metadata cannot be read, an empty map is
     * cached, so every later lookup returns null without asking again.
     */
    public CctBackendFactory loadBackendFactory(String str) {
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            Bundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metaData = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metaData = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                metaData = null;
            }
            Map backends;
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    // Only String values under keys starting with "backend:" are used, and the
                    // class name is the key with those 8 characters cut off. For example, a key of
                    // backend:org.example.Factory with a value of "cct, legacy" maps both cct and
                    // legacy to org.example.Factory.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // A limit of -1 keeps trailing empty pieces, and the isEmpty check then
                        // drops them, so "a,,b," yields only a and b.
                        for (String name : ((String) value).split(",", -1)) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.secondary = backends;
        }
        String str2 = (String) ((Map) this.secondary).get(str);
        if (str2 == null) {
            return null;
        }
        try {
            // The named class must be a CctBackendFactory subclass with a no-argument constructor.
            // asSubclass throws ClassCastException for any other class, and this is not among the
            // caught exceptions.
            Class<? extends CctBackendFactory> asSubclass = Class.forName(str2).asSubclass(CctBackendFactory.class);
            Constructor<? extends CctBackendFactory> declaredConstructor = asSubclass.getDeclaredConstructor(new Class[0]);
            return declaredConstructor.newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + str2 + " is not found.", e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str2), e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str2), e5);
            return null;
        }
    }

    /**
     * Stores obj in secondary and leaves primary at its default of null. Roles such as the
     * Animator or media service rely on only one slot being set up here.
     */
    public TaggedHolder(int i, Object obj) {
        this.kind = i;
        this.secondary = obj;
    }

    public TaggedHolder(Object obj, int i, boolean z) {
        this.kind = i;
        this.secondary = null;
        this.primary = obj;
    }

    /**
     * Shared GServices holder. The observer is registered on the GServices URI with descendants
     * included, and resetInstance unregisters this same observer object through secondary.
     */
    public TaggedHolder(Context context) {
        this.kind = 0;
        this.primary = context;
        GServicesObserver gServicesObserver = new GServicesObserver(1);
        this.secondary = gServicesObserver;
        context.getContentResolver().registerContentObserver(GServicesCache.CONTENT_URI, true, gServicesObserver);
    }

    /**
     * Stack-trace role. A fresh trimmer is the last step that filter applies to traces still
     * longer than 1024 elements.
     */
    public TaggedHolder(stacktrace.StackTraceFilter[] stackTraceFilterArr) {
        this.kind = 7;
        this.primary = stackTraceFilterArr;
        this.secondary = new trim.StackTraceTrimmer((byte) 0);
    }

    /**
     * Lifecycle dispatcher for one FragmentManager. Registrations are held in a copy-on-write
     * list, so dispatch loops can walk snapshots while dispatchViewRemoved removes entries.
     */
    public TaggedHolder(FragmentManager fragmentManager) {
        this.kind = 26;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = fragmentManager;
    }

    /**
     * Menu-host role, which keeps the runnable in primary and a copy-on-write list in secondary.
     */
    public TaggedHolder(Runnable runnable) {
        this.kind = 12;
        this.secondary = new CopyOnWriteArrayList();
        new HashMap();
        this.primary = runnable;
    }

    /**
     * Kind-24 holder that keeps the manager in primary and the glyph checker in secondary, which
     * is the slot checkEmojiSupport casts.
     */
    public TaggedHolder(snackbar.SnackbarManager snackbarManager, chars.CharRepeater charRepeater, DefaultGlyphChecker glyphChecker) {
        this.kind = 24;
        this.primary = snackbarManager;
        this.secondary = glyphChecker;
    }

    /**
     * Builds parallel gradient arrays: colors in primary and stop positions in secondary. The
     * second list must be at least as long as the first and hold no nulls, otherwise the loop
     * throws. For example, [c1, c2] with [0f, 1f] gives two stops at either end.
     */
    public TaggedHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 2;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Converts both platform bounds to compat insets so that toString and callers work with one
     * insets type.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 13;
        this.primary = graphics.InsetsCompat.toCompatInsets(bounds.getLowerBound());
        this.secondary = graphics.InsetsCompat.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Two colors placed at positions 0 and 1.
     */
    public TaggedHolder(int i, int i2) {
        this.kind = 2;
        this.primary = new int[]{i, i2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colors placed at positions 0, 0.5 and 1, which puts the middle color exactly halfway.
     */
    public TaggedHolder(int i, int i2, int i3) {
        this.kind = 2;
        this.primary = new int[]{i, i2, i3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Animator role, with the animator in secondary and an empty primary slot.
     */
    public TaggedHolder(Animator animator) {
        this.kind = 25;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Sets up emoji handling on an EditText. It attaches a TextWatcherAdapter and installs one
     * shared Editable factory. The factory is created at most once per process by a double-checked
     * test under LOCK, so every EditText set up this way uses the same factory instance.
     */
    public TaggedHolder(EditText editText) {
        this(22);
        this.primary = editText;
        editing.TextWatcherAdapter textWatcherAdapter = new editing.TextWatcherAdapter(editText);
        this.secondary = textWatcherAdapter;
        editText.addTextChangedListener(textWatcherAdapter);
        if (editing.EditableFactoryHolder.instance == null) {
            Object obj = editing.EditableFactoryHolder.LOCK;
            synchronized (obj) {
                if (editing.EditableFactoryHolder.instance == null) {
                    editing.EditableFactoryHolder.instance = new editing.EditableFactoryHolder();
                }
            }
        }
        editText.setEditableFactory(editing.EditableFactoryHolder.instance);
    }

}
