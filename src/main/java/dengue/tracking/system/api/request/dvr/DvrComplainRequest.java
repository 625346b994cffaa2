/*
 * Carries the fields of a DVR complaint from the app to the server as a plain Gson data object.
 * Each field is written to JSON under the snake_case key in its @SerializedName rather than under
 * its Java name. The caller fills it through the setters and then hands it to Gson; nothing here
 * checks or converts a value. A field never set stays null, and Gson with default settings leaves
 * null fields out of the JSON, so the server then sees no such key at all.
 */
package dengue.tracking.system.api.request.dvr;

import com.google.gson.annotations.SerializedName;

/**
 * Every value is typed as String, including the ids. Ids taken from UserInfo, where departmentId
 * and districtId are ints, must be turned into text (for example String.valueOf(12) gives "12")
 * before they are set here.
 */
public class DvrComplainRequest {

    @SerializedName("address")
    private String address;

    /**
     * Only the location before the work is held here; the location after it travels separately in
     * DvrMarkComplaintRequest's "after_location". The string's format is whatever the caller puts
     * in, since nothing here parses it.
     */
    @SerializedName("before_location")
    private String beforeLocation;

    @SerializedName("complaint_name")
    private String complaintName;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("description")
    private String description;

    @SerializedName("district_id")
    private String districtId;

    @SerializedName("district_name")
    private String districtName;

    @SerializedName("dvr_category_id")
    private String dvrCategoryId;

    /**
     * status and statusReason are free strings with no allowed set enforced here, so a mistyped
     * status value is sent as it stands.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("status_reason")
    private String statusReason;

    @SerializedName("tehsil_id")
    private String tehsilId;

    @SerializedName("town_name")
    private String townName;


    /**
     * The getters only read back what the setters stored or what Gson filled in; they return null
     * for any field that was never set.
     */
    public String getAddress() {
        return address;
    }

    public String getBeforeLocation() {
        return beforeLocation;
    }

    public String getComplaintName() {
        return complaintName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDvrCategoryId() {
        return dvrCategoryId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public String getTehsilId() {
        return tehsilId;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Each setter overwrites the field with no trimming or null check, so a null argument clears a
     * field that was set earlier.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeforeLocation(String beforeLocation) {
        this.beforeLocation = beforeLocation;
    }

    public void setComplaintName(String complaintName) {
        this.complaintName = complaintName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDvrCategoryId(String dvrCategoryId) {
        this.dvrCategoryId = dvrCategoryId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public void setTehsilId(String tehsilId) {
        this.tehsilId = tehsilId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

}
