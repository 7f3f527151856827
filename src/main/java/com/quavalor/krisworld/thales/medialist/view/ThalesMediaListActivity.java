/*
 * Runs the media browsing screen: it places a tabs fragment in its frame layout and hands an
 * injected presenter this activity, the movie, music, TV and spotlight list fragments and a
 * repository. Clicks from the lists and playlists either open detail, see-all or track-selection
 * activities or go to the presenter's play calls. A connectivity broadcast receiver feeds a
 * connection flag, and that flag gates re-pairing and the online UI. When playback starts from a
 * playlist, the first item, the media type and the list are kept in fields, because the
 * track-selection activity returns later and play resumes in onActivityResult from those fields.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListActivity extends BaseActivity implements HasSupportFragmentInjector,
        ThalesMediaListContract.View, ThalesMediaListContract.childItemListClickListener,
        ThalesMediaListContract.TabsNavigationListener, ThalesMediaListContract.playlistViewClickListener, ThalesMediaListContract.playlistContinueWatchingListener {

    /**
     * Holds the sync prompt from displayPromptRequestDialog so that onDestroy can dismiss it if it
     * is still showing. It stays null until the prompt is first shown and is reset to null on
     * destroy.
     */
    private Dialog dialog;
    /**
     * Only the receiver subscription in setUpListener writes this flag, and it starts false. Until
     * the first connected event arrives, onServiceDrop and setUpOnlineUi do nothing and
     * isWifiConnected reports false.
     */
    private boolean isConnectedToKrisworldNetwork;
    private WifiStateReceiver wifiStateReceiver;
    /**
     * Together with mediaType and playlistItemFromPED, this is written by playlistViewStartPlaying
     * and read back by onActivityResult for request 3939.
     */
    private Item currentPlayingItem;
    private String mediaType;
    private List<Item> playlistItemFromPED;
    private String TAG = getClass().getSimpleName();

    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesMediaListContract.Presenter presenter;
    @Inject
    ThalesMusicListFragment thalesMusicListFragment;
    @Inject
    ThalesMovieListFragment thalesMovieListFragment;
    @Inject
    ThalesTvListFragment thalesTvListFragment;
    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;
    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    @Inject
    ThalesSpotlightFragment thalesSpotlightFragment;
    @Inject
    ThalesPlaylistFragment thalesPlaylistFragment;
    @Inject
    ThalesMediaTabsFragment thalesMediaTabsFragment;
    @BindView(R.id.thales_content_parent_container)
    CoordinatorLayout parentContainer;
    @BindView(R.id.thales_content_framelayout)
    FrameLayout frameLayout;
    @BindView(com.quavalor.krisworld.thales.R.id.remote_control_view)
    ThalesMediaRemote thalesMediaRemote;

    @Inject
    ThalesMediaListContract.Repository repository;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing instance in the task come forward with the
     * activities above it cleared, instead of a second copy being stacked.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, ThalesMediaListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.thales.R.layout.activity_thales_medialist_content;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.thales.R.string.thales_krisworld;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return true;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the setUp calls below, because setUpTabView, setUpListener
        // and setUpMvp all read injected fields. The Glide memory cache is cleared here and again
        // in onDestroy.
        AndroidInjection.inject(this);
        clearGlideCache();

        setUpUi();
        setUpTabView();
        setUpListener();
        setUpMvp();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private void setUpUi() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and
        // translucent status is off, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, com.quavalor.krisworld.thales.R.color.status_bar_color_dark));
    }

    private void setUpTabView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(com.quavalor.krisworld.thales.R.id.thales_content_framelayout, thalesMediaTabsFragment);
        // commitAllowingStateLoss does not throw if the state has already been saved; it accepts
        // that the transaction may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setUpMvp() {
        // The presenter receives every view and the repository before initialiseContentBrowsing
        // runs, so browsing starts with all of its targets already attached.
        presenter.takeView(this);
        presenter.takeMovieView(thalesMovieListFragment);
        presenter.takeMusicView(thalesMusicListFragment);
        presenter.takeTVView(thalesTvListFragment);
        presenter.takeSpotlightView(thalesSpotlightFragment);
        presenter.takeRepository(repository);

        // The remote control subscribes to the presenter's command status subject through
        // mDisposable, the same container that onDestroy clears.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable, presenter.getRemoteCommandStatusPublishSubject());
        presenter.initialiseContentBrowsing();
    }

    private void setUpListener() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        // Events that arrive while the activity is finishing are ignored. A connected event sets
        // the flag and resumes pairing, and a disconnected event clears the flag and switches the
        // tabs fragment to its offline UI.
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable().subscribe(isConnected -> {
            if (isFinishing()) {
                return;
            }
            if (isConnected) {
                isConnectedToKrisworldNetwork = true;
                presenter.resumePairingWithCookie();
            } else{
                isConnectedToKrisworldNetwork = false;
                thalesMediaTabsFragment.setOfflineUi();
            }
        }));
        // Registered with this activity's context, so onDestroy must unregister with the same
        // context.
        registerReceiver(wifiStateReceiver, intentFilter);
        // The remote control receives the injected command interface here, so it is in place
        // before setUpMvp wires its status stream.
        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);
    }

    @Override
    public void setUpRemoteControlView(String mediaType, boolean bMediaPlaying, ThalesRemoteCommand remoteCommnadLastState) {
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.setViewContent(remoteCommnadLastState);
        thalesMediaRemote.handleViewOnMediaResume();
        if (bMediaPlaying) {
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(true);
        } else {
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed if showing, then the disposables are cleared. The receiver is
        // disconnected and unregistered before its field is nulled, so this assumes setUpListener
        // ran in onCreate. The presenter is told last.
        super.onDestroy();
        clearGlideCache();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        mDisposable.clear();
        wifiStateReceiver.disconnect();
        unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
        presenter.onViewDestory();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void redirectBackHome() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {
        // The call is posted to the UI thread, so the presenter may call it from a background
        // thread.
        runOnUiThread(() -> {
            thalesMediaTabsFragment.setLoadingIndicator(isActive);
        });
    }

    @Override
    public void displayPromptRequestDialog() {
        // Each call builds a new dialog and overwrites the field. Back and outside touches are
        // disabled, so the prompt closes only through merge, which calls sendPromptActionOk, or
        // override, which calls sendPromptActionNOk, and both of these dismiss it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.quavalor.krisworld.thales.R.layout.thales_preference_sync_confirmation_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button overrideButton = (Button) dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_preference_sync_override_button);
        Button mergeButton = (Button) dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_preference_sync_merge_button);

        mergeButton.setOnClickListener(v -> {
            presenter.sendPromptActionOk();
            dialog.dismiss();
        });

        overrideButton.setOnClickListener(v -> {
            presenter.sendPromptActionNOk();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void clearGlideCache() {
        Glide.get(this).clearMemory();
    }

    @Override
    public void onServiceDrop() {
        // Pairing resumes here only while the flag says connected. When it is false, the
        // receiver's next connected event resumes pairing by itself.
        if (isConnectedToKrisworldNetwork) {
            presenter.resumePairingWithCookie();
        }
    }

    @Override
    public void triggerUpdatePlaylistFragment(String mediaType) {
        thalesPlaylistFragment.updatePlaylistForMediaType(mediaType);
    }

    @Override
    public void attachRemoteControlToTheEndOfView() {
        // The content frame gets a bottom margin of 200 pixels only when the remote and the parent
        // are bound and the remote is VISIBLE; otherwise the margin is 0. For example, a hidden
        // remote gives setMargins(0, 0, 0, 0).
        if (null != thalesMediaRemote && null != parentContainer && thalesMediaRemote.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            int bottomMargin = 200;
            mlp.setMargins(0, 0, 0, bottomMargin);
            frameLayout.setLayoutParams(mlp);
        } else {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            int bottomMargin = 0;
            mlp.setMargins(0, 0, 0, bottomMargin);
            frameLayout.setLayoutParams(mlp);
        }
    }

    @Override
    public void removeRemoteControlFromTheEndOfView() {
        // This resets the bottom margin to 0, the same result as the hidden-remote branch of
        // attachRemoteControlToTheEndOfView.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        int bottomMargin = 0;
        mlp.setMargins(0, 0, 0, bottomMargin);
        frameLayout.setLayoutParams(mlp);
    }

    @Override
    public boolean isWifiConnected() {
        return isConnectedToKrisworldNetwork;
    }

    @Override
    public void setUpOnlineUi() {
        // The tabs fragment builds its online UI only while connected, so a call made while
        // offline is simply dropped.
        if(isConnectedToKrisworldNetwork) {
            thalesMediaTabsFragment.setUpUi();
        }
    }

    @Override
    public void setFavourite(String mediaType, String cmi, boolean favouriteStatus, String thalesId) {
        presenter.setFavourite(mediaType, cmi, favouriteStatus, thalesId);
    }

    @Override
    public void displayItemDetails(String mediaType, String cmi) {
        // The extras are nested in a bundle under "details", with the keys "cmi" and "media type",
        // and the activity starts with request code 2.
        Intent intent = new Intent(this, ThalesMediaListItemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cmi", cmi);
        bundle.putString("media type", mediaType);
        intent.putExtra("details", bundle);
        startActivityForResult(intent, 2);
    }

    @Override
    public void displaySeeAll(String headerTitle, String mediaType) {
        // Unlike the detail screen, the extras here go directly on the intent, and the request
        // code is 1.
        Intent intent = new Intent(this, ThalesMediaListSeeAllActivity.class);
        intent.putExtra("category", headerTitle);
        intent.putExtra("media type", mediaType);
        startActivityForResult(intent, 1);
    }

    @Override
    public void navigateToTabsFromPlaylist(String mediaType) {
        thalesMediaTabsFragment.navigateToTabFromPlaylist(mediaType);
    }

    @Override
    public void displayPlaylistSeeAll(String headerTitle, int actionCode) {
        // The header title is sent under "media type". On RESULT_OK for request 0,
        // onActivityResult refreshes the playlist fragment for the "media type" string in the
        // returned data.
        Intent intent = new Intent(this, ThalesPlaylistSeeAllActivity.class);
        intent.putExtra("playlist_see_all_bundle", "playlist_see_all_bundle");
        intent.putExtra("action_code", actionCode);
        intent.putExtra("media type", headerTitle);
        startActivityForResult(intent, 0);
    }

    /**
     * The iterator removes items from the caller's list in place. For example, a Music list of
     * item types [1, 2, 1] becomes [2] and starts that item; a list made only of type 1 items
     * returns without playing. The filter ignores case, but the switch below does not, so "music"
     * is filtered yet matches no play case.
     */
    @Override
    public void playlistViewStartPlaying(List<Item> itemList, String mediaType) {
        /* Music and TV playlists are played without their items of type 1 */
        if (mediaType.equalsIgnoreCase("Music")
            || mediaType.equalsIgnoreCase("TV")) {
            Iterator<Item> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                Item item = iterator.next();
                if (item.getItemType() == 1) {
                    iterator.remove();
                }
            }
            if (itemList.isEmpty()) {
                return;
            }
        }

        // These fields are set before any activity is launched, so onActivityResult can replay the
        // same item, type and list once tracks are chosen.
        playlistItemFromPED = itemList;
        // Throws if an empty list is passed in for a media type that is not filtered above.
        Item item = itemList.get(0);
        currentPlayingItem = item;
        this.mediaType = mediaType;
        // A non-null intent means the item offers audio tracks or subtitles, and playback is
        // deferred until request 3939 returns. Otherwise Movie and TV play at once with empty
        // track choices, and Music plays through playMusic. Any other type plays nothing, yet the
        // remote is still set up.
        Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(item);
        if (intent != null) {
            startActivityForResult(intent, 3939);
        } else {
            switch (mediaType) {
                case "Movie":
                case "TV":
                    presenter.playMedia(mediaType, item.getThalesCmi(), "", "",  itemList);
                    break;
                case "Music":
                    presenter.playMusic(ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), item.getThalesId()), item.getThalesId(), true);
                    break;
            }
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3939 && resultCode == RESULT_OK) {
            String selectedAudioTrack = data.getStringExtra("audio_track_selected");
            String selectedSubtitle = data.getStringExtra("subtitle_selected");
            presenter.playMedia(mediaType, currentPlayingItem.getThalesCmi(), selectedAudioTrack, selectedSubtitle,  playlistItemFromPED);
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String mediaType = data.getStringExtra("media type");
            thalesPlaylistFragment.updatePlaylistForMediaType(mediaType);
        }
    }

    /**
     * Method to get audio and subtitle intent
     * @param item
     * @return Intent
     */
    private Intent getIntentForAudioSubtitleAndSoundTrackSelection(Item item) {
        // This returns an intent when either list is non-null and non-empty, and null otherwise.
        // Each list is joined with commas, and a missing list becomes "". For example, audio
        // ["a","b"] with null subtitles gives "a,b" and "".
        if ((item.getAudioTrack() != null && !item.getAudioTrack().isEmpty()) || (item.getSubtitle() != null && !item.getSubtitle().isEmpty())) {
            Intent intent = new Intent(this, ThalesAudioSubtitleActivity.class);
            String audiotrack = item.getAudioTrack() != null ? TextUtils.join(",", item.getAudioTrack()) : "";
            String subtitle = item.getSubtitle() != null ? TextUtils.join(",", item.getSubtitle()) : "";
            intent.putExtra("audio_track_string", audiotrack);
            intent.putExtra("subtitle_string", subtitle);
            return intent;
        }
        return null;
    }

    @Override
    public void continueWatchingIndividualItemPlay(String mediaType, String cmi) {
        switch (mediaType) {
            case "Movie":
            case "TV":
                presenter.playMedia(mediaType, cmi, "", "", null);
                break;
        }
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.handleViewOnMediaLaunch();
    }
}
