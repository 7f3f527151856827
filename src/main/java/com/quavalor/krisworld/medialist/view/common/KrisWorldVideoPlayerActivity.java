/*
 * Plays a trailer, whose address comes in the "trailerUrl" intent extra, in a VideoView with
 * standard media controls. onCreate passes the URL to setUpUi, which sets up the controller, error
 * handling and close button before it starts playback. A playback error opens a dialog whose
 * button finishes the activity. onStop halts the player and onDestroy dismisses any dialog still
 * shown.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;

public class KrisWorldVideoPlayerActivity extends KrisWorldBaseActivity {

    @BindView(R.id.kriswordVideoPlayer)
    VideoView krisworldVideoPlayer;

    @BindView(R.id.media_player_close)
    ImageView krisWorldStopMedia;
    private AlertDialog errorDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_video_player;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must put the address under the key "trailerUrl"; it is passed to Uri.parse as it
        // stands, with no default.
        final String trailerUrl = getIntent().getStringExtra("trailerUrl");
        setUpUi(trailerUrl);
    }

    private void setUpUi(String trailerUrl) {
        krisworldVideoPlayer.setVisibility(View.VISIBLE);
        MediaController mediaController = new MediaController(KrisWorldVideoPlayerActivity.this);
        mediaController.setAnchorView(krisworldVideoPlayer);
        Uri video = Uri.parse(trailerUrl);
        krisworldVideoPlayer.setMediaController(mediaController);
        // The error listener is set before setVideoURI so that failures raised while the stream is
        // being prepared also reach displayErrorDialog.
        krisworldVideoPlayer.setOnErrorListener((mp, what, extra) -> displayErrorDialog());
        krisworldVideoPlayer.setVideoURI(video);
        krisworldVideoPlayer.requestFocus();
        krisworldVideoPlayer.start();
        // Playback is stopped before finish so the stream is released at once, not only when the
        // activity is torn down.
        krisWorldStopMedia.setOnClickListener((v) -> {
            krisworldVideoPlayer.stopPlayback();
            finish();
        });
    }

    /**
     * Returns true so VideoView treats the error as handled and skips its own error handling. The
     * isFinishing check keeps a dialog from being attached to a window that is going away.
     */
    private boolean displayErrorDialog() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(KrisWorldVideoPlayerActivity.this);
            builder.setMessage(R.string.krisworld_trailer_not_available);
            builder.setPositiveButton("Ok", (dialog, which) -> KrisWorldVideoPlayerActivity.this.finish());
            errorDialog = builder.create();
            errorDialog.show();
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stream that is still playing is stopped; in any other state the player is only paused.
        if (krisworldVideoPlayer.isPlaying()) {
            krisworldVideoPlayer.stopPlayback();
        } else {
            krisworldVideoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

}
