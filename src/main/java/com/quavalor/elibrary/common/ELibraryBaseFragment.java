package com.quavalor.elibrary.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

/**
 * Base Fragment implementation for all fragments that need butter knife in a elibrary
 */
public abstract class ELibraryBaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the view itself.
        final View view = inflater.inflate(getLayoutResId(), container, false);
        // Views are bound before any subclass step runs. The unbinder is kept so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);
        setupToolbarTitle(getToolbarTitle());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears bound view fields before the superclass tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * String resource for the toolbar title. Returning 0 leaves the current title unchanged.
     */
    protected abstract int getToolbarTitle();

    private void setupToolbarTitle(@StringRes final int toolbarTitle) {
        if (getToolbarTitle() != 0 && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(toolbarTitle);
        }
    }

    private ActionBar getSupportActionBar() {
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Clears Glide's in-memory bitmap cache.
     * @param c The Context to be used.
     */
    protected void clearGlideMemoryCache(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }

    protected void destroyObj() {
    }

    /**
     * set up some ui elements such as fonts, colours of specific ui elements
     */
    protected void setUpUiFromTheme() {
    }

    /**
     * used for registering listeners needed by the view
     */
    protected void setUpListener() {
    }

}
