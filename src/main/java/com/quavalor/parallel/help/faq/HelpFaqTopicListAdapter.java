/*
 * Supplies a RecyclerView with FAQ topic rows from a list of HelpFaqListViewModel entries, where
 * each entry's getType value picks both the layout and the holder. Header and footer rows use a
 * static holder and receive no data, while item rows are filled from their view model. Every
 * adapter callback reads the list directly, so setQuestionsAndAnswers must run before the
 * RecyclerView asks for counts, types or bindings.
 */
package com.quavalor.parallel.help.faq;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.parallel.R;

import java.util.List;

import javax.inject.Inject;

public class HelpFaqTopicListAdapter extends RecyclerView.Adapter
        <RecyclerView.ViewHolder> {

  private List<HelpFaqListViewModel> viewModels;

  @Inject
  public HelpFaqTopicListAdapter() {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final View view;
    // viewType is the value getItemViewType returned for some position, so a view model with an
    // unrecognised type fails here with IllegalStateException instead of getting a wrong layout.
    switch (viewType) {
      case HelpFaqListViewModel.TYPE_HEADER:
        // attachToRoot is false because RecyclerView attaches the row view itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_help_faq_list_header, parent, false);
        return new HelpFaqListStaticViewHolder(view);
      case HelpFaqListViewModel.TYPE_ITEM:
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_help_faq_topic_list_item, parent, false);
        return new HelpFaqTopicListItemViewHolder(view);
      case HelpFaqListViewModel.TYPE_FOOTER:
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_help_faq_list_footer, parent, false);
        return new HelpFaqListStaticViewHolder(view);
      default:
        throw new IllegalStateException("Unknown type " + viewType + " for HelpFaqTopicListAdapter");
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final HelpFaqListViewModel viewModel = viewModels.get(position);
    switch (viewModel.getType()) {
      case HelpFaqListViewModel.TYPE_HEADER:
      case HelpFaqListViewModel.TYPE_FOOTER:
        break; //Do nothing as HelpFaqListStaticViewHolder is a static view
      case HelpFaqListViewModel.TYPE_ITEM:
        // This cast holds because a TYPE_ITEM position makes onCreateViewHolder build a
        // HelpFaqTopicListItemViewHolder. The view model cast assumes every TYPE_ITEM entry is a
        // HelpFaqTopicListItemViewModel.
        final HelpFaqTopicListItemViewHolder helpFaqTopicListItemViewHolder =
                (HelpFaqTopicListItemViewHolder) holder;
        helpFaqTopicListItemViewHolder.bindView((HelpFaqTopicListItemViewModel) viewModel);
        break;
      default:
        throw new IllegalStateException(
                "Unknown type " + viewModel.getType() + " for HelpFaqTopicListAdapter");
    }
  }

  @Override
  public int getItemViewType(final int position) {
    final HelpFaqListViewModel viewModel = viewModels.get(position);
    return viewModel.getType();
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

  /**
   * The adapter keeps the caller's list reference and reads it on each count, type and bind call.
   */
  public void setQuestionsAndAnswers(final List<HelpFaqListViewModel> viewModels) {
    this.viewModels = viewModels;
  }
}
