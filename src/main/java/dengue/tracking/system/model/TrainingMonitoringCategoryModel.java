package dengue.tracking.system.model;

/**
 * One entry of the training and monitoring category spinner: the label shown to the user and the
 * key that is sent as "category".
 */
public class TrainingMonitoringCategoryModel {

    private String name;

    private String key;

    public TrainingMonitoringCategoryModel(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * The spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
