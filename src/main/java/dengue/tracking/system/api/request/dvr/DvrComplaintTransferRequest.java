/*
 * Describes moving a DVR complaint from an old department and tehsil to a new one, serialized by
 * Gson for the server. The old_ and new_ pairs are set side by side by the caller. The transfer
 * type is a free string. No field is required by this class. The three reason fields start as
 * empty strings rather than null, so an unset reason is still written as "" rather than left out.
 */
package dengue.tracking.system.api.request.dvr;

import com.google.gson.annotations.SerializedName;

public class DvrComplaintTransferRequest {

    @SerializedName("dvr_id")
    private String dvrId;

    @SerializedName("new_department_id")
    private String newDepartmentId;

    @SerializedName("new_tehsil_id")
    private String newTehsilId;

    @SerializedName("old_department_id")
    private String oldDepartmentId;

    @SerializedName("old_tehsil_id")
    private String oldTehsilId;

    @SerializedName("transfer_type")
    private String transferType;

    /**
     * The "" default makes "transfer_reason" appear in the JSON even when no reason was given.
     * Setting it to null brings back Gson's default of leaving the key out.
     */
    @SerializedName("transfer_reason")
    private String transferReason = "";

    private String deptTransferReason = "";
    private String townTransferReason = "";


    public String getDeptTransferReason() {
        return deptTransferReason;
    }

    public String getDvrId() {
        return dvrId;
    }

    public String getNewDepartmentId() {
        return newDepartmentId;
    }

    public String getNewTehsilId() {
        return newTehsilId;
    }

    public String getOldDepartmentId() {
        return oldDepartmentId;
    }

    public String getOldTehsilId() {
        return oldTehsilId;
    }

    public String getTownTransferReason() {
        return townTransferReason;
    }

    public String getTransferReason() {
        return transferReason;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setDeptTransferReason(String deptTransferReason) {
        this.deptTransferReason = deptTransferReason;
    }

    public void setDvrId(String dvrId) {
        this.dvrId = dvrId;
    }

    public void setNewDepartmentId(String newDepartmentId) {
        this.newDepartmentId = newDepartmentId;
    }

    public void setNewTehsilId(String newTehsilId) {
        this.newTehsilId = newTehsilId;
    }

    public void setOldDepartmentId(String oldDepartmentId) {
        this.oldDepartmentId = oldDepartmentId;
    }

    public void setOldTehsilId(String oldTehsilId) {
        this.oldTehsilId = oldTehsilId;
    }

    public void setTownTransferReason(String townTransferReason) {
        this.townTransferReason = townTransferReason;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }
}
