/*
 * Uploads a patient, training or general activity with optional photos. doInBackground builds a
 * multipart part for each photo path that is present, chooses the endpoint, and enqueues the call
 * with a ResponseCallback carrying request code 10006 and the presenter. The task's true result
 * only means the call was queued, and the server's answer arrives through that callback.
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
import app.dengue.helpers.CommonUtils;
import app.survey.SubmissionStore;
import app.dialog.ResponseCallback;

public final class SubmitPatientTask extends AsyncTask<Void, Integer, Boolean> {
    public final SubmitPresenter activity;

    public SubmitPatientTask(SubmitPresenter activity) {
        this.activity = activity;
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        MultipartBody.Part afterPart;
        // StrictMode permitAll on this thread turns off its detections, so the file and network
        // setup here is not reported.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        SubmitPresenter ac = this.activity;

        MultipartBody.Part beforePart = null;
        // A null or empty path gives a null part; the call is still made with null for that photo.
        if (ac.beforePhotoId != null && !ac.beforePhotoId.equalsIgnoreCase("")) {
            beforePart = MultipartBody.Part.createFormData("before_picture", "before_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(ac.beforePhotoId)));
        }
        if (ac.afterPhotoId == null || ac.afterPhotoId.equalsIgnoreCase("")) {
            afterPart = null;
        } else {
            afterPart = MultipartBody.Part.createFormData("after_picture", "after_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(ac.afterPhotoId)));
        }

        Call submissionCall;
        ApiService submissionService = new ApiServiceProvider(ac.activity).apiService;
        // Training mode is tested before the tag, so a training submission never reads the tag's
        // category. Otherwise, a "Patient" category, ignoring case, uses the patient endpoint, and
        // every other category uses the general one.
        if (ac.trainingMode) {
            submissionCall = submissionService.submitTrainingMonitoring(CommonUtils.getAuthHeaders(ac.activity), SubmissionStore.getModel(), beforePart, afterPart);
        } else if ("Patient".equalsIgnoreCase(ac.tag.getCategoryName())) {
            submissionCall = submissionService.submitPatientActivity(CommonUtils.getAuthHeaders(ac.activity), SubmissionStore.getModel(), beforePart, afterPart);
        } else {
            submissionCall = submissionService.submitActivity(CommonUtils.getAuthHeaders(ac.activity), SubmissionStore.getModel(), beforePart, afterPart);
        }

        // The body comes from SubmissionStore.getModel() at this moment, so the store must be
        // filled before execute.
        submissionCall.enqueue(new ResponseCallback(10006, ac));

        return Boolean.valueOf(true);
    }

    @Override
    public final void onProgressUpdate(Integer... values) {
    }

    @Override
    public final void onPostExecute(Boolean result) {
        super.onPostExecute(result);
    }
}
