/*
 * Shows a list of filter items as checkable rows and hands the edited list back to the screen that
 * launched it. onCreate injects dependencies, reads the view identifier and the
 * "INTENT_FILTER_DATA" list from the intent extras, and applies the theme. It then subscribes to
 * theme changes, gives the list to the presenter and wires the buttons. The presenter answers
 * through onFilteredDataAvailable, which builds the adapter, and through toggleDoneButtonClick,
 * which enables or disables Done. Checkbox changes travel from the adapter through
 * checkBoxClickListener to presenter.toggleSelection. Done returns the presenter's list with
 * RESULT_OK, and the close icon returns RESULT_CANCELED with an empty intent.
 */
package com.quavalor.elibrary.filter.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.elibrary.common.ELibraryBaseActivity;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterSelectionContract;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterSelectionPresenter;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ELibraryFilterSelectionActivity extends ELibraryBaseActivity implements ELibraryFilterSelectionContract.View {

    @BindView(R.id.filter_selection_recycler_view)
    RecyclerView filterRecyclerView;

    @BindView(R.id.close_filter_image_view)
    ImageView cancelFilterButton;

    @BindView(R.id.clear_text_view)
    AppCompatTextView clearFilterSelection;

    @Inject
    ELibraryThemeManager eLibraryThemeManager;
    @Inject
    DisposableManager disposableManager;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.done_button)
    Button doneButton;

    @Inject
    ELibraryFilterSelectionPresenter eLibraryFilterSelectionPresenter;

    @BindView(R.id.elibrary_filter_selection_layout)
    RelativeLayout eLibraryFilterSelectionLayout;

    private Context context;
    /**
     * Stores the theme read in setUpUiFromTheme and passes it to each adapter built later, so rows
     * use the theme that was current when the adapter was created.
     */
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private ELibraryFilterSelectionAdapter eLibraryFilterSelectionAdapter;
    /**
     * Runs on each theme emission and ignores the emitted value, because setUpUiFromTheme reads
     * the theme from the manager again.
     */
    private Consumer<ELibraryThemeHandlerInterface> eLibraryThemeHandlerInterfaceConsumer;
    private ELibraryFilterSelectionAdapter.CheckBoxClickListener checkBoxClickListener;
    /**
     * Set only when the intent has extras; it chooses the toolbar title in setUpUI.
     */
    private String identifier;

    @Inject
    public ELibraryFilterSelectionActivity() {
        // Both lambdas read their fields only when they run, so it does not matter that the
        // presenter is still null while the constructor executes.
        eLibraryThemeHandlerInterfaceConsumer = eLibraryThemeHandlerInterface -> setUpUiFromTheme();
        checkBoxClickListener = (View buttonView, boolean isChecked, int position) -> {
            eLibraryFilterSelectionPresenter.toggleSelection(isChecked, position);
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every step below, since the theme, listener and MVP setup all use
        // injected fields.
        AndroidInjection.inject(this);
        context = new WeakReference<Context>(this).get();
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            identifier = arguments.getString("INTENT_FILTER_SELECTION_VIEW");
        }
        // The theme is applied before setUpUI asks the presenter for data, so
        // eLibraryThemeHandlerInterface is already set if the presenter answers through
        // onFilteredDataAvailable.
        setUpUiFromTheme();
        setUpListener();
        setupMVP(getIntent().getExtras().getParcelableArrayList("INTENT_FILTER_DATA"));
        setUpUI();
    }

    /**
     * The view is attached before the list is passed in, so the presenter can call back as soon as
     * it has data.
     */
    private void setupMVP(ArrayList<ELibraryFilter> list) {
        eLibraryFilterSelectionPresenter.takeFilterSelectionView(this);
        eLibraryFilterSelectionPresenter.setFilteredList(list);
    }

    private void setUpUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        filterRecyclerView.setLayoutManager(linearLayoutManager);
        cancelFilterButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED, new Intent());
            this.finish();
        });

        // The presenter resets the selection, and notifyDataSetChanged then rebinds every row so
        // the checkboxes show the new state; this needs an adapter built by
        // onFilteredDataAvailable.
        clearFilterSelection.setOnClickListener(v -> {
            eLibraryFilterSelectionPresenter.clearSelection();
            eLibraryFilterSelectionAdapter.notifyDataSetChanged();
        });

        doneButton.setOnClickListener(v -> {
            Intent resultIntent = new Intent();
            // The result uses the same extra key as the input list, so the caller reads it back
            // the way it sent it.
            resultIntent.putParcelableArrayListExtra("INTENT_FILTER_DATA", eLibraryFilterSelectionPresenter.getFilteredList());
            setResult(Activity.RESULT_OK, resultIntent);
            this.finish();
        });
        // The identifier is compared without regard to case; any other value leaves the toolbar
        // title as it was.
        if (identifier.equalsIgnoreCase("CATEGORIES_FILTER")) {
            toolbarTitle.setText(getString(com.quavalor.elibrary.R.string.elibrary_filter_categories));
        } else if (identifier.equalsIgnoreCase("LANGUAGESS_FILTER")) {
            toolbarTitle.setText(getString(com.quavalor.elibrary.R.string.elibrary_filter_language));
        }
        eLibraryFilterSelectionPresenter.getDataToShowOnUI();
    }

    public void enableDoneButton() {
        doneButton.setEnabled(true);
    }

    public void disableDoneButton() {
        doneButton.setEnabled(false);
    }

    @Override
    protected int getToolbarTitle() {
        // Returns 0 because the title is written straight into toolbarTitle in setUpUI.
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.elibrary.R.layout.activity_elibrary_filter_selection;
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The theme subscription is added to disposableManager, which onDestroy disposes.
        disposableManager.add(eLibraryThemeManager.subscribeELibraryTheme(eLibraryThemeHandlerInterfaceConsumer));
    }

    private void setUpAdapter(List<ELibraryFilter> filterList) {
        // Each call builds a new adapter and replaces the one already on the RecyclerView.
        eLibraryFilterSelectionAdapter = new ELibraryFilterSelectionAdapter(this, eLibraryThemeHandlerInterface, filterList, checkBoxClickListener);
        filterRecyclerView.setAdapter(eLibraryFilterSelectionAdapter);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();
        eLibraryFilterSelectionLayout.setBackgroundColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getBaseScreenBgColor()));
        toolbarTitle.setTextColor(getResources().getColor(eLibraryThemeHandlerInterface.getSeeallSubitemTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, eLibraryThemeHandlerInterface.getActionBarBgColor()));
        filterRecyclerView.setBackgroundColor(ContextCompat.getColor(this, eLibraryThemeHandlerInterface.getCardItemBackground()));
        clearFilterSelection.setTextColor(getResources().getColor(eLibraryThemeHandlerInterface.getSeeallSubitemTextColor()));
    }

    @Override
    protected void onDestroy() {
        // The subscriptions are disposed before the base class tears down, so no theme callback
        // reaches views that are being destroyed.
        disposableManager.dispose();
        super.onDestroy();
    }

    @Override
    public void onFilteredDataAvailable(List<ELibraryFilter> filterList) {
        setUpAdapter(filterList);
    }

    @Override
    public void toggleDoneButtonClick(boolean shouldEnableDoneButton) {
        if (shouldEnableDoneButton) {
            enableDoneButton();
        } else {
            disableDoneButton();
        }
    }
}
