package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import com.google.gson.Gson;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.common.util.KWLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reconciles seat bookmarks with those stored on the device, then emits the resulting
 * continue-watching list.
 */
class PanasonicIfeProvider$15 implements SeatBookmarkV1.OnBookmarksRetrieveListener {
    final PanasonicIfeProvider this$0;
    final ObservableEmitter emitter;

    PanasonicIfeProvider$15(PanasonicIfeProvider provider, ObservableEmitter emitter) {
        this.this$0 = provider;
        this.emitter = emitter;
    }

    public void onBookmarksRetrieveSuccess(List<SeatBookmarkV1.Bookmark> bookmarks) {
        KWLog.i("BOOKMARK bookmark API response received ..." + new Gson().toJson(bookmarks));
        List<Item> deviceBookMarks = this.this$0.krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();

        // Newest bookmarks first
        if (bookmarks != null && bookmarks.size() > 0) {
            // Sorts in place, descending by last update. For example, times 300, 100, 200 become
            // 300, 200, 100.
            Collections.sort(bookmarks, (t1, t2) -> Long.compare(t2.getLastUpdated(), t1.getLastUpdated()));
        }
        // Device-to-seat runs before seat-to-device. Both use the device list that was read before
        // either step.
        this.this$0.syncBookMarkDeviceToIfe(bookmarks, deviceBookMarks);
        this.this$0.syncBookMarkIfeToDevice(bookmarks, deviceBookMarks);

        KWLog.i("BOOKMARK bookmark API response sync completed ..." + new Gson().toJson(bookmarks));

        // The list is read again so it reflects both sync steps.
        this.emitter.onNext(this.this$0.krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
    }

    public void onSeatBookmarkCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {
        // A failed request emits an empty list instead of an error, so subscribers carry on
        // without bookmarks.
        this.emitter.onNext(new ArrayList<>());
    }
}
