package dengue.tracking.system.api.response.dvr.dashboardStats;

import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.List;

/**
 * Dashboard counts under the JSON key "response". The list holds one element; callers read only
 * the first.
 */
public class DvrDashboardStatsResponse extends ServerResponse {

    @SerializedName("response")
    private List<DvrDashboardStatsItem> response;

    public List<DvrDashboardStatsItem> getResponse() {
        return response;
    }

    public void setResponse(List<DvrDashboardStatsItem> response) {
        this.response = response;
    }
}
