/*
 * Tab layout for passengers that inflates a custom view for each tab. With more than two
 * passengers it scrolls and gives each tab a fixed width. initTabView supplies the helper and
 * count, bolds the selected tab, registers selection styling and sets the tab mode. Because addTab
 * reads passengerCount, tabs added before initTabView see 0 and get no fixed width.
 */
package com.quavalor.seatmap.widgets;

import android.content.Context;
import android.support.annotation.FontRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.support.SeatMapTabViewHelper;

@SuppressWarnings("PMD.AccessorMethodGeneration")
public class SeatMapTabView extends TabLayout {

    /**
     * Above this passenger count the tabs scroll, and at or below it they fill the width.
     */
    private static final int MAX_TO_SCROLLABLE = 2;
    private int passengerCount;

    /**
     * Used for inflation, for the window service and in the helper's styling callbacks.
     */
    private final Context context;

    @Nullable
    SeatMapTabViewHelper seatMapTabViewHelper;

    public SeatMapTabView(Context context) {
        super(context);
        this.context = context;
    }

    public SeatMapTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SeatMapTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Each call registers one more selection listener.
     */
    public void initTabView(SeatMapTabViewHelper seatMapTabViewHelper,
                            int passengerCount) {
        this.seatMapTabViewHelper = seatMapTabViewHelper;
        this.passengerCount = passengerCount;

        // Only the tab selected at this moment gets the bold font here, and later changes go
        // through the helper.
        Tab selectedTab = getTabAt(getSelectedTabPosition());
        if (selectedTab != null) {
            setCustomViewFont(selectedTab.getCustomView(), R.font.proxima_nova_bold);
        }

        setupSelectionStyle();
        setupTabMode();
    }

    private void setupTabMode() {
        if (passengerCount > MAX_TO_SCROLLABLE) {
            setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            // This branch sets only the gravity and leaves the tab mode unchanged.
            setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    private void setupSelectionStyle() {
        // Without a helper, no listener is added and selection changes do not restyle tabs.
        if (seatMapTabViewHelper == null) {
            return;
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                seatMapTabViewHelper.setTextStyleSelected(tab, context);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                seatMapTabViewHelper.setTextStyleNormal(tab, context);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Custom views that are not TextViews are left unchanged.
     */
    private void setCustomViewFont(View v, @FontRes int fontRes) {
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(ResourcesCompat.getFont(getContext(), fontRes));
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.seatmap_passenger_tab_view, null);
        if (passengerCount > MAX_TO_SCROLLABLE) {
            // Each tab takes 41/120 of the display width, so 1080 px gives 369 px, a little under
            // three tabs on screen.
            int widthTab = (41 * getDeviceWidth()) / 120;
            view.setLayoutParams(new ViewGroup.LayoutParams(widthTab, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        tab.setCustomView(view);
        super.addTab(tab, position, setSelected);
    }

    private int getDeviceWidth() {
        // The width comes from the default display's metrics, not from this view's own width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics realMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(realMetrics);
        return realMetrics.widthPixels;
    }

    public void resetDefaultHeight(int height) {
        // Only the height field of the existing params changes, and setLayoutParams is not called.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
    }
}
