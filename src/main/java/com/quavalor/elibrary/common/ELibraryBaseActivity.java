/*
 * Base activity for the ELibrary screens. It adds empty hooks that subclasses may override: one
 * for app bar offset changes, one for listener setup and one for theme setup. onCreate and
 * onOptionsItemSelected only defer to BaseActivity.
 */
package com.quavalor.elibrary.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.MenuItem;

import com.quavalor.baseui.BaseActivity;

public abstract class ELibraryBaseActivity extends BaseActivity{

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * set up some methods for listening to state of appbar layout
     */
    public void setAppBarLayoutAction(final AppBarLayout appBar) {
        // Each offset change of the given app bar passes its layout and vertical offset to
        // addOnOffsetChangedListener, so a subclass reacts by overriding that hook.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> addOnOffsetChangedListener(appBarLayout,verticalOffset));
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void addOnOffsetChangedListener(final AppBarLayout appBarLayout, int verticalOffset) {
    }

    protected void setUpListener() {
    }

    protected void setUpUiFromTheme() {
    }
}
