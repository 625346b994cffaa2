/*
 * Sends one saved surveillance row as a JSON body, with an optional before photo. The constructor
 * shows the presenter's progress dialog. doInBackground builds the body and enqueues
 * submitSurvillenceActivity with request code 10006, so SavedActivityPresenter handles the reply.
 */
package app.submit;

import android.os.AsyncTask;
import android.os.StrictMode;

import com.google.gson.Gson;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public final class SurvillenceSubmitTask extends AsyncTask<Void, Integer, Boolean> {
    public final SavedModel model;
    public final SavedActivityPresenter presenter;

    public SurvillenceSubmitTask(SavedActivityPresenter savedActivityPresenter, SavedModel savedModel) {
        this.presenter = savedActivityPresenter;
        SavedActivityPresenter.showProgress(savedActivityPresenter);
        this.model = savedModel;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        SavedModel savedModel = this.model;
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        SavedActivityPresenter savedActivityPresenter = this.presenter;
        SavedActivity savedActivity = savedActivityPresenter.activity;
        ApiService service = new ApiServiceProvider(savedActivity).apiService;
        Call call = null;
        try {
            // The model is sent as a JSON body with the container list attached
            JSONObject jSONObject = new JSONObject(new Gson().toJson(savedModel));
            // The container list is stored on the row as a JSON array string. It is parsed here so
            // that it nests as an array rather than as a quoted string.
            JSONArray jSONArray = new JSONArray(savedModel.getSurvillenceJsonArray());
            // put replaces any container_info key that Gson wrote from the model.
            jSONObject.put("container_info", jSONArray);
            // No after photo is sent here, and a null or empty before path sends no picture at
            // all.
            MultipartBody.Part createFormData = (savedModel.getBeforeImagePath() == null || savedModel.getBeforeImagePath().equalsIgnoreCase("")) ? null : MultipartBody.Part.createFormData("before_picture", "before_image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), new File(savedModel.getBeforeImagePath())));
            call = service.submitSurvillenceActivity(CommonUtils.getAuthHeaders(savedActivity), RequestBody.create(MediaType.parse("application/json"), jSONObject.toString()), createFormData);
        } catch (JSONException e) {
            e.printStackTrace();
            // On malformed JSON no call is enqueued and false is returned, which onPostExecute
            // does not act on.
            return Boolean.valueOf(false);
        }
        call.enqueue(new ResponseCallback(10006, savedActivityPresenter));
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
