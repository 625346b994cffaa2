/*
 * Gson model for one tag within a Category. It holds the server tag id, category id and name,
 * English and Urdu names, an options string and an image string. It extends SugarRecord so it can
 * be stored as a local row; that row id is separate from tagId. toString shows the English name.
 */
package dengue.tracking.system.api.response.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.orm.SugarRecord;

public class Tag extends SugarRecord implements Serializable {

    @SerializedName("tag")
    @Expose
    private String tag;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * This is an int, so it reads 0 when "category_id" is absent, unlike the Integer id in
     * Category.
     */
    @SerializedName("category_id")
    @Expose
    private int categoryId;

    public String getTagNameEn() {
        return tagNameEn;
    }
    public void setTagNameEn(String tagNameEn) {
        this.tagNameEn = tagNameEn;
    }
    @SerializedName("tag_name_en")
    @Expose
    private String tagNameEn;

    public String getTagNameUr() {
        return tagNameUr;
    }
    public void setTagNameUr(String tagNameUr) {
        this.tagNameUr = tagNameUr;
    }

    public String getTagOptions() {
        return tagOptions;
    }
    public void setTagOptions(String tagOptions) {
        this.tagOptions = tagOptions;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * tag_options arrives as a single string. Any structure inside it is left for callers to
     * parse.
     */
    @SerializedName("tag_options")
    @Expose
    private String tagOptions;

    @SerializedName("tag_name_ur")
    @Expose
    private String tagNameUr;
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public String getTagImage() {
        return tagImage;
    }

    public void setTagImage(String tagImage) {
        this.tagImage = tagImage;
    }

    @SerializedName("tag_image")
    @Expose
    private String tagImage;

    /**
     * Unboxes the Integer field, so this throws NullPointerException when tagId is null, for
     * example when "tag_id" was absent.
     */
    public int getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    @SerializedName("tag_id")
    @Expose
    private Integer tagId;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns null when tagNameEn is unset.
     */
    @Override
    public String toString() {

        return getTagNameEn();
    }
}
