/*
 * Server response whose "hotspots" key holds a single HotspotUpdateItem object, not an array; the
 * item stays null when the key is absent.
 */
package dengue.tracking.system.api.response.hotspot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

public class Hotspot_C_U_Response extends ServerResponse {

    @Expose
    @SerializedName("hotspots")
    private HotspotUpdateItem hotspotUpdateItem = null;

    public HotspotUpdateItem getHotspotUpdateItem() {
        return hotspotUpdateItem;
    }

}
