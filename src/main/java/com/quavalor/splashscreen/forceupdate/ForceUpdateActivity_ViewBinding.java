/*
 * Links the update button in ForceUpdateActivity's layout to its onUpdateClicked handler, and can
 * undo that link. The one-argument constructor looks up the button under the window's decor view.
 * unbind drops both the activity reference and the button's listener.
 */
package com.quavalor.splashscreen.forceupdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
  private ForceUpdateActivity target;

  /**
   * Keeps the bound button so that unbind can detach its listener.
   */
  private View view2131362723;

  @UiThread
  public ForceUpdateActivity_ViewBinding(ForceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceUpdateActivity_ViewBinding(final ForceUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.forceupdate_update_button, "method 'onUpdateClicked'");
    view2131362723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362723.setOnClickListener(null);
    view2131362723 = null;
  }
}
