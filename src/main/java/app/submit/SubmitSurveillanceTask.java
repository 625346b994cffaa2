/*
 * Sends a surveillance activity, the path callers take for category id 6. The constructor shows
 * the loading dialog. doInBackground then builds the body and the before-photo part and enqueues
 * the call with the same ResponseCallback code, 10006, that the patient upload uses, so both
 * replies reach the presenter the same way. The true result only means the call was queued.
 */
package app.submit;

import android.os.AsyncTask;
import android.os.StrictMode;

import dengue.tracking.system.network.ApiService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import app.network.ApiServiceProvider;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.survey.SubmissionStore;
import app.dialog.ResponseCallback;

/**
 * Surveillance upload: a JSON body from SubmissionStore.payload plus the before photo only. The
 * after photo is never sent.
 */
public final class SubmitSurveillanceTask extends AsyncTask<Void, Integer, Boolean> {
    public final SubmitPresenter activity;

    public SubmitSurveillanceTask(SubmitPresenter activity) {
        this.activity = activity;
        // The loading dialog appears as soon as the task is created, before execute is called.
        AppUtils.showLoadingDialog();
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        MultipartBody.Part filepart1;

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        SubmitPresenter ac = activity;
        ApiService submissionService = new ApiServiceProvider(ac.activity).apiService;

        // A null or empty before-photo path sends null for that part.
        if (ac.beforePhotoId != null && !ac.beforePhotoId.equalsIgnoreCase("")) {
            filepart1 = MultipartBody.Part.createFormData("before_picture", "before_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(ac.beforePhotoId)));
        } else {
            filepart1 = null;
        }

        // payload is read when the task runs, so it must be filled before execute.
        RequestBody filepart2 = RequestBody.create(MediaType.parse("application/json"), SubmissionStore.payload.toString());
        // The JSON body goes in as the first part and the optional before photo as the second.
        Call submissionCall = submissionService.submitSurvillenceActivity(CommonUtils.getAuthHeaders(ac.activity), filepart2, filepart1);
        submissionCall.enqueue(new ResponseCallback(10006, ac));

        return true;
    }

    @Override
    public final void onProgressUpdate(Integer... values) {
    }

    @Override
    public final void onPostExecute(Boolean result) {
        super.onPostExecute(result);
    }
}
