/*
 * Screen that shows the South Africa mandatory documents description. It is started through
 * startInstance and configured through the BaseBookingActivity overrides for layout, toolbar title
 * and back button, and onCreateView then replaces the up indicator with a close icon and makes
 * links in the description tappable.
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

public class MandatoryDocumentSouthAfricaActivity extends BaseBookingActivity {
    @BindView(R.id.mandantorydocument_linked_description)
    TextView mandatoryDocumentDesc;

    public static void startInstance(Context context) {
        // No extras are added to the intent, so starting the screen needs only a Context.
        Intent intent = new Intent(context, MandatoryDocumentSouthAfricaActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void injectDependency() {
        SqApplication app = (SqApplication) getApplication();
        app.getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);

    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // Without LinkMovementMethod the link spans in this text would be displayed but would not
        // respond to touch.
        mandatoryDocumentDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mandatory_document_south_africa;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.cib_passenger_details_south_africa_mandatory_documents_page_title;
    }
}
