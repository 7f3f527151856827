/*
 * Shows the full playlist or continue-watching list for one media type, chosen by intent extras,
 * and lets the user play, multi-select and delete, or drag to reorder entries. onCreate injects
 * dependencies, connects the presenter to this view, subscribes to the wifi, preference-sync and
 * callback streams, and then asks the presenter for the list. The presenter answers through
 * displayMediaSeeAll or displayContinueWatchingSeeAll, which fill the shared adapter. A long press
 * or the reorder icon starts an edit mode in which the back arrow becomes a close icon; pressing
 * it commits a pending reorder or leaves the mode, and otherwise returns the media type to the
 * caller. Playback with audio or subtitle choices goes through a selection screen and resumes in
 * onActivityResult.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.OnInfoListChangedListener;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;
import com.quavalor.krisworld.thales.common.util.helper.SimpleItemTouchHelperCallback;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewHolder;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThalesPlaylistSeeAllActivity extends BaseActivity implements ThalesMediaListContract.playlistSeeAllView, OnStartDragListener, OnInfoListChangedListener {

    /**
     * Kept in a field, rather than a local, so onDestroy can dismiss the preference-sync prompt if
     * it is still showing.
     */
    private Dialog dialog;
    private String mediaType;
    private ActionBar actionbar;
    /**
     * True while the home icon shows the close drawable. onOptionsItemSelected reads it to decide
     * between leaving edit mode and closing the screen.
     */
    private boolean isCloseVisible = false;
    /**
     * Set once reorder mode starts. While it is true, the reorder icon ignores further taps and a
     * long press on a playlist row does not enter delete mode.
     */
    private boolean isReorderingClicked = false;
    /**
     * Shared by both selection listeners and the delete dialog. It collects the checked items
     * until a delete is confirmed or the edit mode is reset.
     */
    private List<Item> deleteItemList = new ArrayList<>();
    /**
     * Non-null only after the adapter reports a drag reorder. The home button sends it to the
     * presenter and then sets it back to null.
     */
    private List<Item> modifiedList;
    private List<Item> continueWatchingList;
    private List<Item> itemList;
    private final String TAG = this.getClass().getSimpleName();
    private Item currentPlayingItem;

    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;
    @Inject
    ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;
    @Inject
    ThalesMediaListContract.playlistPresenter playlistPresenter;
    @Inject
    ThalesMediaListContract.playlistRepository playlistRepository;
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    @Inject
    ThalesMediaListAdapter adapter;
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    @BindView(R.id.thales_playlist_seeall_recycler_view)
    RecyclerView seeAllRecyclerView;
    @BindView(com.quavalor.krisworld.thales.R.id.remote_control_view)
    ThalesMediaRemote thalesMediaRemote;
    @BindView(R.id.thales_playlist_seeall_loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.thales_playlist_top_right_reorder)
    ImageView topRightReorder;
    @BindView(R.id.thales_playlist_top_right_delete)
    ImageView topRightDelete;
    @BindView(R.id.thales_playlist_toolbarTitle)
    TextView toolbar;
    private WifiStateReceiver wifiStateReceiver;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Numeric code for the current media type, set in setUpContent. preferenceSyncConsumer
     * compares each emitted code against it.
     */
    private int currentMediaCode;
    /**
     * Reacts to integer codes from the callback handler. Codes 2299, 2929 and 9292 close the
     * screen, 9922 opens the sync prompt, 9229 shows the spinner and 2992 hides it. Any other code
     * is ignored.
     */
    private Consumer<Integer> callBackConsumer = callBack ->
    {
        switch (callBack)
        {
            case 2299:
                finish();
                break;
            case 2929:
                finish();
                break;
            case 9922:
                // Skips the prompt while the activity is finishing, so no dialog is attached to a
                // window that is going away.
                if (isFinishing())
                    return;
                displayPromptRequestDialog();
                break;
            case 9229:
                setLoadingIndicator(true);
                break;
            case 2992:
                setLoadingIndicator(false);
                break;
            case 9292:
                finish();
                break;
            default:
                break;
        }
    };
    /**
     * Reloads the list only when the synced media code matches this screen. For example, a Music
     * screen has code 3, so an emission of 1 is ignored and an emission of 3 triggers
     * getPlaylistForSeeAll.
     */
    private Consumer<Integer> preferenceSyncConsumer = mediaCode ->
    {
        if (mediaCode == currentMediaCode)
            playlistPresenter.getPlaylistForSeeAll(mediaType);
    };

    private ThalesPlaylistSeeAllViewHolder.playlistSeeAllClickListener playlistSeeAllClickListener = new ThalesPlaylistSeeAllViewHolder.playlistSeeAllClickListener()
    {
        @Override
        public void onLongClick()
        {
            // A long press is ignored during reorder mode, so the two edit modes never overlap on
            // a playlist screen.
            if (!isReorderingClicked)
            {
                topRightReorder.setVisibility(View.GONE);
                topRightDelete.setVisibility(View.VISIBLE);
                adapter.setShowAllCheckbox(true);
                changeBackButtonToCloseButton();
            }
        }

        @Override
        public void onItemChecked(String cmi, boolean isChecked)
        {
            // Every item whose cmi matches is added on check. On uncheck, List.remove(Object)
            // drops one equal entry, and only if it is present.
            for (Item item : itemList)
            {
                if (item.getThalesCmi().equals(cmi))
                {
                    if (isChecked)
                        deleteItemList.add(item);
                    else if (deleteItemList.contains(item))
                        deleteItemList.remove(item);
                }
            }
        }

        @Override
        public void playPlaylistMedia(String mediaType, String cmi)
        {
            // The item is kept in currentPlayingItem because, when a track selection screen is
            // opened, playback happens later in onActivityResult.
            Item item = playlistPresenter.getPlaylistItemForCmi(mediaType, cmi);
            currentPlayingItem = item;
            Intent audioSubtitleIntent = getIntentForAudioSubtitleAndSoundTrackSelection(item);
            TLog.wtf("playPlaylistMedia : mediaType " + mediaType + " item : " + item.getTitle() + " cmi : " + item.getThalesCmi() + " track id : " + (item.getThalesId() != null ? item.getThalesId() : "Not playing music"));
            // A non-null intent means the item offers audio tracks or subtitles. The user picks
            // them first under request code 3939, and the remote view is set up only after that
            // result arrives.
            if (audioSubtitleIntent != null)
            {
                startActivityForResult(audioSubtitleIntent, 3939);
            }
            else
            {
                switch (mediaType)
                {
                    case "Movie":
                        playlistPresenter.playMedia(mediaType, item.getThalesCmi(), "", "");
                        break;
                    case "TV":
                        playlistPresenter.playMedia(mediaType, item.getThalesCmi(), "", "");
                        break;
                    case "Music":
                        // Music passes the cmi after ThalesUtils.removeLastOccurenceOfCharacter
                        // has been applied to it with the track id, and passes the track id
                        // separately.
                        playlistPresenter.playMusic(ThalesUtils.removeLastOccurenceOfCharacter(item.getThalesCmi(), item.getThalesId()), item.getThalesId());
                        break;
                }
                // Runs for every media type in this branch. A media type outside the three cases
                // still changes the remote view even though nothing is played.
                thalesMediaRemote.setUpView(mediaType);
                thalesMediaRemote.handleViewOnMediaLaunch();
            }
        }
    };
    private ThalesPlaylistContinueWatchingSeeAllViewHolder.playlistContinueWatchingSeeAllClickListener playlistContinueWatchingSeeAllClickListener = new ThalesPlaylistContinueWatchingSeeAllViewHolder.playlistContinueWatchingSeeAllClickListener()
    {
        @Override
        public void onLongClick()
        {
            // Unlike the playlist listener, this one has no reorder guard, because
            // continue-watching screens never show the reorder icon.
            topRightReorder.setVisibility(View.GONE);
            topRightDelete.setVisibility(View.VISIBLE);
            adapter.setShowAllCheckbox(true);
            changeBackButtonToCloseButton();
        }

        @Override
        public void onItemChecked(String cmi, boolean isChecked)
        {
            for (Item item : continueWatchingList)
            {
                if (item.getThalesCmi().equals(cmi))
                {
                    if (isChecked)
                        deleteItemList.add(item);
                    else if (deleteItemList.contains(item))
                        deleteItemList.remove(item);
                }
            }
        }
    };
    private ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener playlistContinueWatchingListener = new ThalesPlaylistContinueWatchingViewHolder.playlistContinueWatchingListener()
    {
        @Override
        public void continueWatchingIndividualItemPlay(String mediaType, String cmi)
        {
            // Only Movie and TV are played. For any other media type the remote view is still set
            // up.
            switch (mediaType)
            {
                case "Movie":
                    playlistPresenter.playMedia(mediaType, cmi, "", "");
                    break;
                case "TV":
                    playlistPresenter.playMedia(mediaType, cmi, "", "");
                    break;
            }
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
            TLog.wtf("continueWatchingIndividualItemPlay : " + cmi);
        }
    };


    @Override
    protected int getLayoutResId()
    {
        return com.quavalor.krisworld.thales.R.layout.activity_thales_playlist_seeall_content;
    }

    @Override
    protected int getToolbarTitle()
    {
        return com.quavalor.krisworld.thales.R.string.thales_see_all;
    }

    @Override
    protected boolean enableBackButton()
    {
        return true;
    }

    /**
     * Every menu item is consumed by returning true, but only the home icon has behaviour. The
     * checks run in priority order: a pending reorder is committed first, then playlist edit mode
     * is left, then continue-watching edit mode, and otherwise the screen closes with a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            if (modifiedList != null && modifiedList.size() > 0)
            {
                // The presenter receives the new order before modifiedList is cleared. Clearing it
                // means a second press of the home icon falls through to the later branches.
                playlistPresenter.updateReorderPlaylistItems(mediaType, modifiedList);
                modifiedList = null;
                resetUIForPlaylist();
            }
            else if (itemList != null && itemList.size() > 0 && isCloseVisible)
                resetUIForPlaylist();
            else if (continueWatchingList != null && continueWatchingList.size() > 0 && isCloseVisible)
                resetUIForContinueWatching();
            else
                closeActivity();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection must come before setUpMvp and the later steps, because every @Inject field is
        // null until AndroidInjection.inject returns.
        AndroidInjection.inject(this);
        setUpMvp();
        setUpListener();
        // setUpUi stores the action bar that changeBackButtonToCloseButton and
        // changeCloseButtonToBackButton use later. setUpContent runs last because it asks the
        // presenter for data, which needs the view and repository set in setUpMvp.
        setUpUi();
        setUpAdapter();
        setUpContent();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        playlistPresenter.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        playlistPresenter.onResume();
    }


    /**
     * Restores the remote for media that is already playing. It sets the media type, command
     * content and resume layout, then the play/pause icon from playPause.
     */
    @Override
    public void setUpRemoteControlView(String mediaType, boolean playPause, ThalesRemoteCommand thalesRemoteCommand)
    {
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.setViewContent(thalesRemoteCommand);
        thalesMediaRemote.handleViewOnMediaResume();
        if (playPause)
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(true);
        else
            thalesMediaRemote.setPlayPauseMediaRemoteIcon(false);
    }

    private void setUpMvp()
    {
        // The presenter gets this view and its repository before any request, because setUpContent
        // calls getPlaylistForSeeAll straight afterwards.
        playlistPresenter.takePlaylistSeeAllView(this);
        playlistPresenter.takePlaylistRepository(playlistRepository);
        // The remote's subscription is added to the same CompositeDisposableManager, so
        // onDestroy's clear also releases it.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable, playlistPresenter.getRemoteCommandStatusPublishSubject());
    }

    private void setUpListener()
    {

        // Shows the drag handles once per edit session. changeCloseButtonToBackButton clears the
        // flag again.
        topRightReorder.setOnClickListener(v ->
        {
            if (!isReorderingClicked)
            {
                adapter.setShowAllReorder(true);
                isReorderingClicked = true;
                isCloseVisible = true;
                changeBackButtonToCloseButton();
            }
        });

        topRightDelete.setOnClickListener(v -> showDeleteConfirmationDialog());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        // The screen finishes as soon as the wifi status stream emits false.
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable()
                .subscribe(wifiStateChanged ->
                {
                    if (!wifiStateChanged)
                    {
                        finish();
                    }
                }));
        // Paired with unregisterReceiver in onDestroy. Android throws if a receiver is
        // unregistered without having been registered.
        registerReceiver(wifiStateReceiver, intentFilter);
        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);
        mDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.preferenceSyncPublishSubject()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(preferenceSyncConsumer));
        mDisposable.add(thalesCallbackHandlerInterface
                .callbackPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackConsumer));
    }

    private void setUpUi()
    {
        actionbar = getSupportActionBar();
        actionbar.setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_arrow_back_white);
    }

    private void setUpAdapter()
    {
        seeAllRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        seeAllRecyclerView.setAdapter(adapter);
    }


    private void setUpContent()
    {
        // The presence of the playlist_see_all_bundle extra gates loading, but the media type
        // itself is read from the "media type" key. Without that extra, mediaType stays null and
        // no list is requested.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("playlist_see_all_bundle") != null)
        {
            mediaType = getIntent().getExtras().getString("media type");
            playlistPresenter.getPlaylistForSeeAll(mediaType);
            toolbar.setText(mediaType);
            toolbar.setTextAppearance(this, com.quavalor.krisworld.thales.R.style.ToolBarTitle);
            addRecyclerViewItemTouchHelper();
            // Mapping used by preferenceSyncConsumer: Movie is 1, TV is 2, Music is 3 and Continue
            // Watching is 4. Any other type gets a code that none of these match.
            if (mediaType.equalsIgnoreCase("Movie"))
                currentMediaCode = 1;
            else if (mediaType.equalsIgnoreCase("Music"))
                currentMediaCode = 3;
            else if (mediaType.equalsIgnoreCase("TV"))
                currentMediaCode = 2;
            else if (mediaType.equalsIgnoreCase("Continue Watching"))
                currentMediaCode = 4;
            else
                currentMediaCode = 98127634;
            // Music screens never offer reordering. resetUIForPlaylist keeps the icon hidden for
            // Music too.
            if (mediaType.equalsIgnoreCase("Music"))
                topRightReorder.setVisibility(View.GONE);
        }
    }


    /**
     * For every type except Movie, only items whose getItemType() is 2 are kept. For example, a TV
     * list with item types 1, 2 and 2 shows two rows. If nothing is left after filtering, the
     * screen closes with a result instead of showing an empty list.
     */
    @Override
    public void displayMediaSeeAll(List<Item> item)
    {
        List<Item> list = new ArrayList<>();
        if (item != null && item.size() > 0)
        {
            if (!mediaType.equals("Movie"))
            {
                for (Item itemVal : item)
                {
                    if (itemVal.getItemType() == 2)
                        list.add(itemVal);
                }
                item = list;
            }

            if (item.size() > 0)
            {
                itemList = item;

                // The view models are replaced first, then the adapter gets the listeners and the
                // sync manager it needs for checkbox, drag and reorder callbacks.
                adapter.setViewModels(thalesMediaListViewModelFactory.generatePlaylistMediaSeeAllViewModel(item));
                adapter.setKrisworldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
                adapter.setCompositeDisposable(mDisposable);
                adapter.setPlaylistSeeAllClickListener(playlistSeeAllClickListener);
                adapter.setInfoListChangedListener(this);
                adapter.setDragListener(this);
            }
            else
                closeActivity();
        }
        else
            closeActivity();
    }

    /**
     * Continue-watching lists are shown without filtering. Both top-right icons are hidden here,
     * and delete is made visible again only by a long press.
     */
    @Override
    public void displayContinueWatchingSeeAll(List<Item> item)
    {
        if (item != null && item.size() > 0)
        {
            continueWatchingList = item;
            adapter.setViewModels(thalesMediaListViewModelFactory.generateContinueWatchingSeeAllViewModel(item));
            adapter.setPlaylistContinueWatchingListener(playlistContinueWatchingListener);
            adapter.setPlaylistContinueWatchingSeeAllClickListener(playlistContinueWatchingSeeAllClickListener);
            topRightReorder.setVisibility(View.GONE);
            topRightDelete.setVisibility(View.GONE);
        }
        else
            closeActivity();
    }

    @Override
    public void displayPromptRequestDialog()
    {
        // The dialog cannot be cancelled by back or by touching outside, so the user has to pick
        // merge or override. Merge sends the OK prompt action, and override sends the not-OK
        // action.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.quavalor.krisworld.thales.R.layout.thales_preference_sync_confirmation_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Button overrideButton = dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_preference_sync_override_button);
        Button mergeButton = dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_preference_sync_merge_button);


        mergeButton.setOnClickListener(view ->
        {
            playlistPresenter.sendPromptActionOk();
            dialog.dismiss();
        });


        overrideButton.setOnClickListener(view ->
        {
            playlistPresenter.sendPromptActionNOk();
            dialog.dismiss();
        });
        dialog.show();


    }

    @Override
    public void setLoadingIndicator(boolean active)
    {
        if (active)
            loadingSpinner.setVisibility(View.VISIBLE);
        else
            loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dismissing the dialog before the activity goes away avoids leaking its window.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        dialog = null;
        // Clearing the disposables stops the wifi, sync, callback and remote streams from calling
        // into a destroyed activity.
        mDisposable.clear();
        wifiStateReceiver.disconnect();
        unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
        playlistPresenter.onViewDestory();
    }

    /**
     * Also sets isCloseVisible, which is how long-press delete mode becomes visible to
     * onOptionsItemSelected.
     */
    private void changeBackButtonToCloseButton()
    {
        actionbar.setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_close_white);
        isCloseVisible = true;
    }

    /**
     * Clears both edit flags, so the reorder icon and long press work again after a reset.
     */
    private void changeCloseButtonToBackButton()
    {
        actionbar.setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_arrow_back_white);
        isCloseVisible = false;
        isReorderingClicked = false;
    }

    private void showDeleteConfirmationDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.quavalor.krisworld.thales.R.layout.thales_medialist_playlist_delete_dialog);
        TextView dialogMessage = dialog.findViewById(com.quavalor.krisworld.thales.R.id.dialog_message);
        Button dialogDelete = dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_medialist_playlist_delete_confirmation_delete);
        Button dialogCancel = dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_medialist_playlist_delete_confirmation_cancel);
        // Only Movie, TV and Music get a specific message. Other media types keep whatever text
        // the layout defines.
        switch (mediaType)
        {
            case "Movie":
                dialogMessage.setText(getResources().getString(com.quavalor.krisworld.thales.R.string.thales_playlist_delete_movie_message));
                break;
            case "TV":
                dialogMessage.setText(getResources().getString(com.quavalor.krisworld.thales.R.string.thales_playlist_delete_tv_message));
                break;
            case "Music":
                dialogMessage.setText(getResources().getString(com.quavalor.krisworld.thales.R.string.thales_playlist_delete_music_message));
                break;
        }

        // The presenter first deletes the checked items and is then asked to reload the list.
        // resetUIForPlaylist then empties deleteItemList and leaves edit mode.
        dialogDelete.setOnClickListener(view ->
        {
            playlistPresenter.deleteItemsFromPlaylist(deleteItemList, mediaType);
            playlistPresenter.getPlaylistForSeeAll(mediaType);
            resetUIForPlaylist();
            dialog.dismiss();
        });
        dialogCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void resetUIForPlaylist()
    {
        deleteItemList.clear();
        adapter.setShowAllCheckbox(false);
        adapter.setShowAllReorder(false);
        changeCloseButtonToBackButton();
        topRightDelete.setVisibility(View.GONE);
        // Mirrors setUpContent, so the reorder icon never reappears on a Music screen.
        if (!mediaType.equalsIgnoreCase("Music"))
            topRightReorder.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the reorder icon alone, because continue-watching screens keep it hidden.
     */
    private void resetUIForContinueWatching()
    {
        deleteItemList.clear();
        adapter.setShowAllCheckbox(false);
        changeCloseButtonToBackButton();
        topRightDelete.setVisibility(View.GONE);
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder)
    {
        // Relies on mItemTouchHelper, which addRecyclerViewItemTouchHelper creates only for
        // non-continue-watching types.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemListChanged(List<Item> newItemList)
    {
        // Only stores the latest order. It is sent to the presenter when the home icon is pressed.
        modifiedList = newItemList;
    }

    private void addRecyclerViewItemTouchHelper()
    {
        // Continue-watching lists get no drag support, so no touch helper is attached to them.
        if (!mediaType.equals("Continue Watching"))
        {
            ItemTouchHelper.Callback callback =
                    new SimpleItemTouchHelperCallback(adapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(seeAllRecyclerView);
        }
    }


    private Intent getIntentForAudioSubtitleAndSoundTrackSelection(Item item)
    {
        // Returns an intent if either the audio track list or the subtitle list is non-empty. A
        // null list becomes an empty string, and a list is joined with commas, so two audio tracks
        // a and b become "a,b".
        if ((item.getAudioTrack() != null && !(item.getAudioTrack().isEmpty())) || (item.getSubtitle() != null && !(item.getSubtitle().isEmpty())))
        {
            Intent intent = new Intent(this, ThalesAudioSubtitleActivity.class);
            String audioTrackString = "";
            String subtitleString = "";
            if (item.getAudioTrack() != null)
                audioTrackString = TextUtils.join(",", item.getAudioTrack());
            if (item.getSubtitle() != null)
                subtitleString = TextUtils.join(",", item.getSubtitle());
            intent.putExtra("audio_track_string", audioTrackString);
            intent.putExtra("subtitle_string", subtitleString);
            return intent;
        }
        else
            return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the track selection screen plays media. A cancelled result
        // leaves playback untouched.
        if (requestCode == 3939 && resultCode == RESULT_OK)
        {
            String audioTrackSelected = data.getStringExtra("audio_track_selected");
            String subTittleSelected = data.getStringExtra("subtitle_selected");
            TLog.wtf("audioTrackSelected : " + audioTrackSelected);
            TLog.wtf("subTittleSelected : " + subTittleSelected);
            // currentPlayingItem was set by playPlaylistMedia before the selection screen was
            // launched.
            playlistPresenter.playMedia(mediaType, currentPlayingItem.getThalesCmi(), audioTrackSelected, subTittleSelected);
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
        }
    }

    //Returns the media type to the caller and closes this screen
    private void closeActivity()
    {
        Intent intent = new Intent();
        // Uses the same "media type" key that setUpContent reads from the incoming intent.
        intent.putExtra("media type", this.mediaType);
        this.setResult(RESULT_OK, intent);
        finish();
    }

}
