/*
 * Re-sends a saved larvae case row for SavedActivityPresenter. The constructor shows the
 * presenter's progress dialog, so it must run on the UI thread. doInBackground rebuilds the
 * request from the JSON stored on the row, attaches the optional photos and enqueues
 * submitLarvaeCase with request code 10006. The presenter's onSuccess and onError handle that
 * code.
 */
package app.submit;

import android.os.AsyncTask;
import android.os.StrictMode;

import com.google.gson.Gson;

import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.network.ApiServiceProvider;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.api.request.LarvaeCaseRequest;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.network.ApiService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class LarvaeSavedSubmitTask extends AsyncTask<Void, Integer, Boolean> {
    public final SavedModel model;
    public final SavedActivityPresenter presenter;

    public LarvaeSavedSubmitTask(SavedActivityPresenter savedActivityPresenter, SavedModel savedModel) {
        this.presenter = savedActivityPresenter;
        // showProgress skips show when the dialog is already showing, so each item of a batch
        // calling this does not stack dialogs.
        SavedActivityPresenter.showProgress(savedActivityPresenter);
        this.model = savedModel;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        SavedActivityPresenter savedActivityPresenter = this.presenter;
        ApiService service = new ApiServiceProvider(savedActivityPresenter.activity).apiService;
        SavedModel savedModel = this.model;
        // A null or empty before path gives a null part, which leaves the picture out of the
        // request.
        MultipartBody.Part body = (savedModel.getBeforeImagePath() == null || savedModel.getBeforeImagePath().equalsIgnoreCase("")) ? null : MultipartBody.Part.createFormData("before_picture", "before_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(savedModel.getBeforeImagePath())));
        if (!(savedModel.getAfterImagePath() == null || savedModel.getAfterImagePath().equalsIgnoreCase(""))) {
            MultipartBody.Part part = MultipartBody.Part.createFormData("after_picture", "after_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(savedModel.getAfterImagePath())));
            SavedActivity savedActivity = savedActivityPresenter.activity;
            // The request is stored on the row as a JSON string; Gson turns it back into a
            // LarvaeCaseRequest on each send.
            LarvaeCaseRequest larvaeCaseRequest = new Gson().fromJson(savedModel.getLarvaeCaseRequest(), LarvaeCaseRequest.class);

            service.submitLarvaeCase(CommonUtils.getAuthHeaders(savedActivity), larvaeCaseRequest, body, part).enqueue(new ResponseCallback(10006, savedActivityPresenter));
            return Boolean.valueOf(true);
        }
        // Without an after photo the three-argument submitLarvaeCase overload is used.
        SavedActivity savedActivity2 = savedActivityPresenter.activity;
        LarvaeCaseRequest larvaeCaseRequest2 = new Gson().fromJson(savedModel.getLarvaeCaseRequest(), LarvaeCaseRequest.class);

        service.submitLarvaeCase(CommonUtils.getAuthHeaders(savedActivity2), larvaeCaseRequest2, body).enqueue(new ResponseCallback(10006, savedActivityPresenter));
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
