/*
 * Gives each tab added through addTab(tab, position, setSelected) a centred TextView custom view.
 * Its typeface swaps between bold and regular font resources as tabs are selected and unselected.
 * The font listener is created once, on first attach, and that attach also makes the tab selected
 * at that moment bold.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.support.annotation.FontRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavalor.baseui.R;

/**
 * Custom layout class is used to provide customized font for tab components
 */
public class SqTabLayout extends TabLayout {

    private OnTabSelectedListener selectionFontListener;


    public SqTabLayout(final Context context) {
        super(context);
    }

    public SqTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SqTabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final TabLayout.Tab selectedTab = getTabAt(getSelectedTabPosition());
        if (selectedTab != null) {
            // Selections made before the listener existed were missed, so the current tab is made
            // bold here. getTabAt returns null when no tab is selected, for example when there are
            // no tabs.
            setCustomViewFont(selectedTab.getCustomView(), R.font.proxima_nova_bold);
        }
        setupSelectionFont();
    }

    private void setupSelectionFont() {
        // Prevents a second listener from being added when the view is detached and attached
        // again.
        if (selectionFontListener != null) {
            return;
        }
        selectionFontListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(final Tab tab) {
                final View customView = tab.getCustomView();
                setCustomViewFont(customView, R.font.proxima_nova_bold);
            }

            @Override
            public void onTabUnselected(final Tab tab) {
                final View customView = tab.getCustomView();
                setCustomViewFont(customView, R.font.proxima_nova_regular);
            }

            @Override
            public void onTabReselected(final Tab tab) {

            }
        };
        addOnTabSelectedListener(selectionFontListener);
    }

    private void setCustomViewFont(final View customView, final @FontRes int font) {
        // Tabs without a TextView custom view, null included, are left untouched.
        if (customView instanceof TextView) {
            ((TextView) customView).setTypeface(ResourcesCompat.getFont(getContext(), font));
        }
    }

    @Override
    public void addTab(@NonNull final Tab tab, final int position, final boolean setSelected) {
        // The cast requires view_tab to have a TextView root. The tab's text and colours are
        // copied into the view before the tab is handed to the parent.
        final TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tab, null);
        view.setGravity(Gravity.CENTER);
        view.setText(tab.getText());
        view.setTextColor(getTabTextColors());
        tab.setCustomView(view);
        super.addTab(tab, position, setSelected);
    }
}
