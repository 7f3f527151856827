package com.quavalor.elibrary.common.baseui;

import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

/**
 * The eLibrary tab pages, as com.quavalor.elibrary.common.ContentsPagerAdapter holds them.
 */
public class ContentsPagerAdapter extends com.quavalor.elibrary.common.ContentsPagerAdapter {

    @Inject
    public ContentsPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
