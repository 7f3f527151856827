/*
 * Row holder for one FAQ topic: it binds its text view on creation, shows the topic title, and
 * reports a tap with that row's model to the callback.
 */
package com.quavalor.parallel.help.faq;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.parallel.R;

class HelpFaqListItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.help_faq_topic)
    TextView faqTopic;
    private OnTopicClickedCallback onTopicClickedCallback;

    public HelpFaqListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(HelpFaqListItemViewModel viewModel) {
        faqTopic.setText(viewModel.getTopicTitle());
        // The lambda reads the callback at click time, so the adapter may set it after bindView.
        // Rebinding replaces the listener so it carries the new model.
        itemView.setOnClickListener(v -> onTopicClickedCallback.onTopicClicked(viewModel));
    }

    public void setOnTopicClickedCallback(OnTopicClickedCallback onTopicClickedCallback) {
        this.onTopicClickedCallback = onTopicClickedCallback;
    }

    public interface OnTopicClickedCallback {
        void onTopicClicked(HelpFaqListItemViewModel viewModel);
    }
}
