/*
 * Makes a category row act as one section of an accordion. Clicking the header or the arrow first
 * collapses each laid-out row of outerList whose child list is showing. It then toggles this row:
 * a showing list is collapsed through AppUtils, while a hidden one is measured, set to height 0,
 * shown and grown by a ViewHeightAnimation. The arrow icon and header background follow the state,
 * with the background source chosen by API level. outerList, itemCount and selectedPosition come
 * from outside and must be set before a click.
 */
package ui.viewholder;

import app.adapters.MultiTypeAdapter;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backgrounds.HeaderBackgrounds;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.api.response.tag.Category;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.ViewHeightAnimation;

public final class CategoryExpandHolder extends BaseItemHolder {

    public SlidingHomeActivity activity;
    public TextView titleView;
    public RecyclerView expandableList;
    public int selectedPosition = -1;
    public RecyclerView outerList;
    public int itemCount;
    public ImageView arrowIcon;
    public LinearLayout headerLayout;
    public Category category;
    public MultiTypeAdapter listAdapter;


    public CategoryExpandHolder(SlidingHomeActivity activity, View view) {
        super(activity, view);
    }


    @Override
    public final void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_arrow:
            case R.id.ll_header:
                // Positions 0 to itemCount - 1 are scanned. findViewHolderForAdapterPosition
                // returns null for rows not currently laid out, so those rows keep their state.
                // Each holder it does return must be a CategoryExpandHolder for the cast to
                // succeed.
                for (int i = 0; i < itemCount; i++) {
                    if (i != selectedPosition) {
                        CategoryExpandHolder viewHolder = (CategoryExpandHolder) outerList.findViewHolderForAdapterPosition(i);
                        if (viewHolder != null)
                            if (viewHolder.expandableList.getVisibility() == View.VISIBLE) {
                                viewHolder.expandableList.setVisibility(View.GONE);
                                viewHolder.arrowIcon.setImageResource(R.drawable.ic_arrow_down);
                                AppUtils.collapseView(viewHolder.expandableList);
                                viewHolder.headerLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_state_inactive));
                            }
                    }
                }
                // If selectedPosition is not this row's own position, the loop above has already
                // hidden this list, so this test then takes the expand branch.
                if (expandableList.getVisibility() == View.VISIBLE) {
                    arrowIcon.setImageResource(R.drawable.ic_arrow_down);
                    AppUtils.collapseView(expandableList);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        headerLayout.setBackground(HeaderBackgrounds.collapsedBackground(context));
                    } else {
                        headerLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_state_inactive));
                    }
                } else {
                    arrowIcon.setImageResource(R.drawable.ic_arrow_up);

                    View v = expandableList;

                    v.measure(-1, -2);
                    int targetHeight = v.getMeasuredHeight();

                    // Setting height 0 after the measure lets the animation grow the list from
                    // nothing up to targetHeight.
                    v.getLayoutParams().height = 0;
                    v.setVisibility(View.VISIBLE);

                    Animation a = new ViewHeightAnimation(v, targetHeight, 0);
                    // Duration is half a millisecond per density-independent pixel: 600 pixels at
                    // density 3 gives 100 ms.
                    a.setDuration((int) (targetHeight * 0.5f / v.getContext().getResources().getDisplayMetrics().density));
                    v.startAnimation(a);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        headerLayout.setBackground(HeaderBackgrounds.expandedBackground(context));
                    } else {
                        headerLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_state_active));
                    }
                }
                break;
        }
    }

    @Override
    public final void setListeners() {
        arrowIcon.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
    }

    @Override
    public final void findViews(View view) {
        arrowIcon = view.findViewById(R.id.iv_arrow);
        titleView = view.findViewById(R.id.tv_item_title);
        headerLayout = view.findViewById(R.id.ll_header);

        expandableList = view.findViewById(R.id.rv_children);
        // findViews runs from the BaseItemHolder constructor after context is already set, so the
        // three-column grid is built with that context.
        expandableList.setLayoutManager(new GridLayoutManager(context, 3));
    }
}
