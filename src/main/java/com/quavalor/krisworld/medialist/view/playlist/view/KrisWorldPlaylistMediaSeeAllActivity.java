/*
 * Shows the playlist of one media category (movie, TV or music, chosen by an intent extra) as a
 * list the user can play from, reorder or delete from. onCreate binds the presenter to this view
 * and its repository, applies the theme, builds the adapter with a drag helper, and then either
 * restores the list from saved state or asks the presenter for it. The presenter answers through
 * onPlaylistSeeAllDataAvailable or onPlaylistNotAvailable. For non-movie codes only items of the
 * subitem type are shown, and that filtered list is passed along whenever media is launched.
 * Reorder and delete modes swap the toolbar back icon for a close icon, tracked by isCloseVisible.
 * Back presses leave these modes first, and only then save any reordered list and finish.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.helper.SimpleItemTouchHelperCallback;
import com.quavalor.krisworld.common.util.listener.OnInfoListChangedListener;
import com.quavalor.krisworld.common.util.listener.OnStartDragListener;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class KrisWorldPlaylistMediaSeeAllActivity extends KrisWorldBaseActivity
        implements HasSupportFragmentInjector, KrisWorldMediaListContract.PlaylistSeeAllView,
        OnStartDragListener, OnInfoListChangedListener {

    public static final String TAG = KrisWorldPlaylistMediaSeeAllActivity.class.getSimpleName();
    /**
     * Links the language and audio picker started in onPlayMediaClickListener to its result in
     * onActivityResult; it only needs to be unique among this activity's request codes.
     */
    private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 36356;
    private Context context;
    /**
     * Lets a reorder click attach the touch helper and set the close icon just once; onBackPressed
     * clears it so reordering can be entered again.
     */
    private boolean isReorderingClicked = false;

    /**
     * Read from the intent in onCreate, with the movie code as the default. It picks the title,
     * the filtering rule, the delete path and the dialog message.
     */
    int mediaCode;
    /**
     * Latest order reported by the adapter through onItemListChanged. It is written back to the
     * playlist store only when onBackPressed finishes the activity while this list is non-empty.
     */
    List<Item> modifiedList = new ArrayList<>();
    /**
     * Reassigned on every setUpUiFromTheme pass. The adapter gets whatever value this holds when
     * setUpAdapter runs, which in onCreate is after the first theme pass.
     */
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;
    @Inject
    KrisWorldMediaListContract.PlaylistRepository repository;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    DisposableManager disposableManager;
    @BindView(R.id.krisworldmedia_playlistseeall_recyclerview)
    RecyclerView krisworldPlaylistSeeAllRecyclerView;
    @BindView(R.id.krisworldmedia_seeall_container)
    View krisWorldmediaSeeallContainer;
    private KrisWorldPlaylistSeeAllMediaAdapter krisWorldPlaylistSeeAllMediaAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.playlist_seeall_reorder_forlist)
    ImageView playlistSeeAllReorder;
    /**
     * True while the toolbar shows the close icon, meaning reorder or delete mode is on. It is set
     * and cleared both directly and through changeBackButtonToCloseButton and
     * changeCloseButtonToBackButton.
     */
    private boolean isCloseVisible = false;
    @BindView(R.id.playlist_seeall_delete_forlist)
    ImageView seeAllDelete;
    @BindView(R.id.remote_control_view)
    KrisWorldMediaRemoteView krisWorldMediaRemoteView;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Full list as delivered by the presenter (already reversed) or as restored from state;
     * onSaveInstanceState serializes this one.
     */
    private List<Item> playlistItems = new ArrayList<>();
    /**
     * List actually shown and passed to launchMedia. For movies it is the same object as the full
     * list; otherwise it holds only items whose type equals MEDIA_SUBITEM_TYPE.
     */
    List<Item> playlistItemsAfterSeriesRemoval = new ArrayList<>();
    /**
     * Captures the generic type List<Item> so Gson can write and read the whole list, which a
     * plain class literal cannot express.
     */
    Type typeToken = new TypeToken<List<Item>>() {
    }.getType();
    private Gson gson = new Gson();
    /**
     * Re-applies the theme each time the theme manager emits; it is subscribed in setUpListener
     * and disposed through disposableManager in onDestroy.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer =
            krisWorldThemeHandlerInterface -> setUpUiFromTheme();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_playlist_see_all;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.continue_watching;
    }

    @Inject
    public KrisWorldPlaylistMediaSeeAllActivity() {
    }

    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int appBarOffset) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setUpMvp, setUpUiFromTheme and setUpListener, which all use
        // the injected presenter, repository, theme manager and disposable manager.
        AndroidInjection.inject(this);
        context = this;
        // A missing extra falls back to the movie code, so the screen then behaves as the movie
        // playlist, including showing the unfiltered list.
        mediaCode = getIntent().getIntExtra("playlist_see_all_mediacode", Constants.MOVIE_CODE);
        setUpUI();
        setUpMvp();
        setUpUiFromTheme();
        setActionbarTitle();
        setUpListener();
        // The adapter is built after the theme pass so it receives the current theme handler, and
        // before restoreActivityState, which calls setData on it.
        setUpAdapter();
        // On recreation the list comes from the saved bundle instead of a new presenter query, so
        // the shown order and title survive a configuration change.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            restoreActivityState(savedInstanceState);
        } else {
            playlistPresenter.getPlaylistSeeAllItems(mediaCode);
        }
    }

    /**
     * Loads nothing unless the list JSON is present, and in that case no presenter query runs
     * either. The filter matches onPlaylistSeeAllDataAvailable but skips the reversal, because the
     * saved list was written after that method had already reversed it.
     */
    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle seeAllStateBundle = savedInstanceState.getBundle("restore");
        if (seeAllStateBundle != null && seeAllStateBundle.getString("playlistSeeAllModels") != null) {
            String title = seeAllStateBundle.getString("title");
            // An empty saved title keeps the one setActionbarTitle already set.
            if (title != null && title.length() > 0) {
                toolbarTitle.setText(title);
            }
            String playlistSeeAllModelString = seeAllStateBundle.getString("playlistSeeAllModels");
            playingQueueItem = (Item) seeAllStateBundle.getSerializable("playingQueueItem");
            playlistItems = gson.fromJson(playlistSeeAllModelString, typeToken);
            playlistItemsAfterSeriesRemoval = new ArrayList<>();
            if (mediaCode == Constants.MOVIE_CODE) {
                // Movies share the list object instead of copying it, so both fields refer to one
                // list.
                playlistItemsAfterSeriesRemoval = playlistItems;
            } else {
                for (Item item : playlistItems) {
                    if (item.getItemType() == Constants.MEDIA_SUBITEM_TYPE)
                        playlistItemsAfterSeriesRemoval.add(item);
                }
            }
            krisWorldPlaylistSeeAllMediaAdapter.setData(playlistItemsAfterSeriesRemoval);
            setLoadingIndicator(false);
        }
    }

    /**
     * Saves the title, the full list as Gson JSON, and the item last chosen to play, all nested
     * under the "restore" key that onCreate checks. The item is stored as a Serializable, matching
     * the cast in restoreActivityState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle seeAllStateBundle = new Bundle();
        seeAllStateBundle.putString("title", toolbarTitle.getText().toString());
        seeAllStateBundle.putString("playlistSeeAllModels", gson.toJson(playlistItems, typeToken));
        seeAllStateBundle.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle("restore", seeAllStateBundle);
        super.onSaveInstanceState(outState);
    }


    private void setUpUI() {
        // The delete icon starts hidden; it appears only after a long press puts the list into
        // selection mode.
        seeAllDelete.setVisibility(View.GONE);
        seeAllDelete.setOnClickListener(view ->
                showDialog());

        // Re-attaches the drag helper, because a long press detaches it. It then turns on adapter
        // reordering, hides the reorder icon and shows the close icon; repeat clicks do nothing
        // until onBackPressed resets the flag.
        playlistSeeAllReorder.setOnClickListener(view -> {
            if (!isReorderingClicked) {
                if (krisworldPlaylistSeeAllRecyclerView != null) {
                    mItemTouchHelper.attachToRecyclerView(krisworldPlaylistSeeAllRecyclerView);
                }
                isReorderingClicked = true;
                isCloseVisible = true;
                krisWorldPlaylistSeeAllMediaAdapter.enableListReordering(true);
                playlistSeeAllReorder.setVisibility(View.GONE);
                changeBackButtonToCloseButton();
            }
        });

        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    private void setUpAdapter() {
        // The activity is passed twice, as the drag-start listener and as the list-change
        // listener. The touch helper callback wraps the adapter so drag and swipe gestures reach
        // it.
        krisworldPlaylistSeeAllRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        krisWorldPlaylistSeeAllMediaAdapter = new KrisWorldPlaylistSeeAllMediaAdapter(context,
                itemLongClickListener, krisWorldThemeHandlerInterface, mediaCode, this,
                this, onPlayMediaClickListener);
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(krisWorldPlaylistSeeAllMediaAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(krisworldPlaylistSeeAllRecyclerView);
        krisworldPlaylistSeeAllRecyclerView.setAdapter(krisWorldPlaylistSeeAllMediaAdapter);
    }

    public void setUpMvp() {
        // The presenter needs both the view and the repository before onCreate calls
        // getPlaylistSeeAllItems. The remote view subscribes to the repository's command status
        // subject, and disposableManager keeps that subscription.
        playlistPresenter.takePlaylistSeeAllView(this);
        playlistPresenter.takeRepository(repository);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager,
                repository.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    /**
     * Runs once from onCreate and again on each theme emission. It fetches the current theme
     * handler and repaints the toolbar, title, container, list background and delete icon from
     * that handler's colour and drawable resources.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        if (krisWorldThemeHandlerInterface != null) {
            // Resets the home icon to the back arrow on every theme pass.
            getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarTextColor()));
        krisWorldmediaSeeallContainer.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisworldPlaylistSeeAllRecyclerView.setBackgroundResource(krisWorldThemeHandlerInterface.getBaseItemBackground());
        seeAllDelete.setImageDrawable(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getDeleteIcon()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        Disposable krisWorldThemeHandlerInterfaceDisposable = krisWorldThemeManager
                .subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer);
        // Kept in disposableManager so onDestroy ends the theme subscription together with the
        // remote view's.
        disposableManager.add(krisWorldThemeHandlerInterfaceDisposable);
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
    }

    @Override
    public void onPlaylistSeeAllDataAvailable(List<Item> items) {
        playlistItems = items;
        // Reverses in place, so items [A,B,C] become [C,B,A]. playlistItems sees the same change
        // because it refers to the same list.
        Collections.reverse(items);
        playlistItemsAfterSeriesRemoval = new ArrayList<>();
        if (mediaCode == Constants.MOVIE_CODE) {
            playlistItemsAfterSeriesRemoval = items;
        } else {

            // Example for TV: a series entry S with episodes e1 and e2 of the subitem type shows
            // only e1 and e2.
            for (Item item : items) {
                if (item.getItemType() == Constants.MEDIA_SUBITEM_TYPE)
                    playlistItemsAfterSeriesRemoval.add(item);
            }
        }
        // When nothing is left to show, for example after the last item is deleted, the base back
        // handling closes the screen. This skips the mode handling and reorder saving in this
        // class's onBackPressed.
        if (playlistItemsAfterSeriesRemoval != null && playlistItemsAfterSeriesRemoval.size() > 0) {
            krisWorldPlaylistSeeAllMediaAdapter.setData(playlistItemsAfterSeriesRemoval);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
            krisWorldMediaRemoteView.setVisibility(View.GONE);
        } else if (isCloseVisible) {
            isCloseVisible = false;
            krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(false);
            changeCloseButtonToBackButton();
            seeAllDelete.setVisibility(View.GONE);
            isReorderingClicked = false;
            playlistSeeAllReorder.setVisibility(View.VISIBLE);
            krisWorldPlaylistSeeAllMediaAdapter.enableListReordering(false);

        } else {
            // modifiedList starts empty and is replaced by adapter reports, so a non-empty list
            // means a reorder was reported.
            if (modifiedList != null && modifiedList.size() > 0) {
                krisWorldPlayListAndContinueWatchingManagerInterface.updateReorderPlaylistItems(mediaCode, modifiedList);
            }
            finish();
        }
    }

    @Override
    public void onPlaylistNotAvailable() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Keeps the chosen item so onActivityResult can launch it after the picker returns. When
     * getIntentForAudioSubtitleAndSoundTrackSelection gives an intent, launching waits for the
     * result; otherwise the item launches at once with its stored subtitle and audio codes. The
     * filtered list goes with it in both cases.
     */
    KrisWorldPlaylistSeeAllMediaAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener =
            playingQueueItem -> {
                this.playingQueueItem = playingQueueItem;
                Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(playingQueueItem);
                if (intent != null) {
                    startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
                } else {
                    krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
                    playlistPresenter.launchMedia(playingQueueItem,
                            playlistItemsAfterSeriesRemoval, playingQueueItem.getSubtitleSelectedIsoCode(), playingQueueItem.getAudioTrackSelectedIsoCode(), true);
                }
            };
    private Item playingQueueItem;
    /**
     * Enters selection mode: it hides the reorder icon, shows the delete icon and all checkboxes,
     * and switches to the close icon. Detaching the drag helper stops rows being dragged while the
     * user picks items.
     */
    private KrisWorldPlaylistSeeAllMediaAdapter.ItemLongClickListener itemLongClickListener = (view, item, position) -> {
        playlistSeeAllReorder.setVisibility(View.GONE);
        seeAllDelete.setVisibility(View.VISIBLE);
        krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(true);
        changeBackButtonToCloseButton();
        mItemTouchHelper.attachToRecyclerView(null);
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker returns its choices in the "audioTrackSelected" and "subTittleSelected"
        // extras. These replace the stored codes that the direct launch path uses.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection launches nothing.
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE && resultCode == RESULT_OK) {
            String audioTrackSelectedForCurrMedia = data.getStringExtra("audioTrackSelected");
            String subTittleSelectedForCurrMedia = data.getStringExtra("subTittleSelected");
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            playlistPresenter.launchMedia(playingQueueItem, playlistItemsAfterSeriesRemoval,
                    subTittleSelectedForCurrMedia, audioTrackSelectedForCurrMedia, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter and disposes the theme and remote subscriptions
        // before the base teardown.
        playlistPresenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    private void setActionbarTitle() {
        // The title follows the media code, and any unknown code gets the movie title.
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                toolbarTitle.setText(R.string.movie_playlist);
                break;
            case Constants.TV_CODE:
                toolbarTitle.setText(R.string.tv_tabs);
                break;
            case Constants.MUSIC_CODE:
                toolbarTitle.setText(R.string.music_tabs);
                break;
            default:
                toolbarTitle.setText(R.string.movie_playlist);
                break;
        }
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter through the OnStartDragListener it was given; the drag only takes
        // effect while the helper is attached to the list.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemListChanged(List<Item> modifiedList) {
        this.modifiedList = modifiedList;
    }


    /**
     * Builds a new themed confirmation dialog on each call. It is shown only when at least one
     * item is selected, so tapping delete with nothing selected has no visible effect.
     */
    private void showDialog() {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.krisworld_delete_dialog);
        // Outside touches do not dismiss, so only the two buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.playlist_delete_dialog).setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        AppCompatTextView textView = dialog.findViewById(R.id.playlist_dialog_message);
        // The movie message is the default; the switch below replaces it per media code, and
        // unknown codes keep it.
        textView.setText(R.string.delete_movies_message);
        textView.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogTextColor()));
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                textView.setText(R.string.delete_movies_message);
                break;
            case Constants.TV_CODE:
                textView.setText(R.string.delete_tv_message);
                break;
            case Constants.MUSIC_CODE:
                textView.setText(R.string.delete_music_message);
                break;
            default:
                break;

        }
        Button cancel = dialog.findViewById(R.id.playlist_cancel_button);
        cancel.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        cancel.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        Button delete = dialog.findViewById(R.id.playlist_delete_button);
        delete.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        delete.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        // Cancel leaves selection mode only when the close icon is showing, but it always
        // dismisses the dialog.
        cancel.setOnClickListener(onClickCancel -> {
            if (isCloseVisible) {
                krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(false);
                changeCloseButtonToBackButton();
                seeAllDelete.setVisibility(View.GONE);
                playlistSeeAllReorder.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
        });
        // For each selected item it clears the playlist flag and removes the item from the store
        // and the adapter. For TV and music it also clears and removes the parent series item that
        // getSeriesItem finds from the item's parent URI. The presenter then re-queries, and its
        // answer either replaces the shown list or closes the screen.
        delete.setOnClickListener(onClickDelete -> {
            ArrayList<Item> selectedItems = krisWorldPlaylistSeeAllMediaAdapter.getSelectedItems();
            Item item1;
            // With nothing selected, the dialog stays open and nothing changes.
            if (selectedItems.size() > 0) {
                switch (mediaCode) {
                    case Constants.MOVIE_CODE:
                        for (Item item : selectedItems) {
                            item1 = item;
                            item1.setIsAddedToPlayList(false);
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item1);
                            krisWorldPlaylistSeeAllMediaAdapter.removeItem(item1);
                        }
                        playlistPresenter.getPlaylistSeeAllItems(Constants.MOVIE_CODE);
                        break;
                    case Constants.TV_CODE:
                        for (Item item : selectedItems) {
                            item1 = item;
                            item1.setIsAddedToPlayList(false);
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item1);
                            Item seriesItem = krisWorldPlayListAndContinueWatchingManagerInterface.getSeriesItem(item1.getParentMediaUri());
                            if (seriesItem != null) {
                                seriesItem.setIsAddedToPlayList(false);
                                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(seriesItem);
                            }
                            krisWorldPlaylistSeeAllMediaAdapter.removeItem(item1);
                        }
                        playlistPresenter.getPlaylistSeeAllItems(Constants.TV_CODE);
                        break;
                    case Constants.MUSIC_CODE:
                        for (Item item : selectedItems) {
                            item1 = item;
                            item1.setIsAddedToPlayList(false);
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item1);
                            Item seriesItem = krisWorldPlayListAndContinueWatchingManagerInterface.getSeriesItem(item1.getParentMediaUri());
                            if (seriesItem != null) {
                                seriesItem.setIsAddedToPlayList(false);
                                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(seriesItem);
                            }
                            krisWorldPlaylistSeeAllMediaAdapter.removeItem(item1);
                        }
                        playlistPresenter.getPlaylistSeeAllItems(Constants.MUSIC_CODE);
                        break;
                    default:
                        break;
                }

                // The switch back to normal mode happens only after a non-empty deletion.
                playlistSeeAllReorder.setVisibility(View.VISIBLE);
                seeAllDelete.setVisibility(View.GONE);
                changeCloseButtonToBackButton();
                krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(false);
                dialog.dismiss();
            }
        });
        if (krisWorldPlaylistSeeAllMediaAdapter.getSelectedItems().size() > 0) {
            dialog.show();
        }
    }

    /**
     * The flag and the icon change together, so onBackPressed and the cancel button see the same
     * mode the toolbar shows. requireNonNull throws right away if the activity has no support
     * action bar.
     */
    private void changeCloseButtonToBackButton() {
        isCloseVisible = false;
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
    }

    /**
     * Sets the flag that makes the next back press leave the current mode instead of finishing.
     */
    private void changeBackButtonToCloseButton() {
        isCloseVisible = true;
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getCloseButtonIcon());
    }

    /**
     * Maps each remote-control button to the presenter command of the same purpose; it is
     * registered on the remote view in setUpListener.
     */
    private RemoteCommandClickListener remoteCommandClickListener = new RemoteCommandClickListener() {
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
        public void setMediaProgress(String mediaUri, int progress) {
            playlistPresenter.setMediaProgress(mediaUri, progress);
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
        public void setVolume(int progress) {
            playlistPresenter.setVolume(progress);
        }

        @Override
        public void toggleShuffleState() {
            playlistPresenter.toggleShuffleState();
        }

        @Override
        public void toggleRepeatState() {
            playlistPresenter.toggleRepeatState();
        }
    };
}
