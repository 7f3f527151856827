/*
 * Finds the player's VideoView and close ImageView by id and stores them in the activity's fields,
 * then sets those fields back to null on unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor accepts any root view to search.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldVideoPlayerActivity_ViewBinding implements Unbinder {
  private KrisWorldVideoPlayerActivity target;

  @UiThread
  public KrisWorldVideoPlayerActivity_ViewBinding(KrisWorldVideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldVideoPlayerActivity_ViewBinding(KrisWorldVideoPlayerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the layout or the view has another type;
    // the field name given here appears in that failure message.
    target.krisworldVideoPlayer = Utils.findRequiredViewAsType(source, R.id.kriswordVideoPlayer, "field 'krisworldVideoPlayer'", VideoView.class);
    target.krisWorldStopMedia = Utils.findRequiredViewAsType(source, R.id.media_player_close, "field 'krisWorldStopMedia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldVideoPlayerActivity target = this.target;
    // The first unbind sets target to null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisworldVideoPlayer = null;
    target.krisWorldStopMedia = null;
  }
}
