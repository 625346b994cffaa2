/*
 * Sends one saved activity row with its optional before and after photos. The constructor shows
 * the presenter's progress dialog. doInBackground builds the photo parts, picks the endpoint from
 * the row's category name and enqueues the call, and the reply goes to SavedActivityPresenter.
 */
package app.submit;

import android.os.AsyncTask;
import android.os.StrictMode;

import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.network.ApiServiceProvider;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.network.ApiService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class SavedActivitySubmitTask extends AsyncTask<Void, Integer, Boolean> {
    public final SavedModel model;
    public final SavedActivityPresenter presenter;

    public SavedActivitySubmitTask(SavedActivityPresenter savedActivityPresenter, SavedModel savedModel) {
        this.presenter = savedActivityPresenter;
        SavedActivityPresenter.showProgress(savedActivityPresenter);
        this.model = savedModel;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // Lifts StrictMode limits on this background thread before the file and network work.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        SavedModel savedModel = this.model;
        MultipartBody.Part part = null;
        String beforeImagePath = savedModel.getBeforeImagePath();
        // A null or empty before path gives a null part, which leaves that picture out of the
        // request.
        MultipartBody.Part body = (beforeImagePath == null || savedModel.getBeforeImagePath().equalsIgnoreCase("")) ? null : MultipartBody.Part.createFormData("before_picture", "before_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(savedModel.getBeforeImagePath())));
        // The after part stays null under the same rule.
        if (!(savedModel.getAfterImagePath() == null || savedModel.getAfterImagePath().equalsIgnoreCase(""))) {
            part = MultipartBody.Part.createFormData("after_picture", "after_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(savedModel.getAfterImagePath())));
        }
        SavedActivityPresenter savedActivityPresenter = this.presenter;
        ApiService service = new ApiServiceProvider(savedActivityPresenter.activity).apiService;
        // Category names are compared ignoring case. Hotspots, Training and Monitoring, and
        // Patient each have their own endpoint, so "patient" also picks submitPatientActivity. Any
        // other name goes to submitActivity.
        if (savedModel.getCategoryName().equalsIgnoreCase("Hotspots")) {
            SavedActivity savedActivity = savedActivityPresenter.activity;
            // Every branch tags the response with 10006. SavedActivityPresenter.onSuccess
            // handles only that code.
            service.saveSubmitActivity(CommonUtils.getAuthHeaders(savedActivity), savedModel, body, part).enqueue(new ResponseCallback(10006, savedActivityPresenter));
        } else if (savedModel.getCategoryName().equalsIgnoreCase("Training and Monitoring")) {
            SavedActivity savedActivity2 = savedActivityPresenter.activity;
            service.submitTrainingMonitoring(CommonUtils.getAuthHeaders(savedActivity2), savedModel, body, part).enqueue(new ResponseCallback(10006, savedActivityPresenter));
        } else if (savedModel.getCategoryName().equalsIgnoreCase("Patient")) {
            SavedActivity savedActivity3 = savedActivityPresenter.activity;
            service.submitPatientActivity(CommonUtils.getAuthHeaders(savedActivity3), savedModel, body, part).enqueue(new ResponseCallback(10006, savedActivityPresenter));
        } else {
            SavedActivity savedActivity4 = savedActivityPresenter.activity;
            service.submitActivity(CommonUtils.getAuthHeaders(savedActivity4), savedModel, body, part).enqueue(new ResponseCallback(10006, savedActivityPresenter));
        }
        // true only means a call was enqueued; the outcome arrives later through the callback.
        return Boolean.valueOf(true);
    }

    @Override
    public void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
    }

    @Override
    public void onProgressUpdate(Integer[] numArr) {
    }
}
