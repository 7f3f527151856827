/*
 * A fragment that shows a member's account masthead (name, number, tier, miles, e-card, expiring
 * miles) above a horizontally paged set of statement pages with dot indicators. Injection happens
 * in onCreate. onViewCreated then hands the fragment to the presenter, which drives the update and
 * set methods. setData loads the adapter and builds the pager, its touch handling and its dots.
 * Page callbacks track the scroll position and repaint the dots, and a touch listener splits drag
 * gestures between the pager and the enclosing scroll view; the presenter is released in
 * onDestroy.
 */
package com.quavalor.krisflyerdashboard.pageview.account

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewPager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import butterknife.BindView

import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.R2
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity
import com.quavalor.krisflyerdashboard.model.DynamicStatementModel
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerDashboardDialsPageAdapter
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerDashboardMyAccountViewPager
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Acts as the presenter's view and as the page-change listener of its own pager; every field
 * tagged with a view-binding annotation maps to an id inside fragment_account.
 */
class KrisFlyerAccountFragment : BaseFragment, ViewPagerAdapter.PageContainer, KrisFlyerAccountContract.View, ViewPager.OnPageChangeListener {

    @BindView(R2.id.krisflyer_dashboard_myaccount_masthead_name)
    lateinit var accountName: TextView

    @BindView(R2.id.krisflyer_dashboard_myaccount_masthead_kfnumber)
    lateinit var accountKfNumber: TextView

    @BindView(R2.id.krisflyer_dashboard_myaccount_masthead_kftier)
    lateinit var accountKfTier: TextView

    @BindView(R2.id.krisflyer_dashboard_myaccount_masthead_kfmiles)
    lateinit var accountMiles: TextView

    @BindView(R2.id.krisflyer_dashboard_myaccount_masthead_ecard_image)
    lateinit var accountKfEcard: ImageView

    @BindView(R2.id.krisflyer_background_account_masthead)
    lateinit var accountMasthead: RelativeLayout

    @BindView(R2.id.krisflyer_dashboard_myaccount_masthead_expiry)
    lateinit var expiryMilesParent: View

    @BindView(R2.id.krisflyer_my_account_masthead_view_pager)
    lateinit var viewPager: KrisFlyerDashboardMyAccountViewPager

    @BindView(R2.id.krisflyer_background_account_masthead_view_pager_count)
    lateinit var pagerIndicator: LinearLayout

    @BindView(R2.id.krisflyer_dashboard_myaccount_scrollview)
    lateinit var scrollView: ScrollView

    @BindView(R2.id.krisflyer_dashboard_myaccount_masthead_kfmiles_expiry_label)
    lateinit var expiryMiles: TextView

    @Inject
    lateinit var adapter: KrisFlyerDashboardDialsPageAdapter

    @Inject
    lateinit var presenter: KrisFlyerAccountContract.Presenter

    /**
     * Stays 0 until setupViewPager runs with at least one page, so the reset loop in
     * onPageSelected does nothing before that.
     */
    private var dotsCount: Int = 0

    /**
     * Null until setupViewPager builds the dots; the ?. calls in onPageSelected then skip every
     * repaint.
     */
    private var dots: Array<ImageView>? = null

    private var currentPageIndex: Int = 0

    /**
     * Raw screen coordinates of the last ACTION_DOWN on the pager, used as the origin for
     * measuring each ACTION_MOVE.
     */
    private var downX: Int = 0

    private var downY: Int = 0

    /**
     * Distance in pixels a drag must cover along its dominant axis before it is given to the pager
     * or to the scroll view.
     */
    private val dragThreshold = 30

    @Inject
    constructor() : super()

    companion object {
        fun newInstance(): KrisFlyerAccountFragment = KrisFlyerAccountFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so adapter and presenter are set before any later
        // lifecycle method uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView comes before onViewCreated so the presenter already has this view to call back
        // into.
        presenter.setView(this)
        presenter.onViewCreated()
        this.view!!.findViewById<ImageView>(R.id.krisflyer_dashboard_myaccount_masthead_ecard_image)!!.setOnClickListener {
            presenter.openMembershipCard()
        }
    }

    /**
     * Each call replaces the adapter's models and reruns setupViewPager, which re-applies the
     * adapter and rebuilds the dot row.
     */
    override fun setData(dynamicStatementModel: List<DynamicStatementModel>) {
        adapter.setViewModels(dynamicStatementModel)
        setupViewPager(viewPager)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_account
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is notified only after the base class has finished its own teardown.
        presenter.onViewDestroyed()
    }

    override fun updateKrisFlyerNumber(krisFlyerNumber: String) {
        accountKfNumber.text = krisFlyerNumber
    }

    override fun updateKrisFlyerName(krisFlyerName: String) {
        accountName.text = krisFlyerName
    }

    override fun updateKrisFlyerMasthead(krisFlyerMastheadBackground: Int) {
        // When the fragment has no activity, run yields null and the masthead background is
        // cleared.
        accountMasthead.background = activity?.run {
            this.getDrawable(krisFlyerMastheadBackground)
        }
    }

    override fun updateKrisFlyerMiles(krisFlyerProfileMiles: String) {
        accountMiles.text = krisFlyerProfileMiles
    }

    override fun updateKrisFlyerTier(krisFlyerTier: Int) {
        // The tier arrives as a string resource id, not text; with no activity the label becomes
        // null.
        accountKfTier.text = activity?.run {
            this.getString(krisFlyerTier)
        }
    }

    override fun updateKrisFlyerEcard(krisFlyerTierEcardImage: Int) {
        accountKfEcard.setImageDrawable(activity?.run {
            this.getDrawable(krisFlyerTierEcardImage)
        })
    }

    override fun updateKrisFlyerMastHeadTextColor(krisFlyerMastHeadTextColor: Int) {
        // The color arrives as a resource id. Only name, tier and number are recolored; miles and
        // expiry keep their own colors, and nothing changes when context is null.
        context?.run {
            val color = ContextCompat.getColor(this, krisFlyerMastHeadTextColor)
            accountName.setTextColor(color)
            accountKfTier.setTextColor(color)
            accountKfNumber.setTextColor(color)
        }
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun getTitle() : String {
        return ""
    }

    override fun enableBackButton(): Boolean {
        return true;
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // During a drag, position is the leftmost visible page, so while swiping forward it stays
        // on the old page until the scroll settles.
        currentPageIndex = position
    }


    override fun onPageSelected(position: Int) {
        // Resets every dot and then marks the selected one; with 3 pages and position 2, dots 0
        // and 1 get the unselected drawable and dot 2 the selected one.
        for (i in 0 until dotsCount) {
            dots?.get(i)?.setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_unselected, null))
        }
        dots?.get(position)?.setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_selected, null))
        val newView = viewPager.getChildAt(position)
        viewPager.measureCurrentView(newView)
    }

    override fun setKrisFlyerViewPagerIndicatorVisibility(visibilityStatus: Boolean) {
        // GONE rather than INVISIBLE, so the indicator row also gives up its space.
        if(visibilityStatus) {
            pagerIndicator.visibility = View.VISIBLE
        } else {
            pagerIndicator.visibility = View.GONE
        }
    }

    override fun setExpiryMiles(expiryMiles: KrisflyerDynamicStatementResponse.ExpiringMiles?) {
        // A null value hides the whole expiry row; otherwise the label is rebuilt with the miles
        // figure styled.
        if(expiryMiles == null)
            expiryMilesParent.visibility = View.GONE
        else {
            expiryMilesParent.visibility = View.VISIBLE
            val expiry = setQualifyingMiles(expiryMiles, activity!!)
            this.expiryMiles.setText(expiry, TextView.BufferType.SPANNABLE)
        }
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun startMembershipActivity() {
        MembershipCardActivity.startInstance(activity!!)
    }

    override fun onErrorECard() {
        MembershipCardActivity.startInstance(activity!!)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager(pager: ViewPager) {
        // A limit equal to the page count keeps every page alive, so swiping never destroys and
        // recreates one.
        pager.offscreenPageLimit = adapter.count
        pager.adapter = adapter
        pager.addOnPageChangeListener(this)
        // Lets either the pager or the enclosing scroll view handle the gesture, depending on drag direction
        pager.setOnTouchListener { _, motionEvent: MotionEvent ->
            when (motionEvent.action) {

                // Only records the origin; returning false lets the pager still receive the down
                // event.
                MotionEvent.ACTION_DOWN -> {
                    this@KrisFlyerAccountFragment.downX = motionEvent.rawX.toInt()
                    this@KrisFlyerAccountFragment.downY = motionEvent.rawY.toInt()
                    false
                }
                // On release both parents may intercept again, so the next gesture starts
                // undecided.
                MotionEvent.ACTION_UP -> {
                    scrollView.parent?.requestDisallowInterceptTouchEvent(false)
                    pager.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: down at (100,200) and move to (110,250) gives dx 10 and dy 50,
                    // which is vertical, so the scroll view's side keeps the gesture. Moving to
                    // (150,210) gives dx 50 and dy 10, which is horizontal, so the pager's parent
                    // is barred from intercepting. Moves within 30 pixels, or with dx equal to dy,
                    // change nothing.
                    val dx = Math.abs(motionEvent.rawX.toInt() - this@KrisFlyerAccountFragment.downX)
                    val dy = Math.abs(motionEvent.rawY.toInt() - this@KrisFlyerAccountFragment.downY)
                    if (dy > dx && dy > dragThreshold) {
                        pager.parent.requestDisallowInterceptTouchEvent(false)
                        scrollView.parent?.requestDisallowInterceptTouchEvent(true)
                    } else if (dx > dy && dx > dragThreshold) {
                        pager.parent.requestDisallowInterceptTouchEvent(true)
                        scrollView.parent?.requestDisallowInterceptTouchEvent(false)
                    }

                    // Always false, so the pager's own paging handling still runs after the split
                    // decision.
                    false
                }
                else -> false
            }
        }

        // Requires at least one page. With none, dots and dotsCount keep their values from any
        // earlier call.
        if (adapter.count.compareTo(1) >= 0) {
            dotsCount = adapter.count
            dots = Array(dotsCount, {ImageView(context)})
            // Clears dots left from an earlier setData call before the new set is added.
            pagerIndicator.removeAllViewsInLayout()
            for (i in 0 until dotsCount) {
                // Each initial ImageView from the array constructor is replaced here by a fresh
                // one.
                dots!![i] = ImageView(context)
                dots!![i].setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_unselected, null))
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(10, 10, 10, 10)
                pagerIndicator.addView(dots!![i], params)
            }
            // Marks the first dot as selected.
            dots!![0].setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_selected, null))
        }
    }

    private fun setQualifyingMiles(expiringMiles:KrisflyerDynamicStatementResponse.ExpiringMiles, context: Context): SpannableStringBuilder {
        // Marker used to locate the miles value inside the formatted text
        val placeHolder = expiringMiles.miles + "@#$"
        val expiryMiles = String.format(context.getString(R.string.krisflyer_dashboard_my_account_miles_expiring), placeHolder, expiringMiles.byDate)
        // Replacing the placeholder removes only the marker, so text before startIndex does not
        // shift. For example, with miles "1,200" found at index 10, the span covers 10 to 15.
        val startIndex = expiryMiles.indexOf(placeHolder)
        return getSpannableFromString(expiryMiles.replace(placeHolder, expiringMiles.miles), startIndex, startIndex + expiringMiles.miles.length, R.color.krisflyer_dashboard_expiry_miles_color, R.dimen.text_size_h3, true, context)
    }

    private fun getSpannableFromString(qualifyingMiles: String, startIndex: Int, endIndex: Int, milesTextColor: Int, textSize: Int, boldify: Boolean, context: Context): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(qualifyingMiles)
        // boldify picks between the bold and regular font; the only caller here passes true.
        val typfaceBold = Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_bold), Typeface.BOLD)
        val typeface = if (boldify) typfaceBold else Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_regular), Typeface.NORMAL)
        // The typeface, color and size spans all cover the same range. EXCLUSIVE_EXCLUSIVE means
        // text later inserted at either edge does not take the style, and the size is the
        // dimension resolved to pixels.
        spannableStringBuilder.setSpan(SqKfMilesTypeFace("", typeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, milesTextColor)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(textSize)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
