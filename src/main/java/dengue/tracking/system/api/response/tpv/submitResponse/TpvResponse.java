/*
 * Models the record nested as the response of TpvSubmitResponse, with Gson filling each private
 * field by reflection from the snake_case key in its @SerializedName and bypassing the setters.
 * Each field has a public getter and setter, so an instance can be read after parsing or built and
 * changed by hand. Keys absent from the JSON leave int fields at 0, booleans at false, and String,
 * Object and Attachment fields at null.
 */
package dengue.tracking.system.api.response.tpv.submitResponse;

import com.google.gson.annotations.SerializedName;

public class TpvResponse {
    /**
     * The created_at and updated_at values stay raw strings; nothing here parses them as dates, so
     * any format the server sends passes through unchanged.
     */
    @SerializedName("created_at")
    private String createdAt;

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

    /**
     * An int field such as this accepts a JSON number or a numeric string. A fractional or
     * non-numeric value makes the whole Gson parse fail, not just this field.
     */
    @SerializedName("os_version_number")
    private int osVersionNumber;

    /**
     * Booleans take JSON true or false, and a JSON string is read with Boolean.parseBoolean. A
     * JSON null or a missing key leaves false, so false here cannot tell "no" from "not sent".
     */
    @SerializedName("roof_checked")
    private boolean roofChecked;
    @SerializedName("auditor_name")
    private String auditorName;
    @SerializedName("tpv_location")
    private String tpvLocation;
    @SerializedName("larvae_found")
    private boolean larvaeFound;
    @SerializedName("district_id")
    private int districtId;

    @SerializedName("tag_category_id")
    private int tagCategoryId;
    @SerializedName("tag_category_name")
    private String tagCategoryName;

    @SerializedName("hotspot_name")
    private String hotspotName;

    /**
     * Unlike the int ids around it, this is an Object: Gson stores a JSON number as Double (so 7
     * becomes 7.0), a string as String and null as null. Convert it before comparing it with int
     * ids.
     */
    @SerializedName("hotspot_id")
    private Object hotspotId;
    @SerializedName("auditor_id")
    private int auditorId;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("tag_id")
    private int tagId;
    @SerializedName("auditor_department_name")
    private String auditorDepartmentName;

    @SerializedName("auditor_department_id")
    private int auditorDepartmentId;
    /**
     * The same Object rule covers tpv_score, patient_id, tpv_distance and file_url: the runtime
     * type follows the JSON token, so calling code must check with instanceof before casting.
     */
    @SerializedName("tpv_score")
    private Object tpvScore;

    @SerializedName("patient_id")
    private Object patientId;

    @SerializedName("auditee_name")
    private String auditeeName;

    @SerializedName("auditee_id")
    private int auditeeId;

    @SerializedName("filter_type")
    private String filterType;

    @SerializedName("activitable_type")
    private String activitableType;

    @SerializedName("activitable_id")
    private int activitableId;

    @SerializedName("activity_location")
    private String activityLocation;


    /**
     * id and tpv_job_activity_id are separate int keys, and both read as 0 when missing, so a 0
     * cannot be told from an absent id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("dep_category")
    private String depCategory;

    @SerializedName("awareness_msg")
    private boolean awarenessMsg;

    @SerializedName("case_24hrs")
    private boolean case24hrs;

    @SerializedName("total_containers")
    private int totalContainers;

    @SerializedName("auditee_department_id")
    private int auditeeDepartmentId;
    @SerializedName("auditee_department_name")
    private String auditeeDepartmentName;

    /**
     * Gson parses the nested attachment object into the Attachment type; an absent or null key
     * leaves this null, so check it before dereferencing.
     */
    @SerializedName("attachment")
    private Attachment attachment;

    @SerializedName("team_case_visit")
    private boolean teamCaseVisit;
    @SerializedName("larviciding_sop")
    private boolean larvicidingSop;
    @SerializedName("tpv_distance")
    private Object tpvDistance;

    @SerializedName("os_version_name")
    private String osVersionName;
    @SerializedName("dengue_awareness")
    private boolean dengueAwareness;

    @SerializedName("file_url")
    private Object fileUrl;

    /**
     * app_version and os_version_number are ints while os_version_name is a String, so a dotted
     * version such as "1.2" under an int key fails the parse.
     */
    @SerializedName("app_version")
    private int appVersion;

    @SerializedName("larvae_24hrs")
    private boolean larvae24hrs;

    @SerializedName("hotspot_address")
    private String hotspotAddress;

    @SerializedName("larvae_sop")
    private boolean larvaeSop;
    @SerializedName("roof_availability")
    private boolean roofAvailability;

    @SerializedName("checked_containers")
    private boolean checkedContainers;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("hotspot_visit")
    private boolean hotspotVisit;

    @SerializedName("tpv_job_activity_id")
    private int tpvJobActivityId;
    /**
     * Kept as a plain String; a JSON null or a missing key gives null, not an empty string.
     */
    @SerializedName("comments")
    private String comments;

    @SerializedName("larvae_prev")
    private boolean larvaePrev;


    /**
     * Each getter returns the stored field as it is, with no copy made and no default substituted
     * for null.
     */
    public int getActivitableId() {
        return activitableId;
    }

    public String getActivitableType() {
        return activitableType;
    }

    public String getActivityLocation() {
        return activityLocation;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public int getAuditeeDepartmentId() {
        return auditeeDepartmentId;
    }

    public String getAuditeeDepartmentName() {
        return auditeeDepartmentName;
    }

    public int getAuditeeId() {
        return auditeeId;
    }

    public String getAuditeeName() {
        return auditeeName;
    }

    public int getAuditorDepartmentId() {
        return auditorDepartmentId;
    }

    public String getAuditorDepartmentName() {
        return auditorDepartmentName;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public String getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDepCategory() {
        return depCategory;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Object getFileUrl() {
        return fileUrl;
    }

    public String getFilterType() {
        return filterType;
    }

    public String getHotspotAddress() {
        return hotspotAddress;
    }

    /**
     * Returns the raw Object. With a numeric JSON id this is a Double, so ((Number)
     * getHotspotId()).intValue() turns 12.0 back into 12.
     */
    public Object getHotspotId() {
        return hotspotId;
    }

    public String getHotspotName() {
        return hotspotName;
    }

    public int getId() {
        return id;
    }

    public String getOsVersionName() {
        return osVersionName;
    }

    public int getOsVersionNumber() {
        return osVersionNumber;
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

    public Object getTpvDistance() {
        return tpvDistance;
    }

    public int getTpvJobActivityId() {
        return tpvJobActivityId;
    }

    public String getTpvLocation() {
        return tpvLocation;
    }

    public Object getTpvScore() {
        return tpvScore;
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

    public boolean isAwarenessMsg() {
        return awarenessMsg;
    }

    public boolean isCase24hrs() {
        return case24hrs;
    }

    public boolean isCheckedContainers() {
        return checkedContainers;
    }

    public boolean isDengueAwareness() {
        return dengueAwareness;
    }

    public boolean isHotspotVisit() {
        return hotspotVisit;
    }

    public boolean isLarvae24hrs() {
        return larvae24hrs;
    }

    public boolean isLarvaeFound() {
        return larvaeFound;
    }

    public boolean isLarvaePrev() {
        return larvaePrev;
    }

    public boolean isLarvaeSop() {
        return larvaeSop;
    }

    public boolean isLarvicidingSop() {
        return larvicidingSop;
    }

    public boolean isRoofAvailability() {
        return roofAvailability;
    }

    public boolean isRoofChecked() {
        return roofChecked;
    }

    public boolean isTeamCaseVisit() {
        return teamCaseVisit;
    }

    /**
     * Returns the int from total_containers, not a boolean; it is 0 when the key was absent or
     * null.
     */
    public int isTotalContainers() {
        return totalContainers;
    }

    /**
     * Setters write straight to the field with no checks. Gson never calls them, so any rule added
     * here does not apply to parsed data.
     */
    public void setActivitableId(int activitableId) {
        this.activitableId = activitableId;
    }

    public void setActivitableType(String activitableType) {
        this.activitableType = activitableType;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Stores the given Attachment reference, null included; later changes to that object show
     * through getAttachment.
     */
    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setAuditeeDepartmentId(int auditeeDepartmentId) {
        this.auditeeDepartmentId = auditeeDepartmentId;
    }

    public void setAuditeeDepartmentName(String auditeeDepartmentName) {
        this.auditeeDepartmentName = auditeeDepartmentName;
    }

    public void setAuditeeId(int auditeeId) {
        this.auditeeId = auditeeId;
    }

    public void setAuditeeName(String auditeeName) {
        this.auditeeName = auditeeName;
    }

    public void setAuditorDepartmentId(int auditorDepartmentId) {
        this.auditorDepartmentId = auditorDepartmentId;
    }

    public void setAuditorDepartmentName(String auditorDepartmentName) {
        this.auditorDepartmentName = auditorDepartmentName;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public void setAwarenessMsg(boolean awarenessMsg) {
        this.awarenessMsg = awarenessMsg;
    }

    public void setCase24hrs(boolean case24hrs) {
        this.case24hrs = case24hrs;
    }

    public void setCheckedContainers(boolean checkedContainers) {
        this.checkedContainers = checkedContainers;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDengueAwareness(boolean dengueAwareness) {
        this.dengueAwareness = dengueAwareness;
    }

    public void setDepCategory(String depCategory) {
        this.depCategory = depCategory;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Accepts any Object, and whatever is stored here is what getFileUrl returns, so readers that
     * expect only the types Gson produces must handle others too.
     */
    public void setFileUrl(Object fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setHotspotAddress(String hotspotAddress) {
        this.hotspotAddress = hotspotAddress;
    }

    /**
     * As with setFileUrl, an Integer stored here and a Double parsed by Gson are both allowed, and
     * equals between them is false (Integer 5 against Double 5.0).
     */
    public void setHotspotId(Object hotspotId) {
        this.hotspotId = hotspotId;
    }

    public void setHotspotName(String hotspotName) {
        this.hotspotName = hotspotName;
    }

    public void setHotspotVisit(boolean hotspotVisit) {
        this.hotspotVisit = hotspotVisit;
    }

    /**
     * Replaces the parsed id; nothing here keeps it in step with tpvJobActivityId or
     * activitableId.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLarvae24hrs(boolean larvae24hrs) {
        this.larvae24hrs = larvae24hrs;
    }

    public void setLarvaeFound(boolean larvaeFound) {
        this.larvaeFound = larvaeFound;
    }

    public void setLarvaePrev(boolean larvaePrev) {
        this.larvaePrev = larvaePrev;
    }

    public void setLarvaeSop(boolean larvaeSop) {
        this.larvaeSop = larvaeSop;
    }

    public void setLarvicidingSop(boolean larvicidingSop) {
        this.larvicidingSop = larvicidingSop;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setOsVersionNumber(int osVersionNumber) {
        this.osVersionNumber = osVersionNumber;
    }

    public void setPatientId(Object patientId) {
        this.patientId = patientId;
    }

    public void setRoofAvailability(boolean roofAvailability) {
        this.roofAvailability = roofAvailability;
    }

    public void setRoofChecked(boolean roofChecked) {
        this.roofChecked = roofChecked;
    }

    public void setTagCategoryId(int tagCategoryId) {
        this.tagCategoryId = tagCategoryId;
    }

    public void setTagCategoryName(String tagCategoryName) {
        this.tagCategoryName = tagCategoryName;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTeamCaseVisit(boolean teamCaseVisit) {
        this.teamCaseVisit = teamCaseVisit;
    }

    public void setTehsilId(int tehsilId) {
        this.tehsilId = tehsilId;
    }

    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
    }

    /**
     * Sets the int that isTotalContainers reads back.
     */
    public void setTotalContainers(int totalContainers) {
        this.totalContainers = totalContainers;
    }

    public void setTpvDistance(Object tpvDistance) {
        this.tpvDistance = tpvDistance;
    }

    public void setTpvJobActivityId(int tpvJobActivityId) {
        this.tpvJobActivityId = tpvJobActivityId;
    }

    public void setTpvLocation(String tpvLocation) {
        this.tpvLocation = tpvLocation;
    }

    public void setTpvScore(Object tpvScore) {
        this.tpvScore = tpvScore;
    }

    public void setUcId(int ucId) {
        this.ucId = ucId;
    }

    public void setUcName(String ucName) {
        this.ucName = ucName;
    }

    /**
     * Like every setter here, this only replaces the field; nothing in this class keeps created_at
     * and updated_at consistent with each other.
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
