/*
 * Holds the single title view of a search result row and fills it from an Item, colouring the text
 * from the current theme on every bind.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;

public class KrisWorldMediaSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.media_list)
    AppCompatTextView krisWorldMediaTitle;


    public KrisWorldMediaSearchViewHolder(View itemView) {
        super(itemView);
        // Binds the annotated title field against the row view, so krisWorldMediaTitle is set
        // before any bind call.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context, Item item, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // Colour is set on each bind rather than once at creation, so a theme change reaches
        // recycled rows on their next bind.
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        krisWorldMediaTitle.setText(item.getTitle());
    }

    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // The theme returns a colour resource id, which ContextCompat resolves to a colour value
        // for the given context.
        krisWorldMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    }
}
