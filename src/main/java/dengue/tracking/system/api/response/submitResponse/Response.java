/*
 * Gson model for a submit reply. The ServerResponse base fields sit at the top level, and the
 * submitted record's details come from the nested object.
 */
package dengue.tracking.system.api.response.submitResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

public class Response extends ServerResponse {

    /**
     * This is read from the "response" key. It stays null when that key is absent.
     */
    @SerializedName("response")
    @Expose
    private SubmitResponse submitResponse;


    public SubmitResponse getSubmitResponse() {
        return submitResponse;
    }

    public void setSubmitResponse(SubmitResponse submitResponse) {
        this.submitResponse = submitResponse;
    }
}
