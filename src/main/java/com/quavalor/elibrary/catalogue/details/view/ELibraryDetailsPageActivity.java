/*
 * Shows one catalogue item's details and drives its download, pause, cancel, delete and open
 * actions through an injected MVP presenter. onCreate reads the item id from the launching intent,
 * wires click listeners, binds the presenter to this view and the repository, subscribes to
 * progress and favourite streams, then asks the presenter for the item's details and favourite
 * state. The presenter answers through the View callbacks, which switch between the download
 * button, the pause/cancel container and the reader container. Subscriptions are collected in
 * disposableManager, which onDestroy disposes before detaching the presenter.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.ELibraryCatalogueItemDetailsContract;
import com.quavalor.elibrary.common.ELibraryBaseActivity;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.util.Utils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ELibraryDetailsPageActivity extends ELibraryBaseActivity
    implements HasSupportFragmentInjector, ELibraryCatalogueItemDetailsContract.View {

  public static final String TAG = "ELibraryDetailsPageActivity";
  @BindView(R.id.action_buttons_container)
  LinearLayout eLibraryActionButtonsContainer;

  @BindView(R.id.inner_rootlayout)
  View innerRootLayout;

  @BindView(R.id.rootLayout)
  View rootLayout;

  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;

  @BindView(R.id.pause_download_container)
  LinearLayout eLibraryPauseDownloadContainer;

  @BindView(R.id.pdf_reader_container)
  LinearLayout eLibraryPdfReaderContainer;

  @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;

  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.eLibrary_detail_imageview) ImageView eLibraryCatalogueDetailImageView;

  @BindView(R.id.eLibrarydetails_new) AppCompatTextView eLibraryCatalogueDetailNew;

  @BindView(R.id.eLibrarydetails_favouriteicon_imageview)
  ImageView eLibraryCatalogueDetailsFavoriteIconImageView;

  @BindView(R.id.eLibrarydetails_publication)
  AppCompatTextView eLibraryDetailsPublicationTextView;

  @BindView(R.id.eLibrarydetails_title)
  AppCompatTextView eLibraryDetailsTitleTextView;

  @BindView(R.id.eLibrarydetails_language)
  AppCompatTextView eLibraryDetailsLanguageTextView;

  @BindView(R.id.eLibrarydetails_filesize)
  AppCompatTextView eLibraryDetailsFilesizeTextView;

  @BindView(R.id.download_button)
  Button eLibraryDownloadButton;

  @BindView(R.id.pause_button)
  Button eLibraryPauseButton;

  @BindView(R.id.delete_button)
  Button eLibraryDeleteButton;

  @BindView(R.id.cancel_button)
  Button eLibraryCancelButton;

  @BindView(R.id.eLibrary_detail_placeholder_imageview)
  ImageView eLibraryDetailPlaceholderImageView;

  @BindView(R.id.open_button)
  Button eLibraryOpenButton;

  @BindView(R.id.eLibrary_download_conditions_header)
  AppCompatTextView eLibraryDownloadConditionHeader;

  @BindView(R.id.eLibrary_download_conditions_text)
  AppCompatTextView eLibraryDownloadConditionText;

  @BindView(R.id.eLibrary_nested_scrollview)
  NestedScrollView nestedScrollView;

  @Inject
  ELibraryCatalogueItemDetailsContract.Presenter presenter;

  @Inject
  ELibraryCatalogueItemDetailsContract.Repository repository;

  @Inject
  BaseSchedulerProvider baseSchedulerProvider;

  @Inject
  DisposableManager disposableManager;

  @Inject
  ELibraryThemeManager eLibraryThemeManager;

  @Inject
  ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;

  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  @Inject FirebaseEventsTracking firebaseEventsTracking;

  /**
   * Set only when the intent carries the details bundle; otherwise it stays null and null is what
   * gets passed to the presenter and returned to the caller.
   */
  private String itemId;
  private Context context;
  /**
   * -1 means the app bar's total scroll range has not been read yet; the first offset callback
   * caches it and later callbacks reuse it.
   */
  private int scrollRange = -1;

  /**
   * True means the next offset that is not fully collapsed should make the favourite icon visible.
   * Starting true lets the first such callback show it, and a full collapse sets it true again.
   */
  private
  boolean isToolbarItemVisible = true;
  private
  ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;

  /**
   * Arguments to Resources.getIdentifier for looking up the platform's navigation bar height
   * dimension.
   */
  private final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
  private final String DIMEN = "dimen";
  private final String ANDROID = "android";

  @Override protected int getLayoutResId() {
    return R.layout.activity_elibrary_details_page;
  }

  @Override protected int getToolbarTitle() {
    return 0;
  }

  @Override protected boolean enableBackButton() {
    return true;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must finish before setUpListener and setUpMVP, because they use the injected
    // presenter, theme manager and disposable manager.
    AndroidInjection.inject(this);
    context = this;
    if (getIntent().getBundleExtra("INTENT_DETAILS_PAGE_ITEM_UUID") != null) {
      // The item id sits inside a nested bundle, keyed by a string resource rather than a literal.
      itemId = getIntent().getBundleExtra("INTENT_DETAILS_PAGE_ITEM_UUID").getString(getResources().getString(R.string.item_uuid));
    }
    setUpListener();
    setUpUI();
    setUpUiFromTheme();
    // The presenter gets its view and repository before details are requested, so results from the
    // two calls below have a view to report to.
    setUpMVP();
    subscribeProgressObservable();
    subscribeToFavouriteObservable();
    presenter.getItemDetails(itemId);
    presenter.getFavouriteDeails(itemId);
  }

  private void setUpUI() {
    // Gives the app bar a shared-element transition name taken from a string resource, so an
    // activity transition can match it.
    ViewCompat.setTransitionName(findViewById(R.id.app_bar_layout), getString(R.string.next));
    // A transparent expanded title shows the title only once the toolbar collapses, where it is
    // drawn white; a scrim colour of 0 stays fully transparent.
    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
    collapsingToolbarLayout.setContentScrimColor(0);
    setAppBarLayoutAction(appBarLayout);
    limitTheScrollOnLessContent();
  }

  @Override protected void setUpUiFromTheme() {
    super.setUpUiFromTheme();
    eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
  }

  @Override protected void setUpListener() {
    super.setUpListener();
    // Each theme emission reruns setUpUiFromTheme; the subscription ends when onDestroy disposes
    // the manager.
    disposableManager.add(eLibraryThemeManager.subscribeELibraryTheme(eLibraryThemeHandlerInterfaceConsumer));
    eLibraryCatalogueDetailsFavoriteIconImageView.setOnClickListener(v -> {
      presenter.toggleFavouriteItemState(itemId);
    });
    eLibraryDownloadButton.setOnClickListener(v -> presenter.startDownload());
    // The pause button toggles. When paused, it restores the pause label, resumes and re-enables
    // cancel. Otherwise it disables cancel and pauses. The "resume" label is then set by
    // onDownloadPaused or setItemPausedState, not here.
    eLibraryPauseButton.setOnClickListener(v -> {
      if (presenter.isDownloadPaused()) {
        eLibraryPauseButton.setText(R.string.pause);
        presenter.resumeDownload();
        eLibraryCancelButton.setEnabled(true);
      } else if (! presenter.isDownloadPaused()) {
        eLibraryCancelButton.setEnabled(false);
        presenter.pauseDownload();
      }
    });
    eLibraryDeleteButton.setOnClickListener(v -> showDeletePublicationDialog());
    eLibraryCancelButton.setOnClickListener(v -> {
      presenter.cancelDownload();
    });

    // context holds this activity, so the cast hands the presenter the activity itself.
    eLibraryOpenButton.setOnClickListener(v -> presenter.readDocument((ELibraryDetailsPageActivity) context));
  }

  // Stops the toolbar from collapsing when the whole content already fits on screen.
  private void limitTheScrollOnLessContent(){
    ViewTreeObserver viewTreeObserver = nestedScrollView.getViewTreeObserver();
    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        int collapsingToolbarHeight = collapsingToolbarLayout.getHeight();
        int outerRootHeight = ((View)rootLayout.getParent()).getHeight();
        int actionButtonContainerTop = eLibraryActionButtonsContainer.getTop();
        int actionButtonContainerHeight = eLibraryActionButtonsContainer.getHeight();
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID);
        int navigationBarHeight = 0;
        // getIdentifier returns 0 when the dimension does not exist, so the navigation bar then
        // counts as 0 px.
        if(resourceId > 0) {
          navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        int totalRootHeight = outerRootHeight - collapsingToolbarHeight - navigationBarHeight;
        int totalWidgetsHeight = actionButtonContainerTop + actionButtonContainerHeight;
        if(totalRootHeight >= totalWidgetsHeight){
          AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
          // Clearing all scroll flags stops the collapsing toolbar from scrolling away with the
          // content.
          appBarLayoutParams.setScrollFlags(0);
          collapsingToolbarLayout.setLayoutParams(appBarLayoutParams);
        }
        // Removing the listener keeps this measurement from repeating on every later layout pass.
        nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });

  }

  /**
   * Expects the dialog built by Utils.initDialog to contain views with these title, message,
   * cancel and delete ids. The button lookups search the dialog, not the activity's buttons of the
   * same ids.
   */
  public void showDeletePublicationDialog() {
    Dialog dialog = Utils.initDialog(context);
    ((AppCompatTextView) dialog.findViewById(R.id.dialog_title)).setText(R.string.elibrary_delete_popup_title);
    ((AppCompatTextView) dialog.findViewById(R.id.dialog_message)).setText(R.string.elibrary_delete_all_popup_text);

    Button cancelButton = (Button) dialog.findViewById(R.id.cancel_button);
    cancelButton.setOnClickListener(v -> dialog.dismiss());

    Button deleteButton = (Button) dialog.findViewById(R.id.delete_button);
    deleteButton.setOnClickListener(v -> deletePDFDocument(dialog));

    dialog.show();
  }

  private void deletePDFDocument(Dialog dialog) {
    // The dialog closes before the delete request, so it is gone however the presenter then
    // updates the screen.
    dialog.dismiss();
    presenter.deleteDocument();
  }

  /**
   * Work is subscribed on the io scheduler and observed on the ui scheduler, so
   * progressUpdateConsumer changes the cancel label on the main thread.
   */
  private void subscribeProgressObservable() {
    disposableManager.add(presenter.getProgressUpdatePublisher()
        .observeOn(baseSchedulerProvider.ui())
        .subscribeOn(baseSchedulerProvider.io())
        .subscribe(progressUpdateConsumer));
  }

  private void subscribeToFavouriteObservable() {
    disposableManager.add(eLibraryFavouritesManagerInterface.eLibraryFavouritesPublishSubject()
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(favItemConsumer));
  }

  /**
   * Runs for app bar offset changes and reapplies the window flags and black navigation bar each
   * time. Example: with a range of 400 and an offset of -400 the sum is 0, so the bar is fully
   * collapsed and the favourite icon is hidden.
   */
  @Override protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {
    Window window = getWindow();
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
    window.setNavigationBarColor(android.graphics.Color.BLACK);

    if (scrollRange == - 1) {
      scrollRange = appBarLayout.getTotalScrollRange();
    }
    if (scrollRange + verticalOffset == 0) {
      eLibraryCatalogueDetailsFavoriteIconImageView.setVisibility(View.GONE);
      isToolbarItemVisible = true;
    } else if (isToolbarItemVisible) {
      eLibraryCatalogueDetailsFavoriteIconImageView.setVisibility(View.VISIBLE);
      isToolbarItemVisible = false;
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        Intent intent = getIntent();
        // Hands the item id back to the caller as a plain string extra, under the same key that
        // carried the bundle in.
        intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", itemId);
        setResult(RESULT_OK, intent);
        finish();
        break;

      default:
        return super.onOptionsItemSelected(item);
    }
    // Reached only for the home case; every other item returns the superclass result.
    return true;
  }

  private void setUpMVP() {
    presenter.takeView(this);
    presenter.takeRepository(repository);
  }

  private Consumer<ELibraryThemeHandlerInterface> eLibraryThemeHandlerInterfaceConsumer = new Consumer<ELibraryThemeHandlerInterface>() {
    @Override public void accept(ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface)
        throws Exception {
      setUpUiFromTheme();
    }
  };

  /**
   * The "new" label is only ever made visible here. An item that is not new leaves the label as
   * the layout defines it.
   */
  @Override public void onItemDetailsAvailable(String title, String description,
      String language, String fileSize, boolean newToEllibrary) {
    collapsingToolbarLayout.setTitle(title);
    eLibraryDetailsTitleTextView.setText(title);
    eLibraryDetailsPublicationTextView.setText(description);
    eLibraryDetailsLanguageTextView.setText(language);
    eLibraryDetailsFilesizeTextView.setText(fileSize);
    if(newToEllibrary) {
      eLibraryCatalogueDetailNew.setVisibility(View.VISIBLE);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Disposing first stops stream callbacks, and dropView detaches this view, before the
    // destroyed activity could be touched again.
    disposableManager.dispose();
    presenter.dropView();
  }

  @Override public void onDownloadPaused() {
    // Posts to the UI thread so the presenter may call this from any thread.
    runOnUiThread(() -> eLibraryPauseButton.setText(R.string.resume));
  }

  /**
   * The dialog cannot be dismissed by touching outside it. When cellular download is disabled, a
   * single "okay" button only closes it. Otherwise the positive button starts the cellular
   * download and logs an analytics event.
   */
  @Override public void showNoWifiDialog(String dialog_title, String dialog_text,
      boolean isCellularDownloadEnabled) {
    Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.two_buttons_dialog);
    dialog.setCanceledOnTouchOutside(false);
    ((AppCompatTextView) dialog.findViewById(R.id.two_buttons_dialog_title)).setText(dialog_title);
    ((AppCompatTextView) dialog.findViewById(R.id.two_buttons_dialog_message)).setText(dialog_text);
    Button negativeButton = (Button) dialog.findViewById(R.id.two_buttons_dialog_negative_button);
    Button positiveButton = (Button) dialog.findViewById(R.id.two_buttons_dialog_positive_button);
    if (! isCellularDownloadEnabled) {
      negativeButton.setText(context.getResources().getString(R.string.okay));
      positiveButton.setVisibility(View.GONE);
    }
    negativeButton.setOnClickListener(v -> dialog.cancel());
    positiveButton.setOnClickListener(v -> {
      dialog.cancel();
      presenter.startDownloadOnCellularNetwork();
      firebaseEventsTracking.logEvent("elibrary_cellular_success");
    });
    dialog.show();
  }

  /**
   * A white star marks a favourite and the plain star marks a non-favourite; favItemConsumer
   * applies the same mapping to stream updates.
   */
  @Override public void markFavourite(boolean isFavourite) {
    if (isFavourite) {
      eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_str_wht));
    } else {
      eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
    }
  }

  /**
   * Posting to the image view's queue runs the update on the main thread, then hides the
   * placeholder once the real bitmap is set.
   */
  @Override public void showItemImage(Bitmap bitmap) {
    eLibraryCatalogueDetailImageView.post(() -> {
      eLibraryCatalogueDetailImageView.setImageBitmap(bitmap);
      eLibraryDetailPlaceholderImageView.setVisibility(View.GONE);
    });
  }

  /**
   * Touches the views directly, without runOnUiThread, so it must be called on the main thread. It
   * swaps the download button for the condition header and text.
   */
  @Override public void setNoDownloadAvailableState(String condition) {
    eLibraryDownloadConditionText.setText(condition);
    eLibraryDownloadButton.setVisibility(View.GONE);
    eLibraryDownloadConditionText.setVisibility(View.VISIBLE);
    eLibraryDownloadConditionHeader.setVisibility(View.VISIBLE);
  }

  @Override public void setItemNotDownloadedState() {
    runOnUiThread(() -> {
      eLibraryPauseDownloadContainer.setVisibility(View.GONE);
      eLibraryPdfReaderContainer.setVisibility(View.GONE);
      eLibraryDownloadButton.setVisibility(View.VISIBLE);
    });
  }

  @Override public void setItemNotDownloadedObsoleteState() {
    // An obsolete, undownloaded item closes this screen entirely.
    runOnUiThread(() -> finish());
  }

  /**
   * The progress percentage is rounded with %.0f, so 42.6 shows as the cancel label followed by "
   * (43%)".
   */
  @Override public void setItemDownloadingState(double progress) {
    runOnUiThread(() -> {
      eLibraryPauseDownloadContainer.setVisibility(View.VISIBLE);
      eLibraryPdfReaderContainer.setVisibility(View.GONE);
      eLibraryDownloadButton.setVisibility(View.GONE);
      eLibraryCancelButton.setText(String.format(getString(R.string.cancel) + " (%.0f%%)", progress));
    });
  }

  /**
   * Cancelling stays disabled while paused, and the pause button is relabelled so the next tap
   * resumes.
   */
  @Override public void setItemPausedState(double progress) {
    runOnUiThread(() -> {
      eLibraryCancelButton.setText(String.format(getString(R.string.cancel) + " (%.0f%%)", progress));
      eLibraryPauseDownloadContainer.setVisibility(View.VISIBLE);
      eLibraryPdfReaderContainer.setVisibility(View.GONE);
      eLibraryDownloadButton.setVisibility(View.GONE);
      eLibraryCancelButton.setEnabled(false);
      eLibraryPauseButton.setText(R.string.resume);
    });
  }

  /**
   * The reader container replaces both the pause/cancel container and the download button.
   */
  @Override public void setItemDownloadedState() {
    runOnUiThread(() -> {
      eLibraryPdfReaderContainer.setVisibility(View.VISIBLE);
      eLibraryPauseDownloadContainer.setVisibility(View.GONE);
      eLibraryDownloadButton.setVisibility(View.GONE);
    });
  }

  @Override public AndroidInjector<Fragment> supportFragmentInjector() {
    return null;
  }

  /**
   * Only refreshes the percentage on the cancel label; which containers are visible is left to the
   * state callbacks.
   */
  private Consumer<Double> progressUpdateConsumer = new Consumer<Double>() {
    @Override public void accept(Double overallProgress) {
      eLibraryCancelButton.setText(String.format(getString(R.string.cancel) + " (%.0f%%)", overallProgress));
    }
  };

  /**
   * Reacts to each item emitted on the favourites stream, switching the icon according to that
   * item's favourite flag.
   */
  private Consumer<Item> favItemConsumer = item -> {
    if (item.isAddedToFavorites()) {
      eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_str_wht));
    } else {
      eLibraryCatalogueDetailsFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
    }
  };

}
