/*
 * Help screen fragment with three tappable rows, each opening another screen: the FAQ list
 * activity, a picker activity, or a web page whose address comes from a string resource. The
 * companion binding class attaches listeners to the rows once the layout exists, and those
 * listeners call the click methods.
 */
package com.quavalor.parallel.help;

import butterknife.OnClick;

import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.odpicker.OdPickerActivity;
import com.quavalor.parallel.R;
import com.quavalor.parallel.help.faq.HelpFaqActivity;

public class HelpFragment extends BaseFragment {

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_help;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.help_page_title;
    }

    @OnClick(R.id.help_faq_container)
    void clickFaqContainer() {
        HelpFaqActivity.startInstance(getActivity());
    }

    @OnClick(R.id.help_contact_us_container)
    void clickContactUsContainer() {
        OdPickerActivity.startInstance(this, "HELP", "contact_us", null);
    }
    @OnClick(R.id.help_request_for_flight_disruption_statement_container)
    void clickFlightDisruptionStatementPageContainer() {
        // The URL is read from resources on each tap, so it follows the current configuration's
        // strings.
        String url = getString(R.string.flight_disruption_url);
        WebViewActivity.startInstance(getActivity(), url , null, null);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
