/*
 * Binds the activity's RecyclerView and search field by view id with ButterKnife, and clears them
 * on unbind.
 */
package com.quavalor.moremenu.settings.locale.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class SettingsCityPickerActivity_ViewBinding implements Unbinder {
  private SettingsCityPickerActivity target;

  @UiThread
  public SettingsCityPickerActivity_ViewBinding(SettingsCityPickerActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsCityPickerActivity_ViewBinding(SettingsCityPickerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and names
    // the field in the message.
    target.cityPickerList = Utils.findRequiredViewAsType(source, R.id.settings_preference_picker_list, "field 'cityPickerList'", RecyclerView.class);
    target.searchCityText = Utils.findRequiredViewAsType(source, R.id.settings_preference_search_text, "field 'searchCityText'", SqMaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCityPickerActivity target = this.target;
    // target is nulled right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityPickerList = null;
    target.searchCityText = null;
  }
}
