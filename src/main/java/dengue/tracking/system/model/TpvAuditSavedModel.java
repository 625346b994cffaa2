/*
 * Holds one third-party-visit audit record as a flat set of text values plus a save time. Because
 * the class extends SugarRecord, Sugar ORM can store it as a table row, and Gson can turn it to or
 * from JSON using the bracketed tpv_activity key on each field. Values come in through the long
 * constructor, the individual setters, or reflection when Sugar ORM loads rows or Gson parses
 * JSON. They go out through the getters. No method checks, trims or converts a value, and every
 * field except saveTimeStamp is a String, so counts, score, distance and flags are kept exactly as
 * given and may be null.
 */
package dengue.tracking.system.model;

import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

/**
 * Sugar ORM maps the fields below to columns and builds instances through the public no-argument
 * constructor when it reads rows back. Persistence calls such as save come from SugarRecord, not
 * from this class. The package-private fields hold no logic of their own and are reached through
 * the accessors or by reflection.
 */
public class TpvAuditSavedModel extends SugarRecord {

    /**
     * Every JSON key here except saveTimeStamp's has the form tpv_activity[...], the shape of a
     * nested form parameter. Editing a key string changes what Gson reads and writes. Renaming the
     * Java field changes the column name Sugar ORM derives from it. surv_visit is the only field
     * the long constructor leaves unset.
     */
    @SerializedName("tpv_activity[surv_visit]")
    String tpvSurvVisit;
    @SerializedName("tpv_activity[tpv_job_activity_id]")
    String tpvJobActivityId;
    @SerializedName("tpv_activity[district_id]")
    String tpvDistrictId;
    @SerializedName("tpv_activity[district_name]")
    String tpvDistrictName;
    @SerializedName("tpv_activity[tehsil_id]")
    String tpvTehsilId;
    @SerializedName("tpv_activity[tehsil_name]")
    String tpvTehsilName;
    @SerializedName("tpv_activity[uc_id]")
    String tpvUCId;
    @SerializedName("tpv_activity[uc_name]")
    String tpvUCName;
    @SerializedName("tpv_activity[auditee_id]")
    String tpvAuditeeId;
    @SerializedName("tpv_activity[auditee_name]")
    String tpvAuditeeName;
    @SerializedName("tpv_activity[auditee_department_id]")
    String tpvAuditeeDepartmentId;
    @SerializedName("tpv_activity[auditee_department_name]")
    String tpvAuditeeDepartmentName;
    @SerializedName("tpv_activity[tag_category_id]")
    String tpvTagCategoryId;
    @SerializedName("tpv_activity[tag_category_name]")
    String tpvTagCategoryName;
    @SerializedName("tpv_activity[tag_id]")
    String tpvTagId;
    @SerializedName("tpv_activity[tag_name]")
    String tpvTagName;
    @SerializedName("tpv_activity[hotspot_name]")
    String tpvHotspotName;
    @SerializedName("tpv_activity[hotspot_address]")
    String tpvHotspotAddress;
    @SerializedName("tpv_activity[activity_location]")
    String tpvActivityLocation;
    @SerializedName("tpv_activity[dep_category]")
    String tpvDepCategory;
    @SerializedName("tpv_activity[filter_type]")
    String tpvFilterType;
    @SerializedName("tpv_activity[activitable_id]")
    String tpvActivitableId;
    @SerializedName("tpv_activity[activitable_type]")
    String tpvActivitableType;
    /**
     * The score is kept as a String, so sorting or arithmetic needs parsing by the caller, and a
     * non-numeric value is stored without complaint.
     */
    @SerializedName("tpv_activity[tpv_score]")
    String tpvScore;
    @SerializedName("tpv_activity[auditor_id]")
    String tpvAuditorId;
    @SerializedName("tpv_activity[auditor_name]")
    String tpvAuditorName;
    @SerializedName("tpv_activity[auditor_department_id]")
    String tpvAuditorDepartmentId;
    @SerializedName("tpv_activity[auditor_department_name]")
    String tpvAuditorDepartmentName;
    /**
     * The Java name says remarks but the JSON key is comments, so getTpvRemarks and setTpvRemarks
     * are the accessors for what travels as comments.
     */
    @SerializedName("tpv_activity[comments]")
    String tpvRemarks;
    @SerializedName("tpv_activity[team_case_visit]")
    String tpvTeamCaseVisit;
    @SerializedName("tpv_activity[dengue_awareness]")
    String tpvDengueAwareness;
    /**
     * Total and checked container counts are two independent Strings, and nothing here ties one to
     * the other. For example, a total of 5 with a checked count of 7 would both be kept as given.
     */
    @SerializedName("tpv_activity[total_containers]")
    String tpvTotalContainers;
    @SerializedName("tpv_activity[checked_containers]")
    String tpvCheckedContainer;
    @SerializedName("tpv_activity[roof_availability]")
    String tpvRoofAvailability;
    @SerializedName("tpv_activity[roof_checked]")
    String tpvRoofChecked;
    @SerializedName("tpv_activity[larvae_found]")
    String tpvLarvaeFound;
    @SerializedName("tpv_activity[tpv_location]")
    String tpvLocation;
    @SerializedName("tpv_activity[tpv_distance]")
    String tpvDistance;
    @SerializedName("tpv_activity[larviciding_sop]")
    String tpvLarvicidingSop;
    @SerializedName("tpv_activity[larvae_prev]")
    String tpvLarvaePrev;
    @SerializedName("tpv_activity[larvae_sop]")
    String tpvLarvaeSop;
    @SerializedName("tpv_activity[larvae_24hrs]")
    String tpvLarvae24Hrs;
    @SerializedName("tpv_activity[awareness_msg]")
    String tpvAwarenessMessage;
    @SerializedName("tpv_activity[case_24hrs]")
    String tpvCase24Hrs;
    /**
     * Note the capital S in HotSpot here, while the hotspot name and address fields use a
     * lower-case s, so the getters and setters differ in the same way.
     */
    @SerializedName("tpv_activity[hotspot_visit]")
    String tpvHotSpotVisit;
    @SerializedName("tpv_activity[app_version]")
    String tpvAppVersion;
    @SerializedName("tpv_activity[os_version_number]")
    String tpvOSVersionNumber;
    @SerializedName("tpv_activity[os_version_name]")
    String tpvOSVersionName;
    /**
     * The JSON key is attachment even though the field name speaks of an image path. Only the
     * string itself is held, not any file contents.
     */
    @SerializedName("tpv_activity[attachment]")
    String tpvImagePath;
    /**
     * Unlike every other key, this one has no tpv_activity prefix, so in JSON it sits beside the
     * bracketed keys rather than among them. It is a boxed Long that stays null until something
     * sets it, and the code gives it no unit.
     */
    @SerializedName("saveTimeStamp")
    Long saveTimeStamp;

    /**
     * Needed by Sugar ORM to create objects when loading rows. It leaves every field null, so a
     * caller using it directly must fill values through the setters before saving.
     */
    public TpvAuditSavedModel() {}

    /**
     * Returns the boxed value, so unboxing a null result into a long at the call site throws
     * NullPointerException.
     */
    public Long getSaveTimeStamp() {
        return saveTimeStamp;
    }

    /**
     * Each getter from here down to getTpvUCName hands back its field exactly as stored, with no
     * default. Any of them returns null when the value was never supplied by the constructor, a
     * setter, Gson or a loaded row.
     */
    public String getTpvActivitableId() {
        return tpvActivitableId;
    }

    public String getTpvActivitableType() {
        return tpvActivitableType;
    }

    public String getTpvActivityLocation() {
        return tpvActivityLocation;
    }

    public String getTpvAppVersion() {
        return tpvAppVersion;
    }

    public String getTpvAuditeeDepartmentId() {
        return tpvAuditeeDepartmentId;
    }

    public String getTpvAuditeeDepartmentName() {
        return tpvAuditeeDepartmentName;
    }

    public String getTpvAuditeeId() {
        return tpvAuditeeId;
    }

    public String getTpvAuditeeName() {
        return tpvAuditeeName;
    }

    public String getTpvAuditorDepartmentId() {
        return tpvAuditorDepartmentId;
    }

    public String getTpvAuditorDepartmentName() {
        return tpvAuditorDepartmentName;
    }

    public String getTpvAuditorId() {
        return tpvAuditorId;
    }

    public String getTpvAuditorName() {
        return tpvAuditorName;
    }

    public String getTpvAwarenessMessage() {
        return tpvAwarenessMessage;
    }

    public String getTpvCase24Hrs() {
        return tpvCase24Hrs;
    }

    public String getTpvCheckedContainer() {
        return tpvCheckedContainer;
    }

    public String getTpvDengueAwareness() {
        return tpvDengueAwareness;
    }

    public String getTpvDepCategory() {
        return tpvDepCategory;
    }

    public String getTpvDistance() {
        return tpvDistance;
    }

    public String getTpvDistrictId() {
        return tpvDistrictId;
    }

    public String getTpvDistrictName() {
        return tpvDistrictName;
    }

    public String getTpvFilterType() {
        return tpvFilterType;
    }

    /**
     * Reads the field with the capital-S spelling, distinct from getTpvHotspotName and
     * getTpvHotspotAddress.
     */
    public String getTpvHotSpotVisit() {
        return tpvHotSpotVisit;
    }

    public String getTpvHotspotAddress() {
        return tpvHotspotAddress;
    }

    public String getTpvHotspotName() {
        return tpvHotspotName;
    }

    /**
     * Returns the value carried under the attachment key.
     */
    public String getTpvImagePath() {
        return tpvImagePath;
    }

    public String getTpvJobActivityId() {
        return tpvJobActivityId;
    }

    public String getTpvLarvae24Hrs() {
        return tpvLarvae24Hrs;
    }

    public String getTpvLarvaeFound() {
        return tpvLarvaeFound;
    }

    public String getTpvLarvaePrev() {
        return tpvLarvaePrev;
    }

    public String getTpvLarvaeSop() {
        return tpvLarvaeSop;
    }

    public String getTpvLarvicidingSop() {
        return tpvLarvicidingSop;
    }

    public String getTpvLocation() {
        return tpvLocation;
    }

    public String getTpvOSVersionName() {
        return tpvOSVersionName;
    }

    public String getTpvOSVersionNumber() {
        return tpvOSVersionNumber;
    }

    /**
     * Returns the value Gson reads from or writes to the comments key.
     */
    public String getTpvRemarks() {
        return tpvRemarks;
    }

    public String getTpvRoofAvailability() {
        return tpvRoofAvailability;
    }

    public String getTpvRoofChecked() {
        return tpvRoofChecked;
    }

    public String getTpvScore() {
        return tpvScore;
    }

    /**
     * For an object built by the long constructor this stays null unless setTpvSurvVisit was
     * called afterwards, because that constructor takes no argument for it.
     */
    public String getTpvSurvVisit() {
        return tpvSurvVisit;
    }

    public String getTpvTagCategoryId() {
        return tpvTagCategoryId;
    }

    public String getTpvTagCategoryName() {
        return tpvTagCategoryName;
    }

    public String getTpvTagId() {
        return tpvTagId;
    }

    public String getTpvTagName() {
        return tpvTagName;
    }

    public String getTpvTeamCaseVisit() {
        return tpvTeamCaseVisit;
    }

    public String getTpvTehsilId() {
        return tpvTehsilId;
    }

    public String getTpvTehsilName() {
        return tpvTehsilName;
    }

    public String getTpvTotalContainers() {
        return tpvTotalContainers;
    }

    public String getTpvUCId() {
        return tpvUCId;
    }

    public String getTpvUCName() {
        return tpvUCName;
    }

    /**
     * Each setter from here down to setTpvUCName replaces one field with no validation and accepts
     * null. A change lives only in this object until SugarRecord persistence such as save is
     * called on it.
     */
    public void setSaveTimeStamp(Long saveTimeStamp) {
        this.saveTimeStamp = saveTimeStamp;
    }

    public void setTpvActivitableId(String tpvActivitableId) {
        this.tpvActivitableId = tpvActivitableId;
    }

    public void setTpvActivitableType(String tpvActivitableType) {
        this.tpvActivitableType = tpvActivitableType;
    }

    public void setTpvActivityLocation(String tpvActivityLocation) {
        this.tpvActivityLocation = tpvActivityLocation;
    }

    public void setTpvAppVersion(String tpvAppVersion) {
        this.tpvAppVersion = tpvAppVersion;
    }

    public void setTpvAuditeeDepartmentId(String tpvAuditeeDepartmentId) {
        this.tpvAuditeeDepartmentId = tpvAuditeeDepartmentId;
    }

    public void setTpvAuditeeDepartmentName(String tpvAuditeeDepartmentName) {
        this.tpvAuditeeDepartmentName = tpvAuditeeDepartmentName;
    }

    public void setTpvAuditeeId(String tpvAuditeeId) {
        this.tpvAuditeeId = tpvAuditeeId;
    }

    public void setTpvAuditeeName(String tpvAuditeeName) {
        this.tpvAuditeeName = tpvAuditeeName;
    }

    public void setTpvAuditorDepartmentId(String tpvAuditorDepartmentId) {
        this.tpvAuditorDepartmentId = tpvAuditorDepartmentId;
    }

    public void setTpvAuditorDepartmentName(String tpvAuditorDepartmentName) {
        this.tpvAuditorDepartmentName = tpvAuditorDepartmentName;
    }

    public void setTpvAuditorId(String tpvAuditorId) {
        this.tpvAuditorId = tpvAuditorId;
    }

    public void setTpvAuditorName(String tpvAuditorName) {
        this.tpvAuditorName = tpvAuditorName;
    }

    public void setTpvAwarenessMessage(String tpvAwarenessMessage) {
        this.tpvAwarenessMessage = tpvAwarenessMessage;
    }

    public void setTpvCase24Hrs(String tpvCase24Hrs) {
        this.tpvCase24Hrs = tpvCase24Hrs;
    }

    /**
     * The singular Container in this name matches the checked_containers key.
     */
    public void setTpvCheckedContainer(String tpvCheckedContainer) {
        this.tpvCheckedContainer = tpvCheckedContainer;
    }

    public void setTpvDengueAwareness(String tpvDengueAwareness) {
        this.tpvDengueAwareness = tpvDengueAwareness;
    }

    public void setTpvDepCategory(String tpvDepCategory) {
        this.tpvDepCategory = tpvDepCategory;
    }

    public void setTpvDistance(String tpvDistance) {
        this.tpvDistance = tpvDistance;
    }

    public void setTpvDistrictId(String tpvDistrictId) {
        this.tpvDistrictId = tpvDistrictId;
    }

    public void setTpvDistrictName(String tpvDistrictName) {
        this.tpvDistrictName = tpvDistrictName;
    }

    public void setTpvFilterType(String tpvFilterType) {
        this.tpvFilterType = tpvFilterType;
    }

    public void setTpvHotSpotVisit(String tpvHotSpotVisit) {
        this.tpvHotSpotVisit = tpvHotSpotVisit;
    }

    public void setTpvHotspotAddress(String tpvHotspotAddress) {
        this.tpvHotspotAddress = tpvHotspotAddress;
    }

    public void setTpvHotspotName(String tpvHotspotName) {
        this.tpvHotspotName = tpvHotspotName;
    }

    /**
     * Whatever string is passed here is what goes out under the attachment key.
     */
    public void setTpvImagePath(String tpvImagePath) {
        this.tpvImagePath = tpvImagePath;
    }

    public void setTpvJobActivityId(String tpvJobActivityId) {
        this.tpvJobActivityId = tpvJobActivityId;
    }

    public void setTpvLarvae24Hrs(String tpvLarvae24Hrs) {
        this.tpvLarvae24Hrs = tpvLarvae24Hrs;
    }

    public void setTpvLarvaeFound(String tpvLarvaeFound) {
        this.tpvLarvaeFound = tpvLarvaeFound;
    }

    public void setTpvLarvaePrev(String tpvLarvaePrev) {
        this.tpvLarvaePrev = tpvLarvaePrev;
    }

    public void setTpvLarvaeSop(String tpvLarvaeSop) {
        this.tpvLarvaeSop = tpvLarvaeSop;
    }

    public void setTpvLarvicidingSop(String tpvLarvicidingSop) {
        this.tpvLarvicidingSop = tpvLarvicidingSop;
    }

    public void setTpvLocation(String tpvLocation) {
        this.tpvLocation = tpvLocation;
    }

    public void setTpvOSVersionName(String tpvOSVersionName) {
        this.tpvOSVersionName = tpvOSVersionName;
    }

    public void setTpvOSVersionNumber(String tpvOSVersionNumber) {
        this.tpvOSVersionNumber = tpvOSVersionNumber;
    }

    /**
     * Sets what Gson writes under the comments key.
     */
    public void setTpvRemarks(String tpvRemarks) {
        this.tpvRemarks = tpvRemarks;
    }

    public void setTpvRoofAvailability(String tpvRoofAvailability) {
        this.tpvRoofAvailability = tpvRoofAvailability;
    }

    public void setTpvRoofChecked(String tpvRoofChecked) {
        this.tpvRoofChecked = tpvRoofChecked;
    }

    public void setTpvScore(String tpvScore) {
        this.tpvScore = tpvScore;
    }

    /**
     * The only method in this class that assigns surv_visit. Call it after the long constructor
     * when that value is needed.
     */
    public void setTpvSurvVisit(String tpvSurvVisit) {
        this.tpvSurvVisit = tpvSurvVisit;
    }

    public void setTpvTagCategoryId(String tpvTagCategoryId) {
        this.tpvTagCategoryId = tpvTagCategoryId;
    }

    public void setTpvTagCategoryName(String tpvTagCategoryName) {
        this.tpvTagCategoryName = tpvTagCategoryName;
    }

    public void setTpvTagId(String tpvTagId) {
        this.tpvTagId = tpvTagId;
    }

    public void setTpvTagName(String tpvTagName) {
        this.tpvTagName = tpvTagName;
    }

    public void setTpvTeamCaseVisit(String tpvTeamCaseVisit) {
        this.tpvTeamCaseVisit = tpvTeamCaseVisit;
    }

    public void setTpvTehsilId(String tpvTehsilId) {
        this.tpvTehsilId = tpvTehsilId;
    }

    public void setTpvTehsilName(String tpvTehsilName) {
        this.tpvTehsilName = tpvTehsilName;
    }

    public void setTpvTotalContainers(String tpvTotalContainers) {
        this.tpvTotalContainers = tpvTotalContainers;
    }

    public void setTpvUCId(String tpvUCId) {
        this.tpvUCId = tpvUCId;
    }

    public void setTpvUCName(String tpvUCName) {
        this.tpvUCName = tpvUCName;
    }

    /**
     * Takes 48 text values and the save time, in the same order as the field declarations but
     * skipping surv_visit, which has no parameter. Every parameter but the last is a String, so
     * swapping two arguments still compiles, and callers must follow this order exactly. For
     * example, passing a district name in the district id slot would store it under district_id.
     */
    public TpvAuditSavedModel(String tpvJobActivityId,
                              String tpvDistrictId,
                              String tpvDistrictName,
                              String tpvTehsilId,
                              String tpvTehsilName,
                              String tpvUCId,
                              String tpvUCName,
                              String tpvAuditeeId,
                              String tpvAuditeeName,
                              String tpvAuditeeDepartmentId,
                              String tpvAuditeeDepartmentName,
                              String tpvTagCategoryId,
                              String tpvTagCategoryName,
                              String tpvTagId,
                              String tpvTagName,
                              String tpvHotspotName,
                              String tpvHotspotAddress,
                              String tpvActivityLocation,
                              String tpvDepCategory,
                              String tpvFilterType,
                              String tpvActivitableId,
                              String tpvActivitableType,
                              String tpvScore,
                              String tpvAuditorId,
                              String tpvAuditorName,
                              String tpvAuditorDepartmentId,
                              String tpvAuditorDepartmentName,
                              String tpvRemarks,
                              String tpvTeamCaseVisit,
                              String tpvDengueAwareness,
                              String tpvTotalContainers,
                              String tpvCheckedContainer,
                              String tpvRoofAvailability,
                              String tpvRoofChecked,
                              String tpvLarvaeFound,
                              String tpvLocation,
                              String tpvDistance,
                              String tpvLarvicidingSop,
                              String tpvLarvaePrev,
                              String tpvLarvaeSop,
                              String tpvLarvae24Hrs,
                              String tpvAwarenessMessage,
                              String tpvCase24Hrs,
                              String tpvHotSpotVisit,
                              String tpvAppVersion,
                              String tpvOSVersionNumber,
                              String tpvOSVersionName,
                              String tpvImagePath,
                              Long saveTimeStamp) {

        // Each line copies one parameter straight into its field. None is checked or defaulted, so
        // a null argument leaves that field null.
        this.tpvJobActivityId = tpvJobActivityId;
        this.tpvDistrictId = tpvDistrictId;
        this.tpvDistrictName = tpvDistrictName;
        this.tpvTehsilId = tpvTehsilId;
        this.tpvTehsilName = tpvTehsilName;
        this.tpvUCId = tpvUCId;
        this.tpvUCName = tpvUCName;
        this.tpvAuditeeId = tpvAuditeeId;
        this.tpvAuditeeName = tpvAuditeeName;
        this.tpvAuditeeDepartmentId = tpvAuditeeDepartmentId;
        this.tpvAuditeeDepartmentName = tpvAuditeeDepartmentName;
        this.tpvTagCategoryId = tpvTagCategoryId;
        this.tpvTagCategoryName = tpvTagCategoryName;
        this.tpvTagId = tpvTagId;
        this.tpvTagName = tpvTagName;
        this.tpvHotspotName = tpvHotspotName;
        this.tpvHotspotAddress = tpvHotspotAddress;
        this.tpvActivityLocation = tpvActivityLocation;
        this.tpvDepCategory = tpvDepCategory;
        this.tpvFilterType = tpvFilterType;
        this.tpvActivitableId = tpvActivitableId;
        this.tpvActivitableType = tpvActivitableType;
        this.tpvScore = tpvScore;
        this.tpvAuditorId = tpvAuditorId;
        this.tpvAuditorName = tpvAuditorName;
        this.tpvAuditorDepartmentId = tpvAuditorDepartmentId;
        this.tpvAuditorDepartmentName = tpvAuditorDepartmentName;
        this.tpvRemarks = tpvRemarks;
        this.tpvTeamCaseVisit = tpvTeamCaseVisit;
        this.tpvDengueAwareness = tpvDengueAwareness;
        this.tpvTotalContainers = tpvTotalContainers;
        this.tpvCheckedContainer = tpvCheckedContainer;
        this.tpvRoofAvailability = tpvRoofAvailability;
        this.tpvRoofChecked = tpvRoofChecked;
        this.tpvLarvaeFound = tpvLarvaeFound;
        this.tpvLocation = tpvLocation;
        this.tpvDistance = tpvDistance;
        this.tpvLarvicidingSop = tpvLarvicidingSop;
        this.tpvLarvaePrev = tpvLarvaePrev;
        this.tpvLarvaeSop = tpvLarvaeSop;
        this.tpvLarvae24Hrs = tpvLarvae24Hrs;
        this.tpvAwarenessMessage = tpvAwarenessMessage;
        this.tpvCase24Hrs = tpvCase24Hrs;
        this.tpvHotSpotVisit = tpvHotSpotVisit;
        this.tpvAppVersion = tpvAppVersion;
        this.tpvOSVersionNumber = tpvOSVersionNumber;
        this.tpvOSVersionName = tpvOSVersionName;
        this.tpvImagePath = tpvImagePath;
        // The save time is taken from the caller rather than computed here, so a null argument
        // leaves the record without a time.
        this.saveTimeStamp = saveTimeStamp;
    }
}
