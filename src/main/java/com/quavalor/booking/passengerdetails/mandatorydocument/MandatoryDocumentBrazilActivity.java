/*
 * Screen that shows the Brazil mandatory documents description. It is started through
 * startInstance and configured through the BaseBookingActivity overrides for layout, toolbar title
 * and back button, and onCreateView then shows a close icon as the up indicator and makes links in
 * the description respond to taps.
 */
package com.quavalor.booking.passengerdetails.mandatorydocument;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;

public class MandatoryDocumentBrazilActivity extends BaseBookingActivity {
    @BindView(R.id.mandantorydocument_linked_description)
    TextView mandatoryDocumentDesc;

    public static void startInstance(Context context) {
        // The intent carries no extras, so the screen needs nothing from the caller.
        Intent intent = new Intent(context, MandatoryDocumentBrazilActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void injectDependency() {
        SqApplication app = (SqApplication) getApplication();
        app.getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // LinkMovementMethod is what makes link spans in the text react to touch; without it the
        // links are drawn but do nothing when tapped.
        mandatoryDocumentDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mandatory_document_brazil;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.cib_passenger_details_brazil_mandatory_documents_page_title;
    }
}
