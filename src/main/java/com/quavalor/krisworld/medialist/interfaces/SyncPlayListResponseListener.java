package com.quavalor.krisworld.medialist.interfaces;

/**
 * The outcome of comparing the phone's playlist with the seat's: in step, needs the passenger's choice
 * (merge or override), or failed.
 */
public interface SyncPlayListResponseListener {

    void onPlayListSyncCompleted();

    void actionNeededForPlayListSyncCompletion();

    void onPlayListSyncFailed();
}
