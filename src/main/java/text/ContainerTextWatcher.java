package text;

import android.text.Editable;
import android.text.TextWatcher;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;

/**
 * Watches a container count of a surveillance case (kind 1 is the negative count). Once both
 * counts are entered it shows the same sum error as validateForm while their sum differs from the
 * case's container count, and clears it otherwise.
 */
public final class ContainerTextWatcher implements TextWatcher {
    public final LarvaeCaseSubmissionActivity activity;
    public final int kind;

    public ContainerTextWatcher(LarvaeCaseSubmissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String negativeText = activity.binding.etNegativeContainer.getText().toString().trim();
        String positiveText = activity.binding.etPositiveContainer.getText().toString().trim();
        if (negativeText.isEmpty() || positiveText.isEmpty()) {
            activity.binding.tvContainerError.setText("");
            return;
        }
        try {
            double total = Double.parseDouble(activity.larvaeCase.getPositiveVal().trim());
            if (Double.parseDouble(positiveText) + Double.parseDouble(negativeText) != total) {
                activity.binding.tvContainerError.setText("Sum of positive and negative container should not be greater or less than total container");
            } else {
                activity.binding.tvContainerError.setText("");
            }
        } catch (NumberFormatException e) {
            // A count that is not a number yet (for example a lone ".") is left to validateForm.
            activity.binding.tvContainerError.setText("");
        }
    }
}
