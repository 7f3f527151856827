/*
 * Holds the views of one row in the filter list and colors them from a theme. The constructor
 * binds the row's label, checkbox and container from the item view through ButterKnife, so those
 * fields are set before bindView runs. bindView applies the theme colors through setUpUiFromTheme.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import javax.inject.Inject;

public class KrisWorldFilterViewHolder extends RecyclerView.ViewHolder  {



    @BindView(R.id.audiotrack_label)
    AppCompatTextView filterTextView;

    @BindView(R.id.krisworld_audio_checkbox)
    CheckBox filterCheckBox;

    @BindView(R.id.filter_row_container)
    ConstraintLayout filterRowContainer;


    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;


    public KrisWorldFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * The theme handler supplies color resource ids, and ContextCompat resolves them against the
     * given context into color values. The label takes the item text color, and the whole row
     * container takes the card background color.
     */
    public void setUpUiFromTheme(final Context context, final KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface){
        filterTextView.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        filterRowContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
    }

    public void bindView(Context context,
                         KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                         KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                         DisposableManager disposableManager,
                         BaseSchedulerProvider baseSchedulerProvider){

     // Colors are reapplied on every bind, so a recycled row shows the handler passed now, not the
     // theme it had when it was created.
     setUpUiFromTheme(context,krisWorldThemeHandlerInterface);
    }


}
