/*
 * Binds the activity's ten view fields to the views with matching ids and clears them again.
 * Construction looks each id up under a root view, the single-argument form using the window's
 * decor view, and casts the result to the field's type; unbind nulls every field and may run only
 * once per binding.
 */
package com.quavalor.elibrary.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

@SuppressWarnings("all")
public class ELibraryCatalogueFilterActivity_ViewBinding implements Unbinder {
  /**
   * Kept only between binding and unbind; null here marks the bindings as already cleared.
   */
  private ELibraryCatalogueFilterActivity target;

  @UiThread
  public ELibraryCatalogueFilterActivity_ViewBinding(ELibraryCatalogueFilterActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELibraryCatalogueFilterActivity_ViewBinding(ELibraryCatalogueFilterActivity target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is absent or the view has
    // another type, naming the quoted field in the error; eLibraryFilterLayout is a plain View, so
    // no type check applies to it.
    target.eLibraryFilterLayout = Utils.findRequiredView(source, R.id.elibrary_filter_layout, "field 'eLibraryFilterLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.closeFilterImageView = Utils.findRequiredViewAsType(source, R.id.close_filter_image_view, "field 'closeFilterImageView'", ImageView.class);
    target.resetTextView = Utils.findRequiredViewAsType(source, R.id.rest_text_view, "field 'resetTextView'", AppCompatTextView.class);
    target.languagesGroupTextView = Utils.findRequiredViewAsType(source, R.id.languages_group, "field 'languagesGroupTextView'", AppCompatTextView.class);
    target.categoriesGroupTextView = Utils.findRequiredViewAsType(source, R.id.categories_group, "field 'categoriesGroupTextView'", AppCompatTextView.class);
    target.languagesContainerView = Utils.findRequiredViewAsType(source, R.id.language_container, "field 'languagesContainerView'", RelativeLayout.class);
    target.categoriesContainerView = Utils.findRequiredViewAsType(source, R.id.categories_container, "field 'categoriesContainerView'", RelativeLayout.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'applyButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled before the fields are cleared, so a second unbind sees null
    // and throws instead of clearing twice.
    ELibraryCatalogueFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views once the binding ends.
    target.eLibraryFilterLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.closeFilterImageView = null;
    target.resetTextView = null;
    target.languagesGroupTextView = null;
    target.categoriesGroupTextView = null;
    target.languagesContainerView = null;
    target.categoriesContainerView = null;
    target.applyButton = null;
  }
}
