/*
 * Gson fills this profile from the JSON keys given by the SerializedName annotations, and
 * SugarRecord stores it as a row. Most members are plain accessors over those fields. The two
 * string lists are the exception: save() writes them as JSON text into two store fields before the
 * row is written, and getPatientTags and getProvisionalDiagnosis parse that text back and
 * overwrite the list fields. The lists and their stores therefore share state, and the order of
 * set, save and get decides what a read returns. The object lists for departments, surveillance
 * tags, towns and ucs get no such conversion here.
 */
package dengue.tracking.system.api.response.login;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import dengue.tracking.system.api.response.tag.Departments;
import dengue.tracking.system.api.response.tag.SurvillenceItem;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import com.orm.SugarRecord;

/**
 * The logged-in user's profile. The two string lists are also kept as JSON text so the
 * SugarRecord store can hold them.
 */
public class User extends SugarRecord implements Serializable {
    /**
     * One of three fields with SerializedName but no Expose, with departmentsList and isForget;
     * Expose only matters to a Gson built to exclude unannotated fields, which the new Gson()
     * calls in this class are not.
     */
    @SerializedName("active")
    private boolean isActive;
    @Expose
    @SerializedName("activity_count")
    private String activityCount;
    @Expose
    @SerializedName("activity_count_date")
    private String activityCountDate;
    @Expose
    @SerializedName("cnic")
    private String cnic;
    @Expose
    @SerializedName("contact_no")
    private String contactNo;
    @Expose
    @SerializedName("department")
    private String department;
    @Expose
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("department_list")
    private List<Departments> departmentsList;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("district_id")
    private String districtId;
    @Expose
    @SerializedName("larva_otp")
    private String larvaOtp;
    @SerializedName("is_forgot")
    private boolean isForget;
    @Expose
    @SerializedName("manage_hotspot")
    private boolean isManageHotspot;
    @Expose
    @SerializedName("is_prof_update")
    private boolean isProfUpdate;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("patient_tags")
    private List<String> patientTags = null;
    @Expose
    @SerializedName("provisional_diagnosis")
    private List<String> provisionalDiagnosis = null;
    @Expose
    @SerializedName("role")
    private String role;
    /**
     * Unlike the two string lists, this list, towns and ucsDataList get no JSON text from save();
     * nothing in this class converts them before super.save().
     */
    @Expose
    @SerializedName("surveillance_tags")
    private List<SurvillenceItem> surveillanceTags;
    @Expose
    @SerializedName("towns")
    private List<UserTown> towns;
    /**
     * A Boolean wrapper, so it is null when the key is absent, whereas primitive flags such as
     * isProfUpdate read false.
     */
    @Expose
    @SerializedName("training_and_monnitoring")
    private Boolean trainingAndMonnitoring;
    @Expose
    @SerializedName("uc")
    private String uc;
    @Expose
    @SerializedName("uc_id")
    private String ucId;
    @Expose
    @SerializedName("ucs")
    private List<UcsData> ucsDataList;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("username")
    private String username;

    /**
     * These hold the JSON text of the two string lists. They have no SerializedName, so they are
     * the fields that carry the lists through SugarRecord.
     */
    private String patientTagListStore;
    private String provisionalDiagnosisListStore;


    public String getActivityCount() {
        return activityCount;
    }

    public String getActivityCountDate() {
        return activityCountDate;
    }

    public String getCnic() {
        return cnic;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public List<Departments> getDepartmentsList() {
        return departmentsList;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getLarvaOtp() {
        return larvaOtp;
    }

    public String getName() {
        return name;
    }

    /**
     * Always parses patientTagListStore and overwrites patientTags with the result. A list set
     * with setPatientTags is therefore not returned until save() has written it to the store. When
     * the store is null, the field is returned as it is.
     */
    public List<String> getPatientTags() {
        // The anonymous TypeToken subclass keeps the List<String> type argument that erasure would
        // drop, so Gson builds a list of strings; the token is rebuilt on each call.
        Type tagListType = new TypeToken<List<String>>() {
        }.getType();
        // Each call replaces the field with a fresh list, so edits made to a list returned earlier
        // are dropped by the next call unless save() runs in between.
        if (patientTagListStore != null) {
            // Stored text ["a","b"] gives a two-element list, stored text null gives null, and
            // text that is not valid JSON makes Gson throw instead of returning the old field.
            patientTags = new Gson().fromJson(patientTagListStore, tagListType);
        }
        return patientTags;
    }

    /**
     * Same contract as getPatientTags: always reads provisionalDiagnosisListStore and replaces the
     * field. It returns the field as it is when nothing has been stored.
     */
    public List<String> getProvisionalDiagnosis() {
        Type tagListTypeA = new TypeToken<List<String>>() {
        }.getType();
        if (provisionalDiagnosisListStore != null) {
            // Stored text ["x"] yields a one-element list here too; the two stores are read
            // independently, so one can be null while the other holds text.
            provisionalDiagnosis = new Gson().fromJson(provisionalDiagnosisListStore, tagListTypeA);
        }
        return provisionalDiagnosis;
    }

    public String getRole() {
        return role;
    }

    /**
     * Named for a surveillanceTagList but reads the surveillanceTags field, which Gson fills from
     * surveillance_tags.
     */
    public List<SurvillenceItem> getSurveillanceTagList() {
        return surveillanceTags;
    }

    public List<UserTown> getTowns() {
        return towns;
    }

    public Boolean getTrainingAndMonnitoring() {
        return trainingAndMonnitoring;
    }

    public String getUc() {
        return uc;
    }

    public String getUcId() {
        return ucId;
    }

    public List<UcsData> getUcsDataList() {
        return ucsDataList;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isForget() {
        return isForget;
    }

    public boolean isManageHotspot() {
        return isManageHotspot;
    }

    public boolean isProfUpdate() {
        return isProfUpdate;
    }

    /**
     * Both lists must be turned into JSON before super.save(), or the row keeps the old text. A
     * null list leaves the stored text as it is.
     */
    @Override
    public long save() {
        // Example: patientTags ["a","b"] becomes store text ["a","b"]; an empty list becomes []
        // and so replaces the stored tags, whereas a null list does not.
        if (patientTags != null) {
            patientTagListStore = new Gson().toJson(patientTags);
        }
        if (provisionalDiagnosis != null) {
            provisionalDiagnosisListStore = new Gson().toJson(provisionalDiagnosis);
        }
        // Runs last so the row written by SugarRecord holds the freshly serialized text; its
        // return value is passed back unchanged.
        return super.save();
    }

    public void setActivityCount(String activityCount) {
        this.activityCount = activityCount;
    }

    public void setActivityCountDate(String activityCountDate) {
        this.activityCountDate = activityCountDate;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentsList(List<Departments> departmentsList) {
        this.departmentsList = departmentsList;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setForget(boolean forget) {
        isForget = forget;
    }

    public void setLarvaOtp(String larvaOtp) {
        this.larvaOtp = larvaOtp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientTags(List<String> patientTags) {
        this.patientTags = patientTags;
    }

    public void setProfUpdate(boolean profUpdate) {
        isProfUpdate = profUpdate;
    }

    public void setProvisionalDiagnosis(List<String> provisionalDiagnosis) {
        this.provisionalDiagnosis = provisionalDiagnosis;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSurveillanceTagList(List<SurvillenceItem> surveillanceTagList) {
        this.surveillanceTags = surveillanceTagList;
    }

    public void setTowns(List<UserTown> towns) {
        this.towns = towns;
    }

    public void setTrainingAndMonnitoring(Boolean trainingAndMonnitoring) {
        this.trainingAndMonnitoring = trainingAndMonnitoring;
    }

    public void setUc(String uc) {
        this.uc = uc;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public void setUcsDataList(List<UcsData> ucsDataList) {
        this.ucsDataList = ucsDataList;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
