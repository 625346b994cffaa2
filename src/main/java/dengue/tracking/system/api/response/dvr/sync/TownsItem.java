/*
 * Maps one town entry with its district id, and prints as its town name.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

public class TownsItem{

	@SerializedName("district_id")
	private int districtId;

	@SerializedName("town")
	private String town;

	@SerializedName("town_id")
	private int townId;

	/**
	 * Name comes before id, unlike TehsilsItem and UcsItem; districtId is left at 0.
	 */
	public TownsItem(String town, int townId){
		this.town = town;
		this.townId = townId;
	}

	public Integer getDistrictId(){
		return districtId;
	}

	public String getTown(){
		return town;
	}

	public Integer getTownId(){
		return townId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setTownId(int townId) {
		this.townId = townId;
	}

	/**
	 * Returns null when the town name was never set.
	 */
	@Override
 	public String toString(){
		return
			town
			;
	}
}
