/*
 * Packs several unrelated roles into one object. It can be a Retrofit callback that turns
 * responses and failures into ServerResponse objects for an ApiCallback, a dialog builder, a
 * rotated-bitmap size helper, a bottom-sheet state command or a small int store. The constructor
 * decides which role works, because each method casts the shared delegate field to the type it
 * needs. The int field likewise means a request code, theme id, rotation, target sheet state or
 * bitmask of set indices.
 */
package app.dialog;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.api.response.ErrorResponse;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.base.BaseApplication;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.ApiCallback;

import app.callback.DismissListener;

import ui.viewholder.DialogOkListener;

import app.dengue.helpers.CommonUtils;

/**
 * Shared holder whose role depends on the constructor used: retrofit callback,
 * dialog builder, bitmap rotation helper or packed value store.
 */
public final class ResponseCallback implements AccessibilityViewCommand, Callback {

    /**
     * Holds the role object: Bitmap, AlertDialog.Builder, ApiCallback, BottomSheetBehavior, int
     * array, list or table, depending on the constructor.
     */
    public Object delegate;
    public int   flags;

    /**
     * Wraps a bitmap together with its rotation in degrees, normalised to below 360.
     */
    public ResponseCallback(Bitmap bitmap, int rotation) {
        this.delegate = bitmap;
        // Java's remainder keeps the sign, so -90 stays -90 and 450 becomes 90.
        this.flags    = rotation % 360;
    }

    /**
     * Example: rotation 270 gives 270/90 = 3, an odd count, so the height is returned; 180 gives 2
     * and keeps the width.
     */
    public int getRotatedWidth()
    {
        Bitmap bitmap = (Bitmap) delegate;
        if (bitmap == null)
            return 0;
        // a quarter or three-quarter turn swaps width and height
        if (flags / 90 % 2 != 0)
            return bitmap.getHeight();
        return bitmap.getWidth();
    }

    public int getRotatedHeight()
    {
        Bitmap bitmap = (Bitmap) delegate;
        if (bitmap == null)
            return 0;
        if (flags / 90 % 2 != 0)
            return bitmap.getWidth();
        return bitmap.getHeight();
    }

    /**
     * Bit 0x80 is 1<<7, which setValueAt sets when writing index 7; until then 0xFFFF is returned.
     * Reading index 7 needs the int array from the type-9 constructor.
     */
    public int getPackedValue() {
        return (flags & 0x80) != 0 ?  ((int[])delegate)[7] : 0xFFFF;
    }

    /**
     * Stores a value at the given index and marks that index as set in the flags.
     * @param index position in the value array; ignored when out of range
     * @param state value to store
     */
    public void setValueAt(int index, int state) {
        // Out-of-range indices are dropped silently; with the 10-slot array only bits 0 to 9 of
        // flags can be set.
        if(index >= 0 && index < ((int[])delegate).length) {
            this.flags |= 1<<index;
            ((int[])delegate)[index] = state;
        }
    }

    public ResponseCallback(Context mContext) {
        this(mContext, 0);
    }

    public ResponseCallback(Context context, int themeResId) {
        // The builder resolves theme 0 to the context's alertDialogTheme.
        delegate=new androidx.appcompat.app.AlertDialog.Builder(context, themeResId);
        flags=themeResId;
    }

    /**
     * flags becomes the request code copied into every ServerResponse; object must be an
     * ApiCallback for the callback methods to work.
     */
    public ResponseCallback(int requestCode, Object object) {
        delegate=object;
        flags=requestCode;
    }

    public ResponseCallback(int requestCode, Serializable table) {
        flags=requestCode;
        delegate=table;
    }

    /**
     * Only type 9 allocates storage; any other type leaves delegate null and flags 0, so
     * setValueAt would throw while getPackedValue still returns 0xFFFF.
     */
    public ResponseCallback(int type) {
        switch (type) {
            case 9:
                // holds the values written by setValueAt
                delegate = new int[10];
                return;
            default:
                return;
        }
    }

    public ResponseCallback(ArrayList list) {
        flags = 0;
        delegate = list;
    }

    public androidx.appcompat.app.AlertDialog buildDialog() {
        // Requires delegate to be the AlertDialog.Builder set by the Context constructors.
        return ((androidx.appcompat.app.AlertDialog.Builder)delegate).create();
    }

    /**
     * Applies flags as the target bottom-sheet state; delegate must be a BottomSheetBehavior, and
     * returning true reports the action as handled.
     */
    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior)delegate).setState(flags);
        return true;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ServerResponse res = new ServerResponse();
        res.setRequestCode(flags);
        res.setThrowable(t);
        // ConnectException is an IOException subtype, so it must be tested first to get its own
        // message.
        if (t instanceof ConnectException) {
            res.setMessage("Failed to connect with server. Please check your internet/VPN settings.");
        } else if (t instanceof IOException) {
            // For other I/O failures, current connectivity decides between the server-down and the
            // no-network message.
            if (CommonUtils.isNetworkConnected(BaseApplication.instance.currentActivity)) {
                res.setMessage("The server is currently down. Please try again later.");
            } else {
                res.setMessage("No network available, please check your WiFi or data connection");
            }
        } else {
            res.setMessage(t.getLocalizedMessage());
        }
        ((ApiCallback)delegate).onError(res);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Cancelled calls are dropped without notifying the ApiCallback.
            if(call.isCanceled()){return;}
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    ServerResponse serverResponse = (ServerResponse)response.body();
                    // Code 2000 in a successful body shows a non-cancelable dialog on the current
                    // activity and then reports an error rather than success.
                    if (serverResponse.getCode() == 2000){
                        Context currentActivity = BaseApplication.instance.currentActivity;
                        String message = serverResponse.getMessage();
                        if (message == null){
                            message = "Something went wrong";
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                        builder.setMessage(message).setCancelable(false);
                        builder.setPositiveButton("PlayStore", new DialogOkListener(1))
                                .create().show();
                        // The unreplaced message, possibly null, goes to onError; the fallback
                        // text is used only in the dialog.
                        deliverError(serverResponse.getCode(), serverResponse.getMessage());
                    } else {
                        // Stamping the request code lets a shared ApiCallback tell which request
                        // succeeded.
                        serverResponse.setRequestCode(flags);
                        ((ApiCallback)delegate).onSuccess(serverResponse);
                    }
                } else {
                    // A successful response with an empty body is reported with the HTTP code and
                    // status-line text.
                    deliverError(response.code(), response.raw().message());
                }
            } else {
                // A null or non-JSON error body throws here and ends in the catch block's code
                // 1000 error.
                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ErrorResponse.class);
                androidx.appcompat.app.AlertDialog alert;
                // On the login screen even a 401 goes straight to onError, with no login dialog.
                if (BaseApplication.instance.currentActivity instanceof LoginActivity) {
                    deliverError(response.code(), errorResponse.getMessage());
                } else {
                    // Elsewhere a 401 shows a non-cancelable Login dialog and does not call
                    // onError; without a current activity it is dropped entirely.
                    if (response.code() == 401) {
                        String message = errorResponse.getMessage();
                        Context mContext = BaseApplication.instance.currentActivity;
                        if(mContext==null) {
                            return;
                        }else{
                            alert = new ResponseCallback(mContext).buildDialog();
                        }
                        alert.setMessage(message);
                        alert.setCancelable(false);
                        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Login", new DismissListener(5));
                        alert.show();
                    } else {
                        deliverError(response.code(), errorResponse.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the branches above, including a ClassCastException from the body or
            // delegate, becomes code 1000 with an empty message.
            e.printStackTrace();
            deliverError(1000, "");
        }
    }

    /**
     * Builds the error response shared by the paths above; requires delegate to be an ApiCallback.
     */
    public void deliverError(int statusCode, String errorMessage) {
        ServerResponse res = new ServerResponse();
        res.setRequestCode(flags);
        res.setServerCode(statusCode);
        res.setMessage(errorMessage);
        ((ApiCallback)delegate).onError(res);
    }
}
