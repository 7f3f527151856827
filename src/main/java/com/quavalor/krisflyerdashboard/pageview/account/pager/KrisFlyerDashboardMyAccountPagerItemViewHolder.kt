/*
 * Fills one page of the account masthead pager from a DynamicStatementModel. bindView sets the
 * tier title, then the dials, the reserve-values list, the qualifying text and the start-date
 * line, in that order. The letter from tier.name picks colours, the dial background and the miles
 * label through three when lookups. Tier L switches to a layout that shows the byDate in the
 * membership block and hides the remaining-miles rows. The qualifying sentence is built as a
 * spannable whose miles figure is bold, tier-coloured and larger, and each bind restarts an
 * animation that fills the dial from 0 to the model's progress.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.krisflyerdashboard.R
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.model.DynamicStatementModel
import com.quavalor.krisflyerdashboard.pageview.account.pager.about.KrisFlyerAboutQualificationActivity
import com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues.ReserveValuesExpandableListAdapter
import com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues.ReserveValuesExpandableListView

import java.text.NumberFormat
import java.util.Locale

/**
 * Length in milliseconds of the dial fill animation; the next constant is how long the animation
 * waits after start() before it begins.
 */
private const val ANIMATION_DURATION = 750L
private const val ANIMATION_DELAY = 200L

/**
 * Holder views are bound by ButterKnife in init, so no lateinit field may be read before that
 * call. Each bind sets visibility on the views it switches, because a recycled holder still
 * carries the state of the page it showed before.
 */
class KrisFlyerDashboardMyAccountPagerItemViewHolder(itemView: View) : KrisFlyerDashboardMyAccountMastheadPagerAdapter.ViewHolder(itemView) {

    /**
     * One adapter per holder, reused across binds. Its parentModel is replaced only when the model
     * carries reserve values with qualType RQ.
     */
    private val expandableListViewAdapter = ReserveValuesExpandableListAdapter()

    @BindView(R.id.krisflyer_dashboard_my_account_from_date_text)
    lateinit var krisFlyerdashboardMyAccountDialDate: TextView

    @BindView(R.id.membership_renew_date)
    lateinit var krisflyerDashboardMembershipRenewDate: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_header_label)
    lateinit var krisFlyerdashboardTierTitle: TextView

    @BindView(R.id.miles_values_achieved)
    lateinit var krisflyerDashboardAchievedText: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_to_qualify_you_need_label)
    lateinit var krisflyerDashboardQualifyMilesLabel: TextView

    @BindView(R.id.krisflyer_dashboard_myaccount_masthead_rewards_label)
    lateinit var krisFlyerdashboardRewardsLabel: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_progress_bar)
    lateinit var krisFlyerdashboardMyAccountProgressBar: KrisFlyerDashboardCustomDialView

    @BindView(R.id.krisflyer_dashboard_my_account_progress_miles_label)
    lateinit var krisFlyerdashboardMilesLabel: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_expandable_list_view)
    lateinit var expandableListView: ReserveValuesExpandableListView

    @BindView(R.id.krisflyer_dashboard_my_account_membership_year_ends_date)
    lateinit var krisFlyerdashboardMembershipEndDate: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_elite_miles_total_text_label)
    lateinit var krisFlyerdashboardTotalMiles: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_elite_miles_travelled_text)
    lateinit var krisFlyerdashboardMilesTravlled: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_remaining_miles_text)
    lateinit var krisFlyerdashboardRemainingMiles: TextView

    @BindView(R.id.krisflyer_dashboard_my_account_miles_required_in_total_label)
    lateinit var krisFlyerdashboardMilesRequiredInTotal: TextView

    @BindView(R.id.progress_seperator)
    lateinit var krisFlyerdashboardSeperator: RelativeLayout

    @BindView(R.id.krisflyer_dashboard_my_account_membership_year_ends_layout)
    lateinit var krisFlyerdashboardMembershipLayout: RelativeLayout

    @BindView(R.id.krisflyer_dashboard_myaccount_masthead_rewards)
    lateinit var krisFlyerdashboardRewardsView: View

    @BindView(R.id.krisflyer_dashboard_myaccount_masthead_rewards_seperator)
    lateinit var krisFlyerdashboardRewardsSeperator: View

    @BindView(R.id.krisflyer_dashboard_myaccount_masthead_about)
    lateinit var krisFlyerdashboardAboutView: View

    @BindView(R.id.krisflyer_dashboard_myaccount_masthead_about_label)
    lateinit var krisFlyerdashboardAboutLabel: TextView

    /**
     * Taken from itemView and used for every string, colour, drawable, font and dimension lookup,
     * and to start the about activity.
     */
    private val context: Context

    /**
     * Label text as inflated from the layout. It is captured before any bind changes it, so a
     * holder that earlier showed the RQ requalify text can restore it for a non-RQ model.
     */
    private val defaultQualifyMilesLabel: CharSequence

    /**
     * ButterKnife.bind must run before the label text is read, otherwise the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    init {
        context = itemView.context
        ButterKnife.bind(this, itemView)
        defaultQualifyMilesLabel = krisflyerDashboardQualifyMilesLabel.text
    }

    /**
     * The start-date line is cleared to an empty string when the model has no startDate, so a
     * recycled holder does not keep another page's date.
     */
    fun bindView(viewModel: DynamicStatementModel) {
        krisFlyerdashboardTierTitle.text = context.getString(viewModel.statusTitle)
        setDials(viewModel)
        initExpandableList(viewModel)
        setQualifyingStyleAndText(viewModel)
        if (!TextUtils.isEmpty(viewModel.startDate)) {
            krisFlyerdashboardMyAccountDialDate.text = context.getString(R.string.krisflyer_dials_from_date_label, viewModel.startDate)
        } else {
            krisFlyerdashboardMyAccountDialDate.text = ""
        }
    }

    /**
     * The colour and spannable are computed even when the tier L branch or a non-empty
     * achievedDate leaves the remaining-miles view hidden. Rewards is set before about because
     * setAboutLabel can hide the rewards separator that setRewardsLabel has just shown.
     */
    private fun setQualifyingStyleAndText(viewModel: DynamicStatementModel) {
        val qualifyingFormatted = formatQualifyingMiles(viewModel)
        val qualifyingMilesColor = qualifyingFormatted.first
        val qualifyingMiles = qualifyingFormatted.second

        setProgressBarAnimation(viewModel.progress)
        krisFlyerdashboardMyAccountProgressBar.background = ContextCompat.getDrawable(context, getGradientUnfillColor(viewModel.tier.name))
        krisFlyerdashboardTotalMiles.setTextColor(ContextCompat.getColor(context, qualifyingMilesColor))
        krisFlyerdashboardMilesTravlled.setTextColor(ContextCompat.getColor(context, qualifyingMilesColor))

        setRewardsLabel(viewModel.rewardsLabel)
        setAboutLabel(viewModel.aboutLabel, viewModel.tier.name)

        // Tier L shows byDate in the membership block and hides every qualifying and total row,
        // including the separator.
        if (viewModel.tier == KrisFlyerTierType.L) {
            krisFlyerdashboardMembershipEndDate.text = viewModel.byDate
            krisFlyerdashboardMembershipLayout.visibility = View.VISIBLE
            krisFlyerdashboardSeperator.visibility = View.GONE
            krisFlyerdashboardTotalMiles.visibility = View.GONE
            krisFlyerdashboardMilesRequiredInTotal.visibility = View.GONE
            krisflyerDashboardAchievedText.visibility = View.GONE
            krisflyerDashboardQualifyMilesLabel.visibility = View.GONE
            krisflyerDashboardMembershipRenewDate.visibility = View.GONE
            krisFlyerdashboardRemainingMiles.visibility = View.GONE
        } else {
            // Null or empty achievedDate means the target is not yet reached: the remaining-miles
            // sentence and its label are shown, and the renew and achieved rows are hidden.
            if (viewModel.achievedDate.isNullOrEmpty()) {
                krisFlyerdashboardRemainingMiles.setText(qualifyingMiles, TextView.BufferType.SPANNABLE)
                krisFlyerdashboardRemainingMiles.visibility = View.VISIBLE
                krisflyerDashboardQualifyMilesLabel.visibility = View.VISIBLE
                krisflyerDashboardMembershipRenewDate.visibility = View.GONE
                krisflyerDashboardAchievedText.visibility = View.GONE
                // The label is set on both paths rather than only for RQ, since the holder may be
                // reused after an RQ page.
                if (viewModel.qualType == "RQ") {
                    krisflyerDashboardQualifyMilesLabel.text = context.getString(R.string.krisflyer_dials_required_to_requalify_label)
                } else {
                    krisflyerDashboardQualifyMilesLabel.text = defaultQualifyMilesLabel
                }
            } else {
                krisFlyerdashboardRemainingMiles.visibility = View.GONE
                krisflyerDashboardQualifyMilesLabel.visibility = View.GONE
                krisflyerDashboardMembershipRenewDate.visibility = View.VISIBLE
                krisflyerDashboardAchievedText.visibility = View.VISIBLE
                krisflyerDashboardAchievedText.setTextColor(ContextCompat.getColor(context, getMilesTextColor(viewModel.tier.name)))
                val renewString = context.getString(R.string.krisflyer_dials_renewed_on_label)
                // tierLabel is force-unwrapped here, so a model with a non-empty achievedDate must
                // also carry tierLabel or this throws NullPointerException. The renew template
                // takes the tier label text first and achievedDate second.
                val formattedString = String.format(renewString, context.getString(viewModel.tierLabel!!), viewModel.achievedDate)
                krisflyerDashboardMembershipRenewDate.text = formattedString
            }
            // Shared by both non-L cases: the membership block is hidden, and the separator, the
            // total-miles text and the required-in-total label are shown.
            krisFlyerdashboardMembershipLayout.visibility = View.GONE
            krisFlyerdashboardSeperator.visibility = View.VISIBLE
            krisFlyerdashboardTotalMiles.visibility = View.VISIBLE
            krisFlyerdashboardMilesRequiredInTotal.visibility = View.VISIBLE
        }
    }

    /**
     * A label of 0 means no string resource: the about view and the rewards separator are both
     * hidden. Otherwise the click starts the about qualification activity with the tier letter,
     * and the separator keeps whatever setRewardsLabel set.
     */
    private fun setAboutLabel(aboutLabel: Int, tier: String) {
        if (aboutLabel == 0) {
            krisFlyerdashboardAboutView.visibility = View.GONE
            krisFlyerdashboardRewardsSeperator.visibility = View.GONE
        } else {
            krisFlyerdashboardAboutView.visibility = View.VISIBLE
            krisFlyerdashboardAboutLabel.text = String.format(context.getString(aboutLabel))
            krisFlyerdashboardAboutView.setOnClickListener { KrisFlyerAboutQualificationActivity.startInstance(context, tier) }
        }
    }

    /**
     * A label of 0 hides the rewards view with its separator. Otherwise both are shown and the
     * resource text is passed through String.format with no arguments.
     */
    private fun setRewardsLabel(rewardsLabel: Int) {
        if (rewardsLabel == 0) {
            krisFlyerdashboardRewardsView.visibility = View.GONE
            krisFlyerdashboardRewardsSeperator.visibility = View.GONE
        } else {
            krisFlyerdashboardRewardsView.visibility = View.VISIBLE
            krisFlyerdashboardRewardsSeperator.visibility = View.VISIBLE
            krisFlyerdashboardRewardsLabel.text = String.format(context.getString(rewardsLabel))
        }
    }

    /**
     * The list is shown only when reserveValues is non-null and qualType is RQ. setAdapter is
     * called on every such bind, so the list picks up the new parentModel.
     */
    private fun initExpandableList(dynamicStatementModel: DynamicStatementModel) {
        if (dynamicStatementModel.reserveValues != null && dynamicStatementModel.qualType == "RQ") {
            expandableListView.visibility = View.VISIBLE
            expandableListViewAdapter.parentModel = dynamicStatementModel.reserveValues
            expandableListView.setAdapter(expandableListViewAdapter)
        } else {
            expandableListView.visibility = View.GONE
        }
    }

    /**
     * Both figures use US grouping whatever the device locale, e.g. 25000 becomes "25,000". The
     * dial gradient ends are colour resources resolved here through ContextCompat.
     */
    private fun setDials(dynamicStatementModel: DynamicStatementModel) {
        val totalMilesValues = NumberFormat.getInstance(Locale.US).format(dynamicStatementModel.totalMilesOrValues)
        val myMilesValues = NumberFormat.getInstance(Locale.US).format(dynamicStatementModel.milesOrValues)

        krisFlyerdashboardMyAccountProgressBar.setCustomGradient(ContextCompat.getColor(context, dynamicStatementModel.gradientStartColor),
                ContextCompat.getColor(context, dynamicStatementModel.gradientEndColor))
        krisFlyerdashboardTotalMiles.text = totalMilesValues
        krisFlyerdashboardMilesTravlled.text = myMilesValues
        krisFlyerdashboardMilesLabel.text = context.getString(getMilesLabelText(dynamicStatementModel.tier.name))
    }

    /**
     * Returns the colour resource id, not a resolved colour, paired with the styled sentence. For
     * milesOrValuesNeed 12000 the text "12,000" plus the marker is put into the template, and
     * indexOf finds its start, say 5, so the end is 11. Removing the marker leaves "12,000"
     * exactly at 5 to 11. If the template did not include the first argument, the start would be
     * -1 and setSpan would throw IndexOutOfBoundsException.
     */
    private fun formatQualifyingMiles(dynamicStatementModel: DynamicStatementModel): Pair<Int, SpannableStringBuilder> {
        // Marker appended to the miles so their position can be found in the formatted text, then removed
        val replaceWith = "@#$"
        val formattedMilesOrValues = NumberFormat.getInstance(Locale.US).format(dynamicStatementModel.milesOrValuesNeed)
        val formattedMiles = formattedMilesOrValues + replaceWith
        val qualifyingText = String.format(context.getString(R.string.krisflyer_dials_required_by_date_label), formattedMiles, dynamicStatementModel.byDate)
        val milesStartIndex = qualifyingText.indexOf(formattedMiles)
        val milesEndIndex = milesStartIndex + formattedMilesOrValues.length
        val milesTextColor = getMilesTextColor(dynamicStatementModel.tier.name)
        val spannableMiles = getSpannableFromString(qualifyingText.replace(formattedMiles, formattedMilesOrValues), milesStartIndex, milesEndIndex,
                milesTextColor, R.dimen.text_size_h3, true)

        return Pair(milesTextColor, spannableMiles)
    }

    /**
     * All three spans cover startIndex up to but not including endIndex. They are exclusive at
     * both edges, so text inserted at either edge is not styled. textSize is a dimension resource
     * id resolved to pixels, and milesTextColor is a colour resource id. The bold typeface is
     * created even when isGraphicBoldified is false and the regular font is used instead.
     */
    private fun getSpannableFromString(qualifyingMiles: String, startIndex: Int, endIndex: Int,
                                       milesTextColor: Int, textSize: Int, isGraphicBoldified: Boolean): SpannableStringBuilder {
        val spannableMiles = SpannableStringBuilder(qualifyingMiles)
        val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_bold), Typeface.BOLD)

        val graphicBookFont = if (isGraphicBoldified) typeface else Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_regular), Typeface.NORMAL)
        spannableMiles.setSpan(SqKfMilesTypeFace("", graphicBookFont), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableMiles.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, milesTextColor)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableMiles.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(textSize)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableMiles
    }

    /**
     * Only G, K and S get the elite miles label. Any other letter, L included, gets the PPS value
     * label.
     */
    @StringRes
    private fun getMilesLabelText(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "G" -> R.string.krisflyer_dials_elite_miles_label
            "K" -> R.string.krisflyer_dials_elite_miles_label
            "S" -> R.string.krisflyer_dials_elite_miles_label
            else -> R.string.krisflyer_dials_pps_value_label
        }
    }

    /**
     * Uses the same G, K and S split as the label lookup to choose the unfilled dial background
     * drawable.
     */
    @DrawableRes
    private fun getGradientUnfillColor(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "G" -> R.drawable.custom_dial_for_masthead
            "K" -> R.drawable.custom_dial_for_masthead
            "S" -> R.drawable.custom_dial_for_masthead
            else -> R.drawable.custom_dial_for_masthead_pps
        }
    }

    /**
     * Letters not listed fall back to the same miles colour as K and S. L, Q and T share the PPS
     * colour, and G has its own gold colour.
     */
    @ColorRes
    private fun getMilesTextColor(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "G" -> R.color.krisflyer_gold_miles_color
            "K" -> R.color.krisflyer_dashboard_myaccount_miles
            "L" -> R.color.krisflyer_pps_miles_color
            "Q" -> R.color.krisflyer_pps_miles_color
            "S" -> R.color.krisflyer_dashboard_myaccount_miles
            "T" -> R.color.krisflyer_pps_miles_color
            else -> R.color.krisflyer_dashboard_myaccount_miles
        }
    }

    /**
     * A new animator is created and started on every bind, so the dial refills from 0 each time a
     * page is bound. ObjectAnimator drives the "progress" property by name, which means the dial
     * view needs a setProgress(int) setter. AccelerateInterpolator starts the fill slowly and
     * speeds it up toward the end.
     */
    private fun setProgressBarAnimation(progressValue: Int) {
        val progressBarAnimation = ObjectAnimator.ofInt(krisFlyerdashboardMyAccountProgressBar, "progress", 0, progressValue)
        progressBarAnimation.duration = ANIMATION_DURATION
        progressBarAnimation.interpolator = AccelerateInterpolator()
        progressBarAnimation.startDelay = ANIMATION_DELAY
        progressBarAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onProgressBarAnimationEnd()
            }
        })
        progressBarAnimation.start()
    }

    private fun onProgressBarAnimationEnd() {

    }
}
