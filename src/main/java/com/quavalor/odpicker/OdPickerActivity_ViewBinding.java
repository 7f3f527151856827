/*
 * ButterKnife binding for OdPickerActivity. It finds the list, the search field and the search
 * field's layout by id, and attaches a TextWatcher that forwards each text change to the
 * activity's onTextChanged. unbind reverses all of this, nulling the fields and removing the
 * watcher, and may run only once.
 */
package com.quavalor.odpicker;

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

import com.quavalor.R;

public class OdPickerActivity_ViewBinding implements Unbinder {
  private OdPickerActivity target;

  private View searchFieldView;

  private TextWatcher searchFieldTextWatcher;

  @UiThread
  public OdPickerActivity_ViewBinding(OdPickerActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OdPickerActivity_ViewBinding(final OdPickerActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing or its view has the wrong type, and the
    // message names the field.
    target.odPickerList = Utils.findRequiredViewAsType(source, R.id.odpicker_list, "field 'odPickerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.odpicker_search_field_edittext, "field 'searchField' and method 'onTextChanged'");
    target.searchField = Utils.castView(view, R.id.odpicker_search_field_edittext, "field 'searchField'", TextInputEditText.class);
    // The view and the watcher are kept so unbind can detach exactly this listener.
    searchFieldView = view;
    searchFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; the CharSequence is cast to Editable, which holds for
        // text inside an EditText.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
    target.searchFieldLayout = Utils.findRequiredViewAsType(source, R.id.odpicker_search_field, "field 'searchFieldLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odPickerList = null;
    target.searchField = null;
    target.searchFieldLayout = null;

    ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
    searchFieldTextWatcher = null;
    searchFieldView = null;
  }
}
