/*
 * Notification record that Gson fills from JSON. Because it extends SugarRecord, Sugar ORM can
 * also store it as a table row, and Serializable lets it go through Java serialization. Every
 * member below is a plain getter or setter for one field, with no validation.
 */
package dengue.tracking.system.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.orm.SugarRecord;

public class PushNotification extends SugarRecord implements Serializable {

    @SerializedName("complaint_id")
    @Expose
    private int complaintId;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * The JSON key is compliant_object, so incoming data must use exactly that spelling for this
     * field to be filled.
     */
    @SerializedName("compliant_object")
    @Expose
    private String complaintObject;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("show_notification")
    @Expose
    private boolean showNotification;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as the raw created_date string; nothing here parses it into a date type.
     */
    @SerializedName("created_date")
    @Expose
    private String dateTime;
    /**
     * Primitive int, so a JSON object without notification_type leaves this at 0, and a missing
     * force_update or show_notification leaves false.
     */
    @SerializedName("notification_type")
    @Expose
    private int notificationType;
    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;

    public int getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(int complaintId) {
        this.complaintId = complaintId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getComplaintObject() {
        return complaintObject;
    }

    public void setComplaintObject(String complaintObject) {
        this.complaintObject = complaintObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Uses the get prefix, unlike isShowNotification, so callers and reflection-based tools must
     * look for getForceUpdate rather than isForceUpdate.
     */
    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

}
