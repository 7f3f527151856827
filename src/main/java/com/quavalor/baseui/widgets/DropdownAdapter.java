/*
 * Shows a list of DropdownViewModel items, one TextView row per item holding that item's
 * getItemText.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavalor.baseui.R;

import java.util.List;

public class DropdownAdapter<T> extends ArrayAdapter<DropdownViewModel<T>> {

    public DropdownAdapter(@NonNull Context context, int resource, @NonNull List<DropdownViewModel<T>> objects) {
        super(context, resource, objects);

    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates only when convertView is null. The
        // parent is passed for layout params, with attach set to false because the list attaches
        // the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_dialog_list_item, parent, false);
        }

        DropdownViewModel<T> dropdownViewModel = getItem(position);
        // The cast requires the root of view_dialog_list_item to be a TextView. The resource id
        // given to the constructor is not used here.
        TextView textView = (TextView) convertView;
        textView.setText(dropdownViewModel.getItemText());

        return convertView;
    }
}
