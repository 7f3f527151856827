/*
 * Merges three boolean streams into a status code telling the UI whether to show, hide or leave
 * alone the unsupported-card error.
 */
package com.quavalor.booking.payment.details;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CardSupportErrorDisplayHelper {
    public static int SHOW_ERROR_MESSAGE = 0;
    public static int HIDE_ERROR_MESSAGE = 1;
    public static int NOTHING_TO_DO = 2;

    @Inject
    public CardSupportErrorDisplayHelper() {
    }

    public Observable<Integer> getStatus(Observable<Boolean> isNeedToHideError, Observable<Boolean> isTouchedTheCard, Observable<Boolean> isSupportedTheCard) {
        // combineLatest emits nothing until every source has emitted once. After that, it
        // recomputes on each later emission from any source.
        return Observable.combineLatest(isNeedToHideError, isTouchedTheCard, isSupportedTheCard, this::combineStatus);
    }

    private Integer combineStatus(boolean isNeedToHideError, boolean isTouchedTheCard, boolean isSupportedTheCard) {
        // A hide request wins over everything. Otherwise only a touched card decides: touched and
        // unsupported gives 0 (show), and untouched gives 2 (nothing to do).
        if (isNeedToHideError) {
            return HIDE_ERROR_MESSAGE;
        }
        if (isTouchedTheCard) {
            if (isSupportedTheCard) {
                return HIDE_ERROR_MESSAGE;
            } else {
                return SHOW_ERROR_MESSAGE;
            }
        }
        return NOTHING_TO_DO;
    }
}
