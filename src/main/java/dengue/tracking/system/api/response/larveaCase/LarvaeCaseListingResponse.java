/*
 * Server response whose "data" array is parsed into LarvaeCase objects; the list is null, not
 * empty, when the key is missing.
 */
package dengue.tracking.system.api.response.larveaCase;

import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.List;

public class LarvaeCaseListingResponse extends ServerResponse {

    @SerializedName("data")
    private List<LarvaeCase> data;

    public List<LarvaeCase> getData() {
        return data;
    }

}
