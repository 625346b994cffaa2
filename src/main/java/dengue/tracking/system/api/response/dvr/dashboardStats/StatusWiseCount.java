/*
 * Holds six counters that Gson fills independently, each from its own key, and returns untouched.
 */
package dengue.tracking.system.api.response.dvr.dashboardStats;

import com.google.gson.annotations.SerializedName;

/**
 * Complaint counts per status. Boxed, so a count missing from the JSON reads as null.
 */
public class StatusWiseCount {

    @SerializedName("pending")
    private Integer pending;

    @SerializedName("resolved")
    private Integer resolved;

    @SerializedName("untraceable")
    private Integer untraceable;

    @SerializedName("not_applicable")
    private Integer notApplicable;

    /**
     * A bucket of its own, separate from pending; nothing in this class adds one into the other.
     */
    @SerializedName("transferred_pending")
    private Integer transferredPending;

    /**
     * Sent by the server rather than computed here, so it need not equal the sum of the other
     * five; with 3 pending and 2 resolved, getTotal still returns whatever the JSON held.
     */
    @SerializedName("total")
    private Integer total;

    /**
     * Unboxing any of these getters into an int throws NullPointerException when its key was
     * missing, so check for null or default to 0 first.
     */
    public Integer getPending() {
        return pending;
    }

    public Integer getResolved() {
        return resolved;
    }

    public Integer getUntraceable() {
        return untraceable;
    }

    public Integer getNotApplicable() {
        return notApplicable;
    }

    public Integer getTransferredPending() {
        return transferredPending;
    }

    public Integer getTotal() {
        return total;
    }

    public void setPending(Integer pending) {
        this.pending = pending;
    }

    public void setResolved(Integer resolved) {
        this.resolved = resolved;
    }

    public void setUntraceable(Integer untraceable) {
        this.untraceable = untraceable;
    }

    public void setNotApplicable(Integer notApplicable) {
        this.notApplicable = notApplicable;
    }

    public void setTransferredPending(Integer transferredPending) {
        this.transferredPending = transferredPending;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
