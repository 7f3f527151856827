/*
 * Shows TV content as a vertical list of per-category rows, with an optional carousel above it, a
 * filter button and two search entry points. The presenter reports back through the MediaView
 * callbacks. onContentListAvailable fills the carousel, the adapter and the filter click target.
 * onContentListNotAvailable switches to offline mode and shows an error dialog, guarded by the
 * shared Constants.IS_ERROR_PROMPT flag. All navigation goes through the host activity, which
 * onCreate casts to FragmentCommunicationInterface and MediaListItemClickListener.
 * setUpUiFromTheme must run before setUpAdapter and before any content callback, because both read
 * the theme handler it sets.
 */
package com.quavalor.krisworld.medialist.view.tv;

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

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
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
public class KrisWorldTvListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.MediaView {

  public static final String TAG = "com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment";
  @BindView(R2.id.krisworld_tv_filter)
  AppCompatTextView krisworldTvFilter;
  @Inject
  KrisWorldThemeManager krisWorldThemeManager;
  @Inject
  KrisWorldMediaListContract.Repository mRepository;
  @Inject
  KrisWorldMediaListContract.Presenter presenter;
  @Inject
  KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
  @BindView(R2.id.play_list_recycler_view)
  RecyclerView tvListRecyclerView;
  @Inject
  DisposableManager disposableManager;
  @Inject
  BaseSchedulerProvider baseSchedulerProvider;
  @BindView(R2.id.movie_carousel_view_tv)
  KrisWorldMediaCarouselView krisWorldMediaCarouselView;
  @BindView(R2.id.krisworld_loading_spinner_view)
  ConstraintLayout loadingSpinner;
  @BindView(R2.id.krisworld_text_view_search_word)
  AppCompatTextView krisworldTvSearch;
  @Inject
  KrisWorldMediaDataManager krisworldMediaDataManager;
  @BindView(R2.id.krisworld_tv_list_container)
  View krisworldTvListingContainer;
  @BindView(R2.id.krisworld_search_imageview)
  ImageView krisWorldTvSearchImageView;
  /**
   * Set in onCreate and cleared in destroyObj. Search, filter and see-all clicks call it without a
   * null check, so they rely on it being set between those two points.
   */
  FragmentCommunicationInterface fragmentCommunicationInterface;
  public KrisWorldMediaListAdapter adapter;
  private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
  @BindView(R2.id.krisworldfragment_no_data)
  AppCompatTextView krisWorldNoDataAvailable;
  private Context context;
  /**
   * Set true by onContentListNotAvailable and reset to false by the next onContentListAvailable.
   */
  private boolean isSessionTimeout = false;
  /**
   * The host activity, cast in onCreate. Detail clicks null-check it because destroyObj clears it.
   */
  private MediaListItemClickListener listItemClickListener;
  /**
   * Routes clicks from the child adapter by view id. A see-all card or child position 10 opens
   * the see-all screen for the clicked category. Any other item opens its detail screen, which is
   * skipped once destroyObj has cleared the listener. The favourite icon toggles playlist
   * membership.
   */
  private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener = (view, item, categoryId, childPosition) -> {
    if (view.getId() == R.id.krisworldmedia_item_container) {
      if (item.isSeeAllCard() || childPosition == 10) {
        fragmentCommunicationInterface.displaySeeAllView(KrisWorldSeeAllMediaActivity.TAG, categoryId, Constants.TV_CODE);
      } else {
        if (listItemClickListener != null) {
          listItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG,
              item, Constants.TV_CODE);
        }
      }
    } else if (view.getId() == R.id.favourite_icon_imageview) {
      // The item's isAddedToPlayList value, as it stands when the click arrives, decides between
      // add and remove in handleTvEpisodeAddToPlayList.
      handleTvEpisodeAddToPlayList(item);
    }
  };
  private List<Item> item;
  private List<Category> categories;
  private KrisWorldMediaListAdapter krisWorldMediaListAdapter;
  private boolean invokeMediaListingApi;
  /**
   * Obtained once from MediaListFormatDataFactory.getInstance. onContentListAvailable uses it to
   * derive the carousel items from the category list.
   */
  private final KrisWorldMediaListDataFormatterInterface<MediaListResponse>
      krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();


  @Inject
  public KrisWorldTvListFragment() {
    // Requires empty public constructor
  }

  public static KrisWorldTvListFragment newInstance() {
    return new KrisWorldTvListFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection here happens only for an instance restored with the "restore" bundle that
    // onSaveInstanceState writes. A fresh instance depends on its fields having been set when it
    // was built.
    if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
      AndroidSupportInjection.inject(this);
    }
    // context ends up holding the activity itself. The theme colours, the carousel formatter and
    // the error dialogs all use it.
    context = new WeakReference<>(getActivity()).get();
    // Both casts throw ClassCastException unless the host activity implements these interfaces.
    fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
    listItemClickListener = (MediaListItemClickListener) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    return view;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_krisworldtv_shows;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.krisworld;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters here. setUpUiFromTheme assigns krisWorldThemeHandlerInterface, and
    // setUpAdapter passes that handler to the adapter.
    setUpUiFromTheme();
    setUpListener();
    tvListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    tvListRecyclerView.setNestedScrollingEnabled(false);
    setUpAdapter();
    // The search text and the search icon open the same search screen with the TV code.
    krisworldTvSearch.setOnClickListener(v -> {

      fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, Constants.TV_CODE);
    });

    krisWorldTvSearchImageView.setOnClickListener(v -> {

      fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, Constants.TV_CODE);
    });

  }

  @Override
  public boolean isActive() {
    // isAdded is true only while the fragment is attached to an activity.
    return isAdded();
  }

  @Override
  public void setLoadingIndicator(boolean active) {
    // The null check lets this be called when the spinner view is not bound.
    if (loadingSpinner != null) {
      if (active) {
        loadingSpinner.setVisibility(View.VISIBLE);
      } else {
        loadingSpinner.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {

    // The nested "restore" bundle is the marker that onCreate checks before injecting. Its
    // "restoreInstance" value is not read in this class.
    final Bundle state = new Bundle();
    state.putBoolean("restoreInstance", true);
    outState.putBundle("restore", state);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onContentListAvailable(List<Category> categories) {
    if (krisWorldNoDataAvailable != null) {
      // An empty category list shows the no-data text, but the carousel, adapter and filter are
      // still updated below.
      if (categories.size() == 0) {
        krisWorldNoDataAvailable.setVisibility(View.VISIBLE);
      } else {
        krisWorldNoDataAvailable.setVisibility(View.GONE);
      }
    }
    if (offlineChangeListner != null) {
      offlineChangeListner.isOfflineMode(false);
    }
    // A successful load clears the offline and timeout state left by onContentListNotAvailable.
    isSessionTimeout = false;
    List<Item> item = krisWorldMediaListDataFormatterInterface.getCarousalItemsData(context, categories);
    if (krisWorldMediaCarouselView != null) {
      // The carousel is shown only when the formatter returned items and the theme allows a
      // carousel. Otherwise it is hidden, overriding the visibility set in setUpUiFromTheme.
      if (item.size() > 0 && krisWorldThemeHandlerInterface.isCarousalVisible()) {
        krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
        krisWorldMediaCarouselView.setCarousalItems(item);
        krisWorldMediaCarouselView.setPresenter(presenter);
        krisWorldMediaCarouselView.setMediaCode(Constants.TV_CODE);
        // Caps the page count at six. For example, 4 items give 4 pages and 9 items give 6.
        krisWorldMediaCarouselView.setPageCount(item.size() <= 6 ? item.size() : 6);//Adding a hard coded value 6
      } else {
        krisWorldMediaCarouselView.setVisibility(View.GONE);
      }
    }
    if (krisWorldMediaListAdapter != null) {
      krisWorldMediaListAdapter.setUpData(categories);
      krisWorldMediaListAdapter.notifyDataSetChanged();
    }
    List<Category> categoriesPayloadFromWs = categories;
    // The filter receives the data manager's full TV category list when one exists, and otherwise
    // the categories just displayed.
    if (krisworldMediaDataManager.getActualTvCategories() != null) {
      categoriesPayloadFromWs = krisworldMediaDataManager.getActualTvCategories();
    }
    if (krisworldTvFilter != null) {
      final List<Category> filterCategories = categoriesPayloadFromWs;
      // The lambda captures the list chosen on this call, so each load replaces the filter's
      // target.
      krisworldTvFilter.setOnClickListener(v -> {
        fragmentCommunicationInterface.displayFilterView(KrisWorldMediaFilterActivity.TAG, Constants.TV_CODE,
            filterCategories);
      });
    }
    // Clearing the shared flag lets the next failure show its error dialog again.
    Constants.IS_ERROR_PROMPT = false;
  }

  @Override
  public void onAddToPlayListFailure(String message) {
    // A playlist failure also switches to offline mode and always shows the dialog, without
    // checking IS_ERROR_PROMPT.
    if (offlineChangeListner != null) {
      offlineChangeListner.isOfflineMode(true);
    }
    Utils.showErrorDialog(context);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Loads here only if setInvokeMediaListingApi ran before the activity finished creating.
    // Otherwise loading waits for an explicit invokeMediaListingApi call.
    if (invokeMediaListingApi) {
      presenter.getTvList();
    }
  }

  @Override
  protected void setUpUiFromTheme() {
    super.setUpUiFromTheme();
    krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
    krisworldTvListingContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
    krisworldTvFilter.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));
    // This only sets the starting visibility. onContentListAvailable later sets it again from the
    // item count and this theme setting.
    if (krisWorldThemeHandlerInterface.isCarousalVisible()) {
      krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
    } else {
      krisWorldMediaCarouselView.setVisibility(View.GONE);
    }
    krisworldTvSearch.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSearchTextColor()));
    krisWorldNoDataAvailable.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));

  }

  @Override
  protected void setUpListener() {
    super.setUpListener();
  }

  @Override
  public void onContentListNotAvailable(String message) {
    if (offlineChangeListner != null) {
      offlineChangeListner.isOfflineMode(true);
    }
    // Records the failure until the next successful load resets it.
    isSessionTimeout = true;
    setLoadingIndicator(false);

    // The dialog appears only while this fragment is visible to the user and the shared flag is
    // clear. The flag is set before showing, so later failures stay silent until
    // onContentListAvailable clears it.
    if (getUserVisibleHint()) {
      if (!Constants.IS_ERROR_PROMPT) {
        Constants.IS_ERROR_PROMPT = true;
        Utils.showErrorDialog(context);
      }
    }
  }

  @Override
  public void invokeMediaListingApi() {
    // Loads immediately, whereas setInvokeMediaListingApi defers the load to onActivityCreated.
    presenter.getTvList();
  }

  /**
   * set the boolean to true to invoke the  media listing api from onActivityCreated
   */
  @Override
  public void setInvokeMediaListingApi() {
    invokeMediaListingApi = true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if (!isVisibleToUser) {
    } else if (isSessionTimeout) {
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleanup runs in onDestroy rather than onDestroyView, so the activity references survive a
    // view rebuild.
    destroyObj();
  }

  public void setUpAdapter() {
    // A new adapter is created on each view creation. It receives the click router, the theme
    // handler and the same DisposableManager and scheduler injected here, so the theme handler
    // must already be set.
    krisWorldMediaListAdapter = new KrisWorldMediaListAdapter(new WeakReference<>(getContext()),
        itemClickListener, Constants.TV_CODE, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface,
        disposableManager, baseSchedulerProvider);
    tvListRecyclerView.setAdapter(krisWorldMediaListAdapter);
  }


  public void handleTvEpisodeAddToPlayList(Item item) {
    // True sends an add-series request to the presenter, and false sends a remove request.
    if (item.isAddedToPlayList) {
      presenter.addToPlayListSeries(item);
    } else {
      presenter.removeFromPlayListSeries(item);
    }
  }

  @Override
  protected void destroyObj() {
    super.destroyObj();
    fragmentCommunicationInterface = null;
    listItemClickListener = null;
    clearGlideMemoryCache(context);
    disposableManager.dispose();
  }
}
