/*
 * Server response that reads the same "hotspots" key as Hotspot_C_U_Response, but as an array of
 * HotspotUpdateItem.
 */
package dengue.tracking.system.api.response.hotspot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.List;

public class SearchHotspotResponse extends ServerResponse {

    @Expose
    @SerializedName("hotspots")
    private List<HotspotUpdateItem> hotspotList = null;

    public List<HotspotUpdateItem> getHotspotList() {
        return hotspotList;
    }

    public void setHotspotList(List<HotspotUpdateItem> hotspotList) {
        this.hotspotList = hotspotList;
    }


}
