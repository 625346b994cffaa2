/*
 * Adds a Gson-parsed "data" array of GetJobs entries to the fields ServerResponse carries; data
 * stays null when the key is absent, and the list constructor builds one in code.
 */
package dengue.tracking.system.api.response.tpv;

import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.ArrayList;

public class GetJobsResponse extends ServerResponse {

    @SerializedName("data")
    private ArrayList<GetJobs> data;

    public GetJobsResponse() {
    }

    public ArrayList<GetJobs> getData() {
        return data;
    }

    public void setData(ArrayList<GetJobs> data) {
        this.data = data;
    }

    public GetJobsResponse(ArrayList<GetJobs> data) {
        this.data = data;
    }
}
