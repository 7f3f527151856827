/*
 * Shows a read-only page of fare conditions that arrive as an HTML string. startInstance stores
 * the text under a private extra key, onCreate reads it back through getOtherConditionMessage and
 * renders it into the bound label, and the home button closes the page.
 */
package com.quavalor.parallel.faredeals.faredetails.otherconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.parallel.R;
import com.quavalor.parallel.R2;

public class OtherConditionsActivity extends BaseActivity {

    @BindView(R2.id.faredeals_fare_details_other_conditions_label)
    TextView otherConditions;

    /**
     * The extra key is private to this class, so this method is the only way shown to supply the
     * text the page displays.
     */
    public static void startInstance(Context context, String otherConditions) {
        Intent intent = new Intent(context, OtherConditionsActivity.class);
        intent.putExtra(IntentExtras.OTHER_CONDITIONS, otherConditions);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The label is used right after super.onCreate, so it must already be bound when that call
        // returns.
        otherConditions.setText(Html.fromHtml(getOtherConditionMessage()));
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details_other_conditions;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_other_conditions_page_title;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The method returns true for every item, so no menu item reaches the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    public String getOtherConditionMessage() {
        return getIntent().getStringExtra(IntentExtras.OTHER_CONDITIONS);
    }

    private interface IntentExtras {

        String OTHER_CONDITIONS = "otherConditions";
    }
}
