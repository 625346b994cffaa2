package params;

import android.app.Activity;

import app.network.ApiCallback;
import app.submit.LarvaeCaseCallback;

import dengue.tracking.system.api.request.LarvaeCaseRequest;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCaseListingResponse;

/**
 * Request state of a larvae case screen and the receiver of its calls. The listing screen sends
 * its page requests (10010) through it; the submission screen fills request and the two image
 * paths before LarvaeCaseSubmitTask sends them (10011). Results go on to callback.
 */
public final class LarvaeCaseParams implements ApiCallback {
    public final Activity activity;
    /**
     * The same screen; the screens read it under this name, the submit task as activity.
     */
    public final Activity context;
    public LarvaeCaseCallback callback;
    public LarvaeCaseRequest request;
    public String beforeImagePath;
    public String afterImagePath;

    public LarvaeCaseParams(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        if (serverResponse.getRequestCode() == 10010) {
            callback.onLarvaeCaseListing((LarvaeCaseListingResponse) serverResponse);
        } else {
            callback.onServerResponse(serverResponse);
        }
    }

    @Override
    public void onError(ServerResponse serverResponse) {
        callback.onError(serverResponse);
    }
}
