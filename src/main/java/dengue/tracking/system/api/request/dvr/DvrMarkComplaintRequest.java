/*
 * Sends a status change for one existing DVR complaint, named by its dvr_id, as Gson JSON. It also
 * carries the location recorded after the work and an optional reason. The fields are null until
 * set.
 */
package dengue.tracking.system.api.request.dvr;

import com.google.gson.annotations.SerializedName;

public class DvrMarkComplaintRequest {

    /**
     * Counterpart of "before_location" in DvrComplainRequest; it is a plain string, not parsed
     * here.
     */
    @SerializedName("after_location")
    private String afterLocation;

    @SerializedName("dvr_id")
    private String dvrId;

    @SerializedName("status")
    private String status;

    @SerializedName("status_reason")
    private String statusReason;

    public String getAfterLocation() {
        return afterLocation;
    }

    public String getDvrId() {
        return dvrId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setAfterLocation(String afterLocation) {
        this.afterLocation = afterLocation;
    }

    public void setDvrId(String dvrId) {
        this.dvrId = dvrId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }
}
