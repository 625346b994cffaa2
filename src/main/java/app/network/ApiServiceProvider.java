package app.network;

import android.content.Context;

import com.google.gson.Gson;

import app.dengue.helpers.CommonUtils;
import app.network.json.JsonConverterFactory;

import dengue.tracking.system.network.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit ApiService. A new provider is made for each call; the response then goes to
 * a ResponseCallback.
 */
public class ApiServiceProvider {

    public final ApiService apiService;

    /**
     * For the app API (login, tags, activities, hotspots, TPV, larvae cases): the paths are
     * relative to CommonUtils.userPassword, the apiurl() value BaseApplication stores there.
     */
    public ApiServiceProvider(Context context) {
        this(CommonUtils.userPassword);
    }

    /**
     * For the DVR calls: their paths already begin with "api/v7/", so they go on
     * CommonUtils.userName, the baseurl() value BaseApplication stores there.
     */
    public ApiServiceProvider() {
        this(CommonUtils.userName);
    }

    private ApiServiceProvider(String url) {
        // Photo uploads go through the same client, so the timeouts are generous.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                // As Retrofit does on a phone: answers are handled on the main thread.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(new JsonConverterFactory(new Gson()))
                .build();
        apiService = retrofit.create(ApiService.class);
    }
}
