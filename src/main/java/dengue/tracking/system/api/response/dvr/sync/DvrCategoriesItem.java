package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

/**
 * A complaint category from the DVR sync. Its string form is the name, so a spinner over these
 * items shows the names.
 */
public class DvrCategoriesItem{

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	/**
	 * Takes name before id, like TownsItem.
	 */
	public DvrCategoriesItem(String name, int id){
		this.name = name;
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
 	public String toString(){
		return name;
	}
}
