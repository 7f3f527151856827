/*
 * Feeds MoreMenuItemFactory a proxy of feature flags and an unread count, puts its rows into
 * MoreMenuListAdapter, and inflates each row to read its caption and badge. The first test turns
 * three flags on with a count over the cap; the second turns every flag off, which leaves only the
 * rows that need no flag.
 */
package com.quavalor.moremenu.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.featureflag.AppFeatureFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The More tab's rows: which show for which feature flags, in their order, and the inbox row's
 * unread badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuRowsTest {

    @Test
    public void flaggedRowsShowInOrderAndOnlyTheInboxCarriesTheBadge() {
        MoreMenuListAdapter adapter = adapterWith(flags("enableKrisWorld", "enableMessageCenter", "enableKrisShop"), 150);

        assertEquals(Arrays.asList("Fare deals", "Flight schedules", "KrisWorld", "Inbox", "KrisShop", "Help", "Feedback", "Settings"),
                captions(adapter));
        // The count of 150 shows as " 99+ ", so the badge text is capped; position 3 is the Inbox
        // row in the expected list.
        assertEquals(" 99+ ", badge(adapter, 3).getText().toString());
        assertEquals(View.VISIBLE, badge(adapter, 3).getVisibility());
        // Position 2 is KrisWorld, whose badge stays gone although the unread count is non-zero.
        assertEquals(View.GONE, badge(adapter, 2).getVisibility());
    }

    @Test
    public void withTheFlagsOffOnlyTheFixedRowsShow() {
        // With no flag on, the KrisWorld, Inbox and KrisShop rows drop out; since no Inbox row
        // remains, the count of 5 appears nowhere.
        MoreMenuListAdapter adapter = adapterWith(flags(), 5);

        assertEquals(Arrays.asList("Fare deals", "Flight schedules", "Help", "Feedback", "Settings"), captions(adapter));
    }

    private static MoreMenuListAdapter adapterWith(AppFeatureFlag appFeatureFlag, int unreadCount) {
        MoreMenuListAdapter adapter = new MoreMenuListAdapter(RuntimeEnvironment.application);
        adapter.setData(new MoreMenuItemFactory(appFeatureFlag).generateMoreMenuItemsWithUnreadMessageCount(unreadCount));
        return adapter;
    }

    private static List<String> captions(MoreMenuListAdapter adapter) {
        List<String> captions = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            captions.add(((TextView) row(adapter, i).findViewById(R.id.more_menu_item_text)).getText().toString());
        }
        return captions;
    }

    private static TextView badge(MoreMenuListAdapter adapter, int position) {
        return row(adapter, position).findViewById(R.id.message_unread_count_badge);
    }

    private static View row(MoreMenuListAdapter adapter, int position) {
        // A null convertView makes the adapter build a fresh row each time, and the FrameLayout
        // gives it a parent to inflate against.
        return adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.application));
    }

    /**
     * Feature flags with the named ones on.
     */
    private static AppFeatureFlag flags(String... enabled) {
        List<String> on = Arrays.asList(enabled);
        // Any method called on the proxy answers true only when its name is among the enabled
        // names, so each flag is named by its method.
        return (AppFeatureFlag) Proxy.newProxyInstance(AppFeatureFlag.class.getClassLoader(), new Class<?>[] {AppFeatureFlag.class},
                (proxy, method, args) -> on.contains(method.getName()));
    }
}
