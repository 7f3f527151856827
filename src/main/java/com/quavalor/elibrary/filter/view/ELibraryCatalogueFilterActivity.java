/*
 * Shows the catalogue filter screen, where the user reviews the chosen languages and categories,
 * edits either list in ELibraryFilterSelectionActivity and confirms with a dialog before the
 * screen returns its result. Control runs from onCreate through injection, theming, a theme
 * subscription, attaching this view to the presenter and wiring the click listeners. The presenter
 * holds the criteria: it receives each edited list in onActivityResult, and the view exposes
 * callbacks for the summary labels and for the reset state. The theme subscription is kept in
 * disposableManager and is disposed in onDestroy.
 */
package com.quavalor.elibrary.filter.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.common.ELibraryBaseActivity;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterCatalogueContract;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterCataloguePresenter;
import com.quavalor.elibrary.util.Utils;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class ELibraryCatalogueFilterActivity extends ELibraryBaseActivity implements ELibraryFilterCatalogueContract.View {

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a returned language list (50) from a returned category list (51).
     */
    private final int FILTER_LANGUAGE_LIST_REQUEST_CODE = 50;
    private final int FILTER_CATEGORY_LIST_REQUEST_CODE = 51;

    @BindView(R.id.elibrary_filter_layout)
    View eLibraryFilterLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.close_filter_image_view)
    ImageView closeFilterImageView;

    @BindView(R.id.rest_text_view)
    AppCompatTextView resetTextView;

    @BindView(R.id.languages_group)
    AppCompatTextView languagesGroupTextView;

    @BindView(R.id.categories_group)
    AppCompatTextView categoriesGroupTextView;

    @BindView(R.id.language_container)
    RelativeLayout languagesContainerView;

    @BindView(R.id.categories_container)
    RelativeLayout categoriesContainerView;

    @BindView(R.id.apply_filter_button)
    Button applyButton;

    @Inject
    ELibraryThemeManager eLibraryThemeManager;
    /**
     * Theme handler last read in setUpUiFromTheme; every colour resource applied there comes from
     * it.
     */
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private Context context;

    @Inject
    DisposableManager disposableManager;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    ELibraryFilterCataloguePresenter eLibraryFilterCataloguePresenter;

    private Consumer<ELibraryThemeHandlerInterface> eLibraryThemeHandlerInterfaceConsumer;

    /**
     * Builds the consumer handed to the theme subscription in setUpListener; each theme it
     * receives reapplies the colours through setUpUiFromTheme, which ignores the emitted value and
     * rereads the handler from the manager.
     */
    @Inject
    public ELibraryCatalogueFilterActivity() {
        eLibraryThemeHandlerInterfaceConsumer = eLibraryThemeHandlerInterface -> setUpUiFromTheme();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setUpUiFromTheme and setUpListener, because both dereference
        // injected fields (the theme manager and the disposable manager) and would fail on null.
        AndroidInjection.inject(this);

        WeakReference<Context> contextWeakReference = new WeakReference<>(this);
        // context is assigned before setUpUiFromTheme, which passes it to ContextCompat.getColor.
        context = contextWeakReference.get();

        setUpUiFromTheme();
        setUpListener();
        // The view is attached to the presenter before setUpUI asks the presenter for the current
        // criteria.
        setupMVP();
        setUpUI();
    }

    private void setUpUI() {

        // Closing finishes without calling setResult, so the caller gets the default cancelled
        // result and no filter change.
        closeFilterImageView.setOnClickListener(view -> finish());

        eLibraryFilterCataloguePresenter.getFilteredCriteria(this);

        // Each container opens the selection screen with a mode string and the presenter's current
        // list under INTENT_FILTER_DATA; the same key carries the edited list back to
        // onActivityResult.
        languagesContainerView.setOnClickListener(view -> {
            Intent intent = new Intent(ELibraryCatalogueFilterActivity.this, ELibraryFilterSelectionActivity.class);
            intent.putExtra("INTENT_FILTER_SELECTION_VIEW", "LANGUAGESS_FILTER");
            intent.putParcelableArrayListExtra("INTENT_FILTER_DATA", eLibraryFilterCataloguePresenter.getFilteredLanguages(context));
            startActivityForResult(intent, FILTER_LANGUAGE_LIST_REQUEST_CODE);
        });

        categoriesContainerView.setOnClickListener(view -> {
            Intent intent = new Intent(ELibraryCatalogueFilterActivity.this, ELibraryFilterSelectionActivity.class);
            intent.putExtra("INTENT_FILTER_SELECTION_VIEW", "CATEGORIES_FILTER");
            intent.putParcelableArrayListExtra("INTENT_FILTER_DATA", eLibraryFilterCataloguePresenter.getFilteredCategories(context));
            startActivityForResult(intent, FILTER_CATEGORY_LIST_REQUEST_CODE);
        });

        applyButton.setOnClickListener(view -> showApplyActionDialog());
    }

    private void setupMVP() {
        eLibraryFilterCataloguePresenter.takeFilterSelectionView(this);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Re-read on every call, so a theme emitted later replaces the stored handler before its
        // colours are applied.
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();

        eLibraryFilterLayout.setBackgroundColor(
                ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getBaseScreenBgColor()));
        toolbarTitle.setTextColor(getResources().getColor(eLibraryThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, eLibraryThemeHandlerInterface.getActionBarBgColor()));

    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        disposableManager.add(eLibraryThemeManager.subscribeELibraryTheme(eLibraryThemeHandlerInterfaceConsumer));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_elibrary_catalogue_filter;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy ends the theme subscription, so the consumer stops
        // calling setUpUiFromTheme for this activity.
        disposableManager.dispose();
        super.onDestroy();
    }

    @Override
    public void onFilteredLanguagesAvailable(final String selectedFilteredLanguages) {
        languagesGroupTextView.setText(selectedFilteredLanguages);
    }

    @Override
    public void onFilteredCategoriesAvailable(final String selectedCategories) {
        categoriesGroupTextView.setText(selectedCategories);
    }

    /**
     * Each call installs a fresh listener; a reset click clears the criteria through the presenter
     * and then disables the label until enableResetButton runs again.
     */
    @Override
    public void enableResetButton() {
        resetTextView.setEnabled(true);
        resetTextView.setTextColor(getResources().getColor(R.color.sia_blue));

        resetTextView.setOnClickListener(view -> {
            eLibraryFilterCataloguePresenter.resetFilterCriteria(ELibraryCatalogueFilterActivity.this);
            disableResetButton();
        });
    }

    @Override
    public void disableResetButton() {
        resetTextView.setEnabled(false);
        // Removing the listener as well as disabling keeps a greyed-out reset label from
        // triggering a reset.
        resetTextView.setOnClickListener(null);
        resetTextView.setTextColor(getResources().getColor(R.color.light_grey));
    }

    /**
     * Builds the confirmation dialog on the layout from Utils.initDialog; the view with id
     * delete_button is relabelled and used as the apply action.
     */
    private void showApplyActionDialog() {
        Dialog dialog = Utils.initDialog(this);
        AppCompatTextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(R.string.elibrary_filter_popup_title);

        AppCompatTextView dialogMessage = dialog.findViewById(R.id.dialog_message);
        dialogMessage.setText(R.string.elibrary_filter_popup_message);

        Button cancel = dialog.findViewById(R.id.cancel_button);
        cancel.setText(getString(R.string.cancel));

        Button apply = dialog.findViewById(R.id.delete_button);
        apply.setText(R.string.apply);

        dialog.show();
        cancel.setOnClickListener(view -> dialog.dismiss());
        apply.setOnClickListener(view -> {
            dialog.dismiss();
            // Only this path sets RESULT_OK, with the intent built by the presenter, so the caller
            // receives filter changes only after the user confirms.
            setResult(RESULT_OK, eLibraryFilterCataloguePresenter.getReturnIntent(ELibraryCatalogueFilterActivity.this));
            finish();
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results other than RESULT_OK, such as leaving the selection screen without saving, keep
        // the criteria unchanged; a request code matching neither constant is ignored.
        if (resultCode == RESULT_OK) {

            if (requestCode == FILTER_LANGUAGE_LIST_REQUEST_CODE) {
                ArrayList languageList = data.getParcelableArrayListExtra("INTENT_FILTER_DATA");
                eLibraryFilterCataloguePresenter.updateLanguageFilteredCriteria(languageList);
                // Runs after each list update, so the criteria are re-evaluated once for every
                // edited list.
                eLibraryFilterCataloguePresenter.checkForDefaultFilter();

            } else if (requestCode == FILTER_CATEGORY_LIST_REQUEST_CODE) {
                ArrayList categoryList = data.getParcelableArrayListExtra("INTENT_FILTER_DATA");
                eLibraryFilterCataloguePresenter.updateCategoryFilteredCriteria(this, categoryList);
                eLibraryFilterCataloguePresenter.checkForDefaultFilter();

            }
        }
    }
}
