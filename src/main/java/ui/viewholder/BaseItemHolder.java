/*
 * Base for list item holders that keep a Context and act as click listener for their own views.
 * Each constructor stores the context, runs findViews or bindBinding, and then runs setListeners,
 * so subclasses look up views before they wire them.
 */
package ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Context context;

    public void bindBinding(ViewDataBinding binding) {
        // Context is filled from the binding or view only when the constructor got null.
        if (binding != null)
            if (context == null)
                context = binding.getRoot().getContext();
    }

    public void findViews(View view) {
        if (view != null)
            if (context == null)
                context = view.getContext();
    }

    public void setListeners() {
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * The hooks run inside super construction, before subclass field initializers run. A subclass
     * field that has an initializer is therefore reset after its hook sets it.
     */
    public BaseItemHolder(Context context, View view) {
        super(view);
        this.context = context;
        findViews(view);
        setListeners();
    }

    public BaseItemHolder(Context context, ViewDataBinding binding) {
        super(binding.getRoot());
        this.context = context;
        bindBinding(binding);
        setListeners();
    }
}
