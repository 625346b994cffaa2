/*
 * Maps one tehsil entry with its district id, and prints as its name.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

public class TehsilsItem{

	@SerializedName("district_id")
	private int districtId;

	@SerializedName("tehsil")
	private String tehsil;

	@SerializedName("tehsil_id")
	private int tehsilId;

	/**
	 * Id comes before name, the reverse of TownsItem; districtId stays 0 until set.
	 */
	public TehsilsItem(int id, String name){
		this.tehsilId=id;
		this.tehsil=name;
	}

	/**
	 * The int fields are boxed on return, so these getters never yield null.
	 */
	public Integer getDistrictId(){
		return districtId;
	}

	public String getTehsil(){
		return tehsil;
	}

	public Integer getTehsilId(){
		return tehsilId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public void setTehsil(String tehsil) {
		this.tehsil = tehsil;
	}

	public void setTehsilId(int tehsilId) {
		this.tehsilId = tehsilId;
	}

	@Override
	public String toString() {
		return tehsil;
	}
}
