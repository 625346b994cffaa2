/*
 * Static helpers shared across the app: session values kept in static fields, wiping of stored
 * login data and local tables, request header and device-info maps, date and time text, bitmap
 * loading and corner rounding, distance on a sphere, and UI helpers for dialogs, toasts,
 * snackbars, date pickers and the soft keyboard. mobileKey and apiKey start empty and are read by
 * the header builders, so they must be assigned before headers are built. Most methods stand
 * alone. Many failures are caught, printed and turned into null, false, 0 or an empty string
 * rather than thrown.
 */
package app.dengue.helpers;

import dengue.tracking.system.R;
import util.DateFormatters;
import com.orm.SugarRecord;
import androidx.appcompat.app.AlertDialog;
import app.dialog.ResponseCallback;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.api.response.tag.Category;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.model.TpvAuditSavedModel;
import dengue.tracking.system.widget.CustomTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and holds only static members, so it is never instantiated directly.
 */
public abstract class CommonUtils {
    public static String userName;
    public static String userPassword;
    public static String apiKey;
    public static String mobileKey;
    public static String userId;
    public static String accessToken;
    public static Boolean hasHotspotAccess;

    static {
        // Every field starts non-null, so getAuthHeaders and getJsonAuthHeaders put empty strings
        // rather than null until the keys are assigned.
        CommonUtils.userName = "";
        CommonUtils.userPassword = "";
        CommonUtils.apiKey = "";
        CommonUtils.mobileKey = "";
        CommonUtils.userId = "";
        CommonUtils.accessToken = "";
        CommonUtils.hasHotspotAccess = Boolean.FALSE;
    }

    /**
     * Accepts anything Double.parseDouble takes after trimming, including "1e3", "NaN" and
     * "Infinity"; a null string throws inside the try and yields false.
     */
    public static boolean isNumeric(String str) {
        boolean parseDouble;
        try {
            Double.parseDouble(str.trim());
            parseDouble = true;
        } catch (Exception unused) {
            parseDouble = false;
        }
        return parseDouble;
    }

    /**
     * Resets the logged-in state: credential and sync preferences are blanked, the login and
     * hotspot flags set false, the counters removed, and each listed local table emptied.
     * last_sync gets null rather than an empty string, the value shouldSyncThisWeek tests for.
     */
    public static void clearUserData(Context context) {
        AppUtils.putStringPreference(context, "", "user_name");
        AppUtils.putStringPreference(context, "", "user_password");
        AppUtils.putStringPreference(context, "", "user_id");
        AppUtils.putStringPreference(context, "", "user_access_token");
        AppUtils.putStringPreference(context, "", "sync_date");
        AppUtils.putStringPreference(context, null, "last_sync");
        AppUtils.putBooleanPreference(context, "user_login", false);
        AppUtils.putBooleanPreference(context, "manage_hotspot", false);
        AppUtils.removePreference(context, "activity_count");
        AppUtils.removePreference(context, "activity_count_date");
        AppUtils.removePreference(context, "dvr_sync");
        SugarRecord.deleteAll(Patient.class);
        SugarRecord.deleteAll(HotspotList.class);
        SugarRecord.deleteAll(UserTown.class);
        SugarRecord.deleteAll(Category.class);
        SugarRecord.deleteAll(Tag.class);
        SugarRecord.deleteAll(SavedModel.class);
        SugarRecord.deleteAll(SavedComplaintModel.class);
        SugarRecord.deleteAll(TpvAuditSavedModel.class);
    }

    /**
     * Only the destination latLng2 and the label go into the first intent, which is pinned to the
     * maps app package; if starting it throws, for example when that app is missing, a plain VIEW
     * intent with both start and destination lets any handler open it. Locale.ENGLISH keeps a
     * decimal point in %f on any device locale, so latLng2 (24.86, 67.0) becomes
     * "daddr=24.860000,67.000000 (label)".
     */
    public static void openMapsDirections(Context context, LatLng latLng, LatLng latLng2, String str) {
        double d = latLng2.longitude;
        double d2 = latLng2.latitude;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", Double.valueOf(d2), Double.valueOf(d), str)));
            intent.addFlags(268435456);
            intent.setPackage("com.google.android.apps.maps");
            context.startActivity(intent);
        } catch (Exception unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?saddr=" + latLng.latitude + "," + latLng.longitude + "&daddr=" + d2 + "," + d));
            intent2.addFlags(268435456);
            context.startActivity(intent2);
        }
    }

    /**
     * Tries the market: scheme first and falls back to the web store URL when no app handles it;
     * both use request code 1200, so SplashActivity sees the same code in its result either way.
     */
    public static void openPlayStore(SplashActivity splashActivity) {
        String packageName = splashActivity.getPackageName();
        try {
            splashActivity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), 1200);
        } catch (ActivityNotFoundException unused) {
            splashActivity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), 1200);
        }
    }

    public static int[] parseVersion(String str) {
        String[] split = str.split("\\.");
        if (split.length != 3) {
            throw new IllegalArgumentException("Invalid version format. Expected format: X.Y.Z");
        }
        int[] iArr = new int[3];
        for (int i = 0; i < 3; i++) {
            try {
                iArr[i] = Integer.parseInt(split[i]);
            } catch (NumberFormatException unused) {
                throw new IllegalArgumentException("Invalid version number: " + split[i]);
            }
        }
        return iArr;
    }

    /**
     * Overwrites both image paths and persists the record at once through its save().
     */
    public static void saveImagePaths(String str, String str2, SavedModel savedModel) {
        savedModel.setBeforeImagePath(str);
        savedModel.setAfterImagePath(str2);
        savedModel.save();
    }

    /**
     * Needs the application instance and a current activity; without either the message is dropped
     * and no dialog appears. setCancelable(false) stops back presses and outside touches from
     * closing it, leaving the Ok button.
     */
    public static void showErrorDialog(String str) {
        BaseApplication baseApplication = BaseApplication.instance;
        if (baseApplication != null) {
            Activity activity = baseApplication.currentActivity;
            if (activity != null) {
                AlertDialog create = new ResponseCallback(activity).buildDialog();
                create.setMessage(str);
                create.setCancelable(false);
                create.setButton(-1, "Ok", new ui.viewholder.DialogOkListener(2));
                create.show();
            }
        }
    }

    /**
     * Uses the application context and the custom_toast layout, so no activity is needed; duration
     * 0 is the short toast length, and nothing is shown when the application instance is null.
     */
    public static void showCustomToast(String str) {
        if (BaseApplication.instance != null) {
            Toast toast = new Toast(BaseApplication.instance);
            View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_toast, (ViewGroup) null);
            ((CustomTextView) inflate.findViewById(R.id.tv_toast)).setText(str);
            toast.setView(inflate);
            toast.setDuration(0);
            toast.show();
        }
    }

    public static void showSnackbar(ViewGroup viewGroup, String str) {
        View view = viewGroup;
        // Walk up to a CoordinatorLayout, or the content FrameLayout, keeping the last FrameLayout as fallback
        ViewGroup viewGroup2 = null;
        // Stops at the first CoordinatorLayout; otherwise it remembers each FrameLayout it passes
        // and stops at the window content frame, so the snackbar lands in the nearest suitable
        // ancestor, the start view included.
        while (true) {
            boolean z = view instanceof CoordinatorLayout;
            if (z) {
                viewGroup2 = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    viewGroup2 = (ViewGroup) view;
                    break;
                }
                viewGroup2 = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the root of the hierarchy, ends the walk.
                view = (parent == null || !(parent instanceof View)) ? null : (View) parent;
            }
            if (view == null) {
                break;
            }
        }
        // Reached with null when no CoordinatorLayout or FrameLayout lies on the chain upward, and
        // also when the given view is null.
        if (viewGroup2 == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // A short snackbar in that parent, its message on at most two lines.
        Snackbar snackbar = Snackbar.make(viewGroup2, str, Snackbar.LENGTH_SHORT);
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(2);
        snackbar.show();
    }

    public static void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads str with pattern str2 and writes it with pattern str3, both in the default locale,
     * e.g. yyyy-MM-dd in and dd/MM/yyyy out swaps the order of day and year; text that does not
     * match str2 returns null.
     */
    public static String formatDate(String str, String str2, String str3) {
        try {
            Date parse = new SimpleDateFormat(str2).parse(str);
            return new SimpleDateFormat(str3).format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Nested Maps become nested JSONObjects recursively; other values, lists included, are put as
     * they are. A value JSONObject.put rejects, such as a non-finite double, throws JSONException,
     * which is printed and that key skipped.
     */
    public static JSONObject mapToJson(Map map) {
        JSONObject jSONObject = new JSONObject();
        for (String str : (Set<String>) map.keySet()) {
            Object obj = map.get(str);
            if (obj instanceof Map) {
                obj = mapToJson((Map) obj);
            }
            try {
                jSONObject.put(str, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jSONObject;
    }

    /**
     * Draws a white rounded-rectangle mask on a transparent ARGB_8888 canvas of the same size,
     * then draws the source through SRC_IN so only pixels inside the mask remain. The radii go
     * top-left, top-right, bottom-right, bottom-left, each used for both x and y; 0 leaves that
     * corner square. The source bitmap is only read.
     */
    public static Bitmap roundBitmapCorners(Bitmap bitmap, float f, float f2, float f3, float f4) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        Path path = new Path();
        float[] fArr = {f, f, f2, f2, f3, f3, f4, f4};
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-1);
        path.addRoundRect(rectF, fArr, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return createBitmap;
    }

    /**
     * Decodes in two passes, bounds first and then pixels at a power-of-two sample size, then
     * rotates 90 degrees when the EXIF orientation is 6; other orientations stay as decoded.
     * Returns null for a null path, and also when decoding fails, because the null bitmap then
     * raises the NullPointerException caught below.
     */
    public static Bitmap loadRotatedBitmap(String str) {
        Bitmap bitmap = null;
        if (str != null) {
            File file = new File(str);
            Bitmap bitmap2 = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bounds-only pass fills outWidth and outHeight without allocating pixels; the
                // file is opened again for the real decode because this stream has been read.
                options.inJustDecodeBounds = true;
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    BitmapFactory.decodeStream(fileInputStream, null, options);
                }
                int i = options.outWidth;
                int i2 = options.outHeight;
                int i3 = 1;
                // Halve the sample size while both sides stay at least 400px
                while (true) {
                    if (i / 2 < 400 || i2 / 2 < 400) {
                        break;
                    }
                    i /= 2;
                    i2 /= 2;
                    i3 *= 2;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // Example: a 3000x2000 photo halves to 1500x1000 (size 2) and 750x500 (size 4);
                // the next halving gives 375, so it decodes at size 4, about 750x500.
                options2.inSampleSize = i3;
                try (FileInputStream fileInputStream2 = new FileInputStream(file)) {
                    bitmap2 = BitmapFactory.decodeStream(fileInputStream2, null, options2);
                }
            } catch (FileNotFoundException e) {
                e.toString();
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e2) {
                e2.toString();
                e2.printStackTrace();
            }
            URI uri = file.toURI();
            try {
                // EXIF orientation 6 means the stored image must be turned 90 degrees clockwise to
                // show upright; a missing tag reads as 1 and keeps the identity matrix.
                int attributeInt = new ExifInterface(uri.getPath()).getAttributeInt("Orientation", 1);
                Matrix matrix = new Matrix();
                if (attributeInt == 6) {
                    matrix.postRotate(90.0f);
                }
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
                return bitmap2;
            } catch (IOException e3) {
                e3.printStackTrace();
                return bitmap;
            } catch (NullPointerException e4) {
                e4.printStackTrace();
                return bitmap;
            }
        }
        return null;
    }

    /**
     * Deletes the SavedComplaintModel row with this id straight through SQL; an id with no row
     * deletes nothing.
     */
    public static void deleteSavedComplaint(long j) {
        SugarRecord.executeQuery("DELETE FROM SAVED_COMPLAINT_MODEL WHERE ID = '" + j + "'");
    }

    /**
     * Hashes the first signing certificate of package str with SHA, Base64-encodes the digest and
     * passes the text through HashEncoder. Returns null when the package is unknown, when it has
     * no signatures, or when any step throws.
     */
    public static String getAppSignature(BaseApplication application, String str) {
        try {
            Signature[] signatureArr = application.getPackageManager().getPackageInfo(str, 64).signatures;
            if (signatureArr.length > 0) {
                Signature signature = signatureArr[0];
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                String str3 = new String(Base64.encode(messageDigest.digest(), 0));
                return HashEncoder.format(HashEncoder.encoder.encode(str3));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException unused) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the Geocoder for at most one address at latitude d and longitude d2 in the device
     * locale; the call is synchronous, and an IOException leaves the list null so the reads below
     * are skipped.
     */
    public static void logAddressFromLocation(SubmitActivity submitActivity, double d, double d2) {
        List<Address> list;
        try {
            list = new Geocoder(submitActivity, Locale.getDefault()).getFromLocation(d, d2, 1);
        } catch (IOException e) {
            e.printStackTrace();
            list = null;
        }
        if (list != null && list.size() > 0) {
            list.get(0).getAddressLine(0);
            list.get(0).getLocality();
            list.get(0).getAdminArea();
            list.get(0).getCountryName();
            list.get(0).getPostalCode();
            list.get(0).getFeatureName();
        }
    }

    /**
     * Names the file from the current time with spaces, colons, commas and dashes stripped,
     * leaving digits and the AM/PM marker; hh is 12-hour, so the marker is what keeps morning and
     * evening apart. Two calls within the same second return the same path, and no directory is
     * created.
     */
    public static String createImageFilePath() {
        Calendar calendar = Calendar.getInstance();
        return Environment.getExternalStorageDirectory() + "/Android/data/dengue.tracking.system/.files/.images/" + new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(calendar.getTime()).replaceAll(" ", "").replaceAll(":", "").replaceAll(",", "").replaceAll("-", "") + ".jpg";
    }

    /**
     * Every value is a string. The version name and code literals repeat those in getAuthHeaders
     * and getJsonAuthHeaders and must be changed together. Coordinates are added only when context
     * is a BaseActivity.
     */
    public static HashMap getDeviceInfoParams(Context context) {
        HashMap hashMap = new HashMap();
        hashMap.put("os_version", Build.VERSION.SDK_INT + "");
        hashMap.put("version_name", "9.2.2");
        hashMap.put("version_code", "106");
        hashMap.put("device_type", "android");
        String str;
        try {
            // A failed ANDROID_ID lookup is sent as an empty string rather than leaving the key
            // out.
            str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        hashMap.put("android_id", str);
        if (context instanceof BaseActivity) {
            LatLng latLng = ((BaseActivity) context).getCurrentLatLng();
            hashMap.put("latitude", latLng.latitude + "");
            hashMap.put("longitude", latLng.longitude + "");
        }
        return hashMap;
    }

    /**
     * Great-circle distance in metres on a sphere of radius 6371 km; any exception during the
     * calculation gives 0.
     */
    public static double distanceMeters(LatLng latLng, LatLng latLng2) {
        double d;
        double d2 = latLng.latitude;
        try {
            double d3 = latLng2.latitude;
            // Spherical law of cosines on the colatitudes
            double cos = (Math.sin(Math.toRadians(90.0d - d2)) * Math.sin(Math.toRadians(90.0d - d3)) * Math.cos(Math.toRadians(latLng.longitude - latLng2.longitude))) + (Math.cos(Math.toRadians(90.0d - d2)) * Math.cos(Math.toRadians(90.0d - d3)));
            // Rounding can push cos just above 1 for nearly identical points, so it is kept within
            // [-1, 1] before Math.acos to avoid NaN.
            d = Math.acos(Math.min(1.0d, Math.max(-1.0d, cos)));
        } catch (Exception unused) {
            return 0.0d;
        }
        // Example: two equator points one degree of longitude apart give an angle of about
        // 0.017453 rad, so about 111,195 m.
        return d * 6371.0d * 1000.0d;
    }

    /**
     * Logged-in requests carry the stored access token and user id besides the two static keys;
     * otherwise only the keys are sent.
     */
    public static HashMap getAuthHeaders(Context context) {
        HashMap hashMap = new HashMap();
        if (AppUtils.getBooleanPreference(context, "user_login")) {
            hashMap.put("Authorization", AppUtils.getStringPreference(context, "user_access_token"));
            hashMap.put("user_id", AppUtils.getStringPreference(context, "user_id"));
            hashMap.put("MobileKey", mobileKey);
            hashMap.put("api_key", apiKey);
        } else {
            hashMap.put("MobileKey", mobileKey);
            hashMap.put("api_key", apiKey);
        }
        // Added in both cases, after the branch.
        hashMap.put("version_name", "9.2.2");
        hashMap.put("version_code", "106");
        return hashMap;
    }

    /**
     * The logged-in header set of getAuthHeaders plus Accept: application/json, built without
     * checking user_login, so before login Authorization and user_id hold whatever the preferences
     * return.
     */
    public static HashMap getJsonAuthHeaders(Context context) {
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", AppUtils.getStringPreference(context, "user_access_token"));
        hashMap.put("user_id", AppUtils.getStringPreference(context, "user_id"));
        hashMap.put("MobileKey", mobileKey);
        hashMap.put("api_key", apiKey);
        hashMap.put("version_name", "9.2.2");
        hashMap.put("version_code", "106");
        hashMap.put("Accept", "application/json");
        return hashMap;
    }

    /**
     * Built on the public Documents directory; this only describes the path and does not create
     * the directory.
     */
    public static File getImageDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString().trim() + "/Android/data/dengue.tracking.system/.files/.images/");
    }

    /**
     * Names SDK levels 19 to 30; any other level, e.g. 33, returns "API Level 33".
     */
    public static String getAndroidVersionName() {
        String str;
        int i = Build.VERSION.SDK_INT;
        switch (i) {
            case 19:
                str = "Android Kit Kat 4.4";
                break;
            case 20:
                str = "Android Kit Kat 4.4.4";
                break;
            case 21:
                str = "Android Lollipop 5.0";
                break;
            case 22:
                str = "Android Lollipop 5.1";
                break;
            case 23:
                str = "Android Marshmallow 6.0";
                break;
            case 24:
                str = "Android Nougat 7.0";
                break;
            case 25:
                str = "Android Nougat 7.1";
                break;
            case 26:
                str = "Android Oreo 8.0";
                break;
            case 27:
                str = "Android Oreo 8.1";
                break;
            case 28:
                str = "Android Pie 9.0";
                break;
            case 29:
                str = "Android 10";
                break;
            case 30:
                str = "Android 11";
                break;
            default:
                return "API Level " + i;
        }
        return str;
    }

    /**
     * Opens on today (Calendar fields 1, 2 and 5 are year, month and day of month) and caps the
     * picker at the current moment, so future dates cannot be picked; the listener is built with
     * 1, where showDatePickerWithMinDate uses 0.
     */
    public static void showDatePicker(Context context, DateSelectedCallback dateSelectedCallback) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerListener(dateSelectedCallback, 1), calendar.get(1), calendar.get(2), calendar.get(5));
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Adds a lower bound parsed from str as dd/MM/yyyy; text that does not parse leaves only the
     * upper bound of today.
     */
    public static void showDatePickerWithMinDate(String str, Context context, DateSelectedCallback dateSelectedCallback) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerListener(dateSelectedCallback, 0), calendar.get(1), calendar.get(2), calendar.get(5));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(str);
            if (parse != null) {
                datePickerDialog.getDatePicker().setMinDate(parse.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * j is an epoch time in milliseconds, cut to whole seconds before subtracting, so j4 is the
     * age rounded down to a second. A future time gives "1 min ago"; under a minute gives seconds,
     * under an hour minutes, under a day hours, e.g. 90 minutes gives "1 hour ago" and 150 minutes
     * "2 hours ago". An age from one to under two days gives "Yesterday"; older ages return str
     * unchanged, so str is the caller's fallback text.
     */
    public static String timeAgo(String str, long j) {
        long j3 = j / 1000;
        try {
            long j4 = ((System.currentTimeMillis() / 1000) - j3) * 1000;
            if (j4 < 0) {
                return "1 min ago";
            }
            if (j4 < 60000) {
                str = String.format("%d " + "sec ago", Long.valueOf(j4 / 1000));
            } else if (j4 < 3600000) {
                str = String.format("%d " + "min ago", Long.valueOf(j4 / 60000));
            } else if (j4 < 86400000) {
                long j5 = j4 / 3600000;
                str = String.format("%d " + (j5 > 1 ? "hours ago" : "hour ago"), Long.valueOf(j5));
            } else if (j4 < 604800000 && j4 / 86400000 == 1) {
                str = "Yesterday";
            }
        } catch (Exception unused) {
            str = "";
        }
        return str;
    }

    /**
     * Gives "N/A" for null, blank, or "null" in any letter case after trimming; otherwise returns
     * the original, untrimmed string.
     */
    public static String valueOrNotAvailable(String str) {
        return (str == null || str.trim().equalsIgnoreCase("") || str.trim().equalsIgnoreCase("null")) ? "N/A" : str;
    }

    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Falls back to a new, unattached View when nothing has focus, so getWindowToken is never
     * called on null.
     */
    public static void hideKeyboardFromFocus(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(activity) : currentFocus).getWindowToken(), 0);
    }

    /**
     * Requires a focused view; with none it returns without touching the input method.
     */
    public static void toggleKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            inputMethodManager.toggleSoftInput(1, 0);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * From API 28 asks LocationManager directly; older versions read the location_mode secure
     * setting, where 0 means off, and treat a missing setting as off.
     */
    public static Boolean isLocationEnabled2(BaseActivity baseActivity) {
        boolean z;
        if (Build.VERSION.SDK_INT >= 28) {
            return Boolean.valueOf(((LocationManager) baseActivity.getSystemService("location")).isLocationEnabled());
        }
        try {
            z = Settings.Secure.getInt(baseActivity.getContentResolver(), "location_mode") != 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            z = false;
        }
        return Boolean.valueOf(z);
    }

    /**
     * Zero in either coordinate counts as no fix, so (0.0, 67.0) is invalid just like (0.0, 0.0).
     */
    public static boolean isValidLocation(double d, double d2) {
        return d != 0.0d && d2 != 0.0d;
    }

    /**
     * False when the service is missing, there is no active network, or the active network is not
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Both strings are parsed with the shared DateFormatters formatter; true only when str2 is at
     * least one whole minute after str, so 10:00:00 to 10:00:59 counts 0 and a str2 before str
     * gives a negative count and false. Text that does not parse throws to the caller.
     */
    public static boolean isMoreThanOneMinuteApart(String str, String str2) {
        DateTimeFormatter formatter = DateFormatters.getDateTimeFormatter();
        return ChronoUnit.MINUTES.between(LocalDateTime.parse(str, formatter), LocalDateTime.parse(str2, formatter)) >= 1;
    }

    /**
     * Due when no last_sync is stored, or when the stored yyyy-MM-dd date lies in a different week
     * of the year (field 3) or a different year (field 1) from today; a sync earlier in the
     * current week returns false.
     */
    public static boolean shouldSyncThisWeek(Context context) {
        if (AppUtils.getStringPreference(context, "last_sync") == null) {
            return true;
        }
        String lastSync = AppUtils.getStringPreference(context, "last_sync");
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(lastSync);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(7, 1);
        int i = calendar.get(3);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(7, 1);
        calendar2.setTime(date);
        return i != calendar2.get(3) || calendar.get(1) != calendar2.get(1);
    }
}
