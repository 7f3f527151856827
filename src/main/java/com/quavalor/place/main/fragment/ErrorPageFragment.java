/*
 * Shows an error page with a destination text from the fragment arguments and a button that opens
 * the fare deals menu of FoundationOverflowActivity. Callers create it with newInstance, set
 * arguments holding DESTINATION, and call isPageInTabs before the view is created, because that
 * flag decides which layout is inflated.
 */
package com.quavalor.place.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;

public class ErrorPageFragment extends BaseFragment {
    public static final String DESTINATION = "ERROR_DESTINATION";

    @BindView(R.id.des)
    TextView destinationView;

    /**
     * Defaults to false, which selects fragment_place_error; true selects the tab layout
     * fragment_place_page_error.
     */
    boolean isPageInTabs;

    public static ErrorPageFragment newInstance() {
        return new ErrorPageFragment();
    }

    public void isPageInTabs(boolean isTabFragment) {
        this.isPageInTabs = isTabFragment;
    }

    @Override
    protected int getLayoutResId() {
        return isPageInTabs ? R.layout.fragment_place_page_error : R.layout.fragment_place_error;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupCloseButton(true);
        // Runs after super, so destinationView is already bound; a missing DESTINATION passes
        // null, which TextView shows as empty text.
        displayDestination(getArguments().getString(DESTINATION));

        return view;
    }

    private void displayDestination(String destination) {
        destinationView.setText(destination);

    }

    @OnClick(R.id.go_fare_deals)
    public void goToFareDeal() {
        Intent intent = new Intent(getActivity(), FoundationOverflowActivity.class);
        // CLEAR_TOP removes activities above an existing FoundationOverflowActivity in the task
        // before it is shown; the extra tells it to open FARE_DEALS.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("menu_to_launch", OverflowMenu.FARE_DEALS);
        startActivity(intent);
    }
}
