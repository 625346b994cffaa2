/*
 * Pairs a display name with an int image id. The constructor sets both values, and either can be
 * replaced later through its setter without any checks.
 */
package dengue.tracking.system.model;

public class DashboardGridModel {
    private String menuName;
    private int imageId;


    public DashboardGridModel(String menuName, int imageId) {
        this.menuName = menuName;
        this.imageId = imageId;

    }

    public int getImageId() {
        return imageId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }


}
