/*
 * Shows the whole continue-watching list in a vertical RecyclerView, with long-press multi-select
 * deletion and a themed remote control panel. onCreate injects dependencies, attaches this view
 * and the repository to the presenter, and applies the theme. It then wires listeners and builds
 * the adapter. Finally it either restores the list from saved state or asks the presenter for the
 * cached list. Presenter callbacks replace the list, or close the screen when nothing is
 * available. Choosing an item either opens audio and subtitle selection for a result or launches
 * it at once. The isCloseVisible flag tracks selection mode and decides whether the home button
 * acts as back or close.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.app.Activity;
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
import com.quavalor.krisworld.medialist.beans.FlightInformation;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldSpotlightContinueWatchingSeeAllActivity extends KrisWorldBaseActivity
        implements HasSupportFragmentInjector, KrisWorldMediaListContract.SpotlightView {

    /**
     * Matches the selection activity's result in onActivityResult to the item kept in
     * playingQueueItem.
     */
    private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 25353;
    private static final String TAG = KrisWorldSpotlightContinueWatchingSeeAllActivity.class.getSimpleName();
    @BindView(R.id.krisworldmedia_seeall_container)
    View rootLayout;
    @BindView(R.id.playlist_seeall_delete_forlist)
    ImageView seeAllDelete;
    @BindView(R.id.krisworldmedia_continuewatchingseeall_recyclerview)
    RecyclerView krisworldMediaContinueWatchingSeeAllRecyclerView;
    @BindView(R.id.remote_control_view)
    KrisWorldMediaRemoteView krisWorldMediaRemoteView;
    @Inject
    KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter;
    @Inject
    DisposableManager disposableManager;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @BindView(2131493699)
    AppCompatTextView toolbarTitle;
    @BindView(2131493696)
    Toolbar toolbar;
    Context context;
    KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter krisWorldSpotlightContinueWatchingSeeAllMediaAdapter;

    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * True while selection mode is on. A long press sets it; home, dialog cancel and dialog delete
     * clear it.
     */
    private boolean isCloseVisible = false;
    @Inject
    KrisWorldMediaListContract.SpotlightRepository repository;
    /**
     * The list most recently shown. It is written to saved state as JSON so it survives recreation
     * without a new load.
     */
    List<Item> spotlightContinueWatchingItem = new ArrayList<>();
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldMediaDataManager mediaDataManager;
    /**
     * The item chosen for playback, kept so that a later selection result can launch it. It is
     * saved and restored as a Serializable.
     */
    private Item playingQueueItem;
    private Gson gson = new Gson();
    /**
     * The anonymous TypeToken keeps the generic List<Item> type, so Gson builds Item elements on
     * restore.
     */
    Type typeToken = new TypeToken<List<Item>>() {
    }.getType();

    @Inject
    public KrisWorldSpotlightContinueWatchingSeeAllActivity() {

    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.R.layout.activity_krisworld_playlist_continue_watching_see_all_activity;

    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.R.string.continue_watching;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        context = this;

        // Order matters. setUpUiFromTheme sets krisWorldThemeHandlerInterface, which setUpAdapter
        // passes to the adapter. setUpMvp must attach the view and repository before the presenter
        // is asked for data.
        setUpUi();
        setUpMvp();
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        // Saved state counts only when it contains the "restore" bundle written by
        // onSaveInstanceState. Otherwise the cached list is requested.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            restoreActivityState(savedInstanceState);
        } else {
            //Get SpotLight content from cache
            spotlightPresenter.getSpotlightContinueWatchingListCache();
        }

    }

    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle restoreState = savedInstanceState.getBundle("restore");
        // Restores only when the list JSON is present. The title is applied only when it is
        // non-empty.
        if (restoreState != null && restoreState.getString("cWModels") != null) {
            String title = restoreState.getString("title");
            if (title != null && title.length() > 0)
                toolbarTitle.setText(title);
            String data = restoreState.getString("cWModels");
            playingQueueItem = (Item) restoreState.getSerializable("playingQueueItem");
            spotlightContinueWatchingItem = gson.fromJson(data, typeToken);
            krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setData(spotlightContinueWatchingItem);
            // Has no effect, since setLoadingIndicator is empty in this class.
            setLoadingIndicator(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // All state goes into one nested bundle under "restore": the title text, the list as JSON,
        // and the item being launched. restoreActivityState reads the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("title", toolbarTitle.getText().toString());
        bundle.putString("cWModels", gson.toJson(spotlightContinueWatchingItem, typeToken));
        bundle.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    private void setUpUi() {
        // The delete icon stays hidden until a long press turns on selection mode.
        seeAllDelete.setVisibility(View.GONE);
        seeAllDelete.setOnClickListener(view -> showDialog());
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(
                krisWorldPlayListAndContinueWatchingManagerInterface);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;

    }

    private void setUpAdapter() {
        krisworldMediaContinueWatchingSeeAllRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter reports long presses and play requests back to the listener fields declared
        // below.
        krisWorldSpotlightContinueWatchingSeeAllMediaAdapter = new KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter(context, itemLongClickListener, krisWorldThemeHandlerInterface,
                onPlayMediaClickListener, disposableManager, krisWorldPlayListAndContinueWatchingManagerInterface);
        krisworldMediaContinueWatchingSeeAllRecyclerView.setAdapter(krisWorldSpotlightContinueWatchingSeeAllMediaAdapter);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // While the remote panel is visible, back only hides it. A second back leaves the screen.
        if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
            krisWorldMediaRemoteView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener =
            item -> {
                // The item is stored first, because onActivityResult needs it after the selection
                // activity returns.
                playingQueueItem = item;
                Intent krisWorldAudioSubtitleAndSoundTrackSelectionActivity
                        = getIntentForAudioSubtitleAndSoundTrackSelection(item);
                // When the helper returns no intent, the item launches at once with the subtitle
                // and audio codes already stored on it. No playlist is passed, and the launch is
                // not marked as coming from a playlist.
                if (krisWorldAudioSubtitleAndSoundTrackSelectionActivity != null) {
                    KrisWorldSpotlightContinueWatchingSeeAllActivity.this.startActivityForResult(
                            krisWorldAudioSubtitleAndSoundTrackSelectionActivity,
                            LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
                } else {
                    krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
                    spotlightPresenter
                            .launchMedia(playingQueueItem, null, playingQueueItem.getSubtitleSelectedIsoCode(),
                                    playingQueueItem.getAudioTrackSelectedIsoCode(), false);
                }
            };

    public void setUpMvp() {

        // The presenter needs both the view and the repository before the status subject is
        // requested, because getRemoteCommandStatusPublishSubject reads it from the repository.
        spotlightPresenter.takeSpotlightView(this);
        spotlightPresenter.takeRepository(repository);
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(
                krisWorldPlayListAndContinueWatchingManagerInterface);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager, spotlightPresenter
                .getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply launches playback, using the codes chosen in the selection
        // activity. A cancelled selection launches nothing.
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String selectedAudioTrackCode = data.getStringExtra("audioTrackSelected");
                String selectedSubtitleCode = data.getStringExtra("subTittleSelected");
                krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
                spotlightPresenter.launchMedia(playingQueueItem, null, selectedSubtitleCode, selectedAudioTrackCode, false);
            }
        }
    }

    @Override
    protected void addOnOffsetChangedListener(final AppBarLayout appBarLayout, final int offSet) {

    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisworldMediaContinueWatchingSeeAllRecyclerView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getCardItemBackground()));
        seeAllDelete.setImageResource(krisWorldThemeHandlerInterface.getDeleteIcon());
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The theme subscription is added to disposableManager, so onDestroy disposes it.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = theme -> setUpUiFromTheme();


    @Override
    public void onContentListFlightDataAvailable(FlightInformation flightInformation) {

    }

    @Override
    public void onContentListFlightDataNotAvailable() {

    }

    /**
     * A long press on any item enters selection mode. It shows the delete icon, turns on every
     * checkbox, and swaps the home icon to close.
     */
    private KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener itemLongClickListener = (view, item, pos) -> {
        seeAllDelete.setVisibility(View.VISIBLE);
        krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(true);
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getCloseButtonIcon());
        isCloseVisible = true;
    };

    @Override
    public void onContinueWatchingContentListAvailable(List<Item> continueWatchingItems) {
        // The update is posted to the UI thread, since it touches the adapter and the activity.
        runOnUiThread(() -> {
            KWLog.i("onContinueWatchingListAvailable " + new Gson().toJson(continueWatchingItems));
            spotlightContinueWatchingItem = continueWatchingItems;
            // A non-empty list replaces the adapter data. A null or empty list goes through
            // onBackPressed.
            if (continueWatchingItems != null && continueWatchingItems.size() > 0)
                krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setData(continueWatchingItems);
            else {
                // Because this goes through onBackPressed, an empty list only hides the panel
                // while the remote panel is visible, and the screen stays open.
                KrisWorldSpotlightContinueWatchingSeeAllActivity.this.onBackPressed();
            }

        });

    }

    @Override
    public void onContinueWatchingContentListNotAvailable() {
        // Closes the screen when the presenter reports an empty result or an error.
        runOnUiThread(() -> {
            finish();
        });

    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // In selection mode, home leaves the mode and restores the back icon. Otherwise it
            // finishes the activity.
            if (isCloseVisible) {
                isCloseVisible = false;
                krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                seeAllDelete.setVisibility(View.GONE);
            } else
                finish();
        }
        // Returns true for every menu item, so all selections are treated as handled.
        return true;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Each remote button maps to a presenter call, which the presenter passes on to the
     * repository.
     */
    private RemoteCommandClickListener remoteCommandClickListener
            = new RemoteCommandClickListener() {
        @Override
        public void onPlayPauseButtonClicked() {
            spotlightPresenter.playOrPauseMediaOnIfe();
        }

        @Override
        public void onStopButtonClicked() {
            spotlightPresenter.stopMedia();
        }

        @Override
        public void skipForwardBy30() {
            spotlightPresenter.skipForward();
        }

        @Override
        public void skipBackwardBy30() {
            spotlightPresenter.skipBackward();
        }

        @Override
        public void setMediaProgress(String mediaId, int progress) {
            spotlightPresenter.setMediaProgress(mediaId, progress);
        }

        @Override
        public void playNextMedia() {
            spotlightPresenter.playNextMedia();
        }

        @Override
        public void playPreviousMedia() {
            spotlightPresenter.playPreviousMedia();
        }

        @Override
        public void setVolume(int volume) {
            spotlightPresenter.setVolume(volume);
        }

        @Override
        public void toggleShuffleState() {
            spotlightPresenter.toggleShuffleState();
        }

        @Override
        public void toggleRepeatState() {
            spotlightPresenter.toggleRepeatState();
        }

    };


    @Override
    protected void onDestroy() {

        // The presenter drops its view reference before subscriptions are disposed, so later
        // responses are not delivered to this destroyed activity.
        spotlightPresenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.quavalor.krisworld.R.layout.krisworld_delete_dialog);
        // Outside touches do not dismiss the dialog, so it closes only through cancel or delete.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(com.quavalor.krisworld.R.id.playlist_delete_dialog)
                .setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        final AppCompatTextView message = dialog.findViewById(com.quavalor.krisworld.R.id.playlist_dialog_message);
        message.setText(com.quavalor.krisworld.R.string.delete_movies_message);
        message.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogTextColor()));

        final Button cancel = dialog.findViewById(com.quavalor.krisworld.R.id.playlist_cancel_button);
        cancel.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        cancel.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        cancel.setOnClickListener(view -> {
            // Cancel leaves selection mode and restores the back icon.
            if (isCloseVisible) {
                isCloseVisible = false;
                krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                seeAllDelete.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });

        final Button delete = dialog.findViewById(com.quavalor.krisworld.R.id.playlist_delete_button);
        delete.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        delete.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        delete.setOnClickListener(view -> {
            // Each selected item has its continue-watching flag cleared and is removed from the
            // stored list and from the adapter. A live list is then requested. Its response
            // replaces the adapter data, or closes the screen if nothing remains.
            ArrayList<Item> list = krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.getSelectedItems();
            if (list.size() > 0) {
                for (Item items : list) {
                    items.setContinueWatchingFlag(false);
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(items);
                    krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.removeItem(items);
                }
            }
            // The refresh and the exit from selection mode happen even when no item was selected.
            spotlightPresenter.getSpotlightContinueWatchingList();
            seeAllDelete.setVisibility(View.GONE);
            getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
            krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
            isCloseVisible = false;
            dialog.dismiss();

        });
        dialog.show();
    }
}
