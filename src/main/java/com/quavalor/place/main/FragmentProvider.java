/*
 * Helpers that place fragments and give them arguments. addFragment adds a fragment into a
 * container and commits it in one transaction. Each setArgument method builds a new Bundle and
 * sets it on the fragment, replacing any earlier arguments, so a later call discards keys from an
 * earlier one.
 */
package com.quavalor.place.main;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.quavalor.baseui.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentProvider {

    @Inject
    public FragmentProvider() {

    }

    public void addFragment(AppCompatActivity activity, int contentId, BaseFragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(contentId, fragment);
        // commit schedules the transaction, so the fragment is not yet attached when this method
        // returns.
        transaction.commit();
    }

    public void setArgumentString(String key, String value, BaseFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        fragment.setArguments(bundle);

    }

    public void setArgumentList(String key,
        ArrayList<? extends Parcelable> list,
        BaseFragment selectPermissionFragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(key, list);
        selectPermissionFragment.setArguments(bundle);
    }

    public void setArgumentStringAndList(String stringKey, String stringValue,
        String listKey,
        ArrayList<? extends Parcelable> list,
        BaseFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString(stringKey, stringValue);
        // Both values go into one Bundle; calling the two single-value setters in turn would keep
        // only the second.
        bundle.putParcelableArrayList(listKey, list);
        fragment.setArguments(bundle);
    }
}
