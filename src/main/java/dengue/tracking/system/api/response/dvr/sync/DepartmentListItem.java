/*
 * Maps one department entry from JSON, including its parent department's id and name, and shows as
 * just its name when turned into a string. Gson fills fields by reflection, so keys missing from
 * the reply stay null for strings and 0 for ints.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

public class DepartmentListItem{

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("department_name")
	private String departmentName;

	@SerializedName("department_type")
	private String departmentType;

	@SerializedName("id")
	private int id;

	@SerializedName("new_dep_name")
	private String newDepName;

	/**
	 * Reads 0 when the reply has no parent id, the same value a real id of 0 would give.
	 */
	@SerializedName("parent_department_id")
	private int parentDepartmentId;

	@SerializedName("parent_department_name")
	private String parentDepartmentName;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Sets only name and id, in that order, leaving every other field null or 0; useful for
	 * building an entry locally rather than from JSON.
	 */
	public DepartmentListItem(String departmentName, int id){
		this.departmentName = departmentName;
		this.id=id;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getDepartmentName(){
		return departmentName;
	}

	public String getDepartmentType(){
		return departmentType;
	}

	/**
	 * Boxes the int field, so the result is never null.
	 */
	public Integer getId(){
		return id;
	}

	public String getNewDepName(){
		return newDepName;
	}

	public int getParentDepartmentId(){
		return parentDepartmentId;
	}

	public String getParentDepartmentName(){
		return parentDepartmentName;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public void setDepartmentType(String departmentType) {
		this.departmentType = departmentType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNewDepName(String newDepName) {
		this.newDepName = newDepName;
	}

	public void setParentDepartmentId(int parentDepartmentId) {
		this.parentDepartmentId = parentDepartmentId;
	}

	public void setParentDepartmentName(String parentDepartmentName) {
		this.parentDepartmentName = parentDepartmentName;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	/**
	 * Returns the bare name, or null if none was set.
	 */
	@Override
 	public String toString(){
		return
			departmentName;
	}
}
