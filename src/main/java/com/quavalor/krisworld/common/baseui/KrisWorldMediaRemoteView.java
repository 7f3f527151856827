/*
 * Renders a bottom-sheet remote control for media playing elsewhere, with an expanded panel and a
 * collapsed strip, and forwards taps, seeks and volume changes to a RemoteCommandClickListener.
 * Status snapshots arrive through setRemoteCommandStatus, which subscribes to a BehaviorSubject
 * and passes each RemoteCommandStatus to setRemoteCommandView on the ui scheduler. That method
 * rebuilds the layout through setUpView when the playing item changes, then refreshes icons,
 * titles, times and visibility. While playback is reported as playing, a one-second ticker
 * advances a local elapsed time so the seek bar and labels move between updates; pause and stop
 * dispose it. The exit dialog can save the item to the continue-watching list, and the listener,
 * DisposableManager and playlist manager must be set before the paths that dereference them run.
 */
package com.quavalor.krisworld.common.baseui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class KrisWorldMediaRemoteView extends CoordinatorLayout {

    /**
     * Kept from whichever constructor ran; used for inflating, drawables, Glide loads and the exit
     * dialog.
     */
    private Context context;

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set by handleViewOnMediaLaunch and cleared by no method in this class; while true, every
     * rebuild in setUpView and every reappearance in displayCollapsedViewOnMediaPlay opens the
     * sheet expanded.
     */
    private AtomicBoolean isLaunchedScreen = new AtomicBoolean(false);

    private SeekBar mediaProgressSeekbar, volumeSeekbar;

    private AppCompatTextView totalMediaDuration, playedMediaDuration, adMessage, mediaSubItemTitle, playedMediaTitle, exitPlayer, nextEpisodeTitle, nextEpisodeHeader, playedMediaDurationCollapse, mediaTitleCollapsedView;

    private ImageView playPauseMediaRemoteIcon, playNextMedia, playPrvMedia, mediaBannerImage, BottomSheetBehaviourUpArrowImage, BottomSheetBehaviourDownArrowImage, playPauseMediaRemoteIconCollapsedView,
            skipFwdBy30, skipBkwdBy30, shuffleMediaImage, repeatMediaImage;

    /**
     * Previous status snapshot. onNext assigns it only after setRemoteCommandView returns, so
     * inside that method it still holds the prior update (null before the first), which is how
     * first-time metadata and volume changes are detected.
     */
    private RemoteCommandStatus remoteCommandStatus;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListManagerInterface;
    /**
     * Disposable of the one-second progress ticker; non-null means a ticker is running, and
     * stopProgressBarUpdate resets it to null so the playing branch can start a fresh one.
     */
    private Disposable subscription;

    /**
     * Item from the latest status; the seek and exit handlers read its runtime, media code and
     * URI, so a status must have arrived before those controls are used.
     */
    private Item currentPlayingItem;
    private LayoutInflater layoutInflater;

    /**
     * mediaProgress is the 0–100 percentage computed by the ticker, duration is the latest
     * reported length in seconds, and mediaCode records which layout setUpView inflated.
     */
    private int mediaProgress, duration, mediaCode;
    /**
     * Seconds played, reset from each status update and incremented by one on every ticker tick,
     * so it runs forward between updates.
     */
    private float mediaElapsedTime;

    private RemoteCommandClickListener remoteCommandClickListner;

    /**
     * The two halves of the sheet; the display*View methods show one and hide the other, and the
     * arrow handlers cross-fade between them.
     */
    View expandedRemoteControlView, minimizedReomteControlView;


    public void setDisposableManager(DisposableManager disposableManager) {
        this.disposableManager = disposableManager;
    }

    public void setKrisWorldPlayListAndContinueWatchingManagerInterface(KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListManagerInterface) {
        this.krisWorldPlayListManagerInterface = krisWorldPlayListManagerInterface;
    }

    public KrisWorldMediaRemoteView(Context context) {
        super(context);
        this.context = context;
    }

    public KrisWorldMediaRemoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public KrisWorldMediaRemoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The inflated bottom_sheet child whose BottomSheetBehavior controls expansion; replaced on
     * every setUpView call.
     */
    public View bottomSheetContainer;

    /**
     * Discards the current children and inflates the layout for the media code, with unknown codes
     * falling back to the movie layout. Because inflate attaches to this view, the returned root
     * is this layout and the lookups below search the whole new tree. Every view field, the
     * behavior and all listeners then belong to the new tree, which is why setRemoteCommandView
     * calls this whenever the playing item changes. Synchronized on this view, as are
     * setRemoteCommandView and the ticker start and stop methods.
     */
    public synchronized void setUpView(int mediaCode) {
        removeAllViews();
        View view = null;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 1 = movies, 2 = TV shows, 3 = music
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                if (layoutInflater != null)
                    view = layoutInflater.inflate(R.layout.playmovie_remote_control, this, true);
                break;

            case Constants.TV_CODE:
                if (layoutInflater != null)
                    view = layoutInflater.inflate(R.layout.playtv_remote_control, this, true);
                break;

            case Constants.MUSIC_CODE:
                if (layoutInflater != null)
                    view = layoutInflater.inflate(R.layout.play_music_remotecontrol, this, true);
                break;

            default:
                if (layoutInflater != null)
                    view = layoutInflater.inflate(R.layout.playmovie_remote_control, this, true);
                break;
        }

        this.mediaCode = mediaCode;

        bottomSheetContainer = view.findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);

        // The collapsed sheet peeks taller (130 dp) when hosted by the item details activity than
        // anywhere else (80 dp).
        int bottomSheetPeekingHeight = this.getContext() instanceof KrisWorldMediaListItemDetailsActivity ? Utils.convertDpToPixel(130, getContext()) : Utils.convertDpToPixel(80, getContext());

        bottomSheetBehavior.setPeekHeight(bottomSheetPeekingHeight);

        expandedRemoteControlView = view.findViewById(R.id.krisworldmedia_nested_scrollview_bottomsheet);
        minimizedReomteControlView = view.findViewById(R.id.collapsed_view);

        mediaProgressSeekbar = (SeekBar) view.findViewById(R.id.seekbar);
        volumeSeekbar = (SeekBar) view.findViewById(R.id.progressbar);
        skipFwdBy30 = (ImageView) view.findViewById(R.id.skip_fwd_30);
        skipBkwdBy30 = (ImageView) view.findViewById(R.id.skip_bkwd_30);
        exitPlayer = (AppCompatTextView) view.findViewById(R.id.playmedia_exit_text);
        nextEpisodeTitle = (AppCompatTextView) view.findViewById(R.id.nextepisode_title);
        nextEpisodeHeader = (AppCompatTextView) view.findViewById(R.id.nextepisode_text);
        totalMediaDuration = (AppCompatTextView) view.findViewById(R.id.krisworldmedia_totaltime);
        playedMediaDuration = (AppCompatTextView) view.findViewById(R.id.krisworldmedia_starttime);
        playedMediaDurationCollapse = (AppCompatTextView) view.findViewById(R.id.played_media_duration);
        adMessage = (AppCompatTextView) view.findViewById(R.id.ad_message);
        playPrvMedia = (ImageView) view.findViewById(R.id.prv_episode_icon);
        repeatMediaImage = (ImageView) view.findViewById(R.id.repeat_media);
        shuffleMediaImage = (ImageView) view.findViewById(R.id.shuffle_media);
        playNextMedia = (ImageView) view.findViewById(R.id.next_episode_icon);
        playedMediaTitle = (AppCompatTextView) view.findViewById(R.id.play_mediatitle);
        playPauseMediaRemoteIcon = (ImageView) view.findViewById(R.id.pause_media_icon);
        mediaSubItemTitle = (AppCompatTextView) view.findViewById(R.id.play_mediadescription);
        mediaBannerImage = (ImageView) view.findViewById(R.id.krisworldmedia_playingmedia_image);
        mediaTitleCollapsedView = (AppCompatTextView) view.findViewById(R.id.play_mediatitle_collapsed_view);
        BottomSheetBehaviourUpArrowImage = (ImageView) view.findViewById(R.id.krisworldmedia_uparrow);
        BottomSheetBehaviourDownArrowImage = (ImageView) view.findViewById(R.id.krisworldmedia_collapse_view);
        playPauseMediaRemoteIconCollapsedView = (ImageView) view.findViewById(R.id.pausemedia_collapsed_view);

        exitPlayer.setText(R.string.exit);

        // && binds tighter than ||: open expanded if launched from the app, or if the new sheet
        // already reports expanded while this view is visible; otherwise collapse. The behavior
        // was just created from the fresh sheet, so its state is the one it starts with.
        if (isLaunchedScreen.get() || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && getVisibility() == View.VISIBLE) {
            displayExpandedView();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            displayMinimizedView();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // Visibility rules and listeners are applied after the lookups above because they attach
        // to the freshly inflated views.
        checkRemoteState(mediaCode);
        setLayoutHeight();
    }

    /**
     * Sets which controls each media type shows and installs every click and seek listener on the
     * current views. Codes other than the three handled leave visibilities as the layout declares
     * them. The MOVIE and MUSIC branches touch repeat, shuffle and episode views without null
     * checks, so those layouts must contain them; setRemoteCommandView later overrides next and
     * previous visibility from hasNext and hasPrev.
     */
    public void checkRemoteState(int mediaCode) {

        switch (mediaCode) {

            case Constants.MUSIC_CODE:
                playPrvMedia.setVisibility(View.VISIBLE);
                playNextMedia.setVisibility(View.VISIBLE);
                nextEpisodeTitle.setVisibility(View.VISIBLE);
                repeatMediaImage.setVisibility(View.VISIBLE);
                nextEpisodeHeader.setVisibility(View.VISIBLE);
                shuffleMediaImage.setVisibility(View.VISIBLE);
                break;

            case Constants.TV_CODE:
                skipFwdBy30.setVisibility(View.VISIBLE);
                skipBkwdBy30.setVisibility(View.VISIBLE);
                playPrvMedia.setVisibility(View.VISIBLE);
                playNextMedia.setVisibility(View.VISIBLE);
                nextEpisodeTitle.setVisibility(View.VISIBLE);
                nextEpisodeHeader.setVisibility(View.VISIBLE);
                break;

            case Constants.MOVIE_CODE:
                playPrvMedia.setVisibility(View.GONE);
                playNextMedia.setVisibility(View.GONE);
                skipFwdBy30.setVisibility(View.VISIBLE);
                skipBkwdBy30.setVisibility(View.VISIBLE);
                nextEpisodeTitle.setVisibility(View.GONE);
                repeatMediaImage.setVisibility(View.GONE);
                nextEpisodeHeader.setVisibility(View.GONE);
                shuffleMediaImage.setVisibility(View.GONE);
                break;
        }

        // Captured so the lambdas and anonymous listeners below reach this view's current fields
        // when they fire.
        KrisWorldMediaRemoteView view = this;

        // Collapse: fade the expanded panel out and the strip in over 20 ms, hiding the panel only
        // when its fade ends, then collapse the sheet. Alpha is left at the animated values until
        // displayMinimizedView or displayExpandedView resets both to 1.
        BottomSheetBehaviourDownArrowImage.setOnClickListener(emittedItem -> {
            view.expandedRemoteControlView.animate().alpha(0.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.expandedRemoteControlView.setVisibility(View.GONE);
                        }
                    });

            view.minimizedReomteControlView.animate().alpha(1.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.minimizedReomteControlView.setVisibility(View.VISIBLE);
                        }
                    });

            view.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            view.setClickable(true);

        });

        // Mirror of the collapse handler: fade the strip out and the panel in, then expand the
        // sheet.
        BottomSheetBehaviourUpArrowImage.setOnClickListener(emittedItem -> {

            view.minimizedReomteControlView.animate().alpha(0.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.minimizedReomteControlView.setVisibility(View.GONE);
                        }
                    });

            view.expandedRemoteControlView.animate().alpha(1.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.expandedRemoteControlView.setVisibility(View.VISIBLE);
                        }
                    });

            view.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            view.setClickable(false);
        });

        // Exit does not stop playback directly; showDialog asks for confirmation first.
        exitPlayer.setOnClickListener(emittedItem -> {
            view.showDialog();
        });

        // Both play/pause icons share one listener; their images are switched by
        // setRemoteCommandView from the reported playback status.
        playPauseMediaRemoteIcon.setOnClickListener(playPauseRemoteCommandClickListener);
        playPauseMediaRemoteIconCollapsedView.setOnClickListener(playPauseRemoteCommandClickListener);

        if (skipBkwdBy30 != null) {
            skipBkwdBy30.setOnClickListener(emittedItem -> {
                view.remoteCommandClickListner.skipBackwardBy30();
            });
        }

        if (skipFwdBy30 != null) {
            skipFwdBy30.setOnClickListener(emittedItem -> {
                view.remoteCommandClickListner.skipForwardBy30();
            });
        }

        if (repeatMediaImage != null) {
            repeatMediaImage.setOnClickListener(emittedItem -> {
                view.remoteCommandClickListner.toggleRepeatState();
            });
        }

        if (shuffleMediaImage != null) {
            shuffleMediaImage.setOnClickListener(emittedItem -> {
                view.remoteCommandClickListner.toggleShuffleState();
            });
        }

        playNextMedia.setOnClickListener(emittedItem -> {
            view.remoteCommandClickListner.playNextMedia();
        });

        playPrvMedia.setOnClickListener(emittedItem -> {
            view.remoteCommandClickListner.playPreviousMedia();
        });

        // Only the position at release is sent; intermediate drag positions produce no command.
        // The bar value goes with the item runtime, and the ticker writes percentages into this
        // same bar.
        mediaProgressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                remoteCommandClickListner.setMediaProgress(currentPlayingItem.getRuntime(), seekBar.getProgress());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

        });

        // Volume is likewise sent once, when the user lets go; incoming statuses move this bar
        // only on first load, item change or an actual volume change.
        volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                remoteCommandClickListner.setVolume(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

        });

    }

    /**
     * Builds a titleless confirmation dialog: Cancel only dismisses, while Stop dismisses, may
     * save resume data, and then tells the listener to stop.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.media_player_alert_dialog);

        AppCompatTextView dialogMessage = (AppCompatTextView) dialog.findViewById(R.id.media_player_dialog_message);
        dialogMessage.setText(R.string.media_player_dialog_message);

        Button dialogCancelButton = (Button) dialog.findViewById(R.id.media_player_cancel_button);
        Button dialogStopButton = (Button) dialog.findViewById(R.id.media_player_stop_button);

        dialogCancelButton.setOnClickListener(onClickFunction -> {
            dialog.dismiss();
        });

        KrisWorldMediaRemoteView view = this;
        dialogStopButton.setOnClickListener(onClickFunction -> {
            dialog.dismiss();

            // not music, and more than 2 minutes watched with more than 2 minutes remaining
            if (currentPlayingItem.getMediaCode() != Constants.MUSIC_CODE && view.mediaElapsedTime > 2 * 60.0F
                    && (remoteCommandStatus.getDuration() - remoteCommandStatus.getMediaElapsedTime() > 2 * 60.0F)) {

                // Resume data is the helper's result times 100, truncated to int, plus the raw
                // elapsed seconds. Example: 300 s watched of a 3600 s item passes both checks,
                // since 300 > 120 and 3600 − 300 > 120. The first check reads the ticker-advanced
                // local time, the second the last status received.
                view.currentPlayingItem.setMediaProgress((int) (Utils.setProgressForPartialWatchedItems(view.currentPlayingItem.getRuntime(), view.mediaElapsedTime) * 100.0));
                view.currentPlayingItem.setElapsedTime(view.mediaElapsedTime);
                view.currentPlayingItem.setContinueWatchingFlag(true);

                // if the item is already added in cwlist, then update it
                if (krisWorldPlayListManagerInterface.isAddedToCWList(view.currentPlayingItem.getMediaUri()))
                    krisWorldPlayListManagerInterface.updateElapsedTimeInDataBase(view.currentPlayingItem);
                else
                    krisWorldPlayListManagerInterface.addToContinueWatchingList(view.currentPlayingItem);

            }
            // Runs whether or not resume data was saved, music included.
            view.remoteCommandClickListner.onStopButtonClicked();

        });

        dialog.show();
    }


    /**
     * Returning false without calling super means this layout never intercepts, so children get
     * every touch; CoordinatorLayout also never passes touches to the bottom-sheet behavior, so
     * the sheet moves only through setState calls such as the arrow handlers.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }


    /**
     * Touches that no child consumes are not consumed here either, so dispatch can offer them to
     * views beneath this one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Must be set before any control is tapped; every handler dereferences it without a null
     * check.
     */
    public void setRemoteCommandClickListener(RemoteCommandClickListener remoteCommandClickListner) {
        this.remoteCommandClickListner = remoteCommandClickListner;
    }

    private OnClickListener playPauseRemoteCommandClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            remoteCommandClickListner.onPlayPauseButtonClicked();
        }

    };

    /**
     * Applies one status snapshot, called on the ui scheduler from onNext. isUpdateMetaData is
     * true for the first snapshot or when the playing item changed, and then titles and volume are
     * written even if unchanged or null. The layout is rebuilt when empty or when the item
     * changed, before any field is used, since the old views may belong to another media type.
     */
    private synchronized void setRemoteCommandView(RemoteCommandStatus currentRemotecommandStatus) {

        currentPlayingItem = currentRemotecommandStatus.getCurrentPlayingItem();

        boolean isUpdateMetaData = (remoteCommandStatus == null || currentRemotecommandStatus.isPlayingItemChanged());

        if (getChildCount() == 0 || currentRemotecommandStatus.isPlayingItemChanged()) {

            setUpView(currentRemotecommandStatus.getMediaCode());
        }

        mediaElapsedTime = currentRemotecommandStatus.getMediaElapsedTime();
        duration = currentRemotecommandStatus.getDuration();

        // Shows the percentage the ticker last computed, 0 before any tick; the new elapsed time
        // reaches the bar only on the next tick.
        mediaProgressSeekbar.setProgress(mediaProgress);

        // Comparing with the previous snapshot keeps repeated statuses with the same volume from
        // moving the bar under the user's finger; the float volume is truncated to int.
        if (isUpdateMetaData || remoteCommandStatus.getVolume() != currentRemotecommandStatus.getVolume()) {
            volumeSeekbar.setProgress((int) currentRemotecommandStatus.getVolume());
        }

        // playback status: 1 = playing, 2 = paused, 3 = stopped, 4 = resume display
        if (currentRemotecommandStatus.getMediaPlayBackStatus() == RemoteCommandStatus.MEDIA_PLAYING) {

            if (adMessage.getVisibility() == View.VISIBLE)
                adMessage.setVisibility(View.GONE);

            // Starting only when none is running keeps repeated playing statuses from stacking
            // tickers, each of which would add another second per tick.
            if (subscription == null) {
                startProgressBarUpdate();
            }

            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
            // Brings the remote back if a stop had hidden it.
            displayCollapsedViewOnMediaPlay();
        } else if (currentRemotecommandStatus.getMediaPlayBackStatus() == RemoteCommandStatus.MEDIA_PAUSED) {

            if (subscription != null) {
                stopProgressBarUpdate();
            }

            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_media));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_media));
        } else if (currentRemotecommandStatus.getMediaPlayBackStatus() == RemoteCommandStatus.MEDIA_STOPPED) {

            if (subscription != null) {
                stopProgressBarUpdate();
            }

            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_media));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_media));
            // Stopping hides the whole remote; a later playing or launched-from-app status makes
            // it visible again.
            hideViewOnMediaPlayStop();

        } else if (currentRemotecommandStatus.getMediaPlayBackStatus() == RemoteCommandStatus.MEDIA_STATE_LAUNCHED_FROM_APP) {
            displayCollapsedViewOnMediaPlay();
        }

        // Titles are rewritten on a metadata refresh or whenever the status carries one; a null
        // title on an ordinary update leaves the shown text alone.
        if (isUpdateMetaData || currentRemotecommandStatus.getParentTitle() != null) {
            playedMediaTitle.setText(currentRemotecommandStatus.getParentTitle());
        }

        if (isUpdateMetaData || currentRemotecommandStatus.getTitle() != null) {

            if (mediaSubItemTitle != null)
                mediaSubItemTitle.setText(currentRemotecommandStatus.getTitle());

            if (mediaTitleCollapsedView != null)
                mediaTitleCollapsedView.setText(currentRemotecommandStatus.getTitle());
        }

        // INVISIBLE keeps the space the icon occupies, so neighbouring controls don't shift when
        // there is no next or previous item.
        if (playNextMedia != null) {
            if (currentRemotecommandStatus.isHasNext())
                playNextMedia.setVisibility(View.VISIBLE);
            else
                playNextMedia.setVisibility(View.INVISIBLE);
        }

        if (playPrvMedia != null) {
            if (currentRemotecommandStatus.isHasPrev())
                playPrvMedia.setVisibility(View.VISIBLE);
            else
                playPrvMedia.setVisibility(View.INVISIBLE);
        }

        // Until the ticker's next tick this label shows the total duration; each tick then
        // rewrites it as the time remaining.
        if (totalMediaDuration != null) {
            totalMediaDuration.setText(Utils.getFormattedTimeFromSeconds(currentRemotecommandStatus.getDuration()));
        }

        // Only playedMediaDuration is null-checked, so the collapsed copy must exist whenever the
        // expanded one does.
        if (playedMediaDuration != null) {

            String formattedDuration = Utils.getFormattedTimeFromSeconds((int) currentRemotecommandStatus.getMediaElapsedTime());
            playedMediaDuration.setText(formattedDuration);
            playedMediaDurationCollapse.setText(formattedDuration);
        }

        // A next-episode title, when present, shows both header and title; otherwise both are
        // removed from layout.
        if (nextEpisodeHeader != null) {

            if (currentRemotecommandStatus.getNextEpisodeTitle() != null) {
                nextEpisodeHeader.setVisibility(View.VISIBLE);
                nextEpisodeTitle.setVisibility(View.VISIBLE);
                nextEpisodeTitle.setText(currentRemotecommandStatus.getNextEpisodeTitle());
            } else {
                nextEpisodeHeader.setVisibility(View.GONE);
                nextEpisodeTitle.setVisibility(View.GONE);
            }
        }

        // The banner is reloaded through Glide on every status, not only when the item changes.
        if (mediaBannerImage != null)
            Glide.with(context).load(currentRemotecommandStatus.getBannerUrl()).into(mediaBannerImage);

        // Gold icons mark shuffle and repeat as on.
        if (shuffleMediaImage != null) {

            if (currentRemotecommandStatus.isShuffled())
                shuffleMediaImage.setImageResource(R.drawable.ic_shuffle_gold);
            else
                shuffleMediaImage.setImageResource(R.drawable.ic_shuffle);
        }

        if (repeatMediaImage != null) {

            if (currentRemotecommandStatus.isAutoRepeat())
                repeatMediaImage.setImageResource(R.drawable.ic_repeat_gold);
            else
                repeatMediaImage.setImageResource(R.drawable.ic_repeat);
        }

    }

    /**
     * Marks a series container for continue watching with progress equal to the share of its
     * sub-items already in that list, then adds the container. Example: 3 of 4 listed gives 3 *
     * 100 / 4 = 75, and integer division makes 1 of 3 give 33. The container needs at least one
     * sub-item, since the list size is the divisor.
     */
    private void updateParentPlayProgressForSeries(Item currentPlayingContainer) {

        int totalWatchedSubCount = 0;

        List<Item> subitems = currentPlayingContainer.getSubItem();

        for (Item subitem : subitems) {
            if (krisWorldPlayListManagerInterface.isAddedToCWList(subitem.getMediaUri()))
                totalWatchedSubCount += 1;
        }

        currentPlayingContainer.setMediaProgress((totalWatchedSubCount * 100) / subitems.size());
        currentPlayingContainer.setContinueWatchingFlag(true);

        krisWorldPlayListManagerInterface.addToContinueWatchingList(currentPlayingContainer);
    }


    /**
     * Subscribes this view to the status stream; a BehaviorSubject replays its latest status at
     * once, so the view fills in immediately if one exists. Work is subscribed on the io scheduler
     * and delivered on the ui scheduler, so setRemoteCommandView runs on the ui side. The
     * DisposableManager owns the subscription's disposal, and an error ends the stream leaving the
     * view as it is.
     */
    public void setRemoteCommandStatus(DisposableManager disposableManager, BehaviorSubject<RemoteCommandStatus> remoteCommandStatusObservable, BaseSchedulerProvider schedulerProvider) {

        this.setDisposableManager(disposableManager);

        remoteCommandStatusObservable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new Observer<RemoteCommandStatus>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onNext(RemoteCommandStatus currentRemotecommandStatus) {

                        setRemoteCommandView(currentRemotecommandStatus);

                        // Stored after applying, so the next call to setRemoteCommandView compares
                        // against this snapshot.
                        remoteCommandStatus = currentRemotecommandStatus;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * Each tick on the main thread computes the bar percentage from the elapsed time before
     * incrementing it, adds one second, then updates the played and remaining labels. Example:
     * duration 600 and elapsed 90 give 90 / 600 * 100 = 15, elapsed becomes 91 and the total label
     * shows 509 s formatted. The tick counter starts at 0 when the ticker starts, not at the
     * elapsed time, so it stops itself after duration ticks; with duration 0 the first tick stops
     * it. disposableManager must already be set.
     */
    private synchronized void startProgressBarUpdate() {

        KrisWorldMediaRemoteView view = this;

        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation()) // calculation in this case
                .observeOn(AndroidSchedulers.mainThread()) // UI update here
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long timer) throws Exception {

                        view.mediaProgress = (int) ((view.mediaElapsedTime / (float) view.duration) * 100);
                        view.mediaProgressSeekbar.setProgress(view.mediaProgress);

                        ++view.mediaElapsedTime;

                        if (view.playedMediaDuration != null) {

                            String formattedDuration = Utils.getFormattedTimeFromSeconds((int) view.mediaElapsedTime);
                            view.playedMediaDuration.setText(formattedDuration);
                            view.playedMediaDurationCollapse.setText(formattedDuration);
                        }

                        if (view.totalMediaDuration != null)
                            view.totalMediaDuration.setText(Utils.getFormattedTimeFromSeconds((int) (view.duration - view.mediaElapsedTime)));

                        if (timer >= view.duration)
                            view.stopProgressBarUpdate();

                    }
                });

        disposableManager.add(subscription);
    }

    /**
     * Does nothing when no ticker runs; otherwise disposes it and clears the field so
     * startProgressBarUpdate can run again.
     */
    private synchronized void stopProgressBarUpdate() {
        if (subscription != null) {
            KWLog.i("startProgressBarUpdate unsubscribed");
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Acts only while the view is hidden, so a visible sheet keeps whatever state the user chose;
     * on reappearing it opens expanded if launched from the app, collapsed otherwise.
     */
    private void displayCollapsedViewOnMediaPlay() {
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);

            if (isLaunchedScreen.get()) {
                displayExpandedView();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                displayMinimizedView();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void hideViewOnMediaPlayStop() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Prepares the remote when playback starts from this app: the ticker stops before the layout
     * is rebuilt for the item's type, and the launched flag is set so later rebuilds open
     * expanded. The ad message shows only for non-music items starting from zero elapsed time, and
     * the first playing status hides it again.
     */
    public void handleViewOnMediaLaunch(Item currentItem) {
        stopProgressBarUpdate();
        setUpView(currentItem.getMediaCode());
        isLaunchedScreen.set(true);
        setVisibility(View.VISIBLE);
        displayExpandedView();

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        if (currentItem.getMediaCode() != Constants.MUSIC_CODE && currentItem.getElapsedTime() == 0.0f)
            adMessage.setVisibility(View.VISIBLE);
        else
            adMessage.setVisibility(View.GONE);
    }

    /**
     * Both alphas are reset to 1 because the arrow animations leave one panel faded to 0; without
     * this the panel made visible could stay transparent.
     */
    private void displayMinimizedView() {
        expandedRemoteControlView.setAlpha(1.0f);
        minimizedReomteControlView.setAlpha(1.0f);
        expandedRemoteControlView.setVisibility(View.GONE);
        minimizedReomteControlView.setVisibility(View.VISIBLE);
    }

    private void displayExpandedView() {
        expandedRemoteControlView.setAlpha(1.0f);
        minimizedReomteControlView.setAlpha(1.0f);
        expandedRemoteControlView.setVisibility(View.VISIBLE);
        minimizedReomteControlView.setVisibility(View.GONE);
    }

    /**
     * Maps the expanded state to the panel and every other state, dragging and settling included,
     * to the strip.
     */
    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                displayExpandedView();
            } else {
                displayMinimizedView();
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Sizes the banner to the full screen width and 60% of the screen height by writing into its
     * existing layout params; a 1920 px tall display gives 1152 px. setUpView calls it last, so it
     * applies to the freshly inflated banner.
     */
    void setLayoutHeight() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = (int) (displayMetrics.heightPixels * 0.6);

        mediaBannerImage.getLayoutParams().height = screenHeight;
        mediaBannerImage.getLayoutParams().width = screenWidth;
    }
}
