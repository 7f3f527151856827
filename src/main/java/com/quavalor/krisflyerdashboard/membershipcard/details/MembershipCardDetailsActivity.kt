/*
 * Fills a membership card details screen from the strings and service list passed to its View
 * contract methods, and turns parts of that text into tappable actions. onCreate injects
 * dependencies, marks the window secure, hands this activity to the presenter and then asks it to
 * show member details; the show and hide methods fill or toggle views by id. Several of them route
 * through setEndHyperLink, whose clickable span opens a web view or an SMS composer. Service
 * contacts become table rows whose numbers open the dialer.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.BrowserHelper
import com.quavalor.krisflyer.ecard.KrisFlyerECard
import com.quavalor.krisflyerdashboard.R

import dagger.android.AndroidInjection

import javax.inject.Inject

class MembershipCardDetailsActivity : BaseActivity(), MembershipCardDetailsContract.View {

    @Inject
    lateinit var presenter: MembershipCardDetailsPresenter

    companion object {
        /**
         * Link target for both about sections. The visible link text comes from a string resource,
         * not from this URL.
         */
        const val KF_LINK = "http://www.airline.example/en_UK/sg/ppsclub-krisflyer/"
        /**
         * Used twice: as the text searched for inside the PPS connect description and as the SMS
         * recipient.
         */
        const val PPS_NUMBER = "+65 5550 0100"
        fun startInstance(context: Context) {
            val intent = Intent(context, MembershipCardDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId() = R.layout.activity_membership_card_details

    override fun getToolbarTitle() = R.string.krisflyer_ecard_more_details_page_title

    override fun enableBackButton() = true

    override fun showLastUpdatedDate(date: String) {
        findViewById<TextView>(R.id.last_updated_date)!!.text = getString(R.string.krisflyer_ecard_last_updated, date)
    }

    /**
     * Elite miles and PPS values share this layout, so hiding it hides whichever was shown last.
     */
    override fun hideTierValue() {
        findViewById<LinearLayout>(R.id.tier_value_layout)!!.visibility = View.GONE
    }

    /**
     * Differs from showPpsValues only in the title string written over the shared tier views.
     */
    override fun showEliteMiles(tierValue: String) {
        findViewById<LinearLayout>(R.id.tier_value_layout)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tier_value)!!.text = tierValue
        findViewById<TextView>(R.id.tier_title)!!.text = getString(R.string.krisflyer_ecard_elite_miles_title)
    }

    override fun showPpsValues(tierValue: String) {
        findViewById<LinearLayout>(R.id.tier_value_layout)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tier_value)!!.text = tierValue
        findViewById<TextView>(R.id.tier_title)!!.text = getString(R.string.krisflyer_ecard_pps_value_title)
    }

    override fun showTierValueDescription(tierValueDescription: String) {
        findViewById<TextView>(R.id.tier_value_description)!!.text = tierValueDescription
    }

    override fun showAboutKF(tierAboutDescription: String) {
        findViewById<TextView>(R.id.about_section_title)!!.text = getString(R.string.krisflyer_ecard_about_krisflyer_title)
        // The linked resource text must occur inside tierAboutDescription. Otherwise indexOf gives
        // -1 and setSpan rejects the range.
        setEndHyperLink(tierAboutDescription, resources.getString(R.string.krisflyer_description_link), findViewById<TextView>(R.id.about_section_description)!!,
                callBack = { url -> WebViewProgressActivity.startInstance(this@MembershipCardDetailsActivity, url, null, "", "", 3) }, link = KF_LINK)
    }

    override fun showAboutPps(tierAboutDescription: String) {
        findViewById<TextView>(R.id.about_section_title)!!.text = getString(R.string.krisflyer_ecard_about_pps_club_title)
        setEndHyperLink(tierAboutDescription, resources.getString(R.string.krisflyer_description_link), findViewById<TextView>(R.id.about_section_description)!!,
                callBack = { url -> WebViewProgressActivity.startInstance(this@MembershipCardDetailsActivity, url, null, "", "", 3) }, link = KF_LINK)
    }

    override fun showMembershipServices(kfServices: List<KrisFlyerECard.KfService>) {
        // Rows are appended without clearing the table, so a second call adds the same services
        // again.
        showContactDetailsDescription(kfServices)
        findViewById<TextView>(R.id.contact_details_title)!!.text = getString(R.string.krisflyer_ecard_krisflyer_membership_services_title)
        findViewById<TextView>(R.id.contact_details_pps)!!.visibility = View.GONE
    }

    override fun showPpsConnect(ppsConnectDescription: String, ppsClubMembershipNumber: String) {
        // Shows the PPS text and hides the services table, the reverse of showMembershipServices.
        findViewById<TextView>(R.id.contact_details_pps)!!.visibility = View.VISIBLE
        findViewById<TableLayout>(R.id.contact_details_services)!!.visibility = View.GONE
        // This plain text is replaced by the spannable that setEndHyperLink sets on the same view.
        findViewById<TextView>(R.id.contact_details_pps)!!.text = ppsConnectDescription
        findViewById<TextView>(R.id.contact_details_title)!!.text = getString(R.string.krisflyer_ecard_pps_connect_title)
        // PPS_NUMBER must appear in the description. A tap texts that number with a body such as
        // "PPS 1234" for membership number 1234.
        setEndHyperLink(ppsConnectDescription, PPS_NUMBER, findViewById<TextView>(R.id.contact_details_pps)!!, callBack = { ppsNumber -> sendSms(ppsNumber, "PPS $ppsClubMembershipNumber") })
    }

    override fun showContactUs(contactUsUrl: String) {
        // Origin and link text are the same string, so the span covers the whole URL, from index 0
        // to its length.
        setEndHyperLink(contactUsUrl, contactUsUrl, findViewById<TextView>(R.id.contact_us_link)!!,
                callBack = { url -> WebViewProgressActivity.startInstance(this@MembershipCardDetailsActivity, url, null, "", "", 3) })
    }

    override fun showDisclaimer(tierDisclaimer: String) {
        findViewById<TextView>(R.id.more_details_disclaimer)!!.text = tierDisclaimer
    }

    override fun showKfMilesValue(kfMiles: String) {
        findViewById<TextView>(R.id.kristflyer_miles_value)!!.text = kfMiles
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent apps
        // list. It is set before super.onCreate builds the content.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // The close icon replaces the up arrow; pressing it goes through onOptionsItemSelected to
        // finish().
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)
        // The presenter needs this view before showMemberDetail, since filling the screen happens
        // through the View methods.
        presenter.setView(this)
        presenter.showMemberDetail()
        findViewById<ImageView>(R.id.fb_icon)!!.setOnClickListener(View.OnClickListener { _ -> BrowserHelper.openUrl(this@MembershipCardDetailsActivity, "https://m.facebook.com/exampleairline/") })
        findViewById<ImageView>(R.id.instagram_icon)!!.setOnClickListener(View.OnClickListener { _ -> BrowserHelper.openUrl(this@MembershipCardDetailsActivity, "https://www.instagram.com/exampleairline/") })
        findViewById<ImageView>(R.id.twitter_icon)!!.setOnClickListener(View.OnClickListener { _ -> BrowserHelper.openUrl(this@MembershipCardDetailsActivity, "https://mobile.twitter.com/exampleairline/") })
    }

    /**
     * Returns true for every item, so any item is consumed here, not only home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    fun startCalling(tel: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + tel)
        val chooser = Intent.createChooser(callIntent, "Chooser")
        // Resolving first avoids ActivityNotFoundException on devices with no dialer. In that case
        // the tap does nothing.
        if (callIntent.resolveActivity(packageManager) != null) {
            startActivity(chooser)
        }
    }

    private fun sendSms(number: String, message: String) {
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.data = Uri.parse("sms:" + number)
        // The sms_body extra pre-fills the message text in the messaging app.
        smsIntent.putExtra("sms_body", message)
        if (smsIntent.resolveActivity(packageManager) != null) {
            startActivity(smsIntent)
        }
    }

    private fun showContactDetailsDescription(list: List<KrisFlyerECard.KfService>) {
        // Each service adds one row: its name on the left and its contact number, tappable to
        // dial, on the right.
        list.forEach {
            val tableRow = TableRow(this)
            findViewById<TableLayout>(R.id.contact_details_services)!!.addView(tableRow)
            val kfServiceName = getContactTextViews(
                    value = it.name,
                    startMargin = 0,
                    colorRes = R.color.body_black,
                    fontRes = R.font.proxima_nova_regular)
            val kfContactNumber = getContactTextViews(
                    value = it.contact,
                    startMargin = resources.getDimension(R.dimen.text_size_17).toInt(),
                    colorRes = R.color.sia_blue,
                    fontRes = R.font.proxima_nova_semibold)
            tableRow.addView(kfServiceName)
            tableRow.addView(kfContactNumber)
            kfContactNumber.setOnClickListener({ _ -> startCalling(it.contact) })
        }
    }

    private fun getContactTextViews(value: String, startMargin: Int, colorRes: Int, fontRes: Int): TextView {
        val textView = TextView(this)
        textView.typeface = ResourcesCompat.getFont(this, fontRes)
        textView.setTextColor(ContextCompat.getColor(this, colorRes))
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_h4))
        textView.text = value
        val lp = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
        lp.setMarginStart(startMargin)
        textView.layoutParams = lp
        return textView
    }

    /**
     * The link defaults to textLink itself and the callback defaults to doing nothing, so a bare
     * call only styles the text. Color and size default to the link_blue and text_size_h4
     * resources.
     */
    private fun setEndHyperLink(origin: String, textLink: String, textView: TextView, callBack: ((url: String) -> Unit) = {}, link: String = textLink, hyperLinkColor: Int = ContextCompat.getColor(this, R.color.link_blue), hyperLinkSize: Float = resources.getDimension(R.dimen.text_size_h4)) {
        val spannableString = SpannableString(origin)
        val typeface = ResourcesCompat.getFont(this, R.font.proxima_nova_semibold)
        val endHyperLink = object : ClickableSpan() {
            override fun onClick(textView: View) {
                callBack(link)
            }

            // Draws the linked range underlined, in the link color, semibold font and link size,
            // after the default styling from super.
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = true
                textPaint.color = hyperLinkColor
                textPaint.typeface = typeface
                textPaint.textSize = hyperLinkSize
            }
        }
        // The span covers only the first occurrence. For example, origin "Visit site here" with
        // textLink "here" gives start 11 and end 15.
        spannableString.setSpan(endHyperLink, origin.indexOf(textLink), origin.indexOf(textLink) + textLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored block that otherwise flashes over a tapped
        // span.
        textView.highlightColor = Color.TRANSPARENT
    }
}
