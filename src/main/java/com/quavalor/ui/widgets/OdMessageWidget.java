/*
 * Shows a message's text and its list of links in a panel that can be expanded or collapsed. Every
 * constructor calls init, which injects the adapter, inflates the layout and binds the views.
 * setOdMessage fills the text and the link adapter, then posts to the text view so that line
 * counts exist after layout, and only then lets setOdMessageState apply the expanded or collapsed
 * look. Link taps come back through onUrlItemClicked. A tap on the panel notifies an optional
 * callback and flips isOdMessageCollapsed, but the views change only the next time
 * setOdMessageState runs.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlItemViewHolder;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlItemViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlListAdapter;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlListViewModel;
import com.quavalor.msl.odmessages.OdMessage;
import com.quavalor.msl.odmessages.OdMessageUrl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OdMessageWidget extends LinearLayout implements CheckInOdMessageUrlItemViewHolder.OnUrlItemClickedCallback {

    /**
     * Compared with each link's open value in onUrlItemClicked; a link whose value matches neither
     * constant does nothing.
     */
    private final String OPEN_IN_BROWSER = "BROWSER";
    private final String OPEN_IN_WEBVIEW = "WEBVIEW";

    @BindView(R.id.od_message_url_list) RecyclerView odMessageUrlList;
    @BindView(R.id.od_message_text) TextView odMessageTextView;
    @BindView(R.id.od_message_accordion_image) ImageView odMessageAccordionImage;
    @BindView(R.id.od_message_accordion) LinearLayout odMessageAccordion;

    @Inject CheckInOdMessageUrlListAdapter adapter;

    private OnOdMessageClickedCallback odMessageClickedCallback;
    /**
     * Starts true. While it is true, setOdMessageState shows the full text and the link list.
     */
    private boolean isOdMessageCollapsed = true;
    /**
     * Kept so the full text can be restored after the other branch of setOdMessageState has added
     * dots to the view's text.
     */
    private String odMessageText;

    public OdMessageWidget(Context context) {
        super(context);
        init();
    }

    public OdMessageWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OdMessageWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OdMessageWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);

        LayoutInflater.from(getContext()).inflate(R.layout.widget_od_message, this);
        ButterKnife.bind(this);

        odMessageUrlList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setOnUrlItemClickedCallback(this);
    }

    /**
     * odMessage must not be null. A null url list gives an empty adapter and no rows.
     */
    public void setOdMessage(OdMessage odMessage) {
        odMessageText = odMessage.getMessage();
        odMessageTextView.setText(odMessageText);

        List<CheckInOdMessageUrlListViewModel> viewModelList = new ArrayList<>();
        if (odMessage.getUrls() != null) {
            for (OdMessageUrl url : odMessage.getUrls()) {
                viewModelList.add(new CheckInOdMessageUrlItemViewModel(url.getUrl(), url.getText(), url.getOpen()));
            }
        }

        adapter.setViewModels(viewModelList);
        odMessageUrlList.setAdapter(adapter);

        // Posted because the text view reports a line count of 0 until it has been laid out.
        odMessageTextView.post(() -> {
            int lineCount = odMessageTextView.getLineCount();

            // Example: text that fits in 2 lines, a link count of 0, and a max-lines value other
            // than 3 (as on the first call, when the full text is shown). Toggling would then
            // change nothing, so the panel is made unclickable and its arrow hidden. If max lines
            // is already 3, the arrow is left as it is.
            if (lineCount <= 3) {
                if (odMessageTextView.getMaxLines() != 3
                        && adapter.getItemCount() == 0) {
                    odMessageAccordion.setClickable(false);
                    odMessageAccordionImage.setVisibility(INVISIBLE);
                }
            }
            setOdMessageState();
        });
    }

    @Override
    public void onUrlItemClicked(String url, String open) {
        // open must not be null, because equals is called on it.
        if (open.equals(OPEN_IN_BROWSER)) {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

            // The page is opened only if some app can handle the VIEW intent; otherwise the tap is
            // silently ignored.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(intent);
            }
        } else if (open.equals(OPEN_IN_WEBVIEW)) {
            WebViewActivity.startInstance(getContext(), url, null, null);
        }
    }

    /**
     * Changes only the flag. The views keep their look until setOdMessageState runs again.
     */
    @OnClick(R.id.od_message_accordion)
    public void onOdMessageTextClicked() {
        if (odMessageClickedCallback != null) {
            odMessageClickedCallback.onOdMessageClicked();
        }
        isOdMessageCollapsed = !isOdMessageCollapsed;
    }

    public void setOdMessageClickedCallback(OnOdMessageClickedCallback odMessageClickedCallback) {
        this.odMessageClickedCallback = odMessageClickedCallback;
    }

    private void setOdMessageState() {
        if (isOdMessageCollapsed) {
            odMessageAccordionImage.setImageResource(R.drawable.ic_arrow_up_grey);
            odMessageTextView.setMaxLines(Integer.MAX_VALUE);
            odMessageUrlList.setVisibility(VISIBLE);
            odMessageTextView.setText(odMessageText);
        } else {
            odMessageAccordionImage.setImageResource(R.drawable.ic_arrow_down_grey);

            // Read before max lines is set to 3, so the count reflects the current layout.
            int lineCount = odMessageTextView.getLineCount();

            // Dots are added only when there are links to hide and the text already fits in 3
            // lines. For example, "Gate closed." becomes "Gate closed..." and "Gate closed" also
            // becomes "Gate closed...". Longer text is simply cut off by the 3-line limit.
            if (adapter.getItemCount() > 0 && lineCount <= 3) {
                StringBuilder builder = new StringBuilder(odMessageTextView.getText());

                if (builder.length() > 0 && builder.charAt(builder.length() -1) == '.') {
                    builder.append("..");
                } else {
                    builder.append("...");
                }

                odMessageTextView.setText(builder.toString());
            }

            odMessageTextView.setMaxLines(3);
            odMessageUrlList.setVisibility(GONE);
        }
    }

    /**
     * Implemented by the host to learn of panel taps. It is called before the collapsed flag
     * flips.
     */
    public interface OnOdMessageClickedCallback {
        void onOdMessageClicked();
    }
}
