/*
 * Holds one field activity record as a flat set of values that serves two roles at once:
 * SugarRecord stores it as a row in the app's local SQLite database, and Gson maps it to and from
 * JSON through the @SerializedName keys. Callers fill it through the setters, save it locally, and
 * read it back through the getters. Per-tag surveillance counts are kept both as a list of
 * SurvillenceModel entries and as a separate string field. No method validates, converts or
 * derives anything; every accessor reads or writes one field directly.
 */
package dengue.tracking.system.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.orm.SugarRecord;

import org.json.JSONArray;

public class SavedModel extends SugarRecord {

    /**
     * Carried as a plain int and separate from the row id that SugarRecord manages; with no
     * initializer it reads 0 until set.
     */
    @SerializedName("activity_id")
    private int activityId;

    @SerializedName("activity_time")
    private String activityTime;

    /**
     * Several fields keep the snake_case spelling of their JSON key in the field name and
     * accessors (activity_type, checked_val, shop_or_house, user_id and others), so the accessor
     * names differ in style from the camelCase ones around them.
     */
    @SerializedName("activity_type")
    private String activity_type;

    @SerializedName("address")
    private String address;

    /**
     * The explicit null initializers here and below match Java's default, and they run whenever
     * Gson builds the object through the public no-argument constructor, so keys missing from
     * incoming JSON leave these fields null.
     */
    @SerializedName("after_picture")
    private String afterImagePath = null;

    /**
     * Starts at -1 rather than 0, so a record whose setter was never called, or whose JSON lacked
     * app_version, reads -1 instead of 0.
     */
    @SerializedName("app_version")
    private int appVersion = -1;

    @SerializedName("awareness")
    private String awareness = null;

    @SerializedName("before_picture")
    private String beforeImagePath = null;

    @SerializedName("category")
    private String category;

    /**
     * Held as a String although it carries an id; any numeric handling is left to callers.
     */
    @SerializedName("category_id")
    private String categoryId = null;

    @SerializedName("category_name")
    private String categoryName = null;

    @SerializedName("checked_val")
    private String checked_val;

    @SerializedName("comment")
    private String comment = null;

    /**
     * Held as an org.json JSONArray reference rather than a Java list or a string, unlike the
     * other collection-like fields here.
     */
    @SerializedName("container_info")
    private JSONArray container_info;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("district_id")
    private String districtId = null;

    @SerializedName("elimination_bleeding_spot")
    private String eliminationBleedingSpot = null;

    @SerializedName("hotspot_distance")
    private String hotspotDistance;

    @SerializedName("hotspot_id")
    private String hotspotId = null;

    /**
     * The JSON key io_action differs from the field name; keep the annotation when renaming the
     * field so the JSON key stays the same.
     */
    @SerializedName("io_action")
    private String ioActionKey = null;

    private boolean isSent = false;

    @SerializedName("larva_found")
    private String larvaFound = null;

    @SerializedName("larva_type")
    private String larvaType = null;

    /**
     * Also unannotated, so its JSON key is the field name itself; with no initializer it reads
     * null until set.
     */
    private String larvaeCaseRequest;

    @SerializedName("latitude")
    private String latitude = null;

    @SerializedName("locality")
    private String locality;

    @SerializedName("longitude")
    private String longitude = null;

    @SerializedName("mosquito_found")
    private String mosquitoFound = null;

    /**
     * Maps the JSON key mosquito_key to mosquito_Type; the getter and setter keep this mixed
     * spelling, unlike mosquitoFound above.
     */
    @SerializedName("mosquito_key")
    private String mosquito_Type = null;

    @SerializedName("name")
    private String name;

    @SerializedName("os_version_number")
    private String osVersionCode = null;

    @SerializedName("os_version_name")
    private String osVersionName = null;

    @SerializedName("patient_id")
    private String patientId = null;

    @SerializedName("patient_place")
    private String patientPlace = null;

    @SerializedName("patient_spray")
    private String patientSpray = null;

    /**
     * pa_time, pb_time and pdif_time are the short JSON keys for the after, before and difference
     * picture times; all three are plain Strings with no parsing, so their format is whatever the
     * caller supplies.
     */
    @SerializedName("pa_time")
    private String picture_after_time;

    @SerializedName("pb_time")
    private String picture_before_time;

    @SerializedName("pdif_time")
    private String picture_difference_time;

    /**
     * The checked and positive counts are Strings here, while SurvillenceModel holds values under
     * the same JSON keys checked_val and positive_val as int; converting between the two is up to
     * the caller.
     */
    @SerializedName("positive_val")
    private String positive_val;

    @SerializedName("pp_action")
    private String privatePublicActionKey = null;

    @SerializedName("removal_bleeding_spot")
    private String removalBleedingSpot = null;

    @SerializedName("removal_garbage")
    private String removalGarbage = null;

    /**
     * The key old_record_sorted fills removalOldRecord, and sops_follow below fills removalSop;
     * when tracing a field from JSON, search by the key rather than the field name.
     */
    @SerializedName("old_record_sorted")
    private String removalOldRecord = null;

    @SerializedName("removal_rof_top_cleaned")
    private String removalRofTopCleaned = null;

    @SerializedName("sops_follow")
    private String removalSop = null;

    @SerializedName("removal_water_stagnant")
    private String removalWaterStagnant = null;

    /**
     * activity_RW fills residentWorkplaceActionKey; Gson matches keys case-sensitively, so the
     * capital letters must match the incoming JSON exactly.
     */
    @SerializedName("activity_RW")
    private String residentWorkplaceActionKey = null;

    @SerializedName("shop_or_house")
    private String shop_or_house;

    /**
     * town_id fills spTownId, not a field named townId; townName further down takes town_name.
     */
    @SerializedName("town_id")
    private String spTownId = null;

    /**
     * The capitalised key Surveillance is matched exactly, so a lowercase surveillance key in
     * incoming JSON would not fill this field.
     */
    @SerializedName("Surveillance")
    private String surveillance;

    @SerializedName("surveillance_tag_id")
    private String surveillance_tag_id;

    @SerializedName("surveillance_tag_name")
    private String surveillance_tag_name;
    /**
     * Neither this list nor the string below is annotated, so Gson reads and writes them under
     * their field names. The list holds SurvillenceModel entries and the string sits beside it;
     * nothing in this class keeps the two in step.
     */
    private List<SurvillenceModel> survillenceArray;
    private String survillenceJsonArray;

    @SerializedName("tag")
    private String tag = null;

    @SerializedName("tag_id")
    private String tag_id = null;

    @SerializedName("tag_name")
    private String tagName = null;

    /**
     * The totals are Strings, so summing or comparing them needs parsing by the caller.
     */
    @SerializedName("total_checked")
    private String total_checked;

    @SerializedName("total_positive")
    private String total_positive;

    @SerializedName("town_name")
    private String townName = null;

    /**
     * The JSON key comments, plural, fills trainingComments, while comment, singular, above fills
     * comment; the two keys differ by one letter.
     */
    @SerializedName("comments")
    private String trainingComments;

    @SerializedName("uc_id")
    private String ucId = null;

    @SerializedName("uc_name")
    private String ucName = null;

    @SerializedName("user_id")
    private String user_id = null;

    /**
     * The public no-argument constructor is required: SugarRecord uses it to rebuild objects from
     * rows on query, and Gson uses it so that the field initializers above run before JSON values
     * are applied.
     */
    public SavedModel() {
    }

    public int getActivityId() {
        return this.activityId;
    }

    public String getActivityTime() {
        return this.activityTime;
    }

    public String getActivity_type() {
        return this.activity_type;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAfterImagePath() {
        return this.afterImagePath;
    }

    public int getAppVersion() {
        return this.appVersion;
    }

    public String getAwareness() {
        return this.awareness;
    }

    public String getBeforeImagePath() {
        return this.beforeImagePath;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getChecked_val() {
        return this.checked_val;
    }

    public String getComment() {
        return this.comment;
    }

    public JSONArray getContainer_info() {
        return this.container_info;
    }

    public String getDepartmentId() {
        return this.departmentId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getDistrictId() {
        return this.districtId;
    }

    public String getEliminationBleedingSpot() {
        return this.eliminationBleedingSpot;
    }

    public String getHotspotDistance() {
        return this.hotspotDistance;
    }

    public String getHotspotId() {
        return this.hotspotId;
    }

    public String getIoActionKey() {
        return this.ioActionKey;
    }

    /**
     * Returns false for any record built without a setIsSent(true) call, including one read from
     * JSON that has no isSent key.
     */
    public boolean getIsSent() {
        return this.isSent;
    }

    public String getLarvaFound() {
        return this.larvaFound;
    }

    public String getLarvaType() {
        return this.larvaType;
    }

    public String getLarvaeCaseRequest() {
        return this.larvaeCaseRequest;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLocality() {
        return this.locality;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMosquitoFound() {
        return this.mosquitoFound;
    }

    public String getMosquito_Type() {
        return this.mosquito_Type;
    }

    public String getName() {
        return this.name;
    }

    public String getOsVersionCode() {
        return this.osVersionCode;
    }

    public String getOsVersionName() {
        return this.osVersionName;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getPatientPlace() {
        return this.patientPlace;
    }

    public String getPatientSpray() {
        return this.patientSpray;
    }

    public String getPicture_after_time() {
        return this.picture_after_time;
    }

    public String getPicture_before_time() {
        return this.picture_before_time;
    }

    public String getPicture_difference_time() {
        return this.picture_difference_time;
    }

    public String getPositive_val() {
        return this.positive_val;
    }

    public String getPrivatePublicActionKey() {
        return this.privatePublicActionKey;
    }

    public String getRemovalBleedingSpot() {
        return this.removalBleedingSpot;
    }

    public String getRemovalGarbage() {
        return this.removalGarbage;
    }

    public String getRemovalOldRecord() {
        return this.removalOldRecord;
    }

    public String getRemovalRofTopCleaned() {
        return this.removalRofTopCleaned;
    }

    public String getRemovalSop() {
        return this.removalSop;
    }

    public String getRemovalWaterStagnant() {
        return this.removalWaterStagnant;
    }

    public String getResidentWorkplaceActionKey() {
        return this.residentWorkplaceActionKey;
    }

    public String getShop_or_house() {
        return this.shop_or_house;
    }

    public String getSpTownId() {
        return this.spTownId;
    }

    public String getSurveillance() {
        return this.surveillance;
    }

    public String getSurveillance_tag_id() {
        return this.surveillance_tag_id;
    }

    public String getSurveillance_tag_name() {
        return this.surveillance_tag_name;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller alter this record's
     * list; it is null until setSurvillenceArray runs.
     */
    public List<SurvillenceModel> getSurvillenceArray() {
        return this.survillenceArray;
    }

    public String getSurvillenceJsonArray() {
        return this.survillenceJsonArray;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTagName() {
        return this.tagName;
    }

    public String getTag_id() {
        return this.tag_id;
    }

    public String getTotal_checked() {
        return this.total_checked;
    }

    public String getTotal_positive() {
        return this.total_positive;
    }

    public String getTownName() {
        return this.townName;
    }

    public String getTrainingComments() {
        return this.trainingComments;
    }

    public String getUcId() {
        return this.ucId;
    }

    public String getUcName() {
        return this.ucName;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfterImagePath(String afterImagePath) {
        this.afterImagePath = afterImagePath;
    }

    /**
     * Passing -1 restores the value the field starts with.
     */
    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setAwareness(String awareness) {
        this.awareness = awareness;
    }

    public void setBeforeImagePath(String beforeImagePath) {
        this.beforeImagePath = beforeImagePath;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChecked_val(String checked_val) {
        this.checked_val = checked_val;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Stores the caller's JSONArray reference rather than a copy, so later edits to that array
     * show through getContainer_info.
     */
    public void setContainer_info(JSONArray container_info) {
        this.container_info = container_info;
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

    public void setEliminationBleedingSpot(String eliminationBleedingSpot) {
        this.eliminationBleedingSpot = eliminationBleedingSpot;
    }

    public void setHotspotDistance(String hotspotDistance) {
        this.hotspotDistance = hotspotDistance;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public void setIoActionKey(String ioActionKey) {
        this.ioActionKey = ioActionKey;
    }

    /**
     * This is the only place isSent changes; a stored row keeps its old value until the record is
     * saved again through SugarRecord.
     */
    public void setIsSent(boolean isSent) {
        this.isSent = isSent;
    }

    public void setLarvaFound(String larvaFound) {
        this.larvaFound = larvaFound;
    }

    public void setLarvaType(String larvaType) {
        this.larvaType = larvaType;
    }

    public void setLarvaeCaseRequest(String larvaeCaseRequest) {
        this.larvaeCaseRequest = larvaeCaseRequest;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMosquitoFound(String mosquitoFound) {
        this.mosquitoFound = mosquitoFound;
    }

    public void setMosquito_Type(String mosquito_Type) {
        this.mosquito_Type = mosquito_Type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOsVersionCode(String osVersionCode) {
        this.osVersionCode = osVersionCode;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientPlace(String patientPlace) {
        this.patientPlace = patientPlace;
    }

    public void setPatientSpray(String patientSpray) {
        this.patientSpray = patientSpray;
    }

    public void setPicture_after_time(String picture_after_time) {
        this.picture_after_time = picture_after_time;
    }

    public void setPicture_before_time(String picture_before_time) {
        this.picture_before_time = picture_before_time;
    }

    public void setPicture_difference_time(String picture_difference_time) {
        this.picture_difference_time = picture_difference_time;
    }

    public void setPositive_val(String positive_val) {
        this.positive_val = positive_val;
    }

    public void setPrivatePublicActionKey(String privatePublicActionKey) {
        this.privatePublicActionKey = privatePublicActionKey;
    }

    public void setRemovalBleedingSpot(String removalBleedingSpot) {
        this.removalBleedingSpot = removalBleedingSpot;
    }

    public void setRemovalGarbage(String removalGarbage) {
        this.removalGarbage = removalGarbage;
    }

    public void setRemovalOldRecord(String removalOldRecord) {
        this.removalOldRecord = removalOldRecord;
    }

    public void setRemovalRofTopCleaned(String removalRofTopCleaned) {
        this.removalRofTopCleaned = removalRofTopCleaned;
    }

    public void setRemovalSop(String removalSop) {
        this.removalSop = removalSop;
    }

    public void setRemovalWaterStagnant(String removalWaterStagnant) {
        this.removalWaterStagnant = removalWaterStagnant;
    }

    public void setResidentWorkplaceActionKey(String residentWorkplaceActionKey) {
        this.residentWorkplaceActionKey = residentWorkplaceActionKey;
    }

    public void setShop_or_house(String shop_or_house) {
        this.shop_or_house = shop_or_house;
    }

    public void setSpTownId(String spTownId) {
        this.spTownId = spTownId;
    }

    public void setSurveillance(String surveillance) {
        this.surveillance = surveillance;
    }

    public void setSurveillance_tag_id(String surveillance_tag_id) {
        this.surveillance_tag_id = surveillance_tag_id;
    }

    public void setSurveillance_tag_name(String surveillance_tag_name) {
        this.surveillance_tag_name = surveillance_tag_name;
    }

    /**
     * Stores the given list reference and leaves survillenceJsonArray untouched, so callers that
     * rely on both must set each one.
     */
    public void setSurvillenceArray(List<SurvillenceModel> survillenceArray) {
        this.survillenceArray = survillenceArray;
    }

    /**
     * Takes the string exactly as given, with no check that it parses as JSON or matches
     * survillenceArray.
     */
    public void setSurvillenceJsonArray(String survillenceJsonArray) {
        this.survillenceJsonArray = survillenceJsonArray;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setTotal_checked(String total_checked) {
        this.total_checked = total_checked;
    }

    public void setTotal_positive(String total_positive) {
        this.total_positive = total_positive;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setTrainingComments(String trainingComments) {
        this.trainingComments = trainingComments;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public void setUcName(String ucName) {
        this.ucName = ucName;
    }

    /**
     * Stores the value as given, null included, like every other setter in this class.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
