package com.quavalor.krisworld;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;

/**
 * The KrisWorld entry of the More menu. The KrisWorld home is its own activity, so this fragment
 * opens it once and closes the overflow screen that hosts it; back then returns to the More menu.
 */
public class MediaListFragment extends Fragment {

    public static MediaListFragment newInstance() {
        return new MediaListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // A restored fragment has already opened the home.
        if (savedInstanceState == null && activity != null) {
            KrisWorldMediaListActivity.startInstance(activity);
            activity.finish();
        }
    }
}
