/*
 * Shows a list of categories as expandable rows, one CategoryExpandHolder per category, each
 * holding a nested list of that category's tags. On bind, the holder gets its position, the outer
 * RecyclerView saved by onAttachedToRecyclerView and the current list size. It then gets a new
 * MultiTypeAdapter built from a copy of the category's tags. A category whose English name matches
 * "Hotspots" in any letter case gets the adapter constructor that also takes the holder's
 * activity. Every other category gets the three-argument constructor. Both use mode 4.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.api.response.tag.Category;

import java.util.ArrayList;
import java.util.List;

import ui.viewholder.CategoryExpandHolder;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed in, not copied. getItemCount treats null as zero rows, so RecyclerView never
     * calls onBindViewHolder on a null list.
     */
    public final ArrayList categories;
    /**
     * Null until the adapter is attached; handed to every holder at bind time as its outer list.
     */
    public RecyclerView recyclerView;
    /**
     * Passed to each holder's constructor in onCreateViewHolder.
     */
    public final SlidingHomeActivity homeActivity;
    /**
     * Starts as the same activity as homeActivity but is not final. A reassigned value reaches
     * holders created after the change.
     */
    public SlidingHomeActivity activity;

    public CategoryAdapter(ArrayList categories, SlidingHomeActivity activity) {
        this.categories = categories;
        this.homeActivity = activity;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        List list = this.categories;
        // A null list yields zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryExpandHolder categoryHolder = (CategoryExpandHolder) holder;
        List data = this.categories;
        Object item = data.get(position);
        RecyclerView outerList = this.recyclerView;
        int itemCount = data.size();

        // These three holder fields are written before the type check, so they are updated even
        // for items that are not a Category.
        categoryHolder.selectedPosition = position;
        categoryHolder.outerList = outerList;
        categoryHolder.itemCount = itemCount;

        // A non-Category item stops here. The holder keeps whatever title and nested adapter it
        // showed before.
        if (!(item instanceof Category)) {
            return;
        }

        Category category = (Category) item;
        categoryHolder.category = category;
        categoryHolder.titleView.setText(category.getCategoryNameUr());

        Category expandedCategory = categoryHolder.category;

        // Calling equalsIgnoreCase on the literal means a null English name gives false instead of
        // throwing.
        boolean isHotspotCategory = "Hotspots".equalsIgnoreCase(expandedCategory.getCategoryNameEn());

        Category sourceCategory = categoryHolder.category;
        // The ArrayList constructor copies the tag collection, so getTags must not return null.
        ArrayList tags = new ArrayList(sourceCategory.getTags());

        // Only the hotspot variant passes the holder's activity to the nested adapter.
        if (isHotspotCategory) {
            MultiTypeAdapter mixedAdapter = new MultiTypeAdapter(
                    tags,
                    categoryHolder.context,
                    categoryHolder.activity,
                    4
            );
            categoryHolder.listAdapter = mixedAdapter;
            categoryHolder.expandableList.setAdapter(mixedAdapter);
            return;
        }

        MultiTypeAdapter normalAdapter = new MultiTypeAdapter(
                tags,
                categoryHolder.context,
                4
        );
        // The adapter is stored on the holder as well as set on its nested list, so the holder can
        // reach it later.
        categoryHolder.listAdapter = normalAdapter;
        categoryHolder.expandableList.setAdapter(normalAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        CategoryExpandHolder viewHolder = new CategoryExpandHolder(homeActivity, view);
        viewHolder.activity = activity;
        return viewHolder;
    }
}
