package ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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


    /**
     * All lookups happen here, after super, which is why the fields can be final. The base
     * constructor only runs the inherited findViews and setListeners, which do not touch these
     * fields.
     */
    public SavedItemViewHolder(SavedActivity activityRef, View itemView) {
        super(activityRef, itemView);

        photoView = itemView.findViewById(2131296675);
        thumbView = itemView.findViewById(2131296674);
        cardTop = itemView.findViewById(2131296510);
        nameView = itemView.findViewById(2131297213);
        dateView = itemView.findViewById(2131296347);
        statusView = itemView.findViewById(2131297171);
        locationView = itemView.findViewById(2131297221);
        typeView = itemView.findViewById(2131297203);
        countView = itemView.findViewById(2131297201);
        valueView = itemView.findViewById(2131297168);
        labelView = itemView.findViewById(2131297232);
        cardLeft = itemView.findViewById(2131296431);
        cardRight = itemView.findViewById(2131296426);

        LinearLayout statusLayout = itemView.findViewById(2131296778);

        rowA = itemView.findViewById(2131296770);
        rowD = itemView.findViewById(2131296763);
        rowB = itemView.findViewById(2131296742);
        rowC = itemView.findViewById(2131296745);
    }

    /**
     * Static and independent of any holder. The bitmap comes from the file at path through
     * loadRotatedBitmap, after the ImageView requests focus.
     */
    public static void loadImage(ImageView img, String path) {
        img.requestFocus();
        Bitmap bmp = CommonUtils.loadRotatedBitmap(path);

        img.setImageBitmap(bmp);
    }

}
