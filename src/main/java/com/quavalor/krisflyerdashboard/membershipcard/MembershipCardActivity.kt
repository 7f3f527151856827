/*
 * Shows the member's e-card. After injection, onCreate binds this activity to the presenter and
 * asks it for card info, a QR code sized to the image view, and the last-updated date. The
 * presenter answers through the show and hide callbacks, which fill in text, images and
 * visibility. FLAG_SECURE blocks screenshots from onCreate until onDestroy. Any error shows an OK
 * dialog that closes the screen.
 */
package com.quavalor.krisflyerdashboard.membershipcard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardDetailsActivity
import com.squareup.picasso.Picasso

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_membership_card.*

class MembershipCardActivity : BaseActivity(), MembershipCardContract.View {

    @Inject
    lateinit var presenter: MembershipCardContract.Presenter
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    companion object {
        fun startInstance(context: Context) {
            val intent = Intent(context, MembershipCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_membership_card

    override fun enableBackButton() = true

    override fun getToolbarTitle() = R.string.krisflyer_ecard_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit @Inject fields are set before anything below uses presenter.
        AndroidInjection.inject(this)
        // Block screenshots while the membership card is shown
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // The presenter reports back through this view, so it must be attached before any request
        // is made.
        presenter.setView(this)
        presenter.getECardInfo()
        with(qr_code) {
            // These are the sizes set in the layout, read before measuring. A match_parent or
            // wrap_content size would arrive here as -1 or -2.
            val width = layoutParams.width
            val height = layoutParams.height
            presenter.getQrCode(width, height)
        }
        presenter.getLastUpdatedDate()
        view_more_details.setOnClickListener { MembershipCardDetailsActivity.startInstance(this) }
    }

    // Every menu item is reported as handled; only the home or up arrow acts, by closing the
    // screen.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    override fun showKfNumber(kfNumber: String) {
        membership_number.text = kfNumber
    }

    override fun showName(name: String) {
        member_name.text = name
    }

    override fun showTierExpiry(tierExpiry: String) {
        tier_expiry.text = tierExpiry
    }

    override fun showQrImage(bitmap: Bitmap) {
        qr_code.setImageBitmap(bitmap)
    }

    override fun showBasicTierLogo() {
        loyalty_logo.setImageResource(R.drawable.ic_tier_basic_logo)
    }

    override fun showPpsTierLogo() {
        loyalty_logo.setImageResource(R.drawable.ic_tier_pps_logo)
    }

    // Hides the label together with the value so that no empty "expiry" row is left on screen.
    override fun hideExpiryDate() {
        tier_expiry.visibility = View.GONE
        tier_expiry_label.visibility = View.GONE
    }

    override fun onDestroy() {
        // Clears the secure flag set in onCreate before the window goes away.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun showBrandingImage(url: String) {
        // This is the same view as the target; it is used only for its context. Picasso shows the
        // placeholder until the url loads.
        val draweeImage = tier_branding_image
        Picasso
                .with(draweeImage.context)
                .load(url)
                .placeholder(R.drawable.bg_placeholder_ecard)
                .into(tier_branding_image)
    }

    override fun showErrorMsg() {
        // The OK listener finishes the activity, so any presenter error closes the e-card screen.
        alertDialogFactory
                .getOkDialog(
                        this,
                        R.string.krisflyer_ecard_generic_error_popup_title,
                        R.string.krisflyer_ecard_generic_error_popup_message,
                        false,
                        DialogInterface.OnClickListener { _, _ -> finish() }
                )
                .show()
    }

    override fun showLastUpdatedDate(date: String) {
        // The date is inserted into the formatted last-updated string resource.
        membership_last_updated_date.text = getString(R.string.krisflyer_ecard_last_updated, date)
    }
}
