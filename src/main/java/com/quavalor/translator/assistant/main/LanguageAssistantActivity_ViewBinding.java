/*
 * Wires LanguageAssistantActivity to its layout: the constructor looks up each required view under
 * a source view, stores typed references in the activity's fields and attaches click listeners
 * that forward to the activity's handler methods. The six view fields keep the clicked views so
 * that unbind can later detach their listeners. Construction must come after the layout is set,
 * because a missing view fails the lookup. unbind may be called only once; a second call throws
 * because target is already null.
 */
package com.quavalor.translator.assistant.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.translator.R;

public class LanguageAssistantActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private LanguageAssistantActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the five view fields below follow
   * the same pattern.
   */
  private View view7f0c00bb;

  private View view7f0c00ba;

  private View view7f0c00f3;

  private View view7f0c00f2;

  private View view7f0c0062;

  private View view7f0c0061;

  @UiThread
  public LanguageAssistantActivity_ViewBinding(LanguageAssistantActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageAssistantActivity_ViewBinding(final LanguageAssistantActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view under source has this id, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.speakerTop, "field 'speakerTop' and method 'speakerTopClick'");
    // castView checks that the view is an ImageButton before assigning it, and fails with the
    // field name otherwise.
    target.speakerTop = Utils.castView(view, R.id.speakerTop, "field 'speakerTop'", ImageButton.class);
    view7f0c00bb = view;
    // Clicks reach the activity's handler through doClick of ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakerTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.speakerBottom, "field 'speakerBottom' and method 'speakerBottomClick'");
    target.speakerBottom = Utils.castView(view, R.id.speakerBottom, "field 'speakerBottom'", ImageButton.class);
    view7f0c00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakerBottomClick();
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.textTranslatorTop = Utils.findRequiredViewAsType(source, R.id.textTranslatorTop, "field 'textTranslatorTop'", TextView.class);
    target.textTranslatorBottom = Utils.findRequiredViewAsType(source, R.id.textTranslatorBottom, "field 'textTranslatorBottom'", TextView.class);
    // The languagePickerTop field holds the TextView with id languageNameTop; the view with id
    // languagePickerTop is bound further down only for its click.
    target.languagePickerTop = Utils.findRequiredViewAsType(source, R.id.languageNameTop, "field 'languagePickerTop'", TextView.class);
    target.languagePickerBottom = Utils.findRequiredViewAsType(source, R.id.languageNameBottom, "field 'languagePickerBottom'", TextView.class);
    target.voiceBgTop = Utils.findRequiredViewAsType(source, R.id.voiceBgTop, "field 'voiceBgTop'", ImageView.class);
    target.voiceBgBottom = Utils.findRequiredViewAsType(source, R.id.voiceBgBottom, "field 'voiceBgBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voiceTop, "field 'voiceTop' and method 'voiceTopClick'");
    target.voiceTop = Utils.castView(view, R.id.voiceTop, "field 'voiceTop'", ImageView.class);
    view7f0c00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voiceBottom, "field 'voiceBottom' and method 'voiceBottomClick'");
    target.voiceBottom = Utils.castView(view, R.id.voiceBottom, "field 'voiceBottom'", ImageView.class);
    view7f0c00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceBottomClick();
      }
    });
    // Only a click handler is wired here; none of the activity's fields receives this view.
    view = Utils.findRequiredView(source, R.id.languagePickerTop, "method 'languagePickerTopClick'");
    view7f0c0062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languagePickerTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.languagePickerBottom, "method 'languagePickerBottomClick'");
    view7f0c0061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languagePickerBottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and then clears it first, so a repeat call hits the null check and throws
    // instead of touching views again.
    LanguageAssistantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.speakerTop = null;
    target.speakerBottom = null;
    target.textTranslatorTop = null;
    target.textTranslatorBottom = null;
    target.languagePickerTop = null;
    target.languagePickerBottom = null;
    target.voiceBgTop = null;
    target.voiceBgBottom = null;
    target.voiceTop = null;
    target.voiceBottom = null;

    // Removing each listener cuts the link from the view back to the activity, which the anonymous
    // listener holds.
    view7f0c00bb.setOnClickListener(null);
    view7f0c00bb = null;
    view7f0c00ba.setOnClickListener(null);
    view7f0c00ba = null;
    view7f0c00f3.setOnClickListener(null);
    view7f0c00f3 = null;
    view7f0c00f2.setOnClickListener(null);
    view7f0c00f2 = null;
    view7f0c0062.setOnClickListener(null);
    view7f0c0062 = null;
    view7f0c0061.setOnClickListener(null);
    view7f0c0061 = null;
  }
}
