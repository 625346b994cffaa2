/*
 * Holds the icon, title and subtitle views of one icon list row, looked up once when the holder is
 * created so binding code can set them directly.
 */
package app.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconItemViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView icon;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    public IconItemViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.iv_icon);
        titleText = itemView.findViewById(R.id.tv_question);
        subtitleText = itemView.findViewById(R.id.tv_subtitle_value);
    }
}
