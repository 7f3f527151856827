/*
 * Drives the account page. When the view is created, it fills the masthead from stored profile
 * data, then fetches the dynamic statement for the stored tier and turns it into expiring-miles
 * text and pager items. Opening the membership card fetches e-card info, caches it when a feature
 * flag allows, and either starts the membership screen or reports an error. Every subscription
 * goes into one CompositeDisposable, which onViewDestroyed clears. setView must be called first,
 * because view is lateinit.
 */
package com.quavalor.krisflyerdashboard.pageview.account

import android.util.Log
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag
import com.quavalor.krisflyer.KrisFlyerObjectGraph
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper
import com.quavalor.krisflyerdashboard.DynamicStatementProvider
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerMyAccountPagerItemFactory
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMastheadUIHelper
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class KrisFlyerAccountPresenter
@Inject constructor(private val krisFlyerMastheadUIHelper: KrisFlyerMastheadUIHelper,
                    private val krisFlyerTierHelper: KrisFlyerTierHelper,
                    private val krisFlyerMilesHelper: KrisFlyerMilesHelper,
                    private val krisFlyerPersistentStorage : KrisFlyerPersistentStorage,
                    private val krisFlyerMyAccountPagerItemFactory: KrisFlyerMyAccountPagerItemFactory,
                    private val compositeDisposable: CompositeDisposable,
                    private val dynamicStatementProvider: DynamicStatementProvider,
                    private val krisFlyerProvider: KrisFlyerObjectGraph,
                    private val krisFlyerDashboardFeatureFlag: KrisFlyerDashboardFeatureFlag,
                    private val membershipCardCacheHelper : MembershipCardCacheHelper) : KrisFlyerAccountContract.Presenter {

    // Reading this before setView throws UninitializedPropertyAccessException.
    private lateinit var view: KrisFlyerAccountContract.View

    override fun openMembershipCard() {
        // This local name shadows the injected object graph and holds the provider obtained from
        // it.
        val krisFlyerProvider = krisFlyerProvider.krisFlyerProvider()
        krisFlyerProvider.eCardInfo
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe ({ result ->
                    view.hideLoadingSpinner()
                    // A null result and a logged-out result both count as failure and lead to the
                    // e-card error.
                    if ((result != null) && result.isLoggedIn) {
                        // Caching happens only when the offline e-card flag is on, but the
                        // membership screen starts either way.
                        if (krisFlyerDashboardFeatureFlag.enableECardOfflineStorage()) {
                            membershipCardCacheHelper.saveDataToCache(result.krisFlyer)
                        }
                        view.startMembershipActivity()

                    } else {
                        view.onErrorECard()
                    }

                }, { throwable ->

                    view.hideLoadingSpinner()

                    // An HTTP 401 ends with only the spinner hidden. A 500 or any non-HTTP error,
                    // such as an IOException, shows the e-card error. For an HttpException,
                    // response() is asserted non-null.
                    if (throwable !is HttpException || throwable.response()!!.code() != 401) {
                        view.onErrorECard()
                    }

                }  ).apply {
                    // The subscription is tracked so that onViewDestroyed can dispose of it.
                    compositeDisposable.add(this)
                }
    }

    override fun onViewDestroyed() {
        // clear() disposes the tracked subscriptions but leaves the container usable, so a later
        // onViewCreated can add new ones.
        compositeDisposable.clear()
    }

    override fun onViewCreated() {
        // The masthead is filled synchronously from storage before the statement request starts.
        setDataForAccountMastHead()
        val kfTierId = krisFlyerPersistentStorage.kfTier
        // No schedulers are applied here, so the callbacks run on whatever thread the provider's
        // stream emits on.
        dynamicStatementProvider.getDynamicStatement(kfTierId)
                .subscribe(
                    { response ->
                        view.setExpiryMiles(krisFlyerMilesHelper.getFormattedDateForExpiringMiles(response.expiringMiles))
                        // Expiring miles are set before the pager items. On error the failure is
                        // only logged, and the page gets no statement items.
                        setDynamicStatementResponse(response)
                    },
                    {
                        Log.e("Error", "Error getting dynamic statement");
                    }
                )
                .apply { compositeDisposable.add(this) }
    }

    override fun setView(view: KrisFlyerAccountContract.View) {
        this.view = view
    }

    override fun setDynamicStatementResponse(krisflyerDynamicStatementResponse: KrisflyerDynamicStatementResponse) {
        val krisFlyerAccountItems = krisFlyerMyAccountPagerItemFactory.generateKrisFlyerMyAccountPagerItem(krisflyerDynamicStatementResponse)
        view.setData(krisFlyerAccountItems)
        // Indicator visibility comes from the item count alone, as decided by the masthead helper.
        view.setKrisFlyerViewPagerIndicatorVisibility(krisFlyerMastheadUIHelper.getAccountPaginationVisibility(krisFlyerAccountItems.size))
    }

    private fun setDataForAccountMastHead() {
        // When no profile is stored, no masthead field is updated and the view keeps whatever it
        // already shows.
        if (krisFlyerPersistentStorage.isProfilePresent()) {
            // This one tier id drives the background, the tier label, the e-card image and the
            // text colour.
            val kfTierId = krisFlyerPersistentStorage.kfTier
            val profileTitle = krisFlyerPersistentStorage.profileTitle
            val profileFirstName = krisFlyerPersistentStorage.profileFirstName
            val profileLastName = krisFlyerPersistentStorage.profileLastName
            val kfNumber = krisFlyerPersistentStorage.lastLoggedInKfNumber
            val kfMiles = krisFlyerPersistentStorage.kfMiles
            view.updateKrisFlyerMasthead(krisFlyerMastheadUIHelper.getMastheadBackground(kfTierId))
            view.updateKrisFlyerName(krisFlyerMastheadUIHelper.getKrisFlyerName(profileTitle, profileFirstName, profileLastName))
            view.updateKrisFlyerNumber(kfNumber)
            view.updateKrisFlyerMiles(krisFlyerMilesHelper.getKrisFlyerMiles(kfMiles))
            view.updateKrisFlyerTier(krisFlyerTierHelper.convertTier(kfTierId))
            view.updateKrisFlyerEcard(krisFlyerMastheadUIHelper.getEcardImage(kfTierId))
            view.updateKrisFlyerMastHeadTextColor(krisFlyerMastheadUIHelper.getMastheadTextColor(kfTierId))
        }
    }

}
