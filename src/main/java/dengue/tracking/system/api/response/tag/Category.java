/*
 * Gson model for one category in the tag listing, holding English and Urdu names and its nested
 * tags. It extends SugarRecord, so the same object can also be saved as a local row.
 */
package dengue.tracking.system.api.response.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.orm.SugarRecord;

public class Category extends SugarRecord {

    /**
     * This is an Integer, so it is null when "category_id" is absent.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    @SerializedName("category_name_en")
    @Expose
    private String categoryNameEn;

    @SerializedName("category_name_ur")
    @Expose
    private String categoryNameUr;

    public String getCategoryNameUr() {
        return categoryNameUr;
    }

    public void setCategoryNameUr(String categoryNameUr) {
        this.categoryNameUr = categoryNameUr;
    }

    /**
     * Stays null, not empty, when the JSON has no "tags" key, so callers must check it before
     * iterating.
     */
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;


    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }



    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

}
