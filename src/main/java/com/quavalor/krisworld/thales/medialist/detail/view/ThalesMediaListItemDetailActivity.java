/*
 * Shows the detail screen for one movie, music or TV item and lets the user start playback through
 * a remote-control view. onCreate injects dependencies, wires the presenter to its repository and
 * to this view, subscribes to connectivity, preference-sync and playback-callback streams, and
 * then asks the presenter for the item named in the launching intent. The presenter answers
 * through one of three setup methods. Each inflates a type-specific layout into the frame and
 * attaches a view holder whose clicks come back to this activity. Movie and TV playback with
 * language options goes through an audio/subtitle picker, and its result resumes playback in
 * onActivityResult.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ThalesMediaListItemDetailActivity extends BaseActivity implements ThalesMediaListItemDetailContract.View, ThalesMediaListItemDetailContract.ItemClickListener,
        ThalesMediaListItemDetailContract.mediaPlayerClickListener {
    @BindView(R2.id.thales_medialist_itemdetails_framelayout)
    FrameLayout frameLayout;
    @BindView(R2.id.thales_medialist_itemdetails_loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R2.id.remote_control_view)
    ThalesMediaRemote thalesMediaRemote;

    @Inject
    ThalesMediaListItemDetailContract.Presenter presenter;
    @Inject
    ThalesMediaListItemDetailContract.Repository repository;
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;
    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;

    private final String TAG = this.getClass().getSimpleName();

    private String mediaType;
    private String cmi;
    /**
     * Numeric code for the current media type, set in setUpContent. It stays 0 when the intent
     * carries no usable details.
     */
    private int mediaCode;
    /**
     * Created and registered in setUpListener, and unregistered in onDestroy, so those two calls
     * must stay paired.
     */
    private WifiStateReceiver wifiStateReceiver;
    /**
     * Kept in a field so that onDestroy can dismiss a prompt that is still showing.
     */
    private Dialog dialog;

    /**
     * Kept so that onMediaPlayClick can read the language lists of the shown movie or TV item;
     * each stays null until its setup method runs.
     */
    private ThalesMovieResponse movieItem;
    private ThalesTvResponse tvItem;

    // Reacts to the status codes published by the IFE callback handler
    private Consumer<Integer>  callBackConsumer = integer -> {
      // Three codes close the screen, two show or hide the spinner, and one opens the sync prompt;
      // any other value is ignored.
      switch (integer) {
          case 2299:
          case 2929:
          case 9292:
              finish();
              break;
          case 9229:
              setLoadingIndicator(true);
              break;
          case 2992:
              setLoadingIndicator(false);
              break;
          case 9922:
              // Skips the prompt once the activity is finishing, since a dialog cannot be shown on
              // a window that is going away.
              if(isFinishing()){
                  return;
              }
              displayPromptRequestDialog();
              break;
      }
    };

    /**
     * Hides the spinner only for sync events that match this screen's media type. For example, a
     * TV detail screen has mediaCode 2, so a published 2 hides the spinner and a published 1 does
     * not.
     */
    private Consumer<Integer>  preferenceSyncConsumer = integer -> {
        if (integer == mediaCode)
            setLoadingIndicator(false);
    };
    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_medialist_itemdetail_content;
    }


    @Override
    protected int getToolbarTitle() {
        return R.string.thales_krisworld;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected menu item is reported as handled, but only the toolbar home arrow closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the setup steps, because each of them reads the injected
        // fields.
        AndroidInjection.inject(this);
        setUpUi();
        // The presenter gets its repository and view before setUpContent asks it for item details.
        setUpMvp();
        setUpListener();
        setUpContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause and resume lifecycle events to the presenter.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void setUpRemoteControlView(String mediaType, boolean isCompleted,ThalesRemoteCommand command) {
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.setViewContent(command);
        thalesMediaRemote.handleViewOnMediaResume();
        if(isCompleted){
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(true);
        }else {
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        // Clearing the shared container stops the consumers from calling finish or touching views
        // after destruction.
        mDisposable.clear();
        presenter.onViewDestroy();
        wifiStateReceiver.disconnect();
        unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3939 is the request code used in onMediaPlayClick. A cancelled picker plays nothing.
        if (requestCode == 3939 && resultCode == RESULT_OK) {
            String audioResult = data.getStringExtra("audio_track_selected");
            String subtitleResult = data.getStringExtra("subtitle_selected");
            // mediaType and cmi are the values onMediaPlayClick stored before it opened the
            // picker.
            presenter.playMedia(mediaType, cmi, audioResult, subtitleResult);
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
        }

    }

    private void setUpUi() {
        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen and system-bar bounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setNavigationBarColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_dark_theme_color));
    }

    private void setUpListener() {
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the platform connectivity-change broadcast. The receiver turns it into a
        // status stream, and a false value closes the screen.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable().subscribe( connected -> {
            if(!connected)
                finish();
        }));
        // Register the receiver
        registerReceiver(wifiStateReceiver, intentFilter);
        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);
        // Both streams are observed on the main thread because their consumers change views and
        // can finish the activity.
        mDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.preferenceSyncPublishSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(preferenceSyncConsumer));
        mDisposable.add(thalesCallbackHandlerInterface.callbackPublishSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(callBackConsumer));
    }

    private void setUpMvp() {
        presenter.takeRepository(repository);
        presenter.takeView(this);
        // Hands the remote the shared disposable container along with the presenter's
        // command-status stream.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable,presenter.getRemoteCommandStatusPublishSubject());
    }

    private void setUpContent() {
        if (getIntent().getBundleExtra("details") != null) {
            Bundle bundle = getIntent().getBundleExtra("details");

            // Details load only when the bundle has both a "cmi" string and a "media type" entry;
            // otherwise the screen stays empty.
            if (bundle != null && bundle.getString("cmi") != null && bundle.get("media type") != null) {

                mediaType = bundle.getString("media type");
                cmi = bundle.getString("cmi");
                presenter.getItemDetails(mediaType, cmi);
                // Case-insensitive mapping: Movie gives 1, TV gives 2, Music gives 3, and any
                // other type gets a fixed fallback code.
                mediaCode = mediaType.equalsIgnoreCase("Movie") ? 1 : mediaType.equalsIgnoreCase("Music") ? 3 : mediaType.equalsIgnoreCase("TV") ? 2 : 98127634;
            }

        }
    }

    @Override
    public void setupMovieItemDetails(ThalesMovieResponse thalesMovieResponse) {
        View view = LayoutInflater.from(this).inflate(R.layout.thales_medialist_movie_itemdetail, null, false);
        // addView appends to the frame, so each call adds another detail layout.
        frameLayout.addView(view);
        ThalesMediaListItemDetailMovieViewHolder movieDetailViewHolder = new ThalesMediaListItemDetailMovieViewHolder(view, this, krisworldPlaylistAndContinueWatchingManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        movieDetailViewHolder.setItemClickListener(this);
        movieDetailViewHolder.setUpUI(thalesMovieResponse);
        // Stored for the language check in onMediaPlayClick. The music setup stores nothing
        // because music playback skips that check.
        this.movieItem = thalesMovieResponse;


    }

    @Override
    public void setUpMusicItemDetails(ThalesMusicResponse thalesMusicResponse) {
        View view = LayoutInflater.from(this).inflate(R.layout.thales_medialist_music_itemdetail, null, false);
        frameLayout.addView(view);
        ThalesMediaListItemDetailMusicViewHolder musicDetailViewHolder = new ThalesMediaListItemDetailMusicViewHolder(view, this, mDisposable, thalesSchedulerProviderInterface);
        musicDetailViewHolder.setKrisworldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
        musicDetailViewHolder.setItemClickListener(this);
        musicDetailViewHolder.setUpUI(thalesMusicResponse);

    }

    @Override
    public void setUpTvItemDetails(ThalesTvResponse thalesTvResponse) {
        View view = LayoutInflater.from(this).inflate(R.layout.thales_medialist_tv_itemdetail, null, false);
        frameLayout.addView(view);
        ThalesMediaListItemDetailTvViewHolder musicDetailViewHolder = new ThalesMediaListItemDetailTvViewHolder(view, this, mDisposable, thalesSchedulerProviderInterface);
        musicDetailViewHolder.setKrisworldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
        musicDetailViewHolder.setItemClickListener(this);
        musicDetailViewHolder.setUpUI(thalesTvResponse);
        // Stored so that onMediaPlayClick can look up episode language lists by adapter position.
        this.tvItem = thalesTvResponse;

    }

    @Override
    public void setLoadingIndicator(boolean status) {
        if (status)
            loadingSpinner.setVisibility(View.VISIBLE);
        else
            loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void displayPromptRequestDialog() {
        // The layout ids decide the actions here, not the variable names. The button with the
        // merge id sends the OK action, and the button with the override id sends the not-OK
        // action.
        dialog = new Dialog(ThalesMediaListItemDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_preference_sync_confirmation_dialog);
        // The dialog cannot be cancelled, so one of the two buttons is the only way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button mergeFav = dialog.findViewById(R.id.thales_preference_sync_override_button);
        Button overrideFav = dialog.findViewById(R.id.thales_preference_sync_merge_button);
        overrideFav.setOnClickListener(view -> {
            presenter.sendPromptActionOk();
            dialog.dismiss();
        }
        );
        mergeFav.setOnClickListener(view -> {
            presenter.sendPromptActionNOk();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onMediaPlayClick(String mediaType, String cmi, String audioTrack, String subtitleTrack, int adapterPosition) {
        // Stored so that onActivityResult can start playback once the picker returns.
        this.mediaType = mediaType;
        this.cmi = cmi;

        Intent intent = new Intent(this, ThalesAudioSubtitleActivity.class);
        switch (mediaType) {

            case "Movie":
                // The picker opens when either the audio list or the subtitle list is non-null and
                // non-empty. If both are missing or empty, playback starts at once with empty
                // track strings.
                if ((movieItem.getPed_audio_languages() != null && !movieItem.getPed_audio_languages().isEmpty()) ||
                        (movieItem.getPed_subtitle_languages() != null && !movieItem.getPed_subtitle_languages().isEmpty())) {
                    intent.putExtra("audio_track_string", movieItem.getPed_audio_languages());
                    intent.putExtra("subtitle_string", movieItem.getPed_subtitle_languages());
                    startActivityForResult(intent, 3939);

                } else {
                    presenter.playMedia(mediaType, cmi, "", "");
                    thalesMediaRemote.setUpView(mediaType);
                    thalesMediaRemote.handleViewOnMediaLaunch();
                }

                break;
            case "Music":
                // Music plays the given audio track directly, without the picker.
                presenter.playMusic(cmi, audioTrack);
                thalesMediaRemote.setUpView(mediaType);
                thalesMediaRemote.handleViewOnMediaLaunch();
                break;
            case "TV":

                // Episodes are always taken from the first season, indexed by adapterPosition. For
                // example, position 2 means the third episode of season index 0.
                if ((tvItem.getSeasons().get(0).getEpisodes().get(adapterPosition).getPed_episode_audio_languages() != null && !tvItem.getSeasons().get(0).getEpisodes().get(adapterPosition).getPed_episode_audio_languages().isEmpty()) ||
                        (tvItem.getSeasons().get(0).getEpisodes().get(adapterPosition).getPed_episode_subtitle_languages() != null && !tvItem.getSeasons().get(0).getEpisodes().get(adapterPosition).getPed_episode_subtitle_languages().isEmpty())) {
                    intent.putExtra("audio_track_string", tvItem.getSeasons().get(0).getEpisodes().get(adapterPosition).getPed_episode_audio_languages());
                    intent.putExtra("subtitle_string", tvItem.getSeasons().get(0).getEpisodes().get(adapterPosition).getPed_episode_subtitle_languages());
                    startActivityForResult(intent, 3939);

                } else {
                    presenter.playMedia(mediaType, cmi, "", "");
                    thalesMediaRemote.setUpView(mediaType);
                    thalesMediaRemote.handleViewOnMediaLaunch();
                }
                break;
        }
    }

    @Override
    public void onFavouriteClick(String uniqueId, String mediaType, boolean isFavouriteBtnChecked, String kms18) {
        // Forwards the favourite toggle to the presenter. Note that kms18 comes last here but
        // first in onFavouriteItemClick.
        presenter.onFavouriteClick(uniqueId, mediaType, isFavouriteBtnChecked, kms18);
    }

    @Override
    public void onFavouriteItemClick(String kms18, String uniqueId, String mediaType, boolean isFavouriteBtnChecked) {
        presenter.onFavouriteItemClick(kms18, uniqueId, mediaType, isFavouriteBtnChecked);
    }

}
