/*
 * Assigns the question and answer fields of a HelpFaqTopicListItemViewHolder from views found by
 * id in the row, and later clears them. Construction fails if either id is absent or its view is
 * not a TextView.
 */
package com.quavalor.parallel.help.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqTopicListItemViewHolder_ViewBinding implements Unbinder {
  private HelpFaqTopicListItemViewHolder target;

  @UiThread
  public HelpFaqTopicListItemViewHolder_ViewBinding(HelpFaqTopicListItemViewHolder target,
      View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.help_faq_question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.help_faq_answer, "field 'answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFaqTopicListItemViewHolder target = this.target;
    // unbind may run only once, because the target is nulled on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
  }
}
