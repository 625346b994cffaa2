package dengue.tracking.system.api.response.dvr.complaintListing;

import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.List;

/**
 * One page of complaints under the JSON key "response", like the other DVR replies. It is null
 * when that key is absent; a page shorter than per_page is the last one.
 */
public class DvrComplaintListingResponse extends ServerResponse {

    @SerializedName("response")
    private List<DvrComplaintItem> response;

    public List<DvrComplaintItem> getResponse() {
        return response;
    }

    public void setResponse(List<DvrComplaintItem> response) {
        this.response = response;
    }
}
