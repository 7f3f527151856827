/*
 * Binds the filter row's label, checkbox and container from a given root view into a
 * KrisWorldFilterViewHolder, and nulls them again on unbind. Each lookup throws if the id is
 * absent or the view has another type. unbind may be called only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldFilterViewHolder_ViewBinding implements Unbinder {
  private KrisWorldFilterViewHolder target;

  @UiThread
  public KrisWorldFilterViewHolder_ViewBinding(KrisWorldFilterViewHolder target, View source) {
    this.target = target;

    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.audiotrack_label, "field 'filterTextView'", AppCompatTextView.class);
    target.filterCheckBox = Utils.findRequiredViewAsType(source, R.id.krisworld_audio_checkbox, "field 'filterCheckBox'", CheckBox.class);
    target.filterRowContainer = Utils.findRequiredViewAsType(source, R.id.filter_row_container, "field 'filterRowContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTextView = null;
    target.filterCheckBox = null;
    target.filterRowContainer = null;
  }
}
