/*
 * Carries one patient as Gson parses it from the JSON keys named in the SerializedName
 * annotations, and extending SugarRecord lets it be stored as a row. Every member is a plain
 * accessor over one field; no method reads or combines another. Identity, contact and location
 * text, plus the tag counts, flow in through parsing and out through the getters, and setters
 * exist for most of them.
 */
package dengue.tracking.system.api.response.patient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.orm.SugarRecord;

/**
 * A patient record from the API, also stored through SugarRecord. Coordinates are kept as
 * strings, and primitive counts read as 0 when the response leaves them out.
 */
public class Patient extends SugarRecord implements Serializable {

    /**
     * Package-private rather than private, and like the coordinate and radius fields it has no
     * Expose, which only matters to a Gson built to skip unannotated fields.
     */
    @SerializedName("confirmation_date")
    String confirmationDate;
    /**
     * The permanent, residence and workplace pairs, along with radius, have getters but no setter
     * in this class, so here they take values only from parsing; the text is returned as it
     * arrived, with nothing checking it or parsing it as a number.
     */
    @SerializedName("permanent_lat")
    private String permanentLat;
    @SerializedName("permanent_long")
    private String permanentLng;
    @SerializedName("residence_lat")
    private String residenceLat;
    @SerializedName("residence_long")
    private String residenceLng;
    @SerializedName("workplace_lat")
    private String workplaceLat;
    @SerializedName("workplace_long")
    private String workplaceLng;
    @SerializedName("radius")
    private int radius;
    /**
     * Without SerializedName, Gson matches these to keys named exactly lat and lng; they are
     * separate from the three named pairs and can also be set through setLat and setLng.
     */
    private String lat;
    private String lng;
    /**
     * An int rather than a boolean, exposed as getIsPatientTagged and setIsPatientTagged and
     * returned without any mapping to true or false.
     */
    @Expose
    @SerializedName("is_tagged")
    private int isTagged;
    @Expose
    @SerializedName("surveillance_tagged_count")
    private int surveillanceTaggedCount;
    /**
     * The accessors use the name IrsTaggedCount, not tagCount, though they read and write this
     * field that tag_count feeds.
     */
    @Expose
    @SerializedName("tag_count")
    private int tagCount;
    @Expose
    @SerializedName("patient_address")
    private String patientAddress;
    @Expose
    @SerializedName("patient_cnic_number")
    private String patientCnicNumber;
    @Expose
    @SerializedName("patient_cnic_relation")
    private String patientCnicRelation;
    @Expose
    @SerializedName("patient_contact_number")
    private String patientContactNumber;
    /**
     * An Integer, so unlike the primitive counts it is null when patient_id is absent; unboxing it
     * then throws a NullPointerException.
     */
    @Expose
    @SerializedName("patient_id")
    private Integer patientId;
    @Expose
    @SerializedName("patient_name")
    private String patientName;
    @Expose
    @SerializedName("patient_phone_relation")
    private String patientPhoneRelation;
    @Expose
    @SerializedName("patient_place")
    private String patientPlace;
    @Expose
    @SerializedName("patient_town")
    private String patientTown;
    /**
     * The town and uc ids are strings here, whereas UcsData keeps uc_id as an int.
     */
    @Expose
    @SerializedName("patient_town_id")
    private String patientTownId;
    @Expose
    @SerializedName("patient_uc")
    private String patientUc;
    @Expose
    @SerializedName("patient_uc_id")
    private String patientUcId;
    /**
     * A single string, whereas User keeps its provisional_diagnosis as a list of strings.
     */
    @Expose
    @SerializedName("provisional_diagnosis")
    private String provisionalDiagnosis;

    public String getConfirmationDate() {
        return confirmationDate;
    }

    public int getIrsTaggedCount() {
        return tagCount;
    }

    public int getIsPatientTagged() {
        return isTagged;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public String getPatientCnicNumber() {
        return patientCnicNumber;
    }

    public String getPatientCnicRelation() {
        return patientCnicRelation;
    }

    public String getPatientContactNumber() {
        return patientContactNumber;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhoneRelation() {
        return patientPhoneRelation;
    }

    public String getPatientPlace() {
        return patientPlace;
    }

    public String getPatientTown() {
        return patientTown;
    }

    public String getPatientTownId() {
        return patientTownId;
    }

    public String getPatientUc() {
        return patientUc;
    }

    public String getPatientUcId() {
        return patientUcId;
    }

    public String getPermanentLat() {
        return permanentLat;
    }

    public String getPermanentLng() {
        return permanentLng;
    }

    public String getProvisionalDiagnosis() {
        return provisionalDiagnosis;
    }

    /**
     * Returns 0 both when radius is absent and when it was sent as 0, so callers cannot tell the
     * two apart.
     */
    public int getRadius() {
        return radius;
    }

    public String getResidenceLat() {
        return residenceLat;
    }

    public String getResidenceLng() {
        return residenceLng;
    }

    public int getSurveillanceTaggedCount() {
        return surveillanceTaggedCount;
    }

    public String getWorkplaceLat() {
        return workplaceLat;
    }

    public String getWorkplaceLng() {
        return workplaceLng;
    }

    public void setConfirmationDate(String confirmationDate) {
        this.confirmationDate = confirmationDate;
    }

    public void setIrsTaggedCount(int irsTaggedCount) {
        this.tagCount = irsTaggedCount;
    }

    public void setIsPatientTagged(int isPatientTagged) {
        this.isTagged = isPatientTagged;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public void setPatientCnicNumber(String patientCnicNumber) {
        this.patientCnicNumber = patientCnicNumber;
    }

    public void setPatientCnicRelation(String patientCnicRelation) {
        this.patientCnicRelation = patientCnicRelation;
    }

    public void setPatientContactNumber(String patientContactNumber) {
        this.patientContactNumber = patientContactNumber;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhoneRelation(String patientPhoneRelation) {
        this.patientPhoneRelation = patientPhoneRelation;
    }

    public void setPatientPlace(String patientPlace) {
        this.patientPlace = patientPlace;
    }

    public void setPatientTown(String patientTown) {
        this.patientTown = patientTown;
    }

    public void setPatientTownId(String patientTownId) {
        this.patientTownId = patientTownId;
    }

    public void setPatientUc(String patientUc) {
        this.patientUc = patientUc;
    }

    public void setPatientUcId(String patientUcId) {
        this.patientUcId = patientUcId;
    }

    public void setProvisionalDiagnosis(String provisionalDiagnosis) {
        this.provisionalDiagnosis = provisionalDiagnosis;
    }

    public void setSurveillanceTaggedCount(int surveillanceTaggedCount) {
        this.surveillanceTaggedCount = surveillanceTaggedCount;
    }
}
