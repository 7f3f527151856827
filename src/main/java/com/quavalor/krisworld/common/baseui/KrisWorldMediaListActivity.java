/*
 * Hosts the media tab screens and holds most of their wiring until the seat connection manager
 * publishes a seat-pair status. A response code 7 either hands off to another media list activity
 * or builds the UI and attaches the injected presenters to the injected fragment views. Fragments
 * send navigation requests here, and this activity starts the see-all, search, detail, filter,
 * language-selection and connect-to-seat screens. Filter choices are kept per media code across
 * filter-screen round trips and saved state. Remote view buttons are forwarded to the playlist
 * presenter, and seat pairing and unpairing go through the media list presenter, with a location
 * permission step on Android N and above.
 */
package com.quavalor.krisworld.common.baseui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the base view of the media list presenter and receives navigation requests from
 * fragments through FragmentCommunicationInterface, MediaListItemClickListener and
 * TabsNavigationListener.
 */
public class KrisWorldMediaListActivity extends KrisWorldBaseActivity
    implements HasSupportFragmentInjector, FragmentCommunicationInterface, MediaListItemClickListener,
    TabsNavigationListener, KrisWorldMediaListContract.BaseView {

  public static final String TAG = KrisWorldMediaListActivity.class.getSimpleName();
  @Inject
  KrisWorldThemeManager krisWorldThemeManager;

  @Inject
  DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;
  @BindView(R.id.krisworld_content_framelayout)
  FrameLayout frameLayoutContents;
  @BindView(R.id.remote_control_view)
  public KrisWorldMediaRemoteView krisWorldMediaRemoteView;

  @BindView(R.id.krisworld_loading_container)
  RelativeLayout krisworldLoadingIndicator;

  /**
   * The same injected fragment instances get the offline listener in setOfflineListener and are
   * handed to the presenters in setupMVP.
   */
  @Inject
  KrisWorldTvListFragment krisWorldTvListFragment;

  @Inject
  KrisWorldMovieListFragment krisWorldMovieListFragment;

  @Inject
  KrisWorldMusicListFragment krisWorldMusicListFragment;

  @Inject
  KrisWorldPlayListFragment krisWorldPlayListFragment;

  /**
   * Collects the Rx subscriptions made here, such as seat status and theme changes, and is
   * disposed in onDestroy, which ends them together.
   */
  @Inject
  DisposableManager disposableManager;

  /**
   * Placed into the content frame by setUpTabView and told by offlineModeChangeListner to show or
   * hide its offline screen.
   */
  @Inject
  MediaTabsFragment mediaTabsFragment;

  @Inject
  KrisWorldSpotlightFragment krisWorldSpotlightFragment;

  @Inject
  KrisWorldMediaListContract.Presenter mediaListPresenter;

  @Inject
  KrisWorldMediaListContract.Repository repository;

  @Inject
  KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter;

  @Inject
  KrisWorldMediaListContract.SpotlightRepository spotlightRepository;

  @Inject
  KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;

  @Inject
  KrisWorldMediaListContract.PlaylistRepository playlistRepository;

  @Inject
  BaseSchedulerProvider baseSchedulerProvider;

  @Inject
  KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

  @Inject
  IFEConnectionManagerInterface ifeConnectionManagerInterface;

  /**
   * Request codes tell apart which started activity or permission request a result belongs to. The
   * activity codes must stay distinct from each other and from Constants.FILTER_REQUEST_CODE,
   * because onActivityResult tests them one after another.
   */
  private static final int CONNECT_TO_SEAT_REQUEST_CODE = 7879;

  /**
   * Item waiting to launch while the language selection screen is open. It is saved in
   * onSaveInstanceState, so the result handler still has it after the activity is recreated.
   */
  private Item playingQueueItem;
  /**
   * Queue behind playingQueueItem, or null when the launch came from continue-watching.
   * onActivityResult uses it to decide whether launchMedia gets a queue.
   */
  private List<Item> playlistItems;

  private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 2311;
  private static final int LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE = 2413;

  private static final int CONNECT_TO_SEAT_REQUEST_LOCATION_PERMISSION = 3342;

  /**
   * Kept so onDestroy can dismiss the lock-out dialog if it is still showing.
   */
  private Dialog lockedOutDialog;

  @Override
  protected int getToolbarTitle() {
    return com.quavalor.krisworld.R.string.krisworld;
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  /**
   * Launcher with no extras, since this screen loads its content after the seat status arrives.
   */
  public static void startInstance(Context context) {
    Intent intent = new Intent(context, KrisWorldMediaListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutResId() {
    return com.quavalor.krisworld.R.layout.activity_krisworld_contents;
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  /**
   * Working references to the three filter lists of the media code being handled.
   * displayFilterView and applyFilter overwrite them on each call.
   */
  List<KrisWorldFilters> filterGenersList;
  List<KrisWorldFilters> filterAudioTracksList;
  List<KrisWorldFilters> filterSubTitlesList;

  List<KrisWorldFilters> genreList;
  List<KrisWorldFilters> audioTrackList;
  List<KrisWorldFilters> subtitleList;
  /**
   * Filter lists last sent to the filter screen, keyed by list name plus media code. For example,
   * mediaCode 2 gives "genreList2", "audioTrackList2" and "subTitleList2". applyFilter falls back
   * to these entries when the filter screen returns no list.
   */
  private Map<String, List<KrisWorldFilters>> map = new HashMap<>();
  /**
   * Lists from applyFilter, keyed the same way as map. applyFilter stores this one map object for
   * every media code in lastAppliedFiltersListsMap, so entries for different codes are told apart
   * only by their key suffix.
   */
  private Map<String, List<KrisWorldFilters>> filtersListsMap = new HashMap<>();
  /**
   * Maps a media code to the filter lists last applied for it. displayFilterView reopens the
   * filter screen with these instead of asking the presenter for fresh lists.
   */
  private Map<Integer, Map<String, List<KrisWorldFilters>>> lastAppliedFiltersListsMap =
      new HashMap<>();
  /**
   * Holds the sort and month choices per media code under "sortType"+code and "monthType"+code.
   * They are passed back to the filter screen as extras.
   */
  private Map<String, String> filterSortAndMonthType = new HashMap<>();
  /**
   * Values from the most recent filter result, copied into a KrisWorldAppliedFilters in
   * applyFilter.
   */
  private String sortType;
  private String monthType;
  private String appliedGeners;
  private String appliedAudioTracks;
  private String appliedSubTitles;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fields are injected before super.onCreate, so they are already set when super.onCreate
    // reattaches restored fragments.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);

    // On recreation, filter state, the pending item and the last-sent lists come back from the
    // "restore" bundle written in onSaveInstanceState. The presenters are attached right away, and
    // setupMVP runs again once a code 7 status arrives.
    if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
      lastAppliedFiltersListsMap = (Map<Integer, Map<String, List<KrisWorldFilters>>>) savedInstanceState
          .getBundle("restore").getSerializable("lastAppliedFiltersListsMap");

      filterSortAndMonthType = (Map<String, String>) savedInstanceState.getBundle("restore")
          .getSerializable("filterSortAndMonthType");

      playingQueueItem = (Item) savedInstanceState.getBundle("restore")
          .getSerializable("playingQueueItem");

      map = (Map<String, List<KrisWorldFilters>>) savedInstanceState.getBundle("restore")
          .getSerializable("map");

      setupMVP();
    }
    // setOfflineListener subscribes to the seat-back publisher before isIfePairedAsync requests
    // the status, so the subscriber is in place when the request is made.
    setOfflineListener();
    ifeConnectionManagerInterface.isIfePairedAsync(disposableManager);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("restoreInstance", true);
    // The casts to Serializable hold for the HashMaps created here. map can be replaced by the
    // presenter's result in displayFilterView, and that result must then be serializable too.
    bundle.putSerializable("lastAppliedFiltersListsMap",
        (Serializable) lastAppliedFiltersListsMap);
    bundle.putSerializable("map", (Serializable) map);
    bundle.putSerializable("filterSortAndMonthType", (Serializable) filterSortAndMonthType);
    bundle.putSerializable("playingQueueItem", playingQueueItem);
    outState.putBundle("restore", bundle);
    super.onSaveInstanceState(outState);
  }

  /**
   * Re-applies the theme colours each time the theme manager emits. It is subscribed in
   * setUpListener.
   */
  private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer =
      krisWorldThemeHandlerInterface -> {
        setUpUiFromTheme();
      };

  /**
   * Shared by the movie, TV, music and spotlight fragments. Nothing is updated while this activity
   * is finishing, or while the tab fragment is not added or is being removed.
   */
  OfflineModeChangeListner offlineModeChangeListner = new OfflineModeChangeListner() {
    @Override
    public void isOfflineMode(boolean isOffline) {
      if (!isFinishing() && mediaTabsFragment.isAdded() && !mediaTabsFragment.isRemoving()) {
        if (isOffline) {
          mediaTabsFragment.showOfflineScreen();
        } else {
          mediaTabsFragment.hideOfflineScreen();
        }
      }
    }
  };

  /**
   * Runs on every onCreate, before any seat status arrives. The seat-back subscription made here
   * is what later triggers the full UI setup.
   */
  private void setOfflineListener() {
    krisWorldMovieListFragment.setOfflineChangeListner(offlineModeChangeListner);
    krisWorldTvListFragment.setOfflineChangeListner(offlineModeChangeListner);
    krisWorldMusicListFragment.setOfflineChangeListner(offlineModeChangeListner);
    krisWorldSpotlightFragment.setOfflineChangeListner(offlineModeChangeListner);
    krisWorldMediaRemoteView
        .setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);

    disposableManager.add(
        ifeConnectionManagerInterface.getSeatBackPublisher().subscribe(seatPairStatusInfoConsumer));
  }

  /**
   * Only response code 7 is acted on; any other code leaves the loading indicator visible. If the
   * connection manager reports the other IFE type connected, this screen finishes and the
   * alternative media list activity opens. Otherwise the loader is hidden and theme, listeners,
   * tabs and presenters are set up. setupMVP runs before the two presenter calls, so the presenter
   * already holds its views and repository.
   */
  public Consumer<SeatPairStatusInfo> seatPairStatusInfoConsumer = seatPairStatusInfo -> {
    if (seatPairStatusInfo.getResponseCode() == 7) {
      if (ifeConnectionManagerInterface.isThalesIFEConnected()) {
        finish();
        Intent intent = new Intent(KrisWorldMediaListActivity.this, ThalesMediaListActivity.class);
        // finish() runs first so this screen leaves the back stack. CLEAR_TOP also removes any
        // activities above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      } else {
        krisworldLoadingIndicator.setVisibility(View.GONE);
        setUpUiFromTheme();
        setUpListener();
        setUpTabView();
        setupMVP();
        mediaListPresenter.checkSortingMetaDataToProceed(disposableManager);
        mediaListPresenter.initiatePlayListSync();
      }
    }
  };

  @Override
  protected void setUpUiFromTheme() {
    super.setUpUiFromTheme();
    int statusBarColor = krisWorldThemeManager.getKrisWorldThemeHandlerInterface().getStatusBarColor();
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
  }

  @Override
  protected void setUpListener() {
    super.setUpListener();
    disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
  }

  /**
   * Left empty, so this screen does not react to app bar scroll offsets.
   */
  @Override
  protected void addOnOffsetChangedListener(AppBarLayout appbarLayout, int verticalOffset) {

  }

  /**
   * replace swaps whatever is in the content frame for the tabs fragment. commitAllowingStateLoss
   * lets the commit go through even after onSaveInstanceState, which matters because this is
   * called from the seat status callback, and that callback can arrive at any point in the
   * lifecycle.
   */
  public void setUpTabView() {
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    transaction.replace(com.quavalor.krisworld.R.id.krisworld_content_framelayout, mediaTabsFragment);
    transaction.commitAllowingStateLoss();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up button acts like back: filters are reset and the shared error prompt flag is
    // cleared before the screen closes. Every menu item is reported as handled.
    if (item.getItemId() == android.R.id.home) {
      mediaListPresenter.resetFilter();
      Constants.IS_ERROR_PROMPT = false;
      finish();
    }
    return true;
  }

  @Override
  public void displaySeeAllView(String whichView, int categoryId, int mediaCode) {
    if (whichView.equals(KrisWorldSeeAllMediaActivity.TAG)) {
      Intent intent = new Intent(KrisWorldMediaListActivity.this, KrisWorldSeeAllMediaActivity.class);
      intent.putExtra("category_id", categoryId);
      intent.putExtra("media_code", mediaCode);
      startActivity(intent);
    } else if (whichView.equals(KrisWorldPlaylistMediaSeeAllActivity.TAG)) {
      Intent intent = new Intent(KrisWorldMediaListActivity.this,
          KrisWorldPlaylistMediaSeeAllActivity.class);
      intent.putExtra("playlist_see_all_mediacode", mediaCode);
      startActivity(intent);
    }
  }

  @Override
  public void launchMediaFromPlayList(List<Item> krisworldPlaylistItems) {
    playlistItems = krisworldPlaylistItems;
    playingQueueItem = krisworldPlaylistItems.get(0);
    Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(playingQueueItem);
    if (intent != null && playingQueueItem.getMediaCode() != Constants.MUSIC_CODE) {
      startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE);
    } else {
      krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
      mediaListPresenter
          .launchMedia(playingQueueItem, krisworldPlaylistItems, playingQueueItem.getSubtitleSelectedIsoCode(), playingQueueItem.getAudioTrackSelectedIsoCode(), true);
    }
  }

  @Override
  public void launchMediaFromCW(Item continueWatchingItem) {
    playingQueueItem = continueWatchingItem;
    playlistItems = null;
    Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(playingQueueItem);
    if (intent != null) {
      startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
    } else {
      krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
      mediaListPresenter
          .launchMedia(playingQueueItem, null, playingQueueItem.getSubtitleSelectedIsoCode(), playingQueueItem.getAudioTrackSelectedIsoCode(), false);
    }
  }

  @Override
  public void displayFilterView(String whichView, int mediaCode, List<Category> categoryList) {
    if (whichView.equals(KrisWorldMediaFilterActivity.TAG)) {
      if (lastAppliedFiltersListsMap.get(mediaCode) != null) {
        filterGenersList = lastAppliedFiltersListsMap.get(mediaCode)
            .get("genreList" + mediaCode);
        filterAudioTracksList = lastAppliedFiltersListsMap.get(mediaCode)
            .get("audioTrackList" + mediaCode);
        filterSubTitlesList = lastAppliedFiltersListsMap.get(mediaCode)
            .get("subTitleList" + mediaCode);

        // Null lists are not written, so map keeps any older entry under that key.
        if (filterGenersList != null) {
          map.put("genreList" + mediaCode, filterGenersList);
        }
        if (filterAudioTracksList != null) {
          map.put("audioTrackList" + mediaCode, filterAudioTracksList);
        }
        if (filterSubTitlesList != null) {
          map.put("subTitleList" + mediaCode, filterSubTitlesList);
        }
      } else {
        map = mediaListPresenter.getFilterListsMap(mediaCode, categoryList);
      }

      Intent filterIntent = new Intent(KrisWorldMediaListActivity.this, KrisWorldMediaFilterActivity.class);
      filterIntent.putExtra("media_code", mediaCode);
      // Sort and month extras are added only when this media code has stored values; otherwise the
      // filter screen gets no such extra.
      if (filterSortAndMonthType.get("sortType" + mediaCode) != null) {
        filterIntent.putExtra("sortType", filterSortAndMonthType.get("sortType" + mediaCode));
      }

      if (filterSortAndMonthType.get("monthType" + mediaCode) != null) {
        filterIntent.putExtra("monthType", filterSortAndMonthType.get("monthType" + mediaCode));
      }

      // The whole of map travels as one serializable extra, including lists of other media codes
      // in the reuse case.
      Bundle bundle = new Bundle();
      bundle.putSerializable("filterLists", (Serializable) map);
      filterIntent.putExtras(bundle);
      // The request code must match the check in onActivityResult that calls applyFilter.
      startActivityForResult(filterIntent, Constants.FILTER_REQUEST_CODE);
    }
  }

  @Override
  public void displaySearchView(String whichView, int mediaCode) {
    Intent intent = new Intent(KrisWorldMediaListActivity.this, KrisWorldMediaSearchActivity.class);
    intent.putExtra("media_code", mediaCode);
    startActivity(intent);
  }

  /**
   * Attaches the three presenters to this activity, the fragment views and their repositories. It
   * also binds the remote view to the presenter's remote command subject using the scheduler
   * provider. It runs on restore and again on each code 7 seat status.
   */
  public void setupMVP() {
    mediaListPresenter.takeBaseView(this);
    mediaListPresenter.takeMovieView(krisWorldMovieListFragment);
    mediaListPresenter.takeTvView(krisWorldTvListFragment);
    mediaListPresenter.takeMusicView(krisWorldMusicListFragment);
    mediaListPresenter.takeSpotlightView(krisWorldSpotlightFragment);
    mediaListPresenter.takeRepository(repository);
    mediaListPresenter.takeSpotlightView(krisWorldSpotlightFragment);

    playlistPresenter.takePlaylistView(krisWorldPlayListFragment);
    playlistPresenter.takeRepository(playlistRepository);

    spotlightPresenter.takeSpotlightView(krisWorldSpotlightFragment);
    spotlightPresenter.takeRepository(spotlightRepository);

    krisWorldMediaRemoteView
        .setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
    krisWorldMediaRemoteView
        .setRemoteCommandStatus(disposableManager, mediaListPresenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
  }

  /**
   * The View parameter is not read, which is why the permission callback can pass null. On Android
   * N and above, location permission is needed first. After that, a paired seat leads to the
   * unpair dialog and an unpaired one to the presenter's lock-out check.
   */
  public void connectToSeat(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (isLocationPermissionAvailable()) {
        if (ifeConnectionManagerInterface.isIfePaired()) {
          showUnPairSeatAlertDialog();
        } else {
          mediaListPresenter.checkSeatPairingLockedOutState();
        }
      } else {
        requestLocationPermission();
      }
    } else {
      if (ifeConnectionManagerInterface.isIfePaired()) {
        showUnPairSeatAlertDialog();
      } else {
        mediaListPresenter.checkSeatPairingLockedOutState();
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Only a grant for the seat request reruns connectToSeat. After a denial nothing happens, and
    // the next call asks for the permission again.
    if (requestCode == CONNECT_TO_SEAT_REQUEST_LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      connectToSeat(null);
    }
  }

  private void requestLocationPermission() {
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
        CONNECT_TO_SEAT_REQUEST_LOCATION_PERMISSION);
  }

  private boolean isLocationPermissionAvailable() {
    return ContextCompat
        .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void displayItemDetailView(String whichView, Item item, int mediaCode) {
    if (whichView.equals(KrisWorldMediaListItemDetailsActivity.TAG)) {
      Intent intent = new Intent(KrisWorldMediaListActivity.this, KrisWorldMediaListItemDetailsActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable(getResources().getString(com.quavalor.krisworld.R.string.item_detail), item);
      intent.putExtra(getResources().getString(com.quavalor.krisworld.R.string.item_detail), bundle);
      intent.putExtra("media_code", mediaCode);
      startActivity(intent);
    }
  }

  @Override
  public void navigateToTabsFromPlaylist(int mediaCode) {
    mediaTabsFragment.navigateToTabFromPlaylist(mediaCode);
  }

  @Override
  public void onSeatUnPairingFailed(String message) {
    Toast.makeText(KrisWorldMediaListActivity.this, com.quavalor.krisworld.R.string.unpairing_failed, Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void onSeatUnPairingCompleted() {
    Intent intent = new Intent(KrisWorldMediaListActivity.this, KrisWorldMediaListActivity.class);
    intent
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  public void displayDialogForPlaylistSyncConfirmation() {
    runOnUiThread(() -> {
      final Dialog syncOptionDialog = new Dialog(KrisWorldMediaListActivity.this);
      syncOptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      syncOptionDialog.setContentView(com.quavalor.krisworld.R.layout.krisworld_playlist_sync_dialog);

      Button btnMergePlayList = syncOptionDialog.findViewById(com.quavalor.krisworld.R.id.krisworld_playlist_merge);
      Button btnOverwitePlayList = syncOptionDialog.findViewById(com.quavalor.krisworld.R.id.krisworld_playlist_overwrite);

      btnMergePlayList.setOnClickListener(view -> {
        syncOptionDialog.cancel();
        mediaListPresenter.mergePlayList();
      });

      btnOverwitePlayList.setOnClickListener(view -> {
        syncOptionDialog.cancel();
        mediaListPresenter.overrideIfePlayList();
      });

      syncOptionDialog.show();
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if ((requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE
        || requestCode == LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE) && resultCode
        == RESULT_OK) {
      boolean isPlaylist =
          requestCode == LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE ? true : false;
      String audioTrackSelected = data.getStringExtra("audioTrackSelected");
      String subtitleTrackSelected = data.getStringExtra("subTittleSelected");
      krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
      // A null or empty queue is passed as null, so a continue-watching launch carries no queue.
      if (playlistItems != null && playlistItems.size() > 0) {
        mediaListPresenter.launchMedia(playingQueueItem, playlistItems, subtitleTrackSelected, audioTrackSelected, isPlaylist);
      } else {
        mediaListPresenter.launchMedia(playingQueueItem, null, subtitleTrackSelected, audioTrackSelected, isPlaylist);
      }
    } else if (requestCode == CONNECT_TO_SEAT_REQUEST_CODE && resultCode == RESULT_OK) {
      finish();
    }
    if (requestCode == Constants.FILTER_REQUEST_CODE && resultCode == RESULT_OK) {

      applyFilter(data);
    }
  }

  /**
   * Reads the filter screen's result for one media code, defaulting to 0 when the extra is
   * missing. Each returned list replaces the one that was sent, and a missing list falls back to
   * map's entry under the same key. The state is then stored, and the presenter is asked for the
   * matching filtered list.
   */
  private void applyFilter(Intent data) {
    Intent intent = data;
    int mediaCode = intent.getExtras().getInt("media_code", 0);

    sortType = intent.getExtras().getString("sortType");
    monthType = intent.getExtras().getString("monthType");

    appliedGeners = intent.getExtras().getString("genreType");
    appliedAudioTracks = intent.getExtras().getString("audioTrackType");
    appliedSubTitles = intent.getExtras().getString("subTitleType");

    filterGenersList = (List<KrisWorldFilters>) intent.getExtras()
        .getSerializable("genreList");
    filterAudioTracksList = (List<KrisWorldFilters>) intent.getExtras()
        .getSerializable("audioTrackList");
    filterSubTitlesList = (List<KrisWorldFilters>) intent.getExtras()
        .getSerializable("subTitleList");

    if (filterGenersList == null) {
      filtersListsMap.put("genreList" + mediaCode,
          map.get("genreList" + mediaCode));
      filterGenersList = map.get("genreList" + mediaCode);
    } else {
      filtersListsMap.put("genreList" + mediaCode, filterGenersList);
    }
    if (filterAudioTracksList == null) {
      filtersListsMap.put("audioTrackList" + mediaCode,
          map.get("audioTrackList" + mediaCode));
      filterAudioTracksList = map.get("audioTrackList" + mediaCode);
    } else {
      filtersListsMap.put("audioTrackList" + mediaCode, filterAudioTracksList);
    }
    if (filterSubTitlesList == null) {
      filtersListsMap.put("subTitleList" + mediaCode,
          map.get("subTitleList" + mediaCode));
      filterSubTitlesList = map.get("subTitleList" + mediaCode);
    } else {
      filtersListsMap.put("subTitleList" + mediaCode, filterSubTitlesList);
    }

    // The applied strings are cleared only when every entry of all three lists is selected. For
    // example, genres with both entries selected, audio all selected, but one subtitle unselected
    // is not default, so the strings are kept.
    if (isDefaultFilterState(filterGenersList, filterAudioTracksList, filterSubTitlesList)) {
      appliedGeners = "";
      appliedAudioTracks = "";
      appliedSubTitles = "";
    }

    // Stores filtersListsMap itself, so the next applyFilter for any media code writes into the
    // same map object.
    lastAppliedFiltersListsMap.put(mediaCode, filtersListsMap);

    // Null sort or month values are stored too, so displayFilterView then sends no such extra for
    // this code.
    filterSortAndMonthType.put("monthType" + mediaCode, monthType);
    filterSortAndMonthType.put("sortType" + mediaCode, sortType);

    KrisWorldAppliedFilters appliedFilters = new KrisWorldAppliedFilters();

    appliedFilters.setSortType(sortType);
    appliedFilters.setMonthType(monthType);

    appliedFilters.setAppliedGeners(appliedGeners);
    appliedFilters.setAppliedAudioTracks(appliedAudioTracks);
    appliedFilters.setAppliedSubTitles(appliedSubTitles);

    // Any code other than movie or TV is treated as music.
    if (mediaCode == Constants.MOVIE_CODE) {
      mediaListPresenter.getFilteredMovieList(appliedFilters);
    } else if (mediaCode == Constants.TV_CODE) {
      mediaListPresenter.getFilteredTvList(appliedFilters);
    } else {
      mediaListPresenter.getFilteredMusicList(appliedFilters);
    }
  }

  /**
   * Returns true only when every entry in all three lists is selected, and empty lists count as
   * all selected. All three lists must be non-null, because each is iterated directly.
   */
  private boolean isDefaultFilterState(List<KrisWorldFilters> filterGenersList,
      List<KrisWorldFilters> filterAudioTracksList, List<KrisWorldFilters> filterSubTitlesList) {
    boolean isDefaultState = true;

    for (KrisWorldFilters genres : filterGenersList) {
      if (!genres.isSelected()) {
        isDefaultState = false;
      }
    }

    for (KrisWorldFilters genres : filterAudioTracksList) {
      if (!genres.isSelected()) {
        isDefaultState = false;
      }
    }

    for (KrisWorldFilters genres : filterSubTitlesList) {
      if (!genres.isSelected()) {
        isDefaultState = false;
      }
    }
    return isDefaultState;
  }

  @Override
  protected void onDestroy() {
    // The lock-out dialog is dismissed before the window goes away. Then the presenters drop their
    // views, and all subscriptions are disposed before super.onDestroy.
    if (lockedOutDialog != null && lockedOutDialog.isShowing()) {
      lockedOutDialog.dismiss();
    }
    mediaListPresenter.dropView();
    playlistPresenter.dropView();
    spotlightPresenter.dropView();
    disposableManager.dispose();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // When the remote view is visible, back only hides it. Otherwise filters are reset and the
    // screen closes, and because finish() comes first, the activity is already finishing when the
    // default back handling runs.
    if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
      krisWorldMediaRemoteView.setVisibility(View.GONE);
      Constants.IS_ERROR_PROMPT = false;
    }
    else {
      mediaListPresenter.resetFilter();
      finish();
      Constants.IS_ERROR_PROMPT = false;
      super.onBackPressed();
    }
  }


  /**
   * Maps each remote view button to one playlist presenter call, with no logic of its own. It is
   * registered with the remote view in setUpListener.
   */
  private RemoteCommandClickListener remoteCommandClickListener =
      new RemoteCommandClickListener() {
        @Override
        public void onPlayPauseButtonClicked() {
          playlistPresenter.playOrPauseMediaOnIfe();
        }

        @Override
        public void onStopButtonClicked() {
          playlistPresenter.stopMedia();
        }

        @Override
        public void skipForwardBy30() {
          playlistPresenter.skipForward();
        }

        @Override
        public void skipBackwardBy30() {
          playlistPresenter.skipBackward();
        }

        @Override
        public void setMediaProgress(String id, int progressInSeconds) {
          playlistPresenter.setMediaProgress(id, progressInSeconds);
        }

        @Override
        public void playNextMedia() {
          playlistPresenter.playNextMedia();
        }

        @Override
        public void playPreviousMedia() {
          playlistPresenter.playPreviousMedia();
        }

        @Override
        public void setVolume(int volume) {
          playlistPresenter.setVolume(volume);
        }

        @Override public void toggleShuffleState() {
          playlistPresenter.toggleShuffleState();
        }

        @Override public void toggleRepeatState() {
          playlistPresenter.toggleRepeatState();
        }
      };

  @Override
  public void onSeatPairLockout() {
    lockedOutDialog = Utils.showLockedOutDialog(this, false);
  }

  @Override
  public void navigateConnectToSeatFlow() {
    Intent intent = new Intent(KrisWorldMediaListActivity.this, ConnectToSeatActivity.class);
    startActivityForResult(intent, CONNECT_TO_SEAT_REQUEST_CODE);
  }

  @Override
  public void invokeCwPlayListSync() {
    if (!ifeConnectionManagerInterface.isIfePaired()) {
      playlistPresenter.doOnGroundCwDataSync();
      mediaListPresenter.getAirportDetails(disposableManager);
    }
  }

  /**
   * Touching outside the dialog does not close it; only the cancel and delete buttons do. Delete
   * closes the dialog and then asks the presenter to unpair. onSeatUnPairingCompleted and
   * onSeatUnPairingFailed handle the two outcomes.
   */
  public void showUnPairSeatAlertDialog() {
    final Dialog unPairSeatDialog = new Dialog(KrisWorldMediaListActivity.this);
    unPairSeatDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    unPairSeatDialog.setContentView(com.quavalor.krisworld.R.layout.krisworld_seat_unpair_dialog);
    unPairSeatDialog.setCanceledOnTouchOutside(false);

    Button cancelUnPairDialog = unPairSeatDialog
        .findViewById(com.quavalor.krisworld.R.id.krisworld_unpair_from_seatback_cancel_button);
    Button deleteUnPairDialog = unPairSeatDialog
        .findViewById(com.quavalor.krisworld.R.id.krisworld_unpair_from_seatback_delete_button);

    cancelUnPairDialog.setOnClickListener(v -> unPairSeatDialog.cancel());

    unPairSeatDialog.show();

    deleteUnPairDialog.setOnClickListener(v -> {
      unPairSeatDialog.cancel();
      mediaListPresenter.unPairFromSeat();
    });
  }
}
