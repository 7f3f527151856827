/*
 * Binds BasePickerActivity's three view fields by id and forwards each text change in the search
 * field to the activity's onTextChanged. Each lookup throws if the id is missing or the view has
 * the wrong type. unbind clears the fields and detaches the watcher. It can run only once.
 */
package com.quavalor.baseui.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class BasePickerActivity_ViewBinding implements Unbinder {
  private BasePickerActivity target;

  private View searchFieldView;

  private TextWatcher searchFieldTextWatcher;

  @UiThread
  public BasePickerActivity_ViewBinding(BasePickerActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePickerActivity_ViewBinding(final BasePickerActivity target, View source) {
    this.target = target;

    View view;
    target.pickerList = Utils.findRequiredViewAsType(source, R.id.base_picker_list, "field 'pickerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_picker_search_field_edittext, "field 'searchField' and method 'onTextChanged'");
    target.searchField = Utils.castView(view, R.id.base_picker_search_field_edittext, "field 'searchField'", TextInputEditText.class);
    // Kept so unbind can remove the watcher from the same view.
    searchFieldView = view;
    searchFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Of the three TextWatcher callbacks, only onTextChanged is forwarded. The CharSequence is
        // cast to Editable, which is what an EditText reports.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
    target.searchFieldLayout = Utils.findRequiredViewAsType(source, R.id.base_picker_search_field, "field 'searchFieldLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePickerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.pickerList = null;
    target.searchField = null;
    target.searchFieldLayout = null;

    ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
    searchFieldTextWatcher = null;
    searchFieldView = null;
  }
}
