/*
 * Holds the "data" object of a sync reply: DVR category items, a DvrStatuses block of per-status
 * counts, and transfer-type names, each filled by Gson from the JSON key named in its annotation.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("dvr_categories")
	private List<DvrCategoriesItem> dvrCategories;

	@SerializedName("dvr_status")
	private DvrStatuses dvrStatus;

	/**
	 * Plain strings; null when the key is absent from the reply.
	 */
	@SerializedName("dvr_transfer_types")
	private List<String> dvrTransferTypes;

	public List<DvrCategoriesItem> getDvrCategories(){
		return dvrCategories;
	}

	public DvrStatuses getDvrStatus(){
		return dvrStatus;
	}

	public List<String> getDvrTransferTypes(){
		return dvrTransferTypes;
	}

	public void setDvrCategories(List<DvrCategoriesItem> dvrCategories) {
		this.dvrCategories = dvrCategories;
	}

	public void setDvrStatus(DvrStatuses dvrStatus) {
		this.dvrStatus = dvrStatus;
	}

	public void setDvrTransferTypes(List<String> dvrTransferTypes) {
		this.dvrTransferTypes = dvrTransferTypes;
	}
}
