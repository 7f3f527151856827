/*
 * A title-less dialog fragment that shows the loading layout. Callers create it with newInstance
 * and display it with show(activity), which adds it to that activity's support fragment manager.
 */
package com.quavalor.baseui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SqLoadingDialog extends DialogFragment {

    public static SqLoadingDialog newInstance() {
        return new SqLoadingDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built; STYLE_NO_TITLE drops
        // the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Loading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Pass false for attachToRoot, because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    public void show(FragmentActivity activity) {
        // The tag lets callers find the dialog later with findFragmentByTag; nothing here checks
        // for a dialog already shown under that tag.
        show(activity.getSupportFragmentManager(), SqLoadingDialog.class.getSimpleName());
    }
}
