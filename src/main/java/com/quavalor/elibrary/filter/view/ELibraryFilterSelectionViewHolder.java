/*
 * Holds the views of one filter row and paints them in theme colors. ButterKnife binds the label,
 * checkbox and container in the constructor. bindView only applies the theme colors; the adapter
 * sets the text and the check state itself.
 */
package com.quavalor.elibrary.filter.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;

public class ELibraryFilterSelectionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label_text_view)
    AppCompatTextView filterTextView;

    @BindView(R.id.filter_checkbox)
    CheckBox filterCheckBox;

    @BindView(R.id.filter_row_container)
    RelativeLayout filterRowContainer;

    ELibraryFilterSelectionViewHolder(View itemView) {
        super(itemView);
        // After this call the three fields are set, and a missing id makes construction fail.
        ButterKnife.bind(this, itemView);

    }

    /**
     * Color values are resolved from resource ids with ContextCompat, so the theme interface
     * supplies ids and not colors.
     */
    public void setUpUiFromTheme(Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        filterTextView.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getItemBaseTextColor()));
        filterRowContainer.setBackgroundColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getCardItemBackground()));
    }

    public void bindView(Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        setUpUiFromTheme(context, eLibraryThemeHandlerInterface);
    }
}
