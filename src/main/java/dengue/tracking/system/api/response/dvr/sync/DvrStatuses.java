/*
 * Holds one count per DVR status, read from the keys named in the annotations; the class only
 * stores them and does no arithmetic.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

public class DvrStatuses{

	/**
	 * Every field is a boxed Long, so a status missing from the reply is null, not 0, and unboxing
	 * it into a long throws NullPointerException.
	 */
	@SerializedName("not_applicable")
	private Long notApplicable;

	@SerializedName("pending")
	private Long pending;

	@SerializedName("resolved")
	private Long resolved;

	@SerializedName("transferred_pending")
	private Long transferredPending;

	@SerializedName("untraceable")
	private Long untraceable;

	public Long getNotApplicable(){
		return notApplicable;
	}

	public Long getPending(){
		return pending;
	}

	public Long getResolved(){
		return resolved;
	}

	public Long getTransferredPending(){
		return transferredPending;
	}

	public Long getUntraceable(){
		return untraceable;
	}

	public void setNotApplicable(Long notApplicable) {
		this.notApplicable = notApplicable;
	}

	public void setPending(Long pending) {
		this.pending = pending;
	}

	public void setResolved(Long resolved) {
		this.resolved = resolved;
	}

	public void setTransferredPending(Long transferredPending) {
		this.transferredPending = transferredPending;
	}

	public void setUntraceable(Long untraceable) {
		this.untraceable = untraceable;
	}
}
