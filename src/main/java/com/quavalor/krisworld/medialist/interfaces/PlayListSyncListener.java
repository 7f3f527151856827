package com.quavalor.krisworld.medialist.interfaces;

/**
 * Told when a merge or override of the seat's playlist is done.
 */
public interface PlayListSyncListener {

    void onPlayListSyncCompleted();
}
