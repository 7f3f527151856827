/*
 * Holds one search row's text view, located through ButterKnife, and fills it with an item's name
 * in the theme's base text colour.
 */
package com.quavalor.elibrary.search.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.search.model.SearchItem;

public class ELibrarySearchListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_list_text_view) AppCompatTextView searchListTextView;

    public ELibrarySearchListViewHolder(View itemView) {
        super(itemView);
        // This fills searchListTextView, and it must run before bindView, which dereferences that
        // field.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context, SearchItem searchItem, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        // The colour is reapplied on every bind because one holder is reused for many items.
        setUpUiFromTheme(context, eLibraryThemeHandlerInterface);
        searchListTextView.setText(searchItem.getItemName());
    }

    public void setUpUiFromTheme(Context context,
                                 ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {

        // getItemBaseTextColor supplies a colour resource id, and ContextCompat resolves it to a
        // colour int for this context.
        searchListTextView.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getItemBaseTextColor()));
    }

}
