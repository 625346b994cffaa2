/*
 * Maps one district entry, a name plus a boxed id, and prints as its name.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

public class DistrictsItem{

	@SerializedName("district")
	private String district;

	/**
	 * Integer rather than int, so an absent key leaves null here.
	 */
	@SerializedName("district_id")
	private Integer districtId;

	/**
	 * Takes the id first, then the name.
	 */
	public DistrictsItem(Integer id, String name){
		this.districtId = id;
		this.district = name;
	}
	public String getDistrict(){
		return district;
	}

	public Integer getDistrictId(){
		return districtId;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrictId(Integer districtId) {
		this.districtId = districtId;
	}

	@Override
 	public String toString(){
		return
			district
			;
	}
}
