/*
 * RecyclerView adapter for the language picker that creates and binds either a language row or a
 * letter header at each position. The row kind comes from each view model's getType, so the list
 * built by LanguagePickerFactory sets the layout. Language rows receive the click callback that
 * the base adapter holds.
 */
package com.quavalor.translator.assistant.picker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavalor.baseui.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModelType;

import javax.inject.Inject;

public class LanguagePickerListAdapter extends BasePickerListAdapter {

    @Inject
    public LanguagePickerListAdapter() {
        //For Injection
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            // Both layouts come from the baseui R class. Any view type other than ITEM or HEADER
            // is rejected by the default branch.
            case PickerViewModelType.ITEM: // language item
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
                return new LanguagePickerItemViewHolder(itemView);
            case PickerViewModelType.HEADER: // header letter
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_header, parent, false);
                // Headers get wrap-content params with a start margin of 25. setMarginStart takes
                // pixels, so this inset does not scale with screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(25);
                itemView.setLayoutParams(layoutParams);
                return new PickerHeaderViewHolder(itemView);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for LanguagePickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The casts rely on onCreateViewHolder making a LanguagePickerItemViewHolder for ITEM
            // and a PickerHeaderViewHolder for HEADER. The view model at an ITEM position is
            // expected to be a LanguagePickerItemViewModel.
            case PickerViewModelType.ITEM: // language item
                ((LanguagePickerItemViewHolder) holder).bindView((LanguagePickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            case PickerViewModelType.HEADER: // header letter
                ((PickerHeaderViewHolder) holder).bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
            default:
                // do nothing
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the same viewModels list used for binding, so creation and binding
        // always agree for a given position.
        return viewModels.get(position).getType();
    }

}
