/*
 * Adapter for the FAQ list. It shows a caller-supplied list of view models, picks each row's
 * layout from the model's type, and binds data only to topic rows, whose clicks it forwards to the
 * activity. setTopics must be called before the adapter is attached, since the count and view
 * types read that list. The callback must be set before a topic row is bound.
 */
package com.quavalor.parallel.help.faq;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.parallel.R;

import java.util.List;

import javax.inject.Inject;

public class HelpFaqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HelpFaqListViewModel> viewModels;
    /**
     * Typed as the activity itself, which implements the topic click callback that each item
     * holder expects.
     */
    private HelpFaqActivity onListItemClickedCallback;

    @Inject
    public HelpFaqListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types: 0 header, 1 topic item, 2 footer, 3 separator
        switch (viewType) {
            case HelpFaqListViewModel.TYPE_HEADER : {
                // Inflated with attachToRoot false because the RecyclerView attaches row views
                // itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_faq_list_header, parent, false);
                return new HelpFaqListStaticViewHolder(view);
            }
            case HelpFaqListViewModel.TYPE_ITEM : {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_faq_list_item, parent, false);
                return new HelpFaqListItemViewHolder(view);
            }
            case HelpFaqListViewModel.TYPE_FOOTER : {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_faq_list_footer, parent, false);
                return new HelpFaqListStaticViewHolder(view);
            }
            case HelpFaqListViewModel.TYPE_SEPARATOR : {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_faq_list_separator, parent, false);
                return new HelpFaqListStaticViewHolder(view);
            }
        }
        // Reached only for a type that matches none of the cases, so a model with an unhandled
        // type fails here before its row is shown.
        throw new IllegalStateException("Unknown type " + viewType + " for HelpFaqListAdapter");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HelpFaqListViewModel viewModel = viewModels.get(position);

        switch (viewModel.getType()) {
            case HelpFaqListViewModel.TYPE_HEADER:
            case HelpFaqListViewModel.TYPE_FOOTER:
            case HelpFaqListViewModel.TYPE_SEPARATOR:
                break;

            case HelpFaqListViewModel.TYPE_ITEM:
                // The cast holds because getItemViewType returned this same type for the position,
                // so onCreateViewHolder built an item holder for it.
                HelpFaqListItemViewHolder listItemViewHolder = (HelpFaqListItemViewHolder) holder;
                listItemViewHolder.bindView((HelpFaqListItemViewModel) viewModel);
                // Set on every bind because holders are recycled across positions.
                listItemViewHolder.setOnTopicClickedCallback(onListItemClickedCallback);
                break;

            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for HelpFaqListAdapter");
        }

    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setTopics(List<HelpFaqListViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    public void setOnListItemClickedCallback(HelpFaqActivity onTopicClickedCallback) {
        this.onListItemClickedCallback = onTopicClickedCallback;
    }
}
