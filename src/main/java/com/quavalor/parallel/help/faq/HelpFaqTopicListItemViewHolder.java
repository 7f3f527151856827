/*
 * Holds one FAQ question-and-answer row: ButterKnife looks up the two TextViews when the holder is
 * built, and bindView fills them from a HelpFaqTopicListItemViewModel.
 */
package com.quavalor.parallel.help.faq;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.parallel.R;

class HelpFaqTopicListItemViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.help_faq_question)
  TextView question;

  @BindView(R.id.help_faq_answer)
  TextView answer;


  public HelpFaqTopicListItemViewHolder(final View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bindView(final HelpFaqTopicListItemViewModel viewModel) {
    question.setText(viewModel.getQuestion());

    // The answer is parsed as HTML and given LinkMovementMethod so that links inside it can be
    // tapped.
    answer.setText(Html.fromHtml(viewModel.getAnswer()));
    answer.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
