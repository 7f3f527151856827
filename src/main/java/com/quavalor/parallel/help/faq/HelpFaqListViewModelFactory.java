/*
 * Turns FAQ data into the flat row lists that the FAQ adapters draw. Each list starts with a
 * header and ends with a footer. Topic lists get a separator between consecutive topic rows, while
 * question lists put question rows back to back. The presenters call these methods and hand the
 * result to their views.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.FaqTopic;
import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the rows of both FAQ lists: a header, the items, and a footer. Topic rows are parted by
 * separators.
 */
public class HelpFaqListViewModelFactory {

    @Inject
    public HelpFaqListViewModelFactory() {
    }

    public List<HelpFaqListViewModel> generateViewModels(List<FaqTopic> faqTopics) {
        List<HelpFaqListViewModel> viewModels = new ArrayList<>();
        viewModels.add(new HelpFaqListViewModel(HelpFaqListViewModel.TYPE_HEADER));
        for (FaqTopic faqTopic : faqTopics) {
            // The header alone makes the size 1, so no separator goes before the first topic. For
            // topics A and B the result is header, A, separator, B, footer.
            if (viewModels.size() > 1) {
                viewModels.add(new HelpFaqListViewModel(HelpFaqListViewModel.TYPE_SEPARATOR));
            }
            viewModels.add(new HelpFaqListItemViewModel(faqTopic.getTopicTitle(), faqTopic.getQuestionAndAnswerList()));
        }
        viewModels.add(new HelpFaqListViewModel(HelpFaqListViewModel.TYPE_FOOTER));
        return viewModels;
    }

    public List<HelpFaqListViewModel> generateQuestionAndAnswerViewModels(List<QuestionAndAnswer> questionsAndAnswers) {
        List<HelpFaqListViewModel> viewModels = new ArrayList<>();
        viewModels.add(new HelpFaqListViewModel(HelpFaqListViewModel.TYPE_HEADER));
        // A null list gives just a header and a footer, the same as an empty one.
        if (questionsAndAnswers != null) {
            for (QuestionAndAnswer questionAndAnswer : questionsAndAnswers) {
                viewModels.add(new HelpFaqTopicListItemViewModel(questionAndAnswer.getQuestion(), questionAndAnswer.getAnswer()));
            }
        }
        viewModels.add(new HelpFaqListViewModel(HelpFaqListViewModel.TYPE_FOOTER));
        return viewModels;
    }
}
