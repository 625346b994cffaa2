/*
 * Holds one job entry parsed by Gson from a JSON object, each field bound to its snake_case key
 * through @SerializedName rather than its Java name. Gson fills the private fields by reflection,
 * so the getters only read what parsing left there, and setAuditDate is the one way to change a
 * value afterwards. Keys missing from the JSON leave int fields at 0, booleans at false, and
 * String and Object fields at null.
 */
package dengue.tracking.system.api.response.tpv;

import com.google.gson.annotations.SerializedName;

public class GetJobs  {

    @SerializedName("id")
    private int id;

    @SerializedName("mb_dep_id")
    private int mbDepId;
    @SerializedName("dep_name")
    private String depName;
    @SerializedName("dep_category")
    private String depCategory;
    @SerializedName("mobile_user_id")
    private int mobileUserId;

    @SerializedName("mb_dep_name")
    private String mbDepName;
    @SerializedName("tag_category_id")
    private int tagCategoryId;

    @SerializedName("department_id")
    private int departmentId;

    @SerializedName("tpv_audit_id")
    private int tpvAuditId;

    @SerializedName("uc_name")
    private String ucName;

    @SerializedName("uc_id")
    private int ucId;
    @SerializedName("tehsil_name")
    private String tehsilName;

    @SerializedName("tehsil_id")
    private int tehsilId;
    @SerializedName("district_name")
    private String districtName;

    @SerializedName("district_id")
    private int districtId;
    @SerializedName("tag_category_name")
    private String tagCategoryName;

    @SerializedName("hotspot_name")
    private String hotspotName;

    @SerializedName("hotspot_id")
    private int hotspotId;
    @SerializedName("audit_date")
    private String auditDate;

    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("tag_id")
    private int tagId;

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a number arrives as
     * Double, a string as String, a nested object as a map, and JSON null as null. Callers must
     * check the type before casting.
     */
    @SerializedName("expire_at")
    private Object expireAt;

    @SerializedName("patient_id")
    private Object patientId;

    @SerializedName("mb_name")
    private String mbName;

    @SerializedName("filter_type")
    private String filterType;

    /**
     * When a primitive key such as this one holds JSON null, Gson skips it, so the field keeps
     * false (or 0 for ints) instead of failing.
     */
    @SerializedName("is_submitted")
    private boolean isSubmitted;

    @SerializedName("activitable_type")
    private String activitableType;

    @SerializedName("activitable_id")
    private int activitableId;


    @SerializedName("activity_at")
    private String activityAt;

    @SerializedName("activity_location")
    private String activityLocation;

    @SerializedName("hotspot_address")
    private String hotspotAddress;


    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;



    public int getActivitableId() {
        return activitableId;
    }

    public String getActivitableType() {
        return activitableType;
    }

    public String getActivityAt() {
        return activityAt;
    }

    public String getActivityLocation() {
        return activityLocation;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDepCategory() {
        return depCategory;
    }

    public String getDepName() {
        return depName;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Object getExpireAt() {
        return expireAt;
    }

    public String getFilterType() {
        return filterType;
    }

    public String getHotspotAddress() {
        return hotspotAddress;
    }

    public int getHotspotId() {
        return hotspotId;
    }

    public String getHotspotName() {
        return hotspotName;
    }

    /**
     * Boxes the int into Integer, so the result is never null; a job without an id key reads as 0,
     * not null.
     */
    public Integer getId() {
        return id;
    }

    public int getMbDepId() {
        return mbDepId;
    }

    public String getMbDepName() {
        return mbDepName;
    }

    public String getMbName() {
        return mbName;
    }

    public int getMobileUserId() {
        return mobileUserId;
    }

    public Object getPatientId() {
        return patientId;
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

    public int getTehsilId() {
        return tehsilId;
    }

    public String getTehsilName() {
        return tehsilName;
    }

    public int getTpvAuditId() {
        return tpvAuditId;
    }

    public int getUcId() {
        return ucId;
    }

    public String getUcName() {
        return ucName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns false both when the server sent false and when the is_submitted key was absent.
     */
    public boolean isIsSubmitted() {
        return isSubmitted;
    }

    /**
     * Overwrites the audit_date value Gson parsed. No format check is made, so any string,
     * including null, is stored as given.
     */
    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }
}
