/*
 * Binds the topic activity's list field to its RecyclerView and clears it on unbind, which can run
 * only once.
 */
package com.quavalor.parallel.help.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqTopicActivity_ViewBinding implements Unbinder {
  private HelpFaqTopicActivity target;

  @UiThread
  public HelpFaqTopicActivity_ViewBinding(HelpFaqTopicActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFaqTopicActivity_ViewBinding(HelpFaqTopicActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RecyclerView, so the layout must
    // declare it.
    target.helpFaqTopicList = Utils.findRequiredViewAsType(source, R.id.help_faq_topic_list, "field 'helpFaqTopicList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFaqTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpFaqTopicList = null;
  }
}
