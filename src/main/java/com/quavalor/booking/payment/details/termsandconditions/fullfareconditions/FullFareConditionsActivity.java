/*
 * Shows full fare conditions as swipeable pages with a tab strip. startInstance puts the condition
 * list into the launching Intent, and onCreateView reads it back and hands it to the injected
 * presenter. The presenter builds page view models and calls back showFullFareConditions, which
 * attaches a pager adapter and links the tabs to the pager. The presenter arrives through
 * injectDependency, and the two views come from the ButterKnife bindings.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionPageViewModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullFareConditionsActivity extends BaseBookingActivity implements FullFareConditionsContract.View {

    @Inject
    FullFareConditionsContract.Presenter presenter;

    @BindView(R.id.fullfare_condition_view_pager)
    ViewPager viewPager;

    @BindView(R.id.fullfare_condition_tab_view)
    TabLayout tabLayout;

    /**
     * The list is wrapped in an ArrayList because putParcelableArrayListExtra accepts only that
     * type. A null list throws NullPointerException from the ArrayList constructor before any
     * activity is started.
     */
    public static void startInstance(final Context context, final List<FullFareCondition> fullFareConditions) {
        Intent intent = new Intent(context, FullFareConditionsActivity.class);
        intent.putParcelableArrayListExtra(IntentExtras.FULL_FARE_CONDITIONS, new ArrayList<>(fullFareConditions));
        context.startActivity(intent);
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.full_fare_conditions_page_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_full_fare_conditions;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // setView must run before onViewCreated. The presenter calls back into its view
        // synchronously inside onViewCreated, so with the order reversed the view would still be
        // null.
        presenter.setView(this);
        presenter.onViewCreated(getFullFareConditions());
    }

    /**
     * The presenter is supplied by the flight search component, which is reached through the
     * application's scope manager.
     */
    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void showFullFareConditions(List<FullFareConditionPageViewModel> fareConditions) {
        FullFareConditionsPagerAdapter pagerAdapter = new FullFareConditionsPagerAdapter(fareConditions);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The tab strip appears only when there are two or more pages. With one page, or none, it
        // is hidden, because a single tab would add nothing.
        if (fareConditions.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private List<FullFareCondition> getFullFareConditions() {
        // This reads the extra written by startInstance under the same key. It returns null when
        // the activity was started without that extra.
        return getIntent().getParcelableArrayListExtra(IntentExtras.FULL_FARE_CONDITIONS);
    }

    static class IntentExtras {
        /**
         * This is the single key shared by the writer, startInstance, and the reader,
         * getFullFareConditions.
         */
        static final String FULL_FARE_CONDITIONS = "fullFareConditions";
    }
}
