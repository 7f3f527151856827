/*
 * Shows the "about qualification" screen for a tier through a passive MVP view. startInstance
 * launches it with the tier name as an extra. onCreate injects the presenter and registers this
 * activity as its view. Each onResume then passes the tier name to the presenter, which calls back
 * the setters with string resource ids that the activity resolves through getString. The "here"
 * link opens the URL string from a resource in a web view activity, and the reserve-value section
 * is hidden when the presenter sends 0.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.about

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.R2
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import dagger.android.AndroidInjection
import javax.inject.Inject

open class KrisFlyerAboutQualificationActivity : BaseActivity(), KrisFlyerAboutQualificationContract.View {

    companion object {
        object IntentExtras {
            const val TIER_NAME = "tierName"
        }

        /**
         * This is the launch path that puts the TIER_NAME extra in place, and onResume relies on
         * that extra being present.
         */
        fun startInstance(context: Context,
                          tierName: String) {
            val aboutQualificationIntent = Intent(context, KrisFlyerAboutQualificationActivity::class.java)
            aboutQualificationIntent.putExtra(IntentExtras.TIER_NAME, tierName)
            context.startActivity(aboutQualificationIntent)
        }
    }

    /**
     * Passed to the web view activity when the "here" link is tapped.
     */
    private val COOKIE_TYPE = "SQAPPTYPE=mobile"

    @Inject lateinit var presenter: KrisFlyerAboutQualificationContract.Presenter

    /**
     * The bound views are filled only by the setters that the presenter calls.
     */
    @BindView(R2.id.krisflyer_about_get_to_title) lateinit var aboutGetToTitle: TextView
    @BindView(R2.id.krisflyer_about_get_to_message) lateinit var aboutGetToMessage: TextView
    @BindView(R2.id.krisflyer_about_requalification_message) lateinit var aboutRequalificationMessage: TextView
    @BindView(R2.id.krisflyer_about_here_link) lateinit var aboutHereLink: TextView
    @BindView(R2.id.krisflyer_about_reserve_value) lateinit var aboutReserveValue: View
    @BindView(R2.id.krisflyer_about_reserve_value_message) lateinit var aboutReserveValueMessage: TextView

    /**
     * The home item closes the screen. The method returns true for every item, so menu handling
     * never passes on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_aboutqualification
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before setView, because presenter is lateinit and would throw if
        // it were accessed while still unset.
        AndroidInjection.inject(this)
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the activity was started without the TIER_NAME extra. This runs on
        // every resume, so the presenter repopulates the screen each time the activity returns to
        // the foreground.
        val tierName = intent.getStringExtra(IntentExtras.TIER_NAME)!!
        presenter.onViewResumed(tierName)
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun enableCloseButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun setAboutQualificationTitle(aboutQualificationTitle: Int) {
        // The !! throws when the activity has no support action bar.
        supportActionBar!!.title = getString(aboutQualificationTitle)
    }

    override fun setAboutQualificationGetToTitle(aboutDetailsGetToTitle: Int) {
        aboutGetToTitle.text = getString(aboutDetailsGetToTitle)
    }

    override fun setAboutQualificationGetToMessage(aboutDetailsGetToMessage: Int) {
        aboutGetToMessage.text = getString(aboutDetailsGetToMessage)
    }

    override fun setAboutRequalificationMessage(aboutDetailsRequalificationMessage: Int) {
        aboutRequalificationMessage.text = getString(aboutDetailsRequalificationMessage)
    }

    /**
     * The visible text always comes from the fixed krisflyer_about_here_link string. The parameter
     * is only the resource id of the URL, and it is resolved when the link is tapped, not when it
     * is set up.
     */
    override fun setFindOutMoreHereLink(aboutDetailsFindOutMoreLink: Int) {
        val aboutHereString = getString(R.string.krisflyer_about_here_link)

        val spanString = SpannableStringBuilder(aboutHereString)

        val regularFont = ResourcesCompat.getFont(this, R.font.proxima_nova_regular)

        val regularFontSpan = SqKfMilesTypeFace("", Typeface.create(regularFont, Typeface.NORMAL))
        spanString.setSpan(regularFontSpan, 0, aboutHereString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //Span to set text color and size for "here" link
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.sia_blue)), 0, aboutHereString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_size_h3)), 0, aboutHereString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The click opens the resolved URL in the web view with the mobile cookie.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                WebViewProgressActivity.startInstance(this@KrisFlyerAboutQualificationActivity,
                        getString(aboutDetailsFindOutMoreLink), null, "", COOKIE_TYPE, 3)
            }

            // The color and underline are forced on each draw, overriding the link styling from
            // the default text paint.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@KrisFlyerAboutQualificationActivity,
                        R.color.sia_blue)
                ds.isUnderlineText = true
            }
        }

        spanString.setSpan(clickableSpan, 0, aboutHereString.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        aboutHereLink.setText(spanString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpan.
        aboutHereLink.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setAboutReserveValueMessage(aboutDetailsReserveValueMessage: Int) {
        // 0 is not a valid resource id, so the presenter uses it to mean "no message". In that
        // case the whole reserve-value container is hidden rather than just left empty.
        if (aboutDetailsReserveValueMessage == 0) {
            aboutReserveValue.visibility = View.GONE
        } else {
            aboutReserveValue.visibility = View.VISIBLE
            aboutReserveValueMessage.text = getString(aboutDetailsReserveValueMessage)
        }
    }

}
