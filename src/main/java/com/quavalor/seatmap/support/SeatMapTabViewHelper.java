/*
 * Switches the passenger-name text in a tab's custom view between the bold and regular fonts as
 * tabs become selected or unselected. Both public methods go through setFont.
 */
package com.quavalor.seatmap.support;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import com.quavalor.seatmap.R;

import javax.inject.Inject;

/**
 * Sets the passenger name of the selected passenger tab in bold, the others in the regular face.
 */
public class SeatMapTabViewHelper {

    @Inject
    public SeatMapTabViewHelper() {
    }

    public void setTextStyleSelected(TabLayout.Tab tab, Context context) {
        setFont(tab, context, R.font.proxima_nova_bold);
    }

    public void setTextStyleNormal(TabLayout.Tab tab, Context context) {
        setFont(tab, context, R.font.proxima_nova_regular);
    }

    private void setFont(TabLayout.Tab tab, Context context, int fontRes) {
        View customView = tab.getCustomView();
        // Tabs without a custom view are left as they are, as is a view without the name TextView.
        if (customView == null) {
            return;
        }
        TextView passengerName = customView.findViewById(R.id.seatmap_passenger_name);
        if (passengerName != null) {
            // The font is loaded through ResourcesCompat.getFont.
            passengerName.setTypeface(ResourcesCompat.getFont(context, fontRes));
        }
    }
}
