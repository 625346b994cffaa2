package loaders;

import com.orm.SugarRecord;

import java.util.List;

import app.survey.LocationForm;
import app.tasks.LoadingView;
import dengue.tracking.system.api.response.hotspot.HotspotList;

/**
 * Hands a hotspot list to a LocationForm's picker. With loaded false the list is first read from
 * the HotspotList table: every hotspot of the form's tag, matched on the tag's English name. With
 * loaded true the list given by the caller is used as it is.
 */
public final class HotspotLoadTask implements LoadingView {
    public final LocationForm form;
    public final boolean loaded;
    public List hotspots;

    public HotspotLoadTask(LocationForm form, boolean loaded, List hotspots) {
        this.form = form;
        this.loaded = loaded;
        this.hotspots = hotspots;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void loadData() {
        if (!loaded) {
            hotspots = SugarRecord.find(HotspotList.class, "tag =?", form.tag.getTagNameEn());
        }
    }

    /**
     * The picker dialog and its search read form.hotspots, so the list is set there.
     */
    @Override
    public void proceed() {
        form.hotspots = hotspots;
    }
}
