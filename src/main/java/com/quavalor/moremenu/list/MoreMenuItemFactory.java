package com.quavalor.moremenu.list;

import com.quavalor.R;
import com.quavalor.featureflag.AppFeatureFlag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreMenuItemFactory {

    private final AppFeatureFlag appFeatureFlag;

    @Inject
    public MoreMenuItemFactory(AppFeatureFlag appFeatureFlag) {
        this.appFeatureFlag = appFeatureFlag;
    }

    /**
     * Returns a fresh list in fixed display order. Fare deals and flight schedules come first,
     * then the flag-gated rows, and help, feedback and settings always come last. Only the inbox
     * row carries the count, so it is dropped when the message-centre flag is off. Example: with
     * only KrisWorld enabled, there are six rows.
     */
    public List<MoreMenuItem> generateMoreMenuItemsWithUnreadMessageCount(int unreadMessageCount) {
        List<MoreMenuItem> moreMenuList = new ArrayList<>();

        moreMenuList.add(new MoreMenuItem(MoreMenuItemType.FARE_DEALS, R.string.more_menu_fare_deals, R.drawable.ic_fare_deals));
        moreMenuList.add(new MoreMenuItem(MoreMenuItemType.FLIGHT_SCHEDULES, R.string.more_menu_flight_schedules, R.drawable.ic_flight_schedule));

        if (appFeatureFlag.enableKrisWorld()) {
            moreMenuList.add(new MoreMenuItem(MoreMenuItemType.KRISWORLD, R.string.more_menu_krisworld, R.drawable.ic_krisworld));
        }

        if (appFeatureFlag.enableELibrary()) {
            moreMenuList.add(new MoreMenuItem(MoreMenuItemType.ELIBRARY, R.string.more_menu_elibrary, R.drawable.ic_e_library));
        }

        if (appFeatureFlag.enableMessageCenter()) {
            moreMenuList.add(new MoreMenuItem(MoreMenuItemType.INBOX, R.string.more_menu_inbox, R.drawable.ic_inbox, unreadMessageCount));
        }

        if (appFeatureFlag.enableKrisShop()) {
            moreMenuList.add(new MoreMenuItem(MoreMenuItemType.KRISSHOP, R.string.more_menu_krisshop, R.drawable.ic_krishop));
        }

        if (appFeatureFlag.enableMembershipCard()) {
            moreMenuList.add(new MoreMenuItem(MoreMenuItemType.MEMBERSHIP_CARD, R.string.more_menu_membership_card, R.drawable.ic_krisflyer));
        }

        if (appFeatureFlag.enableLanguageAssistant()) {
            moreMenuList.add(new MoreMenuItem(MoreMenuItemType.LANGUAGE_ASSISTANT, R.string.more_menu_translation_assistant, R.drawable.ic_translator));
        }

        moreMenuList.add(new MoreMenuItem(MoreMenuItemType.HELP, R.string.more_menu_help, R.drawable.ic_help));
        moreMenuList.add(new MoreMenuItem(MoreMenuItemType.FEEDBACK, R.string.more_menu_feedback, R.drawable.ic_feedback));
        moreMenuList.add(new MoreMenuItem(MoreMenuItemType.SETTINGS, R.string.more_menu_settings, R.drawable.ic_settings));

        return moreMenuList;
    }
}
