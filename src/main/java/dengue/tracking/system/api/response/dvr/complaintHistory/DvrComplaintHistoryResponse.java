/*
 * Wraps the transfer history of a DVR complaint, a list of DvrComplaintHistoryItem under the
 * "response" key, on top of the common ServerResponse fields.
 */
package dengue.tracking.system.api.response.dvr.complaintHistory;

import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.List;

public class DvrComplaintHistoryResponse extends ServerResponse {

    /**
     * Null when the key is absent and empty for "[]"; entries keep the order of the JSON array.
     */
    @SerializedName("response")
    private List<DvrComplaintHistoryItem> response;

    public List<DvrComplaintHistoryItem> getResponse() {
        return response;
    }

    public void setResponse(List<DvrComplaintHistoryItem> response) {
        this.response = response;
    }
}
