/*
 * Binds the activity's list and search field by view id with ButterKnife. The one-argument
 * constructor searches the window's decor view, and each lookup throws if the view is missing or
 * of another type. unbind clears both fields and the target, and a second call throws.
 */
package com.quavalor.moremenu.settings.locale.country;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class SettingsLocationPickerActivity_ViewBinding implements Unbinder {
  private SettingsLocationPickerActivity target;

  @UiThread
  public SettingsLocationPickerActivity_ViewBinding(SettingsLocationPickerActivity target) {
    // The decor view is the root of the whole window, so views set as the activity's content are
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsLocationPickerActivity_ViewBinding(SettingsLocationPickerActivity target,
      View source) {
    this.target = target;

    target.locationPickerList = Utils.findRequiredViewAsType(source, R.id.settings_preference_picker_list, "field 'locationPickerList'", RecyclerView.class);
    target.searchLocationText = Utils.findRequiredViewAsType(source, R.id.settings_preference_search_text, "field 'searchLocationText'", SqMaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsLocationPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationPickerList = null;
    target.searchLocationText = null;
  }
}
