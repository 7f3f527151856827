/*
 * Reads the stored KrisFlyer e-card and pushes its fields to the details view in a fixed order:
 * miles, tier value, about text, services or connect section, contact link, disclaimer, and
 * last-updated time. KrisFlyerTierValidator decides the branch at each step from tierCode, and the
 * formatter, date provider and repository each supply one kind of value. setView must come before
 * showMemberDetail.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.DateProvider
import com.quavalor.krisflyer.ecard.KrisFlyerECard
import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerECardRepository
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerTierValidator
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class MembershipCardDetailsPresenter @Inject constructor(
    private val krisFlyerTierValidator: KrisFlyerTierValidator,
    private val krisFlyerMilesFormatter: KrisFlyerMilesHelper,
    private val dateFormatter: DateFormatter,
    private val dateProvider: DateProvider,
    private val krisFlyerECardRepository: KrisFlyerECardRepository
) : MembershipCardDetailsContract.Presenter {

    /**
     * This is lateinit, so calling showMemberDetail before setView throws
     * UninitializedPropertyAccessException when the first view call runs, as long as the
     * repository returned a card.
     */
    private lateinit var view: MembershipCardDetailsContract.View

    override fun setView(view: MembershipCardDetailsContract.View) {
        this.view = view
    }

    override fun showMemberDetail() {
        // When the repository has no card, the let block is skipped and the view receives no calls
        // at all.
        krisFlyerECardRepository.getKrisFlyerECard()
            ?.let {
                val tierCode: KrisFlyerTierType = it.tierCode
                val tierValue: Long = it.tierValue
                val tierValueDescription: String = it.tierValueDescription
                val tierAboutDescription: String = it.tierAboutDescription
                val kfServices: List<KrisFlyerECard.KfService> = it.kfServices
                val ppsConnectDescription: String = it.ppsConnectDescription
                val contactUsUrl: String = it.contactUsUrl
                val tierDisclaimer: String = it.tierDisclaimer
                val kfMiles: Long = it.kfMiles
                val lastUpdated: Long = it.lastUpdated

                view.showKfMilesValue(
                    krisFlyerMilesFormatter.getKrisFlyerMiles(kfMiles)
                )

                // A basic tier hides the tier value and also skips showTierValueDescription, so
                // that description appears only for non-basic tiers.
                if (krisFlyerTierValidator.isBasic(tierCode)) {
                    view.hideTierValue()
                } else {

                    if (krisFlyerTierValidator.isPpsTier(tierCode)) {
                        // Formatting uses default-locale grouping, so 25000 becomes "25,000" in an
                        // English locale. The two branches differ only in which view method
                        // receives the result.
                        val formattedValue = NumberFormat.getInstance(Locale.getDefault())
                            .format(tierValue)

                        view.showPpsValues(formattedValue)
                    } else {
                        val formattedValue = NumberFormat.getInstance(Locale.getDefault())
                            .format(tierValue)

                        view.showEliteMiles(formattedValue)
                    }

                    view.showTierValueDescription(tierValueDescription)
                }

                // isPpsTier is checked again here and at the next step. A non-basic PPS tier
                // therefore gets PPS values, the PPS about text and the PPS connect section
                // together.
                if (!krisFlyerTierValidator.isPpsTier(tierCode)) {
                    view.showAboutKF(tierAboutDescription)
                } else {
                    view.showAboutPps(tierAboutDescription)
                }

                if (!krisFlyerTierValidator.isPpsTier(tierCode)) {
                    view.showMembershipServices(kfServices)
                } else {
                    // The card's kfNumber is passed in the ppsClubMembershipNumber position.
                    view.showPpsConnect(
                        ppsConnectDescription,
                        it.kfNumber
                    )
                }

                view.showContactUs(contactUsUrl)
                view.showDisclaimer(tierDisclaimer)
                // The lastUpdated Long is first converted by dateProvider.from and then formatted
                // as 24-hour time, a comma, then day, short month and four-digit year.
                val date = dateFormatter.formatDateTime(
                    dateProvider.from(
                        lastUpdated
                    ), "HH:mm, d MMM yyyy"
                )
                view.showLastUpdatedDate(
                    date
                )
            }
    }
}
