/*
 * Registers Dagger Android injectors so that each listed activity and fragment can call
 * AndroidInjection to get its @Inject fields filled. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent built from the modules named in its annotation. The first three
 * screens get only KrisFlyerModule bindings; the account, membership card, card details, miles and
 * profile screens also get KrisFlyerDashboardModule. These injectors are reachable only if this
 * module is included in a parent Dagger component.
 */
package com.quavalor.krisflyerdashboard

import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity
import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardDetailsActivity
import com.quavalor.krisflyerdashboard.pageview.account.KrisFlyerAccountFragment
import com.quavalor.krisflyerdashboard.pageview.account.pager.about.KrisFlyerAboutQualificationActivity
import com.quavalor.krisflyerdashboard.pageview.miles.KrisFlyerMilesFragment
import com.quavalor.krisflyerdashboard.pageview.profile.KrisFlyerProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import test.DummyActivity

@Module
abstract class KrisFlyerInjectorModule {

    @ContributesAndroidInjector(
        modules = [
            KrisFlyerModule::class
        ]
    )
    /**
     * DummyActivity gets the same KrisFlyerModule bindings as the production activities, so it can
     * be injected the same way.
     */
    abstract fun contributeDummyActivityInjector(): DummyActivity

    @ContributesAndroidInjector(modules = [KrisFlyerModule::class])
    abstract fun contributeKrisFlyerActivityInjector(): KrisFlyerActivity

    @ContributesAndroidInjector(modules = [KrisFlyerModule::class])
    abstract fun contributeKrisFlyerAboutQualificationActivityInjector(): KrisFlyerAboutQualificationActivity

    @ContributesAndroidInjector(
        modules = [
            KrisFlyerModule::class,
            KrisFlyerDashboardModule::class
        ]
    )
    /**
     * Declared internal, so the generated injector binding stays within this Kotlin module.
     */
    internal abstract fun contributeKrisFlyerAccountFragment(): KrisFlyerAccountFragment

    @ContributesAndroidInjector(
        modules = [
            KrisFlyerModule::class,
            KrisFlyerDashboardModule::class
        ]
    )
    /**
     * MembershipCardActivity's injected presenter and dialog factory are resolved from this
     * subcomponent's modules or its parent component.
     */
    abstract fun contributeMembershipCardActivityInjector(): MembershipCardActivity

    @ContributesAndroidInjector(
        modules = [
            KrisFlyerModule::class,
            KrisFlyerDashboardModule::class
        ]
    )
    abstract fun contributeMembershipCardDetailsActivityInjector(): MembershipCardDetailsActivity

    @ContributesAndroidInjector(
        modules = [
            KrisFlyerModule::class,
            KrisFlyerDashboardModule::class
        ]
    )
    abstract fun contributeKrisFlyerMilesFragment(): KrisFlyerMilesFragment

    @ContributesAndroidInjector(
        modules = [
            KrisFlyerModule::class,
            KrisFlyerDashboardModule::class
        ]
    )
    abstract fun contributeKrisFlyerProfileFragment(): KrisFlyerProfileFragment
}
