/*
 * Gson-mapped body for one larvae case report. It has only setters and no getters, because Gson
 * reads the private fields by reflection when it serializes. Every value, including counts, times
 * and version numbers, is a String and is sent as quoted text. Any field that is never set stays
 * null and is left out of the JSON under Gson's default settings.
 */
package dengue.tracking.system.api.request;

import com.google.gson.annotations.SerializedName;

public class LarvaeCaseRequest {

    @SerializedName("activity_id")
    private String activityId;
    @SerializedName("activity_time")
    private String activityTime;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("address")
    private String address;
    /**
     * The three version fields are plain strings, and nothing in this class fills them. A caller
     * that skips their setters sends the request without those keys.
     */
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("case_response_id")
    private String caseResponseId;
    @SerializedName("comments")
    private String comments;
    @SerializedName("container_tag_id")
    private String containerTagId;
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
    @SerializedName("insecticide_tanks")
    private String insecticideTanks;
    /**
     * larva_found is a String rather than a boolean, so whatever text the caller passes is sent
     * unchanged.
     */
    @SerializedName("larva_found")
    private String larvaFound;
    @SerializedName("larva_reason")
    private String larvaReason;
    @SerializedName("larva_type")
    private String larvaType;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * The counts are Strings, so a value of "3" is sent as the JSON string "3", not the number 3.
     * Nothing here checks them against each other.
     */
    @SerializedName("negative_count")
    private String negativeCount;
    @SerializedName("os_version_name")
    private String osVersionName;
    @SerializedName("os_version_number")
    private String osVersionNumber;
    /**
     * The three time fields are set separately, and none of them is computed from another here.
     */
    @SerializedName("pa_time")
    private String paTime;
    @SerializedName("parent_department_id")
    private String parentDepartmentId;
    @SerializedName("parent_department_name")
    private String parentDepartmentName;
    @SerializedName("pb_time")
    private String pbTime;
    @SerializedName("pdif_time")
    private String pdifTime;
    @SerializedName("positive_count")
    private String positiveCount;
    @SerializedName("province_id")
    private String provinceId;
    /**
     * Each id field has a matching name field with its own setter, and nothing keeps a pair in
     * agreement.
     */
    @SerializedName("surveillance_tag_id")
    private String surveillanceTagId;
    @SerializedName("surveillance_tag_name")
    private String surveillanceTagName;
    @SerializedName("tag_category_id")
    private String tagCategoryId;
    @SerializedName("tag_category_name")
    private String tagCategoryName;
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("tehsil_id")
    private String tehsilId;
    @SerializedName("tehsil_name")
    private String tehsilName;
    @SerializedName("type_of_removal")
    private String typeOfRemoval;
    @SerializedName("uc_id")
    private String ucId;
    @SerializedName("uc_name")
    private String ucName;


    /**
     * Each setter stores the value as passed, with no trimming or validation.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCaseResponseId(String caseResponseId) {
        this.caseResponseId = caseResponseId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContainerTagId(String containerTagId) {
        this.containerTagId = containerTagId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public void setInsecticideTanks(String insecticideTanks) {
        this.insecticideTanks = insecticideTanks;
    }

    public void setLarvaFound(String larvaFound) {
        this.larvaFound = larvaFound;
    }

    public void setLarvaReason(String larvaReason) {
        this.larvaReason = larvaReason;
    }

    public void setLarvaType(String larvaType) {
        this.larvaType = larvaType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNegativeCount(String negativeCount) {
        this.negativeCount = negativeCount;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setOsVersionNumber(String osVersionNumber) {
        this.osVersionNumber = osVersionNumber;
    }

    public void setPaTime(String paTime) {
        this.paTime = paTime;
    }

    public void setParentDepartmentId(String parentDepartmentId) {
        this.parentDepartmentId = parentDepartmentId;
    }

    public void setParentDepartmentName(String parentDepartmentName) {
        this.parentDepartmentName = parentDepartmentName;
    }

    public void setPbTime(String pbTime) {
        this.pbTime = pbTime;
    }

    public void setPdifTime(String pdifTime) {
        this.pdifTime = pdifTime;
    }

    public void setPositiveCount(String positiveCount) {
        this.positiveCount = positiveCount;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setSurveillanceTagId(String surveillanceTagId) {
        this.surveillanceTagId = surveillanceTagId;
    }

    public void setSurveillanceTagName(String surveillanceTagName) {
        this.surveillanceTagName = surveillanceTagName;
    }

    public void setTagCategoryId(String tagCategoryId) {
        this.tagCategoryId = tagCategoryId;
    }

    public void setTagCategoryName(String tagCategoryName) {
        this.tagCategoryName = tagCategoryName;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTehsilId(String tehsilId) {
        this.tehsilId = tehsilId;
    }

    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
    }

    /**
     * The type_of_removal key is the same one that RemovelType maps, but here it is a plain
     * String.
     */
    public void setTypeOfRemoval(String typeOfRemoval) {
        this.typeOfRemoval = typeOfRemoval;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public void setUcName(String ucName) {
        this.ucName = ucName;
    }
}
