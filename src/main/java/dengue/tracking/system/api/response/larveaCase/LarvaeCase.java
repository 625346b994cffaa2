/*
 * Gson model for one larvae case record. It holds the case's location, its administrative area
 * (province, district, tehsil, uc), its departments and its tag classification. It implements
 * Serializable so instances can be written through Java object serialization. Most ids are kept as
 * Strings. activityId, id, tagCategoryId and tagId are ints, so they read as 0 when absent and
 * fail to parse if the server sends non-numeric text. Only caseResponseComments and counter have
 * setters, so those are the only values local code can change after parsing.
 */
package dengue.tracking.system.api.response.larveaCase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LarvaeCase implements Serializable {

    @SerializedName("activity_id")
    private int activityId;
    /**
     * The time is kept as the server's text, with no date parsing.
     */
    @SerializedName("activity_time")
    private String activityTime;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("address")
    private String address;
    @SerializedName("case_response_comments")
    private String caseResponseComments;
    @SerializedName("container_tag_id")
    private String containerTagId;
    /**
     * Kept as a String even though the name suggests a count, so any arithmetic needs parsing
     * first.
     */
    @SerializedName("counter")
    private String counter;
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("district_id")
    private String districtId;
    @SerializedName("district_name")
    private String districtName;
    @SerializedName("hotspot_id")
    private String hotspotId;
    @SerializedName("id")
    private int id;
    /**
     * Latitude and longitude arrive as text, and turning them into numbers for map use is left to
     * the caller.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("parent_department_id")
    private String parentDepartmentId;
    @SerializedName("parent_department_name")
    private String parentDepartmentName;
    /**
     * Kept as the server's raw text; no meaning is applied here.
     */
    @SerializedName("positive_val")
    private String positiveVal;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("surveillance_tag_id")
    private String surveillanceTagId;
    @SerializedName("surveillance_tag_name")
    private String surveillanceTagName;
    /**
     * An int, while the related tag ids above are Strings. A numeric string from the server is
     * accepted, but other text makes Gson throw.
     */
    @SerializedName("tag_category_id")
    private int tagCategoryId;
    @SerializedName("tag_category_name")
    private String tagCategoryName;
    @SerializedName("tag_id")
    private int tagId;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("tehsil_id")
    private String tehsilId;
    @SerializedName("tehsil_name")
    private String tehsilName;
    @SerializedName("uc_id")
    private String ucId;
    @SerializedName("uc_name")
    private String ucName;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAddress() {
        return address;
    }

    public String getCaseResponseComments() {
        return caseResponseComments;
    }

    /**
     * Changes only this local object; nothing here sends the change to the server.
     */
    public void setCaseResponseComments(String caseResponseComments) {
        this.caseResponseComments = caseResponseComments;
    }

    public String getContainerTagId() {
        return containerTagId;
    }

    public String getCounter() {
        return counter;
    }

    /**
     * Like the comments setter, it only changes the local copy.
     */
    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getParentDepartmentId() {
        return parentDepartmentId;
    }

    public String getParentDepartmentName() {
        return parentDepartmentName;
    }

    public String getPositiveVal() {
        return positiveVal;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getSurveillanceTagId() {
        return surveillanceTagId;
    }

    public String getSurveillanceTagName() {
        return surveillanceTagName;
    }

    public int getTagCategoryId() {
        return tagCategoryId;
    }

    public String getTagCategoryName() {
        return tagCategoryName;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTehsilId() {
        return tehsilId;
    }

    public String getTehsilName() {
        return tehsilName;
    }

    public String getUcId() {
        return ucId;
    }

    public String getUcName() {
        return ucName;
    }
}
