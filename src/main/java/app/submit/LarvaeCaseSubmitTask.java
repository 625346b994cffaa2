/*
 * Sends a filled-in larvae case form from a background thread. doInBackground builds optional
 * before and after photo parts from the form's file paths. It then calls submitLarvaeCase with or
 * without the after part, and the reply reaches the form through a ResponseCallback tagged 10011.
 */
package app.submit;

import params.LarvaeCaseParams;
import app.network.ApiServiceProvider;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;

import android.os.AsyncTask;
import android.os.StrictMode;

import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.network.ApiService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class LarvaeCaseSubmitTask extends AsyncTask<Void, Integer, Boolean> {
    public final LarvaeCaseParams form;

    public LarvaeCaseSubmitTask(LarvaeCaseParams form2) {
        this.form = form2;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // Lets this background thread do disk and network work without StrictMode penalties.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        ApiService apiService = new ApiServiceProvider((BaseActivity) this.form.activity).apiService;
        MultipartBody.Part body = null;
        String beforeImagePath = form.beforeImagePath;
        // A null or empty path leaves the before part null, so the request goes out without that
        // picture.
        if (beforeImagePath != null && !beforeImagePath.equalsIgnoreCase("")) {
            body = MultipartBody.Part.createFormData("before_picture", "before_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(form.beforeImagePath)));
        }
        String afterImagePath = form.afterImagePath;
        // With no after photo the three-argument submitLarvaeCase is used; otherwise the after
        // part is added as a fourth argument.
        if (afterImagePath == null || afterImagePath.equalsIgnoreCase("")) {
            BaseActivity baseActivity = (BaseActivity) form.activity;
            MultipartBody.Part part = body;

            apiService.submitLarvaeCase(CommonUtils.getAuthHeaders(baseActivity), form.request, part).enqueue(new ResponseCallback(10011, form));
        } else {
            BaseActivity baseActivity2 = (BaseActivity) form.activity;
            apiService.submitLarvaeCase(CommonUtils.getAuthHeaders(baseActivity2), form.request, body, MultipartBody.Part.createFormData("after_picture", "after_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(form.afterImagePath)))).enqueue(new ResponseCallback(10011, form));
        }
        // true only means the call was enqueued; success or failure arrives later through
        // ResponseCallback.
        return Boolean.valueOf(true);
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
    }

    @Override
    public void onProgressUpdate(Integer[] values) {
    }
}
