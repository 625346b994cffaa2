/*
 * Holds one entry of a DVR complaint's transfer history as Gson reads it: who made the change,
 * where it moved from and to, the type and reason, and an elapsed-time label. Every field is a
 * plain string, so the caller shows values as they arrive, and a missing key leaves that field
 * null.
 */
package dengue.tracking.system.api.response.dvr.complaintHistory;

import com.google.gson.annotations.SerializedName;

public class DvrComplaintHistoryItem {

    @SerializedName("changed_by")
    private String changedBy;

    @SerializedName("from")
    private String from;

    /**
     * timeAgo is kept as ready-made text, not a timestamp, so nothing here can sort or compare
     * entries by it.
     */
    @SerializedName("time_ago")
    private String timeAgo;

    /**
     * from and to are text labels as sent, not ids, so they cannot be matched against the id
     * fields of DvrComplaintTransferRequest without a lookup.
     */
    @SerializedName("to")
    private String to;

    @SerializedName("transfer_reason")
    private String transferReason;

    @SerializedName("transfer_type")
    private String transferType;

    public String getChangedBy() {
        return changedBy;
    }

    public String getFrom() {
        return from;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public String getTo() {
        return to;
    }

    public String getTransferReason() {
        return transferReason;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setChangedBy(String changedBy) {
        this.changedBy = changedBy;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }
}
