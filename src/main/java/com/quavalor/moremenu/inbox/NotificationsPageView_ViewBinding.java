/*
 * Binds NotificationsPageView's notification list and empty-state container by id and releases
 * them on unbind. The single-argument constructor searches the view's own hierarchy, while the
 * two-argument one accepts any root.
 */
package com.quavalor.moremenu.inbox;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class NotificationsPageView_ViewBinding implements Unbinder {
  private NotificationsPageView target;

  @UiThread
  public NotificationsPageView_ViewBinding(NotificationsPageView target) {
    this(target, target);
  }

  @UiThread
  public NotificationsPageView_ViewBinding(NotificationsPageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so both
    // fields are non-null once construction returns.
    target.notifications = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notifications'", RecyclerView.class);
    target.noNotificationFoundContainer = Utils.findRequiredViewAsType(source, R.id.no_notifications_found_container, "field 'noNotificationFoundContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsPageView target = this.target;
    // unbind may run only once. Because target is null after the first call, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifications = null;
    target.noNotificationFoundContainer = null;
  }
}
