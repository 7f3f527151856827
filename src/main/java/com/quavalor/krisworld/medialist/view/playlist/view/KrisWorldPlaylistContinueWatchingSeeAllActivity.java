/*
 * Shows the full continue-watching list in a vertical RecyclerView, launches a chosen item through
 * the playlist presenter and lets the user delete items through a selection mode and a
 * confirmation dialog. onCreate wires things in a fixed order: injection, views, presenter, theme,
 * listeners, then the adapter, which needs the theme handler set by setUpUiFromTheme. The
 * presenter hands lists back through onContinueWatchingListAvailable and
 * onContinueWatchingListNotAvailable. The long-click listener, the home button and the dialog
 * buttons share the isCloseVisible flag, which tracks whether selection mode is on. The list and
 * the pending item are saved as JSON and a Serializable in a nested "restore" bundle, and restored
 * from it.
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
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldPlaylistContinueWatchingSeeAllActivity extends KrisWorldBaseActivity implements HasSupportFragmentInjector, KrisWorldMediaListContract.PlaylistView {

    private static final String TAG = KrisWorldPlaylistContinueWatchingSeeAllActivity.class.getSimpleName();
    /**
     * Matches the result of the audio and subtitle selection screen in onActivityResult; other
     * request codes are ignored there.
     */
    private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 25353;
    KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter mPlaylistContinueWatchingSeeAllMediaAdapter;
    @Inject
    KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;
    @BindView(2131493699)
    AppCompatTextView toolbarTitle;
    @BindView(2131493696)
    Toolbar toolbar;
    /**
     * Holds the last list received or restored. It is replaced as a whole, not edited, and is what
     * onSaveInstanceState writes out.
     */
    List<com.quavalor.help.companionapp.common.bean.Item> mContinueWatchingList = new ArrayList<>();
    @Inject
    KrisWorldMediaListContract.PlaylistRepository repository;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @BindView(R.id.playlist_seeall_delete_forlist)
    ImageView mPlaylistDelete;
    /**
     * True while selection mode is on, which means checkboxes are shown, the home icon is the
     * close icon and the delete icon is visible. The home button, the dialog's cancel button and
     * its delete button all reset it.
     */
    private boolean isCloseVisible = false;
    @BindView(R.id.krisworldmedia_continuewatchingseeall_recyclerview)
    RecyclerView mContinueWatchingSeeAllRecyclerView;
    private Gson gson = new Gson();
    /**
     * A TypeToken is needed because Gson cannot get the element type from List.class alone. The
     * same type is used for toJson and fromJson, so restored entries come back as Item objects.
     */
    Type type = new TypeToken<List<com.quavalor.help.companionapp.common.bean.Item>>() {
    }.getType();
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @BindView(R.id.remote_control_view)
    KrisWorldMediaRemoteView mMediaRemoteView;
    private Item playingQueueItem;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @BindView(R.id.krisworldmedia_seeall_container)
    View mRootLayout;
    Context context;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldMediaDataManager mediaDataManager;
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    @Inject
    DisposableManager disposableManager;
    /**
     * Reapplies the theme on every emission from the theme manager. The emitted handler is ignored
     * because setUpUiFromTheme reads the handler from the manager again.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer
            = krisWorldThemeHandlerInterface ->
            KrisWorldPlaylistContinueWatchingSeeAllActivity.this.setUpUiFromTheme();
    /**
     * Keeps the clicked item in a field so that onActivityResult can launch it once the selection
     * screen returns. The field is also saved across recreation.
     */
    KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener =
            playingQueueItem -> {
                KrisWorldPlaylistContinueWatchingSeeAllActivity.this.playingQueueItem = playingQueueItem;
                //Ask for the audio track and subtitle first when a selection intent is returned
                Intent launchIntent = KrisWorldPlaylistContinueWatchingSeeAllActivity.this.getIntentForAudioSubtitleAndSoundTrackSelection((playingQueueItem));
                // A null intent means no selection screen is needed, so the item is launched at
                // once with the subtitle and audio codes already stored on it.
                if (launchIntent != null) {
                    KrisWorldPlaylistContinueWatchingSeeAllActivity.this.startActivityForResult(launchIntent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
                } else {
                    KrisWorldPlaylistContinueWatchingSeeAllActivity.this.mMediaRemoteView.handleViewOnMediaLaunch(KrisWorldPlaylistContinueWatchingSeeAllActivity.this.playingQueueItem);
                    KrisWorldPlaylistContinueWatchingSeeAllActivity.this.playlistPresenter.launchMedia(KrisWorldPlaylistContinueWatchingSeeAllActivity.this.playingQueueItem,
                            null, playingQueueItem.getSubtitleSelectedIsoCode(),
                            playingQueueItem.getAudioTrackSelectedIsoCode(), false);
                }
            };
    /**
     * A long press on any item turns on selection mode; the view, item and position arguments are
     * not used.
     */
    private KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener itemLongClickListener = (view, item, position) -> {
        KrisWorldPlaylistContinueWatchingSeeAllActivity.this.mPlaylistDelete.setVisibility(View.VISIBLE);
        mPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(true);
        // Depends on krisWorldThemeHandlerInterface, which setUpUiFromTheme has already set before
        // the adapter can deliver long clicks.
        KrisWorldPlaylistContinueWatchingSeeAllActivity.this.getSupportActionBar().setHomeAsUpIndicator(KrisWorldPlaylistContinueWatchingSeeAllActivity.this.krisWorldThemeHandlerInterface.getCloseButtonIcon());
        KrisWorldPlaylistContinueWatchingSeeAllActivity.this.isCloseVisible = true;
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_playlist_continue_watching_see_all_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.continue_watching;
    }

    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Inject
    public KrisWorldPlaylistContinueWatchingSeeAllActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before every setup method because all of them read @Inject fields such as
        // the presenter, the theme manager and the disposable manager.
        AndroidInjection.inject(this);
        context = this;
        setUpUi();
        setUpMvp();
        // Must come before setUpAdapter: the adapter constructor takes
        // krisWorldThemeHandlerInterface, which stays null until this call assigns it.
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        // Restores state only when the nested bundle written by onSaveInstanceState exists.
        // Otherwise it asks the presenter for its cached continue-watching list.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            restoreActivityState(savedInstanceState);
        } else {
            playlistPresenter.getContinueWatchingListCache();
        }
    }

    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle restoredInstanceState = savedInstanceState.getBundle("restore");

        // If "cWModels" is missing, nothing is restored and nothing is fetched either, so the list
        // stays empty.
        if (restoredInstanceState != null && restoredInstanceState.getString("cWModels") != null) {

            String title = restoredInstanceState.getString("title");
            // An empty or missing saved title leaves the toolbar title set by the base class.
            if (title != null && title.length() > 0) {
                toolbarTitle.setText(title);
            }

            String jsonCWModels = restoredInstanceState.getString("cWModels");
            playingQueueItem = (Item) restoredInstanceState.getSerializable("playingQueueItem");
            // The adapter receives the same deserialized list instance that the field now holds.
            mContinueWatchingList = gson.fromJson(jsonCWModels, type);
            mPlaylistContinueWatchingSeeAllMediaAdapter.setData(mContinueWatchingList);
            setLoadingIndicator(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nested under "restore" because onCreate checks for that key before it restores.
        // playingQueueItem may still be null if nothing was played yet.
        Bundle restoreBundle = new Bundle();
        restoreBundle.putString("title", toolbarTitle.getText().toString());
        String jsonCWModels = gson.toJson(mContinueWatchingList, type);
        restoreBundle.putString("cWModels", jsonCWModels);
        restoreBundle.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle("restore", restoreBundle);

        super.onSaveInstanceState(outState);
    }

    private void setUpUi() {

        // The delete icon stays hidden until a long press turns on selection mode.
        mPlaylistDelete.setVisibility(View.GONE);

        mPlaylistDelete.setOnClickListener(view -> showDialog());
        mMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    private void setUpAdapter() {

        // Vertical and not reversed, so items appear in list order from the top.
        mContinueWatchingSeeAllRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The adapter gets the long-click and play listeners, so its item events come back into
        // this activity.
        mPlaylistContinueWatchingSeeAllMediaAdapter = new KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter
                (context, itemLongClickListener, krisWorldThemeHandlerInterface, onPlayMediaClickListener,
                        disposableManager, krisWorldPlayListAndContinueWatchingManagerInterface);
        mContinueWatchingSeeAllRecyclerView.setAdapter(mPlaylistContinueWatchingSeeAllMediaAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back first hides the remote control view if it is showing; only a second press leaves
        // the screen. The empty-list path in onContinueWatchingListAvailable calls this too, so
        // with the remote visible the screen stays open.
        if (mMediaRemoteView.getVisibility() == View.VISIBLE) {
            mMediaRemoteView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void setUpMvp() {
        // The view and repository are attached here, before onCreate issues its first list
        // request.
        playlistPresenter.takePlaylistView(this);
        playlistPresenter.takeRepository(repository);
        mMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        // The remote view listens to the presenter's command status subject; its subscription goes
        // through disposableManager, which onDestroy disposes.
        mMediaRemoteView.setRemoteCommandStatus(disposableManager, playlistPresenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK does nothing. On success, the item stored by the click
        // listener, or restored from state, is launched with the returned subtitle and audio
        // codes.
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE && resultCode == RESULT_OK) {

            String updateAudioTrack = data.getStringExtra("audioTrackSelected");
            String updateSubTitle = data.getStringExtra("subTittleSelected");

            mMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            playlistPresenter.launchMedia(playingQueueItem, null, updateSubTitle, updateAudioTrack, false);
        }
    }

    @Override
    protected void setUpUiFromTheme() {
        // Runs once from onCreate and again for each theme emission, so every colour and icon is
        // set here rather than only in the layout.
        super.setUpUiFromTheme();

        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));

        mRootLayout.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
        mContinueWatchingSeeAllRecyclerView.setBackgroundColor(ContextCompat.getColor(this,
                krisWorldThemeHandlerInterface.getCardItemBackground()));

        mPlaylistDelete.setImageResource(krisWorldThemeHandlerInterface.getDeleteIcon());

    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The theme subscription is added to disposableManager so that onDestroy ends it.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        mMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);

    }

    /**
     * Each remote-control button maps one-to-one to a presenter call with its arguments unchanged.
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
        public void setMediaProgress(String mediaId, int progress) {
            playlistPresenter.setMediaProgress(mediaId, progress);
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

        @Override
        public void toggleShuffleState() {
            playlistPresenter.toggleShuffleState();
        }

        @Override
        public void toggleRepeatState() {
            playlistPresenter.toggleRepeatState();
        }

    };

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    public void onContinueWatchingListAvailable(final List<Item> continueWatchingList) {
        // Presenter callbacks may arrive off the main thread, so view updates are posted with
        // runOnUiThread. The field is assigned before the check, so a null or empty result also
        // replaces what would be saved.
        runOnUiThread(() -> {
            KWLog.i("onContinueWatchingListAvailable " + new Gson().toJson(continueWatchingList));
            mContinueWatchingList = continueWatchingList;
            if (continueWatchingList != null && continueWatchingList.size() > 0) {
                mPlaylistContinueWatchingSeeAllMediaAdapter.setData(continueWatchingList);
            } else {
                // A null or empty list backs out of the screen, for example after the last items
                // have been deleted.
                KrisWorldPlaylistContinueWatchingSeeAllActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public void onContinueWatchingListNotAvailable() {
        // With no list available the screen closes; finish is posted to the UI thread like the
        // other callback.
        runOnUiThread(KrisWorldPlaylistContinueWatchingSeeAllActivity.this::finish);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // In selection mode, home leaves selection mode instead of closing the screen. The method
        // returns true for every menu item, so every selection is consumed here.
        if (item.getItemId() == android.R.id.home) {
            if (isCloseVisible) {
                isCloseVisible = false;
                mPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                mPlaylistDelete.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter first, then disposes every subscription this screen
        // added, before the base teardown.
        playlistPresenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    private void showDialog() {
        // A new dialog is built and themed on each tap of the delete icon.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.krisworld_delete_dialog);
        // Touches outside do not dismiss the dialog. A back-key cancel dismisses it without either
        // button's listener running, so selection mode stays on.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.playlist_delete_dialog).setBackgroundColor
                (ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        AppCompatTextView dialogMessage = dialog.findViewById(R.id.playlist_dialog_message);
        dialogMessage.setText(R.string.delete_movies_message);
        dialogMessage.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogTextColor()));

        Button cancelButton = dialog.findViewById(R.id.playlist_cancel_button);
        cancelButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        cancelButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        cancelButton.setOnClickListener(view -> {
            // Cancel deletes nothing but still leaves selection mode and hides the checkboxes.
            if (isCloseVisible) {
                isCloseVisible = false;
                mPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                mPlaylistDelete.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });

        Button deleteButton = dialog.findViewById(R.id.playlist_delete_button);
        deleteButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        deleteButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        deleteButton.setOnClickListener(view -> {

            // Each selected item has its continue-watching flag cleared, is removed from the
            // shared store and is removed from the adapter. For example, two selected out of five
            // leaves three rows shown before the refresh below.
            ArrayList<Item> selectedItems = mPlaylistContinueWatchingSeeAllMediaAdapter.getSelectedItems();
            if (selectedItems.size() > 0) {
                for (Item item : selectedItems) {
                    item.setContinueWatchingFlag(false);
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(item);
                    mPlaylistContinueWatchingSeeAllMediaAdapter.removeItem(item);
                }
            }

            // Refreshes from the presenter even when nothing was selected. If the new list is
            // empty, onContinueWatchingListAvailable backs out of the screen.
            playlistPresenter.getContinueWatchingList();

            // After the delete the screen leaves selection mode in the same way as the home and
            // cancel paths.
            mPlaylistDelete.setVisibility(View.GONE);
            getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
            mPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
            isCloseVisible = false;

            dialog.dismiss();
        });
        dialog.show();
    }
}
