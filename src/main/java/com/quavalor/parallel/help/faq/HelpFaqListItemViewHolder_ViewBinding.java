/*
 * Binds a topic row holder's title field to its TextView inside the row view, and on unbind clears
 * that field once, throwing on a second call.
 */
package com.quavalor.parallel.help.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqListItemViewHolder_ViewBinding implements Unbinder {
  private HelpFaqListItemViewHolder target;

  @UiThread
  public HelpFaqListItemViewHolder_ViewBinding(HelpFaqListItemViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no such id or the view found is not a TextView.
    target.faqTopic = Utils.findRequiredViewAsType(source, R.id.help_faq_topic, "field 'faqTopic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFaqListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqTopic = null;
  }
}
