/*
 * Holds a row view and its main_title text view, looked up once here so binds only set text.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final CustomTextView title;

    public CategoryViewHolder(View view) {
        super(view);
        this.title = (CustomTextView) view.findViewById(R.id.main_title);
    }
}
