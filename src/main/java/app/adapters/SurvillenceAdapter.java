/*
 * Lists surveillance tags as checkbox rows, each with two numeric inputs, and turns the checked
 * rows into SurvillenceModel objects. Binding records each bound row's views and tag data in
 * parallel lists. collectCheckedModels later walks those lists to read what the user ticked and
 * typed. Only SwitchHolder holders are bound, and onCreateViewHolder always creates one from
 * row_survelliance_tag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckBoxFormBinding;
import dengue.tracking.system.R;
import util.FileNameUtils;

import dengue.tracking.system.api.response.tag.SurvillenceItem;
import dengue.tracking.system.model.SurvillenceModel;

import java.util.ArrayList;

import ui.viewholder.BaseItemHolder;
import ui.viewholder.SwitchHolder;

/**
 * Each bind drops any entry for the same views or tag id, then appends one entry to the checkBoxes,
 * firstEditTexts, secondEditTexts, tagIds and tagNames lists, so index i in all five refers to the
 * same bound row.
 */
public final class SurvillenceAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList items;
    /**
     * Rebuilt on every collectCheckedModels call and null until the first call.
     */
    public ArrayList selectedModels;
    public final ArrayList checkBoxes;
    public final ArrayList firstEditTexts;
    public final ArrayList secondEditTexts;
    public final ArrayList tagIds;
    public final ArrayList tagNames;

    public SurvillenceAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.checkBoxes = new ArrayList<>();
        this.firstEditTexts = new ArrayList<>();
        this.secondEditTexts = new ArrayList<>();
        this.tagIds = new ArrayList<>();
        this.tagNames = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not SwitchHolder are left unbound.
        Object holderObj = (BaseItemHolder) holder;
        if (holderObj instanceof SwitchHolder) {
            SwitchHolder switchHolder = (SwitchHolder) holderObj;

            CheckBox checkBox = switchHolder.binding.checkBox;
            ArrayList items = this.items;
            SurvillenceItem item = (SurvillenceItem) items.get(position);
            // Both the checkbox text and the stored tag name join the English and Urdu names with
            // " - ".
            String displayText = item.getTagName() + " - " + item.getTagNameUrdu();
            checkBox.setText(displayText);

            ArrayList checkBoxList = this.checkBoxes;
            // The loop walks backwards so that removing an entry does not shift indices not yet
            // checked. An entry is dropped when its checkbox is this holder's (the view was
            // recycled from another tag) or its tag id is this item's (the same item is being
            // rebound). For example, binding tag 7 into a view that showed tag 3 drops the tag-3
            // entry and any old tag-7 entry.
            for (int i = this.tagIds.size() - 1; i >= 0; i--) {
                if (checkBoxList.get(i) == checkBox
                        || Integer.valueOf(item.getTagId()).equals(this.tagIds.get(i))) {
                    checkBoxList.remove(i);
                    this.secondEditTexts.remove(i);
                    this.firstEditTexts.remove(i);
                    this.tagIds.remove(i);
                    this.tagNames.remove(i);
                }
            }
            checkBoxList.add(switchHolder.binding.checkBox);

            // The second list gets the positive-count field and the first list the checked-count
            // field; collectCheckedModels passes them to SurvillenceModel in first, second order.
            ArrayList etList2 = this.secondEditTexts;
            etList2.add(switchHolder.binding.positiveCountInput);

            ArrayList etList1 = this.firstEditTexts;
            etList1.add(switchHolder.binding.checkedCountInput);

            ArrayList tagIdList = this.tagIds;
            Integer tagId = Integer.valueOf(((SurvillenceItem) items.get(position)).getTagId());
            tagIdList.add(tagId);

            String tagNameValue = ((SurvillenceItem) items.get(position)).getTagName() + " - " +
                    ((SurvillenceItem) items.get(position)).getTagNameUrdu();
            ArrayList tagNameList = this.tagNames;
            tagNameList.add(tagNameValue);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = this.context;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        CheckBoxFormBinding binding = (CheckBoxFormBinding) DataBindingUtil.inflate(inflater, R.layout.row_survelliance_tag, parent, false);
        return new SwitchHolder(ctx, binding);
    }

    /**
     * Builds a model for each recorded row whose checkbox is ticked, in recording order, and keeps
     * the result in selectedModels.
     */
    public ArrayList collectCheckedModels() {
        selectedModels = new ArrayList();
        int index = 0;
        while (index < this.tagIds.size()) {
            ArrayList checkBoxList = this.checkBoxes;
            if (((CheckBox) checkBoxList.get(index)).isChecked()) {
                ArrayList firstEdits = firstEditTexts;
                boolean isEmpty1 = FileNameUtils.isEmpty((EditText) firstEdits.get(index));
                // A field that FileNameUtils.isEmpty reports empty becomes -1; otherwise the
                // trimmed text is parsed, so non-numeric text throws NumberFormatException. For
                // example, tag 12 with checked count "5" and a blank positive count gives
                // SurvillenceModel("12", name, 5, -1).
                int firstValue = isEmpty1 ? -1 : Integer.parseInt(((EditText) firstEdits.get(index)).getText().toString().trim());

                ArrayList secondEdits = secondEditTexts;
                boolean isEmpty2 = FileNameUtils.isEmpty((EditText) secondEdits.get(index));
                int secondValue = isEmpty2 ? -1 : Integer.parseInt(((EditText) secondEdits.get(index)).getText().toString().trim());

                ArrayList tagIdsList = this.tagIds;
                String tagIdStr = ((Integer) tagIdsList.get(index)).toString();
                ArrayList tagNamesList = this.tagNames;
                String tagNameStr = (String) tagNamesList.get(index);
                SurvillenceModel model = new SurvillenceModel(tagIdStr, tagNameStr, firstValue, secondValue);
                selectedModels.add(model);
            }
            index++;
        }
        return selectedModels;
    }
}
