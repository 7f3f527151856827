/*
 * Shows a bottom-sheet media remote whose layout depends on the media type, and sends user actions
 * on its controls to a ThalesMediaPlayerRemoteCommandInterface. Player state arrives as
 * ThalesRemoteCommand objects on the PublishSubject given to setRemoteCommandStatus.
 * setRemoteCommandView handles each one on the main thread: it inflates a layout through setUpView
 * when needed, then updates titles, times, icons and visibility. A one-second RxJava interval
 * moves the elapsed time forward locally between commands. The command handler, the skip buttons,
 * the seek bar and that ticker all share mediaElapsedTime, duration and remainingDuration. The
 * command interface must be set before any control is tapped, because the listeners call it
 * without a null check.
 */
package com.quavalor.krisworld.thales.common.baseui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A CoordinatorLayout, so BottomSheetBehavior.from can attach to the inflated bottom_sheet child.
 * Its children are thrown away and inflated again whenever the media type changes.
 */
public class ThalesMediaRemote extends CoordinatorLayout {

    private ImageView mediaBannerImage;

    private ImageView repeatMediaImage;
    private RelativeLayout adMessage;
    private ImageView playPrvMedia;
    private ImageView shuffleMediaImage;
    private AppCompatTextView exitPlayer;

    private ImageView playNextMedia;
    private AppCompatTextView playedMediaTitle;
    private AppCompatTextView mediaTitleCollapsedView;
    private AppCompatTextView mediaSubItemTitle;
    private ImageView BottomSheetBehaviourUpArrowImage;
    private ImageView BottomSheetBehaviourDownArrowImage;
    private ImageView playPauseMediaRemoteIcon;
    private ImageView playPauseMediaRemoteIconCollapsedView;
    private ImageView skipFwdBy30;
    private ImageView skipBkwdBy30;
    private ImageView volumeDown;
    private ImageView volumeUp;
    private ConstraintLayout loadingSpinner;
    /**
     * Set by setRemoteCommandStatus. It holds the command subscription and every progress ticker
     * started later.
     */
    private CompositeDisposableManager disposableManager;

    private AppCompatTextView playedMediaDuration;
    private AppCompatTextView playedMediaDurationCollapsedView;
    private AppCompatTextView totalMediaDuration;
    private AppCompatTextView nextEpisodeTitle;
    private AppCompatTextView nextEpisodeHeader;
    private LayoutInflater layoutInflater;

    /**
     * The running one-second ticker, or null when none runs. stopProgressBarUpdate and the
     * end-of-media branch both set it back to null.
     */
    private Disposable subscription;
    /**
     * Set to true by handleViewOnMediaLaunch when the remote was hidden. After that, setUpView and
     * displayCollapsedViewOnMediaPlay open the expanded view instead of the minimized one.
     */
    private AtomicBoolean isLaunchedScreen = new AtomicBoolean(false);

    private BottomSheetBehavior bottomSheetBehavior;
    private View bottomSheetContainer;
    private SeekBar volumeSeekbar;

    private SeekBar mediaProgressSeekbar;
    View minimizedReomteControlView;
    View expandedRemoteControlView;
    private ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    /**
     * The last command received. It is only checked for null, to allow the ticker to start, and it
     * is assigned after setRemoteCommandView returns. So the first command's call to
     * startProgressBarUpdate finds it null and starts nothing.
     */
    private ThalesRemoteCommand remoteCommandStatus;

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Local playback position in seconds, shared by the ticker, the skip buttons, the seek bar and
     * incoming commands.
     */
    private double mediaElapsedTime;
    /**
     * Seconds left, as computed by the ticker on each tick; setRemoteCommandView also writes it to
     * the end-time label.
     */
    private int remainingDuration;
    /**
     * Total length kept as a double; the seek bar listener subtracts the progress from it to show
     * the remaining time.
     */
    private double currentMaxVideoDuration;
    /**
     * Total length truncated to int seconds, used for the ticker's end check and for the
     * ad-message rule on status 4.
     */
    private int duration;
    /**
     * Starts empty, so the first real media type always differs and triggers inflation.
     */
    private String mediaType = "";
    private Context context;
    /**
     * Wall-clock milliseconds of the latest command, written on every onNext.
     */
    private long previousPublishTimeStamp = 0;
    public ThalesMediaRemote(Context context) {
        super(context);
        this.context = context;
    }

    public ThalesMediaRemote(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ThalesMediaRemote(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setThalesMediaPlayerRemoteCommandInterface(ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
        this.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
    }

    /**
     * Rebuilds only when the type is non-null, is not "None" in any case, and differs from the
     * current type ignoring case. For example, "tv" after "TV" does nothing. A rebuild removes
     * every child, inflates the layout, binds the controls, restores the expanded or minimized
     * state, applies the per-type visibility and listeners, and sizes the banner.
     * handleViewOnMediaResume then shows the view if it was GONE.
     */
    public synchronized void setUpView(String mediaTypeParam) {
        if (mediaTypeParam != null
                && !mediaTypeParam.equalsIgnoreCase("None")
                && !(mediaType.equalsIgnoreCase(mediaTypeParam))) {

            // Stored as given. The switch below is case-sensitive, so "tv" is stored here but
            // inflates the movie layout through default.
            mediaType = mediaTypeParam;

            // remove all views inside the baseview

            this.removeAllViews();
            // Kept in a field because setRemoteCommandView treats a null inflater as "not set up
            // yet".
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = null;

            // Only the exact strings "TV", "Music" and "Movie" pick their own layout; any other
            // type gets the movie layout.
            switch (mediaTypeParam) {
                case "TV":
                    // With attachToRoot true, inflate returns this layout itself, so the
                    // findViewById calls below search every inflated child.
                    view = layoutInflater != null ? layoutInflater.inflate(R.layout.thales_remote_control_tv, this, true) : null;
                    break;
                case "Music":
                    view = layoutInflater != null ? layoutInflater.inflate(R.layout.thales_remote_control_music, this, true) : null;
                    break;
                case "Movie":
                    view = layoutInflater != null ? layoutInflater.inflate(R.layout.thales_remote_control_movie, this, true) : null;
                    break;
                default:
                    view = layoutInflater != null ? layoutInflater.inflate(R.layout.thales_remote_control_movie, this, true) : null;
            }

            if (view != null) {

                bottomSheetContainer = view.findViewById(R.id.bottom_sheet);

                // from() needs the bottom_sheet's layout params to carry a BottomSheetBehavior and
                // throws otherwise, so every one of the three layouts must declare one.
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);

                // setPeekHeight takes pixels, so the 80 dp collapsed height is converted first.
                int peekSize = ThalesUtils.convertDpToPixel(80, this.getContext());

                bottomSheetBehavior.setPeekHeight(peekSize);

                expandedRemoteControlView = view.findViewById(R.id.thales_remote_control_nested_scrollview_bottomsheet);
                minimizedReomteControlView = view.findViewById(R.id.collapsed_view);
                mediaProgressSeekbar = view.findViewById(R.id.seekbar);
                volumeSeekbar = view.findViewById(R.id.progressbar);
                // Range 0..100, matching the getVolume() * 100 scaling in setRemoteCommandView.
                volumeSeekbar.setMax(100);
                skipFwdBy30 = view.findViewById(R.id.thales_remote_control_forward);
                skipBkwdBy30 = view.findViewById(R.id.thales_remote_control_backward);
                exitPlayer = view.findViewById(R.id.thales_remote_control_exit);
                nextEpisodeTitle = view.findViewById(R.id.thales_remote_control_next_episode_title);
                nextEpisodeHeader = view.findViewById(R.id.thales_remote_control_next_episode_text);
                totalMediaDuration = view.findViewById(R.id.thales_remote_control_progress_endTime);
                playedMediaDuration = view.findViewById(R.id.thales_remote_control_progress_startTime);
                adMessage = view.findViewById(R.id.thales_medialist_mediaplayer_advertisement_container);
                playPrvMedia = view.findViewById(R.id.thales_remote_control_previous_episode);
                repeatMediaImage = view.findViewById(R.id.thales_remote_control_repeat);
                shuffleMediaImage = view.findViewById(R.id.thales_remote_control_shuffle);
                playNextMedia = view.findViewById(R.id.thales_remote_control_next_episode);
                playedMediaTitle = view.findViewById(R.id.thales_remote_control_title);
                playPauseMediaRemoteIcon = view.findViewById(R.id.thales_remote_control_pause);
                mediaSubItemTitle = view.findViewById(R.id.thales_remote_control_description);
                mediaBannerImage = view.findViewById(R.id.thales_remote_control_imageView);
                mediaTitleCollapsedView = view.findViewById(R.id.thales_remote_control_minimized_title);
                BottomSheetBehaviourUpArrowImage = view.findViewById(R.id.thales_remote_control_minimized_uparrow);
                BottomSheetBehaviourDownArrowImage = view.findViewById(R.id.thales_remote_control_uparrow);
                playPauseMediaRemoteIconCollapsedView = view.findViewById(R.id.thales_remote_control_minimized_pause);
                playedMediaDurationCollapsedView = view.findViewById(R.id.thales_remote_control_minimized_duration);
                exitPlayer.setText(R.string.thales_exit);
                volumeDown = view.findViewById(R.id.thales_remote_control_volume_down);
                volumeUp = view.findViewById(R.id.thales_remote_control_volumn_up);
                loadingSpinner = view.findViewById(R.id.thales_remote_control_loadingSpinner);

                // A layout swap keeps the expanded sheet once the media screen has been launched.
                if (isLaunchedScreen.get()) {
                    displayExpandedView();
                } else {
                    displayMinimizedView();
                }

                // Must follow the findViewById calls above, because checkRemoteState dereferences
                // these fields without null checks; each layout must contain all of these IDs.
                checkRemoteState(mediaTypeParam);

                setLayoutHeight();
            }

            // Runs even if inflation returned null. It makes a GONE remote visible and minimized.
            handleViewOnMediaResume();

        }


    }

    /**
     * Used for metadata-only commands. It sets the title in both the expanded and the collapsed
     * views, shows the next-episode pair only when there is text for it, and loads the banner and
     * parent title when present. A null title clears both title views.
     */
    public synchronized void setViewContent(ThalesRemoteCommand thalesRemoteCommand) {

        String mediaTitle = thalesRemoteCommand.getTitle();
        if (playedMediaTitle != null) {
            playedMediaTitle.setText(mediaTitle);
        }
        if (mediaTitleCollapsedView != null) {
            mediaTitleCollapsedView.setText(mediaTitle);
        }
        String nextEpisodeTitleText = thalesRemoteCommand.getNextEpisodeTitle();
        // A null or empty next title hides the header and the title, overriding what
        // checkRemoteState showed for TV and Music.
        if (nextEpisodeTitleText != null && !nextEpisodeTitleText.isEmpty()) {
            if (nextEpisodeTitle != null) {
                nextEpisodeTitle.setText(nextEpisodeTitleText);
                nextEpisodeTitle.setVisibility(VISIBLE);
            }
            if (nextEpisodeHeader != null) {
                nextEpisodeHeader.setVisibility(VISIBLE);
            }
        } else {
            if (nextEpisodeHeader != null) {
                nextEpisodeHeader.setVisibility(GONE);
            }
            if (nextEpisodeTitle != null) {
                nextEpisodeTitle.setVisibility(GONE);
            }
        }
        // Loads from the command's Glide URL; when that URL is null, the previous banner stays.
        if (mediaBannerImage != null && thalesRemoteCommand.getCurrentPlayingItemGlideUrl() != null) {
            Glide.with(context).load(thalesRemoteCommand.getCurrentPlayingItemGlideUrl()).into(mediaBannerImage);
        }
        if (thalesRemoteCommand.getParentTitle() != null && mediaSubItemTitle != null) {
            mediaSubItemTitle.setText(thalesRemoteCommand.getParentTitle());
        }
    }

    /**
     * Applies the per-type visibility of the controls and attaches every listener to the freshly
     * inflated views. A type other than the three cases keeps the layout's own visibility, and
     * "Music" leaves the ad message as the layout defines it. Listeners must be attached again
     * after each inflation, since the old views are gone.
     */
    private void checkRemoteState(String mediaTypeParam) {

        switch (mediaTypeParam) {
            case "Movie":
                skipFwdBy30.setVisibility(VISIBLE);
                skipBkwdBy30.setVisibility(VISIBLE);
                nextEpisodeTitle.setVisibility(GONE);
                repeatMediaImage.setVisibility(GONE);
                nextEpisodeHeader.setVisibility(GONE);
                shuffleMediaImage.setVisibility(GONE);
                adMessage.setVisibility(VISIBLE);
                mediaSubItemTitle.setVisibility(GONE);
                break;
            case "TV":
                skipFwdBy30.setVisibility(VISIBLE);
                skipBkwdBy30.setVisibility(VISIBLE);
                repeatMediaImage.setVisibility(GONE);
                shuffleMediaImage.setVisibility(GONE);
                nextEpisodeTitle.setVisibility(VISIBLE);
                nextEpisodeHeader.setVisibility(VISIBLE);
                adMessage.setVisibility(VISIBLE);
                mediaSubItemTitle.setVisibility(VISIBLE);
                break;
            case "Music":
                skipFwdBy30.setVisibility(GONE);
                skipBkwdBy30.setVisibility(GONE);
                nextEpisodeTitle.setVisibility(VISIBLE);
                repeatMediaImage.setVisibility(VISIBLE);
                nextEpisodeHeader.setVisibility(VISIBLE);
                shuffleMediaImage.setVisibility(VISIBLE);
                mediaSubItemTitle.setVisibility(VISIBLE);
                break;

        }
        // Collapse: fades expanded out and minimized in over 20 ms. Visibility switches only when
        // each fade ends, and the sheet is told to collapse at once.
        BottomSheetBehaviourDownArrowImage.setOnClickListener(view -> {
            expandedRemoteControlView.animate().alpha(0.0f).setDuration(20).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    expandedRemoteControlView.setVisibility(GONE);
                }
            });
            minimizedReomteControlView.animate().alpha(1.0f).setDuration(20).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    minimizedReomteControlView.setVisibility(VISIBLE);
                }
            });

            // The sheet state changes right away, while the two fades are still running.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            this.setClickable(true);
        });

        // Expand: the mirror of the down-arrow handler, which shows the full controls and expands
        // the sheet.
        BottomSheetBehaviourUpArrowImage.setOnClickListener(view -> {
            minimizedReomteControlView.animate().alpha(0.0f).setDuration(20).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    minimizedReomteControlView.setVisibility(GONE);
                }
            });
            expandedRemoteControlView.animate().alpha(1.0f).setDuration(20).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    expandedRemoteControlView.setVisibility(VISIBLE);
                }
            });

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            this.setClickable(false);

        });
        // Stopping goes through a confirmation dialog rather than acting on the first tap.
        exitPlayer.setOnClickListener(view -> showExitDialog());

        // Both play/pause icons send the same toggle. The icon itself changes only when a command
        // arrives or setPlayPauseMediaRemoteIcon is called.
        playPauseMediaRemoteIcon.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.playPause();
        });

        playPauseMediaRemoteIconCollapsedView.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.playPause();
        });
        if (skipBkwdBy30 != null) {
            skipBkwdBy30.setOnClickListener(view -> {
                thalesMediaPlayerRemoteCommandInterface.rewind();
                // The local elapsed time moves at once for feedback and never goes below 0.
                // SeekBar.setProgress limits the bar to 0..max, and the text uses the same value.
                mediaElapsedTime = Math.max(0, mediaElapsedTime - 30);

                updateElapsedTimeInSkip();

            });
        }
        if (skipFwdBy30 != null) {

            // The label and bar move forward by 30 seconds right away. The next command with an
            // elapsed time above zero replaces this local value.
            skipFwdBy30.setOnClickListener(view -> {
                thalesMediaPlayerRemoteCommandInterface.forward();
                mediaElapsedTime += 30;

                updateElapsedTimeInSkip();

            });
        }

        // Stops the ticker so the old item's time does not keep counting; a later playing command
        // starts it again.
        playNextMedia.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.nextItem();

            if (subscription != null) {
                stopProgressBarUpdate();
            }
        });
        // Same as next: the ticker stops until a playing command arrives for the new item.
        playPrvMedia.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.previousItem();

            if (subscription != null) {
                stopProgressBarUpdate();
            }
        });
        // Only sends the toggle; the gold or plain icon is set from the command's isShuffled
        // value.
        shuffleMediaImage.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.setShuffle();

        });
        // Only sends the toggle; the icon follows the command's isAutoRepeat value.
        repeatMediaImage.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.setRepeat();

        });

        // onProgressChanged fires both for user drags and for setProgress calls from code, so
        // these labels also follow ticks and skips. The right label shows max minus progress: with
        // a total of 600 at progress 150, it shows 450 seconds.
        mediaProgressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                playedMediaDuration.setText(ThalesUtils.convertSecondsToTimeText(seekBar.getProgress()));
                playedMediaDurationCollapsedView.setText(ThalesUtils.convertSecondsToTimeText(seekBar.getProgress()));
                totalMediaDuration.setText(ThalesUtils.convertSecondsToTimeText((long) (currentMaxVideoDuration - seekBar.getProgress())));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The seek is sent once on release rather than at each drag step, and the local
                // time takes the released position.
                thalesMediaPlayerRemoteCommandInterface.onMediaSeekTo(seekBar.getProgress());
                mediaElapsedTime = seekBar.getProgress();
            }
        });

        // The volume level, 0..100, is sent once when the user releases the bar.
        volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pro, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                thalesMediaPlayerRemoteCommandInterface.setVolumeLevel(seekBar.getProgress());
            }
        });
        // Single-step volume commands; the bar moves only when a later command reports that the
        // volume changed.
        volumeDown.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.volumnDown();
        });
        volumeUp.setOnClickListener(view -> {
            thalesMediaPlayerRemoteCommandInterface.volumnUp();
        });

    }

    /**
     * Casting to int drops fractions. setProgress also fires onProgressChanged, which rewrites
     * both labels and the remaining-time label from the bar value.
     */
    private void updateElapsedTimeInSkip() {
        playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
        playedMediaDurationCollapsedView.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
        mediaProgressSeekbar.setProgress((int) mediaElapsedTime);
    }

    /**
     * Builds a new untitled dialog each time. Stop dismisses it, sends stopMedia and shows the
     * spinner; the spinner stays until a status-1 command or a close hides it.
     */
    private void showExitDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_medialist_mediaplayer_exit_confirmation_dialog);
        Button cancelButton = dialog.findViewById(R.id.media_player_cancel_button);
        Button stopButton = dialog.findViewById(R.id.media_player_stop_button);
        cancelButton.setOnClickListener(view -> dialog.dismiss());

        stopButton.setOnClickListener(view -> {
            dialog.dismiss();
            thalesMediaPlayerRemoteCommandInterface.stopMedia();
            loadingSpinner.setVisibility(VISIBLE);

        });

        dialog.show();
    }

    /**
     * Public icon switch with no null checks, so it may only be called after setUpView has bound
     * both icons.
     */
    public void setPlayPauseMediaRemoteIcon(boolean isPlaying) {

        if (isPlaying) {

            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
        } else {

            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));
        }
    }

    /**
     * Main handler for each command. It rebuilds the layout when there are no children, no
     * inflater, or a new real media type. Then exactly one branch runs: metadata goes to
     * setViewContent, close hides the remote, and anything else applies playback status, times,
     * volume, ticker and button state.
     */
    private void setRemoteCommandView(ThalesRemoteCommand thalesRemoteCommand) {

        boolean shouldReopen = false;

        if (getChildCount() == 0 || layoutInflater == null
                || (thalesRemoteCommand.getMediaType() != null && !thalesRemoteCommand.getMediaType().equalsIgnoreCase("None") && !mediaType.equalsIgnoreCase(thalesRemoteCommand.getMediaType()))) {

            TLog.wtf(" is shown " + isShown() + " class name : " + context.getClass());

            // Computed before setUpView changes mediaType. It is true only when a layout already
            // existed and the remote is on screen, so the expanded view is reopened after the
            // swap.
            shouldReopen = !mediaType.isEmpty() && isShown();

            // A null or "None" type is ignored by setUpView, and the current layout, if any, is
            // kept.
            setUpView(thalesRemoteCommand.getMediaType());
        }

        if (thalesRemoteCommand.isMetadataChanged()) {
            setViewContent(thalesRemoteCommand);
        } else if (thalesRemoteCommand.isMediaPlayerClose()) {
            closeMediaRemoteView();
        } else {
            // Status 1 shows the view, hides the spinner and sets the pause icon. Status 2 stops
            // the ticker and sets the play icon, status 3 closes, and status 4 only reapplies the
            // ad rule. Any other value goes straight to the shared updates below.
            if (thalesRemoteCommand.getMediaPlayBackStatus() == 1) {
                // The ad message shows for totals under 180 seconds and hides above. For example,
                // a total of 120 makes a gone message visible and 3600 hides a visible one;
                // exactly 180 changes nothing.
                if (adMessage != null && adMessage.getVisibility() == VISIBLE && thalesRemoteCommand.getTotalDuration() > 180) {
                    adMessage.setVisibility(GONE);
                } else if (adMessage != null && adMessage.getVisibility() == GONE && thalesRemoteCommand.getTotalDuration() < 180) {
                    adMessage.setVisibility(VISIBLE);
                }
                if (loadingSpinner != null && loadingSpinner.getVisibility() == VISIBLE) {
                    loadingSpinner.setVisibility(GONE);
                }
                if (playPauseMediaRemoteIcon != null && playPauseMediaRemoteIconCollapsedView != null) {
                    playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
                    playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
                }
                displayCollapsedViewOnMediaPlay();
            } else if (thalesRemoteCommand.getMediaPlayBackStatus() == 2) {
                if (subscription != null) {
                    stopProgressBarUpdate();
                }
                if (playPauseMediaRemoteIcon != null && playPauseMediaRemoteIconCollapsedView != null) {
                    playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));
                    playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));
                }
            } else if (thalesRemoteCommand.getMediaPlayBackStatus() == 3) {
                closeMediaRemoteView();
            } else if (thalesRemoteCommand.getMediaPlayBackStatus() == 4) {
                // Uses the duration stored from an earlier command rather than this command's
                // total.
                if (adMessage != null && adMessage.getVisibility() == GONE && duration < 180) {
                    adMessage.setVisibility(VISIBLE);
                } else if (adMessage != null && adMessage.getVisibility() == VISIBLE && duration > 180) {
                    adMessage.setVisibility(GONE);
                }
            }
            if (thalesRemoteCommand.getParentTitle() != null && mediaSubItemTitle != null) {
                mediaSubItemTitle.setText(thalesRemoteCommand.getParentTitle());
            }
            if (thalesRemoteCommand.getTitle() != null) {
                if (playedMediaTitle != null) {
                    playedMediaTitle.setText(thalesRemoteCommand.getTitle());
                }
                if (mediaTitleCollapsedView != null) {
                    mediaTitleCollapsedView.setText(thalesRemoteCommand.getTitle());
                }
            }

            // Only positive totals apply, so a zero total keeps the previous one. The int cast
            // truncates: 599.7 sets the bar max and duration to 599, while currentMaxVideoDuration
            // keeps 599.7.
            if (totalMediaDuration != null && thalesRemoteCommand.getTotalDuration() > 0) {
                totalMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) thalesRemoteCommand.getTotalDuration()));
                currentMaxVideoDuration = thalesRemoteCommand.getTotalDuration();
                mediaProgressSeekbar.setMax((int) thalesRemoteCommand.getTotalDuration());
                duration = (int) thalesRemoteCommand.getTotalDuration();

                if (adMessage != null && adMessage.getVisibility() == VISIBLE && duration > 180) {
                    adMessage.setVisibility(GONE);
                } else if (adMessage != null && adMessage.getVisibility() == GONE && duration < 180) {
                    adMessage.setVisibility(VISIBLE);
                }
            }
            // Only positive elapsed times apply; a zero leaves the local time as it was. The
            // collapsed label and seek bar are used without null checks, so the layout must have
            // bound them.
            if (playedMediaDuration != null && thalesRemoteCommand.getMediaElapsedTime() > 0) {
                playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) thalesRemoteCommand.getMediaElapsedTime()));
                playedMediaDurationCollapsedView.setText(ThalesUtils.getFormattedTimeFromSeconds((int) thalesRemoteCommand.getMediaElapsedTime()));
                mediaProgressSeekbar.setProgress((int) thalesRemoteCommand.getMediaElapsedTime());
                mediaElapsedTime = (int) thalesRemoteCommand.getMediaElapsedTime();
            }

            // remainingDuration comes from the last tick. Once the ticker has run, this replaces
            // the total written a few lines above.
            if (remainingDuration > 0 && totalMediaDuration != null) {
                totalMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds(remainingDuration));
            }

            if (thalesRemoteCommand.isVolumeLevelChanged() && volumeSeekbar != null) {
                // A 0..1 level becomes the 0..100 bar range, for example 0.42 becomes 42.
                volumeSeekbar.setProgress((int) (thalesRemoteCommand.getVolume() * 100));
            }

            // Restarting aligns the next tick with this command. Either call starts nothing until
            // remoteCommandStatus has been set by an earlier command.
            if (thalesRemoteCommand.getIsAudioOrVideoPlaying()) {
                if (subscription != null) {
                    restartProgressBarUpdate();
                } else {
                    startProgressBarUpdate();
                }
            }

            if (mediaBannerImage != null && thalesRemoteCommand.getCurrentPlayingItem() != null && thalesRemoteCommand.getCurrentPlayingItem().getThalesBannerUrl() != null) {
                Glide.with(context).load(thalesRemoteCommand.getCurrentPlayingItem().getThalesBannerUrl()).into(mediaBannerImage);
            }
            if (shuffleMediaImage != null) {
                shuffleMediaImage.setImageResource(thalesRemoteCommand.isShuffled() ? R.drawable.ic_android_shuffle_gold : R.drawable.ic_android_shuffle);
            }

            if (repeatMediaImage != null) {
                repeatMediaImage.setImageResource(thalesRemoteCommand.isAutoRepeat() ? R.drawable.ic_android_repeat_gold : R.drawable.ic_android_repeat);
            }

            // Music leaves these buttons as the layout defines them. Other types use INVISIBLE, so
            // the controls keep their space and positions.
            if (!mediaType.equalsIgnoreCase("Music")) {

                if (playNextMedia != null) {
                    playNextMedia.setVisibility(thalesRemoteCommand.isHasNext() ? VISIBLE : INVISIBLE);
                }
                if (playPrvMedia != null) {
                    playPrvMedia.setVisibility(thalesRemoteCommand.isHasPrev() ? VISIBLE : INVISIBLE);
                }

            }

            // Restores the expanded sheet that was on screen before the layout was rebuilt.
            if (shouldReopen) {
                displayExpandedView();
            }
        }
    }

    /**
     * Subscribes to the command stream and registers the subscription with the given manager.
     * Every command is delivered on the main thread, so view updates and the ticker's fields
     * change on one thread.
     */
    public void setRemoteCommandStatus(CompositeDisposableManager disposableManager, PublishSubject<ThalesRemoteCommand> thalesRemoteCommandPublishSubject) {
        this.disposableManager = disposableManager;
        thalesRemoteCommandPublishSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ThalesRemoteCommand>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposableManager.add(disposable);
            }

            @Override
            public void onNext(ThalesRemoteCommand thalesRemoteCommand) {
                // Recorded before the command is applied.
                previousPublishTimeStamp = System.currentTimeMillis();
                setRemoteCommandView(thalesRemoteCommand);
                // Assigned after the view update, which is why the very first command cannot start
                // the ticker.
                remoteCommandStatus = thalesRemoteCommand;
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Starts only after a command has been received and when no live ticker exists. Each second it
     * sets the bar to the current time, computes remaining as duration minus elapsed minus one,
     * and adds one to elapsed. With a duration of 600 and elapsed 598, one tick gives progress
     * 598, remaining 1 and elapsed 599. The next tick gives remaining 0 and elapsed 600, so the
     * ticker stops and elapsed resets to 0.
     */
    private synchronized void startProgressBarUpdate() {

        if (remoteCommandStatus != null) {
            if (subscription == null || subscription.isDisposed()) {
                subscription = Observable
                        .interval(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> {

                            // The bar is set before the increment, so it runs one second behind
                            // the left label written below.
                            mediaProgressSeekbar.setProgress((int) mediaElapsedTime);
                            remainingDuration = (int) (duration - mediaElapsedTime);
                            remainingDuration--;
                            mediaElapsedTime++;
                            if (playedMediaDuration != null) {
                                playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
                            }
                            if (totalMediaDuration != null) {
                                totalMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds(remainingDuration));
                            }
                            // With duration 0, as after handleViewOnMediaLaunch, the first tick
                            // gives remaining -1 and elapsed 1, so the ticker stops at once.
                            if (remainingDuration <= 0 && mediaElapsedTime >= duration) {
                                mediaElapsedTime = 0;
                                playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
                                if (subscription != null) {
                                    subscription.dispose();
                                    subscription = null;
                                }
                            }
                        });

                // Added to the same manager as the command subscription.
                disposableManager.add(subscription);
            }
        }
    }

    /**
     * Disposes the old interval and starts a new one, so the next tick comes a full second after
     * the command.
     */
    private void restartProgressBarUpdate() {
        stopProgressBarUpdate();
        startProgressBarUpdate();
    }

    private synchronized void stopProgressBarUpdate() {
        // Clearing the field lets startProgressBarUpdate and the null checks in callers treat the
        // ticker as stopped.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Acts only when the remote is GONE, for example after a close, bringing it back expanded or
     * minimized depending on isLaunchedScreen.
     */
    private void displayCollapsedViewOnMediaPlay() {

        if (this.getVisibility() == GONE) {
            this.setVisibility(VISIBLE);
            if (isLaunchedScreen.get()) {
                displayExpandedView();
            } else {
                displayMinimizedView();
            }
        }
    }

    /**
     * called when Media screen is launched to show expanded view
     */
    public void handleViewOnMediaLaunch() {

        // If the remote is already visible, the local times reset to zero for the new item.
        // Otherwise the old banner is cleared, the launched flag is set and the remote is shown.
        // Both paths end in the expanded view, which needs setUpView to have run first.
        if (this.getVisibility() == VISIBLE) {
            // reset duration and position for video
            duration = 0;
            mediaElapsedTime = 0;
            remainingDuration = 0;
        } else {
            if (mediaBannerImage != null) {
                mediaBannerImage.setImageDrawable(null);
            }

            isLaunchedScreen.set(true);
            this.setVisibility(VISIBLE);

        }
        displayExpandedView();
    }

    /**
     * called when Media screen is not visible to show minimized view
     */
    public void handleViewOnMediaResume() {

        // Acts only when GONE; a visible remote keeps whatever expanded or minimized state it has.
        if (this.getVisibility() == GONE) {
            if (mediaBannerImage != null) {
                mediaBannerImage.setImageDrawable(null);
            }
            this.setVisibility(VISIBLE);
            displayMinimizedView();
        }
    }

    /**
     * Alpha goes back to 1 because the arrow fades can leave a view at 0. Visibility switches
     * without animation, and the sheet state is set only when it differs.
     */
    private void displayMinimizedView() {


        expandedRemoteControlView.setAlpha(1.0f);
        minimizedReomteControlView.setAlpha(1.0f);

        expandedRemoteControlView.setVisibility(GONE);
        minimizedReomteControlView.setVisibility(VISIBLE);

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The expanded counterpart of displayMinimizedView, with the same alpha reset and state check.
     */
    private void displayExpandedView() {
        expandedRemoteControlView.setAlpha(1.0f);
        minimizedReomteControlView.setAlpha(1.0f);

        expandedRemoteControlView.setVisibility(VISIBLE);
        minimizedReomteControlView.setVisibility(GONE);

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The banner takes the full screen width and 60% of the screen height; on a 1080x1920 display
     * that is 1080x1152 pixels.
     */
    private void setLayoutHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = (int) (displayMetrics.heightPixels * .60);
        mediaBannerImage.getLayoutParams().height = height;
        mediaBannerImage.getLayoutParams().width = width;
    }

    /**
     * utility method to hide media remote view
     */
    private void closeMediaRemoteView() {
        if (subscription != null) {
            stopProgressBarUpdate();
        }

        if (expandedRemoteControlView != null) {
            expandedRemoteControlView.setVisibility(GONE);
        }
        if (minimizedReomteControlView != null) {
            minimizedReomteControlView.setVisibility(GONE);
        }

        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(GONE);
        }

        if (mediaBannerImage != null) {
            mediaBannerImage.setImageDrawable(null);
        }

        this.setVisibility(GONE);
    }

    /**
     * Never intercepts, so child controls always get their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Not consuming touches lets touches on empty parts of the remote pass on to views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
