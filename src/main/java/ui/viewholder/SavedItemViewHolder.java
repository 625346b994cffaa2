/*
 * Holds the views of one saved entry and offers loadImage to show a photo from a file path. Unlike
 * the other holders, it does its lookups in its own constructor. By then BaseItemHolder has
 * already run the base findViews, which only fills context when it is null, and the empty
 * setListeners. This is what lets the view fields be final.
 */
package ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SavedActivity;

import app.dengue.helpers.CommonUtils;

public final class SavedItemViewHolder extends BaseItemHolder {

    public final TextView nameView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView locationView;
    public final TextView typeView;
    public final ImageView photoView;
    public final CardView cardTop;
    public final TextView countView;
    public final TextView valueView;
    public final TextView labelView;
    public final CardView cardRight;
    public final CardView cardLeft;
    public final LinearLayout rowA;
    public final LinearLayout rowD;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final ImageView thumbView;


    public SavedItemViewHolder(SavedActivity activityRef, View itemView) {
        super(activityRef, itemView);

        // iv_before goes to photoView and iv_after to thumbView. The cards and rows below follow
        // the same one-id-per-field pairing.
        photoView = itemView.findViewById(R.id.iv_before);
        thumbView = itemView.findViewById(R.id.iv_after);
        cardTop = itemView.findViewById(R.id.cv_after);
        nameView = itemView.findViewById(R.id.tv_saved_tag);
        dateView = itemView.findViewById(R.id.activity_date);
        statusView = itemView.findViewById(R.id.tv_status);
        locationView = itemView.findViewById(R.id.tv_question);
        typeView = itemView.findViewById(R.id.tv_saved_action);
        countView = itemView.findViewById(R.id.tv_saved_checked);
        valueView = itemView.findViewById(R.id.tv_saved_positive);
        labelView = itemView.findViewById(R.id.tv_subtitle_value);
        cardLeft = itemView.findViewById(R.id.btn_confirm);
        cardRight = itemView.findViewById(R.id.btn_remove);

        LinearLayout statusLayout = itemView.findViewById(R.id.ll_saved_status);

        rowA = itemView.findViewById(R.id.ll_saved_category);
        rowD = itemView.findViewById(R.id.ll_row_two);
        rowB = itemView.findViewById(R.id.ll_row_one);
        rowC = itemView.findViewById(R.id.ll_row_four);
    }

    /**
     * Static, so the caller passes the target ImageView. requestFocus is called on the view, then
     * the bitmap from CommonUtils.loadRotatedBitmap is set on the calling thread.
     */
    public static void loadImage(ImageView img, String path) {
        img.requestFocus();
        Bitmap bmp = CommonUtils.loadRotatedBitmap(path);

        img.setImageBitmap(bmp);
    }

}
