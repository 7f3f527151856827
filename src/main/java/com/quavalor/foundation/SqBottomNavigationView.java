/*
 * Extends the support library's bottom navigation bar so that item labels stay fixed in place and
 * size. It reaches private fields of the bar and its items by reflection. disableAnimations runs
 * three passes, each writing fields and then asking the menu view to redraw. The menu view and
 * button array are looked up once and cached in instance fields. Any field that cannot be found or
 * accessed is skipped silently, so if the field names differ the calls leave the default behaviour
 * untouched.
 */
package com.quavalor.foundation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.reflect.Field;

public class SqBottomNavigationView extends BottomNavigationView {
    /**
     * Cached reference to the menu view's own button array; it stays null until the menu view is
     * found and exposes that field.
     */
    private BottomNavigationItemView[] mButtons;
    private BottomNavigationMenuView mMenuView;

    public SqBottomNavigationView(Context context) {
        super(context);
    }

    public SqBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * disables Android's default animation to show different icon and text
     * disables shifting animation
     */
    public void disableAnimations() {
        disableAnimation();
        disableShiftingMode();
        disableItemShiftingMode();
    }

    @SuppressLint("RestrictedApi")
    private void disableAnimation() {
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            TextView mLargeLabel = (TextView) getField(item.getClass(), item, "mLargeLabel");
            TextView mSmallLabel = (TextView) getField(item.getClass(), item, "mSmallLabel");

            // A shift amount of 0 and scale factors of 1 mean a selected item neither moves nor
            // grows, since a label scaled by 1 keeps its size.
            setField(item.getClass(), item, "mShiftAmount", 0);
            setField(item.getClass(), item, "mScaleUpFactor", 1);
            setField(item.getClass(), item, "mScaleDownFactor", 1);
            if(mLargeLabel != null && mSmallLabel !=null) {
                // Copies the small label's pixel size onto the large label. For example, a 12px
                // small label makes the selected label 12px too, so changing selection shows no
                // size jump.
                mLargeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSmallLabel.getTextSize());
            }
        }
        if (menuView != null) {
            //redraw items
            menuView.updateMenuView();
        }
    }

    @SuppressLint("RestrictedApi")
    private void disableShiftingMode() {
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        if (menuView != null) {
            setField(menuView.getClass(), menuView, "mShiftingMode", false);
        }

        if (menuView != null) {
            //redraw items
            menuView.updateMenuView();
        }
    }

    @SuppressLint("RestrictedApi")
    private void disableItemShiftingMode() {
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            setField(item.getClass(), item, "mShiftingMode", false);
        }
        if (menuView != null) {
            //redraw items
            menuView.updateMenuView();
        }
    }

    private BottomNavigationItemView[] getBottomNavigationItemViews() {
        if (mButtons != null) {
            return mButtons;
        }
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        if (menuView != null) {
            mButtons = (BottomNavigationItemView[]) getField(menuView.getClass(), menuView, "mButtons");
        }
        // Callers loop over the result, so a field that was not found gives no items rather than null.
        return mButtons != null ? mButtons : new BottomNavigationItemView[0];
    }

    private BottomNavigationMenuView getBottomNavigationMenuView() {
        if (mMenuView == null) {
            // getDeclaredField only searches the exact class it is given. The lookup therefore
            // names BottomNavigationView.class, where the field is declared; this.getClass() would
            // be this subclass and find nothing.
            mMenuView = (BottomNavigationMenuView) getField(BottomNavigationView.class, this, "mMenuView");
        }
        return mMenuView;
    }

    /**
     * Any lookup or access failure makes this a no-op, so a missing field leaves the default
     * behaviour in place.
     */
    private void setField(Class<?> clazz, Object receiver, String fieldName, Object newVal) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(receiver, newVal);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return;
        }
    }

    /**
     * Returns null for a missing or inaccessible field, and each caller checks for null before
     * using the result.
     */
    private <T> T getField(Class<?> clazz, Object receiver, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(receiver);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

}
