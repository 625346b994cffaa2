package app.dengue.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dengue.tracking.system.api.response.hotspot.HotspotUpdateItem;
import dengue.tracking.system.base.BaseApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shared helpers for the screens: the app's SharedPreferences, the one loading dialog, alert and
 * confirm dialogs, activity starts, dates, and a few file and view helpers.
 */
public final class AppUtils {
    /**
     * Name of the SharedPreferences file that holds the session and sync values.
     */
    public static final String PREFS_NAME = "dengue_tracking_prefs";

    public static SharedPreferences preferences;
    /**
     * The loading dialog currently held; null when none is open.
     */
    public static ProgressDialog loadingDialog;
    /**
     * The last image options built by a list row or screen.
     */
    public static DisplayImageOptions imageOptions;

    // Looked up on each call (Android caches the file), and kept in preferences for direct readers.
    private static SharedPreferences getPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences;
    }

    // Returns null when the key was never written.
    public static String getStringPreference(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    // The value comes before the key.
    public static void putStringPreference(Context context, String value, String key) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    // Returns false when the key was never written.
    public static boolean getBooleanPreference(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putBooleanPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void removePreference(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    /**
     * Reads the hotspot list that the hotspot search stored as JSON under "hotspot_update". An
     * empty list is returned when nothing is stored.
     */
    public static ArrayList<HotspotUpdateItem> loadHotspotUpdates(Context context) {
        String json = getStringPreference(context, "hotspot_update");
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<HotspotUpdateItem>>() {
        }.getType());
    }

    // Shows the loading dialog on the application's current activity.
    public static void showLoadingDialog() {
        showLoadingDialog(BaseApplication.instance.currentActivity);
    }

    /**
     * Shows a non-cancelable "Loading..." spinner and holds it in loadingDialog. A dialog still
     * held from before is closed first, so only one is ever open.
     */
    public static void showLoadingDialog(Context context) {
        dismissLoadingDialog();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setMax(100);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    // Closes the held loading dialog, if any, and clears loadingDialog.
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Shows a non-cancelable alert. theme is the AlertDialog theme constant (1 traditional, 2
     * holo dark). The positive button runs listener; the negative button only closes the dialog
     * and is left out when its text is null or empty.
     */
    public static void showAlertDialog(int theme, Context context, String title, String message,
                                       DialogInterface.OnClickListener listener, String positiveText, String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveText, listener);
        if (negativeText != null && !negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, null);
        }
        builder.show();
    }

    // Shows a non-cancelable Yes/No dialog; each button runs its own listener.
    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", yesListener);
        builder.setNegativeButton("No", noListener);
        builder.show();
    }

    // With clearTask the new screen starts a fresh task, so the screens behind it are closed.
    public static void startActivityWithFlags(Context context, Class<?> activityClass, boolean clearTask) {
        Intent intent = new Intent(context, activityClass);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Context context, Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public static void startActivityForResultWithExtras(Activity activity, Class<?> activityClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * Whole days from start to end, both "yyyy-MM-dd HH:mm:ss". Throws when either does not
     * parse.
     */
    public static int daysBetween(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = format.parse(end).getTime() - format.parse(start).getTime();
        return (int) (millis / (24L * 60 * 60 * 1000));
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Writes the current date and time onto the lower left of the photo and saves it as JPEG over
     * the file at path.
     */
    public static void saveBitmapWithTimestamp(Bitmap bitmap, String path) {
        Bitmap stamped = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(stamped);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.YELLOW);
        paint.setTextSize(stamped.getHeight() / 30f);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        canvas.drawText(formatCurrentDate("yyyy-MM-dd HH:mm:ss"), paint.getTextSize() / 2, stamped.getHeight() - paint.getTextSize() / 2, paint);
        try {
            FileOutputStream out = new FileOutputStream(path);
            stamped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // File path of a picked image: a file uri gives its path, a content uri is looked up in MediaStore.
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    // Shrinks the view to nothing and hides it; the counterpart of the expand in CategoryExpandHolder.
    public static void collapseView(View view) {
        int height = view.getMeasuredHeight();
        Animation animation = new ViewHeightAnimation(view, height, 1);
        // 0.5 ms per dp, the same speed as the expand.
        animation.setDuration((int) (height * 0.5f / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }
}
