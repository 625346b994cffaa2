/*
 * Maps one UC entry tied to a district and town, and prints as its name; Gson leaves int keys
 * missing from the reply at 0.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

public class UcsItem{

	@SerializedName("district_id")
	private int districtId;

	/**
	 * Typed Object, so Gson stores whatever JSON value arrives, such as a Double for a number, a
	 * String for text, or null.
	 */
	@SerializedName("id")
	private Object id;

	@SerializedName("town_id")
	private int townId;

	@SerializedName("uc_id")
	private int ucId;

	@SerializedName("uc_name")
	private String ucName;

	/**
	 * Sets only ucId and ucName; districtId and townId stay 0 and id stays null.
	 */
	public UcsItem(int ucId, String ucName){
		this.ucId = ucId;
		this.ucName = ucName;
	}
	public int getDistrictId(){
		return districtId;
	}

	public Object getId(){
		return id;
	}

	public int getTownId(){
		return townId;
	}

	public int getUcId(){
		return ucId;
	}

	public String getUcName(){
		return ucName;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public void setId(Object id) {
		this.id = id;
	}

	public void setTownId(int townId) {
		this.townId = townId;
	}

	public void setUcId(int ucId) {
		this.ucId = ucId;
	}

	public void setUcName(String ucName) {
		this.ucName = ucName;
	}

	@Override
 	public String toString(){
		return
			ucName
			;
	}
}
