package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardContract;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardPresenter;
import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardDetailsContract;
import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardDetailsPresenter;
import com.quavalor.krisflyerdashboard.pageview.account.KrisFlyerAccountContract;
import com.quavalor.krisflyerdashboard.pageview.account.KrisFlyerAccountPresenter;
import com.quavalor.krisflyerdashboard.pageview.account.pager.about.KrisFlyerAboutQualificationContract;
import com.quavalor.krisflyerdashboard.pageview.account.pager.about.KrisFlyerAboutQualificationPresenter;
import com.quavalor.krisflyerdashboard.pageview.miles.KrisFlyerMilesContract;
import com.quavalor.krisflyerdashboard.pageview.miles.KrisFlyerMilesPresenter;
import com.quavalor.krisflyerdashboard.pageview.profile.KrisFlyerProfileContract;
import com.quavalor.krisflyerdashboard.pageview.profile.KrisFlyerProfilePresenter;

import dagger.Binds;

@dagger.Module
public abstract class KrisFlyerModule {

    /**
     * Provides a presenter for the KrisFlyerActivity presenter.
     *
     * @param presenter presenter for the KrisFlyerContract instance.
     * @return a KrisFlyerContract.Presenter instance.
     */
    @Binds
    abstract KrisFlyerContract.Presenter bindsKrisFlyerPresenter(KrisFlyerPresenter presenter);

    /**
     * Provides a presenter for the KrisFlyerAccountFragment presenter.
     *
     * @param presenter presenter for the KrisFlyerAccountContract instance.
     * @return a KrisFlyerAccountContract.Presenter instance.
     */
    @Binds
    abstract KrisFlyerAccountContract.Presenter bindsKrisFlyerAccountPresenter(KrisFlyerAccountPresenter presenter);

    /**
     * Provides a presenter for the KrisFlyerMilesFragment presenter.
     *
     * @param presenter presenter for the KrisFlyerMilesContract instance.
     * @return a KrisFlyerMilesContract.Presenter instance.
     */
    @Binds
    abstract KrisFlyerMilesContract.Presenter bindsKrisFlyerMilesPresenter(KrisFlyerMilesPresenter presenter);

    /**
     * Provides a presenter for the KrisFlyerProfileFragment presenter.
     *
     * @param presenter presenter for the KrisFlyerProfileContract instance.
     * @return a KrisFlyerProfileContract.Presenter instance.
     */
    @Binds
    abstract KrisFlyerProfileContract.Presenter bindsKrisFlyerProfilePresenter(KrisFlyerProfilePresenter presenter);

    /**
     * Provides a presenter for the MembershipCardActivity presenter.
     *
     * @param presenter presenter for the MembershipCardContract instance.
     * @return a MembershipCardContract.Presenter instance.
     */
    @Binds
    abstract MembershipCardContract.Presenter providesMembershipCardPresenterPresenter(MembershipCardPresenter presenter);

    /**
     * Provides a presenter for the MembershipCardDetailsActivity presenter.
     *
     * @param presenter presenter for the MembershipCardDetailsContract instance.
     * @return a MembershipCardDetailsContract.Presenter instance.
     */
    @Binds
    abstract MembershipCardDetailsContract.Presenter providesMembershipCardDetailsPresenter(MembershipCardDetailsPresenter presenter);

    /**
     * Provides a presenter for the KrisFlyerAboutQualificationActivity presenter.
     *
     * @param presenter presenter for the KrisFlyerAboutQualificationContract instance.
     * @return a KrisFlyerAboutQualificationContract.Presenter instance.
     */
    @Binds
    abstract KrisFlyerAboutQualificationContract.Presenter bindsKrisFlyerAboutQualificationPresenter(KrisFlyerAboutQualificationPresenter presenter);
}
