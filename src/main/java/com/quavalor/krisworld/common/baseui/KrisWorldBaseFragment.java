/*
 * Base fragment that inflates the subclass's layout from getLayoutResId and binds its annotated
 * views with ButterKnife in onCreateView. It unbinds them in onDestroyView, so view fields do not
 * outlive the view. Subclasses also hold the offline listener set through setOfflineChangeListner,
 * and may override the empty hooks at the end.
 */
package com.quavalor.krisworld.common.baseui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

/**
 * Base for the KrisWorld fragments: inflates and binds the layout, and holds the listener told
 * when a tab goes offline.
 */
public abstract class KrisWorldBaseFragment extends Fragment {

    private Unbinder unbinder;

    protected OfflineModeChangeListner offlineChangeListner;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // Binding has to come after inflation, since ButterKnife needs the finished view.
        final View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The field is null when onCreateView never ran or the bindings were already released.
        // Unbinding twice would throw, so the field is cleared after use.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @StringRes
    protected abstract int getToolbarTitle();

    public void setOfflineChangeListner(OfflineModeChangeListner offlineChangeListner) {
        this.offlineChangeListner = offlineChangeListner;
    }

    /**
     * Clears the in-memory image cache.
     */
    protected void clearGlideMemoryCache(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }

    protected void destroyObj() {
    }

    protected void setUpUiFromTheme() {
    }

    protected void setUpListener() {
    }
}
