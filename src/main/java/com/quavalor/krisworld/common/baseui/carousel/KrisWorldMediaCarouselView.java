/*
 * Hosts a paged carousel that fills a ViewPager with either media items or two fixed
 * flight-information pages, with a circle page indicator styled from XML attributes. The inflated
 * pager and indicator are reached through getters and setters, and setPageCount is the call that
 * builds the adapter, so items, media code, flight data and spotlight mode must be set before it.
 * A java.util.Timer advances pages every slideInterval milliseconds by posting to the pager,
 * wrapping to page 0 after the last. Dragging the pager either restarts or pauses that timer, and
 * detaching the view stops it.
 */
package com.quavalor.krisworld.common.baseui.carousel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.MediaListItemClickListener;
import com.quavalor.krisworld.common.baseui.pageindicator.KrisWorldMediaCirclePageIndicator;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RemoteViews.RemoteView
public class KrisWorldMediaCarouselView extends RelativeLayout {
    /**
     * Milliseconds used as both the first delay and the repeat period of the auto-advance timer in
     * playCarousel.
     */
    private static final int DEFAULT_SLIDE_INTERVAL = 3500;
    /**
     * Fallback passed to the pager's setTransitionVelocity when the XML value or setter argument
     * is zero or negative.
     */
    private static final int DEFAULT_SLIDE_VELOCITY = 400;
    /**
     * Adapter positions of the two spotlight pages, matched in
     * SpotLightCarouselPagerAdapter.instantiateItem.
     */
    private static final int SPOTLIGHT_CAROUSEL_PAGE_ZERO = 0;
    private static final int SPOTLIGHT_CAROUSEL_PAGE_ONE = 1;
    /**
     * Stored in mIndicatorGravity, but it only reaches the indicator's layout when
     * setIndicatorGravity is called.
     */
    private final int DEFAULT_GRAVITY = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int indicatorMarginVertical;
    private int indicatorMarginHorizontal;
    private boolean autoPlay;
    private int slideInterval = DEFAULT_SLIDE_INTERVAL;
    private int mIndicatorGravity = DEFAULT_GRAVITY;
    private Timer swipeTimer;
    private int pageTransformInterval = DEFAULT_SLIDE_VELOCITY;
    private SwipeTask swipeTask;
    private KrisWorldMediaCirclePageIndicator mIndicator;
    /**
     * When false, the wrap from the last page back to page 0 jumps without a smooth scroll.
     */
    private boolean animateOnBoundary = true;
    private boolean disableAutoPlayOnUserInteraction;
    private boolean isSpotLight = false;
    /**
     * Drives getCount of both adapters and the wrap in SwipeTask, so it must not exceed the number
     * of pages the current adapter can build.
     */
    private int mPageCount;
    private KrisWorldMediaCarouselViewPager containerViewPager;
    private KrisWorldMediaListContract.Presenter presenter;
    /**
     * Last scroll state reported by the pager, kept so a drag-to-settle transition can be
     * detected.
     */
    private int previousState;
    private ViewPager.PageTransformer pageTransformer;
    private int mediaCode;
    private List<Item> carousalItem;
    private MediaListItemClickListener mediaListItemClickListener;
    private SpotLightCarouselPagerAdapter spotLightCarouselPagerAdapter;
    private FlightInformation flightInformation;

    /**
     * Registered on the inner pager in initView; only scroll-state changes are acted on.
     */
    ViewPager.OnPageChangeListener carouselOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {


        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // DRAGGING followed by SETTLING means the user lifted a finger after a swipe;
            // programmatic setCurrentItem calls skip DRAGGING and so never reach this branch.
            if (previousState == ViewPager.SCROLL_STATE_DRAGGING && state ==
                    ViewPager.SCROLL_STATE_SETTLING) {
                // Either way the old timer is cancelled; playCarousel then schedules a fresh one,
                // so the next auto-advance comes a full slideInterval after the swipe.
                if (disableAutoPlayOnUserInteraction) {
                    pauseCarousel();
                } else {
                    playCarousel();
                }
            }
            previousState = state;

        }
    };

    /**
     * Each constructor routes to initView with whatever attributes and style it received.
     */
    public KrisWorldMediaCarouselView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public KrisWorldMediaCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public KrisWorldMediaCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public KrisWorldMediaCarouselView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // In the layout editor nothing is inflated, so containerViewPager and mIndicator stay null
        // and every setter that touches them must not be called there.
        if (isInEditMode()) {
            return;
        }

        // Inflation has to come before the attribute block below, because
        // setPageTransformInterval, setPageTransformer and the indicator setters dereference
        // containerViewPager and mIndicator.
        View v = LayoutInflater.from(context).inflate(R.layout.view_krisworld_carousel_container,
                this, true);
        containerViewPager = (KrisWorldMediaCarouselViewPager) v.findViewById(R.id.containerViewPager);
        mIndicator = (KrisWorldMediaCirclePageIndicator) v.findViewById(R.id.indicator);
        containerViewPager.addOnPageChangeListener(carouselOnPageChangeListener);

        // Load attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable
                .KrisWorldMediaCarouselView, defStyleAttr, 0);
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            indicatorMarginVertical = a.getDimensionPixelSize(R.styleable
                            .KrisWorldMediaCarouselView_indicatorMarginVertical,
                    getResources().getDimensionPixelSize(R.dimen.default_indicator_margin_vertical));

            indicatorMarginHorizontal = a.getDimensionPixelSize(R.styleable
                            .KrisWorldMediaCarouselView_indicatorMarginHorizontal,
                    getResources().getDimensionPixelSize(R
                            .dimen.default_indicator_margin_horizontal));

            // setSlideInterval here calls playCarousel, but autoPlay is still false and no adapter
            // is set, so it only creates an unscheduled timer.
            setPageTransformInterval(a.getInt(R.styleable.KrisWorldMediaCarouselView_pageTransformInterval,
                    DEFAULT_SLIDE_VELOCITY));
            setSlideInterval(a.getInt(R.styleable.KrisWorldMediaCarouselView_slideInterval,
                    DEFAULT_SLIDE_INTERVAL));
            setOrientation(a.getInt(R.styleable.KrisWorldMediaCarouselView_indicatorOrientation, 0));
            setAutoPlay(a.getBoolean(R.styleable.KrisWorldMediaCarouselView_autoPlay, true));

            setDisableAutoPlayOnUserInteraction(a.getBoolean(R.styleable
                            .KrisWorldMediaCarouselView_disableAutoPlayOnUserInteraction,
                    false));

            setAnimateOnBoundary(a.getBoolean(R.styleable
                    .KrisWorldMediaCarouselView_animateOnBoundary, true));
            // A missing attribute yields -1, which is still wrapped in a
            // KrisWorldMediaCarouselViewPagerTransformer and installed.
            setPageTransformer(a.getInt(R.styleable.KrisWorldMediaCarouselView_pageTransformer,
                    -1));

            // Zero acts as "not set" for the colour and size attributes below, so a value of 0 in
            // XML leaves the indicator's own default in place.
            int defaultColor = 0;
            final int fillColor = a.getColor(R.styleable.KrisWorldMediaCarouselView_fillColor, defaultColor);
            if (fillColor != defaultColor) {
                setFillColor(fillColor);
            }

            final int pageColor = a.getColor(R.styleable.KrisWorldMediaCarouselView_pageColor, defaultColor);
            if (pageColor != defaultColor) {
                setPageColor(pageColor);
            }

            // Read as whole pixels and widened to float; a 0 px radius is treated as unset.
            final float radius = a.getDimensionPixelSize(R.styleable.KrisWorldMediaCarouselView_radius, defaultColor);
            if (radius != defaultColor) {
                setRadius(radius);
            }

            // Snap is always applied, falling back to the default_circle_indicator_snap resource
            // when the attribute is absent.
            setSnap(a.getBoolean(R.styleable.KrisWorldMediaCarouselView_snap, getResources().getBoolean(R.bool.default_circle_indicator_snap)));

            final int strokeColor = a.getColor(R.styleable.KrisWorldMediaCarouselView_strokeColor, defaultColor);
            if (strokeColor != defaultColor) {
                setStrokeColor(strokeColor);
            }

            final float strokeWidth = a.getDimensionPixelSize(R.styleable.KrisWorldMediaCarouselView_strokeWidth, defaultColor);
            if (strokeWidth != defaultColor) {
                setStrokeWidth(strokeWidth);
            }

        } finally {
            a.recycle();
        }
    }

    /**
     * Cancelling here keeps the timer thread from posting page changes after the view leaves the
     * window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScrollTimer();
    }

    public int getSlideInterval() {
        return slideInterval;
    }

    /**
     * Restarting on each change makes a new interval take effect at once; a value of 0 or less
     * leaves the carousel without scheduled advances.
     */
    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;
        if (containerViewPager != null) {
            playCarousel();
        }
    }

    /**
     * Stores the interval through setSlideInterval and restarts the carousel.
     */
    public void reSetSlideInterval(int slideInterval) {
        setSlideInterval(slideInterval);
        if (containerViewPager != null) {
            playCarousel();
        }
    }

    /**
     * The stored field is clamped, e.g. -5 or 0 becomes 400, while the pager receives the argument
     * as given.
     */
    public void setPageTransformInterval(int pageTransformInterval) {
        if (pageTransformInterval > 0) {
            this.pageTransformInterval = pageTransformInterval;
        } else {
            this.pageTransformInterval = DEFAULT_SLIDE_VELOCITY;
        }
        containerViewPager.setTransitionVelocity(pageTransformInterval);
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }

    /**
     * Passing true to ViewPager.setPageTransformer reverses the drawing order of pages.
     */
    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        this.pageTransformer = transformer;
        containerViewPager.setPageTransformer(true, transformer);
    }

    public void setPageTransformer(int transformerType) {
        setPageTransformer(new KrisWorldMediaCarouselViewPagerTransformer(transformerType));
    }

    public void setAnimateOnBoundary(boolean animateOnBoundary) {
        this.animateOnBoundary = animateOnBoundary;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Only set from the autoPlay XML attribute; stopCarousel is the only public way to change it
     * afterwards, and only to false.
     */
    private void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isDisableAutoPlayOnUserInteraction() {
        return disableAutoPlayOnUserInteraction;
    }

    private void setDisableAutoPlayOnUserInteraction(boolean disableAutoPlayOnUserInteraction) {
        this.disableAutoPlayOnUserInteraction = disableAutoPlayOnUserInteraction;
    }

    /**
     * Builds or refreshes the adapter according to isSpotLight; reached only through setPageCount,
     * so carousalItem, mediaCode, flightInformation and the spotlight flag must already be set.
     */
    private void setData() {

        if (!isSpotLight) {
            // The hosting Context must implement MediaListItemClickListener, otherwise this cast
            // throws ClassCastException.
            mediaListItemClickListener = (MediaListItemClickListener) getContext();
            // A tap on page N opens the detail screen for carousalItem.get(N) with the current
            // mediaCode.
            CarouselPagerAdapter carousalPagerAdapter = new CarouselPagerAdapter(getContext(),
                    carousalItem, position -> mediaListItemClickListener.displayItemDetailView(
                    KrisWorldMediaListItemDetailsActivity.TAG,
                    carousalItem.get(position),
                    mediaCode));
            containerViewPager.setAdapter(carousalPagerAdapter);
            // With zero or one page the indicator is not bound and auto-advance is not started.
            if (getPageCount() > 1) {
                mIndicator.setViewPager(containerViewPager);
                mIndicator.requestLayout();
                mIndicator.invalidate();
                // An offscreen limit equal to the page count keeps every page instantiated, so
                // images are not reloaded while swiping.
                containerViewPager.setOffscreenPageLimit(getPageCount());
                playCarousel();
            }
        } else {
            // The spotlight adapter is created once; later calls push the new flight data into the
            // already inflated pages instead of replacing the adapter.
            if (spotLightCarouselPagerAdapter == null) {
                spotLightCarouselPagerAdapter = new SpotLightCarouselPagerAdapter(getContext(), flightInformation);
                containerViewPager.setAdapter(spotLightCarouselPagerAdapter);
                // Gap between spotlight pages in pixels.
                containerViewPager.setPageMargin(10);
                playCarousel();
            } else {
                spotLightCarouselPagerAdapter.setFlightInformation(flightInformation);
                // With PagerAdapter's default getItemPosition the existing page views are kept, so
                // visible text changes come from setFlightInformation rewriting those views.
                spotLightCarouselPagerAdapter.notifyDataSetChanged();
            }
        }

    }

    public void setMediaCode(int mediaCode) {
        this.mediaCode = mediaCode;
    }

    /**
     * Cancelling a java.util.Timer ends its thread and makes it unusable, which is why
     * resetScrollTimer always builds a new one.
     */
    private void stopScrollTimer() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }

        if (swipeTask != null) {
            swipeTask.cancel();
        }
    }

    /**
     * A null list is ignored and the previous items stay in place.
     */
    public void setCarousalItems(List<Item> carousalItems) {
        if (carousalItems != null) {
            this.carousalItem = carousalItems;
        }
    }

    /**
     * A TimerTask cannot be scheduled a second time, so each reset also creates a new SwipeTask
     * alongside the new Timer.
     */
    private void resetScrollTimer() {
        stopScrollTimer();
        swipeTask = new SwipeTask();
        swipeTimer = new Timer();
    }

    /**
     * Every call cancels the previous schedule first. With slideInterval 3500 and three pages,
     * advances happen at 3.5 s, 7 s, 10.5 s and so on, each measured from this call.
     */
    public void playCarousel() {
        resetScrollTimer();
        if (autoPlay && slideInterval > 0 && containerViewPager.getAdapter() != null &&
                containerViewPager.getAdapter().getCount() > 1) {
            swipeTimer.schedule(swipeTask, slideInterval, slideInterval);
        }
    }

    /**
     * Leaves a fresh, unscheduled timer; a later playCarousel resumes auto-advance.
     */
    public void pauseCarousel() {
        resetScrollTimer();
    }

    /**
     * Clearing autoPlay makes later playCarousel calls schedule nothing; ticks already scheduled
     * continue until the timer is reset or the view is detached.
     */
    public void stopCarousel() {

        autoPlay = false;
    }

    public void setPresenter(KrisWorldMediaListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public int getPageCount() {
        return mPageCount;
    }

    /**
     * Setting the count is what populates or refreshes the pager, so it should be the last call
     * after the data setters.
     */
    public void setPageCount(int mPageCount) {
        this.mPageCount = mPageCount;
        setData();
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        containerViewPager.addOnPageChangeListener(listener);
    }

    public void clearOnPageChangeListeners() {
        containerViewPager.clearOnPageChangeListeners();
    }

    public void setCurrentItem(int item) {
        containerViewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return containerViewPager.getCurrentItem();
    }

    public int getIndicatorMarginVertical() {
        return indicatorMarginVertical;
    }

    /**
     * These margins go on this carousel's own RelativeLayout.LayoutParams, so it needs a
     * RelativeLayout parent and existing layout params; the indicator's params pick up the stored
     * value only in setIndicatorGravity.
     */
    public void setIndicatorMarginVertical(int indicatorMarginVertical) {
        this.indicatorMarginVertical = indicatorMarginVertical;
        @SuppressWarnings("ResourceType") LayoutParams params = (LayoutParams) getLayoutParams();
        params.topMargin = this.indicatorMarginVertical;
        params.bottomMargin = this.indicatorMarginVertical;
    }

    public int getIndicatorMarginHorizontal() {
        return indicatorMarginHorizontal;
    }

    public KrisWorldMediaCarouselViewPager getContainerViewPager() {
        return containerViewPager;
    }

    /**
     * Same requirements as setIndicatorMarginVertical: a RelativeLayout parent and non-null layout
     * params.
     */
    public void setIndicatorMarginHorizontal(int indicatorMarginHorizontal) {
        this.indicatorMarginHorizontal = indicatorMarginHorizontal;
        @SuppressWarnings("ResourceType") LayoutParams params = (LayoutParams) getLayoutParams();
        params.leftMargin = this.indicatorMarginHorizontal;
        params.rightMargin = this.indicatorMarginHorizontal;
    }

    public int getIndicatorGravity() {
        return mIndicatorGravity;
    }

    /**
     * Replaces the indicator's layout params with WRAP_CONTENT and the stored margins, mapping
     * each gravity axis to a RelativeLayout rule. For BOTTOM|CENTER_HORIZONTAL the masks give
     * ALIGN_PARENT_BOTTOM and CENTER_HORIZONTAL; values such as START or FILL match no branch and
     * add no rule on that axis.
     */
    public void setIndicatorGravity(int mIndicatorGravity) {
        this.mIndicatorGravity = mIndicatorGravity;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT);
        params.setMargins(getIndicatorMarginHorizontal(),
                getIndicatorMarginVertical(),
                getIndicatorMarginHorizontal(),
                getIndicatorMarginVertical());
        int verticalGravity = mIndicatorGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontalGravity = mIndicatorGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (verticalGravity == Gravity.TOP) {
            params.addRule(ALIGN_PARENT_TOP);
        } else if (verticalGravity == Gravity.BOTTOM) {
            params.addRule(ALIGN_PARENT_BOTTOM);
        } else if (verticalGravity == Gravity.CENTER_VERTICAL) {
            params.addRule(CENTER_VERTICAL);
        }
        if (horizontalGravity == Gravity.LEFT) {
            params.addRule(ALIGN_PARENT_LEFT);
        } else if (horizontalGravity == Gravity.RIGHT) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else if (horizontalGravity == Gravity.CENTER_HORIZONTAL) {
            params.addRule(CENTER_HORIZONTAL);
        }
        mIndicator.setLayoutParams(params);
    }

    public int getOrientation() {
        return mIndicator.getOrientation();
    }

    public int getFillColor() {
        return mIndicator.getFillColor();
    }

    public int getStrokeColor() {
        return mIndicator.getStrokeColor();
    }

    public void setSnap(boolean snap) {
        mIndicator.setSnap(snap);
    }

    public void setRadius(float radius) {
        mIndicator.setRadius(radius);
    }

    public float getStrokeWidth() {
        return mIndicator.getStrokeWidth();
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    public Drawable getIndicatorBackground() {
        return mIndicator.getBackground();
    }

    public void setFillColor(int fillColor) {
        mIndicator.setFillColor(fillColor);
    }

    public int getPageColor() {
        return mIndicator.getPageColor();
    }

    public void setOrientation(int orientation) {
        mIndicator.setOrientation(orientation);
    }

    public boolean isSnap() {
        return mIndicator.isSnap();
    }

    public void setStrokeColor(int strokeColor) {
        mIndicator.setStrokeColor(strokeColor);
    }

    public float getRadius() {
        return mIndicator.getRadius();
    }

    public void setPageColor(int pageColor) {
        mIndicator.setPageColor(pageColor);
    }

    /**
     * The width is truncated to whole pixels for padding on all four sides, e.g. 2.7f gives 2 px.
     */
    public void setStrokeWidth(float width) {
        mIndicator.setStrokeWidth(width);
        final int padding = (int) width;
        mIndicator.setPadding(padding, padding, padding, padding);
    }

    /**
     * Works as a setter that also returns the new value; setData reads the flag, so it must be set
     * before setPageCount.
     */
    public boolean isSpotLight(boolean spotLight) {
        isSpotLight = spotLight;
        return isSpotLight;
    }

    public void setFlightInformation(FlightInformation flightInformation) {
        this.flightInformation = flightInformation;
    }

    /**
     * Builds one image-and-title page per position for the non-spotlight mode, taking the click
     * listener from setData.
     */
    private class CarouselPagerAdapter extends PagerAdapter {
        private Context context;
        private List<Item> carousalItems;
        private KrisWorldMediaImageClickListener carousalImageClickListener;

        public CarouselPagerAdapter(Context context, List<Item> carousalItems,
                KrisWorldMediaImageClickListener carousalImageClickListener) {
            this.context = context;
            this.carousalImageClickListener = carousalImageClickListener;
            this.carousalItems = carousalItems;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View itemView;

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, then added to the container by hand below, as PagerAdapter
            // expects.
            itemView = inflater.inflate(R.layout.view_feature_carousel_view, null);

            ImageView imageView = (ImageView) itemView.findViewById(R.id.carouselImgView);
            AppCompatTextView textView = (AppCompatTextView) itemView.findViewById(R.id
                    .carouselTextView);

            // Every featured schedule entry issues a Glide load into the same ImageView; a later
            // load on the same target replaces the earlier one, so the last featured entry's image
            // is shown. With no featured entry, or a mediaCode matching no case, the view keeps
            // whatever the layout provides.
            for (int i=0;i<carousalItems.get(position).getSchedule().size();i++){


                // mediaCode: 1 = movies, 2 = TV, 3 = music
                switch (mediaCode) {
                    case Constants.MOVIE_CODE:
                        if(carousalItems.get(position).getSchedule().get(i).featured){
                            Glide.with(context)
                                    .load(carousalItems.get(position).getSchedule().get(i).getFeaturedUrl())
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_moviebanner))
                                    .into(imageView);
                        }
                        break;

                    case Constants.TV_CODE:
                        if(carousalItems.get(position).getSchedule().get(i).featured){
                            Glide.with(context)
                                    .load(carousalItems.get(position).getSchedule().get(i).getFeaturedUrl())
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_tvbanner))
                                    .into(imageView);
                        }
                        break;

                    case Constants.MUSIC_CODE:
                        if(carousalItems.get(position).getSchedule().get(i).featured){
                            Glide.with(context)
                                    .load(carousalItems.get(position).getSchedule().get(i).getFeaturedUrl())
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_musicbanner))
                                    .into(imageView);
                        }
                        break;
                }
            }



            // Reads the outer carousalItem field for the title, while images come from this
            // adapter's list.
            textView.setText(carousalItem.get(position).getTitle());

            // The listener receives the adapter position, which setData maps back to an item in
            // carousalItem.
            itemView.setOnClickListener(v -> {
                carousalImageClickListener.onClick(position);
            });

            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Uses the outer page count rather than the list size, so a count larger than the list
         * fails with IndexOutOfBoundsException in instantiateItem.
         */
        @Override
        public int getCount() {
            return getPageCount();
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison is
         * enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Shows two fixed pages of flight information and keeps references to both so later data can
     * be written into them without re-inflating.
     */
    private class SpotLightCarouselPagerAdapter extends PagerAdapter {
        private Context context;
        private FlightInformation flightInformation;
        /**
         * Both stay null until the pager instantiates positions 0 and 1; updates from
         * setFlightInformation wait until both exist.
         */
        private View flightInfoPage1 = null, flightInfoPage2 = null;

        public SpotLightCarouselPagerAdapter(Context context, FlightInformation flightInformation) {
            this.context = context;
            this.flightInformation = flightInformation;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View itemView = null;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only positions 0 and 1 have layouts; each inflates its page, stores it and fills it
            // right away.
            switch (position) {
                case SPOTLIGHT_CAROUSEL_PAGE_ZERO:
                    itemView = inflater.inflate(
                            R.layout.view_krisworld_spotlight_flight_info, null);
                    flightInfoPage1 = itemView;
                    updateFlightInfoPage1();
                    break;
                case SPOTLIGHT_CAROUSEL_PAGE_ONE:
                    itemView = inflater.inflate(
                            R.layout.view_krisworld_spotlight_local_time_info, null);
                    flightInfoPage2 = itemView;
                    updateFlightInfoPage2();
                    break;
            }

            container.addView(itemView);
            return itemView;
        }

        /**
         * Fills page 0 from flightInformation. An empty city name shows the data_not_available
         * string, while an empty airport name hides its label. The getters are called with
         * isEmpty, so they must not return null.
         */
        private void updateFlightInfoPage1() {
            AppCompatTextView destinationTimeTextView = (AppCompatTextView)
                    flightInfoPage1.findViewById(R.id.destination_time);
            AppCompatTextView estimatedArrivalTimeTextView = (AppCompatTextView)
                    flightInfoPage1.findViewById(R.id.estimated_arrival_time);
            AppCompatTextView destinationCityNameTextView = (AppCompatTextView)
                    flightInfoPage1.findViewById(R.id.destination_city_name_label);
            AppCompatTextView arrivalCityNameTextView = (AppCompatTextView)
                    flightInfoPage1.findViewById(R.id.arrival_city_name_label);
            AppCompatTextView destinationAirportNameTextView = (AppCompatTextView)
                    flightInfoPage1.findViewById(R.id.destination_airport_name_label);
            AppCompatTextView arrivalAirportNameTextView = (AppCompatTextView)
                    flightInfoPage1.findViewById(R.id.arrival_airport_name_label);

            // The top field shows time to destination and the lower one the estimated arrival
            // time.
            destinationTimeTextView.setText(flightInformation.getTimeToDestination());
            estimatedArrivalTimeTextView.setText(flightInformation.getEstimatedArrivalTime());
            if (flightInformation.getDestinationCityName().isEmpty()) {
                destinationCityNameTextView.setText(R.string.data_not_available);
            } else {
                destinationCityNameTextView.setText(flightInformation.getDestinationCityName());
            }

            if (flightInformation.getOriginCityName().isEmpty()) {
                arrivalCityNameTextView.setText(R.string.data_not_available);
            } else {
                arrivalCityNameTextView.setText(flightInformation.getOriginCityName());
            }

            if (flightInformation.getDestinationAirportName().isEmpty()) {
                destinationAirportNameTextView.setVisibility(View.GONE);
            } else {
                destinationAirportNameTextView.setVisibility(View.VISIBLE);
                destinationAirportNameTextView.setText(flightInformation.getDestinationAirportName());
            }

            if (flightInformation.getOriginAirportName().isEmpty()) {
                arrivalAirportNameTextView.setVisibility(View.GONE);
            } else {
                arrivalAirportNameTextView.setVisibility(View.VISIBLE);
                arrivalAirportNameTextView.setText(flightInformation.getOriginAirportName());
            }
        }

        /**
         * Fills page 1 with the same city and airport rules as page 0 but with local times.
         */
        private void updateFlightInfoPage2() {
            AppCompatTextView destinationLocalTimeTextView = (AppCompatTextView)
                    flightInfoPage2.findViewById(R.id.destination_local_time);
            AppCompatTextView estimatedArrivalLocalTimeTextView = (AppCompatTextView)
                    flightInfoPage2.findViewById(R.id.estimated_arrival_local_time);
            AppCompatTextView destinationLocalCityNameTextView = (AppCompatTextView)
                    flightInfoPage2.findViewById(R.id.destination_local_city_name_label);
            AppCompatTextView arrivalLocalCityNameTextView = (AppCompatTextView)
                    flightInfoPage2.findViewById(R.id.arrival_local_city_name_label);
            AppCompatTextView destinationLocalAirportNameTextView = (AppCompatTextView)
                    flightInfoPage2.findViewById(R.id.destination_local_airport_name_label);
            AppCompatTextView arrivalLocalAirportNameTextView = (AppCompatTextView)
                    flightInfoPage2.findViewById(R.id.arrival_local_airport_name_label);

            // The destination_local_time field receives the origin's local time, and the arrival
            // field the destination's.
            destinationLocalTimeTextView.setText(flightInformation.getLocalTimeAtOrigin());
            estimatedArrivalLocalTimeTextView.setText(flightInformation.getLocalTimeAtDestination());
            if (flightInformation.getDestinationCityName().isEmpty()) {
                destinationLocalCityNameTextView.setText(R.string.data_not_available);
            } else {
                destinationLocalCityNameTextView.setText(flightInformation.getDestinationCityName());
            }

            if (flightInformation.getOriginCityName().isEmpty()) {
                arrivalLocalCityNameTextView.setText(R.string.data_not_available);
            } else {
                arrivalLocalCityNameTextView.setText(flightInformation.getOriginCityName());
            }

            if (flightInformation.getDestinationAirportName().isEmpty()) {
                destinationLocalAirportNameTextView.setVisibility(View.GONE);
            } else {
                destinationLocalAirportNameTextView.setVisibility(View.VISIBLE);
                destinationLocalAirportNameTextView.setText(flightInformation.getDestinationAirportName());
            }

            if (flightInformation.getOriginAirportName().isEmpty()) {
                arrivalLocalAirportNameTextView.setVisibility(View.GONE);
            } else {
                arrivalLocalAirportNameTextView.setVisibility(View.VISIBLE);
                arrivalLocalAirportNameTextView.setText(flightInformation.getOriginAirportName());
            }
        }

        /**
         * A null argument keeps the previous data and skips the redraw; otherwise both pages are
         * rewritten only once both have been inflated.
         */
        public void setFlightInformation(FlightInformation flightInformation) {
            if (flightInformation != null) {
                this.flightInformation = flightInformation;
            }

            if (flightInformation != null && flightInfoPage1 != null && flightInfoPage2 != null) {
                updateFlightInfoPage1();
                updateFlightInfoPage2();
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Tied to the outer page count, which in spotlight mode should not exceed 2 since only two
         * positions have layouts.
         */
        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Runs on the Timer's background thread; each tick advances the pager by one page.
     */
    private class SwipeTask extends TimerTask {
        @Override
        public void run() {
            // Page changes are posted to the pager so the view is touched only on its UI thread.
            containerViewPager.post(new Runnable() {
                @Override
                public void run() {
                    int currentPosition = containerViewPager.getCurrentItem();
                    int pages = getPageCount();
                    // The page count may have dropped to 0 since playCarousel scheduled this
                    // task, so nothing advances then. Example with 3 pages: 0→1, 1→2,
                    // then 2→0.
                    if (pages == 0) {
                        return;
                    }
                    int nextPosition = (currentPosition + 1) % pages;
                    boolean isSmoothScrolling = true;
                    boolean isBoundary = nextPosition == 0;

                    // Only the wrap to page 0 can skip the animation: with animateOnBoundary
                    // false, going from the last page to 0 is an instant jump, while every other
                    // step scrolls smoothly.
                    if (isBoundary) {
                        isSmoothScrolling = animateOnBoundary;
                    }
                    containerViewPager.setCurrentItem(nextPosition, isSmoothScrolling);
                }
            });
        }
    }
}
