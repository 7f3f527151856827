/*
 * Screen that shows every item of one media category in a two-column grid, with a media remote and
 * a preference-sync prompt. onCreate injects dependencies, then wires the presenter, subscribes to
 * the wifi, preference-sync and callback streams, builds the adapter, styles the toolbar and asks
 * the presenter for the category's list. The presenter answers through displaySeeAll,
 * setLoadingIndicator, setUpRemoteControlView and displayPromptRequestDialog. Every subscription
 * goes into the injected disposable manager, which is also shared with the adapter and the remote,
 * and onDestroy clears it together with the receiver, the dialog and the presenter's view
 * reference. Losing connectivity, or certain callback codes, closes the screen.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListSeeAllActivity extends BaseActivity implements ThalesMediaListContract.seeAllView {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Shared with the adapter and the remote, and cleared in onDestroy.
     */
    @Inject
    CompositeDisposableManager mDisposable;

    @Inject
    ThalesMediaListContract.Repository repository;
    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    @Inject
    ThalesMediaListContract.Presenter presenter;


    @BindView(R.id.thales_seeall_media_recycler_view)
    RecyclerView mediaRecylerView;
    @BindView(R.id.thales_seeall_loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.quavalor.krisworld.thales.R.id.remote_control_view)
    ThalesMediaRemote thalesMediaRemote;

    @Inject
    ThalesMediaListAdapter thalesMediaListAdapter;

    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;
    @Inject
    ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;
    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;

    private WifiStateReceiver wifiStateReceiver;
    /**
     * Holds the current prompt so that its buttons and onDestroy can dismiss it.
     */
    private Dialog dialog;
    private ThalesMediaListSeeAllAdapter seeAllAdapter;
    /**
     * Compared against preference-sync values; it stays 0 when the intent has no category extra.
     */
    private int mediaCode;
    private ActionBar actionbar;

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.thales.R.layout.activity_thales_medialist_seeall_content;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.thales.R.string.thales_krisworld;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Every item is reported as handled, but only the home button closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because every setup step reads @Inject fields. setUpMvp runs
        // before setUpContent so the presenter has its view and repository before the list is
        // requested, and setUpUi runs before setUpContent because setUpContent uses actionbar.
        AndroidInjection.inject(this);

        setUpMvp();
        setUpListener();
        setUpAdapter();
        setUpUi();
        setUpContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's pause and see-all resume calls follow the activity lifecycle.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onSeeAllResume();
    }

    @Override
    public void setUpRemoteControlView(String mediaTitle, boolean isPlaying, ThalesRemoteCommand remoteCommand) {
        // The remote gets its title and command state first, and then the play/pause icon is set
        // from isPlaying.
        thalesMediaRemote.setUpView(mediaTitle);
        thalesMediaRemote.setViewContent(remoteCommand);
        thalesMediaRemote.handleViewOnMediaResume();
        if (isPlaying) {
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(true);
        } else {
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(false);
        }

    }

    /**
     * Listens for connectivity broadcasts and hands them to WifiStateReceiver, whose status stream
     * closes the screen whenever it reports no connection.
     */
    private void setUpListener() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable().subscribe(isConnected -> {
            if (!isConnected) {
                finish();
            }
        }));

        registerReceiver(wifiStateReceiver, intentFilter);

        // The remote needs the command interface before its buttons can send commands.
        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);
        // Both streams are observed on the main thread because their consumers change views or
        // finish the activity.
        mDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface
                .preferenceSyncPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preferenceSyncConsumer));

        mDisposable.add(thalesCallbackHandlerInterface.callbackPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackConsumer));
    }

    // Reacts to status codes published by the Thales callback handler
    private Consumer<Integer> callBackConsumer = result -> {
        // Codes are handled in groups: some finish the screen, two show or hide the spinner, and
        // one opens the sync prompt. Any other value is ignored.
        switch (result) {
            case 2299:
            case 9292:
                finish();
                break;
            case 2992:
                setLoadingIndicator(false);
                break;
            case 9229:
                setLoadingIndicator(true);
                break;
            case 2929:
                finish();
                break;
            case 9922:
                // Avoids building a dialog for an activity that is already closing.
                if (isFinishing()) {
                    return;
                }
                displayPromptRequestDialog();
                break;
        }
    };

    /**
     * Hides the spinner only for sync events matching this screen's code. For example, a TV screen
     * with code 2 ignores an event of 1.
     */
    private Consumer<Integer> preferenceSyncConsumer = result -> {
        if (result == mediaCode) {
            setLoadingIndicator(false);
        }
    };

    /**
     * A tap opens the item's detail screen, and favourite toggles go to the presenter with the
     * item's type, cmi, new state and title.
     */
    private ThalesMediaListSeeAllViewHolder.ItemClickListener itemClickListener = new ThalesMediaListSeeAllViewHolder.ItemClickListener() {
        @Override
        public void onItemClick(String type, String mediaCMI) {
            displayItemDetails(type, mediaCMI);
        }

        @Override
        public void onFavouriteClick(String type, String cmi, boolean isFavourite, String mediaTitle) {
            presenter.setFavourite(type, cmi, isFavourite, mediaTitle);
        }
    };

    /**
     * The adapter gets the shared disposable manager, so anything it adds there is cleared in
     * onDestroy.
     */
    private void setUpAdapter() {
        seeAllAdapter = new ThalesMediaListSeeAllAdapter();
        seeAllAdapter.setKrisworldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
        seeAllAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
        seeAllAdapter.setSeeAllItemClickListener(itemClickListener);
        seeAllAdapter.setCompositeDisposable(mDisposable);
    }

    private void setUpUi() {
        // Stored because setUpContent later sets the category as the title, and onDestroy clears
        // it.
        actionbar = getSupportActionBar();
        toolbar.setBackgroundColor(getResources().getColor(com.quavalor.krisworld.thales.R.color.thales_medialist_actionbar_bg_dark_theme_color));
        toolbar.setTitleTextColor(getResources().getColor(com.quavalor.krisworld.thales.R.color.colorWhite));
        actionbar.setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_arrow_back_white);
    }

    private void setUpContent() {
        // Two columns per row.
        mediaRecylerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Without a category extra, nothing is requested, the title is left unchanged and
        // mediaCode stays 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("category") != null) {
            // The keys "media type" and "category" must match the extras set by whoever starts
            // this screen.
            String mediaType = getIntent().getExtras().getString("media type");
            String category = getIntent().getExtras().getString("category");
            presenter.getSeeAllListForCategory(category, mediaType);
            actionbar.setTitle(category);
            // Code compared against preference sync events to hide the loading indicator
            if (mediaType.equalsIgnoreCase("Movie")) {
                // The match ignores case, so "movie" also gives 1.
                this.mediaCode = 1;
            } else if (mediaType.equalsIgnoreCase("Music")) {
                this.mediaCode = 3;
            } else if (mediaType.equalsIgnoreCase("TV")) {
                this.mediaCode = 2;
            } else {
                this.mediaCode = 98127634;
            }
        }
    }

    private void setUpMvp() {
        presenter.takeSeeAllView(this);
        presenter.takeRepository(repository);
        // The remote subscribes to the presenter's command-status stream through the shared
        // disposable manager.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable, presenter.getRemoteCommandStatusPublishSubject());
    }

    private void displayItemDetails(String mediaType, String cmi) {
        // The detail screen receives cmi and media type in a bundle nested under "details",
        // started with request code 2.
        Intent intent = new Intent(this, ThalesMediaListItemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cmi", cmi);
        bundle.putString("media type", mediaType);
        intent.putExtra("details", bundle);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown dismisses any open prompt, clears all subscriptions so that no stream reaches
        // this destroyed view, disconnects and unregisters the receiver, and finally detaches the
        // view from the presenter.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        mDisposable.clear();
        actionbar = null;
        wifiStateReceiver.disconnect();
        unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
        presenter.dropSeeAllView();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // The null check makes calls harmless when the spinner view is not bound.
        if (loadingSpinner != null) {
            if (active) {
                loadingSpinner.setVisibility(View.VISIBLE);
            } else {
                loadingSpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void displaySeeAll(List<ThalesMediaListSeeAllViewModel> seeAllCategoryContent) {
        // Each result reattaches the adapter and replaces its models with ones built by the
        // factory from the presenter's list.
        mediaRecylerView.setAdapter(seeAllAdapter);
        seeAllAdapter.setViewModels(thalesMediaListViewModelFactory.generateSeeAllViewModel(seeAllCategoryContent));
    }

    @Override
    public void displayPromptRequestDialog() {
        // A new dialog is built on each call and replaces the stored reference. It cannot be
        // cancelled by back or by touching outside, so the user has to pick one of the buttons.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.quavalor.krisworld.thales.R.layout.thales_preference_sync_confirmation_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button overrideButton = (Button) dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_preference_sync_override_button);
        Button mergeButton = (Button) dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_preference_sync_merge_button);

        // Merge sends the OK action and override sends the not-OK action; each then dismisses the
        // prompt.
        mergeButton.setOnClickListener(v -> ThalesMediaListSeeAllActivity.this.acceptConfirmationDialog());
        overrideButton.setOnClickListener(v -> ThalesMediaListSeeAllActivity.this.rejectConfirmationDialog());

        dialog.show();
    }

    private void acceptConfirmationDialog() {
        // The presenter is told of the choice before the dialog closes.
        presenter.sendPromptActionOk();
        dialog.dismiss();
    }

    private void rejectConfirmationDialog() {
        presenter.sendPromptActionNOk();
        dialog.dismiss();
    }
}
