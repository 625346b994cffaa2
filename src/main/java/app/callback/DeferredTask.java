package app.callback;

import android.view.View;

import app.ui.binding.CardContentBindingBase;

import android.text.Layout;
import android.text.StaticLayout;

import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.widget.CustomTextView;

/**
 * Deferred work chosen by variant. The constructor stores its third argument in object and the
 * first two in to and to2. Variant 0 is the offline complaint row: (presenter, row binding,
 * complaint), posted to run once the description view is laid out. The library variants are kept
 * apart in DeferredTaskLibraryRoles.
 */
public final class DeferredTask implements Runnable {
    public final int variant;
    public final Object object;
    public final Object to;
    public final Object to2;

    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.to = obj;
        this.to2 = obj2;
        this.object = obj3;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                SavedComplaintModel savedComplaintModel = (SavedComplaintModel) this.object;
                OfflineComplaintPresenter offlineComplaintPresenter = (OfflineComplaintPresenter) this.to;
                CardContentBindingBase bindings = (CardContentBindingBase) this.to2;
                offlineComplaintPresenter.getClass();
                CustomTextView customTextView = bindings.footerText;
                String description = savedComplaintModel.getDescription();
                // The text is measured at the view's content width. For example, 300 px wide with
                // 16 px padding on each side gives 268 px.
                int width = customTextView.getWidth();
                int paddingRight = customTextView.getPaddingRight();
                int paddingLeft = customTextView.getPaddingLeft();
                // The image is only shown when the description wraps past one line.
                if (new StaticLayout(description, customTextView.getPaint(), (width - paddingLeft) - paddingRight, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getLineCount() > 1) {
                    bindings.primaryImage.setVisibility(View.VISIBLE);
                } else {
                    bindings.primaryImage.setVisibility(View.GONE);
                }
                return;
        }
    }
}
