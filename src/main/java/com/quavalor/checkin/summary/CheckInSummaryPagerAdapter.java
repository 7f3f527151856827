/*
 * Supplies the two tabs of the check-in summary pager: position 0 holds the not-checked-in
 * fragment and position 1 the checked-in fragment, with titles from string resources.
 * getItemPosition reports every page as changed, so notifyDataSetChanged makes the pager
 * re-instantiate each page instead of keeping it as is.
 */
package com.quavalor.checkin.summary;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavalor.R;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;

class CheckInSummaryPagerAdapter extends FragmentPagerAdapter {

    /**
     * The activity calls setCurrentItem with the literals 0 and 1, so changing these values also
     * means changing those calls.
     */
    static final int CHECK_IN_INCOMPLETE_POSITION = 0;
    static final int CHECK_IN_COMPLETE_POSITION = 1;

    private final Context context;

    public CheckInSummaryPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case CHECK_IN_INCOMPLETE_POSITION:
                return CheckInSummaryNotCheckedInFragment.newInstance();
            case CHECK_IN_COMPLETE_POSITION:
                return CheckInSummaryCheckedInFragment.newInstance();
            default:
                // Only positions 0 and 1 are valid, which matches getCount of 2, and any other
                // position throws. getPageTitle follows the same rule.
                throw new IllegalArgumentException("Fragment not found for position " + position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case CHECK_IN_INCOMPLETE_POSITION:
                return context.getString(R.string.checkin_summary_not_checkedin_tab_label);
            case CHECK_IN_COMPLETE_POSITION:
                return context.getString(R.string.checkin_summary_checkedin_tab_label);
            default:
                throw new IllegalArgumentException("Title not found for position " + position);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
