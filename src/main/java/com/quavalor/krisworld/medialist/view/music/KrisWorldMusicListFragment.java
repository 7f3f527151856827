/*
 * Shows the music catalogue as a vertical list of categories, with an optional carousel, search,
 * filter and playlist toggles. @Inject fields are filled by injection, which onCreate repeats
 * itself only when restoring saved state. onCreate takes the host activity as the navigation and
 * item-click handler. onViewCreated applies theme colours, sets up the recycler view and adapter,
 * and wires search. onActivityCreated asks the presenter for the music list only if
 * setInvokeMediaListingApi was called earlier. The presenter answers through
 * onContentListAvailable, which fills the adapter, carousel and filter, or
 * onContentListNotAvailable, which switches to offline mode and may show an error dialog.
 * onDestroy drops the host references and disposes subscriptions.
 */
package com.quavalor.krisworld.medialist.view.music;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment;
import com.quavalor.krisworld.common.baseui.MediaListItemClickListener;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaListAdapter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaListChildAdapter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldMusicListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.MediaView {

  public static final String TAG = "com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment";
  /**
   * Caps the carousel page count. For example, 9 carousel items give 6 pages, while 4 items give 4
   * pages.
   */
  private static final int CAROUSAL_ITEM_SIZE = 6;
  public KrisWorldMediaListAdapter adapter;
  /**
   * Created in setUpAdapter during onViewCreated and null before that, which is why
   * onContentListAvailable checks it.
   */
  KrisWorldMediaListAdapter krisWorldMediaListAdapter;
  @Inject KrisWorldThemeManager krisWorldThemeManager;
  @Inject KrisWorldMediaListContract.Repository mRepository;
  @Inject KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
  @Inject KrisWorldMediaListContract.Presenter presenter;
  @Inject DisposableManager disposableManager;
  @Inject BaseSchedulerProvider baseSchedulerProvider;
  @Inject KrisWorldMediaDataManager krisworldMediaDataManager;
  @BindView(R.id.carouselView) KrisWorldMediaCarouselView krisWorldMediaCarouselView;
  @BindView(R.id.krisworld_no_data_available) AppCompatTextView krisWorldNoDataAvailable;
  @BindView(R.id.krisworldmusic_search_imageview) ImageView krisWorldMusicSearchImageView;
  @BindView(R.id.krisworldmusic_search) AppCompatTextView krisworldMusicSearch;
  @BindView(com.quavalor.krisworld.R.id.loadingSpinner) ConstraintLayout loadingSpinner;
  @BindView(com.quavalor.krisworld.R.id.krisworldmusic_listings_container) View krisworldMusicListingContainer;
  @BindView(com.quavalor.krisworld.R.id.krisworldmusic_list_recyclerview) RecyclerView musicListRecyclerView;
  @BindView(com.quavalor.krisworld.R.id.krisworldmusic_filter) AppCompatTextView krisworldMusicFilter;
  private Context context;
  private List<Category> categories;
  private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
  private FragmentCommunicationInterface fragmentCommunicationInterface;
  private MediaListItemClickListener listItemClickListener;
  private boolean isSessionTimeout = false;
  /**
   * Read only in onActivityCreated. Setting it after that point triggers no fetch, whereas
   * invokeMediaListingApi() fetches at once.
   */
  private boolean invokeMediaListingApi;
  private List<Item> item;
  /**
   * Method for handling item click event
   */
  private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener = (view, item, categoryId, childPosition) -> {
    // A tap on the item container opens see-all when the item is a see-all card or childPosition is
    // 10, and opens the detail view otherwise. A tap on the favourite icon goes to the playlist
    // handler. Once destroyObj has nulled the listeners, container taps are ignored.
    if (view.getId() == com.quavalor.krisworld.R.id.krisworldmedia_item_container) {
      if (item.isSeeAllCard() || childPosition == 10) {
        if (fragmentCommunicationInterface != null) {
          fragmentCommunicationInterface.displaySeeAllView(KrisWorldSeeAllMediaActivity.TAG,
              categoryId, Constants.MUSIC_CODE);
        }
      } else {
        if (listItemClickListener != null) {
          listItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, item,
              Constants.MUSIC_CODE);
        }
      }
    } else if (view.getId() == com.quavalor.krisworld.R.id.favourite_icon_imageview) {
      handleMusicAlbumAddToPlayList(item);
    }
  };

  /**
   * Turns the received categories into the flat item list the carousel shows.
   */
  private final KrisWorldMediaListDataFormatterInterface<MediaListResponse>
      krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();

  @Inject
  public KrisWorldMusicListFragment() {
    super();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On a fresh start this call is skipped, so the @Inject fields must already be filled before
    // onCreate runs. Otherwise later uses such as presenter.getMusicList fail with a
    // NullPointerException.
    if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
      AndroidSupportInjection.inject(this);
    }
    // The WeakReference is dereferenced at once, so context ends up as a strong reference to the
    // activity. Each of the two casts throws ClassCastException if the host activity does not
    // implement that interface.
    context = new WeakReference<>(getActivity()).get();
    fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
    listItemClickListener = (MediaListItemClickListener) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Saves a dummy bundle so that onCreate can detect a restore and redo the injection.
   */
  @Override
  public void onSaveInstanceState(@NonNull final Bundle outState) {
    Bundle saveBundle = new Bundle();
    // onCreate checks only that the "restore" key exists; this boolean is never read.
    saveBundle.putBoolean("restoreInstance", true);
    outState.putBundle("restore", saveBundle);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected int getLayoutResId() {
    return com.quavalor.krisworld.R.layout.fragment_krisworldmusic;
  }

  @Override
  protected int getToolbarTitle() {
    return com.quavalor.krisworld.R.string.krisworld;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Order matters here. setUpUiFromTheme sets krisWorldThemeHandlerInterface, which setUpAdapter
    // then passes to the adapter. Calling setUpAdapter first would hand the adapter a null theme
    // handler.
    super.onViewCreated(view, savedInstanceState);
    setUpUiFromTheme();
    setUpListener();
    musicListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
        false));
    musicListRecyclerView.setNestedScrollingEnabled(false);
    setUpAdapter();
    // The search text and the search icon both open the same music search view.
    krisworldMusicSearch.setOnClickListener(view1 -> fragmentCommunicationInterface.displaySearchView(
        KrisWorldMediaSearchActivity.TAG, Constants.MUSIC_CODE));
    krisWorldMusicSearchImageView.setOnClickListener(view1 -> fragmentCommunicationInterface.displaySearchView(
        KrisWorldMediaSearchActivity.TAG, Constants.MUSIC_CODE));
  }

  @Override
  public boolean isActive() {
    return isAdded();
  }

  @Override
  public void setLoadingIndicator(boolean active) {
    // Bound views are null once unbound, so calls that arrive after the view is gone are ignored
    // here.
    if (loadingSpinner != null) {
      if (active) {
        loadingSpinner.setVisibility(View.VISIBLE);
      } else {
        loadingSpinner.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onContentListAvailable(List<Category> categories) {
    if (krisWorldNoDataAvailable != null) {
      // categories must be non-null. An empty list shows the no-data text, but processing still
      // continues and clears the carousel and adapter.
      if (categories.size() == 0) {
        krisWorldNoDataAvailable.setVisibility(View.VISIBLE);
      } else {
        krisWorldNoDataAvailable.setVisibility(View.GONE);
      }
    }
    // A successful load switches the base fragment out of offline mode and clears
    // isSessionTimeout.
    if (offlineChangeListner != null) {
      offlineChangeListner.isOfflineMode(false);
    }
    isSessionTimeout = false;
    this.categories = categories;
    List<Item> items = krisWorldMediaListDataFormatterInterface.getCarousalItemsData(context, categories);

    if (krisWorldMediaCarouselView != null) {
      // The carousel is shown only when it has at least one item and the theme allows it. In every
      // other case it is hidden, even if setUpUiFromTheme showed it earlier.
      if (items.size() > 0 && krisWorldThemeHandlerInterface.isCarousalVisible()) {
        krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
        krisWorldMediaCarouselView.setCarousalItems(items);
        krisWorldMediaCarouselView.setPresenter(presenter);
        krisWorldMediaCarouselView.setMediaCode(Constants.MUSIC_CODE);
        krisWorldMediaCarouselView.setPageCount(items.size() > CAROUSAL_ITEM_SIZE ? CAROUSAL_ITEM_SIZE :
            items.size());
      } else {
        krisWorldMediaCarouselView.setVisibility(View.GONE);
      }
    }

    // The adapter receives the whole category list and redraws completely.
    if (krisWorldMediaListAdapter != null) {
      krisWorldMediaListAdapter.setUpData(categories);
      krisWorldMediaListAdapter.notifyDataSetChanged();
    }
    List<Category> filteringCategories = categories;
    // The filter screen gets the data manager's actual music categories when they are set, and
    // falls back to the list just received. The choice is copied into a final local because the
    // lambda can capture only effectively final variables.
    if (krisworldMediaDataManager.getActualMusicCategories() != null) {
      filteringCategories = krisworldMediaDataManager.getActualMusicCategories();
    }
    if (krisworldMusicFilter != null) {
      List<Category> finalFilteringCategories = filteringCategories;
      krisworldMusicFilter.setOnClickListener(view -> fragmentCommunicationInterface.displayFilterView(
          KrisWorldMediaFilterActivity.TAG, Constants.MUSIC_CODE, finalFilteringCategories));
    }
    // Resets the shared static error flag, so the next failure in any screen that checks it can
    // show a dialog again.
    Constants.IS_ERROR_PROMPT = false;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The fetch runs here, after the activity exists. Its result comes back through
    // onContentListAvailable or onContentListNotAvailable.
    if (invokeMediaListingApi) {
      presenter.getMusicList();
    }
  }

  @Override
  public void onAddToPlayListFailure(String errorMsg) {
    if (offlineChangeListner != null) {
      offlineChangeListner.isOfflineMode(true);
    }
    // Unlike a listing failure, a playlist failure shows the dialog every time. It ignores
    // IS_ERROR_PROMPT and the user-visible hint.
    Utils.showErrorDialog(context);
  }

  @Override
  protected void setUpUiFromTheme() {
    super.setUpUiFromTheme();
    // The theme handler is fetched and stored here. It is read later by onContentListAvailable
    // (carousel visibility) and by setUpAdapter. Colour resources are resolved against the context
    // saved in onCreate.
    krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
    krisworldMusicListingContainer.setBackgroundColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getBackgroundColor()));
    krisworldMusicFilter.setTextColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getBaseTextColor()));
    // This sets only the initial visibility. onContentListAvailable hides the carousel again when
    // there are no carousel items.
    if (krisWorldThemeHandlerInterface.isCarousalVisible()) {
      krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
    } else {
      krisWorldMediaCarouselView.setVisibility(View.GONE);
    }
    krisworldMusicSearch.setTextColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getSearchTextColor()));
    krisWorldNoDataAvailable.setTextColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getBaseTextColor()));
  }

  @Override
  protected void setUpListener() {
    super.setUpListener();
  }

  @Override
  public void onContentListNotAvailable(String errorMessage) {
    if (offlineChangeListner != null) {
      offlineChangeListner.isOfflineMode(true);
    }
    isSessionTimeout = true;
    setLoadingIndicator(false);
    // The dialog is shown only when this fragment is visible to the user and no other prompt has
    // set the shared flag. For example, if two fragments fail together, only the first visible one
    // to reach this check shows a dialog, until a successful load clears the flag.
    if (getUserVisibleHint() && !Constants.IS_ERROR_PROMPT) {
      Constants.IS_ERROR_PROMPT = true;
      Utils.showErrorDialog(context);
    }
  }

  @Override
  public void invokeMediaListingApi() {
    // Fetches at once, whatever the value of the invokeMediaListingApi flag.
    presenter.getMusicList();
  }

  @Override
  public void setInvokeMediaListingApi() {
    invokeMediaListingApi = true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    destroyObj();
  }

  public void setUpAdapter() {
    // The adapter gets only a weak reference to the context. It shares this fragment's click
    // listener, theme handler, playlist manager, disposable manager and scheduler provider.
    krisWorldMediaListAdapter = new KrisWorldMediaListAdapter(new WeakReference<>(getContext()),
        itemClickListener, Constants.MUSIC_CODE, krisWorldThemeHandlerInterface,
        krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
    musicListRecyclerView.setAdapter(krisWorldMediaListAdapter);
  }

  public void handleMusicAlbumAddToPlayList(Item item) {
    // The item's isAddedToPlayList value picks the call: true calls addToPlayListSeries and false
    // calls removeFromPlayListSeries.
    if (item.isAddedToPlayList) {
      presenter.addToPlayListSeries(item);
    } else {
      presenter.removeFromPlayListSeries(item);
    }
  }

  @Override
  protected void destroyObj() {
    // Nulling the two host interfaces makes later taps on item containers do nothing, through the
    // null checks in itemClickListener. Disposing disposableManager ends the subscriptions
    // registered with it, including any the adapter added.
    super.destroyObj();
    fragmentCommunicationInterface =  null;
    listItemClickListener = null;
    clearGlideMemoryCache(context);
    disposableManager.dispose();
  }
}
