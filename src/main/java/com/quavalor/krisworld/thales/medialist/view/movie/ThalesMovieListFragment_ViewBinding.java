/*
 * Binds the fragment's annotated view fields to views in the inflated layout and routes text
 * changes in the search field to the fragment's onTextChanged. The constructor looks up each
 * required view by id. unbind nulls the fields, detaches the text watcher and allows only one
 * call.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMovieListFragment_ViewBinding implements Unbinder {
  private ThalesMovieListFragment target;

  /**
   * Keeps the search field so unbind can remove the same watcher it added.
   */
  private View movieSearchView;

  private TextWatcher movieSearchTextWatcher;

  @UiThread
  public ThalesMovieListFragment_ViewBinding(ThalesMovieListFragment target, View source) {
    this.target = target;

    target.movieListRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_movie_list_recyclerview, "field 'movieListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_movie_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.movieListFilter = Utils.findRequiredViewAsType(source, R.id.thales_movie_list_movie_filter, "field 'movieListFilter'", TextView.class);
    // Looked up as a plain View first so the one view serves both the movieSearch field and the
    // text listener.
    View view = Utils.findRequiredView(source, R.id.thales_movie_search_edittext, "field 'movieSearch' and method 'onTextChanged'");
    target.movieSearch = Utils.castView(view, R.id.thales_movie_search_edittext, "field 'movieSearch'", EditText.class);
    movieSearchView = view;
    movieSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards only onTextChanged, casting the text to Editable for the fragment's handler;
        // the before and after callbacks do nothing.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(movieSearchTextWatcher);
    target.movieSearchImageView = Utils.findRequiredViewAsType(source, R.id.thales_movie_search_imageview, "field 'movieSearchImageView'", ImageView.class);
    target.movieNestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_movie_nestedScrollView, "field 'movieNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMovieListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast; the view fields and the watcher are
    // released after it.
    this.target = null;

    target.movieListRecyclerView = null;
    target.loadingSpinner = null;
    target.movieListFilter = null;
    target.movieSearch = null;
    target.movieSearchImageView = null;
    target.movieNestedScrollView = null;

    ((TextView) movieSearchView).removeTextChangedListener(movieSearchTextWatcher);
    movieSearchTextWatcher = null;
    movieSearchView = null;
  }
}
