/*
 * Adds the Gson-parsed object under the JSON key "response", typed as TpvResponse, to the
 * ServerResponse fields; it is null when that key is absent.
 */
package dengue.tracking.system.api.response.tpv.submitResponse;

import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

public class TpvSubmitResponse extends ServerResponse {

    @SerializedName("response")
    private TpvResponse response;

    public TpvResponse getResponse() {
        return response;
    }

    public void setResponse(TpvResponse response) {
        this.response = response;
    }
}
