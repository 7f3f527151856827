/*
 * Runs logout for the profile screen in two steps: logoutUser asks the view for confirmation, and
 * logout then does the work. setView must be called first, because the view field is lateinit.
 * Logout revokes the token, then clears local stores and finishes the screen. Its subscription
 * sits in a composite disposable that is cleared on pause.
 */
package com.quavalor.krisflyerdashboard.pageview.profile

import com.quavalor.inbox.database.InboxRepository
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage
import com.quavalor.krisflyerdashboard.common.TripRefreshProvider
import com.quavalor.msl.authentication.AuthenticationObjectGraph
import com.quavalor.msl.authentication.TokenStore

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class KrisFlyerProfilePresenter @Inject constructor(private val authenticationObjectGraph: AuthenticationObjectGraph,
                                                    private val compositeDisposable: CompositeDisposable,
                                                    private val tripRefreshProvider: TripRefreshProvider,
                                                    private val krisFlyerInMemoryStorage: KrisFlyerProfileInMemoryStorage,
                                                    private val inboxRepository: InboxRepository,
                                                    private val tokenStore: TokenStore) : KrisFlyerProfileContract.Presenter {

    private lateinit var view: KrisFlyerProfileContract.View

    override fun setView(view: KrisFlyerProfileContract.View) {
        this.view = view
    }

    override fun getData() {
        view.setData()
    }

    override fun logoutUser() {
        view.showConfirmationDialog()
    }

    override fun logout() {
        // Because of onErrorComplete, a failed revocation still completes, so local logout goes
        // ahead either way. The spinner appears when the subscription starts.
        val logoutDisposable = authenticationObjectGraph.authenticationProvider.revokeToken()
                .onErrorComplete()
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe {
                    clearAppCache()
                    view.hideLoadingSpinner()
                    view.finish()
                }
        // Holding the subscription lets onPaused dispose it.
        compositeDisposable.add(logoutDisposable)
    }

    override fun onPaused() {
        // clear disposes the current subscriptions but leaves the container usable for a later
        // logout.
        compositeDisposable.clear()
    }

    private fun clearAppCache() {
        // Sets the trip force-refresh flag first, then empties the token, profile and inbox
        // stores.
        tripRefreshProvider.setForceRefreshFlag(true)

        tokenStore.clear()
        // After being cleared, the token store is also marked expired.
        tokenStore.setTokenExpired(true)

        krisFlyerInMemoryStorage.clear()
        inboxRepository.clearMessagesOnLogout()
    }
}
