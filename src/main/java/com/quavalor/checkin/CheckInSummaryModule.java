/*
 * A Dagger module for the check-in summary flow. It binds the summary, checked-in, not-checked-in,
 * travel-document, ESTA-error and partial-error presenter contracts to their implementations. It
 * also registers injectors for the two summary fragments and exposes a confirm-segment provider
 * taken from the CheckInObjectGraph. Screens ask for contract interfaces and receive these
 * presenters.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInESTAErrorContract;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorPresenter;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorContract;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorPresenter;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentContract;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentPresenter;
import com.quavalor.checkin.summary.CheckInSummaryContract;
import com.quavalor.checkin.summary.CheckInSummaryPresenter;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInContract;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInPresenter;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInContract;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInPresenter;
import com.quavalor.msl.checkin.CheckInObjectGraph;
import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CheckInSummaryModule {

    @Binds
    abstract CheckInSummaryContract.Presenter providesCheckInSummaryPresenter(CheckInSummaryPresenter presenter);

    @Binds
    abstract CheckInSummaryNotCheckedInContract.Presenter providesCheckInSegmentPresenter(CheckInSummaryNotCheckedInPresenter presenter);

    @Binds
    abstract CheckInSummaryCheckedInContract.Presenter providesCheckInSummaryCheckedInPresenter(CheckInSummaryCheckedInPresenter presenter);

    @ContributesAndroidInjector
    abstract CheckInSummaryNotCheckedInFragment contributeCheckInSummaryNotCheckedInFragmentInjector();

    @ContributesAndroidInjector
    abstract CheckInSummaryCheckedInFragment contributeCheckInSummaryCheckedInFragmentInjector();

    @Binds
    abstract CheckInTravelDocumentContract.Presenter providesCheckInTravelDocumentPresenter(CheckInTravelDocumentPresenter presenter);

    @Binds
    abstract CheckInESTAErrorContract.Presenter providesCheckInESTAErrorContract(CheckInESTAErrorPresenter presenter);

    @Binds
    abstract CheckInPartialErrorContract.Presenter providesCheckInPartialErrorContract(CheckInPartialErrorPresenter presenter);

    /**
     * The confirm-segment provider is not constructed here. It is whatever the CheckInObjectGraph
     * returns. A null return is rejected by the Preconditions check in the matching factory rather
     * than being injected.
     */
    @Provides
    static CheckInConfirmSegmentProvider providesConfirmSegmentProvider(CheckInObjectGraph checkInObjectGraph) {
        return checkInObjectGraph.checkInConfirmSegmentProvider();
    }
}
