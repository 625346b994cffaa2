/*
 * Holds one complaint row as Gson fills it, key by key, from the names on each field. Getters hand
 * back the stored value unchanged and setters replace it, with no parsing or checks in between.
 * Location, dates and picture path stay raw strings, so each caller splits, parses or joins them
 * itself.
 */
package dengue.tracking.system.api.response.dvr.complaintListing;

import com.google.gson.annotations.SerializedName;

/**
 * A complaint row of the DVR listing. Ids are boxed, so a missing key reads as null.
 * before_location is "lat, lng"; created_at and transfer_at are ISO offset date-times
 * (yyyy-MM-dd'T'HH:mm:ss.SSSXXX); before_picture_url is a path relative to the server root.
 */
public class DvrComplaintItem {

    /**
     * Boxed, so comparing two ids with == tests identity rather than value; use equals, or unbox
     * after a null check.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("complaint_name")
    private String complaintName;

    @SerializedName("description")
    private String description;

    @SerializedName("address")
    private String address;

    /**
     * A numeric code whose meanings are not defined in this class; unboxing it into an int throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("status")
    private Integer status;

    /**
     * Each id here and its matching name field are read from separate keys, so either can be null
     * while the other is set.
     */
    @SerializedName("dvr_category_id")
    private Integer dvrCategoryId;

    @SerializedName("department_id")
    private Integer departmentId;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("district_id")
    private Integer districtId;

    @SerializedName("district_name")
    private String districtName;

    @SerializedName("tehsil_id")
    private Integer tehsilId;

    @SerializedName("tehsil_name")
    private String tehsilName;

    /**
     * Kept as one string, so a caller must split on the comma and trim each half; for example
     * "31.5, 74.3" gives latitude 31.5 and longitude 74.3.
     */
    @SerializedName("before_location")
    private String beforeLocation;

    /**
     * Must be joined to the server root before it can be loaded.
     */
    @SerializedName("before_picture_url")
    private String beforePictureUrl;

    /**
     * Comparing these raw strings gives time order only when all values share the same offset,
     * because the offset is written at the end of the text.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Null until the complaint has been transferred.
     */
    @SerializedName("transfer_at")
    private String transferAt;

    public Integer getId() {
        return id;
    }

    public String getComplaintName() {
        return complaintName;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getDvrCategoryId() {
        return dvrCategoryId;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Integer getTehsilId() {
        return tehsilId;
    }

    public String getTehsilName() {
        return tehsilName;
    }

    public String getBeforeLocation() {
        return beforeLocation;
    }

    public String getBeforePictureUrl() {
        return beforePictureUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Check for null before formatting this, since an untransferred complaint has no value here.
     */
    public String getTransferAt() {
        return transferAt;
    }

    /**
     * The setters let a row be built or changed outside Gson; none of them checks its argument.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setComplaintName(String complaintName) {
        this.complaintName = complaintName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDvrCategoryId(Integer dvrCategoryId) {
        this.dvrCategoryId = dvrCategoryId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setTehsilId(Integer tehsilId) {
        this.tehsilId = tehsilId;
    }

    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
    }

    public void setBeforeLocation(String beforeLocation) {
        this.beforeLocation = beforeLocation;
    }

    public void setBeforePictureUrl(String beforePictureUrl) {
        this.beforePictureUrl = beforePictureUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setTransferAt(String transferAt) {
        this.transferAt = transferAt;
    }
}
