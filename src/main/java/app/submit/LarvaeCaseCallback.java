package app.submit;

import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCaseListingResponse;

/**
 * What a larvae case screen hears from its LarvaeCaseParams: the listing page (request 10010),
 * the result of a case response submit (request 10011), or an error of either.
 */
public interface LarvaeCaseCallback {

    void onServerResponse(ServerResponse serverResponse);

    void onError(ServerResponse serverResponse);

    void onLarvaeCaseListing(LarvaeCaseListingResponse larvaeCaseListingResponse);
}
