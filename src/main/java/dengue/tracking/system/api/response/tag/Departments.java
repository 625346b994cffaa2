/*
 * Model for one department record as Gson reads it from JSON: id, name, type, timestamps, parent
 * department id and name, and a further name field. It implements Serializable, so a whole
 * instance can be written through Java serialization. It offers a no-arg constructor, which Gson
 * uses when parsing, and an all-fields constructor for building an instance in code.
 */
package dengue.tracking.system.api.response.tag;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Departments implements Serializable {
    /**
     * id and parent_department_id are ints, so a missing key leaves them at 0. A missing parent id
     * and a parent id of 0 therefore look the same.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("department_name")
    private String department_name;

    @SerializedName("department_type")
    private String department_type;

    /**
     * Both timestamps are kept as the raw strings from the JSON; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String created_at;

    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("parent_department_id")
    private int parent_department_id;

    @SerializedName("parent_department_name")
    private String parent_department_name;

    @SerializedName("new_dep_name")
    private String new_dep_name;

    /**
     * Declaring the full constructor removes Java's implicit no-arg one, so this one must exist
     * explicitly. Without it, Gson would build instances without running any constructor.
     */
    public Departments() {

    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getDepartment_type() {
        return department_type;
    }

    public int getId() {
        return id;
    }

    public String getNew_dep_name() {
        return new_dep_name;
    }

    public int getParent_department_id() {
        return parent_department_id;
    }

    public String getParent_department_name() {
        return parent_department_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setDepartment_type(String department_type) {
        this.department_type = department_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNew_dep_name(String new_dep_name) {
        this.new_dep_name = new_dep_name;
    }

    public void setParent_department_id(int parent_department_id) {
        this.parent_department_id = parent_department_id;
    }

    public void setParent_department_name(String parent_department_name) {
        this.parent_department_name = parent_department_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Copies each argument into the matching field. Five of the eight parameters are Strings, so
     * passing two of them in the wrong order still compiles and silently swaps values.
     */
    public Departments(int id, String department_name, String department_type, String created_at, String updated_at, int parent_department_id, String parent_department_name, String new_dep_name) {
        this.id = id;
        this.department_name = department_name;
        this.department_type = department_type;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.parent_department_id = parent_department_id;
        this.parent_department_name = parent_department_name;
        this.new_dep_name = new_dep_name;
    }
}
