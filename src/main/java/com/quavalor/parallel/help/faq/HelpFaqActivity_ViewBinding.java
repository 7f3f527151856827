/*
 * Binds the FAQ activity's list field to the RecyclerView in its window and clears that field on
 * unbind, which throws if called a second time.
 */
package com.quavalor.parallel.help.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqActivity_ViewBinding implements Unbinder {
  private HelpFaqActivity target;

  @UiThread
  public HelpFaqActivity_ViewBinding(HelpFaqActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFaqActivity_ViewBinding(HelpFaqActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RecyclerView.
    target.helpFaqList = Utils.findRequiredViewAsType(source, R.id.help_faq_list, "field 'helpFaqList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpFaqList = null;
  }
}
