/*
 * Supplies one ViewPager page per passenger of a flight segment, where the page index is the
 * passenger index. Each page is a new SeatMapFragment built from the segment, column count, index
 * and flow flag. Each page is also handed the single listener that receives seat selections.
 * Whenever a page becomes the current one, its price legend is refreshed.
 */
package com.quavalor.seatmap;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

class SeatMapPagerAdapter extends FragmentStatePagerAdapter {

    private SeatMapData.Segment segment;
    private final OnSeatSelectedListener onSeatSelectedListener;
    private int numberOfColumns;
    private final boolean isCheckInSummaryFlow;

    SeatMapPagerAdapter(FragmentManager fragmentManager,
                        SeatMapData.Segment segment,
                        OnSeatSelectedListener onSeatSelectedListener,
                        int numberOfColumns,
                        boolean isCheckInSummaryFlow) {
        super(fragmentManager);
        this.segment = segment;
        this.onSeatSelectedListener = onSeatSelectedListener;
        this.numberOfColumns = numberOfColumns;
        this.isCheckInSummaryFlow = isCheckInSummaryFlow;
    }

    @Override
    public Fragment getItem(int i) {

        // Index i is passed as the passenger index. For example, page 2 shows seats for
        // segment.getPassengers().get(2).
        SeatMapFragment seatMapFragment = SeatMapFragment.newInstance(segment, numberOfColumns, i, isCheckInSummaryFlow);
        // The same listener instance goes to every page, so selections from any passenger's page
        // reach one receiver.
        seatMapFragment.setSeatSelectionCallbackFromAdapter(onSeatSelectedListener);

        return seatMapFragment;
    }

    @Override
    public int getCount() {
        // The page count follows the passenger list. A segment with zero passengers gives an empty
        // pager.
        return segment.getPassengers().size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem only ever returns SeatMapFragment. The legend is
        // refreshed after super so that it matches the passenger now on screen.
        super.setPrimaryItem(container, position, object);
        ((SeatMapFragment)object).updatePriceLegend();
    }
}
