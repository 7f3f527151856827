/*
 * Shows one city office's contact details as a list. The city name from the launching Intent
 * becomes the action-bar title. The list of CityOfficeDetailCategory parcelables from the same
 * Intent goes to the injected presenter on every resume. showCityOfficeDetail, the View callback,
 * passes the resulting view models straight to the adapter. startInstance launches it with both
 * extras set under the keys in IntentExtras.
 */
package com.quavalor.contactus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.contactus.CityOfficeDetailCategory;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpContactUsCityOfficeActivity extends BaseActivity implements HelpContactUsCityOfficeContract.View {

    @BindView(R.id.help_contact_us_city_office_details) RecyclerView cityOfficeDetails;

    @Inject HelpContactUsCityOfficeListAdapter adapter;
    @Inject HelpContactUsCityOfficeContract.Presenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the adapter and presenter fields are used below, because both
        // are null until then.
        AndroidInjection.inject(this);
        getSupportActionBar().setTitle(getCityOfficeTitle());

        cityOfficeDetails.setLayoutManager(new LinearLayoutManager(this));
        // Attaching the view here means the presenter already has it when onViewResumed first
        // runs.
        presenter.setView(this);
        cityOfficeDetails.setAdapter(adapter);
    }

    @Override protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the screen hands the presenter the Intent list
        // again; the list is null if the extra was never put.
        presenter.onViewResumed(getCityOfficeDetailsCategoryList());
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_help_contact_us_city_office;
    }

    @Override protected int getToolbarTitle() {
        // The visible title comes from the CITY_NAME extra, which is set on the action bar in
        // onCreate.
        return R.string.empty_string;
    }

    @Override protected boolean enableBackButton() {
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void showCityOfficeDetail(List<HelpContactUsCityOfficeViewModel> viewModels) {
        adapter.setViewModel(viewModels);
    }

    private String getCityOfficeTitle() {
        return getIntent().getStringExtra(IntentExtras.CITY_NAME);
    }

    private ArrayList<CityOfficeDetailCategory> getCityOfficeDetailsCategoryList() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.CITY_OFFICE_DETAIL_CATEGORY);
    }

    static class IntentExtras {
        static final String CITY_NAME = "title";
        static final String CITY_OFFICE_DETAIL_CATEGORY = "cityOfficeDetailCategory";
    }

    public static void startInstance(Context context, String title, ArrayList<CityOfficeDetailCategory> cityOfficeDetailCategories) {
        Intent intent = new Intent(context, HelpContactUsCityOfficeActivity.class);
        intent.putExtra(IntentExtras.CITY_NAME, title);
        intent.putParcelableArrayListExtra(IntentExtras.CITY_OFFICE_DETAIL_CATEGORY, cityOfficeDetailCategories);
        context.startActivity(intent);
    }

}
