/*
 * Maps the "user" object of a sync reply: identity and contact numbers, the names and ids of the
 * user's province, district, department and UC, plus lists of departments, districts, tehsils,
 * towns and UCs built from the item classes in this package. Gson fills every field by reflection;
 * keys absent from the JSON leave lists and strings null and numbers 0.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User{

	/**
	 * Stored as long, which holds numbers above 2,147,483,647 where an int would overflow; an
	 * absent key reads as 0.
	 */
	@SerializedName("cnic")
	private long cnic;

	@SerializedName("contact_no")
	private long contactNo;

	@SerializedName("department_id")
	private int departmentId;

	@SerializedName("district_id")
	private int districtId;

	@SerializedName("uc_id")
	private int ucId;

	@SerializedName("department_list")
	private List<DepartmentListItem> departmentList;

	@SerializedName("district")
	private String district;

	/**
	 * The JSON key "districts_list" maps to districtsItems, while towns and ucs use the bare keys
	 * "towns" and "ucs"; a field can be renamed only if its annotation keeps the key.
	 */
	@SerializedName("districts_list")
	private List<DistrictsItem> districtsItems;

	@SerializedName("name")
	private String name;

	@SerializedName("province_name")
	private String provinceName;

	@SerializedName("role")
	private String role;

	@SerializedName("department")
	private String department;

	@SerializedName("tehsils_list")
	private List<TehsilsItem> tehsilsList;

	@SerializedName("towns")
	private List<TownsItem> towns;

	@SerializedName("uc")
	private String uc;

	@SerializedName("ucs")
	private List<UcsItem> ucs;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("username")
	private String username;

	@SerializedName("province_id")
	private int provinceId;

	public long getCnic(){
		return cnic;
	}

	public long getContactNo(){
		return contactNo;
	}

	public String getDepartment(){
		return department;
	}

	/**
	 * getDepartmentId, getDistrictId and getUserId box their int fields, so they never return
	 * null, while getProvinceId and getUcId return a plain int.
	 */
	public Integer getDepartmentId(){
		return departmentId;
	}

	/**
	 * Returns the list Gson built, not a copy, so changes made through it show up in this User.
	 */
	public List<DepartmentListItem> getDepartmentList(){
		return departmentList;
	}

	public String getDistrict(){
		return district;
	}

	public Integer getDistrictId(){
		return districtId;
	}

	public List<DistrictsItem> getDistrictsItems(){
		return districtsItems;
	}

	public String getName(){
		return name;
	}

	public int getProvinceId(){
		return provinceId;
	}

	public String getProvinceName(){
		return provinceName;
	}

	public String getRole(){
		return role;
	}

	public List<TehsilsItem> getTehsilsList(){
		return tehsilsList;
	}

	public List<TownsItem> getTowns(){
		return towns;
	}

	public String getUc(){
		return uc;
	}

	public int getUcId(){
		return ucId;
	}

	public List<UcsItem> getUcs(){
		return ucs;
	}

	public Integer getUserId(){
		return userId;
	}

	public String getUsername(){
		return username;
	}

	public void setCnic(long cnic) {
		this.cnic = cnic;
	}

	public void setContactNo(long contactNo) {
		this.contactNo = contactNo;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	/**
	 * Setters store the reference as given, with no checks; passing null replaces any earlier
	 * list.
	 */
	public void setDepartmentList(List<DepartmentListItem> departmentList) {
		this.departmentList = departmentList;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public void setDistrictsItems(List<DistrictsItem> districtsItems) {
		this.districtsItems = districtsItems;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setTehsilsList(List<TehsilsItem> tehsilsList) {
		this.tehsilsList = tehsilsList;
	}

	public void setTowns(List<TownsItem> towns) {
		this.towns = towns;
	}

	public void setUc(String uc) {
		this.uc = uc;
	}

	public void setUcId(int ucId) {
		this.ucId = ucId;
	}

	public void setUcs(List<UcsItem> ucs) {
		this.ucs = ucs;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
