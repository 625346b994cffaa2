/*
 * Declares callbacks for a larvae case listing reply, a server failure and a server response.
 */
package app.submit;

import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCaseListingResponse;

public interface ResultCallback {
    void onLarvaeCaseListing(LarvaeCaseListingResponse response);

    void onServerFailure(ServerResponse response);

    void onServerResponse(ServerResponse response);
}
