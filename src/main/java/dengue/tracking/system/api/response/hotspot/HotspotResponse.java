/*
 * Server response that adds a hotspot list and a distance flag to the fields inherited from
 * ServerResponse.
 */
package dengue.tracking.system.api.response.hotspot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.List;

public class HotspotResponse extends ServerResponse {

    @Expose
    @SerializedName("is_calculate_distance")
    private boolean isCalculateDistance = false;

    @Expose
    @SerializedName("hotspot_list")
    private List<HotspotList> hotspotList = null;

    public List<HotspotList> getHotspotList() {
        return hotspotList;
    }

    public void setHotspotList(List<HotspotList> hotspotList) {
        this.hotspotList = hotspotList;
    }

    public boolean isCalculateDistance() {
        return isCalculateDistance;
    }

    public void setCalculateDistance(boolean calculateDistance) {
        isCalculateDistance = calculateDistance;
    }


}
