package app.network;

import dengue.tracking.system.api.response.ServerResponse;

/**
 * Receives the result of an ApiService call. ResponseCallback(requestCode, callback) delivers it,
 * with the request code set on the response so one callback can tell its calls apart.
 */
public interface ApiCallback {

    /**
     * A 2xx response with a body, other than the server's code 2000 block.
     */
    void onSuccess(ServerResponse serverResponse);

    /**
     * A failed call, an HTTP error, an empty body or the server's code 2000 block. The message is
     * ready to show.
     */
    void onError(ServerResponse serverResponse);
}
