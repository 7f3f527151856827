/*
 * Drives ThreeDSActivity the way the payment screen would. First, startInstance is called from a
 * host activity, which records an intent started for a result; that intent then launches the 3-D
 * Secure screen. The screen loads the issuer page into its web view and exposes a JavaScript
 * interface named ThreeDSFormData. Each form submission reported through that interface is
 * compared with the return address, and a submission to that address ends the screen with
 * RESULT_OK and the PaRes value.
 */
package com.quavalor.booking.payment.details.threeds;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quavalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The issuer's 3-D Secure page: shown in the screen's web view, and the form it posts to the
 * payment return address ends the screen with the page's PaRes as its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeDSActivityTest {
    private static final String ISSUER_PAGE = "<html><body><form action=\"https://payment-return.example\" method=\"post\">"
            + "<input type=\"hidden\" name=\"PaRes\" value=\"AB12\"/></form></body></html>";
    private static final int REQUEST_CODE = 7;

    @Test
    public void theFormPostedToTheReturnAddressGivesItsPaResBack() throws Exception {
        // A bare Activity is enough as the host. Robolectric records the intent instead of
        // starting anything, so the test launches ThreeDSActivity itself with that intent.
        ActivityController<Activity> payment = Robolectric.buildActivity(Activity.class).setup();
        ThreeDSActivity.startInstance(payment.get(), ISSUER_PAGE, REQUEST_CODE);
        ShadowActivity.IntentForResult started = shadowOf(payment.get()).getNextStartedActivityForResult();
        assertEquals(REQUEST_CODE, started.requestCode);

        ThreeDSActivity threeDs = Robolectric.buildActivity(ThreeDSActivity.class, started.intent).setup().get();
        ShadowWebView webView = shadowOf((WebView) threeDs.findViewById(R.id.threedsWebView));
        // The page is loaded unchanged, as data with a base URL, rather than fetched from an
        // address.
        assertEquals(ISSUER_PAGE, webView.getLastLoadDataWithBaseURL().data);

        // The page's script hands each form's action and fields to the interface, as the web view would.
        Object formData = webView.getJavascriptInterface("ThreeDSFormData");
        // The method is looked up by reflection because the class of the interface object is not
        // visible to the test. setAccessible lets the call through even if that class or method is
        // not public.
        Method processFormData = formData.getClass().getMethod("processFormData", String.class, String.class);
        processFormData.setAccessible(true);
        processFormData.invoke(formData, "https://issuer.example/acs", "PaReq=XY&");
        // A post to the issuer's own address, carrying a PaReq, must leave the screen open.
        assertFalse(threeDs.isFinishing());
        processFormData.invoke(formData, "https://payment-return.example", "PaRes=AB12&MD=9&");

        assertTrue(threeDs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(threeDs).getResultCode());
        Intent result = shadowOf(threeDs).getResultIntent();
        // From the fields "PaRes=AB12&MD=9&", the PaRes value AB12 is what comes back under
        // OTP_RESULT.
        assertEquals("AB12", result.getStringExtra(ThreeDSActivity.IntentExtras.OTP_RESULT));
    }
}
