/*
 * Binds MessagesPageView's message list, empty-state container and login text, then clears those
 * fields on unbind. The one-argument constructor uses the view itself as the search root, so it
 * finds children inside the view's own hierarchy.
 */
package com.quavalor.moremenu.inbox;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class MessagesPageView_ViewBinding implements Unbinder {
  private MessagesPageView target;

  @UiThread
  public MessagesPageView_ViewBinding(MessagesPageView target) {
    this(target, target);
  }

  @UiThread
  public MessagesPageView_ViewBinding(MessagesPageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class. A layout
    // change that drops one of these ids therefore fails at bind time.
    target.messages = Utils.findRequiredViewAsType(source, R.id.messages_list, "field 'messages'", RecyclerView.class);
    target.noMessagesFoundContainer = Utils.findRequiredViewAsType(source, R.id.no_messages_found_container, "field 'noMessagesFoundContainer'", ConstraintLayout.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesPageView target = this.target;
    // Guards against unbinding twice. The first call sets target to null, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messages = null;
    target.noMessagesFoundContainer = null;
    target.loginText = null;
  }
}
